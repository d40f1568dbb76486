/*
 * Asks the send screen's WifiManager, once per launch, whether a device is already connected. A
 * PermissionCheckHandler built from the fragment and its activity receives the answer. The check
 * is skipped when the fragment has no activity or no WifiManager, and the coroutine always
 * finishes with Unit.
 */
package app.sendscreen.jobs;

import androidx.fragment.app.FragmentActivity;

import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment;
import com.example.quabebex.wifidirect.utils.managers.WifiManager;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SendScreenDeviceCheckJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SendScreenFragment fragment;

    public SendScreenDeviceCheckJob(SendScreenFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SendScreenDeviceCheckJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create binds a new instance to the continuation, and its body then runs at once with
        // Unit.
        return ((SendScreenDeviceCheckJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SendScreenFragment sendScreenFragment = this.fragment;
        FragmentActivity context = sendScreenFragment.getActivity();
        // The handler needs the activity, so a fragment that is not attached skips the check
        // entirely.
        if (context != null) {
            WifiManager wifiManager = sendScreenFragment.wifiManager;
            if (wifiManager != null) {
                // The handler is created with mode 0; PermissionCheckHandler decides what happens
                // with the answer.
                wifiManager.checkIfDeviceIsConnected(new PermissionCheckHandler(sendScreenFragment, context, 0));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
