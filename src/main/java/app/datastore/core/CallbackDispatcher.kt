/*
 * Routes one-argument callbacks from many screens through a single function object, choosing the
 * behaviour from the integer kind fixed at construction and acting on the target captured with it.
 * The untyped invoke casts the argument and forwards kinds that take a Throwable, View or Boolean
 * to the matching overload, whose own when picks the branch; the remaining kinds run inline, and
 * some return a value. Both target and argument must have the types the chosen kind casts to,
 * otherwise a ClassCastException is thrown. No state is kept beyond the two constructor values, so
 * one instance can be invoked any number of times.
 */
package app.datastore.core

import app.ui.transfer.FileViewHolder
import app.ui.transfer.DocViewHolder
import adapters.FilesAdapter
import app.ui.transfer.MusicViewHolder
import app.ui.transfer.ContactViewHolder
import adapters.ViewPagerAdapter
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.example.quabebex.ui.activities.BaseActivity
import com.example.quabebex.ui.fragments.childfragment.app.AppsViewModel
import com.example.quabebex.ui.fragments.childfragment.contact.ContactViewModel
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel
import com.example.quabebex.wifidirect.ui.allReceivedFiles.AllReceivedFiles
import com.example.quabebex.wifidirect.ui.sendorreceivefailscreen.SendOrReceiveDataFailReceive
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService
import com.niam.quabebex.phonecloneapp.easytransfer.R
import files.FileTypeFragment
import history.HistoryFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.example.quabebex.model.FileType
import received.ReceivedFilesFragment
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment as DeviceScanController
import sf.q1_2
import app.dialogs.SelectionStore
import transfer.TransferLists
import java.io.File
import java.util.concurrent.CancellationException
import androidx.navigation.fragment.NavHostFragment

/** Single-argument callback shared by many call sites; [kind] selects the behaviour run for [target]. */
class CallbackDispatcher(val target: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Kinds 21 to 25 and 27 return their own result, kind 26 and every forwarded or inline
     * side-effect kind end with Unit at the bottom, and any kind outside 0 to 27 ignores value and
     * returns target cast to pf.c_2.
     */
    override fun invoke(value: Any?): Any? {
       when (kind) {
       // Kinds 0 and 1 take a nullable Throwable, so null is accepted here; kind 1 is handled by
       // the overload's else branch.
       0->invoke(value as Throwable?)
       1->invoke(value as Throwable?)
       // Kinds 2 to 5 and 13 to 19 expect a non-null View; kind 19 is handled by the overload's
       // else branch.
       2->invoke(value as View)
       3->invoke(value as View)
       4->invoke(value as View)
       5->invoke(value as View)
       // The activity is finished first, then it is passed to i_2.H together with a name made of
       // the callback's simple class name followed by "_backPressed".
       6->{val callback=value as OnBackPressedCallback
       with(target as BaseActivity){
           this.finish()
           i_2.H(this, "${callback.javaClass.simpleName}_backPressed")
       }}
       7->{@Suppress("UNCHECKED_CAST")
           // Unchecked cast: the map is keyed by FileType, and a tab whose type has no entry in it
           // is left untouched.
           val filesByType=value as HashMap<FileType,List<File>>
           with(target as ReceivedFilesFragment){
               val mAdapter =requireViewPager().adapter as ViewPagerAdapter?
               if (mAdapter != null) {
                   // Walks every page of the pager; a page is skipped unless it is a
                   // FileTypeFragment with a FileType stored under "FILE_TYPE", a matching entry
                   // in the map and a non-null Z.
                   for (index in 0 until mAdapter.b()) {
                       val fragment = mAdapter.mFragmentList[index]
                       if (fragment is FileTypeFragment) {
                           val fileType = fragment.y?.getParcelable<FileType>("FILE_TYPE")
                           if (fileType != null) {
                               val fileList = filesByType[fileType]
                               if (fileList != null && fragment.Z != null) {
                                   if (fileList.isNotEmpty()) {
                                       fragment.fileList.addAll(fileList)
                                       i_2.T(fragment.binding.recyclerview)
                                       i_2.v(fragment.binding.txtEmptyView)
                                       i_2.v(fragment.binding.ivNoFiles)
                                       i_2.v(fragment.binding.spinKit)
                                       i_2.T(fragment.binding.checkBoxSelectAllFiles)
                                       i_2.T(fragment.binding.textView2)
                                       // The adapter is rebuilt only when B() is non-null;
                                       // otherwise the view calls above still run but the
                                       // RecyclerView keeps its previous adapter.
                                       val context = fragment.B()
                                       if (context != null) {
                                           val adapter = fragment.binding.recyclerview.adapter
                                           fragment.filesAdapter = adapter as? FilesAdapter
                                           val selectedFiles = SelectionStore.selectedFiles
                                           val scope = if_.l0_2.E(fragment)
                                           // The new adapter gets the incoming list for this type,
                                           // not fragment.fileList, along with
                                           // SelectionStore.selectedFiles, the fragment in two
                                           // argument positions and the scope from if_.l0_2.E.
                                           val newAdapter = FilesAdapter(
                                               context as android.content.ContextWrapper,
                                               fileList, selectedFiles, fragment,
                                               fragment,
                                               scope
                                           )
                                           fragment.filesAdapter = newAdapter
                                           fragment.binding.recyclerview.adapter = newAdapter
                                           // Runs after the new adapter is installed, so the
                                           // selection callback sees the rebuilt list.
                                           fragment.onSelectionChanged()
                                       }
                                   } else {
                                       // An empty list gets the opposite calls from the non-empty
                                       // branch for every view except spinKit, which gets v in
                                       // both branches.
                                       i_2.v(fragment.binding.checkBoxSelectAllFiles)
                                       i_2.v(fragment.binding.textView2)
                                       i_2.v(fragment.binding.recyclerview)
                                       i_2.T(fragment.binding.txtEmptyView)
                                       i_2.T(fragment.binding.ivNoFiles)
                                       i_2.v(fragment.binding.spinKit)
                                   }
                               }
                           }
                       }
                   }
               }

           }}
       8->invoke(value as Boolean)
       9->invoke(value as Boolean)
       // value is a tab title compared with the localized send string; any other text picks the
       // received lists, and any layoutType other than "LINEAR" picks the grid variant, giving
       // four cases.
       10-> {val tab = value as String
           with(target as HistoryFragment){
           if (tab == F().getString(R.string.send)) {
               if (layoutType == "LINEAR") {
                   // isSendTab is set before the list check, so it changes even when the list
                   // turns out null or empty.
                   isSendTab = true
                   val sentLinear = TransferLists.sentLinear
                   // A null list and an empty list both take the else branch.
                   if (!sentLinear.isNullOrEmpty()) {
                       showLinearList(TransferLists.sentLinear)
                       binding?.emptyLayout?.let { i_2.v(it) }
                       binding?.recyclerView?.let { i_2.T(it) }
                   } else {
                       binding?.emptyLayout?.let { i_2.T(it) }
                       binding?.recyclerView?.let { i_2.v(it) }
                   }
               } else {
                   isSendTab = true
                   val sentGrid = TransferLists.sentGrid
                   if (!sentGrid.isNullOrEmpty()) {
                       showGridList(TransferLists.sentGrid)
                       binding?.emptyLayout?.let { i_2.v(it) }
                       binding?.recyclerView?.let { i_2.T(it) }
                   } else {
                       binding?.emptyLayout?.let { i_2.T(it) }
                       binding?.recyclerView?.let { i_2.v(it) }
                   }
               }
           } else {
               if (layoutType == "LINEAR") {
                   isSendTab = false
                   val receivedLinear = TransferLists.receivedLinear
                   if (!receivedLinear.isNullOrEmpty()) {
                       showLinearList(TransferLists.receivedLinear)
                       binding?.emptyLayout?.let { i_2.v(it) }
                       binding?.recyclerView?.let { i_2.T(it) }
                   } else {
                       binding?.emptyLayout?.let { i_2.T(it) }
                       binding?.recyclerView?.let { i_2.v(it) }
                   }
               } else {
                   isSendTab = false
                   val receivedGrid = TransferLists.receivedGrid
                   if (!receivedGrid.isNullOrEmpty()) {
                       showGridList(TransferLists.receivedGrid)
                       binding?.emptyLayout?.let { i_2.v(it) }
                       binding?.recyclerView?.let { i_2.T(it) }
                   } else {
                       binding?.emptyLayout?.let { i_2.T(it) }
                       binding?.recyclerView?.let { i_2.v(it) }
                   }
               }
           }
       }}
       11->invoke(value as Boolean)
       12->invoke(value as Boolean)
       13->invoke(value as View)
       14->invoke(value as View)
       15->invoke(value as View)
       16->invoke(value as View)
       17->invoke(value as View)
       18->invoke(value as View)
       19->invoke(value as View)
       20->invoke(value as Boolean)
       // An element that is the collection itself prints as "(this Collection)" instead of
       // recursing into the collection's own text.
       21-> return if (value === target) "(this Collection)" else value.toString()
       // Builds the text of a type argument: a star projection has null variance and prints "*";
       // otherwise the type's text gets an "in " or "out " prefix, or none when invariant.
       22->{val projection = value as kotlin.reflect.KTypeProjection
           val variance = projection.variance
           if (variance == null) return "*"
           val type = projection.type
           val typeText = type.toString()
           // ordinal 0 is invariant, 1 is "in", 2 is "out"
           return when (variance.ordinal) {
               0 -> typeText
               1 -> "in $typeText"
               2 -> "out $typeText"
               else -> throw NoWhenBranchMatchedException()
           }
       }
       // Calls target as a zero-argument function and ignores value.
       23 -> return (target as () -> Any?)()
       24 -> return (target as mf.g_2).d((value as Number).toInt())
       // The range is inclusive at both ends, so "hello" with 1..3 gives "ell".
       25 -> return (target as CharSequence).substring(value as IntRange)
       26 -> {val buildClassSerialDescriptor=value as qf.a

           // "type" is added before "value", so they become elements 0 and 1 of the class
           // descriptor in that order.
           qf.a.a(buildClassSerialDescriptor, "type", q1_2.b)


           with(target as pf.f_2<*>){
               // The name embeds the target's simple class name: for a class Shape it is
               // "kotlinx.serialization.Polymorphic<Shape>".
               val valueDescriptor = qf.a.buildSerialDescriptor(
                   "kotlinx.serialization.Polymorphic<" + this.a.simpleName + ">",
                   qf.k_2.a,
                   arrayOf<qf.g_2>(),
                   p6.p_2.F
               )
               qf.a.a(buildClassSerialDescriptor, "value", valueDescriptor)
               // b is copied from the target onto the builder only after both elements have been
               // added.
               buildClassSerialDescriptor.b = this.b}
       }
       // The index is used for both f and g, so an index outside either throws.
       27->{val index = (value as Number).toInt()
           with(target as qf.h_2){
           return "${f[index]}: ${this.g[index].a()}"}
       }
       else->return target as pf.c_2<*>
       }
       return Unit
    }

    /**
     * Click handling for the View kinds; the View itself is never read.
     */
    fun invoke(view: View){
        when (kind) {
            // Kinds 2 to 5 flip the checkbox of four different holder types the same way; only
            // kind 3 also writes a log line.
            2->with(target as FileViewHolder){checkBox.isChecked = !checkBox.isChecked}
            3->{Log.i("docSelection", "holder.itemView.setSafeOnClickListener")
                with(target as DocViewHolder){checkBox.isChecked = !checkBox.isChecked}}
            4->with(target as MusicViewHolder){checkBox.isChecked = !checkBox.isChecked}
            5->with(target as ContactViewHolder){checkBox.isChecked = !checkBox.isChecked}
            13->NavHostFragment.findNavController(target as AllReceivedFiles).navigateUp()
            // Kinds 14 to 16 set isSendClicked before doing any work, so later taps do nothing; no
            // branch here sets it back to false.
            14->{ val fragment=target as SelectionTabFlow
                with(fragment){if (!isSendClicked) {
                    isSendClicked = true
                    if (isDataLoaded) {
                        proceedToSend(false, true)
                    } else {
                        // When data is not yet loaded, loadSelectedData is launched on
                        // Dispatchers.Default in the scope from if_.l0_2.E(fragment.H()), and
                        // proceedToSend is not called from this branch.
                        if_.l0_2.E(fragment.H()).launch(
                            Dispatchers.Default
                        ) {
                            loadSelectedData()
                        }
                    }
                }     }
            }
            15-> { val fragment=target as SelectionTabFlow
                with(fragment){if (!isSendClicked) {
                    isSendClicked = true
                    if (isDataLoaded) {
                        proceedToSend(false, true)
                    } else {
                        if_.l0_2.E(fragment.H()).launch(
                            Dispatchers.Default
                        ) {
                            loadSelectedData()
                        }
                    }
                } }
            }
            16 -> {val fragment=target as SelectionTabFlow
                with(fragment){if (!isSendClicked) {
                    isSendClicked = true
                    if (isDataLoaded) {
                        proceedToSend(false, true)
                    } else {
                        if_.l0_2.E(fragment.H()).launch(
                            Dispatchers.Default
                        ) {
                            loadSelectedData()
                        }
                    }
                } }
            }
            // Kinds 17 and 18 stop both scanning jobs and dismiss the progress dialog before
            // refreshing the list; 17 uses the photo dialog and 18 the video dialog.
            17 -> {val fragment=target as SelectionTabFlow
                with(fragment){
                    scanningImageJob?.cancel()
                    scanningVideoJob?.cancel()
                    progressDialog?.dismiss()
                    selectAllPhotoForSingleDialoge?.requireBinding()?.shareButton?.let { i_2.U(it) }
                    val shareButton = selectAllPhotoForSingleDialoge?.requireBinding()?.shareButton
                    if (shareButton != null) {
                        // The count falls back to 0 when the dialog, its view model or its
                        // selection is null: 3 selected items give "Share(3)", a missing view
                        // model gives "Share(0)".
                        val size=selectAllPhotoForSingleDialoge?.selectionViewModel()?.selectedItems?.size?:0
                        val text = "Share($size)"
                        shareButton.text = text
                    }
                    // Refreshes the whole list so each row redraws, then the select-all icon is
                    // reset to the blank circle.
                    requireBinding().recyclerView.adapter?.notifyDataSetChanged()
                    requireBinding().selectAllLayout.ivSelectAll.setImageResource(R.drawable.ic_blank_circle_2)
                }}
            18->{val fragment=target as SelectionTabFlow
                with(fragment){
                    scanningImageJob?.cancel()
                    scanningVideoJob?.cancel()
                    progressDialog?.dismiss()
                    selectAllVideoForSingleDialoge?.requireBinding()?.shareButton?.let { i_2.U(it) }
                    val shareButton = selectAllVideoForSingleDialoge?.requireBinding()?.shareButton
                    if (shareButton != null) {
                        val size=selectAllVideoForSingleDialoge?.selectionViewModel()?.selectedItems?.size?:0
                        val text = "Share($size)"
                        shareButton.text = text
                    }
                    // Marks the adapter's items changed, none when there is no adapter.
                    requireBinding().recyclerView.adapter?.notifyItemRangeChanged(0, requireBinding().recyclerView.adapter?.itemCount?:0)
                    requireBinding().selectAllLayout.ivSelectAll.setImageResource(R.drawable.ic_blank_circle_2)
                }}
            else->NavHostFragment.findNavController(target as SendOrReceiveDataFailReceive).popBackStack()
        }
    }

    /**
     * Completion handling for kinds 0 and 1, where a null throwable means normal completion.
     */
    fun invoke(throwable: Throwable?){
        when (kind) {
            0->{@Suppress("UNCHECKED_CAST")
                val dataStore = target as w0.l0_2<Any?>
                // A failure is wrapped and stored in h.value; success writes nothing, but the
                // removal below runs in both cases.
                if(throwable!=null) dataStore.h.value = w0.i_2(throwable)
                // The removal from k, keyed by the absolute path of d(), is done while holding the
                // monitor of l, so concurrent removals on that map are serialized.
                synchronized(w0.l0_2.l) { w0.l0_2.k.remove(dataStore.d().absolutePath) }}
            else->with(target as l2.m_2<*>){if(throwable==null){
                // On normal completion e must already be done, otherwise require throws
                // IllegalArgumentException.
                require(e.isDone)
            }else if(throwable is CancellationException){
                e.cancel(true)
            }else{
                // Unwraps one level: the cause is passed when present, else the throwable itself.
                e.j(throwable.cause?:throwable)
            }
            }
        }
    }

    fun invoke(variable:Boolean){
        // Kinds 8, 9 and 11 ignore the flag; kinds 12 and 20 act only when it is false, and kind
        // 20, the else branch, stops the service's foreground state, removing its notification,
        // then stops the service.
        when (kind) {
            // postValue lets these three kinds run off the main thread; each posts true to
            // isCompleted.
            8->with(target as AppsViewModel){isCompleted.postValue(true)}
            9->with(target as ContactViewModel){isCompleted.postValue(true)}
            11->with(target as MelsaRenViewModel){isCompleted.postValue(true)}
            // A null wifiManager makes this do nothing even when the flag is false.
            12->if(!variable)(target as DeviceScanController).wifiManager?.startDeviceScanning()
            else->if(!variable)with(target as SendOrReceService){stopForeground(true);stopSelf()}
        }
    }
}
