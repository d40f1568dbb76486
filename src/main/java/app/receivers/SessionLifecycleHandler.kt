/*
 * Serves as one Handler class for several unrelated jobs: the constructor used fixes mode, and
 * target holds the object that job needs. Messages run on the looper passed in, on the calling
 * thread's looper for the dialog constructor, or on the main looper for the coroutine constructor.
 * handleMessage dispatches first by mode and then by what. Mode 0 forwards dialog button clicks, 1
 * drains queued broadcasts, 2 runs a once-a-second speed update, and 3 runs queued buffer
 * requests, recording only the first error through setErrorIfAbsent. Any other mode handles
 * session updates by launching a coroutine that pushes a session start event.
 */
package app.receivers

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import app.datastore.pushSessionStartEvent
import app.speed.SpeedMeter
import app.workspec.db.BroadcastBatch
import broadcast.ReceiverRegistry
import com.google.android.gms.internal.ads.rn1
import com.google.android.gms.internal.ads.sn1
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handler shared by several components; [mode] selects what [target] is and how messages are handled:
 * 0 dialog buttons, 1 pending broadcasts, 2 periodic speed updates, 3 codec input buffers,
 * 4 session updates.
 */
class SessionLifecycleHandler : Handler {
    /**
     * Chooses the branch in handleMessage, and every value above 3 behaves like 4.
     */
    @JvmField
    var mode: Int

    /**
     * Holds the object the current mode works on: a weak dialog reference, a ReceiverRegistry, a
     * SpeedMeter, an sn1 or a CoroutineContext. The casts in handleMessage fail if it does not
     * match the mode.
     */
    @JvmField
    val target: Any

    /**
     * Uses the no-argument Handler constructor, so it runs on the calling thread's looper. The
     * dialog is held weakly, so this handler does not keep it alive.
     */
    constructor(dialog: DialogInterface) : super() {
        mode = 0
        target = WeakReference(dialog)
    }

    constructor(target: Any, looper: Looper, mode: Int) : super(looper) {
        this.mode = mode
        this.target = target
    }

    /**
     * Session messages are handled on the main looper, and the dispatcher is used only to launch
     * the event coroutine.
     */
    constructor(backgroundDispatcher: CoroutineContext) : super(Looper.getMainLooper()) {
        mode = 4
        target = backgroundDispatcher
    }

    constructor(speedMeter: SpeedMeter, looper: Looper) : this(speedMeter, looper, 2)

    override fun handleMessage(message : Message) {
        when (mode) {
            0 -> {
                val what = message.what
                // -1, -2 and -3 are the DialogInterface button ids. For these, the listener in obj
                // is called with the dialog, which is null once it has been collected. what 1
                // dismisses the dialog carried in obj, and other values are ignored.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        (message.obj as DialogInterface).dismiss()
                    }
                } else {
                    (message.obj as DialogInterface.OnClickListener)
                        .onClick((target as WeakReference<*>).get() as DialogInterface?, message.what)
                }
            }
            1 -> {
                if (message.what == 1) {
                    val registry = target as ReceiverRegistry
                    // Takes a snapshot of the queue and clears it under registry.lock, then
                    // delivers outside the lock, so receivers may enqueue more broadcasts. The
                    // loop repeats until a snapshot is empty, and that exit returns from
                    // handleMessage, so super.handleMessage runs only for other what values.
                    while (true) {
                        val batches = synchronized(registry.lock) {
                            val size = registry.pendingBroadcasts.size
                            if (size <= 0) {
                                return
                            }
                            val pending = arrayOfNulls<BroadcastBatch>(size)
                            registry.pendingBroadcasts.toArray(pending)
                            registry.pendingBroadcasts.clear()
                            pending
                        }
                        for (batch in batches) {
                            val receivers = batch!!.receivers
                            for (i in 0 until receivers.size) {
                                val entry = receivers[i]
                                // Entries marked dead are skipped but stay in their batch.
                                if (!entry.dead) {
                                    entry.receiver.onReceive(registry.appContext, batch.intent)
                                }
                            }
                        }
                    }
                }
                super.handleMessage(message)
            }
            2 -> {
                // Only what 1 is valid. Each one updates the speed and posts the next message 1000
                // ms later, so a single initial message keeps a one-second loop going.
                if (message.what != 1) {
                    throw IllegalArgumentException("Unknown what=" + message.what)
                }
                (target as SpeedMeter).updateSpeed()
                sendEmptyMessageDelayed(1, 1000L)
            }
            3 -> {
                val enqueuer = target as sn1
                var request: rn1? = null
                // what 0 and 1 carry an rn1 request, plain or secure, and a RuntimeException from
                // the call is stored in enqueuer.d instead of propagating. what 2 calls
                // enqueuer.e.k(), and any other value records an IllegalStateException whose
                // message is that number.
                when (message.what) {
                    0 -> {
                        val queued = message.obj as rn1
                        request = queued
                        try {
                            enqueuer.a.queueInputBuffer(queued.a, 0, queued.b, queued.d, queued.e)
                        } catch (e: RuntimeException) {
                            setErrorIfAbsent(enqueuer.d, e)
                        }
                    }
                    1 -> {
                        val queued = message.obj as rn1
                        request = queued
                        try {
                            // The secure call is serialized across instances on the shared sn1.h
                            // lock.
                            synchronized(sn1.h) {
                                enqueuer.a.queueSecureInputBuffer(queued.a, 0, queued.c, queued.d, queued.e)
                            }
                        } catch (e: RuntimeException) {
                            setErrorIfAbsent(enqueuer.d, e)
                        }
                    }
                    2 -> enqueuer.e.k()
                    else -> setErrorIfAbsent(enqueuer.d, IllegalStateException(message.what.toString()))
                }
                // Return the request to the shared pool
                request?.let {
                    synchronized(sn1.g) {
                        sn1.g.add(it)
                    }
                }
            }
            else -> {
                if (message.what == 3) {
                    // A missing data bundle or a missing extra gives an empty location.
                    val logLocation: String = message.data?.getString("SessionUpdateExtra") ?: ""

                    Log.d(LOG_TAG, "Session update received: $logLocation")

                    // A new scope is created for each message on target's context, so the launched
                    // job is not tied to this handler.
                    CoroutineScope(target as CoroutineContext).launch {
                        pushSessionStartEvent(location = logLocation)
                    }
                } else {
                    Log.w(LOG_TAG, "Received unexpected event from the SessionLifecycleService: $message")
                    super.handleMessage(message)
                }
            }
        }
    }

    /** Stores [error] only if no error has been recorded yet. */
    private fun setErrorIfAbsent(ref: AtomicReference<in RuntimeException?>, error: RuntimeException) {
        // Compare-and-set keeps the first error: if the reference was null, error is stored, and
        // if another error is already there, it returns without replacing it. If the value was
        // cleared between the failed swap and the check, it retries.
        while (true) {
            if (ref.compareAndSet(null, error)) {
                return
            }
            if (ref.get() == null) {
                continue
            }
            if (ref.get() != null) {
                return
            }
        }
    }

    companion object {
        private const val LOG_TAG: String = "SessionLifecycleClient"
    }
}
