package com.glia.androidsdk.engagement;

import com.glia.FileScanResultEvent;
import com.glia.UnknownEnumValue;
import com.google.gson.annotations.SerializedName;

import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

/**
 * A file whose events, such as its scan result, are subscribed to per instance with on and off.
 */
public interface EngagementFile {

    /**
     * Use {@link #on(FileEvent, Consumer)}
     *
     */
    final class Events {

        /**
         * Fired upon receiving the result of a file scan
         *
         */

        public static final FileScanResultEvent SCAN_RESULT = new FileScanResultEvent();

        /**
         * Private constructor: Events only holds the event constants.
         */
        private Events() {
        }

    }

    /**
     * Only "clean" and "infected" have SerializedName mappings; UNKNOWN has none.
     */
    enum ScanResult {
        @SerializedName("clean")
        CLEAN,
        @SerializedName("infected")
        INFECTED,
        @UnknownEnumValue
        UNKNOWN
    }

    /**
     * Implementations represent events that occur for a file.
     * Use {@link Events#SCAN_RESULT} to retrieve a {@link ScanResult} of a file
     *
     * @see EngagementFile
     */
    interface FileEvent<T> {

        /**
         * Identifies the event; getType is the class of value handed to the Consumer.
         */
        @NotNull String getName();

        @NotNull Class<T> getType();
    }

    /**
     * Whether a security scan is required for this file
     */
    boolean isSecurityScanRequired();

    /**
     * Subscribe to event fired on or from this file
     *
     */

    <T> void on(FileEvent<T> event, Consumer<T> handler);

    <T> void off(FileEvent<T> event, Consumer<T> handler);

    <T> void off(@NotNull FileEvent<T> event);

    String getId();
}
