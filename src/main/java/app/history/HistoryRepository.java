/*
 * Reads and writes history rows through Room and exposes a live view of the user_data table. The
 * constructor builds a LiveData on appDao's database that Room's invalidation tracker re-runs
 * whenever user_data changes. Each write method runs one statement in its own transaction on
 * historyDao's database. getHistoryByType reads history_data rows straight into HistoryFiles
 * objects on the calling thread.
 */
package app.history;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import image.handler.ComponentHolder;
import image.handler.DispatcherHolder;
import image.handler.NetworkServiceHolder;
import app.queries.QueryCallable;

import com.example.smartswitch.data.models.HistoryFiles;


import java.util.ArrayList;

import app.workspec.db.WorkSpecBinder;
import app.workspec.db.WorkSpecStatementBinder;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryRepository {

    public final NetworkServiceHolder appDao;
    public final ComponentHolder historyDao;
    public final LiveData historyFlow;

    public HistoryRepository(NetworkServiceHolder networkServiceHolder, ComponentHolder componentHolder) {
        Intrinsics.checkNotNullParameter(networkServiceHolder, "appDao");
        Intrinsics.checkNotNullParameter(componentHolder, "historyDao");
        this.appDao = networkServiceHolder;
        this.historyDao = componentHolder;
        // The cast requires the appDao argument to also be a DispatcherHolder; any other holder
        // makes construction fail with ClassCastException.
        final DispatcherHolder dispatcherHolder = (DispatcherHolder) networkServiceHolder;
        // The query has no bind parameters, so the argument count is 0.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user_data", 0);
        RoomDatabase roomDatabase = dispatcherHolder.provider;
        // The callable keeps the holder and the query; the LiveData below calls it to compute each
        // new value.
        final QueryCallable queryCallable = new QueryCallable(3, dispatcherHolder, acquire);
        // A table name missing from the database makes construction fail with
        // IllegalArgumentException instead of failing at the first query.
        this.historyFlow = roomDatabase.getInvalidationTracker().createLiveData(new String[]{"user_data"}, false, queryCallable);
    }

    /**
     * Binds one HistoryFiles to the statement from secondaryHandler and runs it with
     * executeUpdateDelete inside a transaction; the affected row count is not returned.
     */
    public final void insertHistory(HistoryFiles historyFiles) {
        ComponentHolder componentHolder = this.historyDao;
        RoomDatabase roomDatabase = componentHolder.provider;
        // Room rejects this blocking call when it is made inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            WorkSpecStatementBinder statementAdapter = componentHolder.secondaryHandler;
            SupportSQLiteStatement statement = statementAdapter.acquire();
            try {
                statementAdapter.bind(statement, historyFiles);
                statement.executeUpdateDelete();
            } finally {
                // Releasing in finally returns the pooled statement to the adapter even if bind or
                // execute throws.
                statementAdapter.release(statement);
            }
            // This is reached only when no exception was thrown, so endTransaction commits;
            // otherwise it rolls the write back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public final ArrayList<HistoryFiles> getHistoryByType(String str) {
        ComponentHolder componentHolder = this.historyDao;
        componentHolder.getClass();
        // One bind parameter, and rows come newest first by t_id.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from history_data Where fileType=? ORDER BY t_id DESC", 1);
        // A null type binds SQL NULL, and "fileType = NULL" never matches, so a null argument
        // returns an empty list.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase roomDatabase = componentHolder.provider;
        roomDatabase.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means the query cannot
        // be cancelled.
        Cursor cursor = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the column is missing, before any row
            // is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "t_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int fileTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileType");
            ArrayList<HistoryFiles> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // name, path and fileType keep NULL as Java null, while size is read with getInt,
                // which yields 0 for a NULL value.
                arrayList.add(new HistoryFiles(cursor.getLong(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.getInt(sizeIndex), cursor.isNull(fileTypeIndex) ? null : cursor.getString(fileTypeIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query returned to Room's pool whether mapping succeeds
            // or throws.
            cursor.close();
            acquire.release();
        }
    }

    /**
     * Wraps the item in a one-element array and inserts it through handler with executeInsert, in
     * its own transaction.
     */
    public final void saveHistory(HistoryFiles historyFiles) {
        HistoryFiles[] historyFilesArr = {historyFiles};
        ComponentHolder componentHolder = this.historyDao;
        RoomDatabase roomDatabase = componentHolder.provider;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            WorkSpecBinder insertionAdapter = componentHolder.handler;
            // getClass() throws NullPointerException here if handler is null, before any statement
            // is acquired.
            insertionAdapter.getClass();
            SupportSQLiteStatement statement = insertionAdapter.acquire();
            try {
                insertionAdapter.bind(statement, historyFilesArr[0]);
                statement.executeInsert();
            } finally {
                insertionAdapter.release(statement);
            }
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
