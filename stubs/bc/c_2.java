/** Stand-in for Firebase's deferred-component listener (obfuscated name, not served here). */
package bc;

public interface c_2 {
}
