/*
 * Checks that a push message handed to whichever service the manifest registers for the messaging
 * event action becomes a notification only while the notification permission is granted. deliver
 * finds that service through the package manager, runs it under Robolectric with the title and
 * body extras, and returns the notification manager whose shadow the two tests read.
 */
package com.example.quabebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A push message reaches the manifest's messaging service, which posts it when notifications are allowed. */
@RunWith(AppTestRunner.class)
public class PushNotificationTest {

  /** Delivers a message the way the messaging client hands it to the app's service. */
  @SuppressWarnings("unchecked")
  private static NotificationManager deliver(String title, String body) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
        .putExtra("gcm.notification.title", title).putExtra("gcm.notification.body", body);
    // The service is found by the intent's action and package, not by class name; if the manifest
    // registered none, resolveService returns null and the next line throws.
    ResolveInfo service = app.getPackageManager().resolveService(intent, 0);
    Class<? extends Service> cls = (Class<? extends Service>) Class.forName(service.serviceInfo.name);
    // create then startCommand runs onCreate before onStartCommand with the message intent, the
    // order the system uses.
    Robolectric.buildService(cls, intent).create().startCommand(0, 1);
    return app.getSystemService(NotificationManager.class);
  }

  @Test
  public void messageIsPostedOnItsChannel() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    NotificationManager manager = deliver("Hello", "New files are waiting");
    // The notification must be posted under id 101; for any other id the shadow returns null and
    // the assertions below throw.
    Notification notification = shadowOf(manager).getNotification(101);
    assertEquals("MyFirebaseChannel", notification.getChannelId());
    assertNotNull(manager.getNotificationChannel("MyFirebaseChannel"));
    assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("New files are waiting", notification.extras.getString(Notification.EXTRA_TEXT));
  }

  @Test
  public void withNotificationsOffNothingIsPosted() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
    NotificationManager manager = deliver("Hello", "New files are waiting");
    // size counts every posted notification, so zero means the denied permission stopped all
    // posting, not just one id.
    assertEquals(0, shadowOf(manager).size());
  }
}
