/**
 * Stand-in for the bundled file picker's per-type tab (its source is not in the project): y holds
 * its arguments, Z its view, fileList the files shown, binding its views.
 */
package files;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import adapters.FilesAdapter;

public class FileTypeFragment extends Fragment {
    public Bundle y;
    public View Z;
    public final ArrayList<File> fileList = new ArrayList<>();
    public FilesAdapter filesAdapter;
    public Binding binding;

    public Context B() {
        return getContext();
    }

    /** The tab's select-all state follows the shared selection. */
    public void onSelectionChanged() {
        if (binding != null && filesAdapter != null) {
            binding.checkBoxSelectAllFiles.setChecked(filesAdapter.selectedFiles.size() >= fileList.size());
        }
    }

    /** The tab's views. */
    public static final class Binding {
        public RecyclerView recyclerview;
        public TextView txtEmptyView;
        public View ivNoFiles;
        public View spinKit;
        public CheckBox checkBoxSelectAllFiles;
        public TextView textView2;
    }
}
