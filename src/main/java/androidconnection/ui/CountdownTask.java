/*
 * Timer task that runs repeatedly on a java.util.Timer thread and counts down one hour from
 * startTime. Once the hour has passed, a run cancels the fragment's countdownTimer and calls
 * onFinish. Before that, each run passes the remaining time to onTick as an mm:ss string.
 */
package androidconnection.ui;

import com.example.quabebex.ui.fragments.ConnectionTypeFragment;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import text.Formats;

public final class CountdownTask extends TimerTask {
    public final long startTime;
    public final ConnectionTypeFragment fragment;
    public final Function0 onFinish;
    public final Function1 onTick;

    public CountdownTask(long startTime, ConnectionTypeFragment connectionTypeFragment, Function0 completionCallback, Function1 groupCallback) {
        this.startTime = startTime;
        this.fragment = connectionTypeFragment;
        this.onFinish = completionCallback;
        this.onTick = groupCallback;
    }

    @Override
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();


        // The countdown is finished once at least one hour of wall-clock time has elapsed since
        // startTime.
        boolean finished = currentTimeMillis - this.startTime >= TimeUnit.HOURS.toMillis(1L);
        if (finished) {
            Timer timer = this.fragment.countdownTimer;

            if (timer != null) {
                // Cancelling the shared timer stops further runs. If the timer is null, cancelling
                // is skipped and onFinish still runs.
                timer.cancel();
            }

            this.onFinish.invoke();
        } else {


            long elapsed = System.currentTimeMillis() - this.startTime;
            long remaining = TimeUnit.HOURS.toMillis(1L) - elapsed;


            // Example: 15 min 5 s elapsed leaves 2,695,000 ms. That gives 44 minutes and 2695 % 60
            // = 55 seconds, formatted by the zero-padding pattern as "44:55".
            long minutes = TimeUnit.MILLISECONDS.toMinutes(remaining);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(remaining) % 60;
            String formattedTime = Formats.format(new Object[]{minutes, seconds}, 2, "%02d:%02d", "format(format, *args)");

            this.onTick.invoke(formattedTime);
        }
        return;
    }
}
