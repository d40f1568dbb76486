/*
 * Gives Room one reusable UPDATE of the user_data table; callers bind the four placeholders by
 * index before executing: 1 name, 2 profileImage, 3 gender, 4 id.
 */
package support;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The user-profile update statement of the app database: name, avatar (PNG bytes) and gender of
 * the row with the given id.
 */
public final class DispatchBinder extends SharedSQLiteStatement {
    public final int kind;
    public final Object owner;

    public DispatchBinder(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // An id that matches no row makes the update change nothing.
        return "UPDATE `user_data` SET `name` = ?, `profileImage` = ?, `gender` = ? WHERE `id` = ?";
    }
}
