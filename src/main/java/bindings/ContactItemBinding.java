/*
 * Holds the views of the received-files screen so AllReceivedFiles can set them up through fields.
 * The screen has a back image and title, a tab bar over a pager, and a transfer button. Every
 * field is final and set once in the constructor, which stores each view exactly as given.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of R.layout.see_received_files_screen_fragment (the received files screen), built
 * by AllReceivedFiles. The trailing int is the layout number R8 gave it.
 */
public final class ContactItemBinding {
    public final ConstraintLayout root;
    public final Button btnTransferFiles;
    public final ConstraintLayout frameLayout;
    public final ImageView imgBack;
    public final TabLayout receivedFileTabLayout;
    /**
     * The pager and the tab layout are only stored side by side; nothing here links them, so the
     * caller must attach them.
     */
    public final ViewPager2 receivedFileViewPager;
    public final TextView title;

    public ContactItemBinding(ConstraintLayout root, Button btnTransferFiles, ConstraintLayout frameLayout, ImageView imgBack,
                              TabLayout receivedFileTabLayout, ViewPager2 receivedFileViewPager, TextView title, int a) {
        this.root = root;
        this.btnTransferFiles = btnTransferFiles;
        this.frameLayout = frameLayout;
        this.imgBack = imgBack;
        this.receivedFileTabLayout = receivedFileTabLayout;
        this.receivedFileViewPager = receivedFileViewPager;
        this.title = title;
    }
}
