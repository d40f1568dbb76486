/*
 * Coroutine body that reads pdf, apk and doc entries from the external MediaStore files table,
 * sorted by display name, and appends each row to the view model's file list as path, name and
 * size. invoke builds a fresh instance through create and runs its body directly with Unit, so no
 * suspension happens. loadingState turns true only after every row was read, and the cursor is
 * closed on both the normal and the failing path.
 */
package app.selectfile;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import app.closeable.LifecycleScopeKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.di.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataFragment;
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

final public class LoadFilesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity context;
    public final SelectFileDataFragment fragment;

    public LoadFilesAction(SelectFileDataFragment selectFileDataFragment, FragmentActivity fragmentActivity, Continuation continuation) {
        super(2, continuation);
        fragment = selectFileDataFragment;
        context = fragmentActivity;
    }


    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        LoadFilesAction loadFilesAction = (LoadFilesAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loadFilesAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadFilesAction(fragment, context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before any query runs.
        CoroutineUtils.throwOnFailure(result);
        FileListViewModel viewModel = fragment.getViewModel();
        Context activityContext = context;
        Uri contentUri = MediaStore.Files.getContentUri("external");
        String[] projection = {"_id", "_display_name", "_data", "_size"};
        String[] mimeTypes = {MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"), MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk"), MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc")};
        // The three placeholders are filled in order from mimeTypes, one per extension.
        Cursor cursor = activityContext.getContentResolver().query(contentUri, projection, "mime_type IN(?,?,?)", mimeTypes, "_display_name ASC");
        // With a null cursor nothing is added and loadingState stays as it was.
        if (cursor != null) {
            try {
                // A missing column throws here, which lands in the catch block below.
                int idColumn = cursor.getColumnIndexOrThrow("_id");
                int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                int dataColumn = cursor.getColumnIndexOrThrow("_data");
                while (cursor.moveToNext()) {
                    cursor.getLong(idColumn);
                    String name = cursor.getString(nameColumn);
                    long size = cursor.getLong(sizeColumn);
                    String path = cursor.getString(dataColumn);
                    // Rows are appended; the list is not cleared here first.
                    ArrayList files = viewModel.files;
                    files.add(new SelectFileDataViewModel.AllFileDataModel(path, name, size));
                }
                viewModel.loadingState.setValue(Boolean.TRUE);
            } catch (Throwable throwable) {
                // Rethrows inside try/finally so closeFinally receives the throwable and the
                // cursor is closed before the error leaves this method.
                try {
                    throw throwable;
                } finally {
                    LifecycleScopeKt.closeFinally(cursor, throwable);
                }
            }
            // Normal path: closes the cursor with no pending throwable.
            LifecycleScopeKt.closeFinally(cursor, null);
        }
        return Unit.INSTANCE;
    }
}
