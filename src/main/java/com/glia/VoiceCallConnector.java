/*
 * Starts a voice call in two asynchronous steps. It first requests a device token from
 * MediaRequestService and builds ConnectOptions from that token plus a conference_id parameter. It
 * then starts the call through VoiceConnector inside a Single that a CallConnectionListener
 * completes. The CallController it produces sends mute changes back to MediaRequestService with
 * the same visitor token and conference id. Call errors become MedraException: codes 31005, 31502
 * and 31530 map to NETWORK_TIMEOUT, and every other code maps to INTERNAL_ERROR.
 */
package com.glia;

import android.content.Context;

import com.twilio.voice.CallException;
import com.twilio.voice.ConnectOptions;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.HashMap;
import java.util.Map;

public class VoiceCallConnector {

    private final VoiceConnector callFactory;
    private final MediaRequestService api;

    public VoiceCallConnector(MediaRequestService api) {
        // Uses a default VoiceConnector; the second constructor lets callers supply their own.
        this(api, new VoiceConnector());
    }

    public VoiceCallConnector(MediaRequestService api, VoiceConnector callFactory) {
        this.api = api;
        this.callFactory = callFactory;
    }

    public Single<CallController> connect(String conferenceId, String visitorToken, Context appContext) {
        // A failed token request ends the chain before any call is started.
        return api.requestToken(visitorToken, conferenceId)
                .map(deviceTokenString -> buildConnectOptions(conferenceId, deviceTokenString))
                .flatMap(connectOptions -> connectWithOptions(conferenceId, appContext, visitorToken, connectOptions));
    }

    private ConnectOptions buildConnectOptions(String conferenceId, String deviceTokenString) {
        return createConnectOptions(deviceTokenString, conferenceId);
    }

    private SingleSource<CallController> connectWithOptions(String conferenceId, Context appContext, String visitorToken, ConnectOptions connectOptions) {
        return createConnection(conferenceId, connectOptions, appContext, visitorToken);
    }

    private Single<CallController> createConnection(String conferenceId, ConnectOptions connectOptions, Context appContext, String visitorToken) {
        // The call starts only when someone subscribes, and each subscription starts a new call
        // with a new controller.
        return Single.create((SingleEmitter<CallController> emitter) -> startCall(conferenceId, visitorToken, appContext, connectOptions, emitter));
    }

    private void startCall(String conferenceId, String visitorToken, Context appContext, ConnectOptions connectOptions, SingleEmitter<CallController> emitter) {
        // The lambda captures visitorToken and conferenceId, so later mute requests reuse the
        // credentials the call was opened with.
        final CallController controller = new CallController(conferenceId, (muted) -> setMuted(visitorToken, conferenceId, muted));
        callFactory.connect(appContext, connectOptions, new CallConnectionListener(this, emitter, controller));
    }

    private void setMuted(String visitorToken, String conferenceId, boolean muted) {
        api.setMuted(visitorToken, conferenceId, muted);
    }

    private ConnectOptions createConnectOptions(String tokenString, String conferenceId) {
        Map<String, String> params = new HashMap<>();
        // conference_id is the only custom parameter sent with the connection.
        params.put("conference_id", conferenceId);

        return new ConnectOptions.Builder(tokenString).params(params).build();
    }

    private MedraException toGliaError(CallException error) {
        switch (error.getErrorCode()) {
            case 31005:
            case 31502:
            case 31530:
                return new MedraException(error.getMessage(), MedraException.ErrorType.NETWORK_TIMEOUT);
            default:
                return new MedraException(error.getMessage(), MedraException.ErrorType.INTERNAL_ERROR);
        }
    }

    /**
     * Static entry point that lets CallConnectionListener use the private toGliaError mapping.
     */
    public static MedraException mapCallError(VoiceCallConnector connector, CallException error) {
        return connector.toGliaError(error);
    }
}
