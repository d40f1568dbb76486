/*
 * Declares the two DAO accessors that AppDatabase_Impl implements. instance is volatile, so a
 * thread that sees it set also sees the fully built database. historyDao is the accessor that
 * returns the user-profile DAO.
 */
package com.example.quabebex.data.db;

import androidx.room.RoomDatabase;

import com.google.android.gms.internal.ads.al1;

import image.handler.ComponentHolder;
import image.handler.NetworkServiceHolder;

/**
 * The app's Room database, file "MelsaRen": the user profile (table user_data) and the transfer
 * history (table history_data). One instance, built under {@link #lock} by the singleton component.
 */
public abstract class AppDatabase extends RoomDatabase {
  public static final al1 lock = new al1(0);

  public static volatile AppDatabase instance;

  /** The user-profile DAO. */
  public abstract NetworkServiceHolder historyDao();

  /** The transfer-history DAO. */
  public abstract ComponentHolder historyEntryDao();
}
