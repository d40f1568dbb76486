/** Stand-in for a Play services API feature (renamed; not served here): a named feature. */
package app.features;

public final class Feature {
    public final String name;

    public Feature(String name) {
        this.name = name;
    }
}
