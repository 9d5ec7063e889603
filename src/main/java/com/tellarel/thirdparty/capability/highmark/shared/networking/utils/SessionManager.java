/*
 * Limits retries with one static counter shared by all instances. isRetryEnabled allows another
 * try while the count is below three, updateRetryCount adds one, and resetRetryCount sets it back
 * to zero.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.utils;

import java.util.concurrent.locks.ReentrantLock;

import org.jetbrains.annotations.NotNull;

/**
 * Tracks session retry attempts with a counter guarded by a shared lock.
 */
public final class SessionManager {
    public static int retryCount;

    public static final int maxRetryCount = 3;
    @NotNull
    public static final ReentrantLock retryLock = new ReentrantLock();
    @NotNull
    public static final SessionManager INSTANCE = new SessionManager();

    /**
     * Starting from zero, this is true after zero, one or two increments and false after the
     * third. It stays false until a reset, because increments are never capped.
     */
    public final boolean isRetryEnabled() {
        // synchronized takes the monitor of the lock object, not its lock() state, so other code
        // guarding retryCount must also synchronize on retryLock.
        synchronized (retryLock) {
            return retryCount < maxRetryCount;
        }
    }

    public final void resetRetryCount() {
        synchronized (retryLock) {
            retryCount = 0;
        }
    }

    public final void updateRetryCount() {
        synchronized (retryLock) {
            retryCount += 1;
        }
    }

    public SessionManager() {
    }
}
