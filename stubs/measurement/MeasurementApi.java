/** Stand-in for Firebase Analytics' internal measurement API (not served here): the calls app.analytics forwards. */
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    void beginTimer(String name);

    void endTimer(String name);

    long generateEventId();

    void logEvent(String origin, String name, Bundle params);

    void logInternalEvent(String origin, String name, Bundle params);

    List getConditionalUserProperties(String name, String prefix);

    Map getUserProperties(String origin, String prefix, boolean includeInternal);

    String getAppInstanceId();

    String getAppId();

    String getCurrentScreenClass();

    String getCurrentScreenName();

    void setDefaultParameters(Bundle params);

    int getMaxUserProperties(String origin);
}
