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
	public final received.FragmentReceivedAllAppsBinding viewModel;
	public final TextView titleView;
	public final workspec.WorkSpecDao actionHandler;

	/**
	 * Fields take the arguments by position; the trailing int is not kept.
	 */
	public ContactsPanelBinding( ConstraintLayout rootView, RecyclerView recyclerView, received.FragmentReceivedAllAppsBinding listBinding, TextView emptyView, workspec.WorkSpecDao searchBinding, int i )
	{
		this.root = rootView;
		this.recyclerView = recyclerView;
		this.viewModel = listBinding;
		this.titleView = emptyView;
		this.actionHandler = searchBinding;
	}
}
