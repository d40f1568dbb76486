/** Stand-in for Firebase's deferred component (obfuscated name, not served here). */
package bc;

public interface a {
    void d(c_2 listener);
}
