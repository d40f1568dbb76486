/** Stand-in for a merged library listener type (renamed; Play services/Glide internal, not served here): the reset and cleanup hooks of the merged class that implements it. */
package app.versions;

public interface VersionListener {
    void reset();

    void cleanup(Object resource);
}
