/** Stand-in for an AdMob SDK session (renamed; not served here). */
package ads;

public class AdsSession {
}
