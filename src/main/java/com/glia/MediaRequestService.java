/*
 * Retrofit client for two conference endpoints, both sent with a "Bearer " prefix on the visitor
 * token. requestToken wraps the device-token request in a Single and maps failures to
 * MedraException types. setMuted sends a mute or unmute update and cancels any update still in
 * flight, so only the latest one stays pending. currentCall is the one piece of shared state, and
 * the callbacks release it only when it still refers to their own call.
 */
package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.glia.medra.CallUpdateRequest;
import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.io.EOFException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MediaRequestService {

    private final ConferenceApi api;

    @Nullable
    private Call<Void> currentCall;

    public MediaRequestService(String apiUrl) {
        this.api = ApiRetrofit.withBaseUrl(apiUrl)
                .create(ConferenceApi.class);
    }

    public Single<String> requestToken(String token, String conferenceId) {
        String effectiveToken = "Bearer " + token;
        // Single.create delays the request until someone subscribes, and each subscription
        // enqueues its own request.
        return Single.create(emitter -> sendTokenRequest(effectiveToken, conferenceId, emitter));
    }

    private void sendTokenRequest(String token, String conferenceId, SingleEmitter<String> emitter) {
        Call<DeviceTokenResponse> deviceTicket = api.getDeviceToken(token, conferenceId);
        deviceTicket.enqueue(tokenCallback(emitter));
    }

    public void setMuted(String visitorToken, String conferenceId, Boolean muted) {
        // Cancelling means quick toggles leave only the last request active. The cancelled call's
        // callback still runs and ends in onFailure.
        if (currentCall != null) {
            currentCall.cancel();
        }
        currentCall = api.updateCall("Bearer " + visitorToken, conferenceId, new CallUpdateRequest(muted ? "mute" : "unmute"));
        currentCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (!response.isSuccessful()) {
                    new Throwable(response.message());
                }
                // Clears the field only if it still holds this callback's call. Example: mute
                // starts call A, unmute cancels A and starts B; A's callback then sees B and
                // leaves it alone.
                if (MediaRequestService.this.currentCall == call) {
                    MediaRequestService.this.currentCall = null;
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                if (MediaRequestService.this.currentCall == call) {
                    MediaRequestService.this.currentCall = null;
                }
            }
        });
    }

    private Callback<DeviceTokenResponse> tokenCallback(SingleEmitter<String> emitter) {
        return new Callback<DeviceTokenResponse>() {
            @Override
            public void onFailure(@NotNull Call<DeviceTokenResponse> call, Throwable t) {
                // An EOF or Gson parse failure means a response arrived but its body could not be
                // read, so it counts as internal. Any other transport failure is reported as
                // NETWORK_TIMEOUT.
                if (t instanceof EOFException || t instanceof JsonParseException) {
                    emitter.onError(new MedraException(t.getMessage(), MedraException.ErrorType.INTERNAL_ERROR));
                } else {
                    emitter.onError(new MedraException(t.getMessage(), MedraException.ErrorType.NETWORK_TIMEOUT));
                }
            }

            @Override
            public void onResponse(@NotNull Call<DeviceTokenResponse> call, @NotNull Response<DeviceTokenResponse> response) {
                if (response.isSuccessful()) {
                    DeviceTokenResponse tokenResponse = response.body();
                    emitter.onSuccess(tokenResponse.getDeviceToken());
                } else if (response.code() >= 400 && response.code() < 500) {
                    emitter.onError(new MedraException(response.message(), MedraException.ErrorType.INVALID_INPUT));
                } else {
                    emitter.onError(new MedraException(response.message(), MedraException.ErrorType.INTERNAL_ERROR));
                }
            }
        };
    }
}
