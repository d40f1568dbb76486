/*
 * Immutable pair of a required tag string and an optional value string.
 */
package app.workspec.db;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedValue {

    public final String tag;

    public final String value;

    public TaggedValue(String tag, String value) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
