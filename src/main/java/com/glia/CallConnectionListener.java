/*
 * Connects the voice SDK's Call.Listener callbacks to a pending Single and to a CallController. A
 * first-time failure maps the CallException through VoiceCallConnector into an error on the
 * Single. A success stores the Call in the controller and then emits that controller. Later
 * lifecycle events go only to the controller: ringing and reconnecting both count as connecting.
 */
package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.twilio.voice.Call;
import com.twilio.voice.CallException;

import io.reactivex.rxjava3.core.SingleEmitter;

class CallConnectionListener implements Call.Listener {

    final VoiceCallConnector connector;
    final SingleEmitter<CallController> emitter;
    final CallController controller;

    public CallConnectionListener(VoiceCallConnector connector, SingleEmitter<CallController> emitter, CallController controller) {
        this.connector = connector;
        this.emitter = emitter;
        this.controller = controller;
    }

    @Override
    public void onConnectFailure(@NonNull Call call, @NonNull CallException error) {
        emitter.onError(VoiceCallConnector.mapCallError(connector, error));
    }

    @Override
    public void onConnected(@NonNull Call call) {
        // Runs before onSuccess, so subscribers receive a controller that already holds the call.
        controller.setCall(call);
        emitter.onSuccess(controller);
    }

    @Override
    public void onDisconnected(@NonNull Call call, @Nullable CallException error) {
        controller.onDisconnected(call, error);
    }

    @Override
    public void onReconnected(@NonNull Call call) {
        controller.onConnected(call);
    }

    @Override
    public void onReconnecting(@NonNull Call call, @NonNull CallException error) {
        // The reconnect error is not passed on; only the state change is.
        controller.onConnecting(call);
    }

    @Override
    public void onRinging(@NonNull Call call) {
        controller.onConnecting(call);
    }
}
