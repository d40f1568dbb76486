/*
 * Data-binding base class for nine views of a layout, which a subclass passes in. Getters expose
 * six of those views under the ids of the edit-profile layout. The field names and the
 * constructor's parameter names describe the views differently, so the constructor's positional
 * order is what ties each view to a field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchPanelBinding extends androidx.databinding.ViewDataBinding
{
	public static final int DEFAULT_FLAGS;
	public final LinearLayout resultsLayout;
	public final TextView emptyText;
	public final RecyclerView resultsRecycler;
	public final ImageView leadingIcon;
	public final TextView titleText;
	public final ImageView trailingIcon;
	public final TextView subtitleText;
	public final TextInputLayout searchInputLayout;
	public final LinearLayout emptyLayout;

	static
	{
		DEFAULT_FLAGS = 0;
	}

	/**
	 * Positional mapping: ivBack becomes leadingIcon, ivSearch becomes trailingIcon, ivIconLayout
	 * becomes emptyLayout and imageSwitcher becomes resultsLayout, while emptyIcon and etSearch
	 * become titleText and subtitleText; the getters below read these fields.
	 */
	public SearchPanelBinding( View rootView, TextInputLayout textInputLayout, ImageView ivBack, ImageView ivSearch, LinearLayout ivIconLayout, LinearLayout imageSwitcher, RecyclerView recyclerAllApps, TextView emptyView, TextView emptyIcon, TextView etSearch )
	{
		// No binding component and no observed fields.
		super( null, rootView, 0 );
		this.searchInputLayout = textInputLayout;
		this.leadingIcon = ivBack;
		this.trailingIcon = ivSearch;
		this.emptyLayout = ivIconLayout;
		this.resultsLayout = imageSwitcher;
		this.resultsRecycler = recyclerAllApps;
		this.emptyText = emptyView;
		this.titleText = emptyIcon;
		this.subtitleText = etSearch;
	}

	// The views under their ids in R.layout.fragment_edit_profile, as the edit-profile screen reads them.
	public final ImageView getIvBack() { return leadingIcon; }
	/**
	 * The avatar is the view stored as trailingIcon, the one passed in as ivSearch.
	 */
	public final ImageView getIvProfileAvatar() { return trailingIcon; }
	public final LinearLayout getLlMale() { return resultsLayout; }
	public final LinearLayout getLlFemale() { return emptyLayout; }
	/**
	 * The save text is the view passed in as etSearch.
	 */
	public final TextView getTvSave() { return subtitleText; }
	public final TextInputLayout getTxtName() { return searchInputLayout; }
}
