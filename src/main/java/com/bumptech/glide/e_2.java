package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Library calls and app flags merged by R8 into one class.
 */
public final class e_2 {
    /** Set once the consent flow has answered, so the splash may allow the app-open ad. */
    public static boolean D;

    /** Whether the consent SDK says a privacy-options entry must be offered in settings. */
    public static boolean E;

    private e_2() {
    }

    /** hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean F(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Dialog width: 90% of the screen width in pixels. */
    public static int z(Context context) {
        return (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90f);
    }

    /** Room's DBUtil.query without a cancellation signal. */
    public static Cursor R(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }
}
