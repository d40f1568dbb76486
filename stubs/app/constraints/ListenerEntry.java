/** Stand-in for a constraint tracker's listener record (internal to WorkManager): last value given, and the listener. */
package app.constraints;

public abstract class ListenerEntry {
    public Object value;
    public Object key;

    public abstract void dispatch(Object key, Object value);
}
