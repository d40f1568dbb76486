/*
 * Reacts to the contacts permission for the fragment it holds, once per launch of the coroutine.
 * When the system's rationale flag for READ_CONTACTS is set, it opens an alert dialog: the
 * settings button is wired to a SettingsDialogListener, and the cancel button only closes the
 * dialog. Otherwise it formats an info message, makes the privacy-policy phrase inside it
 * clickable and blue, and passes that text with a MelsaRenAction to l0_2.g. Nothing is shown when
 * the fragment has no activity.
 */
package app.melsaren;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import app.ui2.SettingsDialogListener;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import android.text.Spanned;

public final class MelsaRenContactsPermissionCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MelsaRenFragment fragment;

    public MelsaRenContactsPermissionCheck(MelsaRenFragment melsaRenFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = melsaRenFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MelsaRenContactsPermissionCheck(this.fragment, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance bound to the given continuation, and its body runs
        // straight away with Unit as the resumed value, so each launch keeps its own state.
        return ((MelsaRenContactsPermissionCheck) create((CoroutineScope) (((CoroutineScope) obj)), (kotlin.coroutines.Continuation) (((kotlin.coroutines.Continuation) (((kotlin.coroutines.Continuation) obj2)))))).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows an exception carried by the resumed value, so the body runs only
        // after a successful start.
        ResultKt.throwOnFailure(obj);
        MelsaRenFragment melsaRenFragment = this.fragment;
        FragmentActivity context = melsaRenFragment.getActivity();
        Object result = null;
        // A fragment that is not attached has no activity; in that case neither UI is built and
        // null is returned.
        if (context != null) {
            if (melsaRenFragment.shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS")) {
                new AlertDialog.Builder(context).setTitle(melsaRenFragment.getString(R.string.permission_required)).setMessage(melsaRenFragment.getString(R.string.contacts_rationale)).setPositiveButton(melsaRenFragment.getString(R.string.settings), new SettingsDialogListener(melsaRenFragment, 1)).setNegativeButton(melsaRenFragment.getString(R.string.cancel), null).show();
                result = kotlin.Unit.INSTANCE;
            } else {
                String format = melsaRenFragment.getString(R.string.permission_screen_info);
                Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.permission_screen_info)");
                // The localized word for contacts fills the template's placeholder, and the
                // finished message becomes the text of the span below.
                String string = String.format(format, melsaRenFragment.getString(R.string.contacts));
                SpannableString spannableString = new SpannableString((CharSequence) string);
                String string2 = melsaRenFragment.getString(R.string.privacy_policy);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.privacy_policy)");
                // This is where the privacy-policy phrase starts in the formatted message. For
                // example, a start of 40 and a phrase length of 14 give both spans the range 40 to
                // 54.
                int index = string.indexOf(string2);
                // The link and the blue colour cover the same range, from index to index plus the
                // length of the privacy-policy text. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
                // inserted at either edge outside the span.
                spannableString.setSpan(new ClickableLinkSpan(melsaRenFragment, 1), index, string2.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int color = ContextCompat.getColor(context, R.color.blue);
                spannableString.setSpan(new ForegroundColorSpan(color), index, string2.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // In this branch the coroutine's result is whatever l0_2.g returns, not Unit.
                result = com.google.android.gms.internal.play_billing.l0_2.g(context, spannableString, true, new MelsaRenAction(melsaRenFragment, 2));
            }
        }
        // The result is Unit after the dialog, the helper's value after the info message, or null
        // when there is no activity.
        return result;
    }
}
