/*
 * Callback interface that receives a Throwable, with a shared default handler constant.
 */
package app.executor;

import com.google.android.gms.internal.ads.fl;

public interface ErrorHandler {
   fl DEFAULT_HANDLER = new fl(5);

   void handle(Throwable throwable);
}
