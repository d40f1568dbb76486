/** Stand-in for the SDK's task graph (obfuscated name; AdMob SDK internal, not served here); its steps end with no result. */
package com.google.android.gms.internal.ads;

public class os0 {
    /** A step of the given kind over the inputs. */
    public Step a(ns0 kind, futures.AsyncResult[] inputs) {
        return new Step();
    }

    public static class Step {
        /** Adds a transform. */
        public Step j(Object transform) {
            return this;
        }

        /** The step's result. */
        public hs0 f() {
            return new hs0();
        }
    }
}
