/*
 * Lets an ad visibility callback run one of two receive-screen actions, chosen by the id given at
 * construction. show and hide use the identical switch, so the chosen action runs whichever
 * callback fires. Each call invokes a static ReceiverScreen method with the stored screen.
 */
package app.transfer.receive;

import app.ads2.AdVisibilityListener;
import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen;

public final class ReceiverScreenActionListener implements AdVisibilityListener {
    // 0: disconnect from the device, otherwise: cancel the reception
    public final int actionId;
    public final ReceiverScreen screen;

    public ReceiverScreenActionListener(ReceiverScreen receiverScreen, int i) {
        this.actionId = i;
        this.screen = receiverScreen;
    }

    @Override
    public final void show() {
        // Only the exact value 0 takes the first branch; every other int, negatives included, goes
        // to the default branch.
        int i = this.actionId;
        ReceiverScreen receiverScreen = this.screen;
        switch (i) {
            case 0:
                ReceiverScreen.disconnectFromDevice(receiverScreen);
                return;
            default:
                ReceiverScreen.cancelReception(receiverScreen);
                return;
        }
    }

    @Override
    public final void hide() {
        // Same dispatch as show, so hiding the ad runs the same action as showing it.
        int i = this.actionId;
        ReceiverScreen receiverScreen = this.screen;
        switch (i) {
            case 0:
                ReceiverScreen.disconnectFromDevice(receiverScreen);
                return;
            default:
                ReceiverScreen.cancelReception(receiverScreen);
                return;
        }
    }
}
