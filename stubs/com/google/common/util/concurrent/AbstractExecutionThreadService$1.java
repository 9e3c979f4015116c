// Stand-in for Guava's class of this name, whose static a(service) is called by TargetTask (tag 0)
// and is in no served Guava: a service whose work runs once on the calling thread.
package com.google.common.util.concurrent;

public abstract class AbstractExecutionThreadService$1 {
    public volatile Service.State state = Service.State.NEW;
    public volatile Throwable failure;

    protected abstract void startUp() throws Exception;

    protected abstract void run() throws Exception;

    protected abstract void shutDown() throws Exception;

    /**
     * Runs start-up, run and shut-down in that order; a step that throws leaves the service failed.
     */
    public static void a(AbstractExecutionThreadService$1 service) {
        try {
            service.state = Service.State.STARTING;
            service.startUp();
            service.state = Service.State.RUNNING;
            // Unlike Guava, shutDown is skipped when run throws.
            service.run();
            service.state = Service.State.STOPPING;
            service.shutDown();
            service.state = Service.State.TERMINATED;
        } catch (Throwable t) {
            service.failure = t;
            service.state = Service.State.FAILED;
        }
    }
}
