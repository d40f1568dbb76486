/*
 * Holds a group of mutable counters and switches, with a defaulting constructor, a source-only
 * constructor and a copy constructor.
 */
package app.ads.parcel;

import com.google.android.gms.internal.ads.mk1;

import support.SourceObject;

public final class Flags {
    public Object source;

    public boolean hasFlag;
    public int offset;
    public int index;
    public boolean locked;
    public int mode;
    public boolean ready;

    public Flags() {
        hasFlag = false;
        offset = -1;
        index = 0;
        locked = false;
        mode = 1;
        ready = false;
    }

    /**
     * Only source is set here, so the other fields keep Java defaults: offset and mode are 0,
     * unlike the -1 and 1 set by the no-argument constructor.
     */
    public Flags(mk1 source) {
        this.source = source;
    }

    public Flags(Flags other) {
        hasFlag = other.hasFlag;
        offset = other.offset;
        index = other.index;
        locked = other.locked;
        mode = other.mode;
        // The cast requires other.source to be a SourceObject or null; any other type throws
        // ClassCastException.
        source = (SourceObject) other.source;
        ready = other.ready;
    }

    public final void addFlags(int flag) {
        // hasFlag becomes true once a positive count is added and stays set afterwards.
        hasFlag |= flag > 0;
        // Negative values are allowed: from offset -1, addFlags(3) gives 2, and a later
        // addFlags(-5) gives -3.
        offset += flag;
    }
}
