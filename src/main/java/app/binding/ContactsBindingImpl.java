/*
 * Concrete binding for the contacts layout. The public constructor has the data-binding library
 * walk the view tree and collect tagged views into an 18-slot array, where slot 0 is the root and
 * slots 1 to 17 come from the id table below. It then hands the needed slots to the base class.
 * The layout has no variables, so executeBindings only clears the dirty flags, and setVariable and
 * onFieldChange always report false. dirtyFlags is read and written under the instance lock, so
 * hasPendingBindings sees a consistent value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.material.card.MaterialCardView;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class ContactsBindingImpl extends ContactsBinding
{
	/**
	 * Maps each view id to its slot in the mapBindings result; the constructor casts slots by
	 * these numbers, so changing a number here means changing the matching cast.
	 */
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1L;

	static
	{
		SparseIntArray sparseArray = new SparseIntArray();
		viewIdMap = sparseArray;
		sparseArray.put( R.id.loadingLayout, 1 );
		sparseArray.put( R.id.spin_kit, 2 );
		sparseArray.put( R.id.contact_recycler_view, 3 );
		sparseArray.put( R.id.txtEmptyView, 4 );
		sparseArray.put( R.id.tvName, 5 );
		sparseArray.put( R.id.contactsPermissionLL, 6 );
		sparseArray.put( R.id.tv_noDataPermission, 7 );
		sparseArray.put( R.id.ivContact, 8 );
		sparseArray.put( R.id.tvContact, 9 );
		sparseArray.put( R.id.tvContactDetail, 10 );
		sparseArray.put( R.id.txtInfo, 11 );
		sparseArray.put( R.id.swContact, 12 );
		sparseArray.put( R.id.rlNoFiles, 13 );
		sparseArray.put( R.id.ivNoFiles, 14 );
		sparseArray.put( R.id.tvNoDataFound, 15 );
		sparseArray.put( R.id.checkBoxSelectAllContacts, 16 );
		sparseArray.put( R.id.textView2, 17 );
	}

	public ContactsBindingImpl( View rootView )
	{
		// 18 is the slot count: the root at 0 plus the 17 ids in viewIdMap.
		this( rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 18, null, viewIdMap) );
	}

	private ContactsBindingImpl( View rootView, Object[] map )
	{
		// Slots follow viewIdMap; for example R.id.checkBoxSelectAllContacts is stored at 16, so
		// map[16] becomes selectAllCheckBox, and R.id.textView2 at 17 becomes headerText.
		super( rootView, (AppCompatCheckBox) map[16], (RecyclerView) map[3], (LinearLayout) map[6], (ImageView) map[14], (RelativeLayout) map[13], (ProgressBar) map[2], (MaterialCardView) map[12], (TextView) map[17], (MaterialCardView) map[7], (TextView) map[11] );
		AppCompatCheckBox selectAllCheckBox = (AppCompatCheckBox) map[16];
		RecyclerView recyclerView = (RecyclerView) map[3];
		LinearLayout linearLayout = (LinearLayout) map[6];
		ImageView noFilesImage = (ImageView) map[8];
		ImageView ivNoFiles = (ImageView) map[14];
		Object view = map[1];
		if ( view != null )
		{
			// Slot 1 holds the view with id R.id.loadingLayout, and it is handed to d5_2.b only
			// when that slot was filled.
			d5_2.b( (View) view );
		}
		RelativeLayout noFilesLayout = (RelativeLayout) map[13];
		ProgressBar progressBar = (ProgressBar) map[2];
		MaterialCardView swContactCard = (MaterialCardView) map[12];
		TextView textView2 = (TextView) map[17];
		TextView headerText = (TextView) map[9];
		TextView infoText = (TextView) map[10];
		TextView noFilesText = (TextView) map[5];
		TextView tvNoDataFound = (TextView) map[15];
		MaterialCardView permissionCard = (MaterialCardView) map[7];
		TextView textView6 = (TextView) map[4];
		( (ConstraintLayout) map[0] ).setTag( null );
		// Stores this binding on the root view under R.id.dataBinding so the library can find the
		// binding again from the view.
		rootView.setTag( R.id.dataBinding, this );
		synchronized ( this )
		{
			// Marks a rebind as pending before requestRebind schedules it, so hasPendingBindings
			// returns true until executeBindings runs.
			this.dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings()
	{
		synchronized ( this )
		{
			// The layout has no expressions to evaluate, so a rebind only clears the pending
			// state.
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized ( this )
		{
			if ( this.dirtyFlags != 0L )
			{
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any nonzero value means pending; this value differs from the constructor's 2, but
			// hasPendingBindings only tests for zero.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables.
		return false;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are bound, so a change never leads to a rebind.
		return false;
	}
}
