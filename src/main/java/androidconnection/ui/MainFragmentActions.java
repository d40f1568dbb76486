/*
 * Ad visibility listener for MainFragment that moves on to the next screen whether the ad is shown
 * or hidden. kind picks the destination.
 */
package androidconnection.ui;

import com.example.quabebex.ui.fragments.MainFragment;

import app.ads2.AdVisibilityListener;

public final class MainFragmentActions implements AdVisibilityListener {
    public final int kind;
    public final MainFragment fragment;

    public MainFragmentActions(MainFragment mainFragment, int kind){
        this.kind = kind;
        this.fragment = mainFragment;
    }

    @Override
    public final void show() {
        int i = this.kind;
        MainFragment mainFragment = this.fragment;
        // Kind 0 goes to the send/receive type screen through a static MainFragment method. Kind 1
        // goes to the Android connection type screen, and any other kind goes to the selection
        // screen.
        switch(i) {
            case 0:

                MainFragment.navigateToSendReceiveType(mainFragment);
                return;
            case 1:

                mainFragment.navigateToAndroidConnectionType();
                return;
            default:

                int defaultValue = MainFragment.DEFAULT_MODE;
                mainFragment.navigateToSelection();
        }
    }

    @Override
    public final void hide() {
        int i = this.kind;
        MainFragment mainFragment = this.fragment;
        // hide() repeats show() exactly, so the same navigation runs for whichever of the two
        // callbacks fires.
        switch(i) {
            case 0:
                MainFragment.navigateToSendReceiveType(mainFragment);
                return;
            case 1:
                mainFragment.navigateToAndroidConnectionType();
                return;
            default:
                int defaultValue = MainFragment.DEFAULT_MODE;
                mainFragment.navigateToSelection();
        }
    }
}
