/**
 * Stand-in for the barcode scanner library's ScanContract (zxing-android-embedded is not served):
 * it asks a scanner app through the ZXing SCAN intent and returns the scanned text (SCAN_RESULT),
 * or null when the scan was cancelled.
 */
package f;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.Map;

import ce.t_2;

/**
 * The library's ScanContract starts its own bundled CaptureActivity and returns a
 * ScanIntentResult, while this stub sends an implicit SCAN intent and returns only the text.
 */
public final class b_2 extends ActivityResultContract<t_2, String> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, t_2 options) {
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        for (Map.Entry<String, Object> extra : options.a.entrySet()) {
            Object value = extra.getValue();
            if (value instanceof Boolean) {
                intent.putExtra(extra.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra(extra.getKey(), (Integer) value);
            } else if (value != null) {
                intent.putExtra(extra.getKey(), value.toString());
            }
        }
        return intent;
    }

    @Override
    public String parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getStringExtra("SCAN_RESULT");
    }
}
