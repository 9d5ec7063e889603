package com.glia.androidsdk;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Logging adapter interface.
 *
 * Use it to send all incoming logs to your custom logger.
 */
public interface LoggingAdapter {

    /**
     * Use this method to handle error logs from SDK.
     *
     * @param source Source of the log.
     * @param method Method where the log has been sent.
     * @param throwable Throwable object with details.
     * @param messageCarrier Optional message carrier with additional data.
     */
    void error(
            @NotNull String source,
            @NotNull String method,
            @Nullable Throwable throwable,
            @Nullable Map<String, String> messageCarrier);

    /**
     * Use this method to handle all logs from SDK.
     *
     * @param level Log level.
     * @param logSource Source of the log.
     * @param logMessage Log message.
     * @param messageCarrier Optional message carrier with additional data.
     */
    void log(
            @NotNull LogLevel level,
            @NotNull String logSource,
            @NotNull String logMessage,
            @Nullable Map<String, String> messageCarrier);
}
