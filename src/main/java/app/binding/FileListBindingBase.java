package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the file list layout, set once in the constructor's parameter order. spinKit is the
 * view with id spin_kit.
 */
public abstract class FileListBindingBase extends ViewDataBinding {

    public static final int defaultFlags = 0;

    /**
     * Initialize the root view of the generated layout
     * @param root Root view of the inflated layout
     * @param checkBoxSelectAllFiles  R.id.checkBoxSelectAllFiles
     * @param ivNoFiles  R.id.ivNoFiles
     * @param recyclerview  R.id.recyclerview
     * @param spinKit  R.id.spin_kit
     * @param textView2  R.id.textView2
     * @param txtEmptyView  R.id.txtEmptyView
     */
    public FileListBindingBase(View root,  CheckBox checkBoxSelectAllFiles,  ImageView ivNoFiles,  RecyclerView recyclerview,  ProgressBar spinKit,  TextView textView2,  TextView txtEmptyView) {
        super(null, root, 0);

        this.checkBoxSelectAllFiles = checkBoxSelectAllFiles;
        this.ivNoFiles = ivNoFiles;
        this.recyclerview = recyclerview;
        this.spinKit = spinKit;
        // textView2 and txtEmptyView share a type, so swapping them compiles but binds the wrong
        // view.
        this.textView2 = textView2;
        this.txtEmptyView = txtEmptyView;
    }
    public final CheckBox checkBoxSelectAllFiles;
    public final ImageView ivNoFiles;
    public final RecyclerView recyclerview;
    public final ProgressBar spinKit;
    public final TextView textView2;
    public final TextView txtEmptyView;

    // The select-all box under the name the file list screen uses.

    public final CheckBox getSelectAllCheckBox() {
        return checkBoxSelectAllFiles;
    }
}
