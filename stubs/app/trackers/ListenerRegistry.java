/** Stand-in for a constraint tracker (internal to WorkManager): the latest state it reports. */
package app.trackers;

public final class ListenerRegistry {
    public volatile Object latestValue;
}
