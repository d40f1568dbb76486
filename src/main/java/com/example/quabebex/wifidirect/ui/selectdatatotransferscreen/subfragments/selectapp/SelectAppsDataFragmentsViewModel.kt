package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.transfer.FileType
import com.example.smartswitch.wifidirect.models.SharingDataModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SelectAppsDataFragmentsViewModel : ViewModel() {

    /**
     * Null until the first scan publishes, so observers can tell not-loaded from an empty result.
     */
    var myUserApps: MutableStateFlow<ArrayList<AppList>?> =
        MutableStateFlow<ArrayList<AppList>?>(null)



    // Function to fetch the list of installed apps
    fun getInstalledApps(context: Context) {
        // The package query and filtering run on the caller's thread; only label loading and file
        // sizes move to Dispatchers.Default.
        val packageManager = context.packageManager
        val appList = mutableListOf<PackageInfo>()

        // All installed packages
        appList.addAll(
            packageManager.getInstalledPackages(0)
                .filter { !isSystemPackage(it) && !isDebuggable(it) }  // Filters out debugging and system apps
                .map { it }
        )

        // Launching a coroutine to process the fetched apps in the background
        viewModelScope.launch(Dispatchers.Default) {
            // First load user apps
            launch {
                processUserApps(appList, packageManager, context)
            }
        }

    }

    // Function to build the list of user apps and publish it
    private fun processUserApps(
        userApps: MutableList<PackageInfo>,
        pm: PackageManager,
        context: Context
    ) {
        val appArrayUser = ArrayList<AppList>()

        for (app in userApps) {
            if (app != null) {
                val appName = app.applicationInfo!!.loadLabel(context.packageManager).toString()
                val packageName = app.packageName
                val firstInstallTime = app.firstInstallTime

                // Size counts only the file at publicSourceDir, so split APKs and app data are
                // excluded; a missing file gives 0.
                val file = File(app.applicationInfo!!.publicSourceDir)
                val appSize = file.length()

                // Adding every app except this one to the user apps list
                if (context.packageName != packageName) {
                    appArrayUser.add(
                        AppList(
                            appName = appName,
                            size = appSize,
                            packageName = packageName,
                            apkPath = file.path,
                            firstInstallTime = firstInstallTime,
                        )
                    )
                }
            }
        }


        // A new list is assigned in one step, so collectors see the full scan at once; with no
        // apps it publishes an empty list, not null.
        myUserApps.value = appArrayUser

    }


    // Utility function to check if a package is a system app
    private fun isSystemPackage(pkgInfo: PackageInfo): Boolean {
        // Infix and binds tighter than !=, so this reads (flags and FLAG_SYSTEM) != 0.
        return pkgInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM != 0
    }


    // Utility function to check if a package is debuggable
    private fun isDebuggable(pkgInfo: PackageInfo): Boolean {
        return pkgInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    /** Adds every listed app that is not selected yet to [selected] (the select-data screen's list). */
    fun addAllApps(selected: MutableList<SharingDataModel>?) {
        myUserApps.value?.forEach { app ->
            val model = SharingDataModel(FileType.FILE_APP, mAppData = app)
            if (selected != null && !selected.contains(model)) {
                selected.add(model)
            }
        }
    }

    /** Removes every app from [selected]. */
    fun removeAllFiles(selected: MutableList<SharingDataModel>?) {
        selected?.removeAll { it.mMimeType == FileType.FILE_APP }
    }

    data class AppList(
        var appName: String?,
        var size: Long?,
        val packageName: String?,
        val apkPath: String?,
        val firstInstallTime: Long?,
    )

}
