/*
 * Declares how media events are subscribed to and which camera is used. Events holds one shared
 * instance per event, and these instances serve as the keys passed to on and off. Each event
 * reports a name and the class of its payload, which fixes the type of the Consumer given to on.
 * The camera methods list the available devices, report the current one, which may be null, and
 * select another.
 */
package com.glia.androidsdk.comms;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.glia.MediaUpgradeOfferEvent;
import com.glia.OperatorMediaEvent;
import com.glia.VisitorMediaEvent;

import java.util.List;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for managing media events and camera devices.
 *
 */
public interface Media {

    interface MediaEvent<T> {

        @NotNull String getName();

        @NotNull Class<T> getType();
    }

    /**
     * Use {@link #on(MediaEvent, Consumer)}
     *
     */
    final class Events {

        /**
         * Fired upon receiving a media upgrade offer.
         *
         */

        public static final MediaUpgradeOfferEvent MEDIA_UPGRADE_OFFER = new MediaUpgradeOfferEvent();

        public static final OperatorMediaEvent OPERATOR_STATE_UPDATE = new OperatorMediaEvent();

        public static final VisitorMediaEvent VISITOR_STATE_UPDATE = new VisitorMediaEvent();

        /**
         * The private constructor keeps Events a holder of constants that is never instantiated.
         */
        private Events() {
        }

    }

    enum Status {
        PLAYING, PAUSED, DISCONNECTED
    }


    <T> void off(MediaEvent<T> event);

    /**
     * Subscribe to a media event
     *
     */

    <T> void on(MediaEvent<T> event, Consumer<T> handler);

    <T> void off(MediaEvent<T> event, Consumer<T> handler);


    @NonNull
    List<CameraDevice> getCameraDevices();

    @Nullable
    CameraDevice getCurrentCameraDevice();

    void setCameraDevice(CameraDevice cameraDevice);

}
