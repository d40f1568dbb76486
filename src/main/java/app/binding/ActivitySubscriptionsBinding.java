/*
 * Binds the views of the subscriptions layout to typed final fields, so screen code can reach plan
 * cards, check marks, price texts and links without repeated lookups. The static inflate method
 * inflates the layout with no parent. It then looks up each required view in a fixed order, and a
 * local variable always holds the ID being sought. The first lookup that returns null ends the
 * chain and throws a NullPointerException naming that ID. Only after every check passes does
 * inflate build the app-bar object, a ShimmerBinding over the placeholder subtree and this
 * binding, whose constructor just stores the references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.u;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import androidx.viewbinding.ViewBindings;

/** View binding for the subscriptions screen layout. */
public final class ActivitySubscriptionsBinding {
   /**
    * Top of the inflated tree. inflate casts the inflated root to ConstraintLayout only in its
    * final return, after every lookup has succeeded, so a layout whose outermost element is of
    * another type fails there with ClassCastException rather than with the missing-view message.
    */
   @NonNull
   public final ConstraintLayout rootView;
   /**
    * Built in inflate from the view with ID appBar (passed twice), its back_Btn, btnSkip,
    * premiumBtn and title children, and the constant 4. inflate creates it only after all four
    * children were found inside that view, never from a search of the whole root.
    */
   @NonNull
   public final u appBar;
   /**
    * Looked up under the root by ID btn_start, not btnStart. A view with the same ID must also
    * exist inside the shimmer subtree, or inflate throws before it reaches the rest of the root
    * lookups.
    */
   @NonNull
   public final MaterialButton btnStart;
   /**
    * The four check ImageViews follow one rule: each is required and is searched from the root in
    * the order lifetime, monthly, quarterly, yearly. If two are missing, only the first in that
    * order is named in the exception. None of them is checked inside the shimmer subtree.
    */
   @NonNull
   public final ImageView checkLifeTime;
   @NonNull
   public final ImageView checkMonthly;
   @NonNull
   public final ImageView checkQuarterly;
   @NonNull
   public final ImageView checkYearly;
   /**
    * Taken from the root by ID clMain. inflate requires several inner ConstraintLayouts, and this
    * is the only one stored in a field. cardLiftyme, cardMonthly, cardQuarterly, cardYearly,
    * constraintLayoutClasic and layout111 are only tested for null and then dropped.
    */
   @NonNull
   public final ConstraintLayout clMain;
   /**
    * The plan cards (this one, monthlyCard, quarterlyCard, yearlyCard) are MaterialCardViews. The
    * shimmer subtree must contain cards with the lifetime, monthly and quarterly IDs too. For the
    * fourth card, the shimmer check looks for yCard rather than yearlyCard.
    */
   @NonNull
   public final MaterialCardView lifeTimeCard;
   /**
    * Comes from ID lifetime_purchased. Together with monthly_purchased, six_month_purchased and
    * yearly_purchased it forms the purchase labels inflate requires. Only lifetime_purchased and
    * monthly_purchased must also be present in the shimmer subtree.
    */
   @NonNull
   public final TextView lifetimePurchased;
   @NonNull
   public final MaterialCardView monthlyCard;
   @NonNull
   public final TextView monthlyPurchased;
   /**
    * Scroll container with ID nestedLayout. A view with the same ID must also be in the shimmer
    * subtree, where it is cast to NestedScrollView as well, so a different element type there
    * throws ClassCastException.
    */
   @NonNull
   public final NestedScrollView nestedLayout;
   /**
    * The four price text views are found only under the root. None of priceLifeTime, priceMonthly,
    * priceQuarterly or priceYearly is among the IDs the shimmer subtree must contain.
    */
   @NonNull
   public final AppCompatTextView priceLifeTime;
   @NonNull
   public final AppCompatTextView priceMonthly;
   @NonNull
   public final AppCompatTextView priceQuarterly;
   @NonNull
   public final AppCompatTextView priceYearly;
   /**
    * Comes from ID privacy_policy. Both this view and termsOfServices must also appear inside the
    * shimmer subtree, with the same AppCompatTextView type.
    */
   @NonNull
   public final AppCompatTextView privacyPolicy;
   @NonNull
   public final MaterialCardView quarterlyCard;
   /**
    * Wraps the view with ID shimmer after it has been cast to ShimmerFrameLayout. inflate builds
    * it only after 29 IDs were found inside that subtree. Of that subtree, only the frame itself
    * is passed to the ShimmerBinding constructor.
    */
   @NonNull
   public final ShimmerBinding shimmer;
   /**
    * Comes from ID six_month_purchased. This is checked after the shimmer block, so a missing
    * shimmer child is reported before a missing six-month label.
    */
   @NonNull
   public final TextView sixMonthPurchased;
   @NonNull
   public final AppCompatTextView termsOfServices;
   /**
    * From ID textViewCancel. The same ID is required in the shimmer subtree, so the layout holds
    * two views with this ID.
    */
   @NonNull
   public final AppCompatTextView textViewCancel;
   /**
    * Typed as plain TextView, unlike the AppCompatTextView price fields. It comes from ID
    * textViewPrice, which the shimmer subtree must also contain.
    */
   @NonNull
   public final TextView textViewPrice;
   /**
    * Despite the tv prefix this is a LinearLayout. Both the root lookup and the shimmer lookup
    * cast it as one, so changing its element type in the layout means changing this field and both
    * casts.
    */
   @NonNull
   public final LinearLayout tvCancelAnytime;
   /**
    * Read from ID tv_canel_anytime_month. This field and the six and yearly ones use the tv_canel_
    * spelling in their resource IDs, so search the layout by those IDs, not by the field names.
    */
   @NonNull
   public final AppCompatTextView tvCancelAnytimeMonth;
   @NonNull
   public final AppCompatTextView tvCancelAnytimeSix;
   @NonNull
   public final AppCompatTextView tvCancelAnytimeYearly;
   /**
    * A MaterialCardView, not a text view, under ID tvContinueWithAds. The shimmer subtree must
    * hold a view with the same ID that also casts to MaterialCardView.
    */
   @NonNull
   public final MaterialCardView tvContinueWithAds;
   /**
    * Filled from ID tvLifetyme. Renaming this field leaves the lookup untouched, while renaming
    * the ID in the layout requires changing the R.id reference in inflate.
    */
   @NonNull
   public final AppCompatTextView tvLifetime;
   @NonNull
   public final AppCompatTextView tvMonthly;
   /**
    * Comes from ID tv_one_time. It is required only in the main content.
    */
   @NonNull
   public final AppCompatTextView tvOneTime;
   @NonNull
   public final AppCompatTextView tvQuarterly;
   @NonNull
   public final AppCompatTextView tvYearly;
   /**
    * Typed as TextView and taken from ID view_centre_line. A layout element there that is not a
    * TextView makes the cast in inflate throw ClassCastException.
    */
   @NonNull
   public final TextView viewCentreLine;
   /**
    * From ID yearlyCard, which is the second-to-last lookup in inflate. The shimmer check for a
    * yearly card uses yCard instead, so this ID is not required inside the shimmer.
    */
   @NonNull
   public final MaterialCardView yearlyCard;
   /**
    * From ID yearly_purchased, the last lookup in inflate. Once this is found, the binding is
    * built.
    */
   @NonNull
   public final TextView yearlyPurchased;

   public ActivitySubscriptionsBinding(@NonNull ConstraintLayout root, @NonNull u appBar,
      @NonNull MaterialButton btnStart, @NonNull ImageView checkLifeTime, @NonNull ImageView checkMonthly,
      @NonNull ImageView checkQuarterly, @NonNull ImageView checkYearly, @NonNull ConstraintLayout clMain,
      @NonNull MaterialCardView lifeTimeCard, @NonNull TextView lifetimePurchased, @NonNull MaterialCardView monthlyCard,
      @NonNull TextView monthlyPurchased, @NonNull NestedScrollView nestedLayout,
      @NonNull AppCompatTextView priceLifeTime, @NonNull AppCompatTextView priceMonthly,
      @NonNull AppCompatTextView priceQuarterly, @NonNull AppCompatTextView priceYearly,
      @NonNull AppCompatTextView privacyPolicy, @NonNull MaterialCardView quarterlyCard,
      @NonNull ShimmerBinding shimmer, @NonNull TextView sixMonthPurchased,
      @NonNull AppCompatTextView termsOfServices, @NonNull AppCompatTextView textViewCancel,
      @NonNull TextView textViewPrice, @NonNull LinearLayout tvCancelAnytime,
      @NonNull AppCompatTextView tvCancelAnytimeMonth, @NonNull AppCompatTextView tvCancelAnytimeSix,
      @NonNull AppCompatTextView tvCancelAnytimeYearly, @NonNull MaterialCardView tvContinueWithAds,
      @NonNull AppCompatTextView tvLifetime, @NonNull AppCompatTextView tvMonthly,
      @NonNull AppCompatTextView tvOneTime, @NonNull AppCompatTextView tvQuarterly,
      @NonNull AppCompatTextView tvYearly, @NonNull TextView viewCentreLine,
      @NonNull MaterialCardView yearlyCard, @NonNull TextView yearlyPurchased) {
      this.rootView = root;
      this.appBar = appBar;
      this.btnStart = btnStart;
      this.checkLifeTime = checkLifeTime;
      this.checkMonthly = checkMonthly;
      this.checkQuarterly = checkQuarterly;
      this.checkYearly = checkYearly;
      this.clMain = clMain;
      this.lifeTimeCard = lifeTimeCard;
      this.lifetimePurchased = lifetimePurchased;
      this.monthlyCard = monthlyCard;
      this.monthlyPurchased = monthlyPurchased;
      this.nestedLayout = nestedLayout;
      this.priceLifeTime = priceLifeTime;
      this.priceMonthly = priceMonthly;
      this.priceQuarterly = priceQuarterly;
      this.priceYearly = priceYearly;
      this.privacyPolicy = privacyPolicy;
      this.quarterlyCard = quarterlyCard;
      this.shimmer = shimmer;
      this.sixMonthPurchased = sixMonthPurchased;
      this.termsOfServices = termsOfServices;
      this.textViewCancel = textViewCancel;
      this.textViewPrice = textViewPrice;
      this.tvCancelAnytime = tvCancelAnytime;
      this.tvCancelAnytimeMonth = tvCancelAnytimeMonth;
      this.tvCancelAnytimeSix = tvCancelAnytimeSix;
      this.tvCancelAnytimeYearly = tvCancelAnytimeYearly;
      this.tvContinueWithAds = tvContinueWithAds;
      this.tvLifetime = tvLifetime;
      this.tvMonthly = tvMonthly;
      this.tvOneTime = tvOneTime;
      this.tvQuarterly = tvQuarterly;
      this.tvYearly = tvYearly;
      this.viewCentreLine = viewCentreLine;
      this.yearlyCard = yearlyCard;
      this.yearlyPurchased = yearlyPurchased;
   }

   /**
    * Returns the same top view on every call. inflate does not attach the tree to any parent, so
    * this is the view a caller has to add to a window or container.
    */
   public final ConstraintLayout getRoot() {
      return rootView;
   }

   /** The shadow under the scrolling plans, shown while more plans lie below. */
   public final View getShadowLayout() {
      // Looked up from the root on each call instead of held in a field, and inflate never checks
      // for it. findViewById returns null when no view has ID shadowLayout, so callers must handle
      // a null result. If several views share the ID, the first one reached in depth-first order
      // is returned.
      return rootView.findViewById(R.id.shadowLayout);
   }

   /**
    * Builds a binding for a fresh copy of the layout, or throws. Before each lookup it sets id (or
    * shimmerId inside the shimmer subtree) to the next resource ID, so when a lookup returns null
    * the nested ifs fall through to one of three throw sites with that variable still naming the
    * view. For example, if the layout lacks btn_start, id equals R.id.btn_start when the chain
    * breaks out, and the message reads "Missing required view with ID: " followed by the full
    * resource name ending in :id/btn_start.
    */
   @NonNull
   public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflated with a null parent and attachToRoot false, so the returned view is detached. With
      // no parent, layout_ attributes on the outermost element are not turned into layout
      // parameters until the caller adds the view somewhere.
      View root = inflater.inflate(R.layout.activity_subscriptions, null, false);
      // id is reassigned right before every root lookup, and the throw at the end of the method
      // reads it. Moving a lookup without moving its id assignment would make a failure report the
      // wrong view.
      int id = R.id.aaa;
      // Labelled block whose breaks jump to the final throw. The only way to finish without
      // throwing is the return deep inside, so leaving this block always means a root-level lookup
      // failed.
      block179: {
         // aaa must exist under the root, but only its presence is checked. If it is absent,
         // control falls straight to the final throw with id still set to aaa.
         LinearLayout aaa = (LinearLayout)ViewBindings.findChildViewById(root, R.id.aaa);
         if (aaa != null) {
            id = R.id.appBar;
            // appBar is fetched as a plain View first, so that its children can be searched before
            // anything is built from them.
            View appBarView = ViewBindings.findChildViewById(root, R.id.appBar);
            if (appBarView != null) {
               // Cast before the child checks. An appBar element that is not a ConstraintLayout
               // therefore fails with ClassCastException rather than with the missing-view
               // message.
               ConstraintLayout appBarRoot = (ConstraintLayout)appBarView;
               id = R.id.back_Btn;
               // back_Btn, btnSkip, premiumBtn and title are searched only inside appBarView, not
               // across the whole root. A miss here reaches the throw that uses appBarView's
               // resources with the same id variable.
               AppCompatImageButton backBtn = (AppCompatImageButton)ViewBindings.findChildViewById(appBarView, R.id.back_Btn);
               if (backBtn != null) {
                  id = R.id.btnSkip;
                  MaterialButton btnSkip = (MaterialButton)ViewBindings.findChildViewById(appBarView, R.id.btnSkip);
                  if (btnSkip != null) {
                     id = R.id.premiumBtn;
                     AppCompatImageView premiumBtn = (AppCompatImageView)ViewBindings.findChildViewById(appBarView, R.id.premiumBtn);
                     if (premiumBtn != null) {
                        id = R.id.title;
                        AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(appBarView, R.id.title);
                        if (title != null) {
                           // appBarRoot fills both the first and second argument, followed by the
                           // four checked children and the constant 4. Argument order is fixed by
                           // the constructor of u.
                           u appBar_ = new u(appBarRoot, appBarRoot, backBtn, btnSkip, premiumBtn, title, 4);
                           id = R.id.btn_start;
                           // From here on, lookups are again made against the whole root. Any null
                           // from btn_start through the shimmer view itself ends at the break
                           // after the app-bar checks, which jumps to the root throw.
                           MaterialButton btnStart = (MaterialButton)ViewBindings.findChildViewById(root, R.id.btn_start);
                           if (btnStart != null) {
                              id = R.id.cardLiftyme;
                              // The four ConstraintLayouts cardLiftyme, cardMonthly, cardQuarterly
                              // and cardYearly are required but only tested for null, never
                              // stored. Each also has to exist inside the shimmer subtree.
                              ConstraintLayout cardLiftyme = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.cardLiftyme);
                              if (cardLiftyme != null) {
                                 id = R.id.cardMonthly;
                                 ConstraintLayout cardMonthly = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.cardMonthly);
                                 if (cardMonthly != null) {
                                    id = R.id.cardQuarterly;
                                    ConstraintLayout cardQuarterly = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.cardQuarterly);
                                    if (cardQuarterly != null) {
                                       id = R.id.cardYearly;
                                       ConstraintLayout cardYearly = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.cardYearly);
                                       if (cardYearly != null) {
                                          id = R.id.checkLifeTime;
                                          // The check images are tested in the order lifetime,
                                          // monthly, quarterly, yearly. If checkMonthly and
                                          // checkYearly are both missing, id holds
                                          // R.id.checkMonthly when the chain stops, so only that
                                          // one is reported.
                                          ImageView checkLifeTime = (ImageView)ViewBindings.findChildViewById(root, R.id.checkLifeTime);
                                          if (checkLifeTime != null) {
                                             id = R.id.checkMonthly;
                                             ImageView checkMonthly = (ImageView)ViewBindings.findChildViewById(root, R.id.checkMonthly);
                                             if (checkMonthly != null) {
                                                id = R.id.checkQuarterly;
                                                ImageView checkQuarterly = (ImageView)ViewBindings.findChildViewById(root, R.id.checkQuarterly);
                                                if (checkQuarterly != null) {
                                                   id = R.id.checkYearly;
                                                   ImageView checkYearly = (ImageView)ViewBindings.findChildViewById(root, R.id.checkYearly);
                                                   if (checkYearly != null) {
                                                      id = R.id.clMain;
                                                      ConstraintLayout clMain = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.clMain);
                                                      if (clMain != null) {
                                                         id = R.id.constraintLayoutClasic;
                                                         // constraintLayoutClasic, gl_mid and layout111 are
                                                         // presence checks only. Of these three, gl_mid is
                                                         // the one the shimmer subtree does not also need.
                                                         ConstraintLayout constraintLayoutClasic = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.constraintLayoutClasic);
                                                         if (constraintLayoutClasic != null) {
                                                            id = R.id.gl_mid;
                                                            // Cast to Guideline, so gl_mid has to be declared as
                                                            // that element in the layout, or this cast throws
                                                            // ClassCastException.
                                                            Guideline glMid = (Guideline)ViewBindings.findChildViewById(root, R.id.gl_mid);
                                                            if (glMid != null) {
                                                               id = R.id.layout111;
                                                               ConstraintLayout layout111 = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.layout111);
                                                               if (layout111 != null) {
                                                                  id = R.id.lifeTimeCard;
                                                                  MaterialCardView lifeTimeCard = (MaterialCardView)ViewBindings.findChildViewById(root, R.id.lifeTimeCard);
                                                                  if (lifeTimeCard != null) {
                                                                     id = R.id.lifetime_purchased;
                                                                     TextView lifetimePurchased = (TextView)ViewBindings.findChildViewById(root, R.id.lifetime_purchased);
                                                                     if (lifetimePurchased != null) {
                                                                        id = R.id.llFeatures;
                                                                        // llFeatures is another presence-only check on a
                                                                        // LinearLayout. The shimmer subtree must contain the
                                                                        // same ID as well.
                                                                        LinearLayout llFeatures = (LinearLayout)ViewBindings.findChildViewById(root, R.id.llFeatures);
                                                                        if (llFeatures != null) {
                                                                           id = R.id.monthlyCard;
                                                                           MaterialCardView monthlyCard = (MaterialCardView)ViewBindings.findChildViewById(root, R.id.monthlyCard);
                                                                           if (monthlyCard != null) {
                                                                              id = R.id.monthly_purchased;
                                                                              TextView monthlyPurchased = (TextView)ViewBindings.findChildViewById(root, R.id.monthly_purchased);
                                                                              if (monthlyPurchased != null) {
                                                                                 id = R.id.nestedLayout;
                                                                                 NestedScrollView nestedLayout = (NestedScrollView)ViewBindings.findChildViewById(root, R.id.nestedLayout);
                                                                                 if (nestedLayout != null) {
                                                                                    id = R.id.priceLifeTime;
                                                                                    // The prices are needed in the main content only.
                                                                                    // None of the four price IDs appears in the shimmer
                                                                                    // checks below, so a shimmer layout without them
                                                                                    // still passes.
                                                                                    AppCompatTextView priceLifeTime = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.priceLifeTime);
                                                                                    if (priceLifeTime != null) {
                                                                                       id = R.id.priceMonthly;
                                                                                       AppCompatTextView priceMonthly = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.priceMonthly);
                                                                                       if (priceMonthly != null) {
                                                                                          id = R.id.priceQuarterly;
                                                                                          AppCompatTextView priceQuarterly = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.priceQuarterly);
                                                                                          if (priceQuarterly != null) {
                                                                                             id = R.id.priceYearly;
                                                                                             AppCompatTextView priceYearly = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.priceYearly);
                                                                                             if (priceYearly != null) {
                                                                                                id = R.id.privacy_policy;
                                                                                                AppCompatTextView privacyPolicy = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.privacy_policy);
                                                                                                if (privacyPolicy != null) {
                                                                                                   id = R.id.quarterlyCard;
                                                                                                   MaterialCardView quarterlyCard = (MaterialCardView)ViewBindings.findChildViewById(root, R.id.quarterlyCard);
                                                                                                   if (quarterlyCard != null) {
                                                                                                      id = R.id.shimmer;
                                                                                                      // Fetched as a plain View so that, as with the app
                                                                                                      // bar, its inner views can be checked by ID before
                                                                                                      // anything is built from it.
                                                                                                      View shimmer = ViewBindings.findChildViewById(root, R.id.shimmer);
                                                                                                      if (shimmer != null) {
                                                                                                         // shimmerId plays the role of id for this subtree
                                                                                                         // and starts at aaa. A failure inside the shimmer
                                                                                                         // throws using shimmerId and the shimmer's
                                                                                                         // resources, while id stays at R.id.shimmer.
                                                                                                         int shimmerId = R.id.aaa;
                                                                                                         // Each check casts the found view and tests it for
                                                                                                         // null but keeps nothing. The cast still throws
                                                                                                         // ClassCastException if a view with this ID inside
                                                                                                         // the shimmer has a different type.
                                                                                                         if ((LinearLayout)ViewBindings.findChildViewById(shimmer, R.id.aaa) != null) {
                                                                                                            shimmerId = R.id.btn_start;
                                                                                                            if ((MaterialButton)ViewBindings.findChildViewById(shimmer, R.id.btn_start) != null) {
                                                                                                               shimmerId = R.id.cardLiftyme;
                                                                                                               if ((ConstraintLayout)ViewBindings.findChildViewById(shimmer, R.id.cardLiftyme) != null) {
                                                                                                                  shimmerId = R.id.cardMonthly;
                                                                                                                  if ((ConstraintLayout)ViewBindings.findChildViewById(shimmer, R.id.cardMonthly) != null) {
                                                                                                                     shimmerId = R.id.cardQuarterly;
                                                                                                                     if ((ConstraintLayout)ViewBindings.findChildViewById(shimmer, R.id.cardQuarterly) != null) {
                                                                                                                        shimmerId = R.id.cardYearly;
                                                                                                                        if ((ConstraintLayout)ViewBindings.findChildViewById(shimmer, R.id.cardYearly) != null) {
                                                                                                                           shimmerId = R.id.constraintLayoutClasic;
                                                                                                                           if ((ConstraintLayout)ViewBindings.findChildViewById(shimmer, R.id.constraintLayoutClasic) != null) {
                                                                                                                              shimmerId = R.id.layout111;
                                                                                                                              if ((ConstraintLayout)ViewBindings.findChildViewById(shimmer, R.id.layout111) != null) {
                                                                                                                                 shimmerId = R.id.lifeTimeCard;
                                                                                                                                 if ((MaterialCardView)ViewBindings.findChildViewById(shimmer, R.id.lifeTimeCard) != null) {
                                                                                                                                    shimmerId = R.id.lifetime_purchased;
                                                                                                                                    if ((TextView)ViewBindings.findChildViewById(shimmer, R.id.lifetime_purchased) != null) {
                                                                                                                                       shimmerId = R.id.llFeatures;
                                                                                                                                       if ((LinearLayout)ViewBindings.findChildViewById(shimmer, R.id.llFeatures) != null) {
                                                                                                                                          shimmerId = R.id.monthlyCard;
                                                                                                                                          if ((MaterialCardView)ViewBindings.findChildViewById(shimmer, R.id.monthlyCard) != null) {
                                                                                                                                             shimmerId = R.id.monthly_purchased;
                                                                                                                                             if ((TextView)ViewBindings.findChildViewById(shimmer, R.id.monthly_purchased) != null) {
                                                                                                                                                shimmerId = R.id.nestedLayout;
                                                                                                                                                if ((NestedScrollView)ViewBindings.findChildViewById(shimmer, R.id.nestedLayout) != null) {
                                                                                                                                                   shimmerId = R.id.privacy_policy;
                                                                                                                                                   if ((AppCompatTextView)ViewBindings.findChildViewById(shimmer, R.id.privacy_policy) != null) {
                                                                                                                                                      shimmerId = R.id.quarterlyCard;
                                                                                                                                                      if ((MaterialCardView)ViewBindings.findChildViewById(shimmer, R.id.quarterlyCard) != null) {
                                                                                                                                                         // The cast to ShimmerFrameLayout comes only after
                                                                                                                                                         // the first 16 inner checks pass. A shimmer element
                                                                                                                                                         // missing one of those IDs therefore reports the
                                                                                                                                                         // missing ID, even if the element is not a
                                                                                                                                                         // ShimmerFrameLayout.
                                                                                                                                                         ShimmerFrameLayout shimmerRoot = (ShimmerFrameLayout)shimmer;
                                                                                                                                                         shimmerId = R.id.termsOfServices;
                                                                                                                                                         // The remaining 13 inner checks run in the same
                                                                                                                                                         // style. termsOfServices through tvContinueWithAds
                                                                                                                                                         // mirror views that the root also requires, while
                                                                                                                                                         // text11, textViewAnyReason,
                                                                                                                                                         // textViewPriceDescription, textViewPriceDuration,
                                                                                                                                                         // tvAndroidToIos, tv_subs and txtFreeVersion are
                                                                                                                                                         // presence-only in both places.
                                                                                                                                                         if ((AppCompatTextView)ViewBindings.findChildViewById(shimmer, R.id.termsOfServices) != null) {
                                                                                                                                                            shimmerId = R.id.text11;
                                                                                                                                                            if ((AppCompatTextView)ViewBindings.findChildViewById(shimmer, R.id.text11) != null) {
                                                                                                                                                               shimmerId = R.id.textViewAnyReason;
                                                                                                                                                               if ((AppCompatTextView)ViewBindings.findChildViewById(shimmer, R.id.textViewAnyReason) != null) {
                                                                                                                                                                  shimmerId = R.id.textViewCancel;
                                                                                                                                                                  if ((AppCompatTextView)ViewBindings.findChildViewById(shimmer, R.id.textViewCancel) != null) {
                                                                                                                                                                     shimmerId = R.id.textViewPrice;
                                                                                                                                                                     if ((TextView)ViewBindings.findChildViewById(shimmer, R.id.textViewPrice) != null) {
                                                                                                                                                                        shimmerId = R.id.textViewPriceDescription;
                                                                                                                                                                        if ((TextView)ViewBindings.findChildViewById(shimmer, R.id.textViewPriceDescription) != null) {
                                                                                                                                                                           shimmerId = R.id.textViewPriceDuration;
                                                                                                                                                                           if ((TextView)ViewBindings.findChildViewById(shimmer, R.id.textViewPriceDuration) != null) {
                                                                                                                                                                              shimmerId = R.id.tvAndroidToIos;
                                                                                                                                                                              if ((TextView)ViewBindings.findChildViewById(shimmer, R.id.tvAndroidToIos) != null) {
                                                                                                                                                                                 shimmerId = R.id.tvCancelAnytime;
                                                                                                                                                                                 if ((LinearLayout)ViewBindings.findChildViewById(shimmer, R.id.tvCancelAnytime) != null) {
                                                                                                                                                                                    shimmerId = R.id.tvContinueWithAds;
                                                                                                                                                                                    if ((MaterialCardView)ViewBindings.findChildViewById(shimmer, R.id.tvContinueWithAds) != null) {
                                                                                                                                                                                       shimmerId = R.id.tv_subs;
                                                                                                                                                                                       if ((TextView)ViewBindings.findChildViewById(shimmer, R.id.tv_subs) != null) {
                                                                                                                                                                                          shimmerId = R.id.txtFreeVersion;
                                                                                                                                                                                          if ((TextView)ViewBindings.findChildViewById(shimmer, R.id.txtFreeVersion) != null) {
                                                                                                                                                                                             shimmerId = R.id.yCard;
                                                                                                                                                                                             // yCard is required in the shimmer, whereas the root
                                                                                                                                                                                             // later requires yearlyCard. The shimmer checks
                                                                                                                                                                                             // skip, among others, the check images, gl_mid,
                                                                                                                                                                                             // clMain, the prices and the tv_canel_anytime IDs.
                                                                                                                                                                                             if ((MaterialCardView)ViewBindings.findChildViewById(shimmer, R.id.yCard) != null) {
                                                                                                                                                                                                // Built only once all 29 inner IDs were found, and
                                                                                                                                                                                                // only the frame itself is handed over. From this
                                                                                                                                                                                                // point the shimmer part cannot fail.
                                                                                                                                                                                                ShimmerBinding shimmerBinding = new ShimmerBinding(shimmerRoot);
                                                                                                                                                                                                id = R.id.six_month_purchased;
                                                                                                                                                                                                // Back to root lookups through id. A null from here
                                                                                                                                                                                                // on reaches the break after the shimmer block and
                                                                                                                                                                                                // then the root throw, so it is reported through id,
                                                                                                                                                                                                // not shimmerId.
                                                                                                                                                                                                TextView sixMonthPurchased = (TextView)ViewBindings.findChildViewById(root, R.id.six_month_purchased);
                                                                                                                                                                                                if (sixMonthPurchased != null) {
                                                                                                                                                                                                   id = R.id.termsOfServices;
                                                                                                                                                                                                   // The shimmer subtree lies under root and holds
                                                                                                                                                                                                   // views with many of the same IDs, such as
                                                                                                                                                                                                   // termsOfServices, textViewCancel and textViewPrice.
                                                                                                                                                                                                   // A root lookup for such an ID returns whichever
                                                                                                                                                                                                   // match the child-by-child, depth-first search
                                                                                                                                                                                                   // reaches first, so the order of root's children in
                                                                                                                                                                                                   // the layout decides which view is bound.
                                                                                                                                                                                                   AppCompatTextView termsOfServices = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.termsOfServices);
                                                                                                                                                                                                   if (termsOfServices != null) {
                                                                                                                                                                                                      id = R.id.text11;
                                                                                                                                                                                                      // text11 and textViewAnyReason are required under
                                                                                                                                                                                                      // the root but not stored. They sit between
                                                                                                                                                                                                      // termsOfServices and textViewCancel in the failure
                                                                                                                                                                                                      // order.
                                                                                                                                                                                                      AppCompatTextView text11 = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.text11);
                                                                                                                                                                                                      if (text11 != null) {
                                                                                                                                                                                                         id = R.id.textViewAnyReason;
                                                                                                                                                                                                         AppCompatTextView textViewAnyReason = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.textViewAnyReason);
                                                                                                                                                                                                         if (textViewAnyReason != null) {
                                                                                                                                                                                                            id = R.id.textViewCancel;
                                                                                                                                                                                                            AppCompatTextView textViewCancel = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.textViewCancel);
                                                                                                                                                                                                            if (textViewCancel != null) {
                                                                                                                                                                                                               id = R.id.textViewPrice;
                                                                                                                                                                                                               TextView textViewPrice = (TextView)ViewBindings.findChildViewById(root, R.id.textViewPrice);
                                                                                                                                                                                                               if (textViewPrice != null) {
                                                                                                                                                                                                                  id = R.id.textViewPriceDescription;
                                                                                                                                                                                                                  // textViewPriceDescription, textViewPriceDuration
                                                                                                                                                                                                                  // and tvAndroidToIos are presence-only checks. Each
                                                                                                                                                                                                                  // is also required inside the shimmer.
                                                                                                                                                                                                                  TextView textViewPriceDescription = (TextView)ViewBindings.findChildViewById(root, R.id.textViewPriceDescription);
                                                                                                                                                                                                                  if (textViewPriceDescription != null) {
                                                                                                                                                                                                                     id = R.id.textViewPriceDuration;
                                                                                                                                                                                                                     TextView textViewPriceDuration = (TextView)ViewBindings.findChildViewById(root, R.id.textViewPriceDuration);
                                                                                                                                                                                                                     if (textViewPriceDuration != null) {
                                                                                                                                                                                                                        id = R.id.tvAndroidToIos;
                                                                                                                                                                                                                        TextView tvAndroidToIos = (TextView)ViewBindings.findChildViewById(root, R.id.tvAndroidToIos);
                                                                                                                                                                                                                        if (tvAndroidToIos != null) {
                                                                                                                                                                                                                           id = R.id.tvCancelAnytime;
                                                                                                                                                                                                                           // Cast to LinearLayout here, as in the shimmer
                                                                                                                                                                                                                           // check, and stored in the tvCancelAnytime field.
                                                                                                                                                                                                                           LinearLayout tvCancelAnytime = (LinearLayout)ViewBindings.findChildViewById(root, R.id.tvCancelAnytime);
                                                                                                                                                                                                                           if (tvCancelAnytime != null) {
                                                                                                                                                                                                                              id = R.id.tv_canel_anytime_month;
                                                                                                                                                                                                                              // The three tv_canel_anytime lookups run in the
                                                                                                                                                                                                                              // order month, six, yearly. They are stored in the
                                                                                                                                                                                                                              // tvCancelAnytimeMonth, tvCancelAnytimeSix and
                                                                                                                                                                                                                              // tvCancelAnytimeYearly fields.
                                                                                                                                                                                                                              AppCompatTextView tvCancelAnytimeMonth = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tv_canel_anytime_month);
                                                                                                                                                                                                                              if (tvCancelAnytimeMonth != null) {
                                                                                                                                                                                                                                 id = R.id.tv_canel_anytime_six;
                                                                                                                                                                                                                                 AppCompatTextView tvCancelAnytimeSix = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tv_canel_anytime_six);
                                                                                                                                                                                                                                 if (tvCancelAnytimeSix != null) {
                                                                                                                                                                                                                                    id = R.id.tv_canel_anytime_yearly;
                                                                                                                                                                                                                                    AppCompatTextView tvCancelAnytimeYearly = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tv_canel_anytime_yearly);
                                                                                                                                                                                                                                    if (tvCancelAnytimeYearly != null) {
                                                                                                                                                                                                                                       id = R.id.tvContinueWithAds;
                                                                                                                                                                                                                                       // Must cast to MaterialCardView. An element of
                                                                                                                                                                                                                                       // another type with this ID throws
                                                                                                                                                                                                                                       // ClassCastException here rather than the
                                                                                                                                                                                                                                       // missing-view message.
                                                                                                                                                                                                                                       MaterialCardView tvContinueWithAds = (MaterialCardView)ViewBindings.findChildViewById(root, R.id.tvContinueWithAds);
                                                                                                                                                                                                                                       if (tvContinueWithAds != null) {
                                                                                                                                                                                                                                          id = R.id.tvDiscountYearly;
                                                                                                                                                                                                                                          // tvDiscountYearly is required only in the main
                                                                                                                                                                                                                                          // content and is not kept. The shimmer does not
                                                                                                                                                                                                                                          // check it.
                                                                                                                                                                                                                                          TextView tvDiscountYearly = (TextView)ViewBindings.findChildViewById(root, R.id.tvDiscountYearly);
                                                                                                                                                                                                                                          if (tvDiscountYearly != null) {
                                                                                                                                                                                                                                             id = R.id.tvLifetyme;
                                                                                                                                                                                                                                             // Uses the resource ID tvLifetyme, whose result goes
                                                                                                                                                                                                                                             // into the tvLifetime field.
                                                                                                                                                                                                                                             AppCompatTextView tvLifetime = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvLifetyme);
                                                                                                                                                                                                                                             if (tvLifetime != null) {
                                                                                                                                                                                                                                                id = R.id.tvMonthly;
                                                                                                                                                                                                                                                AppCompatTextView tvMonthly = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvMonthly);
                                                                                                                                                                                                                                                if (tvMonthly != null) {
                                                                                                                                                                                                                                                   id = R.id.tv_one_time;
                                                                                                                                                                                                                                                   // tv_one_time sits between tvMonthly and tvQuarterly
                                                                                                                                                                                                                                                   // in the failure order, and it is not required
                                                                                                                                                                                                                                                   // inside the shimmer.
                                                                                                                                                                                                                                                   AppCompatTextView tvOneTime = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tv_one_time);
                                                                                                                                                                                                                                                   if (tvOneTime != null) {
                                                                                                                                                                                                                                                      id = R.id.tvQuarterly;
                                                                                                                                                                                                                                                      AppCompatTextView tvQuarterly = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvQuarterly);
                                                                                                                                                                                                                                                      if (tvQuarterly != null) {
                                                                                                                                                                                                                                                         id = R.id.tv_subs;
                                                                                                                                                                                                                                                         // tv_subs and, further down, txtFreeVersion are
                                                                                                                                                                                                                                                         // checked for presence only. Both are also required
                                                                                                                                                                                                                                                         // in the shimmer.
                                                                                                                                                                                                                                                         TextView tvSubs = (TextView)ViewBindings.findChildViewById(root, R.id.tv_subs);
                                                                                                                                                                                                                                                         if (tvSubs != null) {
                                                                                                                                                                                                                                                            id = R.id.tvYearly;
                                                                                                                                                                                                                                                            AppCompatTextView tvYearly = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvYearly);
                                                                                                                                                                                                                                                            if (tvYearly != null) {
                                                                                                                                                                                                                                                               id = R.id.txtFreeVersion;
                                                                                                                                                                                                                                                               TextView txtFreeVersion = (TextView)ViewBindings.findChildViewById(root, R.id.txtFreeVersion);
                                                                                                                                                                                                                                                               if (txtFreeVersion != null) {
                                                                                                                                                                                                                                                                  id = R.id.view_centre_line;
                                                                                                                                                                                                                                                                  // view_centre_line is cast to TextView, so the
                                                                                                                                                                                                                                                                  // layout must declare a TextView or subclass there.
                                                                                                                                                                                                                                                                  TextView viewCentreLine = (TextView)ViewBindings.findChildViewById(root, R.id.view_centre_line);
                                                                                                                                                                                                                                                                  if (viewCentreLine != null) {
                                                                                                                                                                                                                                                                     id = R.id.yearlyCard;
                                                                                                                                                                                                                                                                     MaterialCardView yearlyCard = (MaterialCardView)ViewBindings.findChildViewById(root, R.id.yearlyCard);
                                                                                                                                                                                                                                                                     if (yearlyCard != null) {
                                                                                                                                                                                                                                                                        id = R.id.yearly_purchased;
                                                                                                                                                                                                                                                                        // The last required ID. When it is missing, id
                                                                                                                                                                                                                                                                        // equals R.id.yearly_purchased at the final throw.
                                                                                                                                                                                                                                                                        TextView yearlyPurchased = (TextView)ViewBindings.findChildViewById(root, R.id.yearly_purchased);
                                                                                                                                                                                                                                                                        if (yearlyPurchased != null) {
                                                                                                                                                                                                                                                                           // The single success path passes 37 references in
                                                                                                                                                                                                                                                                           // the constructor's parameter order and casts root
                                                                                                                                                                                                                                                                           // to ConstraintLayout here. Many neighbouring
                                                                                                                                                                                                                                                                           // parameters share a type, so a swap would still
                                                                                                                                                                                                                                                                           // compile but bind the wrong views.
                                                                                                                                                                                                                                                                           return new ActivitySubscriptionsBinding((ConstraintLayout)root, appBar_, btnStart, checkLifeTime, checkMonthly, checkQuarterly, checkYearly, clMain, lifeTimeCard, lifetimePurchased, monthlyCard, monthlyPurchased, nestedLayout, priceLifeTime, priceMonthly, priceQuarterly, priceYearly, privacyPolicy, quarterlyCard, shimmerBinding, sixMonthPurchased, termsOfServices, textViewCancel, textViewPrice, tvCancelAnytime, tvCancelAnytimeMonth, tvCancelAnytimeSix, tvCancelAnytimeYearly, tvContinueWithAds, tvLifetime, tvMonthly, tvOneTime, tvQuarterly, tvYearly, viewCentreLine, yearlyCard, yearlyPurchased);
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                     }
                                                                                                                                                                                                                                                                  }
                                                                                                                                                                                                                                                               }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                         }
                                                                                                                                                                                                                                                      }
                                                                                                                                                                                                                                                   }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                             }
                                                                                                                                                                                                                                          }
                                                                                                                                                                                                                                       }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                 }
                                                                                                                                                                                                                              }
                                                                                                                                                                                                                           }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                     }
                                                                                                                                                                                                                  }
                                                                                                                                                                                                               }
                                                                                                                                                                                                            }
                                                                                                                                                                                                         }
                                                                                                                                                                                                      }
                                                                                                                                                                                                   }
                                                                                                                                                                                                }
                                                                                                                                                                                                // Reached when a root lookup after the shimmer block
                                                                                                                                                                                                // returned null. It leaves the labelled block so
                                                                                                                                                                                                // that the throw at the method's end reports id.
                                                                                                                                                                                                break block179;
                                                                                                                                                                                             }
                                                                                                                                                                                          }
                                                                                                                                                                                       }
                                                                                                                                                                                    }
                                                                                                                                                                                 }
                                                                                                                                                                              }
                                                                                                                                                                           }
                                                                                                                                                                        }
                                                                                                                                                                     }
                                                                                                                                                                  }
                                                                                                                                                               }
                                                                                                                                                            }
                                                                                                                                                         }
                                                                                                                                                      }
                                                                                                                                                   }
                                                                                                                                                }
                                                                                                                                             }
                                                                                                                                          }
                                                                                                                                       }
                                                                                                                                    }
                                                                                                                                 }
                                                                                                                              }
                                                                                                                           }
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }

                                                                                                         // Throw for a failure inside the shimmer, naming
                                                                                                         // shimmerId through the shimmer view's resources.
                                                                                                         // For example, if the shimmer lacks text11,
                                                                                                         // shimmerId equals R.id.text11 here and the message
                                                                                                         // ends in :id/text11.
                                                                                                         String resourceName = shimmer.getResources().getResourceName(shimmerId);
                                                                                                         // A missing view is signalled as
                                                                                                         // NullPointerException, so a caller that wants to
                                                                                                         // handle a bad layout has to catch that type.
                                                                                                         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                           // Reached when a root lookup from btn_start through quarterlyCard
                           // returned null, or when the shimmer view itself was missing. id holds
                           // that ID.
                           break block179;
                        }
                     }
                  }
               }

               // Only reached when appBar exists but one of back_Btn, btnSkip, premiumBtn or title
               // is missing, so id names that child of the app bar.
               String resourceName = appBarView.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
         }
      }

      // Final throw for aaa, appBar itself and every root-level lookup after the app bar, with id
      // holding the last ID tried. getResourceName returns the full package:type/entry form, which
      // makes the failing view easy to find.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
