/*
 * A class of twelve Object slots named after the corners, corner sizes and edges of a shape,
 * filled differently by each constructor. The int constructor (given 4) and the ShapeAppearance
 * constructor set up a shape with defaults: a DefaultCornerTreatment and a zero FixedCornerSize
 * per corner, and an EdgeTreatment per edge. The second then copies all twelve slots from an
 * existing appearance, and build() passes the builder to a new ShapeAppearance. Two constructors
 * store layout views in the slots, and one stores ad-request parts for collectSignals and
 * requestParcel, which chain tasks through the os0 graph in topLeftCorner.
 */
package app.binding;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.ba_2;
import com.google.android.gms.internal.ads.br0;
import com.google.android.gms.internal.ads.hs0;
import com.google.android.gms.internal.ads.kh1;
import com.google.android.gms.internal.ads.ln0;
import com.google.android.gms.internal.ads.ns0;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.os0;
import com.google.android.gms.internal.ads.u40;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public final class ShapeAppearanceBuilder
{
	/**
	 * Slot types vary by constructor, so the casts in collectSignals and requestParcel hold only
	 * for an instance made by the ad-request constructor.
	 */
	public Object topLeftCorner;
	public Object topRightCorner;
	public Object bottomRightCorner;
	public Object bottomLeftCorner;
	public Object topLeftCornerSize;
	public Object topRightCornerSize;
	public Object bottomRightCornerSize;
	public Object bottomLeftCornerSize;
	public Object topEdge;
	public Object rightEdge;
	public Object bottomEdge;
	public Object leftEdge;

	public ShapeAppearanceBuilder( int i )
	{
		// Any value other than 4 leaves all twelve slots null.
		if ( i != 4 )
		{
			return;
		}
		this.topLeftCorner = new shape.DefaultCornerTreatment();
		this.topRightCorner = new shape.DefaultCornerTreatment();
		this.bottomRightCorner = new shape.DefaultCornerTreatment();
		this.bottomLeftCorner = new shape.DefaultCornerTreatment();
		// A size of zero on every corner means the default shape has square corners.
		this.topLeftCornerSize = new shape.FixedCornerSize( 0.0f );
		this.topRightCornerSize = new shape.FixedCornerSize( 0.0f );
		this.bottomRightCornerSize = new shape.FixedCornerSize( 0.0f );
		this.bottomLeftCornerSize = new shape.FixedCornerSize( 0.0f );
		this.topEdge = new shape.EdgeTreatment();
		this.rightEdge = new shape.EdgeTreatment();
		this.bottomEdge = new shape.EdgeTreatment();
		this.leftEdge = new shape.EdgeTreatment();
	}

	/**
	 * Views are assigned to slots by position rather than by name; for example rootView goes to
	 * topLeftCorner, the app bar to bottomLeftCorner and tvCategoryName to leftEdge.
	 */
	public ShapeAppearanceBuilder( ConstraintLayout rootView, android.support.v4.media.b_2 appBarBinding, ImageView ivBack, ImageView ivClear, MaterialButton cvBack, AppCompatEditText etSearch, ImageView ivCategory, ImageView ivSortingArrow, ConstraintLayout included, ConstraintLayout ivFilter, TextView clContentMedia, TextView tvCategoryName )
	{
		this.topLeftCorner = rootView;
		this.bottomLeftCorner = appBarBinding;
		this.topLeftCornerSize = ivBack;
		this.topRightCornerSize = ivClear;
		this.topEdge = cvBack;
		this.rightEdge = etSearch;
		this.bottomRightCornerSize = ivCategory;
		this.bottomLeftCornerSize = ivSortingArrow;
		this.topRightCorner = included;
		this.bottomRightCorner = ivFilter;
		this.bottomEdge = clContentMedia;
		this.leftEdge = tvCategoryName;
	}

	/**
	 * Another positional layout mapping: nestedScrollView goes to topLeftCorner, btnPhotos to
	 * topRightCorner and fLBannerNativeSmall to rightEdge.
	 */
	public ShapeAppearanceBuilder( NestedScrollView nestedScrollView, FrameLayout btnPhotos, LinearLayout iosDevicesLayout, TextView selectTransferText, ImageView btnIosApps, LottieAnimationView btnIosDocuments, ProgressBar ivIconIosMedia, Button iosDocumentsRecycler, NestedScrollView fl_banner_native_small, TextView tvIosDocumentSelection, TextView included, Button fLBannerNativeSmall )
	{
		this.topLeftCorner = nestedScrollView;
		this.topRightCorner = btnPhotos;
		this.bottomRightCorner = iosDevicesLayout;
		this.bottomEdge = selectTransferText;
		this.topLeftCornerSize = btnIosApps;
		this.bottomLeftCorner = btnIosDocuments;
		this.topRightCornerSize = ivIconIosMedia;
		this.bottomRightCornerSize = iosDocumentsRecycler;
		this.bottomLeftCornerSize = fl_banner_native_small;
		this.leftEdge = tvIosDocumentSelection;
		this.topEdge = included;
		this.rightEdge = fLBannerNativeSmall;
	}

	/**
	 * The task graph lands in topLeftCorner, signalSource in topEdge, infoProvider in
	 * bottomRightCornerSize and signalTracker in leftEdge, and these four are the slots the two
	 * methods below read.
	 */
	public ShapeAppearanceBuilder( os0 taskGraph, os requestConfig, ApplicationInfo applicationInfo, String str, ArrayList arrayList, PackageInfo packageInfo, kh1 infoProvider, ads.AdsSession session, String str2, ln0 signalSource, br0 requestSource, u40 signalTracker )
	{
		this.topLeftCorner = taskGraph;
		this.topRightCorner = requestConfig;
		this.bottomRightCorner = applicationInfo;
		this.bottomLeftCorner = str;
		this.topLeftCornerSize = arrayList;
		this.topRightCornerSize = packageInfo;
		this.bottomRightCornerSize = infoProvider;
		this.bottomLeftCornerSize = str2;
		this.topEdge = signalSource;
		this.rightEdge = session;
		this.bottomEdge = requestSource;
		this.leftEdge = signalTracker;
	}

	/**
	 * Defaults are set first and then overwritten, so every slot ends with appearance's value,
	 * even a null one.
	 */
	public ShapeAppearanceBuilder( shape.ShapeAppearance appearance )
	{
		this.topLeftCorner = new shape.DefaultCornerTreatment();
		this.topRightCorner = new shape.DefaultCornerTreatment();
		this.bottomRightCorner = new shape.DefaultCornerTreatment();
		this.bottomLeftCorner = new shape.DefaultCornerTreatment();
		this.topLeftCornerSize = new shape.FixedCornerSize( 0.0f );
		this.topRightCornerSize = new shape.FixedCornerSize( 0.0f );
		this.bottomRightCornerSize = new shape.FixedCornerSize( 0.0f );
		this.bottomLeftCornerSize = new shape.FixedCornerSize( 0.0f );
		this.topEdge = new shape.EdgeTreatment();
		this.rightEdge = new shape.EdgeTreatment();
		this.bottomEdge = new shape.EdgeTreatment();
		this.leftEdge = new shape.EdgeTreatment();
		this.topLeftCorner = appearance.topLeftCorner;
		this.topRightCorner = appearance.topRightCorner;
		this.bottomRightCorner = appearance.bottomRightCorner;
		this.bottomLeftCorner = appearance.bottomLeftCorner;
		this.topLeftCornerSize = appearance.topLeftCornerSize;
		this.topRightCornerSize = appearance.topRightCornerSize;
		this.bottomRightCornerSize = appearance.bottomRightCornerSize;
		this.bottomLeftCornerSize = appearance.bottomLeftCornerSize;
		this.topEdge = appearance.topEdge;
		this.rightEdge = appearance.rightEdge;
		this.bottomEdge = appearance.bottomEdge;
		this.leftEdge = appearance.leftEdge;
	}

	public static void validateCorner( com.google.android.material.shape.CornerTreatment corner )
	{
		if ( corner instanceof shape.DefaultCornerTreatment )
		{
			( (shape.DefaultCornerTreatment) corner ).getClass();
		}
		else if ( corner instanceof shape.SecondaryCornerTreatment )
		{
			( (shape.SecondaryCornerTreatment) corner ).getClass();
		}
	}

	public final shape.ShapeAppearance build()
	{
		return new shape.ShapeAppearance( this );
	}

	/**
	 * Calls b() on the signal tracker first. The SIGNALS task is then built from signalSource's
	 * result for a fresh empty Bundle on the task graph in topLeftCorner.
	 */
	public final hs0 collectSignals()
	{
		( (u40) this.leftEdge ).b();
		ns0 task = ns0.SIGNALS;
		Bundle bundle = new Bundle();
		return com.bumptech.glide.d_2.A0( ( (ln0) this.topEdge ).a( bundle ), task, (os0) this.topLeftCorner ).f();
	}

	public final hs0 requestParcel()
	{
		// The signals result is computed once and used twice, as the first input and inside the
		// ba_2 step, so both see the same value.
		hs0 collectSignals = collectSignals();
		futures.AsyncResult[] inputs = { collectSignals, (futures.AsyncResult) ( (kh1) this.bottomRightCornerSize ).h() };
		// The REQUEST_PARCEL task takes the signals result and the info provider's h() result as
		// its two inputs, and j attaches the ba_2 step.
		return ( (os0) this.topLeftCorner ).a( ns0.REQUEST_PARCEL, inputs ).j( new ba_2( 3, this, collectSignals ) ).f();
	}
}
