package com.google.common.util.concurrent;

/**
 * Runnable that runs one of two static steps on the same delegate service.
 */
public final class e implements Runnable {
    // Selects which lifecycle step run() performs.
    public final int a;
    public final AbstractIdleService.DelegateService b;

    public e(AbstractIdleService.DelegateService delegateService, int i) {
        this.a = i;
        this.b = delegateService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tag 0 runs a; every other tag runs b.
        switch (this.a) {
            case 0:
                AbstractIdleService.DelegateService.a(this.b);
                return;
            default:
                AbstractIdleService.DelegateService.b(this.b);
                return;
        }
    }
}
