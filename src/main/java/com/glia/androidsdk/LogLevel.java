package com.glia.androidsdk;

/**
 * Severity of a log line handed to each {@link LoggingAdapter}.
 */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
