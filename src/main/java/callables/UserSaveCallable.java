/*
 * Saves one user profile inside a database transaction when a caller runs it, and returns Unit
 * because the result carries no data.
 */
package callables;

import androidx.room.RoomDatabase;

import com.example.smartswitch.data.models.SmartSwitchUser;

import image.handler.DispatcherHolder;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The user-profile insert of the app database, run as a callable (kind 2, as its caller passes):
 * one user_data row through the holder's insert statement, in a transaction.
 */
public final class UserSaveCallable implements Callable<Unit> {
    public final int kind;
    public final DispatcherHolder dao;
    public final SmartSwitchUser user;

    public UserSaveCallable(int kind, DispatcherHolder dao, SmartSwitchUser user) {
        this.kind = kind;
        this.dao = dao;
        this.user = user;
    }

    @Override
    public Unit call() {
        RoomDatabase db = dao.provider;
        // setTransactionSuccessful runs only if insert returns. A throwing insert, such as OR
        // ABORT on an existing id, is therefore rolled back when endTransaction runs in finally.
        db.beginTransaction();
        try {
            dao.targetHandler.insert(user);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
