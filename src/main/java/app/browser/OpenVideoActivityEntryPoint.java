package app.browser;

/** Generated injector of one of the app's activities: the activity component (ActivityCImpl) implements it, and the activity's Hilt base checks its component against it. */
public interface OpenVideoActivityEntryPoint {
}
