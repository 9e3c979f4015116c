/*
 * Turns one lifecycle step of an idle service's delegate into a Runnable. Variant 0 calls
 * DelegateService.a, which runs start-up and marks the delegate running. Any other variant calls
 * b, which runs shut-down and marks it terminated. A step that throws leaves the delegate failed
 * with that cause.
 */
package com.google.common.util.concurrent;

public final class DelegateServiceTask implements Runnable {
    // Selects which lifecycle step run() performs.
    public final int variant;
    public final AbstractIdleService.DelegateService delegateService;

    public DelegateServiceTask(AbstractIdleService.DelegateService delegateService, int i) {
        this.variant = i;
        this.delegateService = delegateService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                AbstractIdleService.DelegateService.a(this.delegateService);
                return;
            default:
                AbstractIdleService.DelegateService.b(this.delegateService);
                return;
        }
    }
}
