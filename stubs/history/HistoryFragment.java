/** Stand-in for the history screen of the other app version (its source is not in the project): sent and received lists, linear or grid. */
package history;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class HistoryFragment extends Fragment {
    public String layoutType;
    public boolean isSendTab;
    public Binding binding;
    public List<?> shown;

    public Context F() {
        return requireContext();
    }

    public void showLinearList(List<?> list) {
        shown = list;
    }

    public void showGridList(List<?> list) {
        shown = list;
    }

    /** The screen's views. */
    public static final class Binding {
        public View emptyLayout;
        public RecyclerView recyclerView;
    }
}
