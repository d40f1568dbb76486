/** Stand-in for kotlin.text's match-group collection (R8-merged internals): group d(index) of a match. */
package mf;

import java.util.regex.Matcher;

public final class g_2 {
    private final Matcher matcher;

    public g_2(Matcher matcher) {
        this.matcher = matcher;
    }

    public String d(int index) {
        return matcher.group(index);
    }
}
