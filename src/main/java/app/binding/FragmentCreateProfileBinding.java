/*
 * Immutable holder of the create-profile screen's views: two gender options, the name field and
 * the save button, set once through the constructor. getTxtName and getSaveBtn are second
 * accessors over edtUserName and btnSave, so both names reach the same view objects.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import android.support.v4.media.b_2;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the create-profile screen (R.layout.fragment_create_profile), as CreateProfileFragment
 * finds them; appBar is the bound R.layout.app_bar_layout.
 */
public final class FragmentCreateProfileBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final b_2 appBar;
    public final ImageView backgroundFemale;
    public final ImageView backgroundMale;
    public final MaterialButton btnSave;
    public final AppCompatEditText edtUserName;
    public final ImageView ivProfileAvatarFemale;
    public final ImageView ivProfileAvatarMale;
    /**
     * Each gender option is made of a layout, a background, an avatar and a label, passed female
     * first and then male within each kind. Swapping a pair compiles but crosses the two options.
     */
    public final ConstraintLayout llFemale;
    public final ConstraintLayout llMale;
    public final TextView tvFemale;
    public final TextView tvMale;

    /**
     * Nothing here checks the arguments. A null view surfaces only when a caller uses that field.
     */
    public FragmentCreateProfileBinding(ConstraintLayout root, b_2 appBar, ImageView backgroundFemale,
                                        ImageView backgroundMale, MaterialButton btnSave, AppCompatEditText edtUserName,
                                        ImageView ivProfileAvatarFemale, ImageView ivProfileAvatarMale,
                                        ConstraintLayout llFemale, ConstraintLayout llMale, TextView tvFemale, TextView tvMale) {
        this.root = root;
        this.appBar = appBar;
        this.backgroundFemale = backgroundFemale;
        this.backgroundMale = backgroundMale;
        this.btnSave = btnSave;
        this.edtUserName = edtUserName;
        this.ivProfileAvatarFemale = ivProfileAvatarFemale;
        this.ivProfileAvatarMale = ivProfileAvatarMale;
        this.llFemale = llFemale;
        this.llMale = llMale;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
    }

    /** The name field, as the create-profile handler reads it. */
    public AppCompatEditText getTxtName() {
        return edtUserName;
    }

    /** The save button, as the create-profile handler reads it. */
    public MaterialButton getSaveBtn() {
        return btnSave;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
