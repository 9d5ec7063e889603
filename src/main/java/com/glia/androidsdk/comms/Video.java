package com.glia.androidsdk.comms;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.function.Consumer;

/**
 * Written from its implementation (VideoImpl): an engagement's video stream, which the app shows
 * in a view it creates, pauses and resumes, with its status and an on-hold handler.
 */
public interface Video {
    VideoView createVideoView(Activity activity);

    Media.Status getStatus();

    void pause();

    void resume();

    void setOnHoldHandler(@NonNull Consumer<Boolean> onHoldHandler);
}
