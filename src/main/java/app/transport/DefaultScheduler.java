/*
 * Holds an executor and four collaborators handed in through the constructor, and the shown class
 * only stores them. The logger takes its name from s_2's class.
 */
package app.transport;

import app.metrics.s_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import transport.backend.f_2;

import o7.m_2;

public final class DefaultScheduler implements Scheduler {

    public static final Logger LOGGER = Logger.getLogger(s_2.class.getName());
    public final Executor executor;
    public final f_2 workScheduler;
    public final m_2 eventStore;
    public final p7.d_2 synchronizationGuard;
    public final q7.c_2 reporter;

    public DefaultScheduler(
            Executor executor,
            f_2 transportBackendRegistry,
            m_2 eventStore,
            p7.d_2 synchronizationGuard,
            q7.c_2 reporter) {
        this.executor = executor;
        // The constructor parameter transportBackendRegistry is kept in the field named
        // workScheduler.
        this.workScheduler = transportBackendRegistry;
        this.eventStore = eventStore;
        this.synchronizationGuard = synchronizationGuard;
        this.reporter = reporter;
    }
}
