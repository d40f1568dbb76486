/*
 * Declares what a select-data tab exposes: a send flag, its load state, its image and video
 * scanning jobs, a progress dialog and two select-all dialogs, plus the binding it draws into. The
 * nested classes are plain holders for the tab's and dialogs' views, so callers reach a button,
 * image or list without the layout types.
 */
package app.datastore.core

import android.app.Dialog
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job

/**
 * The select-data tabs of the other app version as CallbackDispatcher kinds 14-18 use them: a
 * send flow and the select-all dialogs. Nothing in this build constructs those kinds, and the tabs
 * here have neither, so only this surface stands.
 */
interface SelectionTabFlow {
    var isSendClicked: Boolean
    val isDataLoaded: Boolean
    val scanningImageJob: Job?
    val scanningVideoJob: Job?
    val progressDialog: Dialog?
    val selectAllPhotoForSingleDialoge: SelectAllDialog?
    val selectAllVideoForSingleDialoge: SelectAllDialog?

    fun proceedToSend(dataLoaded: Boolean, fromButton: Boolean)

    /**
     * Suspends while the selection loads, so it must be called from a coroutine.
     */
    suspend fun loadSelectedData()

    fun H(): LifecycleOwner

    fun requireBinding(): TabBinding

    /** A tab's select-all dialog: its share button and the selection it counts. */
    interface SelectAllDialog {
        fun requireBinding(): DialogBinding

        fun selectionViewModel(): Selection?
    }

    class DialogBinding(val shareButton: Button)

    class Selection(val selectedItems: List<Any?>)

    class TabBinding(val recyclerView: RecyclerView, val selectAllLayout: SelectAllLayout)

    class SelectAllLayout(val ivSelectAll: ImageView)
}
