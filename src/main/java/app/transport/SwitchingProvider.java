/*
 * Provider that builds one of two objects depending on providerId. It pulls the inputs from its
 * four stored providers on every get call and caches nothing. Id 0 builds an o7.d_2 from the
 * context, the synchronization guard and the scheduler settings. Any other id builds an l_2 from
 * the executor, guard, event store and reporter.
 */
package app.transport;

import android.content.Context;

import java.util.concurrent.Executor;

import o7.l_2;
import o7.m_2;

public final class SwitchingProvider implements l7.b_2 {
    public final qe.a firstProvider;
    public final qe.a secondProvider;
    public final qe.a thirdProvider;
    public final qe.a fourthProvider;
    public final int providerId;

    public SwitchingProvider(qe.a firstProvider, qe.a secondProvider, l7.b_2 thirdProvider, qe.a fourthProvider, int providerId) {
        this.providerId = providerId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        return switch (this.providerId) {
            case 0 -> {
                Context context = (Context) this.firstProvider.get();
                p7.d_2 synchronizationGuard = (p7.d_2) this.secondProvider.get();
                o7.b_2 schedulerSettings = (o7.b_2) this.thirdProvider.get();
                r7.a clock = (r7.a) this.fourthProvider.get();
                yield new o7.d_2(context, synchronizationGuard, schedulerSettings);
            }
            // Example: providerId 1, or any value other than 0, lands here. The four providers
            // must then yield an Executor, a p7.d_2, an m_2 and a q7.c_2, or the casts throw
            // ClassCastException.
            default -> {
                Executor executor = (Executor) this.firstProvider.get();
                p7.d_2 synchronizationGuard = (p7.d_2) this.secondProvider.get();
                m_2 eventStore = (m_2) this.thirdProvider.get();
                q7.c_2 reporter = (q7.c_2) this.fourthProvider.get();
                yield new l_2(executor, synchronizationGuard, eventStore, reporter);
            }
        };
    }
}
