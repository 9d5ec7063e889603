package com.glia;

import androidx.annotation.NonNull;

/**
 * Unchecked exception that carries an ErrorType category. toString appends that category after
 * the message.
 */
public class MedraException extends RuntimeException {
    public MedraException(String message, ErrorType type) {
        super(message);
        this.type = type;
    }
    public final ErrorType type;

    public enum ErrorType {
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
