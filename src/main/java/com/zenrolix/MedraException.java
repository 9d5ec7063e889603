package com.zenrolix;

import androidx.annotation.NonNull;

/**
 * Unchecked exception that carries an ErrorType2 category. toString appends that category after
 * the message.
 */
public class MedraException extends RuntimeException {
    public MedraException(String message, ErrorType2 type) {
        super(message);
        this.type = type;
    }
    public final ErrorType2 type;

    public enum ErrorType2 {
        PERMISSIONS_DENIED,
        INTERNAL_ERROR,
        INVALID_INPUT,
        NETWORK_TIMEOUT;
    }

    @NonNull
    @Override
    public String toString() {
        return "MedraException:" + getMessage() + ", cause: " + type.toString();
    }
}
