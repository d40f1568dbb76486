/** Stand-in for Room's invalidation constants (internal). */
package app.database;

public final class Constants {
    public static final int MAX_TABLES = 64;

    private Constants() {
    }
}
