/*
 * Declares the Retrofit endpoints for a conference: updating its call and fetching its device
 * token. Each method returns a Retrofit Call that the caller must execute or enqueue, so nothing
 * is sent when the method itself is invoked.
 */
package com.glia;

import com.glia.medra.CallUpdateRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

public interface ConferenceApi {
    @Headers({
            "Content-Type: application/json"
    })
    @PATCH("conferences/{conference_id}/call")
    Call<Void> updateCall(
            @Header("Authorization") String token,
            @Path("conference_id") String conferenceId,
            @Body CallUpdateRequest body);

    /**
     * Unlike updateCall, this request also fixes a versioned Accept media type and a User-Agent
     * header.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 1.5.1"
    })
    @GET("conferences/{conference_id}/device_token")
    Call<DeviceTokenResponse> getDeviceToken(@Header("Authorization") String token,
                                            @Path("conference_id") String conferenceId);

}
