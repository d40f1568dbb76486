/*
 * Holds direct references to the views of the fragment_main layout, so callers can reach them
 * without their own findViewById calls. A caller either inflates the layout with one of the two
 * inflate methods or passes an already inflated root to bind. Both routes end in bind, which looks
 * up each required id under the root and only then hands the results to the private constructor.
 * Once built, the object just stores references and shares no state with other instances. Any id
 * that cannot be found makes bind throw rather than return a partly filled object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.example.smartswitch.utils.TextAnimation;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * ConstraintLayout, so the view passed to bind must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this is a nested binding object rather than a view. bind builds it
   * from the view found under R.id.appBar, and the views inside that included layout are reached
   * through it.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnContinuePremium;

  @NonNull
  public final MaterialButton btnExplore;

  @NonNull
  public final AppCompatImageView btnInvite;

  @NonNull
  public final MaterialButton btnReceive;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clCardMain;

  /**
   * Found under the id cl_main. ivAvatar, ivSend, tvDrc and tvSend likewise come from ids written
   * with underscores, so renaming an id in the layout also means changing the matching R.id lookup
   * in bind.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTransferHelp;

  @NonNull
  public final MaterialCardView cvPremium;

  /**
   * The four dot images are looked up by separate ids, dot1 to dot4, and stored as independent
   * fields. Nothing here groups them or ties them to layoutDots or viewPagerPremium.
   */
  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final LinearLayout frameBanner;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llBottomNavBar;

  @NonNull
  public final LinearLayout llFiles;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  /**
   * Typed as TextAnimation, a class of this program, as is tvProfileName. Whatever view carries
   * the tv_drc id is assigned to this type in bind, so the layout must declare that class for the
   * id.
   */
  @NonNull
  public final TextAnimation tvDrc;

  @NonNull
  public final TextAnimation tvProfileName;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerPremium;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayoutBinding appBar, @NonNull Barrier barrier, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnContinuePremium, @NonNull MaterialButton btnExplore,
      @NonNull AppCompatImageView btnInvite, @NonNull MaterialButton btnReceive,
      @NonNull MaterialButton btnSend, @NonNull CardView cardView2,
      @NonNull ConstraintLayout clCardMain, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clTransferHelp, @NonNull MaterialCardView cvPremium,
      @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull ImageView dot3,
      @NonNull ImageView dot4, @NonNull LinearLayout frameBanner,
      @NonNull AppCompatImageView ivAvatar, @NonNull ImageView ivSend,
      @NonNull LinearLayout layoutDots, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout llBottomNavBar,
      @NonNull LinearLayout llFiles, @NonNull LinearLayout llHome, @NonNull LinearLayout llMe,
      @NonNull LinearLayout llPremium, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView8, @NonNull TextAnimation tvDrc,
      @NonNull TextAnimation tvProfileName, @NonNull AppCompatTextView tvSend,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPagerPremium) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrier = barrier;
    this.btnAdd = btnAdd;
    this.btnContinuePremium = btnContinuePremium;
    this.btnExplore = btnExplore;
    this.btnInvite = btnInvite;
    this.btnReceive = btnReceive;
    this.btnSend = btnSend;
    this.cardView2 = cardView2;
    this.clCardMain = clCardMain;
    this.clMain = clMain;
    this.clTransferHelp = clTransferHelp;
    this.cvPremium = cvPremium;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.frameBanner = frameBanner;
    this.ivAvatar = ivAvatar;
    this.ivSend = ivSend;
    this.layoutDots = layoutDots;
    this.linearLayout2 = linearLayout2;
    this.linearLayout5 = linearLayout5;
    this.llBottomNavBar = llBottomNavBar;
    this.llFiles = llFiles;
    this.llHome = llHome;
    this.llMe = llMe;
    this.llPremium = llPremium;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.tvDrc = tvDrc;
    this.tvProfileName = tvProfileName;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.viewPagerPremium = viewPagerPremium;
  }

  /**
   * Returns the root given to bind. When the object comes from inflate, this is the freshly
   * inflated layout root, not the parent passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a view tree
   * itself.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView below throws
   * NullPointerException. A non-null parent with attachToParent false is allowed and leaves the
   * root unattached.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attach set LayoutInflater returns the
    // parent instead of the inflated root, and bind needs the root. Passing parent still lets the
    // inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, before bind runs. If bind then throws for a missing view,
      // the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as its subtree holds every id looked up below.
   * ViewBindings.findChildViewById searches the descendants of rootView, so an id carried only by
   * rootView itself is not found.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, and the code after the block can name it.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the return and falling
    // through to the throw. For example, if appBar and barrier are found but btnAdd is absent, id
    // is left as R.id.btnAdd and the exception names btnAdd; later ids are never checked.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included app bar layout is wrapped in its own binding at once, before the remaining
      // lookups run.
      AppBarLayoutBinding binding_appBar = AppBarLayoutBinding.bind(appBar);

      id = R.id.barrier;
      // The assignment narrows the generic result of findChildViewById to the declared type. A
      // view with this id but of an incompatible class fails with ClassCastException here instead
      // of taking the missing-id path, and the same holds for every lookup below.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnContinuePremium;
      MaterialButton btnContinuePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePremium == null) {
        break missingId;
      }

      id = R.id.btnExplore;
      MaterialButton btnExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      AppCompatImageView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnReceive;
      MaterialButton btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.clCardMain;
      ConstraintLayout clCardMain = ViewBindings.findChildViewById(rootView, id);
      if (clCardMain == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clTransferHelp;
      ConstraintLayout clTransferHelp = ViewBindings.findChildViewById(rootView, id);
      if (clTransferHelp == null) {
        break missingId;
      }

      id = R.id.cvPremium;
      MaterialCardView cvPremium = ViewBindings.findChildViewById(rootView, id);
      if (cvPremium == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      LinearLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.llBottomNavBar;
      LinearLayout llBottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavBar == null) {
        break missingId;
      }

      id = R.id.llFiles;
      LinearLayout llFiles = ViewBindings.findChildViewById(rootView, id);
      if (llFiles == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llMe;
      LinearLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.llPremium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_drc;
      TextAnimation tvDrc = ViewBindings.findChildViewById(rootView, id);
      if (tvDrc == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextAnimation tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerPremium;
      ViewPager2 viewPagerPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPremium == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast needs the root to be a ConstraintLayout;
      // otherwise a ClassCastException is thrown instead of the missing-view exception.
      return new FragmentMainBinding((ConstraintLayout) rootView, binding_appBar, barrier, btnAdd,
          btnContinuePremium, btnExplore, btnInvite, btnReceive, btnSend, cardView2, clCardMain,
          clMain, clTransferHelp, cvPremium, dot1, dot2, dot3, dot4, frameBanner, ivAvatar, ivSend,
          layoutDots, linearLayout2, linearLayout5, llBottomNavBar, llFiles, llHome, llMe,
          llPremium, textView3, textView4, textView5, textView8, tvDrc, tvProfileName, tvSend,
          tvTitle, viewPagerPremium);
    }
    // getResourceName gives the full name, for example "com.example.quabebex:id/btnAdd". Only
    // the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // This path always ends in an exception, so bind never returns null. The failure surfaces as
    // NullPointerException, carrying the resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
