/*
 * Holds the shared state of the history screen: one event LiveData of category lists, reachable
 * under two names, and a title LiveData. The companion's suspend helpers list the files under a
 * root directory on the IO dispatcher inside the view model's scope, and wait for that job before
 * returning. Hilt builds the view model with the history repository and the application.
 */
package com.example.quabebex.ui.fragments.childfragment.recent

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.EventLiveData
import app.history.HistoryRepository
import com.example.quabebex.ui.fragments.childfragment.recent.model.HistoryListFragmentModel
import java.io.File
import javax.inject.Inject

@HiltViewModel
class RecentFragmentViewModel @Inject constructor(val repository: HistoryRepository, val application: Application) :
    ViewModel(), LifecycleObserver {

    val disposables: EventLiveData<ArrayList<HistoryListFragmentModel>> = EventLiveData()
    /**
     * This is the same reference, not a copy, so a value posted through either name reaches the
     * observers of both.
     */
    val disposables2: EventLiveData<ArrayList<HistoryListFragmentModel>> = disposables

    companion object {
        // The list is filled on the IO dispatcher before it is returned
        suspend fun scanMedia(
            viewModel: RecentFragmentViewModel,
            rootDir: String
        ): ArrayList<File> {
            val mediaList = arrayListOf<File>()
            // join suspends the caller until the launched job ends. listFiles returns null for a
            // missing or unreadable directory, which leaves the list empty; only direct child
            // files count, so a root holding two files and one folder gives two entries.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                File(rootDir).listFiles()?.filter { it.isFile }?.let { mediaList.addAll(it) }
            }.join()

            return mediaList
        }

        // The tree is walked on the IO dispatcher and the list is filled on the main thread before it is returned
        suspend fun scanFiles(
            viewModel: RecentFragmentViewModel,
            rootDir: String
        ): ArrayList<File> {
            val mediaList = arrayListOf<File>()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // walkTopDown goes into subdirectories at any depth, so root/a.txt and
                // root/sub/b.txt are both returned, while scanMedia would return only a.txt.
                val found = File(rootDir).walkTopDown().filter { it.isFile }.toList()
                // The list is filled on the main thread, and join below waits for that step as
                // well, so the returned list is complete.
                withContext(Dispatchers.Main) { mediaList.addAll(found) }
            }.join()
            return mediaList
        }
    }

        /**
         * HistoryFragment sets this to the send or receive string, matching the current toggle.
         */
        val titleLiveData: MutableLiveData<String> = MutableLiveData()
}
