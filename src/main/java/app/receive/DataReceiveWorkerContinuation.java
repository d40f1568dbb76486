/*
 * Continuation for the worker's connectWebSocket call: on each resume it stores the delivered
 * value in result, marks state, and calls connectWebSocket again passing this same object.
 */
package app.receive;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.example.quabebex.workmanager.DataReceiveWorker;

import kotlin.coroutines.Continuation;

import java.util.UUID;

public final class DataReceiveWorkerContinuation extends ContinuationImpl {

    public final DataReceiveWorker worker;

    public Object result;
    public int state;
    public DataReceiveWorker sourceWorker;

    public DataReceiveWorkerContinuation(DataReceiveWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit of state and keeps the lower bits, so state is negative after every
        // resume.
        int IntefaceVar = this.state | 0x80000000;
        this.state = IntefaceVar;
        UUID uuid = DataReceiveWorker.sessionUuid;

        return worker.connectWebSocket(this);
    }
}
