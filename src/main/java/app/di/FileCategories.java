/*
 * Keeps the history screen's lists in static fields, so the code that fills them and the screens
 * that read them share one copy. Each category tab has a sent list and a received list, written
 * straight into public fields and read back through getTabNSent and getTabNUnsent. Four further
 * lists, the grid and linear ones, are private and move only through their setters and getters.
 * Every list starts null and stays null until its writer runs, so readers must allow for null.
 */
package app.di;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import app.media.model.MediaItem;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.ArrayList;

/**
 * The history screen's shared state: the sent and received lists of each category tab (filled by
 * the history pager), the selected tab, and the lists the current tab shows.
 */
public final class FileCategories {
    /** The history tab selected last: 0 Image, 1 Video, 2 Audio, 3 File, 4 Application, 5 Contact. */
    public static int selectedTabPosition;

    /**
     * These twelve lists are assigned from outside; nothing here creates or copies them.
     */
    public static ArrayList<MediaItem> imageSent;
    public static ArrayList<MediaItem> imageReceived;
    public static ArrayList<MediaItem> videoSent;
    public static ArrayList<MediaItem> videoReceived;
    public static ArrayList<MediaItem> audioSent;
    public static ArrayList<MediaItem> audioReceived;
    public static ArrayList<MediaItem> fileSent;
    public static ArrayList<MediaItem> fileReceived;
    public static ArrayList<MediaItem> appSent;
    public static ArrayList<MediaItem> appReceived;
    public static ArrayList<MediaItem> contactSent;
    public static ArrayList<MediaItem> contactReceived;

    private static ArrayList<MediaItem> gridSent;
    private static ArrayList<MediaItem> gridUnsent;
    private static ArrayList<MediaItem> linearSent;
    private static ArrayList<MediaItem> linearUnsent;

    private FileCategories() {
    }

    /**
     * Returns the index as last stored, which is 0 before anything writes it.
     */
    public static int getTabIndex() {
        return selectedTabPosition;
    }

    public static ArrayList<MediaItem> getTab0Sent() {
        return imageSent;
    }

    /**
     * Tab 0's Unsent side is the image received list, and every getTabNUnsent pairs with its
     * category's received field the same way.
     */
    public static ArrayList<MediaItem> getTab0Unsent() {
        return imageReceived;
    }

    public static ArrayList<MediaItem> getTab1Sent() {
        return videoSent;
    }

    public static ArrayList<MediaItem> getTab1Unsent() {
        return videoReceived;
    }

    public static ArrayList<MediaItem> getTab2Sent() {
        return audioSent;
    }

    public static ArrayList<MediaItem> getTab2Unsent() {
        return audioReceived;
    }

    public static ArrayList<MediaItem> getTab3Sent() {
        return fileSent;
    }

    public static ArrayList<MediaItem> getTab3Unsent() {
        return fileReceived;
    }

    public static ArrayList<MediaItem> getTab4Sent() {
        return appSent;
    }

    public static ArrayList<MediaItem> getTab4Unsent() {
        return appReceived;
    }

    public static ArrayList<MediaItem> getTab5Sent() {
        return contactSent;
    }

    public static ArrayList<MediaItem> getTab5Unsent() {
        return contactReceived;
    }

    public static ArrayList<MediaItem> getGridSent() {
        return gridSent;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to it show through
     * getGridSent; the other three setters behave the same.
     */
    public static void setGridSent(ArrayList<MediaItem> list) {
        gridSent = list;
    }

    public static ArrayList<MediaItem> getGridUnsent() {
        return gridUnsent;
    }

    public static void setGridUnsent(ArrayList<MediaItem> list) {
        gridUnsent = list;
    }

    public static ArrayList<MediaItem> getLinearSent() {
        return linearSent;
    }

    public static void setLinearSent(ArrayList<MediaItem> list) {
        linearSent = list;
    }

    public static ArrayList<MediaItem> getLinearUnsent() {
        return linearUnsent;
    }

    public static void setLinearUnsent(ArrayList<MediaItem> list) {
        linearUnsent = list;
    }

    /** Human-readable byte size, e.g. "1.5 MB". */
    public static String formatFileSize(long size) {
        // Delegates to SizeFormatter, so a size of 0 or below gives "0 B".
        return app.format.SizeFormatter.formatSize(size);
    }

    /** Hilt's view-model factory scoped to a navigation back-stack entry (hiltNavGraphViewModels). */
    public static ViewModelProvider.Factory createFactory(Activity activity, NavBackStackEntry entry) {
        // The entry's arguments become the default arguments of the view models, and the entry's
        // own default factory is passed along with them.
        return HiltViewModelFactory.createInternal(activity, entry, entry.getArguments(),
                entry.getDefaultViewModelProviderFactory());
    }
}
