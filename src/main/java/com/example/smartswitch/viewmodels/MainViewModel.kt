/*
 * Exposes a history repository's stream to the UI as observable state and saves history files on a
 * background thread.
 */
package com.example.smartswitch.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.history.HistoryRepository
import app.quabebex.tasks.saveHistoryFile
import com.example.smartswitch.data.models.HistoryFiles
import com.example.smartswitch.data.models.SmartSwitchUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(mainRepository: HistoryRepository) : ViewModel(), LifecycleObserver {

    val repository: HistoryRepository = mainRepository

    /**
     * Only the LiveData part of this cast is checked at runtime; a wrong element type shows up
     * later, where observers read the value.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState = mainRepository.historyFlow as LiveData<SmartSwitchUser?>

    fun saveHistory(historyFiles: HistoryFiles) {
        // viewModelScope cancels this job when the ViewModel is cleared, and Dispatchers.IO keeps
        // the file write off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // The ViewModel itself is passed along with the files.
            saveHistoryFile(this@MainViewModel,historyFiles)
        }
    }
}
