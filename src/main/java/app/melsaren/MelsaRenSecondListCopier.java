/*
 * Adds the paths of every FolderData in a captured list to the fragment's selected category ids.
 * It then sets flag S on the view model and reloads contacts. create passes the same fragment and
 * list to each new instance, and the body runs once per launch.
 */
package app.melsaren;

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment;

import java.util.ArrayList;
import java.util.Collection;

import app.folder.FolderData;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class MelsaRenSecondListCopier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList items;
    public final MelsaRenFragment fragment;

    public MelsaRenSecondListCopier(MelsaRenFragment fragment, ArrayList items, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MelsaRenSecondListCopier(this.fragment, this.items, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MelsaRenSecondListCopier) create((CoroutineScope) (((CoroutineScope) obj)), (kotlin.coroutines.Continuation) (((kotlin.coroutines.Continuation) (((kotlin.coroutines.Continuation) obj2)))))).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.fragment.getClass();
        // Each element must be a FolderData. Paths are appended folder by folder in list order, so
        // the same path found in two folders is offered to the collection twice.
        for (FolderData folder : (ArrayList<FolderData>) this.items) {
            this.fragment.getSelectedCategoryIds().addAll((Collection) folder.paths);
        }
        // The flag is set only after every path has been added, and loadContacts runs last, after
        // both the ids and the flag are in place.
        this.fragment.getViewModel().setFlagS(true);
        this.fragment.loadContacts();
        return kotlin.Unit.INSTANCE;
    }
}
