/*
 * Gives any fragment built on it a dependency-injection setup. On attach it wraps the base context
 * in a component-manager wrapper, then runs a one-time injection against a fragment component that
 * is created lazily. getContext and the layout inflater both hand out wrapped contexts, so lookups
 * from the fragment and from its inflated views reach its component. It also supplies a view-model
 * factory, an all-files-access request with a result callback, and lifecycle logging.
 */
package androidconnection.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di3.FragmentCImpl
import app.factory.ViewModelCBuilder
import com.google.common.collect.ImmutableSet
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlin.jvm.internal.i_2
import dagger.hilt.android.flags.FragmentGetContextFix

open class BaseFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Created by ensureComponentManager and then kept across later attaches; it stays null until
     * the base context first exists.
     */
    private var componentManager: ContextWrapper? = null

    /**
     * Read from the base context at the same moment the wrapper is made; while false, getContext
     * reports null whenever the base context is gone.
     */
    private var disableGetContextFix: Boolean = false

    private val generatedComponentLock = Any()

    @Volatile
    private var generatedComponent: FragmentComponentManager? = null

    private var injected: Boolean = false

    private val tag = "BaseFragmentTAG"

    open val logTag: String
        get() = tag

    // Returns null before attach unless the get-context fix is disabled
    override fun getContext(): Context? {
        return if (super.getContext() == null && !disableGetContextFix) {
            null
        } else {
            ensureComponentManager()
            componentManager
        }
    }

    private fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = componentManager
        // A second attach is allowed only when the existing wrapper belongs to the same activity;
        // otherwise checkState fails with this message before the wrapper is reused.
        Preconditions.checkState(
            componentManager == null || FragmentComponentManager.findActivity(
                componentManager
            ) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get a context wrapped for this fragment, so their lookups reach its
        // component rather than only the activity's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field lets the unlocked check see a manager
        // published by another thread, and the second check under the lock keeps two threads from
        // each creating one.
        if (generatedComponent == null) {
            synchronized(generatedComponentLock) {
                if (generatedComponent == null) {
                    generatedComponent = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponent!!.generatedComponent()
    }

    open fun inject() {
        // Both onAttach overloads call this, so the flag limits the component cast to the first
        // call per instance.
        if (!injected) {
            injected = true
            // The component must be able to inject this fragment
            generatedComponent() as CleanupJob
        }
    }

    /**
     * Only the latest callback is kept; a second request made before the first returns replaces
     * it.
     */
    private var allFilesAccessCallback: ((Boolean?) -> Unit)? = null

    // Registered with the fragment, so that any screen built on this base can ask for it later.
    private val allFilesAccessLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Ignores the returned result code and reports the live permission state instead, so a
        // user who backs out still gets an accurate answer.
        allFilesAccessCallback?.invoke(Environment.isExternalStorageManager())
    }

    /**
     * Opens the system screen that grants this app access to all files, and reports whether the
     * access is granted when the user comes back.
     */
    fun requestAllfileAccessPermission(callback: (Boolean?) -> Unit) {
        allFilesAccessCallback = callback
        // requireContext throws when the fragment is not attached; the package: URI points the
        // settings screen at this app's own entry.
        allFilesAccessLauncher.launch(
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + requireContext().packageName))
        )
    }

    override fun onStop() {
        super.onStop()
        // Skipped when there is no host activity; the label uses the runtime subclass name, e.g.
        // SettingsFragment_onStop.
        activity?.let { i_2.H(it, "${javaClass.simpleName}_onStop") }
        // Logged under logTag, which subclasses may override.
        Log.i(logTag, "${javaClass.simpleName}_onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { i_2.H(it, "${javaClass.simpleName}_onViewCreated") }
        Log.i(logTag, "${javaClass.simpleName}_onViewCreated")
    }

    /**
     * Evaluated on each access, so every read builds a fresh key set, builder and factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
        val defaultFactory: ViewModelProvider.Factory = super.defaultViewModelProviderFactory
        // The entry point is cast to FragmentCImpl to reach the activity-level pieces that
        // ViewModelCBuilder needs.
        val activityCImpl = (EntryPoints.get(
            this, DefaultViewModelFactories.FragmentEntryPoint::class.java
        ) as FragmentCImpl).activityCImpl
        // Only view models whose class names appear here are built through the component; any
        // other class goes to defaultFactory.
        val viewModelKeys = ImmutableSet.of(
            "com.example.quabebex.ui.fragments.childfragment.app.AppsViewModel",
            "com.example.quabebex.ui.fragments.childfragment.contact.ContactViewModel",
            "com.example.quabebex.ui.fragments.childfragment.files.FilesFragmentViewModel",
            "com.example.smartswitch.viewmodels.MainViewModel",
            "com.example.quabebex.ui.fragments.onBoarding.OnBoardingViewModel",
            "com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel",
            "com.example.quabebex.ui.fragments.childfragment.recent.RecentFragmentViewModel",
            "com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetworkActivityViewModel"
        )
        val viewModelComponentBuilder = ViewModelCBuilder(
            activityCImpl.singletonImpl,
            activityCImpl.activityRetainedImpl
        )
        return HiltViewModelFactory(viewModelKeys, defaultFactory, viewModelComponentBuilder)
    }

}
