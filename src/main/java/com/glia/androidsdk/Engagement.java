package com.glia.androidsdk;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.glia.EngagementEndEvent;
import com.glia.EngagementStateEvent;
import com.glia.UnknownEnumValue;
import com.glia.androidsdk.chat.Chat;
import com.glia.androidsdk.comms.Media;
import com.glia.androidsdk.engagement.EngagementFile;
import com.glia.androidsdk.engagement.EngagementState;
import com.glia.androidsdk.engagement.Survey;
import com.glia.androidsdk.liveobservation.LiveObservation;
import com.glia.androidsdk.screensharing.ScreenSharing;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.InputStream;
import java.util.function.Consumer;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * One live engagement. Listeners are attached per EngagementEvent with on and detached with off.
 * Each has a Consumer form for events that carry data and a Runnable form for events typed Unit,
 * which carry none.
 */
public interface Engagement {
    /**
     * @return related Media object for this engagement
     */
    @NotNull Media getMedia();

    /**
     * @return related Chat object for this engagement
     */
    @NotNull Chat getChat();

    /**
     * @return related ScreenSharing object for this engagement
     */
    ScreenSharing getScreenSharing();

    LiveObservation getLiveObservation();

    /**
     * Fetches a file by its ID
     *
     * @param fileId   a file ID
     * @param callback to receive input stream of the file or an error
     */
    @Deprecated
    void fetchFile(String fileId, RequestCallback<InputStream> callback);

    /**
     * Uploads the file at the given `Uri`
     *
     * @param uri The file's `Uri`.
     * @param callback result callback
     */
    void uploadFile(Uri uri, RequestCallback<EngagementFile> callback);

    /**
     * Uploads the given `File`
     *
     * @param file The file to be uploaded.
     * @param callback result callback
     */
    void uploadFile(File file, RequestCallback<EngagementFile> callback);

    /**
     * Add handler for engagement event
     *
     * @param event    New event
     * @param listener Custom listener
     * @param <T>      Event data type
     */
    <T> void on(final EngagementEvent<T> event, final Consumer<T> listener);

    /**
     * Add handler for engagement event
     *
     * @param event    New event without data
     * @param listener Custom listener
     */
    void on(final EngagementEvent<? super Unit> event, final Runnable listener);

    /**
     * Remove handler for engagement event
     *
     * @param event    Exists engagement event
     * @param listener Custom listener
     * @param <T>      Event data type
     */
    <T> void off(final EngagementEvent<T> event, final Consumer<T> listener);

    /**
     * Remove handler for engagement event
     *
     * @param event    Exists engagement event without data
     * @param listener Engagement event listener without params
     */
    void off(@NonNull final EngagementEvent<? super Unit> event, @NonNull final Runnable listener);

    /**
     * @return ID
     */
    @Deprecated
    @NotNull String getId();

    /**
     * Deprecated together with getVisitorStatus, which is its only use in this interface.
     */
    @Deprecated
    enum VisitorState {
        ENGAGED, TRANSFERRING, UNKNOWN
    }

    @Deprecated
    @NotNull VisitorState getVisitorStatus();

    /**
     * @return related Operator object for this engagement
     */
    @Deprecated
    @NotNull Operator getOperator();

    /**
     * End current engagement.
     *
     * @param callback result callback
     */
    void end(final Consumer<GliaException> callback);

    /**
     * Supported media types
     */
    enum MediaType {
        /**
         * Visitor has provided a "Chat" media type.
         */
        @SerializedName(value = "text", alternate = "chat") TEXT,
        /**
         * Visitor has provided an "Audio" media type.
         */
        @SerializedName(value = "audio") AUDIO,
        /**
         * Visitor has provided a "Phone" media type.
         */
        @SerializedName(value = "phone") PHONE,
        /**
         * Visitor has provided a "Video" media type.
         */
        @SerializedName(value = "video") VIDEO,
        /**
         * Visitor has provided a "Messaging" media type.
         */
        @SerializedName(value = "messaging") MESSAGING,
        /**
         * Other media types not part of current release.
         */
        @UnknownEnumValue UNKNOWN
    }

    /**
     * Current engagement state
     *
     * @return engagement state to all participants.
     */
    @NotNull EngagementState getState();

    /**
     * Requests the survey of this engagement.
     *
     * @param callback result callback.
     */
    void getSurvey(@NonNull RequestCallback<Survey> callback);

    /**
     * Engagement events
     */
    final class Events {

        /**
         * Engagement ended
         */
        public static final EngagementEndEvent END = new EngagementEndEvent();

        /**
         * Engagement state update
         */
        public static final EngagementStateEvent STATE_UPDATE = new EngagementStateEvent();

        /**
         * Private so Events only holds the shared END and STATE_UPDATE constants and is never
         * instantiated.
         */
        private Events() {
        }
    }

    /**
     * Engagement event interface
     *
     * @param <T> Event data type
     */
    interface EngagementEvent<T> {

        @NotNull String getName();

        /**
         * Runtime class of the payload, needed because T is erased. Events used with the Runnable
         * overloads are typed Unit or a supertype of it.
         */
        @NotNull Class<T> getType();
    }

    /**
     * Parameter order is resultCode then requestCode, the reverse of Activity.onActivityResult, so
     * pass the values in this order.
     */
    void onActivityResult(int resultCode, int requestCode, Intent data);
}
