/*
 * Supplies the six pages of a ViewPager2 history screen, one per media category: image, video,
 * audio, file, application and contact. FragmentStateAdapter calls createFragment when it needs a
 * page it does not already hold, and at that moment the page's sent and received lists are
 * published into the static fields of FileCategories. Pages 0 and 1 take their model's grid lists,
 * and pages 2 to 5 take its linear lists. Each page's fragment is then built by al1.k from its
 * model's view type and a category label.
 */
package app.history.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.di.FileCategories;
import app.fragment2.RecentFilesFragment;

import com.example.quabebex.ui.fragments.childfragment.recent.model.HistoryListFragmentModel;
import com.google.android.gms.internal.ads.al1;

import java.util.ArrayList;

public final class HistoryPagerAdapter extends FragmentStateAdapter {

    /**
     * Indexed by page position. The reference from the constructor is kept, not copied, so changes
     * made through it later are seen by createFragment.
     */
    public final ArrayList<HistoryListFragmentModel> models;

    public HistoryPagerAdapter(ArrayList<HistoryListFragmentModel> historyListFragmentModelList, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.models = historyListFragmentModelList;
    }

    @Override
    public final int getItemCount() {
        // Fixed at six regardless of models.size(). Each value from 0 to 5 has its own branch
        // below.
        return 6;
    }

    @Override
    public final Fragment createFragment(int position) {
        // ViewPager2 asks for positions 0 through 5, so with fewer than six models, get throws
        // IndexOutOfBoundsException for the missing pages.
        HistoryListFragmentModel model = models.get(position);

        HistoryListFragmentModel historyListFragmentModel = model;

        // Store this page's sent/received lists in the shared holder
        if (position == 0) {
            // FileCategories keeps one sent and one received list per category as static state.
            // Whichever page was created last for a category decides what other code reading those
            // fields sees, and recreating a page overwrites them again from its model.
            FileCategories.imageReceived = model.getHistoryGridReceivedMediaList();
            FileCategories.imageSent = model.getHistoryGridSentMediaList();
        } else if (position == 1) {
            FileCategories.videoSent = model.getHistoryGridSentMediaList();
            FileCategories.videoReceived = model.getHistoryGridReceivedMediaList();
        } else if (position == 2) {
            // From position 2 on, the linear lists are taken instead of the grid ones.
            FileCategories.audioSent = model.getHistoryLinearSentMediaList();
            FileCategories.audioReceived = model.getHistoryLinearReceivedMediaList();
        } else if (position == 3) {
            FileCategories.fileSent = model.getHistoryLinearSentMediaList();
            FileCategories.fileReceived = model.getHistoryLinearReceivedMediaList();
        } else if (position == 4) {
            FileCategories.appSent = model.getHistoryLinearSentMediaList();
            FileCategories.appReceived = model.getHistoryLinearReceivedMediaList();
        } else if (position == 5) {
            FileCategories.contactSent = model.getHistoryLinearSentMediaList();
            FileCategories.contactReceived = model.getHistoryLinearReceivedMediaList();
        } else {
            FileCategories.imageSent = model.getHistoryLinearSentMediaList();
            FileCategories.imageReceived = model.getHistoryGridReceivedMediaList();

        }

        // The page's fragment is built only after the static fields are set. For example, position
        // 3 stores fileSent and fileReceived from the linear lists and returns al1.k(viewType,
        // "File").
        if(position == 0) {
            int index = RecentFilesFragment.DEFAULT_INDEX;
            HistoryListFragmentModel model1 = historyListFragmentModel;
            model1.getHistoryGridSentMediaList();
            model1.getHistoryGridReceivedMediaList();
            // Apart from which list getters run, the label passed with the view type is the only
            // thing that differs between branches: Image, Video, Audio, File, Application or
            // Contact.
            Fragment recentFilesFragment = al1.k(model1.getViewType(), "Image");

            return recentFilesFragment;
        } else {
            if(position == 1) {
                int index = RecentFilesFragment.DEFAULT_INDEX;
                HistoryListFragmentModel mediaListFragmentModel1 = historyListFragmentModel;
                mediaListFragmentModel1.getHistoryGridSentMediaList();
                mediaListFragmentModel1.getHistoryGridReceivedMediaList();
                Fragment recentFilesFragment2 = al1.k(mediaListFragmentModel1.getViewType(), "Video");
                return recentFilesFragment2;
            } else {
                if (position == 2) {
                    int index = RecentFilesFragment.DEFAULT_INDEX;
                    HistoryListFragmentModel mediaListFragmentModel2 = historyListFragmentModel;
                    mediaListFragmentModel2.getHistoryLinearSentMediaList();
                    mediaListFragmentModel2.getHistoryLinearReceivedMediaList();
                    Fragment recentFilesFragment3 = al1.k(mediaListFragmentModel2.getViewType(), "Audio");
                    return recentFilesFragment3;
                } else {
                    if(position == 3) {
                        int index = RecentFilesFragment.DEFAULT_INDEX;
                        HistoryListFragmentModel mediaListFragmentModel3 = historyListFragmentModel;
                        mediaListFragmentModel3.getHistoryLinearSentMediaList();
                        mediaListFragmentModel3.getHistoryLinearReceivedMediaList();
                        Fragment recentFilesFragment4 = al1.k(mediaListFragmentModel3.getViewType(), "File");
                        return recentFilesFragment4;
                    } else {
                        if (position == 4) {
                            int index = RecentFilesFragment.DEFAULT_INDEX;
                            HistoryListFragmentModel mediaListFragmentModel4 = historyListFragmentModel;
                            mediaListFragmentModel4.getHistoryLinearSentMediaList();
                            mediaListFragmentModel4.getHistoryLinearReceivedMediaList();
                            Fragment recentFilesFragment5 = al1.k(mediaListFragmentModel4.getViewType(), "Application");
                            return recentFilesFragment5;
                        } else {
                            if(position == 5) {
                                int index = RecentFilesFragment.DEFAULT_INDEX;
                                HistoryListFragmentModel mediaListFragmentModel5 = historyListFragmentModel;
                                mediaListFragmentModel5.getHistoryLinearSentMediaList();
                                mediaListFragmentModel5.getHistoryLinearReceivedMediaList();
                                Fragment recentFilesFragment6 = al1.k(mediaListFragmentModel5.getViewType(), "Contact");
                                return recentFilesFragment6;
                            } else {
                                // Any other page falls back to the image page
                                int index = RecentFilesFragment.DEFAULT_INDEX;
                                historyListFragmentModel.getHistoryGridSentMediaList();
                                historyListFragmentModel.getHistoryGridReceivedMediaList();
                                return al1.k(historyListFragmentModel.getViewType(), "Image");
                            }
                        }
                    }
                }
            }
        }

    }


}
