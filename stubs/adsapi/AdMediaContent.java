/** Stand-in for the AdMob SDK's MediaContent under a renamed name (not served here): the media of a native ad, which never fills. */
package adsapi;

public interface AdMediaContent {
}
