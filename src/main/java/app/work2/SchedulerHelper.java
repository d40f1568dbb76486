/*
 * Hands work that is ready to run to a list of schedulers, split into two groups. Between
 * database.c() and database.k() it reads a list of eligible work using the configured scheduler
 * limit, plus a full list of eligible work, and stamps each item of the first list as scheduled
 * with one shared timestamp. After that bracket, schedulers with limited slots get the first list
 * and all other schedulers get the full list.
 */
package app.work2;

import androidx.work.impl.WorkDatabase;

import app.work.BundleHolder;
import app.work.WorkLogger;
import app.workspec.db.WorkSpec;
import app.workspec.db.WorkSpecDao;

import java.util.List;

public abstract class SchedulerHelper {

  public static final String TAG = WorkLogger.tagWithPrefix("Schedulers");

  public static void scheduleOrCancel(BundleHolder configuration, WorkDatabase database, List schedulers) {
    // A null or empty scheduler list returns before touching the database, so nothing is marked
    // scheduled.
    if (schedulers == null || schedulers.size() == 0) {
      return;
    }
    WorkSpecDao workSpecDao = database.v();
    List<WorkSpec> eligibleWorkSpecsForScheduling;
    List<WorkSpec> allEligibleWorkSpecsForScheduling;
    database.c();
    try {
      eligibleWorkSpecsForScheduling =
          workSpecDao.getEligibleWorkForScheduling(configuration.maxSchedulerLimit);
      allEligibleWorkSpecsForScheduling = workSpecDao.getAllEligibleWorkSpecsForScheduling();
      if (eligibleWorkSpecsForScheduling.size() > 0) {
        long now = System.currentTimeMillis();

        // Mark all the WorkSpecs as scheduled.
        for (WorkSpec workSpec : eligibleWorkSpecsForScheduling) {
          workSpecDao.markWorkSpecScheduled(now, workSpec.id);
        }
      }
      // Reached only when every query and update succeeded; database.k() runs in either case.
      database.o();
    } finally {
      database.k();
    }

    // Only this first list was marked scheduled above; the full list passed on below gets no mark
    // here.
    if (eligibleWorkSpecsForScheduling.size() > 0) {
      WorkSpec[] eligibleWorkSpecsArray =
          eligibleWorkSpecsForScheduling.toArray(
              new WorkSpec[eligibleWorkSpecsForScheduling.size()]);

      // Delegate to the underlying schedulers.
      for (Scheduler scheduler : (List<Scheduler>) schedulers) {
        if (scheduler.hasLimitedSchedulingSlots()) {
          scheduler.schedule(eligibleWorkSpecsArray);
        }
      }
    }

    if (allEligibleWorkSpecsForScheduling.size() > 0) {
      WorkSpec[] eligibleWorkSpecsArray =
          allEligibleWorkSpecsForScheduling.toArray(
              new WorkSpec[allEligibleWorkSpecsForScheduling.size()]);

      // Delegate to the underlying schedulers.
      for (Scheduler scheduler : (List<Scheduler>) schedulers) {
        if (!scheduler.hasLimitedSchedulingSlots()) {
          scheduler.schedule(eligibleWorkSpecsArray);
        }
      }
    }
  }
}
