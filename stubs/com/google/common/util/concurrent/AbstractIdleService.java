// Stand-in for Guava's AbstractIdleService, whose DelegateService.a and b, called by
// DelegateServiceTask, are in no served Guava: an idle service whose start-up and shut-down each
// run as one step.
package com.google.common.util.concurrent;

public abstract class AbstractIdleService {
    public final DelegateService delegate = new DelegateService(this);

    protected abstract void startUp() throws Exception;

    protected abstract void shutDown() throws Exception;

    public static final class DelegateService {
        public final AbstractIdleService service;
        public volatile Service.State state = Service.State.NEW;
        public volatile Throwable failure;

        DelegateService(AbstractIdleService service) {
            this.service = service;
        }

        /**
         * Starts the service up, after which it is running.
         */
        public static void a(DelegateService delegate) {
            try {
                delegate.service.startUp();
                delegate.state = Service.State.RUNNING;
            } catch (Throwable t) {
                delegate.fail(t);
            }
        }

        /**
         * Shuts the service down, after which it is terminated.
         */
        public static void b(DelegateService delegate) {
            try {
                delegate.service.shutDown();
                delegate.state = Service.State.TERMINATED;
            } catch (Throwable t) {
                delegate.fail(t);
            }
        }

        private void fail(Throwable t) {
            this.failure = t;
            this.state = Service.State.FAILED;
        }
    }
}
