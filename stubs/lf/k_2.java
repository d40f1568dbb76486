/** Stand-in for a kotlin.sequences sequence (R8-merged internals): something that can be iterated. */
package lf;

import java.util.Iterator;

public interface k_2<T> {
    Iterator<T> iterator();
}
