/*
 * One class stands behind many Glide and app interfaces, and its int field variant picks the
 * behaviour wherever a method branches. Constructors set variant, and compareVersions and
 * setRetrieverSource read it to choose how local and remote versions are weighed and how a media
 * retriever is given its source. The Glide-facing methods open files as FileInputStreams, turn GIF
 * bytes into a byte-array resource and build request managers, while the disk-cache methods store
 * nothing. A few static helpers read or set shared fields on MainApplication and SearchNetwork.
 */
package app.ui.theme;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.telephony.TelephonyManager;

import app.bitmap.MediaInitializer;
import app.bitmap.ValueResource;
import app.di.ProvidedHelper;
import app.di.Provider;
import app.executor.ErrorHandler;
import app.image.cache.DiskCache;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.DiskCache.Writer;
import com.bumptech.glide.load.model.FileLoader.FileOpener;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.manager.Lifecycle;
import app.image.manager.LifecycleHook;
import com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import app.modules.SelectionResult;
import app.modules.VersionPolicy;
import app.versions.VersionListener;
import app.versions.VersionSource;

import com.example.quabebex.MainApplication;
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork;
import com.google.android.gms.internal.ads.x2_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashSet;

public class DefaultLoaderFactory implements VersionPolicy, DiskCache, FileOpener, MediaInitializer, ResourceTranscoder,
        RequestManagerFactory, LifecycleHook, ErrorHandler, VersionListener, Provider {
    /**
     * Chooses the branch in compareVersions (25, 26 or default) and in setRetrieverSource (7 or
     * default), and each constructor sets it.
     */
    public int variant;

    /**
     * Writes are dropped and get returns null, so every disk-cache lookup through this object
     * misses.
     */
    @Override
    public final void put(Key key, Writer writer) {
    }

    @Override
    public final File get(Key key) {
        return null;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Pairs with open and getDataClass: the opener hands out InputStreams, so close casts its
     * argument back to InputStream, and any other type fails with ClassCastException.
     */
    @Override
    public final void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    /**
     * Sets selection to 1 when the remote version wins and -1 when the local one does, and to 0
     * when both are 0 in variant 26 and the default branch.
     */
    @Override
    public final SelectionResult compareVersions(Context context, String str, VersionSource versionSource) {
        switch (this.variant) {
            // Remote comes first: the local version is read only when the remote one is 0. If both
            // are 0, selection keeps whatever value the new SelectionResult starts with.
            case 25: {
                SelectionResult result = new SelectionResult();
                int remote = versionSource.getRemoteVersion(context, str, true);
                result.remoteVersion = remote;
                if (remote != 0) {
                    result.selection = 1;
                } else {
                    int local = versionSource.getLocalVersion(context, str);
                    result.localVersion = local;
                    if (local != 0) {
                        result.selection = -1;
                    }
                }
                return result;
            }
            // Both versions are always read, and ties go to local: local 3 with remote 3 gives -1,
            // and local 2 with remote 5 gives 1.
            case 26:
                SelectionResult result = new SelectionResult();
                result.localVersion = versionSource.getLocalVersion(context, str);
                int remote = versionSource.getRemoteVersion(context, str, true);
                result.remoteVersion = remote;
                int local = result.localVersion;
                if (local == 0 && remote == 0) {
                    result.selection = 0;
                    return result;
                } else if (local >= remote) {
                    result.selection = -1;
                    return result;
                } else {
                    result.selection = 1;
                    return result;
                }
            // Local is read first and sets the flag passed to getRemoteVersion: false when a local
            // version exists, true when it is 0.
            default:
                SelectionResult result2 = new SelectionResult();
                int localVersion = versionSource.getLocalVersion(context, str);
                result2.localVersion = localVersion;
                result2.remoteVersion = localVersion != 0 ? versionSource.getRemoteVersion(context, str, false) : versionSource.getRemoteVersion(context, str, true);
                int local2 = result2.localVersion;
                if (local2 == 0 && result2.remoteVersion == 0) {
                    result2.selection = 0;
                    return result2;
                } else if (result2.remoteVersion >= local2) {
                    result2.selection = 1;
                    return result2;
                } else {
                    result2.selection = -1;
                    return result2;
                }
        }
    }

    @Override
    public final Object createHelper() {
        return new ProvidedHelper();
    }

    @Override
    public final void reset() {
    }

    /**
     * Variant 24 falls into the default branch of both switching methods.
     */
    public DefaultLoaderFactory() {
        this.variant = 24;
    }

    public DefaultLoaderFactory(int i) {
        this.variant = i;
    }

    /**
     * Only 14 to 18, 20 and 21 are kept; any other value, such as 19 or 7, becomes 13.
     */
    public DefaultLoaderFactory(int i, int i2) {
        this.variant = i;
        switch (i) {
            case 14:
                this.variant = 14;
                return;
            case 15:
                this.variant = 15;
                return;
            case 16:
                this.variant = 16;
                return;
            case 17:
                this.variant = 17;
                return;
            case 18:
                this.variant = 18;
                return;
            case 20:
                this.variant = 20;
                return;
            case 21:
                this.variant = 21;
                return;
            default:
                this.variant = 13;
                return;
        }
    }

    public DefaultLoaderFactory(int i, Object obj) {
        this.variant = i;
    }

    /**
     * Building from a request selects variant 7, so setRetrieverSource then expects an
     * AssetFileDescriptor.
     */
    public DefaultLoaderFactory(io.ktor.client.request.a request) {
        this.variant = 7;
    }

    /**
     * Turns the GIF drawable's byte buffer into a ValueResource over a byte array, reading the
     * buffer only through read-only views.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        ByteBuffer asReadOnlyBuffer = ((GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
        x2_2 safeArray;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            safeArray = new x2_2(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        } else {
            safeArray = null;
        }
        byte[] bArr;
        // the backing array is used directly only when it covers exactly the buffer's content
        if (safeArray != null && safeArray.b == 0 && safeArray.c == safeArray.a.length) {
            bArr = asReadOnlyBuffer.array();
        } else {
            // The copy goes through a second view from position 0 to limit, so the drawable's own
            // buffer keeps its position; a limit of 1024 gives a 1024-byte array.
            ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
            bArr = new byte[asReadOnlyBuffer2.limit()];
            asReadOnlyBuffer2.position(0);
            asReadOnlyBuffer2.get(bArr);
        }
        return new ValueResource(bArr);
    }

    @Override
    public final Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public final void cleanup(Object obj) {
    }

    /**
     * Variant 7 passes the descriptor's start offset and length, so only that slice of the file is
     * read. Every other variant reads the whole ParcelFileDescriptor, and an object of the wrong
     * type throws ClassCastException.
     */
    @Override
    public final void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        switch (this.variant) {
            case 7:
                AssetFileDescriptor descriptor = (AssetFileDescriptor) obj;
                mediaMetadataRetriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    @Override
    public final RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new RequestManager(glide, lifecycle, treeNode, context);
    }

    /**
     * Any throwable reported here is rethrown inside a RuntimeException with the original as its
     * cause, so the caller sees it.
     */
    @Override
    public final void handle(Throwable th) {
        throw new RuntimeException("Request threw uncaught throwable", th);
    }

    public void attachActivity(Activity activity) {
    }

    public int getStreamVolume(AudioManager audioManager) {
        return 0;
    }

    /**
     * Looks up the telephony service by its name "phone" and returns TelephonyManager's current
     * network type constant.
     */
    public int getNetworkType2(Context context) {
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    /**
     * These three are static accessors over global fields. raiseFlag only ever sets
     * MainApplication.flag to true, and getItemSet returns the shared set itself, so a change made
     * through it is seen by every other holder.
     */
    public static boolean isSendingToIphone() {
        return SearchNetwork.sendingToIphone;
    }

    public static void raiseFlag() {
        MainApplication.flag = true;
    }

    public static HashSet getItemSet() {
        return MainApplication.itemSet;
    }
}
