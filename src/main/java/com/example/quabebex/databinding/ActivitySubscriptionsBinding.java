/*
 * Wraps the view tree of the subscriptions layout in one object whose final fields give typed
 * access to each view the screen works with. Callers get an instance through either inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind directly on
 * a root they already hold. bind looks each view up by id in a fixed sequence. The first lookup
 * that finds nothing aborts with a NullPointerException naming that id, so a returned binding
 * always has every field set. The app bar area is exposed as a nested AppBarLayoutBinding, not as
 * a raw view.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds references only and adds no behaviour. Every field is final and set once in the private
 * constructor, so the set of views is fixed when bind returns. Rebinding a new view tree means
 * calling bind again and getting a fresh instance.
 */
public final class ActivitySubscriptionsBinding implements ViewBinding {
    /**
     * The root of the bound tree. It is kept private and handed out through getRoot so callers can
     * attach it, for example as the content view.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout aaa;
    /**
     * A child binding rather than a View. Its own views are reached through this object, and it is
     * built in bind before this binding exists.
     */
    @NonNull
    public final AppBarLayoutBinding appBar;
    @NonNull
    public final MaterialButton btnStart;
    /**
     * The four plan groups appear as ConstraintLayout fields here and, further down, as
     * MaterialCardView fields. They are distinct ids and distinct objects, so changing one does
     * not touch its counterpart.
     */
    @NonNull
    public final ConstraintLayout cardLiftyme;
    @NonNull
    public final ConstraintLayout cardMonthly;
    @NonNull
    public final ConstraintLayout cardQuarterly;
    @NonNull
    public final ConstraintLayout cardYearly;
    @NonNull
    public final ImageView checkLifeTime;
    @NonNull
    public final ImageView checkMonthly;
    @NonNull
    public final ImageView checkQuarterly;
    @NonNull
    public final ImageView checkYearly;
    @NonNull
    public final ConstraintLayout constraintLayoutClasic;
    /**
     * Guidelines are stored like any other view. Keeping them as fields allows their position to
     * be read or adjusted in code after binding.
     */
    @NonNull
    public final Guideline glMid;
    @NonNull
    public final Guideline glMidMonth;
    @NonNull
    public final Guideline glMidMonthSix;
    @NonNull
    public final Guideline glMidYear;
    @NonNull
    public final AppCompatImageView ivTopImage;
    @NonNull
    public final ConstraintLayout layout111;
    @NonNull
    public final MaterialCardView lifeTimeCard;
    @NonNull
    public final TextView lifetimePurchased;
    @NonNull
    public final LinearLayout llFeatures;
    @NonNull
    public final MaterialCardView monthlyCard;
    @NonNull
    public final TextView monthlyPurchased;
    @NonNull
    public final NestedScrollView nestedLayout;
    @NonNull
    public final AppCompatTextView priceLifTym;
    @NonNull
    public final AppCompatTextView priceMonthly;
    @NonNull
    public final AppCompatTextView priceQuarterly;
    @NonNull
    public final AppCompatTextView priceYearly;
    @NonNull
    public final AppCompatTextView privacyPolicy;
    @NonNull
    public final MaterialCardView quarterlyCard;
    @NonNull
    public final TextView sixMonthPurchased;
    @NonNull
    public final AppCompatTextView termsOfServices;
    @NonNull
    public final AppCompatTextView text11;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final AppCompatTextView textViewAnyReason;
    @NonNull
    public final AppCompatTextView textViewCancel;
    @NonNull
    public final TextView textViewPrice;
    @NonNull
    public final TextView textViewPriceDescription;
    @NonNull
    public final TextView tvAndroidToIos;
    @NonNull
    public final LinearLayout tvCancelAnytime;
    @NonNull
    public final AppCompatTextView tvCanelAnytimeMonth;
    @NonNull
    public final AppCompatTextView tvCanelAnytimeSix;
    @NonNull
    public final AppCompatTextView tvCanelAnytimeYearly;
    @NonNull
    public final TextView tvDiscountYearly;
    @NonNull
    public final AppCompatTextView tvLifetyme;
    @NonNull
    public final AppCompatTextView tvMonthly;
    @NonNull
    public final AppCompatTextView tvOneTime;
    @NonNull
    public final TextView tvPremiumFeatures;
    @NonNull
    public final AppCompatTextView tvQuarterly;
    @NonNull
    public final AppCompatTextView tvYearly;
    @NonNull
    public final TextView txtFreeVersion;
    @NonNull
    public final TextView viewCentreLine;
    @NonNull
    public final MaterialCardView yearlyCard;
    @NonNull
    public final TextView yearlyPurchased;

    private ActivitySubscriptionsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aaa,
            @NonNull AppBarLayoutBinding appBar, @NonNull MaterialButton btnStart,
            @NonNull ConstraintLayout cardLiftyme, @NonNull ConstraintLayout cardMonthly,
            @NonNull ConstraintLayout cardQuarterly, @NonNull ConstraintLayout cardYearly,
            @NonNull ImageView checkLifeTime, @NonNull ImageView checkMonthly, @NonNull ImageView checkQuarterly,
            @NonNull ImageView checkYearly, @NonNull ConstraintLayout constraintLayoutClasic,
            @NonNull Guideline glMid, @NonNull Guideline glMidMonth, @NonNull Guideline glMidMonthSix,
            @NonNull Guideline glMidYear, @NonNull AppCompatImageView ivTopImage,
            @NonNull ConstraintLayout layout111, @NonNull MaterialCardView lifeTimeCard,
            @NonNull TextView lifetimePurchased, @NonNull LinearLayout llFeatures,
            @NonNull MaterialCardView monthlyCard, @NonNull TextView monthlyPurchased,
            @NonNull NestedScrollView nestedLayout, @NonNull AppCompatTextView priceLifTym,
            @NonNull AppCompatTextView priceMonthly, @NonNull AppCompatTextView priceQuarterly,
            @NonNull AppCompatTextView priceYearly, @NonNull AppCompatTextView privacyPolicy,
            @NonNull MaterialCardView quarterlyCard, @NonNull TextView sixMonthPurchased,
            @NonNull AppCompatTextView termsOfServices, @NonNull AppCompatTextView text11,
            @NonNull TextView textView10, @NonNull TextView textView7, @NonNull TextView textView9,
            @NonNull AppCompatTextView textViewAnyReason, @NonNull AppCompatTextView textViewCancel,
            @NonNull TextView textViewPrice, @NonNull TextView textViewPriceDescription,
            @NonNull TextView tvAndroidToIos, @NonNull LinearLayout tvCancelAnytime,
            @NonNull AppCompatTextView tvCanelAnytimeMonth, @NonNull AppCompatTextView tvCanelAnytimeSix,
            @NonNull AppCompatTextView tvCanelAnytimeYearly, @NonNull TextView tvDiscountYearly,
            @NonNull AppCompatTextView tvLifetyme, @NonNull AppCompatTextView tvMonthly,
            @NonNull AppCompatTextView tvOneTime, @NonNull TextView tvPremiumFeatures,
            @NonNull AppCompatTextView tvQuarterly, @NonNull AppCompatTextView tvYearly,
            @NonNull TextView txtFreeVersion, @NonNull TextView viewCentreLine,
            @NonNull MaterialCardView yearlyCard, @NonNull TextView yearlyPurchased) {
        // Plain field stores with no copying or validation. The constructor trusts bind for the
        // null checks.
        this.rootView = rootView;
        this.aaa = aaa;
        this.appBar = appBar;
        this.btnStart = btnStart;
        this.cardLiftyme = cardLiftyme;
        this.cardMonthly = cardMonthly;
        this.cardQuarterly = cardQuarterly;
        this.cardYearly = cardYearly;
        this.checkLifeTime = checkLifeTime;
        this.checkMonthly = checkMonthly;
        this.checkQuarterly = checkQuarterly;
        this.checkYearly = checkYearly;
        this.constraintLayoutClasic = constraintLayoutClasic;
        this.glMid = glMid;
        this.glMidMonth = glMidMonth;
        this.glMidMonthSix = glMidMonthSix;
        this.glMidYear = glMidYear;
        this.ivTopImage = ivTopImage;
        this.layout111 = layout111;
        this.lifeTimeCard = lifeTimeCard;
        this.lifetimePurchased = lifetimePurchased;
        this.llFeatures = llFeatures;
        this.monthlyCard = monthlyCard;
        this.monthlyPurchased = monthlyPurchased;
        this.nestedLayout = nestedLayout;
        this.priceLifTym = priceLifTym;
        this.priceMonthly = priceMonthly;
        this.priceQuarterly = priceQuarterly;
        this.priceYearly = priceYearly;
        this.privacyPolicy = privacyPolicy;
        this.quarterlyCard = quarterlyCard;
        this.sixMonthPurchased = sixMonthPurchased;
        this.termsOfServices = termsOfServices;
        this.text11 = text11;
        this.textView10 = textView10;
        this.textView7 = textView7;
        this.textView9 = textView9;
        this.textViewAnyReason = textViewAnyReason;
        this.textViewCancel = textViewCancel;
        this.textViewPrice = textViewPrice;
        this.textViewPriceDescription = textViewPriceDescription;
        this.tvAndroidToIos = tvAndroidToIos;
        this.tvCancelAnytime = tvCancelAnytime;
        this.tvCanelAnytimeMonth = tvCanelAnytimeMonth;
        this.tvCanelAnytimeSix = tvCanelAnytimeSix;
        this.tvCanelAnytimeYearly = tvCanelAnytimeYearly;
        this.tvDiscountYearly = tvDiscountYearly;
        this.tvLifetyme = tvLifetyme;
        this.tvMonthly = tvMonthly;
        this.tvOneTime = tvOneTime;
        this.tvPremiumFeatures = tvPremiumFeatures;
        this.tvQuarterly = tvQuarterly;
        this.tvYearly = tvYearly;
        this.txtFreeVersion = txtFreeVersion;
        this.viewCentreLine = viewCentreLine;
        this.yearlyCard = yearlyCard;
        this.yearlyPurchased = yearlyPurchased;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout. This is sound only because bind
     * casts the root to that type before constructing.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout parameters are not resolved against any
     * container. The caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, or the addView call below throws a
     * NullPointerException after the inflation work is already done.
     */
    @NonNull
    public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag is passed even when attaching is wanted. With true, LayoutInflater
        // returns the parent instead of the inflated root, and bind would then be searching from
        // the wrong view. Passing parent still lets the root's layout parameters come from that
        // container.
        View root = inflater.inflate(R.layout.activity_subscriptions, parent, false);
        if (attachToParent) {
            // Attaching happens before bind. If bind then fails on a missing view, the inflated
            // root stays added to parent when the exception propagates.
            parent.addView(root);
        }
        // Any failure to find a required view surfaces here as the NullPointerException thrown at
        // the end of bind.
        return bind(root);
    }

    @NonNull
    public static ActivitySubscriptionsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id so the exception below can name it.
        int id;
        // Leaving the labelled block by break skips the return, so control can only reach the code
        // after it when some lookup failed. A full pass exits through the return instead.
        missingId: {
            // id is assigned before every lookup, not after. That way, when a break happens, id
            // already holds the id that was not found, which is what the error message reports.
            id = R.id.aaa;
            // findChildViewById is generic, so the result is cast to the declared local type on
            // assignment. If the layout gives this id to a view of another class, this line throws
            // a ClassCastException rather than taking the missing-view path.
            LinearLayout aaa = ViewBindings.findChildViewById(rootView, id);
            if (aaa == null) {
                break missingId;
            }

            id = R.id.appBar;
            // Fetched as a plain View because it is not stored directly. It is converted into a
            // child binding on the next step.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // Only reached once the app bar view is known to be non-null. Anything that fails
            // inside AppBarLayoutBinding.bind propagates straight out of this method and never
            // passes through the missingId handling.
            AppBarLayoutBinding binding_appBar = AppBarLayoutBinding.bind(appBar);

            // Resource ids and field names differ in spelling. Here btn_start feeds btnStart, so
            // renaming an id in the layout means updating the matching id constant here too.
            id = R.id.btn_start;
            MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.cardLiftyme;
            ConstraintLayout cardLiftyme = ViewBindings.findChildViewById(rootView, id);
            if (cardLiftyme == null) {
                break missingId;
            }

            // The four plan container lookups run in the same order as their fields. A missing one
            // stops the scan, and no later view is looked up.
            id = R.id.cardMonthly;
            ConstraintLayout cardMonthly = ViewBindings.findChildViewById(rootView, id);
            if (cardMonthly == null) {
                break missingId;
            }

            id = R.id.cardQuarterly;
            ConstraintLayout cardQuarterly = ViewBindings.findChildViewById(rootView, id);
            if (cardQuarterly == null) {
                break missingId;
            }

            id = R.id.cardYearly;
            ConstraintLayout cardYearly = ViewBindings.findChildViewById(rootView, id);
            if (cardYearly == null) {
                break missingId;
            }

            // The four check images are required just like the containers. A layout variant
            // without any one of them makes bind throw.
            id = R.id.checkLifeTime;
            ImageView checkLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (checkLifeTime == null) {
                break missingId;
            }

            id = R.id.checkMonthly;
            ImageView checkMonthly = ViewBindings.findChildViewById(rootView, id);
            if (checkMonthly == null) {
                break missingId;
            }

            id = R.id.checkQuarterly;
            ImageView checkQuarterly = ViewBindings.findChildViewById(rootView, id);
            if (checkQuarterly == null) {
                break missingId;
            }

            id = R.id.checkYearly;
            ImageView checkYearly = ViewBindings.findChildViewById(rootView, id);
            if (checkYearly == null) {
                break missingId;
            }

            id = R.id.constraintLayoutClasic;
            ConstraintLayout constraintLayoutClasic = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutClasic == null) {
                break missingId;
            }

            // Guidelines count as required views too. Removing one from the layout breaks binding
            // even though nothing visible is lost.
            id = R.id.gl_mid;
            Guideline glMid = ViewBindings.findChildViewById(rootView, id);
            if (glMid == null) {
                break missingId;
            }

            id = R.id.gl_mid_month;
            Guideline glMidMonth = ViewBindings.findChildViewById(rootView, id);
            if (glMidMonth == null) {
                break missingId;
            }

            id = R.id.gl_mid_month_six;
            Guideline glMidMonthSix = ViewBindings.findChildViewById(rootView, id);
            if (glMidMonthSix == null) {
                break missingId;
            }

            id = R.id.gl_mid_year;
            Guideline glMidYear = ViewBindings.findChildViewById(rootView, id);
            if (glMidYear == null) {
                break missingId;
            }

            id = R.id.ivTopImage;
            AppCompatImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTopImage == null) {
                break missingId;
            }

            id = R.id.layout111;
            ConstraintLayout layout111 = ViewBindings.findChildViewById(rootView, id);
            if (layout111 == null) {
                break missingId;
            }

            id = R.id.lifeTimeCard;
            MaterialCardView lifeTimeCard = ViewBindings.findChildViewById(rootView, id);
            if (lifeTimeCard == null) {
                break missingId;
            }

            // The lifetime_purchased, monthly_purchased, six_month_purchased and yearly_purchased
            // texts are each looked up separately. All four are required.
            id = R.id.lifetime_purchased;
            TextView lifetimePurchased = ViewBindings.findChildViewById(rootView, id);
            if (lifetimePurchased == null) {
                break missingId;
            }

            id = R.id.llFeatures;
            LinearLayout llFeatures = ViewBindings.findChildViewById(rootView, id);
            if (llFeatures == null) {
                break missingId;
            }

            id = R.id.monthlyCard;
            MaterialCardView monthlyCard = ViewBindings.findChildViewById(rootView, id);
            if (monthlyCard == null) {
                break missingId;
            }

            id = R.id.monthly_purchased;
            TextView monthlyPurchased = ViewBindings.findChildViewById(rootView, id);
            if (monthlyPurchased == null) {
                break missingId;
            }

            id = R.id.nestedLayout;
            NestedScrollView nestedLayout = ViewBindings.findChildViewById(rootView, id);
            if (nestedLayout == null) {
                break missingId;
            }

            // The price text lookups follow. Each has its own id, and the ids are spelled as they
            // stand in the layout, such as priceLifTym.
            id = R.id.priceLifTym;
            AppCompatTextView priceLifTym = ViewBindings.findChildViewById(rootView, id);
            if (priceLifTym == null) {
                break missingId;
            }

            id = R.id.priceMonthly;
            AppCompatTextView priceMonthly = ViewBindings.findChildViewById(rootView, id);
            if (priceMonthly == null) {
                break missingId;
            }

            id = R.id.priceQuarterly;
            AppCompatTextView priceQuarterly = ViewBindings.findChildViewById(rootView, id);
            if (priceQuarterly == null) {
                break missingId;
            }

            id = R.id.priceYearly;
            AppCompatTextView priceYearly = ViewBindings.findChildViewById(rootView, id);
            if (priceYearly == null) {
                break missingId;
            }

            // The snake-case id privacy_policy becomes the camel-case local privacyPolicy. The
            // same pattern holds for termsOfServices below, whose id already matches its field.
            id = R.id.privacy_policy;
            AppCompatTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.quarterlyCard;
            MaterialCardView quarterlyCard = ViewBindings.findChildViewById(rootView, id);
            if (quarterlyCard == null) {
                break missingId;
            }

            id = R.id.six_month_purchased;
            TextView sixMonthPurchased = ViewBindings.findChildViewById(rootView, id);
            if (sixMonthPurchased == null) {
                break missingId;
            }

            id = R.id.termsOfServices;
            AppCompatTextView termsOfServices = ViewBindings.findChildViewById(rootView, id);
            if (termsOfServices == null) {
                break missingId;
            }

            id = R.id.text11;
            AppCompatTextView text11 = ViewBindings.findChildViewById(rootView, id);
            if (text11 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.textViewAnyReason;
            AppCompatTextView textViewAnyReason = ViewBindings.findChildViewById(rootView, id);
            if (textViewAnyReason == null) {
                break missingId;
            }

            id = R.id.textViewCancel;
            AppCompatTextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
            if (textViewCancel == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.textViewPriceDescription;
            TextView textViewPriceDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewPriceDescription == null) {
                break missingId;
            }

            id = R.id.tvAndroidToIos;
            TextView tvAndroidToIos = ViewBindings.findChildViewById(rootView, id);
            if (tvAndroidToIos == null) {
                break missingId;
            }

            id = R.id.tvCancelAnytime;
            LinearLayout tvCancelAnytime = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAnytime == null) {
                break missingId;
            }

            // The tv_canel_anytime ids are used exactly as spelled. Correcting the spelling in
            // only the layout or only here would make this lookup return null and fail the bind.
            id = R.id.tv_canel_anytime_month;
            AppCompatTextView tvCanelAnytimeMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvCanelAnytimeMonth == null) {
                break missingId;
            }

            id = R.id.tv_canel_anytime_six;
            AppCompatTextView tvCanelAnytimeSix = ViewBindings.findChildViewById(rootView, id);
            if (tvCanelAnytimeSix == null) {
                break missingId;
            }

            id = R.id.tv_canel_anytime_yearly;
            AppCompatTextView tvCanelAnytimeYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvCanelAnytimeYearly == null) {
                break missingId;
            }

            id = R.id.tvDiscountYearly;
            TextView tvDiscountYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountYearly == null) {
                break missingId;
            }

            id = R.id.tvLifetyme;
            AppCompatTextView tvLifetyme = ViewBindings.findChildViewById(rootView, id);
            if (tvLifetyme == null) {
                break missingId;
            }

            id = R.id.tvMonthly;
            AppCompatTextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthly == null) {
                break missingId;
            }

            id = R.id.tv_one_time;
            AppCompatTextView tvOneTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOneTime == null) {
                break missingId;
            }

            id = R.id.tvPremiumFeatures;
            TextView tvPremiumFeatures = ViewBindings.findChildViewById(rootView, id);
            if (tvPremiumFeatures == null) {
                break missingId;
            }

            id = R.id.tvQuarterly;
            AppCompatTextView tvQuarterly = ViewBindings.findChildViewById(rootView, id);
            if (tvQuarterly == null) {
                break missingId;
            }

            id = R.id.tvYearly;
            AppCompatTextView tvYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvYearly == null) {
                break missingId;
            }

            id = R.id.txtFreeVersion;
            TextView txtFreeVersion = ViewBindings.findChildViewById(rootView, id);
            if (txtFreeVersion == null) {
                break missingId;
            }

            // view_centre_line is declared and cast as a TextView. If the layout gives that id to
            // a plain View, the assignment throws a ClassCastException.
            id = R.id.view_centre_line;
            TextView viewCentreLine = ViewBindings.findChildViewById(rootView, id);
            if (viewCentreLine == null) {
                break missingId;
            }

            id = R.id.yearlyCard;
            MaterialCardView yearlyCard = ViewBindings.findChildViewById(rootView, id);
            if (yearlyCard == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means all of the required views were
            // found.
            id = R.id.yearly_purchased;
            TextView yearlyPurchased = ViewBindings.findChildViewById(rootView, id);
            if (yearlyPurchased == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, which is the source of the narrowed type
            // returned by getRoot. The arguments must line up one for one with the constructor's
            // parameter order.
            return new ActivitySubscriptionsBinding((ConstraintLayout) rootView, aaa, binding_appBar, btnStart,
                    cardLiftyme, cardMonthly, cardQuarterly, cardYearly, checkLifeTime, checkMonthly, checkQuarterly,
                    checkYearly, constraintLayoutClasic, glMid, glMidMonth, glMidMonthSix, glMidYear, ivTopImage,
                    layout111, lifeTimeCard, lifetimePurchased, llFeatures, monthlyCard, monthlyPurchased, nestedLayout,
                    priceLifTym, priceMonthly, priceQuarterly, priceYearly, privacyPolicy, quarterlyCard,
                    sixMonthPurchased, termsOfServices, text11, textView10, textView7, textView9, textViewAnyReason,
                    textViewCancel, textViewPrice, textViewPriceDescription, tvAndroidToIos, tvCancelAnytime,
                    tvCanelAnytimeMonth, tvCanelAnytimeSix, tvCanelAnytimeYearly, tvDiscountYearly, tvLifetyme,
                    tvMonthly, tvOneTime, tvPremiumFeatures, tvQuarterly, tvYearly, txtFreeVersion, viewCentreLine,
                    yearlyCard, yearlyPurchased);
        }
        // Runs only after a break, when id holds the id that failed. getResourceName returns the
        // name in package:type/entry form, so a missing btn_start yields a name ending in
        // id/btn_start. If the id itself has no resource entry, this call throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never get a
        // partly filled binding. The message is the fixed prefix followed by the resource name
        // found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
