/** Stand-in for the AdMob SDK's listenable future (renamed; not served here). */
package futures;

public interface AsyncResult {
}
