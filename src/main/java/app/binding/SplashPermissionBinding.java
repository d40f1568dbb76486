/*
 * Binding for a splash permission layout with a title, four text lines and an allow button. The
 * constructor has the data-binding library collect tagged views into a 7-slot array with the root
 * at 0. It keeps only the root FrameLayout, tags the root with this binding and schedules a first
 * rebind. As the layout has no variables, rebinding only clears dirtyFlags, which the methods
 * access under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

public final class SplashPermissionBinding extends PlainBindingBase
{
	/**
	 * Maps ids to slots 1 to 6; the 7 passed to mapBindings is this count plus the root.
	 */
	public static final SparseIntArray idToViewIndex;
	public long dirtyFlags = -1L;
	public final FrameLayout rootLayout;

	static
	{
		SparseIntArray sparseArray = new SparseIntArray();
		idToViewIndex = sparseArray;
		sparseArray.put( R.id.title, 1 );
		sparseArray.put( R.id.splash_drc_1, 2 );
		sparseArray.put( R.id.splash_drc_2, 3 );
		sparseArray.put( R.id.splash_drc_3, 4 );
		sparseArray.put( R.id.splash_drc_4, 5 );
		sparseArray.put( R.id.btn_allow, 6 );
	}

	public SplashPermissionBinding( View rootView )
	{
		super( rootView );
		Object[] map = androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 7, null, idToViewIndex);
		MaterialButton btnAllow = (MaterialButton) map[6];
		AppCompatTextView splashDrc1 = (AppCompatTextView) map[2];
		AppCompatTextView splashDrc2 = (AppCompatTextView) map[3];
		AppCompatTextView splashDrc3 = (AppCompatTextView) map[4];
		AppCompatTextView splashDrc4 = (AppCompatTextView) map[5];
		AppCompatTextView title = (AppCompatTextView) map[1];
		// Slot 0 is the root FrameLayout, the only view this class keeps in a field.
		this.rootLayout = (FrameLayout) map[0];
		// The root's layout tag is cleared once the views are mapped, and the binding itself is
		// then stored on the view under R.id.dataBinding.
		this.rootLayout.setTag( null );
		rootView.setTag( R.id.dataBinding, this );
		synchronized ( this )
		{
			// Pending until executeBindings clears it; hasPendingBindings returns true meanwhile.
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings()
	{
		synchronized ( this )
		{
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
			// Any nonzero value marks a rebind as pending; requestRebind then schedules
			// executeBindings.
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
		// No observable fields, so nothing ever leads to a rebind.
		return false;
	}
}
