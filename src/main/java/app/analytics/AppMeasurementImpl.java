/*
 * Implements MeasurementApi on top of a MeasurementRuntime. Timers use the runtime's timer tracker
 * with elapsed-realtime timestamps. Event logging and default parameters go to its EventService,
 * and screen data is read from its ScreenService. Both property queries refuse to run on the
 * analytics worker thread or when al1.l() is true. Otherwise they post a task to the runtime's
 * scheduler, block in runAndWait, and read the answer from an AtomicReference handed to the task.
 * A null answer counts as a timeout and gives an empty result.
 */
package app.analytics;

import android.os.Bundle;
import android.os.SystemClock;

import collections.PropertyMap;

import com.google.android.gms.internal.ads.al1;
import com.google.android.gms.internal.ads.hk1;

import measurement.ConditionalPropertiesTask;
import measurement.EventService;
import measurement.MeasurementRuntime;
import measurement.MeasurementScheduler;
import measurement.MeasurementUtils;
import measurement.ScreenInfo;
import measurement.ScreenService;
import measurement.TimerTracker;
import measurement.UserProperty;

import timing.WallClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AppMeasurementImpl extends AppMeasurementBase {
    public final MeasurementRuntime measurement;
    /**
     * Captured once in the constructor and used by most calls. logEvent instead reads the
     * runtime's eventService again on each call.
     */
    public final EventService services;

    public AppMeasurementImpl(MeasurementRuntime runtime) {
        com.bumptech.glide.c_2.S(runtime);
        this.measurement = runtime;
        EventService eventService = runtime.eventService;
        MeasurementRuntime.checkComponent(eventService);
        this.services = eventService;
    }

    @Override
    public final void beginTimer(String str) {
        MeasurementRuntime runtime = this.measurement;
        TimerTracker tracker = runtime.getTimerTracker();
        // getClass() throws NullPointerException if elapsedClock is null. The timestamp itself
        // comes from SystemClock.elapsedRealtime, the same monotonic since-boot base that endTimer
        // uses.
        runtime.elapsedClock.getClass();
        tracker.begin(SystemClock.elapsedRealtime(), str);
    }

    @Override
    public final long generateEventId() {
        MeasurementUtils utils = this.measurement.utils;
        MeasurementRuntime.checkInitialized(utils);
        return utils.nextEventId();
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        EventService eventService = this.measurement.eventService;
        MeasurementRuntime.checkComponent(eventService);
        eventService.logEvent(str, str2, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        List list;
        EventService eventService = this.services;
        // Only calls made off the analytics worker thread, and with al1.l() false, reach the
        // blocking wait. The other two cases log an error and return an empty list.
        if (eventService.getScheduler().isWorkerThread()) {
            eventService.getLog().error.log("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        } else if (al1.l()) {
            eventService.getLog().error.log("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        } else {
            // The task receives this reference. After runAndWait it is read once, and null is
            // treated as a timeout.
            AtomicReference atomicReference = new AtomicReference();
            MeasurementRuntime runtime = (MeasurementRuntime) eventService.runtime;
            MeasurementScheduler scheduler = runtime.scheduler;
            MeasurementRuntime.checkReady(scheduler);
            scheduler.runAndWait(atomicReference, 5000, "get conditional user properties", new ConditionalPropertiesTask(eventService, atomicReference, str, str2));
            List list2 = (List) atomicReference.get();
            if (list2 == null) {
                eventService.getLog().error.logValue((Object) null, "Timed out waiting for get conditional user properties");
                list = new ArrayList();
            } else {
                list = MeasurementUtils.convertProperties(list2);
            }
            return list;
        }
    }

    @Override
    public final String getAppInstanceId() {
        // Reads the EventService's cached id directly; no scheduler task is posted.
        String str = (String) this.services.cachedAppInstanceId.get();
        return str;
    }

    @Override
    public final String getCurrentScreenClass() {
        ScreenService screenService = ((MeasurementRuntime) this.services.runtime).screenService;
        MeasurementRuntime.checkComponent(screenService);
        ScreenInfo screenInfo = screenService.currentScreen;
        // Returns null when ScreenService has no current screen; otherwise returns the class
        // recorded for it.
        if (screenInfo != null) {
            return screenInfo.screenClass;
        }
        return null;
    }

    @Override
    public final String getCurrentScreenName() {
        // Same lookup as getCurrentScreenClass, but returns the screen's name.
        ScreenService screenService = ((MeasurementRuntime) this.services.runtime).screenService;
        MeasurementRuntime.checkComponent(screenService);
        ScreenInfo screenInfo = screenService.currentScreen;
        if (screenInfo != null) {
            return screenInfo.name;
        }
        return null;
    }

    @Override
    public final String getAppId() {
        String str = (String) this.services.cachedAppInstanceId.get();
        return str;
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        Map map;
        EventService eventService = this.services;
        // Same thread guards as getConditionalUserProperties. Refused calls return
        // Collections.emptyMap(), which cannot be modified.
        if (eventService.getScheduler().isWorkerThread()) {
            eventService.getLog().error.log("Cannot get user properties from analytics worker thread");
            map = Collections.emptyMap();
        } else if (al1.l()) {
            eventService.getLog().error.log("Cannot get user properties from main thread");
            map = Collections.emptyMap();
        } else {
            AtomicReference atomicReference = new AtomicReference();
            MeasurementRuntime runtime = (MeasurementRuntime) eventService.runtime;
            MeasurementScheduler scheduler = runtime.scheduler;
            MeasurementRuntime.checkReady(scheduler);
            scheduler.runAndWait(atomicReference, 5000, "get user properties", new hk1(eventService, atomicReference, str, str2, z));
            List<UserProperty> list = (List) atomicReference.get();
            if (list != null) {
                // Copies the task's properties by name and skips any whose value is null. For
                // example, [("a", 1), ("b", null)] gives {a=1}.
                PropertyMap propertyMap = new PropertyMap(list.size());
                for (UserProperty property : list) {
                    Object value = property.getValue();
                    if (value != null) {
                        propertyMap.put(property.name, value);
                    }
                }
                return propertyMap;
            }
            // A null list means the wait timed out. The includeInternal flag z is logged with the
            // error, and an empty map is returned.
            eventService.getLog().error.logValue(Boolean.valueOf(z), "Timed out waiting for handle get user properties, includeInternal");
            map = Collections.emptyMap();
        }
        return map;
    }

    @Override
    public final void logInternalEvent(String str, String str2, Bundle bundle) {
        EventService eventService = this.services;
        ((WallClock) eventService.getClock()).getClass();
        // The cast throws ClassCastException unless the clock is a WallClock. The time passed is
        // System.currentTimeMillis, which is wall-clock time, not the elapsed time the timers use.
        eventService.logEventInternal(str, str2, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final void setDefaultParameters(Bundle bundle) {
        EventService eventService = this.services;
        ((WallClock) eventService.getClock()).getClass();
        // Stamped with wall-clock time, like logInternalEvent.
        eventService.setDefaultParameters(bundle, System.currentTimeMillis());
    }

    @Override
    public final int getMaxUserProperties(String str) {
        com.bumptech.glide.c_2.M(str);
        // The limit is always 25, whatever name is passed.
        return 25;
    }

    @Override
    public final void endTimer(String str) {
        MeasurementRuntime runtime = this.measurement;
        TimerTracker tracker = runtime.getTimerTracker();
        // Uses the same clock base as beginTimer, so the tracker gets begin and end timestamps
        // that can be compared for the same name.
        runtime.elapsedClock.getClass();
        tracker.end(SystemClock.elapsedRealtime(), str);
    }
}
