/*
 * Room's runtime calls createOpenHelper to open the file, createInvalidationTracker to watch both
 * tables, and the DAO accessors for data access. The open helper creates both tables on first open
 * at schema version 1. Each DAO is created lazily, once per database, and then reused.
 */
package com.example.quabebex.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import image.handler.ComponentHolder;
import image.handler.DispatcherHolder;
import image.handler.NetworkServiceHolder;

/**
 * What Room's annotation processor would generate for {@link AppDatabase} (Room loads it by this
 * name): the schema and the DAO instances.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile DispatcherHolder userDao;

  private volatile ComponentHolder historyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1. onCreate is empty, so a fresh database gets only the two tables and no seed rows.
    RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // With AUTOINCREMENT, keys of deleted rows are never reused. size is NOT NULL, while the
        // text columns accept NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history_data` (`t_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `size` INTEGER NOT NULL, `fileType` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `profileImage` BLOB, `gender` TEXT)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `history_data`");
        db.execSQL("DROP TABLE IF EXISTS `user_data`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set first, so the database is usable when the tracker initialises on this
        // connection at each open.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    };
    // RoomOpenHelper compares this identity string with the one stored in the file; a mismatch
    // makes opening fail.
    SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate, "MelsaRen-1");
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(callback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "history_data", "user_data");
  }

  @Override
  public void clearAllTables() {
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    // Both deletes run in one transaction, so if one throws, neither table is emptied.
    beginTransaction();
    try {
      db.execSQL("DELETE FROM `history_data`");
      db.execSQL("DELETE FROM `user_data`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public NetworkServiceHolder historyDao() {
    if (userDao == null) {
      // The volatile field lets the fast path skip the lock. The second test inside the lock keeps
      // two threads from creating two DAOs.
      synchronized (this) {
        if (userDao == null) {
          userDao = new DispatcherHolder(this);
        }
      }
    }
    return userDao;
  }

  @Override
  public ComponentHolder historyEntryDao() {
    if (historyDao == null) {
      synchronized (this) {
        if (historyDao == null) {
          historyDao = new ComponentHolder(this);
        }
      }
    }
    return historyDao;
  }
}
