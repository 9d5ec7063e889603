/*
 * Starts a voice call by posting the connect call to the main looper, so it runs on the main
 * thread whatever thread calls connect. connect returns before the call exists; the call and its
 * state changes reach the given listener.
 */
package com.glia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.twilio.voice.Call;
import com.twilio.voice.ConnectOptions;
import com.twilio.voice.Voice;

class VoiceConnector {
    public VoiceConnector() {}

    private static void connectVoiceCall(Context context, ConnectOptions connectOptions, Call.Listener listener) {
        Voice.connect(context, connectOptions, listener);
    }

    public void connect(Context context, ConnectOptions connectOptions, Call.Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> connectVoiceCall(context, connectOptions, listener));
    }
}
