/*
 * Binds an already-inflated scan screen layout: it walks eight required ids in order, converts the
 * app bar view through b_2.b and keeps that result, two text buttons and two cards. A missing id
 * stops the chain, and a NullPointerException names that id. The guidelines and instruction text
 * must exist but are not stored. getBtnSend and getBtnReceive return btnWifi and btnScan under
 * second names.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import androidx.viewbinding.ViewBindings;

public final class WifiScanBinding {

    public final ConstraintLayout root;
    public final android.support.v4.media.b_2 appBar;

    public final TextView btnScan;

    public final TextView btnWifi;

    public final MaterialCardView layoutScanIphone;

    public final MaterialCardView layoutWifi;

    public WifiScanBinding(
            ConstraintLayout root,
            android.support.v4.media.b_2 appBar,
            TextView btnScan,
            TextView btnWifi,
            MaterialCardView layoutScanIphone,
            MaterialCardView layoutWifi,
            int variant
    ) {
        this.root = root;
        this.appBar = appBar;
        this.btnScan = btnScan;
        this.btnWifi = btnWifi;
        this.layoutScanIphone = layoutScanIphone;
        this.layoutWifi = layoutWifi;
    }

    /** The send and receive buttons of send_receive_fragment, which the send/receive screen builds into the btnWifi and btnScan slots. */
    public TextView getBtnSend() { return btnWifi; }

    /**
     * getBtnReceive returns the same object as btnScan, and getBtnSend the same as btnWifi, so a
     * listener set through either name acts on one view.
     */
    public TextView getBtnReceive() { return btnScan; }

    /**
     * Unlike the inflate factories, this takes a view tree that already exists and inflates
     * nothing. root must be a ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static WifiScanBinding bindWifiScan(View root) {
        // viewIndex follows the lookup in progress. If btnWifi is missing, it holds R.id.btnWifi
        // at the throw and the message names that id.
        int viewIndex = R.id.appBar;
        View appBarView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (appBarView != null) {
            // The app bar is an included layout with its own binding
            android.support.v4.media.b_2 appBar = android.support.v4.media.b_2.b(appBarView);
            viewIndex = R.id.btnScan;
            TextView btnScan = (TextView) ViewBindings.findChildViewById(root, R.id.btnScan);
            if (btnScan != null) {
                viewIndex = R.id.btnWifi;
                TextView btnWifi = (TextView) ViewBindings.findChildViewById(root, R.id.btnWifi);
                if (btnWifi != null) {
                    // The two guidelines and the instruction text are checked for presence only,
                    // so removing any of them from the layout makes binding fail even though no
                    // field refers to them.
                    viewIndex = R.id.gl_bottom;
                    if ((Guideline) ViewBindings.findChildViewById(root, R.id.gl_bottom) != null) {
                        viewIndex = R.id.gl_top;
                        if ((Guideline) ViewBindings.findChildViewById(root, R.id.gl_top) != null) {
                            viewIndex = R.id.instruction;
                            if ((TextView) ViewBindings.findChildViewById(root, R.id.instruction) != null) {
                                viewIndex = R.id.layoutScanIphone;
                                MaterialCardView layoutScanIphone = (MaterialCardView) ViewBindings.findChildViewById(root,
                                        R.id.layoutScanIphone);
                                if (layoutScanIphone != null) {
                                    viewIndex = R.id.layoutWifi;
                                    MaterialCardView layoutWifi = (MaterialCardView) ViewBindings.findChildViewById(root,
                                            R.id.layoutWifi);
                                    if (layoutWifi != null) {
                                        return new WifiScanBinding((ConstraintLayout) root, appBar, btnScan, btnWifi,
                                                layoutScanIphone, layoutWifi, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String msg = root.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(msg));
    }
}
