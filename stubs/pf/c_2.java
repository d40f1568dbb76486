/** Stand-in for a kotlinx.serialization serializer type (not on the class path). */
package pf;

public abstract class c_2<T> {
}
