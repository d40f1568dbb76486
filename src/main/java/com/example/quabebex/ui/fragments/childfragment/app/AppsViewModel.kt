/*
 * Reads the installed applications on the IO dispatcher into a list of AppInfo entries, and offers
 * LiveData holders for the app list, a loading flag and a completion flag. The view model keeps a
 * nullable content observer so that onCleared can unregister it from the application's content
 * resolver when the view model is discarded.
 */
package com.example.quabebex.ui.fragments.childfragment.app

import android.app.Application
import android.database.ContentObserver
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import android.net.Uri
import app.media.model.AppInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppsViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Null until something assigns it; onCleared unregisters it only when it is non-null.
     */
    var contentObserver: ContentObserver? = null
    val appsLiveData: MutableLiveData<ArrayList<Any>> = MutableLiveData()

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /** Set when the media provider reports a change. */
    val isCompleted: MutableLiveData<Boolean> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        contentObserver?.let {
            getApplication<Application>().contentResolver.unregisterContentObserver(it)
        }
    }

    suspend fun loadApps(): ArrayList<Any> {
        val results = ArrayList<Any>()
        withContext(Dispatchers.IO) {
            val packageManager = getApplication<Application>().packageManager
            // Each app becomes an AppInfo holding one item for its APK (label, file, icon, size).
            for (info in packageManager.getInstalledApplications(0)) {
                // publicSourceDir is the path of the installed APK, so apk.length() below gives
                // the APK size in bytes.
                val apk = File(info.publicSourceDir)
                results.add(AppInfo().apply {
                    addMedia(info.loadLabel(packageManager).toString(), Uri.fromFile(apk), info.loadIcon(packageManager), info.packageName, apk.length())
                })
            }
        }
        // Returned only after withContext has finished, so the list is complete; if no
        // applications are returned, the list is empty.
        return results
    }
}
