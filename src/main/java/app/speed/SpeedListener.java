package app.speed;

public interface SpeedListener {
    /**
     * Both rates are about bytes per second (byte totals times 1024 over milliseconds), and both
     * are zero when there is no previous sample.
     */
    void onSpeedChanged(double bytesPerSecondSent, double bytesPerSecondReceived);
}
