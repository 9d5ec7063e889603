package com.glia.androidsdk.screensharing;

import androidx.annotation.NonNull;

import com.glia.AnnotationsRequestEvent;
import com.glia.ScreenSharingRequestEvent;
import com.glia.VisitorScreenSharingStateEvent;

import java.util.function.Consumer;

/**
 * Screen sharing with the operator: the operator's requests, the visitor's sharing state and the
 * operator's requests to draw annotations on the shared screen.
 */
public interface ScreenSharing {
    /** What is shared: only this app's windows, or the whole screen. */
    enum Mode {
        APP_BOUNDED,
        UNBOUNDED
    }

    /** Whether the visitor's screen is being shared. */
    enum Status {
        SHARING,
        NOT_SHARING
    }

    /** An event that can be listened to with {@link #on}. */
    interface ScreenSharingEvent<T> {
        @NonNull
        Class<T> getType();

        @NonNull
        String getName();
    }

    final class Events {
        private Events() {}

        public static final ScreenSharingRequestEvent SCREEN_SHARING_REQUEST = new ScreenSharingRequestEvent();
        public static final VisitorScreenSharingStateEvent VISITOR_STATE = new VisitorScreenSharingStateEvent();
        public static final AnnotationsRequestEvent ANNOTATIONS_REQUEST = new AnnotationsRequestEvent();
    }

    <T> void on(ScreenSharingEvent<T> eventType, Consumer<T> callback);

    <T> void off(ScreenSharingEvent<T> eventType, Consumer<T> callback);
}
