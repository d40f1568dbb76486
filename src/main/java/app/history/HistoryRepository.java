package app.history;

import android.database.Cursor;

import image.handler.ComponentHolder;
import image.handler.DispatcherHolder;
import app.dao.NetworkServiceHolder;
import app.queries.QueryCallable;

import com.bumptech.glide.d_2;
import com.example.smartswitch.data.models.HistoryFiles;

import fa.e_2;

import java.util.ArrayList;
import java.util.Locale;

import u1.a0_2;
import u1.e0_2;
import u1.g0_2;
import u1.o_2;

import app.workspec.db.b_2;
import app.workspec.db.t_2;

import y1.i_2;

/**
 * Reads and writes history rows. The user_data flow is built once, in the constructor, for each
 * instance.
 */
public final class HistoryRepository {

    public final NetworkServiceHolder appDao;
    public final ComponentHolder historyDao;
    public final g0_2 historyFlow;

    public HistoryRepository(NetworkServiceHolder networkServiceHolder, ComponentHolder componentHolder) {
        e_2.h(networkServiceHolder, "appDao");
        e_2.h(componentHolder, "historyDao");
        this.appDao = networkServiceHolder;
        this.historyDao = componentHolder;
        // The appDao argument must really be a DispatcherHolder, or this cast throws
        // ClassCastException during construction.
        final DispatcherHolder dispatcherHolder = (DispatcherHolder) networkServiceHolder;
        final e0_2 acquire = e0_2.c(0, "SELECT * FROM user_data");
        a0_2 roomDatabase = dispatcherHolder.database;
        final QueryCallable queryCallable = new QueryCallable(3, dispatcherHolder, acquire);
        final o_2 invalidationTracker = roomDatabase.e;
        invalidationTracker.getClass();
        String[] tableNames = invalidationTracker.d(new String[]{"user_data"});
        // Each name is lower-cased with Locale.US, so the result does not depend on the device
        // locale. A name missing from the tracker's map makes construction fail with
        // IllegalArgumentException instead of failing at the first query.
        for (String str : tableNames) {
            Locale locale = Locale.US;
            e_2.g(locale, "US");
            String lowerCase = str.toLowerCase(locale);
            e_2.g(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (!invalidationTracker.d.containsKey(lowerCase)) {
                throw new IllegalArgumentException("There is no table with name ".concat(str).toString());
            }
        }
        final u2.e_2 container = invalidationTracker.j;
        container.getClass();
        this.historyFlow = new g0_2((a0_2) container.e, container, queryCallable, tableNames);
    }

    /**
     * Writes one HistoryFiles row. The statement goes back to its adapter even if binding or
     * executing throws, and the outer finally always runs.
     */
    public final void insertHistory(HistoryFiles historyFiles) {
        ComponentHolder componentHolder = this.historyDao;
        a0_2 roomDatabase = componentHolder.provider;
        roomDatabase.b();
        roomDatabase.c();
        try {
            t_2 statementAdapter = componentHolder.secondaryHandler;
            i_2 statement = statementAdapter.c();
            try {
                statementAdapter.A(statement, historyFiles);
                statement.n();
            } finally {
                statementAdapter.q(statement);
            }
            // Reached only when binding and executing the statement did not throw.
            roomDatabase.o();
        } finally {
            roomDatabase.k();
        }
    }

    /**
     * Returns history_data rows whose fileType matches str, highest t_id first. The list is empty
     * when no row matches.
     */
    public final ArrayList getHistoryByType(String str) {
        ComponentHolder componentHolder = this.historyDao;
        componentHolder.getClass();
        e0_2 acquire = e0_2.c(1, "select * from history_data Where fileType=? ORDER BY t_id DESC");
        if (str == null) {
            acquire.D(1);
        } else {
            acquire.m(1, str);
        }
        a0_2 roomDatabase = componentHolder.provider;
        roomDatabase.b();
        Cursor cursor = com.bumptech.glide.e_2.R(roomDatabase, acquire, false);
        try {
            int idIndex = d_2.K(cursor, "t_id");
            int nameIndex = d_2.K(cursor, "name");
            int pathIndex = d_2.K(cursor, "path");
            int sizeIndex = d_2.K(cursor, "size");
            int fileTypeIndex = d_2.K(cursor, "fileType");
            // The list is sized to the row count so it never grows while rows are copied. Null
            // name, path and fileType columns stay null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new HistoryFiles(cursor.getLong(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.getInt(sizeIndex), cursor.isNull(fileTypeIndex) ? null : cursor.getString(fileTypeIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and acquire is released even when reading a row throws.
            cursor.close();
            acquire.e();
        }
    }

    /**
     * Same shape as insertHistory, but it uses the handler adapter and K instead of
     * secondaryHandler and n. The one-element array holds the single entry.
     */
    public final void saveHistory(HistoryFiles historyFiles) {
        HistoryFiles[] historyFilesArr = {historyFiles};
        ComponentHolder componentHolder = this.historyDao;
        a0_2 roomDatabase = componentHolder.provider;
        roomDatabase.b();
        roomDatabase.c();
        try {
            b_2 insertionAdapter = componentHolder.handler;
            insertionAdapter.getClass();
            i_2 statement = insertionAdapter.c();
            try {
                insertionAdapter.A(statement, historyFilesArr[0]);
                statement.K();
            } finally {
                insertionAdapter.q(statement);
            }
            roomDatabase.o();
        } finally {
            roomDatabase.k();
        }
    }
}
