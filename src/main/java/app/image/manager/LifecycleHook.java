package app.image.manager;

/** Marker type of the image loader's merged lifecycle helper (DefaultLoaderFactory). */
public interface LifecycleHook {
}
