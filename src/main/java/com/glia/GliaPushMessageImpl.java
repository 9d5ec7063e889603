/*
 * Immutable value pairing a push message's action with its push type; both are set once in the
 * constructor and returned unchanged by the two getters, and neither may be null.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.fcm.GliaPushMessage;

public class GliaPushMessageImpl implements GliaPushMessage {
    @NonNull
    private final GliaPushMessage.Action action;
    @NonNull
    private final GliaPushMessage.PushType type;

    public GliaPushMessageImpl(@NonNull GliaPushMessage.Action action, @NonNull GliaPushMessage.PushType type) {
        this.action = action;
        this.type = type;
    }

    @NonNull
    @Override
    public GliaPushMessage.Action getAction() {
        return this.action;
    }

    @NonNull
    @Override
    public GliaPushMessage.PushType getType() {
        return this.type;
    }
}
