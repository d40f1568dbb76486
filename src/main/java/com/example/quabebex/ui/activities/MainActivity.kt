/*
 * Hosts the app's navigation graph and applies start-up settings. onCreate inflates the layout and
 * reads three intent flags, which choose the start destination. It then applies the saved
 * dark-mode choice, starts folder creation in the background and shows the location dialog. When
 * onCreate receives saved state, it also requests ads. onResume uses the same intent flags to
 * forward a service-started launch from mainFragment to
 * MainFragment.navigateToAndroidConnectionType.
 */
package com.example.quabebex.ui.activities

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.quabebex.MainApplication
import com.example.quabebex.ui.fragments.MainFragment
import com.example.quabebex.wifidirect.utils.managers.DialogManager
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.ads2.AdmobNativeAds
import app.binding.AdBindingBase
import app.ui.theme.ResourceUtils
import app.ui2.CreateFoldersTask
import app.ui2.InjectedActivity
import taskcheck.TaskChecker
import app.workspec.db.PrefUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.AdManager

class MainActivity : InjectedActivity(0) {

    /**
     * Created in onCreate and read there for the dark-mode value and the ad conditions; it is null
     * until then.
     */
    var preferenceHelper: PrefUtil? = null
    private lateinit var navController: NavController
    /**
     * Public and nullable, set once the layout is inflated in onCreate.
     */
    var binding: AdBindingBase? = null
    /**
     * These three flags come from the check, current and from_service intent extras and default to
     * false. check and current choose the start destination, while current together with
     * from_service drives the jump in onResume.
     */
    private var shouldCheck: Boolean = false
    private var isCurrent: Boolean = false
    private var fromService: Boolean = false
    private var taskChecker: TaskChecker? = null

    companion object {
        /**
         * Used as the index of the child fragment that onResume looks up.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Forces fontScale to 1 so that the system font-size setting does not resize text. The change
     * must be made before attachBaseContext, because the activity's resources come from the
     * context created here.
     */
    override fun attachBaseContext(newBase: Context) {
        val configuration = newBase.resources.configuration
        configuration.fontScale = 1f
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false)
        setContentView(binding?.root)

        taskChecker = TaskChecker(this)
        preferenceHelper = PrefUtil(this@MainActivity)
        shouldCheck = intent.getBooleanExtra("check", false)
        isCurrent = intent.getBooleanExtra("current", false)
        fromService = intent.getBooleanExtra("from_service", false)

        navController =
            (supportFragmentManager.findFragmentById(R.id.auth_nav_graph) as NavHostFragment).navController

        // Any failure while building the graph is only printed, so the activity continues without
        // the chosen graph.
        try {
            val navInflater = navController.navInflater
            val graph = navInflater.inflate(R.navigation.main_nav_graph)
            // A plain launch with neither flag set starts at tempSplashFragment; if either check
            // or current is true, the launch goes straight to mainFragment.
            if (!shouldCheck && !isCurrent) {
                graph.setStartDestination(R.id.tempSplashFragment)
            } else {
                graph.setStartDestination(R.id.mainFragment)
            }

            // The start destination has to be set before setGraph, because setGraph navigates to
            // it right away.
            navController.setGraph(graph, null)

            navController.addOnDestinationChangedListener { controller, destination, arguments ->
                when (destination.id) {
                    R.id.mainFragment, R.id.connectionTypesFragment -> {
                        binding?.drawerIcon?.visibility = View.GONE
                    }

                    else -> {
                        binding?.drawerIcon?.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // dark_mode is read straight from the helper's SharedPreferences file. A value of 0, which
        // is also the default when the key is unset, follows the system. A value of 1 forces light
        // mode, and any other value, such as 2, forces dark mode.
        val darkModeValue = preferenceHelper?.let {
            it.context.getSharedPreferences(it.prefsName, Context.MODE_PRIVATE).getInt("dark_mode", 0)
        }
        if (darkModeValue == 0) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        } else {
            AppCompatDelegate.setDefaultNightMode(
                if (darkModeValue == 1) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
            )
        }

        // lifecycleScope cancels the folder-creation coroutine if the activity is destroyed, and
        // Dispatchers.IO keeps the file work off the main thread.
        lifecycleScope.launch(Dispatchers.IO, block = CreateFoldersTask(null) as suspend CoroutineScope.() -> Unit)

        // This runs on every onCreate, including recreation after a configuration change.
        DialogManager.showLocationSwitchDialog(this)

        val systemService = getSystemService(LOCATION_SERVICE)

        val locationManager = systemService as LocationManager

        // Ad requests run only when onCreate gets a saved-state bundle, so a fresh launch, which
        // passes null, skips them.
        if (bundle != null) {
            if (!ResourceUtils.hasActivePlan(preferenceHelper)) {
                // Native ads load only while CAN_SHOW_NATIVE_SELECT_MODE is true, which is the
                // default when the key is unset.
                if (preferenceHelper?.getBoolean("CAN_SHOW_NATIVE_SELECT_MODE", true) == true) {
                    preferenceHelper?.let {
                        AdmobNativeAds.loadAdsIfConsented(
                            this,
                            it
                        )
                    }
                }
                // The interstitial is requested whatever that preference holds, and it passes
                // empty callbacks.
                AdManager.showInterAdd(
                    this, {}
                ) {}
            }
        }
    }

    override fun onDestroy() {
        MainApplication.itemList
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        MainApplication.itemList
        taskChecker?.let {
            try {
                val am = it.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                for (runningTaskInfo in am.getRunningTasks(Integer.MAX_VALUE)) {
                    val baseActivity: ComponentName? = runningTaskInfo.baseActivity
                    if (baseActivity?.packageName == it.context.packageName) {
                        break
                    }
                }
            } catch (e: Exception) {
            }
        }
        MainApplication.itemList
        // Both extras must be true, and the graph must currently be at mainFragment. Because the
        // flags are never cleared, this check repeats on every resume.
        if (isCurrent && fromService) {
            val currentDestination = navController.currentDestination
            if (currentDestination != null && currentDestination.id == R.id.mainFragment) {
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.auth_nav_graph) as NavHostFragment?
                val fragment =
                    navHostFragment?.childFragmentManager?.fragments?.get(DEFAULT_VALUE) as? MainFragment
                fragment?.let {
                    it.navigateToAndroidConnectionType()
                }
            }
        }
    }
}
