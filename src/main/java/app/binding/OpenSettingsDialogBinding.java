/*
 * Inflates the open-settings dialog layout and keeps its open-settings and cancel buttons.
 * inflateDialog checks four ids in order and throws a NullPointerException naming the first one
 * not found. The permission icon and text must exist but are not kept, so callers can reach only
 * the two buttons and the FrameLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import androidx.viewbinding.ViewBindings;

public final class OpenSettingsDialogBinding {

    public final FrameLayout root;
    public final MaterialButton openSettingsButton;
    public final AppCompatImageButton cancelButton;

    public OpenSettingsDialogBinding(
            FrameLayout root,
            MaterialButton openSettingsButton,
            AppCompatImageButton cancelButton
    ) {
        this.root = root;
        this.openSettingsButton = openSettingsButton;
        this.cancelButton = cancelButton;
    }

    public static OpenSettingsDialogBinding inflateDialog(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated without attaching it to parent, so the caller must attach root or
        // set it as content itself.
        View root = inflater.inflate(R.layout.dialog_open_settings, parent, false);
        // viewIndex advances before each lookup. When permissionTv is the first missing view,
        // viewIndex holds R.id.permissionTv and the message below names it.
        int viewIndex = R.id.bt_openSettings;
        MaterialButton openSettingsButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.bt_openSettings);
        if (openSettingsButton != null) {
            viewIndex = R.id.cancelBtn;
            AppCompatImageButton cancelButton = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.cancelBtn);
            if (cancelButton != null) {
                viewIndex = R.id.permissionIcon;
                if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.permissionIcon) != null) {
                    viewIndex = R.id.permissionTv;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.permissionTv) != null) {
                        // Casting root to FrameLayout fails with ClassCastException if the
                        // layout's top view has another type.
                        return new OpenSettingsDialogBinding((FrameLayout) root, openSettingsButton, cancelButton);
                    }
                }
            }
        }
        String msg = root.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(msg));
    }
}
