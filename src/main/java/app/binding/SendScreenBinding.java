/*
 * Holds the send screen's views, set once through the constructor: the searching panel, the
 * connected-device panel, the no-Wi-Fi panel and the found-devices list. getDeviceRecyclerView and
 * getDevicesRecyclerView return the same list, and getSearchAnimation returns
 * wifiDirectSendlottieAnimation. getNoContentAvailable and getTvSearchStatus keep nothing. They
 * search the tree under root on every call and return null when the id is absent.
 */
package app.binding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

/**
 * Views of the Wi-Fi Direct send screen (R.layout.wifi_direct_send_screen_fragment), as
 * SendScreenFragment finds them.
 */
public final class SendScreenBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backBtn1;
    public final AppCompatImageButton backBtn2;
    public final ConstraintLayout clNoWifi;
    public final ConstraintLayout devicelistMainLay;
    public final RecyclerView foundDevicesRec;
    public final ProgressBar pbSearching;
    public final Button retryBtn;
    public final Button retryBtnSearch;
    public final MaterialButton sendconnecteddisconnectbtn;
    public final MaterialButton sendconnectedtransferbtn;
    public final ConstraintLayout wifiDirectRecConnectedDevice;
    public final ConstraintLayout wifiDirectSenderSearchingForDevice;
    public final LottieAnimationView wifiDirectSendlottieAnimation;

    /**
     * Both back buttons share a type, as do both retry buttons and both material buttons. Passing
     * them in the wrong order compiles but swaps their wiring.
     */
    public SendScreenBinding(ConstraintLayout root, AppCompatImageButton backBtn1, AppCompatImageButton backBtn2,
                             ConstraintLayout clNoWifi, ConstraintLayout devicelistMainLay, RecyclerView foundDevicesRec,
                             ProgressBar pbSearching, Button retryBtn, Button retryBtnSearch,
                             MaterialButton sendconnecteddisconnectbtn, MaterialButton sendconnectedtransferbtn,
                             ConstraintLayout wifiDirectRecConnectedDevice, ConstraintLayout wifiDirectSenderSearchingForDevice,
                             LottieAnimationView wifiDirectSendlottieAnimation) {
        this.root = root;
        this.backBtn1 = backBtn1;
        this.backBtn2 = backBtn2;
        this.clNoWifi = clNoWifi;
        this.devicelistMainLay = devicelistMainLay;
        this.foundDevicesRec = foundDevicesRec;
        this.pbSearching = pbSearching;
        this.retryBtn = retryBtn;
        this.retryBtnSearch = retryBtnSearch;
        this.sendconnecteddisconnectbtn = sendconnecteddisconnectbtn;
        this.sendconnectedtransferbtn = sendconnectedtransferbtn;
        this.wifiDirectRecConnectedDevice = wifiDirectRecConnectedDevice;
        this.wifiDirectSenderSearchingForDevice = wifiDirectSenderSearchingForDevice;
        this.wifiDirectSendlottieAnimation = wifiDirectSendlottieAnimation;
    }

    /** The found-devices list, under the names the peer-list callbacks use. */
    public final RecyclerView getDeviceRecyclerView() {
        return foundDevicesRec;
    }

    public final RecyclerView getDevicesRecyclerView() {
        return foundDevicesRec;
    }

    /** The placeholder shown while no device is found. */
    public final TextView getNoContentAvailable() {
        // Looked up again on each call rather than cached. The result is cast to TextView where it
        // is returned, so a view of another class there throws ClassCastException.
        return root.findViewById(R.id.noContentAvailable);
    }

    /** The searching animation. */
    public final LottieAnimationView getSearchAnimation() {
        return wifiDirectSendlottieAnimation;
    }

    /** The search status text (R.id.search). */
    public final TextView getTvSearchStatus() {
        // Uses the same per-call lookup. A null result means no view with R.id.search exists under
        // root.
        return root.findViewById(R.id.search);
    }
}
