/*
 * A Runnable that reads its ResultSource's result only when run and passes it to its Callback.
 */
package app.di;

import callbacks.Callback;

public final class ResultDispatcher implements Runnable {
    public final Callback callback;
    public final ResultSource source;
    public final int kind;

    public ResultDispatcher(Callback callback, ResultSource source, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final void run() {
        // Every kind value, 0 or any other, leads to the same onResult call.
        switch (kind) {
            case 0:
                callback.onResult(source.getResult());
                break;
            default:
                callback.onResult(source.getResult());
                break;
        }
    }
}
