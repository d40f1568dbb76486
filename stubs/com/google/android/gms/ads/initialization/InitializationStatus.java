/** Stand-in for the AdMob SDK's initialization status (not served here): no adapters. */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /**
     * Values typed Object, where the SDK's map holds AdapterStatus.
     */
    Map<String, Object> getAdapterStatusMap();
}
