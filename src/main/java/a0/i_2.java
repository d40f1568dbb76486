/*
 * Holds only a kind number fixed at construction; nothing else is stored or computed.
 */
package a0;

/**
 * R8-merged lambda class; the int picks its kind. The code only builds one instance (AppUtilsKt's
 * defaultRegistry), so it holds nothing else.
 */
public final class i_2 {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }
}
