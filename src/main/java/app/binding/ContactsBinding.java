/*
 * Declares the data-binding base for the contacts layout. It holds ten views as public final
 * fields, which a subclass constructor passes in after it has located them. Eight of those views
 * are exposed again through getters named after their layout ids. No data is bound here: the class
 * only carries references, and DEFAULT_FLAGS is a constant zero.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class ContactsBinding extends androidx.databinding.ViewDataBinding
{
	public static final int DEFAULT_FLAGS;
	public final AppCompatCheckBox selectAllCheckBox;
	public final MaterialCardView contactSwitchCard;
	public final RecyclerView contactRecyclerView;
	public final TextView headerText;
	public final LinearLayout contactsPermissionLayout;
	public final MaterialCardView permissionCard;
	public final ImageView noFilesImage;
	public final TextView infoText;
	public final RelativeLayout noFilesLayout;
	public final ProgressBar progressBar;

	static
	{
		DEFAULT_FLAGS = 0;
	}

	/**
	 * Parameter names do not match the fields they fill: linearLayoutContainerSwitch becomes
	 * contactSwitchCard, textView4 becomes headerText, linearLayoutContainer becomes
	 * permissionCard and textView6 becomes infoText, so callers must pass views in exactly this
	 * positional order.
	 */
	public ContactsBinding( View rootView, AppCompatCheckBox selectAllCheckBox, RecyclerView recyclerView, LinearLayout linearLayout, ImageView noFilesImage, RelativeLayout relativeLayout, ProgressBar progressBar, MaterialCardView linearLayoutContainerSwitch, TextView textView4, MaterialCardView linearLayoutContainer, TextView textView6 )
	{
		// Passes no binding component and zero local field ids, because the layout observes no
		// fields.
		super( null, rootView, 0 );
		this.selectAllCheckBox = selectAllCheckBox;
		this.contactRecyclerView = recyclerView;
		this.contactsPermissionLayout = linearLayout;
		this.noFilesImage = noFilesImage;
		this.noFilesLayout = relativeLayout;
		this.progressBar = progressBar;
		this.contactSwitchCard = linearLayoutContainerSwitch;
		this.headerText = textView4;
		this.permissionCard = linearLayoutContainer;
		this.infoText = textView6;
	}

	// The views under the names of their ids in the layout, which the contacts screen uses.

	public final AppCompatCheckBox getCheckBoxSelectAllContacts()
	{
		return selectAllCheckBox;
	}

	public final LinearLayout getContactsPermissionLL()
	{
		return contactsPermissionLayout;
	}

	public final ImageView getIvNoFiles()
	{
		return noFilesImage;
	}

	public final RelativeLayout getRlNoFiles()
	{
		return noFilesLayout;
	}

	public final ProgressBar getSpinKit()
	{
		return progressBar;
	}

	public final MaterialCardView getSwContact()
	{
		return contactSwitchCard;
	}

	public final TextView getTextView2()
	{
		// headerText is the view the subclass finds under R.id.textView2, slot 17 of its id table.
		return headerText;
	}

	public final MaterialCardView getTvNoDataPermission()
	{
		// permissionCard is the card the subclass finds under R.id.tv_noDataPermission, slot 7 of
		// its id table.
		return permissionCard;
	}
}
