package base.tasks;

import tasks.Task;

/**
 * Base for splash tasks; passes null to the Task constructor.
 */
public abstract class BaseSplashTask extends Task {

    protected BaseSplashTask() {
        super(null);
    }
}
