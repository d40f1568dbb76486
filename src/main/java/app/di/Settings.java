/*
 * A mutable holder whose version starts at 1 and whose name stays null until set.
 */
package app.di;

public final class Settings {
    public int version = 1;
    public String name;
}
