package com.glia.androidsdk.comms;

import androidx.annotation.NonNull;

import java.util.function.Consumer;

/**
 * Written from its implementation (AudioImpl): the engagement's audio, which the visitor mutes and
 * unmutes, with its status and an on-hold handler.
 */
public interface Audio {
    Media.Status getStatus();

    void mute();

    void unmute();

    void setOnHoldHandler(@NonNull Consumer<Boolean> handler);
}
