package app.speed;

public interface SpeedListener {
    /**
     * Both rates are in bytes per millisecond, and both are zero when there is no previous sample.
     */
    void onSpeedChanged(double speedInBytesPerMillisecondSent, double speedInBytesPerMillisecondReceice);
}
