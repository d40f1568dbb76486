/*
 * Continuation for the worker's sendToIphone call: on each resume it records the delivered value
 * in result, sets the highest bit of state while keeping the lower bits, and calls sendToIphone
 * again passing itself.
 */
package app.receive;

import app.quabebex.coroutines.ContinuationImpl;

import com.example.quabebex.workmanager.DataSenderWorker;

import kotlin.coroutines.Continuation;

public final class DataSenderWorkerContinuation extends ContinuationImpl {

    public final DataSenderWorker worker;

    public Object result;
    public int state;
    public DataSenderWorker sourceWorker;

    public DataSenderWorkerContinuation(DataSenderWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int IntefaceVar = this.state | 0x80000000;
        this.state = IntefaceVar;
        return worker.sendToIphone(this);
    }
}
