package app.nornerex;

/** Generated injector of one of the app's fragments: the fragment component (FragmentCImpl) implements it, and the fragment's Hilt base checks its component against it. */
public interface NorneRexEntryPoint {
}
