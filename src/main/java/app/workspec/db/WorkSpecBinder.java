/*
 * Binds entity objects to one of two Room insert statements, chosen once by the kind given to the
 * constructor. Room calls createQuery to compile the statement and bind once for each entity. Both
 * methods test the same kind, so the column order in each SQL string must stay matched to the bind
 * indexes. The entity must be of the class that kind expects, or the cast throws.
 */
package app.workspec.db;

import android.graphics.Bitmap;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.smartswitch.data.models.HistoryFiles;
import com.example.smartswitch.data.models.SmartSwitchUser;

import java.io.ByteArrayOutputStream;

/**
 * The app database's insert statements, picked by kind: 7 inserts a user profile row, any other
 * kind a transfer-history row.
 */
public final class WorkSpecBinder extends EntityInsertionAdapter {
    public final int kind;
    public final Object owner;

    public WorkSpecBinder(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        if (kind == 7) {
            // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT
            // key; any other id is inserted as given, and with OR ABORT an id that already exists
            // fails the insert.
            return "INSERT OR ABORT INTO `user_data` (`id`,`name`,`profileImage`,`gender`) VALUES (nullif(?, 0),?,?,?)";
        }
        return "INSERT OR ABORT INTO `history_data` (`t_id`,`name`,`path`,`size`,`fileType`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 7) {
            SmartSwitchUser user = (SmartSwitchUser) entity;
            statement.bindLong(1, user.getId());
            bindText(statement, 2, user.getName());
            // The avatar is stored as PNG bytes.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The profile image must be non-null, or this call throws before column 3 is bound;
            // PNG is lossless, so the quality of 100 does not change the bytes.
            user.getProfileImage().compress(Bitmap.CompressFormat.PNG, 100, stream);
            statement.bindBlob(3, stream.toByteArray());
            bindText(statement, 4, user.getGender());
            return;
        }
        HistoryFiles file = (HistoryFiles) entity;
        statement.bindLong(1, file.getT_id());
        bindText(statement, 2, file.getName());
        bindText(statement, 3, file.getPath());
        statement.bindLong(4, file.getSize());
        bindText(statement, 5, file.getFileType());
    }

    /**
     * A null value becomes SQL NULL instead of going to bindString; the name, path, fileType and
     * gender columns are nullable TEXT.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
