package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This holds the contacts panel views and nested bindings. Every field is final and assigned once
 * here.
 */
public final class ContactsPanelBinding
{
	public final ConstraintLayout root;
	public final RecyclerView recyclerView;
	public final app.includes.FragmentReceivedAllAppsBinding include;
	public final TextView noDataFoundTextView;
	public final app.workspec.db.NoPermissionBinding nopermissionView;

	/**
	 * Fields take the arguments by position; the trailing int is not kept.
	 */
	public ContactsPanelBinding( ConstraintLayout rootView, RecyclerView recyclerView, app.includes.FragmentReceivedAllAppsBinding listBinding, TextView emptyView, app.workspec.db.NoPermissionBinding searchBinding, int i )
	{
		this.root = rootView;
		this.recyclerView = recyclerView;
		this.include = listBinding;
		this.noDataFoundTextView = emptyView;
		this.nopermissionView = searchBinding;
	}

	/** The "select all" bar, under the name the tab jobs use. */
	public final app.includes.FragmentReceivedAllAppsBinding getSelectAllBar()
	{
		return include;
	}

	/** The "select all" bar, under the name the file tab's jobs use. */
	public final app.includes.FragmentReceivedAllAppsBinding getSelectAllBox()
	{
		return include;
	}
}
