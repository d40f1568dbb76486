// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.receive

import com.example.quabebex.workmanager.DataSenderWorker
import java.io.Closeable
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Coroutine frame for the suspending `sendToAndroid` loop, holding the
 * loop's local variables across suspension points so each state can
 * re-bind them on resume.
 */
internal class SenderWorkerContinuation(
    val worker: DataSenderWorker,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * These fields keep sendToAndroid's locals alive between suspensions. Each one is rebound from
     * here on resume.
     */
    var tempObject: Any? = null
    var tempCloseable: Closeable? = null
    var buffer: ByteArray? = null
    var sourceCloseable: Closeable? = null
    var inputStream: InputStream? = null
    var fileSize: Ref.LongRef? = null
    var counterRef: Ref.IntRef? = null
    var index: Int = 0
    var bytesCopied: Long = 0
    var result: Any? = null
    var resultState: Int = 0
    var stateObject: Any? = null
    var completedFiles: HashSet<Any?>? = null
    var counter: Ref.IntRef? = null
    var sizeCounter: Ref.IntRef? = null
    var intRef: Ref.BooleanRef? = null
    var fileRef: Ref.ObjectRef<Any?>? = null
    var fileName: String? = null
    var sendingFile: Any? = null

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        // Holds the resumed value so sendToAndroid can read it in its next state.
        this.result = obj
        // Sets the sign bit and keeps the low bits, so sendToAndroid can tell a resume apart from
        // a fresh call.
        this.resultState = this.resultState or Int.MIN_VALUE
        return worker.sendToAndroid(this)
    }
}
