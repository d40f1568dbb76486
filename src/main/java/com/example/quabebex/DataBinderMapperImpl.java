/*
 * Finds the binding object for an inflated layout of this app. A layout resource id is first
 * turned into one of thirteen internal numbers by INTERNAL_LAYOUT_ID_LOOKUP, which is filled once
 * when the class loads. getDataBinder then checks that the root view carries the tag
 * "layout/<name>_0" for that layout and builds the binding class the switch pairs with it.
 * getLayoutId goes the other way, from such a tag back to the resource id, and convertBrIdToString
 * names binding variable ids. collectDependencies adds the data binding library's base adapter
 * mapper as one more mapper.
 */
package com.example.quabebex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AdBannerBinding;
import app.binding.AudioPickerBinding;
import app.binding.ContactsBindingImpl;
import app.binding.DataSelectionBinding;
import app.binding.FileListBinding;
import app.binding.GifDialogBindingImpl;
import app.binding.PagerBinding;
import app.binding.ProfileEditBinding;
import app.binding.ProfileFragmentBindingImpl;
import app.binding.ReceiverBinding;
import app.binding.SplashPermissionBinding;
import app.binding.ThemeOptionsBindingImpl;
import app.binding.TransferBinding;

import java.util.ArrayList;
import java.util.List;

import util.StringConcat;

/**
 * Overrides the androidx DataBinderMapper hooks. An instance holds no state of its own: every
 * lookup reads the shared static table, which is written only in the static block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal numbers run from 1 to 13 and none is 0, because SparseIntArray.get returns 0 for a
     * key it lacks and getDataBinder reads 0 as "not a layout of this mapper". A new layout needs
     * an unused number, a table entry and a switch case.
     */
    private static final int LAYOUT_ACTIVITYCONTENTBROWSER = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final int LAYOUT_ACTIVITYRECEIVE = 3;

    private static final int LAYOUT_FRAGMENTCONTACTLIST = 4;

    private static final int LAYOUT_FRAGMENTEDITPROFILE = 5;

    private static final int LAYOUT_FRAGMENTFILES = 6;

    private static final int LAYOUT_FRAGMENTFILESPICKER = 7;

    private static final int LAYOUT_FRAGMENTMAINHISTORY = 8;

    private static final int LAYOUT_FRAGMENTMUSIC = 9;

    private static final int LAYOUT_FRAGMENTSETTINGS = 10;

    private static final int LAYOUT_POPUPDARKMODE = 11;

    private static final int LAYOUT_POPUPHELP = 12;

    private static final int LAYOUT_POPUPUSERCONSENT = 13;

    // Maps layout resource ids to the internal layout numbers used below.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        // A layout left out of this table is never bound here, even if the switch below has a case
        // for it; both getDataBinder methods return null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.niam.quabebex.phonecloneapp.easytransfer.R.layout.activity_content_browser, LAYOUT_ACTIVITYCONTENTBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.niam.quabebex.phonecloneapp.easytransfer.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.niam.quabebex.phonecloneapp.easytransfer.R.layout.activity_receive, LAYOUT_ACTIVITYRECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.niam.quabebex.phonecloneapp.easytransfer.R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.niam.quabebex.phonecloneapp.easytransfer.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.niam.quabebex.phonecloneapp.easytransfer.R.layout.fragment_files, LAYOUT_FRAGMENTFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.niam.quabebex.phonecloneapp.easytransfer.R.layout.fragment_files_picker, LAYOUT_FRAGMENTFILESPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.niam.quabebex.phonecloneapp.easytransfer.R.layout.fragment_main_history, LAYOUT_FRAGMENTMAINHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.niam.quabebex.phonecloneapp.easytransfer.R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.niam.quabebex.phonecloneapp.easytransfer.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        // The resource name has a double underscore, and both switches spell the tag the same way:
        // "layout/pop_up__dark_mode_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.niam.quabebex.phonecloneapp.easytransfer.R.layout.pop_up__dark_mode, LAYOUT_POPUPDARKMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.niam.quabebex.phonecloneapp.easytransfer.R.layout.pop_up_help, LAYOUT_POPUPHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.niam.quabebex.phonecloneapp.easytransfer.R.layout.pop_up_user_consent, LAYOUT_POPUPUSERCONSENT);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added. A new list is built on every call, so each
        // caller gets its own list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // An id absent from the table gives 0 and goes straight to the null return, so the view is
        // not read at all in that case.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a known layout the root must be tagged; a missing tag is a RuntimeException, not
            // a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, the layout name plus "_0". The binding class
            // chosen does not follow the layout name: activity_main gives AdBannerBinding and
            // fragment_settings gives ProfileFragmentBindingImpl.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCONTENTBROWSER: {
                    if("layout/activity_content_browser_0".equals(tag)) {
                        return new DataSelectionBinding(view);
                    }
                    // A tag that is present but wrong ends in IllegalArgumentException, unlike the
                    // RuntimeException for a missing tag; every case below follows the same
                    // pattern.
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_content_browser is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new AdBannerBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_main is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYRECEIVE: {
                    if("layout/activity_receive_0".equals(tag)) {
                        return new ReceiverBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_receive is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCONTACTLIST: {
                    if("layout/fragment_contact_list_0".equals(tag)) {
                        return new ContactsBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_contact_list is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTEDITPROFILE: {
                    if("layout/fragment_edit_profile_0".equals(tag)) {
                        return new ProfileEditBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_edit_profile is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTFILES: {
                    if("layout/fragment_files_0".equals(tag)) {
                        return new TransferBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_files is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTFILESPICKER: {
                    if("layout/fragment_files_picker_0".equals(tag)) {
                        return new FileListBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_files_picker is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTMAINHISTORY: {
                    if("layout/fragment_main_history_0".equals(tag)) {
                        return new PagerBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_main_history is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTMUSIC: {
                    if("layout/fragment_music_0".equals(tag)) {
                        return new AudioPickerBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_music is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if("layout/fragment_settings_0".equals(tag)) {
                        return new ProfileFragmentBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_settings is invalid. Received: ", tag));
                }
                case  LAYOUT_POPUPDARKMODE: {
                    if("layout/pop_up__dark_mode_0".equals(tag)) {
                        return new ThemeOptionsBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for pop_up__dark_mode is invalid. Received: ", tag));
                }
                case  LAYOUT_POPUPHELP: {
                    if("layout/pop_up_help_0".equals(tag)) {
                        return new GifDialogBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for pop_up_help is invalid. Received: ", tag));
                }
                case  LAYOUT_POPUPUSERCONSENT: {
                    if("layout/pop_up_user_consent_0".equals(tag)) {
                        return new SplashPermissionBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for pop_up_user_consent is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for ids not in the table, since each of the thirteen table values has its
        // own case and every case returns or throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before the lookup, which also keeps views[0] below from
        // going out of bounds.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout only the first view's tag is checked, and a null tag throws. With a
        // tag present, or for an unknown id, the method still returns null, so this overload never
        // yields a binding.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A root's tag is "layout/<name>_0"; unknown tags give 0.
        if (tag == null) {
            return 0;
        }
        // The null check above must stay ahead of this switch, because switching on a null String
        // throws NullPointerException. Matching is exact and case-sensitive:
        // "layout/fragment_files_0" gives fragment_files, while "layout/fragment_files_picker_0"
        // has its own case.
        switch (tag) {
            case "layout/activity_content_browser_0":
                return com.niam.quabebex.phonecloneapp.easytransfer.R.layout.activity_content_browser;
            case "layout/activity_main_0":
                return com.niam.quabebex.phonecloneapp.easytransfer.R.layout.activity_main;
            case "layout/activity_receive_0":
                return com.niam.quabebex.phonecloneapp.easytransfer.R.layout.activity_receive;
            case "layout/fragment_contact_list_0":
                return com.niam.quabebex.phonecloneapp.easytransfer.R.layout.fragment_contact_list;
            case "layout/fragment_edit_profile_0":
                return com.niam.quabebex.phonecloneapp.easytransfer.R.layout.fragment_edit_profile;
            case "layout/fragment_files_0":
                return com.niam.quabebex.phonecloneapp.easytransfer.R.layout.fragment_files;
            case "layout/fragment_files_picker_0":
                return com.niam.quabebex.phonecloneapp.easytransfer.R.layout.fragment_files_picker;
            case "layout/fragment_main_history_0":
                return com.niam.quabebex.phonecloneapp.easytransfer.R.layout.fragment_main_history;
            case "layout/fragment_music_0":
                return com.niam.quabebex.phonecloneapp.easytransfer.R.layout.fragment_music;
            case "layout/fragment_settings_0":
                return com.niam.quabebex.phonecloneapp.easytransfer.R.layout.fragment_settings;
            case "layout/pop_up__dark_mode_0":
                return com.niam.quabebex.phonecloneapp.easytransfer.R.layout.pop_up__dark_mode;
            case "layout/pop_up_help_0":
                return com.niam.quabebex.phonecloneapp.easytransfer.R.layout.pop_up_help;
            case "layout/pop_up_user_consent_0":
                return com.niam.quabebex.phonecloneapp.easytransfer.R.layout.pop_up_user_consent;
            // Read together with the table, this is the inverse of getDataBinder's tag check: each
            // of the thirteen tags accepted there maps here to the resource id of that same
            // layout.
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables, so BR holds only _all (0).
        return localId == 0 ? "_all" : null;
    }
}
