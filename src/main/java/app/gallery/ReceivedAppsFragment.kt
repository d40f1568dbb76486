/*
 * Shows received app files in a RecyclerView, or hands an empty-state text view to i_2.T when
 * there are none. The view model's store, creation extras and factory all come from one lazily
 * resolved owner. onCreateView inflates the layout and checks that both required child views
 * exist. It then builds the binding and launches a view-lifecycle coroutine that reads the first
 * value of progressFlow and picks the list or the empty state.
 */
package app.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidconnection.ui.BaseFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import app.apps.fragment.OwnerCreationExtrasProvider
import app.apps.fragment.OwnerViewModelProvider
import app.fragment2.RequestManagerSupplier
import app.mediascan.TransferViewModel
import app.ui.transfer.TransferListAdapter
import com.niam.quabebex.phonecloneapp.easytransfer.R
import databinding.FragmentReceivedAllAppsBinding
import java.io.File
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings

class ReceivedAppsFragment : BaseFragment() {
    lateinit var mBinding: FragmentReceivedAllAppsBinding

    /**
     * One shared Lazy, so all three providers below resolve the same owner, and only on first
     * access.
     */
    private val ownerLazy = lazy(
        RequestManagerSupplier(
            this,
            R.id.graph_receivedfiles,
            2
        )
    )
    val viewModel: TransferViewModel by
    createViewModelLazy(
        TransferViewModel::class,
        OwnerViewModelProvider(ownerLazy, 6) as () -> ViewModelStore,
        OwnerCreationExtrasProvider(ownerLazy, 6) as () -> CreationExtras,
        OwnerViewModelProvider(
            ownerLazy,
            7
        ) as () -> ViewModelProvider.Factory,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflate =
            layoutInflater.inflate(
                R.layout.fragment_received__all_apps,
                container,
                false,
            )
        // id of the first child view that could not be found
        var missingId = R.id.dataseelction_allAppsRec
        // Views are looked up in order and missingId is advanced only after the RecyclerView is
        // found, so the exception names the first absent view.
        val i = ViewBindings.findChildViewById(inflate, R.id.dataseelction_allAppsRec) as RecyclerView?
            if (i != null) {
                // The root must itself be a ConstraintLayout, since it fills both the root and
                // layout slots of the binding; another root type throws ClassCastException.
                val constraintLayout = inflate as ConstraintLayout
                val inflate1 =
                    ViewBindings.findChildViewById(inflate, R.id.receivedAllApp_NoDataFound) as TextView?
                if (inflate1 != null) {
                    mBinding =
                        FragmentReceivedAllAppsBinding(
                            constraintLayout,
                            i,
                            constraintLayout,
                            inflate1,
                        )
                    // When activity is null, the list is never filled, but the inflated view is
                    // still returned.
                    val act = activity
                    if (act != null) {
                        // Scoped to viewLifecycleOwner, so the pending read is cancelled when the
                        // view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            val flow = viewModel.progressFlow
                            val first =
                                flow.flowOn(Dispatchers.Default).first()
                            val receivedFile = first
                            if (receivedFile.isNullOrEmpty()) {
                                i_2.T(mBinding.receivedAllAppNoDataFound)
                            } else {
                                // The adapter receives this fragment, the list cast to File
                                // elements, and the activity captured before launch.
                                mBinding.dataseelctionAllAppsRec.setAdapter(
                                    TransferListAdapter(
                                        this@ReceivedAppsFragment,
                                        receivedFile as List<File>,
                                        act,
                                    ),
                                )
                            }
                        }
                    }
                    // Returned at once; the list is filled later, when the coroutine resumes.
                    val constraintLayout2 = mBinding.root
                    return constraintLayout2
                }
                missingId = R.id.receivedAllApp_NoDataFound
            }
        // Reached only after a failed lookup; for example, if the RecyclerView exists but the
        // TextView does not, missingId is receivedAllApp_NoDataFound and its resource name goes
        // into the message.
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
