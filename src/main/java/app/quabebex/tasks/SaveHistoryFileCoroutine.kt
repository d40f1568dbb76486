/*
 * Stores one history entry by handing it straight to the view model's repository.
 */
package app.quabebex.tasks

import com.example.smartswitch.data.models.HistoryFiles
import com.example.smartswitch.viewmodels.MainViewModel

internal suspend fun saveHistoryFile(model: MainViewModel, file: HistoryFiles){
    model.repository.saveHistory(file)
}
