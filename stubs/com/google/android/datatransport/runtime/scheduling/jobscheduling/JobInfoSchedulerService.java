/** Stand-in for Firebase datatransport's upload job service (not served here): no event is ever queued, so a started job has nothing to upload. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    /** A value of the library the code reads; unused here. */
    public static int c;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Ends at once; the library returns true, then uploads.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
