/*
 * Checks the transfer history screen. Sent entries come from the history_data table written
 * through MainViewModel.saveHistory, and received ones come from files under
 * Download/QuabeBex/<category> on external storage. The test fills both sources and waits for the
 * inserts to land. It then opens the history from the dashboard and counts the items on each
 * category page, first in the Received view and then after tapping Send. Loading the sent list
 * also deletes rows whose file no longer exists.
 */
package com.example.quabebex;

import static com.example.quabebex.Dashboard.tap;
import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.example.quabebex.ui.activities.MainActivity;
import com.example.smartswitch.data.models.HistoryFiles;
import com.example.smartswitch.viewmodels.MainViewModel;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowEnvironment;

/** The transfer history: sent rows from the history table, received files from the receive folder. */
@RunWith(AppTestRunner.class)
public class HistoryTest {

  /**
   * Creates the parent directories first, then writes 1234 zero bytes, the size the history rows
   * record.
   */
  static File write(File file) throws Exception {
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[1234]);
    }
    return file;
  }

  /** The shown page of one category ("Image", "Audio", ...), with its items counted. */
  static int shown(MainActivity activity, String category) {
    // Each page's "current" argument names its category, and the first match is the one counted.
    for (Fragment page : Dashboard.shown(activity).getChildFragmentManager().getFragments()) {
      if (category.equals(page.requireArguments().getString("current"))) {
        RecyclerView list = page.requireView().findViewById(R.id.rvReceive);
        // A page that shows rlNoFiles counts as 0 whatever its adapter holds.
        boolean empty = page.requireView().findViewById(R.id.rlNoFiles).getVisibility() == View.VISIBLE;
        return empty ? 0 : list.getAdapter().getItemCount();
      }
    }
    throw new AssertionError("no page " + category);
  }

  @Test
  public void sentRowsAndReceivedFilesShowUnderTheirCategoryAndDirection() throws Exception {
    ShadowEnvironment.addExternalDir("sdcard");
    Dashboard.emptyDatabase();
    MainActivity activity = Dashboard.launch().get();
    // What the sender writes for each file it sends (HistoryFilesSaver -> MainViewModel.saveHistory).
    MainViewModel writer = new ViewModelProvider(activity).get(MainViewModel.class);
    File photo = write(new File(activity.getFilesDir(), "photo.jpg"));
    File song = write(new File(activity.getFilesDir(), "song.mp3"));
    writer.saveHistory(new HistoryFiles(0, photo.getName(), photo.getPath(), 1234, "Image"));
    writer.saveHistory(new HistoryFiles(0, song.getName(), song.getPath(), 1234, "Audio"));
    // A sent file deleted since is dropped from the history when the list loads.
    writer.saveHistory(new HistoryFiles(0, "gone.jpg", new File(activity.getFilesDir(), "gone.jpg").getPath(), 10, "Image"));
    write(new File(Environment.getExternalStorageDirectory(), "Download/QuabeBex/Video/clip.mp4"));
    // The inserts finish asynchronously, so the test polls until all three rows, including
    // gone.jpg's, are stored.
    QrPeers.waitFor("the rows", () -> QrPeers.database().getOpenHelper().getReadableDatabase()
        .query("SELECT t_id FROM history_data").getCount() == 3);

    tap(activity, R.id.btnTransferHistory);
    // All six category pages must exist before their counts are read.
    QrPeers.waitFor("the pages", () -> Dashboard.shown(activity).getChildFragmentManager().getFragments().size() == 6);
    // Received is the first choice.
    assertEquals(1, shown(activity, "Video"));
    assertEquals(0, shown(activity, "Image"));
    assertEquals(0, shown(activity, "Audio"));

    tap(activity, R.id.tvSend);
    assertEquals(1, shown(activity, "Image"));
    assertEquals(1, shown(activity, "Audio"));
    assertEquals(0, shown(activity, "Video"));
    assertEquals(0, shown(activity, "Contact"));
    // Three rows went in and two remain, because loading the sent list deleted the gone.jpg row.
    assertEquals(2, QrPeers.database().getOpenHelper().getReadableDatabase().query("SELECT t_id FROM history_data").getCount());
  }
}
