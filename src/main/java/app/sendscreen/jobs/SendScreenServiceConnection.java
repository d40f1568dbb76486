/*
 * Connects the send screen to the transfer service. On connect it stores the service on the
 * fragment and reads the service's primary state flow. If the status is Transferring or
 * TransferCompleted, it navigates to the final send screen through a deep link. On disconnect it
 * clears the stored service. The flow is read twice, once for each status checked, and both reads
 * treat a missing service, flow or model as having no status.
 */
package app.sendscreen.jobs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.IBinder;

import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment;
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService;

import app.transfer.TransferState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class SendScreenServiceConnection implements ServiceConnection {
    public final SendScreenFragment fragment;

    public SendScreenServiceConnection(SendScreenFragment sendScreenFragment) {
        this.fragment = sendScreenFragment;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        TransferState transferState;
        TransferState transferState2 = null;
        MutableStateFlow mutableStateFlow;
        SendOrReceService.DataTransferringModel dataTransferringModel;
        Intrinsics.checkNotNullParameter(componentName, "name");
        Intrinsics.checkNotNullParameter(iBinder, "service");
        // The cast holds only for a binder of type SendOrReceService.LocalBinder; any other binder
        // throws ClassCastException.
        SendOrReceService.LocalBinder binder = (SendOrReceService.LocalBinder) iBinder;
        SendScreenFragment sendScreenFragment = this.fragment;
        // The service is stored first because the status checks below read it back through
        // getTransferService.
        sendScreenFragment.setTransferService(binder.getService());
        sendScreenFragment.getClass();
        SendOrReceService sendOrReceService = sendScreenFragment.getTransferService();
        // A null anywhere in this chain gives a null status, which matches neither status, so the
        // method returns without navigating.
        if (sendOrReceService != null && (mutableStateFlow = sendOrReceService.primaryStateFlow) != null
                && (dataTransferringModel = (SendOrReceService.DataTransferringModel) mutableStateFlow.getValue()) != null) {
            transferState = dataTransferringModel.getStatus();
        } else {
            transferState = null;
        }
        // Only a running or finished transfer opens the final screen
        if (transferState != TransferState.Transferring) {
            // The flow's value is read again here, so if it changed after the first read, this
            // second value decides the outcome.
            SendOrReceService sendOrReceService2 = sendScreenFragment.getTransferService();
            if (sendOrReceService2 != null) {
                MutableStateFlow mutableStateFlow2 = sendOrReceService2.primaryStateFlow;
                if (mutableStateFlow2 != null) {
                    SendOrReceService.DataTransferringModel dataTransferringModel2 = (SendOrReceService.DataTransferringModel) mutableStateFlow2.getValue();
                    if (dataTransferringModel2 != null) {
                        transferState2 = dataTransferringModel2.getStatus();
                    }
                }
            }
            // For example, a status that is neither Transferring nor TransferCompleted returns
            // here and leaves the screen as it is.
            if (transferState2 != TransferState.TransferCompleted) {
                return;
            }
        }
        androidx.navigation.NavController navController = NavHostFragment.findNavController(sendScreenFragment);
        // The deep link passes fromMainScreen=true as a query parameter for the destination to
        // read.
        Uri parse = Uri.parse("https://wifidirectsendfinalscreen.com?fromMainScreen=true");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
        Uri destination = parse;
        navController.navigate(destination);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        SendScreenFragment sendScreenFragment = this.fragment;
        // After this, getTransferService returns null, which the connect logic treats as having no
        // status.
        sendScreenFragment.setTransferService(null);
        sendScreenFragment.getClass();
    }
}
