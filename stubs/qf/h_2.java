/** Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor (not on the class path): element names f, element descriptors g. */
package qf;

public final class h_2 {
    public final String[] f;
    public final g_2[] g;

    public h_2(String[] f, g_2[] g) {
        this.f = f;
        this.g = g;
    }
}
