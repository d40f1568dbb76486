/*
 * Two stateless helpers: d wraps one key and value into a Bundle through bundleOf, and l joins two
 * strings.
 */
package io.ktor.client.request;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * App helpers that R8 merged into this class: an argument bundle and string joining.
 */
public final class a {
    private a() {
    }

    /** bundleOf(key to value): the navigation arguments of one entry. */
    public static Bundle d(String key, Object value) {
        return BundleKt.bundleOf(new Pair<>(key, value));
    }

    /** first + second (e.g. a screen's event prefix and an event name). */
    public static String l(String first, String second) {
        // A null argument becomes the text null instead of throwing.
        return first + second;
    }
}
