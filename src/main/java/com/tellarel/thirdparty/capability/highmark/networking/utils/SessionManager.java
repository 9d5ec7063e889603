package com.tellarel.thirdparty.capability.highmark.networking.utils;

import java.util.concurrent.locks.ReentrantLock;

import org.jetbrains.annotations.NotNull;

public final class SessionManager {
    /**
     * Static, so one count is shared by INSTANCE and every other SessionManager; it starts at 0.
     */
    public static int retryCount;
    public static final int maxRetryCount = 3;
    @NotNull
    public static final SessionManager INSTANCE = new SessionManager(0);
    @NotNull
    public static final ReentrantLock retryLock = new ReentrantLock();

    /**
     * SessionManager provides a mechanism to manage retry logic for network requests.
     */
    public SessionManager() {
        super();
    }

    /**
     * Determines if retries are still allowed.
     *
     * @return `true` if retries are allowed, `false` otherwise.
     */
    public final boolean isRetryEnabled() {
        // With maxRetryCount 3, counts 0, 1 and 2 pass, so three updateRetryCount calls turn
        // retries off until resetRetryCount.
        synchronized (retryLock) {
            return retryCount < maxRetryCount;
        }
    }

    /**
     * Resets the retry count to zero.
     */
    public final void resetRetryCount() {
        synchronized (retryLock) {
            retryCount = 0;
        }
    }

    /**
     * Increments the retry count.
     */
    public final void updateRetryCount() {
        synchronized (retryLock) {
            retryCount++;
        }
    }

    /**
     * INSTANCE is built through this constructor; its argument is ignored.
     */
    public SessionManager(int i) {
    }
}
