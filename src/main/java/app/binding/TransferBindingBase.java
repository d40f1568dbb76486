package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

/**
 * Holds the layout's views as final fields. A subclass must pass them in the constructor's
 * parameter order, which is alphabetical rather than the layout's order.
 */
public abstract class TransferBindingBase extends ViewDataBinding {

    public static final int defaultFlags = 0;

    /**
     * Initialize the root view of the generated layout
     * @param root Root view of the inflated layout
     * @param cvZipFiles  R.id.cvZipFiles
     * @param enablePermissions  R.id.enablePermissions
     * @param frlContainer  R.id.frlContainer
     * @param prograssHorizontal  R.id.prograssHorizontal
     * @param relaZipFiles  R.id.relaZipFiles
     * @param rlInternalStorage  R.id.rlInternalStorage
     * @param rvReceive  R.id.rvReceive
     * @param storagePermissionLayout  R.id.storagePermissionLayout
     * @param txtInfo  R.id.txtInfo
     * @param txtShowstorage  R.id.txtShowstorage
     */
    public TransferBindingBase(View root,  CardView cvZipFiles,  MaterialCardView enablePermissions,  FrameLayout frlContainer,  ProgressBar prograssHorizontal,  RelativeLayout relaZipFiles,  RelativeLayout rlInternalStorage,  RecyclerView rvReceive,  LinearLayout storagePermissionLayout,  TextView txtInfo,  TextView txtShowstorage) {
        // No binding component and zero observable local fields, so only the view references below
        // matter.
        super(null, root, 0);

        // relaZipFiles and rlInternalStorage share a type, as do txtInfo and txtShowstorage. A
        // swapped argument compiles and only shows up as the wrong view.
        this.cvZipFiles = cvZipFiles;
        this.enablePermissions = enablePermissions;
        this.frlContainer = frlContainer;
        this.prograssHorizontal = prograssHorizontal;
        this.relaZipFiles = relaZipFiles;
        this.rlInternalStorage = rlInternalStorage;
        this.rvReceive = rvReceive;
        this.storagePermissionLayout = storagePermissionLayout;
        this.txtInfo = txtInfo;
        this.txtShowstorage = txtShowstorage;
    }
    public final CardView cvZipFiles;
    public final MaterialCardView enablePermissions;
    public final FrameLayout frlContainer;
    public final ProgressBar prograssHorizontal;
    public final RelativeLayout relaZipFiles;
    public final RelativeLayout rlInternalStorage;
    public final RecyclerView rvReceive;
    public final LinearLayout storagePermissionLayout;
    public final TextView txtInfo;
    public final TextView txtShowstorage;

    /** Inflates R.layout.fragment_files through DataBindingUtil, which builds the TransferBinding. */
    public static TransferBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_files, root, attachToRoot);
    }
}
