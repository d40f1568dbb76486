package app.apps

import android.content.Context
import app.datastore.PreferenceValues
import app.preferences.PreferenceKeys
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
     * Nothing changes unless isEmpty is true. primary must be the fragment matching kind and
     * auxiliary a Context, otherwise the casts throw ClassCastException.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        when (kind) {
            1 -> {
                if (isEmpty) {
                    val selectAudioFragment = primary as SelectAudioDataFragment
                    val context = auxiliary as Context

                    // Audio installs the adapter before choosing which view to pass to i_2.U, even
                    // when the list is empty.
                    selectAudioFragment.mBinding.recyclerView.adapter =
                        TransferListAdapter(
                            selectAudioFragment,
                            context,
                            selectAudioFragment.viewModel.value.audioList
                        )

                    i_2.w(selectAudioFragment.mBinding.noDataFoundTextView4)

                    if (selectAudioFragment.viewModel.value.audioList.isNotEmpty()) {
                        i_2.U(selectAudioFragment.mBinding.include.mainCOns)
                    } else {
                        i_2.U(selectAudioFragment.mBinding.noDataFoundTextView4)
                        i_2.w(selectAudioFragment.mBinding.include.mainCOns)
                    }
                }
            }
            3 -> {
                if (isEmpty) {
                    val selectPhotoDataFragment = primary as SelectPhotoDataFragment
                    val context = auxiliary as Context

                    i_2.w(selectPhotoDataFragment.mBinding.noDataFound)

                    selectPhotoDataFragment.mBinding.recyclerView.adapter =
                        TransferListAdapter(
                            selectPhotoDataFragment,
                            context,
                            selectPhotoDataFragment.viewModel.value.items
                        )

                    i_2.U(selectPhotoDataFragment.mBinding.include.mainCOns)

                    if (selectPhotoDataFragment.viewModel.value.items.isEmpty()) {
                        i_2.U(selectPhotoDataFragment.mBinding.noDataFound)
                        i_2.w(selectPhotoDataFragment.mBinding.include.mainCOns)
                    }
                }
            }
            2 -> {
                if (isEmpty) {
                    val selectFileDataFragment = primary as SelectFileDataFragment
                    val context = auxiliary as Context

                    i_2.w(selectFileDataFragment.mBinding.noDataFoundTextView)

                    // File sets visibility first and installs the adapter afterwards; the adapter
                    // is still installed when the list is empty.
                    if (selectFileDataFragment.viewModel.value.files.isNotEmpty()) {
                        i_2.U(selectFileDataFragment.mBinding.include.mainCOns)
                    } else {
                        i_2.U(selectFileDataFragment.mBinding.noDataFoundTextView)
                        i_2.w(selectFileDataFragment.mBinding.include.mainCOns)
                    }

                    selectFileDataFragment.mBinding.recyclerView.adapter = TransferListAdapter(
                        selectFileDataFragment,
                        context,
                        selectFileDataFragment.viewModel.value.files
                    )
                }
            }
            else -> {
                // Any kind not matched above lands here, so primary must be a
                // SelectVideoDataFragment; emit routes only kind 4 to it.
                if (isEmpty) {
                    val selectVideoDataFragment = primary as SelectVideoDataFragment
                    val context = auxiliary as Context

                    i_2.w(selectVideoDataFragment.mBinding.noDataFoundTextView3)

                    selectVideoDataFragment.mBinding.recyclerView.adapter = TransferListAdapter(
                        selectVideoDataFragment,
                        context,
                        selectVideoDataFragment.viewModel.value.videoList
                    )

                    i_2.U(selectVideoDataFragment.mBinding.include.mainCOns)

                    if (selectVideoDataFragment.viewModel.value.videoList.isEmpty()) {
                        i_2.U(selectVideoDataFragment.mBinding.noDataFoundTextView3)
                        i_2.w(selectVideoDataFragment.mBinding.include.mainCOns)
                    }
                }
            }
        }
    }

    /**
     * Every cast below is unchecked against generic types, so a wrong element type surfaces only
     * when the values are used.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null emission is ignored entirely, and the progress bar is left as it is.
                val fileList = value as ArrayList<AppList>?
                fileList?.let {
                    val selectAppsFragment = primary as SelectAppsDataFragments

                    i_2.w(selectAppsFragment.mBinding.allappsprogressbar)

                    // For an empty list no adapter is installed, so the recyclerView keeps
                    // whatever adapter it had before.
                    if (it.isNotEmpty()) {
                        i_2.w(selectAppsFragment.mBinding.noDataFoundTextView)
                        selectAppsFragment.mBinding.recyclerView.adapter =
                            TransferListAdapter(selectAppsFragment, auxiliary as Context, it)
                        i_2.U(selectAppsFragment.mBinding.include.mainCOns)
                    } else {
                        i_2.U(selectAppsFragment.mBinding.noDataFoundTextView)
                        i_2.w(selectAppsFragment.mBinding.include.mainCOns)
                    }
                }
            }
            1, 2, 3, 4 -> {
                // A null value makes this cast throw instead of being treated as empty.
                val isEmpty = value as Boolean
                updateEmptyState(isEmpty)
            }
            else -> {
                // For any other kind primary is the downstream collector; every PreferenceValues
                // emission becomes exactly one SessionInfo.
                val collector = primary as FlowCollector<Any>
                val it = value as PreferenceValues

                collector.emit(
                    SessionInfo(
                        it.get(PreferenceKeys.SESSION_ID_KEY) as String
                    )
                )
            }
        }
    }
}
