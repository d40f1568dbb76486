/*
 * Holds the consent screen's buttons and its two panels, which the constructor fixes as final
 * fields. The two location fields are neither final nor constructor parameters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.permission_screen_fragment (PermissionScreenFragment checks every view
 * and keeps these). The permission callback also reads the two location layouts, which this layout
 * does not have, so they stay null.
 */
public final class PermissionScreenBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnAccept;
    public final MaterialButton btnCancel;
    public final Button btnContinue;
    public final ConstraintLayout mainConsentView;
    public final ConstraintLayout permissionView;
    /**
     * Mutable and never set here, so code reading either location field has to check for null
     * first.
     */
    public View locationResultLayout;
    public View locationRequestLayout;

    public PermissionScreenBinding(ConstraintLayout root, MaterialButton btnAccept, MaterialButton btnCancel,
            Button btnContinue, ConstraintLayout mainConsentView, ConstraintLayout permissionView) {
        this.root = root;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.mainConsentView = mainConsentView;
        this.permissionView = permissionView;
    }
}
