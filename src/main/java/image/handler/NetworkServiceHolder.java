package image.handler;

/** The user-profile DAO of the app database; {@link DispatcherHolder} implements it. */
public interface NetworkServiceHolder {
}
