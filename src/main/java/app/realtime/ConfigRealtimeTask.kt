/*
 * Acts as one shared callback object: the constructor's kind picks which branch each interface
 * method runs, and source and payload are cast to whatever that branch needs. Billing updates
 * write a plan string to preferences and collect the first entry of each purchase's a(). Remote
 * Config completion copies known keys into boolean or integer preferences. Review completion
 * launches the in-app review flow, and consent success either proceeds at once or shows a form.
 * Task continuations clear a cache entry, record fetch status, delegate to a client, or make one
 * realtime connection attempt whose cleanup runs before any stored failure is rethrown.
 */
package app.realtime

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.android.billingclient.api.Purchase
import com.example.quabebex.ui.activities.Subscriptions
import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment
import com.example.quabebex.ui.fragments.splash.TempSplashFragment
import com.google.android.gms.internal.ads.lq
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import app.review.PrefListener
import app.splash.callbacks.ConsentInfoCallback
import app.ui.theme.BillingFlowResult
import app.ui.theme.PurchasesListener
import app.workspec.db.PrefUtil
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref

/**
 * Shared callback implementation; [kind] selects which behaviour each callback method runs,
 * with [source] and [payload] holding the captured values.
 */
class ConfigRealtimeTask(val kind: Int, val source: Any, val payload: Any) : t7.n_2<Any?>, PurchasesListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, q7.b_2, bc.a, Continuation<Any?, Any?>, OnCompleteListener<Any?> {
    /**
     * Kind 6 deletes the rows whose ids come from payload in a single statement. Any other kind
     * treats payload as a name-to-count map and passes one record per entry to store.c, with the
     * count widened to Long. Both branches always return null.
     */
    override fun c(): Any? {
        when (kind) {
            6 -> {
                val db = source as o7.j_2
                val ids = payload as Iterable<*>
                val store = db.c as p7.k_2
                // An empty id list compiles and runs no statement at all.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + p7.k_2.g(ids)
                    store.a().compileStatement(sql).execute()
                }
            }
            else -> {
                val db = source as o7.j_2
                @Suppress("UNCHECKED_CAST")
                val map = payload as Map<String, Int>
                // Each entry produces its own call, so a map with two keys stores two records and
                // an empty map stores none.
                for ((key, value) in map) {
                    val l = value.toLong()
                    val reason = m7.c_2.INVALID_PAYLOD
                    val store = db.i as p7.k_2
                    store.c(o7.i_2(key, l, reason))
                }
            }
        }
        return null
    }

    /**
     * Registers the listener on source first, then on payload. An exception from the first call
     * stops the second registration.
     */
    override fun d(listener: bc.c_2) {
        val first = source as bc.a
        val second = payload as bc.a
        first.d(listener)
        second.d(listener)
    }

    /**
     * All three kinds apply the same logic to a different owner of prefUtil. When the response
     * code is 0 and no purchases came back, the plan string is cleared. Otherwise it is set to
     * lifetime for each purchase, and that purchase's first a() entry is appended to payload. Any
     * other response code leaves both the preferences and the list unchanged.
     */
    override fun onPurchasesUpdated(billingResult: BillingFlowResult, list: List<Purchase>) {
        when (kind) {
            2 -> {
                val subscriptions = source as Subscriptions
                @Suppress("UNCHECKED_CAST")
                val purchaseList = payload as ArrayList<Any>
                if (billingResult.responseCode == 0) {
                    if (list.isEmpty()) {
                        subscriptions.prefUtil.setString("subsPlan1", "")
                    } else {
                        for (purchase in list) {
                            subscriptions.prefUtil.setString("subsPlan1", "lifetime")
                            // Only the first entry of a() is read, so each purchase must have at
                            // least one.
                            purchaseList.add(purchase.a()[0])
                        }
                    }
                }
            }
            3 -> {
                val fragment = source as SubscriptionsFragment
                @Suppress("UNCHECKED_CAST")
                val purchaseList = payload as ArrayList<Any>
                if (billingResult.responseCode == 0) {
                    if (list.isEmpty()) {
                        fragment.getPrefUtil().setString("subsPlan1", "")
                    } else {
                        for (purchase in list) {
                            fragment.getPrefUtil().setString("subsPlan1", "lifetime")
                            purchaseList.add(purchase.a()[0])
                        }
                    }
                }
            }
            else -> {
                val fragment = source as TempSplashFragment
                @Suppress("UNCHECKED_CAST")
                val purchaseList = payload as ArrayList<Any>
                if (billingResult.responseCode == 0) {
                    if (list.isEmpty()) {
                        fragment.prefUtil.setString("subsPlan1", "")
                    } else {
                        for (purchase in list) {
                            fragment.prefUtil.setString("subsPlan1", "lifetime")
                            purchaseList.add(purchase.a()[0])
                        }
                    }
                }
            }
        }
    }

    /**
     * The returned value becomes the continuation's result. Kinds 9 and 10 hand the incoming task
     * back unchanged after their side effect. Kind 11 returns whatever client.c yields, and every
     * other kind runs one connection attempt.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            9 -> {
                val cache = source as gc.t_2
                val key = payload as String
                // The removal holds the cache's monitor, so it cannot interleave with other code
                // that locks the same object. The key is dropped whether the task succeeded or
                // failed.
                synchronized(cache) {
                    cache.b.remove(key)
                    task
                }
            }
            10 -> {
                processFetchResponse(task)
                task
            }
            11 -> {
                val client = source as xc.g_2
                @Suppress("UNCHECKED_CAST")
                val map = payload as Map<String, String>
                client.c(0L, task, map)
            }
            else -> {
                connectWithRetry()
            }
        }
    }

    /**
     * The shared flag is set before the callback runs, so code that reads rewardEarned inside the
     * callback already sees true.
     */
    override fun k(reward: lq) {
        val rewardEarned = source as Ref.BooleanRef
        @Suppress("UNCHECKED_CAST")
        val onUserEarnedReward = payload as (lq) -> Unit
        rewardEarned.element = true
        onUserEarnedReward.invoke(reward)
    }

    /**
     * If ads can already be requested, the callback's dismissal path runs at once with a null
     * error and no form is shown. Otherwise the platform loads and shows a form only when one is
     * required, and reports back through the same callback.
     */
    override fun onConsentInfoUpdateSuccess() {
        val activity = source as Activity
        val fragment = payload as TempSplashFragment
        val callback = ConsentInfoCallback(fragment)
        val consent = UserMessagingPlatform.getConsentInformation(activity)
        if (consent.canRequestAds()) {
            callback.onConsentFormDismissed(null)
        } else {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                val remoteConfig = source as FirebaseRemoteConfig
                val fragment = payload as TempSplashFragment
                // A failed fetch writes nothing, so previously stored flags stay in place.
                if (task.isSuccessful) {
                    val map = remoteConfig.all
                    val map1 = LinkedHashMap<Any?, Any?>(l2.b0_2.r(map.size))
                    // Only the listed keys change preferences, and unknown keys are skipped. For
                    // example, Banner_Ad with the value true stores CAN_SHOW_BANNER = true.
                    for (entry in map.entries) {
                        val s1 = entry.key as String
                        when (s1) {
                            "Banner_Ad" -> setFlag(fragment, "CAN_SHOW_BANNER", entry.value)
                            "Native_exit" -> setFlag(fragment, "CAN_SHOW_NATIVE_EXIT", entry.value)
                            "Native_onboarding2" -> setFlag(fragment, "CAN_SHOW_NATIVE_INTRO_SECOND", entry.value)
                            "CollapseBanner_MelsaRen" -> setFlag(fragment, "CAN_SHOW_NATIVE_PHONE_CLONE", entry.value)
                            "Native_SelectMode" -> setFlag(fragment, "CAN_SHOW_NATIVE_SELECT_MODE", entry.value)
                            "Native_Small" -> setFlag(fragment, "CAN_SHOW_NATIVE_SMALL", entry.value)
                            "Interstitial_numbercount" -> {
                                val prefUtil = fragment.prefUtil
                                // Converting asLong with toInt keeps only the low 32 bits, so
                                // values outside the Int range wrap.
                                val number = (entry.value as FirebaseRemoteConfigValue).asLong().toInt()
                                prefUtil.setInt(number, "INTERSTITIAL_ADS_LIMIT")
                            }
                            "Native_onboarding" -> setFlag(fragment, "CAN_SHOW_NATIVE_INTRO", entry.value)
                            "Rewarded_Ad" -> setFlag(fragment, "CAN_SHOW_REWARDED", entry.value)
                            "interstitial_Ad" -> setFlag(fragment, "CAN_SHOW_INTERSTITIAL", entry.value)
                            "Onboarding_Screens" -> setFlag(fragment, "CAN_SHOW_ONBOARDING", entry.value)
                            "App_open" -> setFlag(fragment, "CAN_SHOW_APP_OPEN", entry.value)
                            "AdaptiveBanner_Dashboard" -> setFlag(fragment, "CAN_SHOW_ADAPTIVE", entry.value)
                            "CollapseBanner_datatransfer" -> setFlag(fragment, "CAN_SHOW_BANNER_TRANSFER", entry.value)
                            "CollapseBanner_FileManager" -> setFlag(fragment, "CAN_SHOW_COLLAPSIBLE", entry.value)
                            else -> {}
                        }
                        map1.put(Unit, entry.value)
                    }
                }
            }
            1 -> {
                val activity = source as Activity
                val prefUtil = payload as PrefUtil
                if (task.isSuccessful) {
                    // If the request failed or the ReviewInfo is null, no review flow starts and
                    // the PrefListener is never attached.
                    val a1 = task.result as ReviewInfo?
                    if (a1 != null) {
                        val s: Task<Void?>? = ReviewManagerFactory.create(activity).launchReviewFlow(activity, a1)
                        // The listener fires when the launch task completes, whether it succeeded
                        // or not.
                        s?.addOnCompleteListener(PrefListener(prefUtil, 0))
                    }
                }
            }
            else -> {
                val service = source as gc.g_2
                val intent = payload as Intent
                service.a(intent)
            }
        }
    }

    /**
     * Used by every boolean key, so each value is read with asBoolean and stored under the given
     * preference key.
     */
    private fun setFlag(fragment: TempSplashFragment, key: String, value: Any?) {
        val prefUtil = fragment.prefUtil
        val flag = (value as FirebaseRemoteConfigValue).asBoolean()
        prefUtil.setBoolean(key, flag)
    }

    /**
     * Makes one attempt. A failed request becomes an IOException, which is only logged and leaves
     * retry true. A 200 response updates the client's state and starts handling the connection.
     * Any other Throwable is held in failure, so closing the connection, resetting b and the
     * retry-or-stop decision all run before it is rethrown.
     */
    private fun connectWithRetry(): Task<Void?> {
        val configClient = source as xc.l_2
        val request = payload as Task<*>
        var connection: HttpURLConnection? = null
        var responseCode: Int? = null
        var retry = true
        var failure: Throwable? = null
        try {
            if (!request.isSuccessful) {
                val cause = request.exception
                throw IOException(cause)
            }
            // b is true only from here until the attempt ends. It is reset to false below whatever
            // the outcome.
            synchronized(configClient) {
                configClient.b = true
            }
            connection = request.result as HttpURLConnection
            responseCode = connection.responseCode
            if (responseCode == 200) {
                synchronized(configClient) {
                    configClient.c = 8
                }
                configClient.o.d(0, xc.j_2.f)
                configClient.i(connection).c()
            }
        } catch (e: IOException) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
        } catch (e: Throwable) {
            // Cleanup below still runs before this is rethrown.
            failure = e
        }
        xc.l_2.b(connection)
        synchronized(configClient) {
            configClient.b = false
        }
        // retry stays true when no response code was obtained, for example after an exception, or
        // when xc.l_2.c returns true for the code.
        if (responseCode != null && !xc.l_2.c(responseCode)) {
            retry = false
        }
        if (retry) {
            // The current time is passed to j only on the retry path.
            val now = System.currentTimeMillis()
            configClient.j(Date(now))
        }
        // This branch runs only after retry was cleared, which requires a non-null responseCode,
        // so the !! cannot throw. For 403 the connection is set too, and the text comes from its
        // error stream instead of the formatted message.
        if (!retry && responseCode!! != 200) {
            val message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode)
            val text = if (responseCode == 403) {
                xc.l_2.e(connection!!.errorStream)
            } else message
            wc.f_2(responseCode, text, 0)
            configClient.f()
        } else {
            configClient.g()
        }
        // Rethrowing last means a non-IO Throwable cannot skip the cleanup and status calls above.
        if (failure != null) {
            throw failure
        }
        return Tasks.forResult(null)
    }

    /**
     * Every write is made under the prefs.b lock. On success, the status becomes -1 and the last
     * fetch time becomes the payload date in milliseconds. On failure, the status becomes 2 for a
     * wc.e_2 error and 1 for any other error, and the time is left unchanged. A failed task with a
     * null exception writes nothing.
     */
    private fun processFetchResponse(task: Task<Any?>) {
        val client = source as xc.g_2
        val date = payload as Date
        if (task.isSuccessful) {
            val prefs = client.g
            synchronized(prefs.b) {
                prefs.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.time).apply()
            }
        } else {
            val error = task.exception
            if (error != null) {
                val prefs = client.g
                if (error is wc.e_2) {
                    synchronized(prefs.b) {
                        prefs.a.edit().putInt("last_fetch_status", 2).apply()
                    }
                } else {
                    synchronized(prefs.b) {
                        prefs.a.edit().putInt("last_fetch_status", 1).apply()
                    }
                }
            }
        }
    }
}
