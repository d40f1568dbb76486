/*
 * Coroutine body that queries the device's audio media for name, duration, path and size, sorted
 * by display name. It appends one AllAudioListModel per row to the fragment's view model. The
 * loaded flag is set only after every row is read, and if the query gives no cursor neither the
 * list nor the flag changes. create and invoke make a fresh instance on the same fragment and
 * activity and run it without suspending.
 */
package app.selectaudio.jobs;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataFragment;
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAudioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SelectAudioDataFragment fragment;
   /**
    * Used only as a Context, to reach the content resolver.
    */
   public final FragmentActivity context;

   public LoadAudioCoroutine(SelectAudioDataFragment fragment, FragmentActivity context, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadAudioCoroutine(this.fragment, this.context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadAudioCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Reads every audio file from the media store into the view model's list, then flags loading as done.
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      SelectAudioDataFragment fragment = this.fragment;
      AudioListViewModel viewModel = fragment.getViewModel();
      Context context = this.context;
      Uri uri;
      // API 29 and later build the external audio URI from the volume name. Older releases use the
      // fixed external content constant.
      if (Build.VERSION.SDK_INT >= 29) {
         uri = MediaStore.Audio.Media.getContentUri("external");
      } else {
         uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
      }

      // The _data column supplies the file path stored in each model.
      String[] projection = new String[]{"_id", "_display_name", "duration", "_data", "_size"};
      Cursor cursor = context.getContentResolver().query(uri, projection, null, null, "_display_name ASC");
      if (cursor != null) {
         try {
            int idIndex = cursor.getColumnIndex("_id");
            int nameIndex = cursor.getColumnIndex("_display_name");
            int durationIndex = cursor.getColumnIndex("duration");
            int sizeIndex = cursor.getColumnIndex("_size");
            int dataIndex = cursor.getColumnIndex("_data");

            while(true) {
               boolean hasNext = cursor.moveToNext();
               if (!hasNext) {
                  break;
               }

               cursor.getLong(idIndex);
               String name = cursor.getString(nameIndex);
               // Size in bytes and duration in milliseconds are read as int values and boxed for
               // the model. For example, a duration of 185000 is stored as Integer 185000.
               int size = cursor.getInt(sizeIndex);
               int duration = cursor.getInt(durationIndex);
               String path = cursor.getString(dataIndex);
               // The list is appended with no check for duplicates, so running the loader twice
               // lists each file twice.
               viewModel.audioList.add(new SelectAudioDataViewModel.AllAudioListModel(path, name, Integer.valueOf(duration), Integer.valueOf(size)));
            }

            // Set only after the loop ends. An exception partway through leaves the flag false,
            // but the rows added so far stay in the list.
            viewModel.loadedState.setValue(Boolean.TRUE);
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CloseableKt.closeFinally(cursor, error);
            }
         }

         // The catch branch always rethrows, so this close runs only on the normal path.
         CloseableKt.closeFinally(cursor, null);
      }

      return Unit.INSTANCE;
   }
}
