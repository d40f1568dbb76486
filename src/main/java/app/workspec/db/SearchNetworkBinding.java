/*
 * Stores the root and three panel objects, each under several names that hold the same reference.
 * Changing a panel through one name affects every alias.
 */
package app.workspec.db;

import android.support.v4.media.b_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.y40;

/**
 * View binding of R.layout.activity_serach_network (the QR send screen), built by SearchNetwork.
 * Its callers name the same three panels in several ways: the QR receiver panel is receiverLayout,
 * qrLayout and statusBar; the progress panel is processLayout, contentLayout, content and progRec;
 * the result panel is sendingBinding.
 */
public final class SearchNetworkBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final b_2 receiverLayout;
    public final b_2 qrLayout;
    public final b_2 statusBar;
    public final y40 processLayout;
    public final y40 contentLayout;
    public final y40 content;
    public final y40 progRec;
    public final b_2 sendingBinding;

    public SearchNetworkBinding(ConstraintLayout root, b_2 receiverLayout, y40 processLayout, b_2 sendingBinding, int a) {
        this.root = root;
        // rootLayout is the same ConstraintLayout as root, not a child of it.
        this.rootLayout = root;
        this.receiverLayout = receiverLayout;
        this.qrLayout = receiverLayout;
        this.statusBar = receiverLayout;
        this.processLayout = processLayout;
        // All four progress names come from the one processLayout argument and are final, so they
        // can never point at different objects.
        this.contentLayout = processLayout;
        this.content = processLayout;
        this.progRec = processLayout;
        this.sendingBinding = sendingBinding;
    }
}
