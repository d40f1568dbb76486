/*
 * Reads every video row from the device's MediaStore through the activity's content resolver and
 * appends one VideoDataModel per row to the fragment's view model list. Once the loop ends without
 * an error, loadingFinished is set to true. The cursor goes to l0_2.o on both the normal path and
 * the failing path. Nothing is cleared first, so each run adds to the existing videoList.
 */
package app.selectvideo;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function2;

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment;
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataViewModel;


import if_.l0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class LoadVideosContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity context;
    public final SelectVideoDataFragment receiver;

    public LoadVideosContinuation(SelectVideoDataFragment selectVideoDataFragment, FragmentActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.receiver = selectVideoDataFragment;
        this.context = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LoadVideosContinuation(this.receiver, this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadVideosContinuation) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The view model is fetched through the fragment's companion, so its list is the one the
        // fragment shares.
        VideoDataViewModel viewModel = SelectVideoDataFragment.Companion.getViewModel(this.receiver);
        Context context = this.context;
        // A null activity fails at once, with a message that names "act".
        Intrinsics.checkNotNullExpressionValue(context, "act");
        // From API 29 (Q) on, the external volume URI is fetched by name; older releases use the
        // fixed EXTERNAL_CONTENT_URI constant.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Video.Media.getContentUri("external")
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_id", "_display_name", "duration", "_data", "_size"};
        Cursor cursor = context.getContentResolver()
                .query(uri, projection, null, null, "_display_name ASC");
        // query may return null; then no rows are added and loadingFinished keeps its value.
        if (cursor != null) {
            try {
                // Each index is looked up once, before the loop. getColumnIndex returns -1 for a
                // column the provider lacks.
                int idIndex = cursor.getColumnIndex("_id");
                int nameIndex = cursor.getColumnIndex("_display_name");
                int durationIndex = cursor.getColumnIndex("duration");
                int sizeIndex = cursor.getColumnIndex("_size");
                int pathIndex = cursor.getColumnIndex("_data");
                int count = 0;

                while (cursor.moveToNext()) {
                    // count starts at 0 and is raised before logging, so the first row logs as 1.
                    ++count;
                    cursor.getLong(idIndex);
                    String name = cursor.getString(nameIndex);
                    // Size is read as long, so videos over 2 GB keep their size.
                    long size = cursor.getLong(sizeIndex);
                    int duration = cursor.getInt(durationIndex);
                    String path = cursor.getString(pathIndex);
                    Log.d("datavideo", count + " " + path);
                    viewModel.videoList.add(new SelectVideoDataViewModel.VideoDataModel
                            (path, name, Integer.valueOf(duration), Long.valueOf(size)));
                }

                // This is reached only after every row has been added without an exception.
                viewModel.loadingFinished.setValue(Boolean.TRUE);
            } catch (Throwable error) {
                // The caught error is rethrown, but the finally block first passes the cursor and
                // the error to l0_2.o.
                try {
                    throw error;
                } finally {
                    l0_2.o(cursor, error);
                }
            }

            // This is reached only on the normal path, so the error argument is null here.
            l0_2.o(cursor, null);
        }

        return Unit.INSTANCE;
    }
}
