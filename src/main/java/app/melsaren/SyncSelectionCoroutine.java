/*
 * Coroutine body that copies the fragment's current selection into the static fields of
 * SelectionStore and then shows its dialog. It resets the store first, then stores the three
 * selected-id sets with their sizes. It also stores the image, audio and video totals from the
 * view model and the app, photo and document item lists. Document items are set after showDialog
 * is called, so code that showDialog runs synchronously does not yet see this fragment's document
 * list.
 */
package app.melsaren;

import app.ui2.ThreadCheckFunction;
import app.dialogs.SelectionStore;
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment;
import kotlinx.coroutines.CoroutineScope;

import java.util.HashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class SyncSelectionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MelsaRenFragment fragment;

    public SyncSelectionCoroutine(MelsaRenFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a new instance for the same fragment.
        return new SyncSelectionCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncSelectionCoroutine coroutine = (SyncSelectionCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The reset comes first, so any field not reassigned below keeps its reset value.
        SelectionStore.reset();
        HashSet hashSet = fragment.getSelectedFileIds();
        // Each of these checks throws NullPointerException before its field is assigned; the reset
        // and any fields set earlier stay in effect.
        Intrinsics.checkNotNullParameter(hashSet, "<set-?>");
        SelectionStore.selectedFileIds = hashSet;
        // With three selected files, selectedFileCount becomes 3.
        SelectionStore.selectedFileCount = fragment.getSelectedFileIds().size();
        // The totals come from the view model, not from the selected sets, so they need not match
        // the counts.
        SelectionStore.imageTotalSize = fragment.getViewModel().getImageTotalSize();
        HashSet hashSet2 = fragment.getSelectedContactIds();
        Intrinsics.checkNotNullParameter(hashSet2, "<set-?>");
        SelectionStore.selectedContactIds = hashSet2;
        SelectionStore.selectedContactCount = hashSet2.size();
        SelectionStore.audioTotalSize = fragment.getViewModel().getAudioTotalSize();
        HashSet hashSet3 = fragment.getSelectedCategoryIds();
        Intrinsics.checkNotNullParameter(hashSet3, "<set-?>");
        SelectionStore.selectedCategoryIds = hashSet3;
        SelectionStore.selectedCategoryCount = hashSet3.size();
        SelectionStore.videoTotalSize = fragment.getViewModel().getVideoTotalSize();
        List list = fragment.getAppItems();
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        SelectionStore.appItems = list;
        // Photo items go through a setter rather than a direct field assignment.
        SelectionStore.setPhotoItems(fragment.getPhotoItems());
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        // Without an activity the dialog is skipped, but the document items below are still
        // stored.
        if (activity != null) {
            SelectionStore.showDialog(activity, ThreadCheckFunction.ACTION_6);
        }
        SelectionStore.setDocumentItems(fragment.getDocumentItems());
        return kotlin.Unit.INSTANCE;
    }
}
