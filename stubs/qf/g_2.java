/** Stand-in for kotlinx.serialization's SerialDescriptor (not on the class path): a descriptor has a serial name. */
package qf;

public interface g_2 {
    String a();
}
