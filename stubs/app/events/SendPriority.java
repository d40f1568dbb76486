/** Stand-in for Google datatransport's Priority (not served). */
package app.events;

public enum SendPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
