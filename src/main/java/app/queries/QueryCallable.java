/*
 * Maps the first row of a Room query to a SmartSwitchUser on whatever thread calls it. The cursor
 * comes from DBUtil.query against the DAO's provider. It is always closed before call returns or
 * throws.
 */
package app.queries;

import android.database.Cursor;
import android.graphics.BitmapFactory;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.smartswitch.data.models.SmartSwitchUser;

import image.handler.DispatcherHolder;

import java.util.concurrent.Callable;

/**
 * Runs the user-profile query of the app database and returns the stored profile, or null when
 * there is none. The kind is the one its caller passes (3).
 */
public final class QueryCallable implements Callable<SmartSwitchUser> {
    public final int kind;
    public final DispatcherHolder dao;
    public final RoomSQLiteQuery query;

    public QueryCallable(int kind, DispatcherHolder dao, RoomSQLiteQuery query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public SmartSwitchUser call() {
        // false asks DBUtil not to copy the cursor into memory first; null means no cancellation
        // signal.
        Cursor cursor = DBUtil.query(dao.provider, query, false, null);
        try {
            // An empty result gives null; only the first row is ever read.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // getColumnIndexOrThrow throws IllegalArgumentException if the query lacks one of the
            // named columns.
            byte[] image = cursor.getBlob(CursorUtil.getColumnIndexOrThrow(cursor, "profileImage"));
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            // name and gender keep SQL NULL as Java null. The blob is decoded into a Bitmap, and
            // decodeByteArray returns null when the bytes are not an image it can read.
            return new SmartSwitchUser(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                    cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                    cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex),
                    BitmapFactory.decodeByteArray(image, 0, image.length));
        } finally {
            // Runs on the normal return and on any exception alike.
            cursor.close();
        }
    }
}
