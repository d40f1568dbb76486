package app.di3;

import android.content.Context;

import app.history.HistoryRepository;

import builders.DatabaseFactory;

import com.example.quabebex.data.db.AppDatabase;
import com.example.quabebex.ios.ktor.KtorServer;
import com.google.android.gms.internal.ads.al1;

import historydata.HistoryDao;
import historydata.HistoryEntryDao;

import inject.KtorServerProvider;

import persistence.DatabaseBuilder;

public final class SingletonSwitchingProvider implements KtorServerProvider {
  public final SingletonCImpl singletonImpl;

  public final int id;

  public SingletonSwitchingProvider(SingletonCImpl singletonImpl, int id) {
    this.singletonImpl = singletonImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    // Ids 0 to 4 must stay in step with the ids passed in SingletonCImpl.initialize(); any other
    // id throws AssertionError.
    switch (id) {
      case 0:
        return new KtorServer();

      case 1:
        // Both DAOs come from the providers, not from the switch, so each is built through its own
        // case.
        return new HistoryRepository((HistoryDao) singletonImpl.daoProvider.get(),
            (HistoryEntryDao) singletonImpl.secondDaoProvider.get());

      case 2: {
        AppDatabase database = (AppDatabase) singletonImpl.databaseProvider.get();
        HistoryDao dao = database.historyDao();
        // A null DAO fails at once here instead of being handed to callers.
        if (dao == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
      }

      case 3: {
        Context context = singletonImpl.applicationContextModule.c;
        if (context == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        al1 lock = AppDatabase.lock;
        AppDatabase instance = AppDatabase.instance;
        // Checked a second time under the lock so that two threads racing here cannot both build a
        // database.
        if (instance == null) {
          synchronized (lock) {
            instance = AppDatabase.instance;
            if (instance == null) {
              // "MelsaRen" is the database file name; changing it opens a different file.
              DatabaseBuilder builder = DatabaseFactory.newBuilder(context, AppDatabase.class, "MelsaRen");
              builder.requireMigration = false;
              builder.allowDestructiveMigrationOnDowngrade = true;
              // Both builder flags are set before build(), and the result is stored in
              // AppDatabase.instance so later calls skip the builder.
              instance = AppDatabase.instance = (AppDatabase) builder.build();
            }
          }
        }
        return instance;
      }

      case 4: {
        AppDatabase database = (AppDatabase) singletonImpl.databaseProvider.get();
        HistoryEntryDao dao = database.historyEntryDao();
        if (dao == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
      }

      default:
        throw new AssertionError(id);
    }
  }
}
