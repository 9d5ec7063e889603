package com.glia.androidsdk.omnibrowse;

import androidx.annotation.NonNull;

import com.glia.OmnibrowseEngagementEvent;
import com.glia.OmnibrowseEngagementRequestEvent;
import com.glia.androidsdk.RequestCallback;

import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

/**
 * Access to the Omnibrowse visitor code and to listeners for Omnibrowse events.
 */
public interface Omnibrowse {

    /**
     * Requests the visitor code that should be entered in Omnibrowse.
     *
     * @param callback Callback to receive the code.
     */
    void getVisitorCode(@NonNull RequestCallback<VisitorCode> callback);

    /**
     * Register a listener for an specific {@link OmnibrowseEvent}.
     *
     * @param event    {@link OmnibrowseEvent} the event you want to listen, this argument should not
     *                 be null.
     * @param listener {@link Consumer<T>} the listener will be called when the event is triggered,
     *                 this argument should not be null.
     * @param <T>      Represents the type of the data this event will retrieve when is triggered.
     */
    <T> void on(@NonNull OmnibrowseEvent<T> event, @NonNull Consumer<T> listener);

    /**
     * Unregister all the listeners for an specific {@link OmnibrowseEvent}.
     *
     * @param event {@link OmnibrowseEvent} the event whose listeners will be removed.
     * @param <T>   Represents the type of the data this event will retrieve when is triggered.
     */
    <T> void off(@NonNull OmnibrowseEvent<T> event);

    /**
     * Unregister a listener for an specific {@link OmnibrowseEvent}.
     *
     * @param event    {@link OmnibrowseEvent} the event whose listener will be removed.
     * @param listener {@link Consumer<T>} the listener that will be removed.
     * @param <T>      Represents the type of the data this event will retrieve when is triggered.
     */
    <T> void off(@NonNull OmnibrowseEvent<T> event, @NonNull Consumer<T> listener);

    /**
     * Describes an event: its name and the payload class handed to listeners. T ties each listener
     * to that payload type.
     */
    interface OmnibrowseEvent<T> {
        @NotNull
        String getName();

        @NotNull
        Class<T> getType();
    }

    /**
     * Predefined event instances to pass to on and off. The private constructor keeps this a
     * constants holder only.
     */
    final class Events {
        //Omnibrowse events
        public static final OmnibrowseEngagementRequestEvent ENGAGEMENT_REQUEST =
                new OmnibrowseEngagementRequestEvent();

        public static final OmnibrowseEngagementEvent ENGAGEMENT = new OmnibrowseEngagementEvent();

        private Events() {
        }
    }
}
