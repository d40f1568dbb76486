/** Stand-in for the bundled file picker's file list adapter (its source is not in the project): one row per file. */
package adapters;

import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

public class FilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ContextWrapper context;
    private final List<File> files;
    public final List<?> selectedFiles;

    public FilesAdapter(ContextWrapper context, List<File> files, List<?> selectedFiles, Object fragment, Object listener, Object scope) {
        this.context = context;
        this.files = files;
        this.selectedFiles = selectedFiles;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(files.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
