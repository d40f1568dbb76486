/*
 * Builds one kind of app-wide object per id, so a single class can back every scoped provider of
 * SingletonCImpl. Objects that need others fetch them through that component's providers: the
 * repository asks for both DAOs, and each DAO asks for the database, which is built once and kept
 * in AppDatabase's static field.
 */
package app.di3;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.di2.ProviderSource;
import app.history.HistoryRepository;

import com.example.quabebex.data.db.AppDatabase;
import com.example.quabebex.ios.ktor.KtorServer;
import com.google.android.gms.internal.ads.al1;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import image.handler.ComponentHolder;
import image.handler.NetworkServiceHolder;

public final class SingletonSwitchingProvider implements ProviderSource {
  public final SingletonCImpl singletonImpl;

  public final int id;

  public SingletonSwitchingProvider(SingletonCImpl singletonImpl, int id) {
    this.singletonImpl = singletonImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        return new KtorServer();

      case 1:
        return new HistoryRepository((NetworkServiceHolder) singletonImpl.daoProvider.get(),
            (ComponentHolder) singletonImpl.secondDaoProvider.get());

      case 2: {
        AppDatabase database = (AppDatabase) singletonImpl.databaseProvider.get();
        NetworkServiceHolder dao = database.historyDao();
        // A null DAO from the database becomes an immediate NullPointerException here instead of
        // failing later in a caller.
        if (dao == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
      }

      case 3: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
        if (context == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        al1 lock = AppDatabase.lock;
        AppDatabase instance = AppDatabase.instance;
        // Checked outside the lock and again inside it, so two threads racing here build the
        // database only once.
        if (instance == null) {
          synchronized (lock) {
            instance = AppDatabase.instance;
            if (instance == null) {
              // "MelsaRen" is the database file name; changing it opens a different file.
              RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "MelsaRen");
              // When no migration path covers a schema change, or on a version downgrade, Room
              // drops and recreates the tables, losing the stored rows.
              builder.fallbackToDestructiveMigration();
              builder.fallbackToDestructiveMigrationOnDowngrade();
              instance = AppDatabase.instance = (AppDatabase) builder.build();
            }
          }
        }
        return instance;
      }

      case 4: {
        AppDatabase database = (AppDatabase) singletonImpl.databaseProvider.get();
        ComponentHolder dao = database.historyEntryDao();
        if (dao == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
      }

      default:
        // An id outside 0 to 4 has no case and fails with an AssertionError carrying the id.
        throw new AssertionError(id);
    }
  }
}
