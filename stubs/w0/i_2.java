/** Stand-in for DataStore's Final state (internal): the data store ended with this failure. */
package w0;

public final class i_2 {
    public final Throwable a;

    public i_2(Throwable a) {
        this.a = a;
    }
}
