/*
 * A collector shared by several selection screens, whose kind number decides what an emission
 * means. It can be an app list, a Boolean flag for the audio, file, photo or video screen, or
 * stored preferences mapped to a session object for another collector. The primary and auxiliary
 * arguments are cast for each kind, so callers must pass the fragment or collector that the kind
 * expects, plus a Context for the list kinds.
 */
package app.apps

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import app.ui.theme.ResourceUtils
import app.settings.SessionInfo
import app.ui.transfer.TransferListAdapter
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragments
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragmentsViewModel.AppList
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.i_2

// kind 0: app list, 1 audio, 2 file, 3 photo, 4 video loaded flag, otherwise maps stored preferences to a SessionInfo
class AppListCollector(
    private val kind: Int,
    private val primary: Any?,
    private val auxiliary: Any?
) : FlowCollector<Any?> {

    /**
     * Acts only when the flag is true; false leaves the screen as it is. Each branch installs a
     * new TransferListAdapter over that fragment's own list, then sets noDataFoundTextView and
     * mainCOns according to whether the list is empty.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        when (kind) {
            // Audio sets the adapter before touching the views. A non-empty list changes only
            // mainCOns, and an empty one applies the opposite calls to both views.
            1 -> {
                if (isEmpty) {
                    val selectAudioFragment = primary as SelectAudioDataFragment
                    val context = auxiliary as Context

                    selectAudioFragment.binding.recyclerView.adapter =
                        TransferListAdapter(
                            selectAudioFragment,
                            context,
                            selectAudioFragment.viewModel.audioList
                        )

                    i_2.w(selectAudioFragment.binding.noDataFoundTextView)

                    if (selectAudioFragment.viewModel.audioList.isNotEmpty()) {
                        i_2.U(selectAudioFragment.binding.include.mainCOns)
                    } else {
                        i_2.U(selectAudioFragment.binding.noDataFoundTextView)
                        i_2.w(selectAudioFragment.binding.include.mainCOns)
                    }
                }
            }
            // Photo applies i_2.U to mainCOns in every case, then reverses it and marks the
            // no-data text only when items is empty.
            3 -> {
                if (isEmpty) {
                    val selectPhotoDataFragment = primary as SelectPhotoDataFragment
                    val context = auxiliary as Context

                    i_2.w(selectPhotoDataFragment.binding.noDataFoundTextView)

                    selectPhotoDataFragment.binding.recyclerView.adapter =
                        TransferListAdapter(
                            selectPhotoDataFragment,
                            context,
                            selectPhotoDataFragment.viewModel.items
                        )

                    i_2.U(selectPhotoDataFragment.binding.include.mainCOns)

                    if (selectPhotoDataFragment.viewModel.items.isEmpty()) {
                        i_2.U(selectPhotoDataFragment.binding.noDataFoundTextView)
                        i_2.w(selectPhotoDataFragment.binding.include.mainCOns)
                    }
                }
            }
            // File sets the views first and assigns the adapter last, so its order differs from
            // audio, but the same calls happen for the same list state.
            2 -> {
                if (isEmpty) {
                    val selectFileDataFragment = primary as SelectFileDataFragment
                    val context = auxiliary as Context

                    i_2.w(selectFileDataFragment.binding.noDataFoundTextView)

                    if (selectFileDataFragment.viewModel.files.isNotEmpty()) {
                        i_2.U(selectFileDataFragment.binding.include.mainCOns)
                    } else {
                        i_2.U(selectFileDataFragment.binding.noDataFoundTextView)
                        i_2.w(selectFileDataFragment.binding.include.mainCOns)
                    }

                    selectFileDataFragment.binding.recyclerView.adapter = TransferListAdapter(
                        selectFileDataFragment,
                        context,
                        selectFileDataFragment.viewModel.files
                    )
                }
            }
            else -> {
                // Reached from emit for kind 4, and for any kind other than 1, 2 or 3 when called
                // directly; primary must then be a video fragment.
                if (isEmpty) {
                    val selectVideoDataFragment = primary as SelectVideoDataFragment
                    val context = auxiliary as Context

                    i_2.w(selectVideoDataFragment.binding.noDataFoundTextView)

                    selectVideoDataFragment.binding.recyclerView.adapter = TransferListAdapter(
                        selectVideoDataFragment,
                        context,
                        selectVideoDataFragment.viewModel.videoList
                    )

                    i_2.U(selectVideoDataFragment.binding.include.mainCOns)

                    if (selectVideoDataFragment.viewModel.videoList.isEmpty()) {
                        i_2.U(selectVideoDataFragment.binding.noDataFoundTextView)
                        i_2.w(selectVideoDataFragment.binding.include.mainCOns)
                    }
                }
            }
        }
    }

    /**
     * Dispatches on kind. Nothing checks the argument types, so a mismatch surfaces here as a
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null emission is ignored entirely, which leaves the progress bar and the
                // adapter as they were.
                val fileList = value as ArrayList<AppList>?
                fileList?.let {
                    val selectAppsFragment = primary as SelectAppsDataFragments

                    i_2.w(selectAppsFragment.mBinding.allappsprogressbar)

                    // For example, three apps install a new adapter built over those three
                    // entries. An empty list keeps the previous adapter and changes only the
                    // no-data text and mainCOns.
                    if (it.isNotEmpty()) {
                        i_2.w(selectAppsFragment.mBinding.noDataFoundTextView)
                        selectAppsFragment.mBinding.dataseelctionAllAppsRec.adapter =
                            TransferListAdapter(selectAppsFragment, auxiliary as Context, it as ArrayList<Any?>)
                        i_2.U(selectAppsFragment.mBinding.include.mainCOns)
                    } else {
                        i_2.U(selectAppsFragment.mBinding.noDataFoundTextView)
                        i_2.w(selectAppsFragment.mBinding.include.mainCOns)
                    }
                }
            }
            // For these kinds the value must be a non-null Boolean; it is passed on unchanged as
            // the flag.
            1, 2, 3, 4 -> {
                val isEmpty = value as Boolean
                updateEmptyState(isEmpty)
            }
            else -> {
                // For any other kind primary is the downstream collector; every Preferences
                // emission becomes exactly one SessionInfo.
                val collector = primary as FlowCollector<Any>
                val it = value as Preferences

                // The stored session id is passed through, and a missing key falls back to the
                // default string. This emit suspends until the downstream collector has handled
                // the value.
                collector.emit(
                    SessionInfo(
                        it.get(ResourceUtils.SESSION_ID_KEY) as String? ?: ""
                    )
                )
            }
        }
    }
}
