package com.example.quabebex.ui.fragments.childfragment.app

import android.app.Application
import android.content.pm.ApplicationInfo
import android.database.ContentObserver
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppsViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    var contentObserver: ContentObserver? = null
    val appsLiveData: MutableLiveData<ArrayList<ApplicationInfo>?> = MutableLiveData()

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only an observer stored in contentObserver is unregistered. When none was set, nothing
     * happens.
     */
    override fun onCleared() {
        super.onCleared()
        contentObserver?.let {
            getApplication<Application>().contentResolver.unregisterContentObserver(it)
        }
    }

    suspend fun loadApps(): ArrayList<ApplicationInfo?> {
        val results = ArrayList<ApplicationInfo?>()
        // The suspend call returns only after the IO dispatcher has filled the list. Flags 0 asks
        // for no extra metadata.
        withContext(Dispatchers.IO) {
            results.addAll(getApplication<Application>().packageManager.getInstalledApplications(0))
        }
        return results
    }
}
