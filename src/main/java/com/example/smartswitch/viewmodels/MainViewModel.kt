package com.example.smartswitch.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.e0_2
import androidx.lifecycle.viewModelScope
import app.history.HistoryRepository
import app.quabebex.tasks.SaveHistoryFileCoroutine
import com.example.smartswitch.data.models.HistoryFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(mainRepository: HistoryRepository) : ViewModel(), e0_2 {

    val repository: HistoryRepository = mainRepository

    /**
     * Exposes the repository's flow directly, so the UI observes history without a copy held here.
     */
    val uiState = mainRepository.historyFlow

    fun saveHistory(historyFiles: HistoryFiles) {
        // Runs on the IO dispatcher and is cancelled with viewModelScope when this ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            SaveHistoryFileCoroutine.saveHistory(this@MainViewModel,historyFiles)
        }
    }
}
