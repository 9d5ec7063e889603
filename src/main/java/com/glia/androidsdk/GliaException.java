package com.glia.androidsdk;

import com.glia.GliaWrapperException;
import com.glia.LogDispatcher;

/**
 * Default exception that should be handled across Glia application.
 *
 * All returned from SDK errors should be reported using this class.
 *
 * @see com.glia.androidsdk.Glia
 */
public class GliaException extends RuntimeException {

    private static final String TAG = "Glia:" + GliaException.class.getSimpleName();

    /**
     * @param debugMessage message explaining the error
     * @param cause enum representing nature of the error
     */
    public GliaException(String debugMessage, Cause cause) {
        // The message goes to super so getMessage() equals debugMessage. The cause field is this
        // enum, separate from Throwable.getCause(), which stays null here.
        super(debugMessage);
        this.cause = cause;
        this.debugMessage = debugMessage;
    }

    /**
     * Checks if given exception is a GliaException. If not returns new internal GliaException. If
     * exception is an instance of GliaWrapperException, attached Glia exception will be returned. If
     * throwable is null - returns internal GliaException.
     *
     * @param throwable candidate for conversion to GliaException
     * @return GliaException instance
     */
    public static GliaException from(Throwable throwable) {
        // A null input gets a fresh INTERNAL_ERROR with message "Unknown error" instead of a
        // NullPointerException.
        if (throwable == null) {
            LogDispatcher.logWarning(TAG, "Can not convert `null` to GliaException, returning new internal error");
            return new GliaException("Unknown error", Cause.INTERNAL_ERROR);
        }

        if (throwable instanceof GliaException) {
            return (GliaException) throwable;
        }
        // Unwrapped to the attached exception, so its original cause survives.
        if (throwable instanceof GliaWrapperException) {
            return ((GliaWrapperException) throwable).gliaException;
        }

        throwable.getMessage();
        // Any other throwable becomes INTERNAL_ERROR carrying only its message, which may be null;
        // the throwable itself is not attached.
        return new GliaException(throwable.getMessage(), Cause.INTERNAL_ERROR);
    }

    /**
     * Reason for this exception
     *
     * @see Cause
     */
    public final Cause cause;

    /**
     * Message explaining the error
     */
    final public String debugMessage;

    @Override
    public String toString() {
        return "GliaException: "
                + debugMessage
                + ", cause: "
                + cause.toString();
    }

    /**
     * Enum source of error
     */
    public enum Cause {
        INVALID_INPUT,
        INVALID_LOCALE,
        NETWORK_TIMEOUT,
        INTERNAL_ERROR,
        AUTHENTICATION_ERROR,
        PERMISSIONS_DENIED,
        ALREADY_QUEUED,
        FORBIDDEN,
        NOT_MAIN_THREAD,
        FILE_FORMAT_UNSUPPORTED,
        FILE_TOO_LARGE,
        FILE_UNAVAILABLE,
        FILE_UPLOAD_FORBIDDEN,
        QUEUE_CLOSED,
        QUEUE_FULL,
    }
}
