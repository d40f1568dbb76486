/*
 * Samples the device-wide sent and received byte totals from TrafficStats and reports the rates
 * since the previous sample to the listener. Each updateSpeed call computes both rates, notifies,
 * then stores the new totals and time as the base for the next call. reset takes one last sample
 * and clears the bases, so the report after it is zero.
 */
package app.speed;

import android.net.TrafficStats;
import android.os.HandlerThread;
import android.os.SystemClock;

import app.receivers.SessionLifecycleHandler;

public final class SpeedMeter {
    
    public SpeedListener listener;
    public long lastRxBytes;
    public long lastTimeMillis;
    /**
     * A value of -1 means there is no previous sample; the constructor sets lastRxBytes the same
     * way.
     */
    public long lastTxBytes = -1;
    public final SessionLifecycleHandler handler;

    public SpeedMeter() {

        // Starts a dedicated thread whose looper backs the handler, and the handler is given this
        // meter.
        HandlerThread handlerThread = new HandlerThread("ParseThread");
        handlerThread.start();
        this.handler = new SessionLifecycleHandler(this, handlerThread.getLooper());
        this.lastRxBytes = -1;

    }

    public void updateSpeed() {
        
        // Scaled by 1024, so that bytes over milliseconds below come out near bytes per second.
        long txBytes = TrafficStats.getTotalTxBytes() * 1024;
        long rxBytes = TrafficStats.getTotalRxBytes() * 1024;
        
        synchronized (this) {
            long currentTimeMillis = SystemClock.elapsedRealtime();
            long lastTxBytes = this.lastTxBytes;
            double bytesPerSecondSent = 0;
            double bytesPerSecondReceived = 0;

            // Example: totals of 1000 then 3000 bytes 500 ms apart give (3,072,000 − 1,024,000) /
            // 500 = 4096, against a true 4000 bytes per second. If TrafficStats reports
            // UNSUPPORTED (-1), the stored total becomes -1024 and this check keeps the rate at
            // zero. Two samples in the same millisecond give infinity, or NaN if the total did not
            // change.
            if (lastTxBytes >= 0) {
                bytesPerSecondSent = (((txBytes - this.lastTxBytes) * 1.0) / (currentTimeMillis - this.lastTimeMillis));
            }

            if (this.lastRxBytes >= 0) {
                bytesPerSecondReceived = (((rxBytes - this.lastRxBytes) * 1.0) / (currentTimeMillis - this.lastTimeMillis));
            }


            if( listener != null ) {
                listener.onSpeedChanged(bytesPerSecondSent, bytesPerSecondReceived);
            }

            lastTimeMillis = currentTimeMillis;
        }
        this.lastRxBytes = rxBytes;
        this.lastTxBytes = txBytes;
    }

    public void reset() {
        // Drops pending messages with what code 1 before taking the final sample.
        handler.removeMessages( 1 );
        updateSpeed();
        // Cleared after the final sample, so the next updateSpeed reports zero for both rates.
        lastTxBytes =-1;
        lastRxBytes =-1;
    }
}
