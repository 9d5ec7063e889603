/*
 * Declares the HTTP endpoints that Retrofit turns into calls, each returning an RxJava Single that
 * wraps a Result, so HTTP error statuses and network failures reach the caller as values to
 * inspect instead of as Single errors. Nothing is sent until the Single is subscribed. Relative
 * paths resolve against the base URL of the Retrofit instance that creates the service, while
 * downloadFile takes a full address. Most endpoints take the Authorization value as an argument
 * and send it exactly as passed; createVisitorToken, createSiteToken and getMobileTranslations
 * send none.
 */
package com.glia;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava3.Result;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * The stored timestamp goes out as If-Modified-Since, so the server can judge whether anything
     * changed; a JSON body is read as a flat map of string keys to string values.
     */
    @GET("visitor_app/sites/{site_id}/locales/{locale}/mobile")
    @Headers({"Accept: application/vnd.salemove.v1+json",
              "Content-Type: application/json",
              "User-Agent: Examplesoft Android SDK 1.5.1"})
    Single<Result<HashMap<String, String>>> getMobileTranslations(
        @Header("If-Modified-Since") @NonNull String lastUpdateTimestamp,
        @Path("site_id") @NonNull String siteId,
        @Path("locale") @NonNull String locale);


    /**
     * No Accept header is sent here, unlike most endpoints; success carries no body, so the Result
     * holds Void and only its status matters.
     */
    @Headers({"Content-Type: application/json", "User-Agent: Examplesoft Android SDK 1.5.1"})
    @POST("queue_tickets")
    Single<Result<Void>> createQueueTicket(@Header("Authorization") String token,
                                           @Body EngagementRequestBody requestBody);

    /**
     * The visitor id fills the path and the AuthRequest becomes the JSON body.
     */
    @Headers({"Accept: application/vnd.salemove.v1+json",
              "Content-Type: application/json",
              "User-Agent: Examplesoft Android SDK 1.5.1"})
    @POST("visitors/{visitor_id}/token")
    Single<Result<AuthToken>> createVisitorToken(@Path("visitor_id") String visitorId,
                                                 @Body AuthRequest authRequest);

    /**
     * The API key credentials in the body are exchanged for an AccessTokenResponse.
     */
    @Headers({"Accept: application/vnd.salemove.v1+json",
              "Content-Type: application/json",
              "User-Agent: Examplesoft Android SDK 1.5.1"})
    @POST("sites/tokens")
    Single<Result<AccessTokenResponse>> createSiteToken(@Body ApiKeyCredentials apiKeyCredentials);

    /**
     * The FileUploadRequest is sent as the PATCH body for the given site and visitor; any response
     * body is dropped as Void.
     */
    @Headers({"Accept: application/vnd.salemove.v1+json",
              "Content-Type: application/json",
              "User-Agent: Examplesoft Android SDK 1.5.1"})
    @PATCH("sites/{site_id}/visitors/{visitor_id}")
    Single<Result<Void>> updateVisitor(@Header("Authorization") String jwt,
                                       @Path("site_id") String siteId,
                                       @Path("visitor_id") String visitorId,
                                       @Body FileUploadRequest visitorAttributes);

    @Headers({"Accept: application/vnd.salemove.v1+json",
              "Content-Type: application/json",
              "User-Agent: Examplesoft Android SDK 1.5.1"})
    @POST("visitors")
    Single<Result<AuthToken>> createVisitor(@Header("Authorization") String jgw,
                                            @Body AuthRequestBody authRequest);

    @Headers({"Accept: application/vnd.salemove.v1+json",
              "Content-Type: application/json",
              "User-Agent: Examplesoft Android SDK 1.5.1"})
    @GET("sites/{site_id}")
    Single<Result<SiteSettings>> getSite(@Header("Authorization") String jwt,
                                         @Path("site_id") String siteId);

    /**
     * santaSiteId fills the site_id segment and jgw the Authorization header; the body is parsed
     * into VisitorInfoImpl.
     */
    @GET("sites/{site_id}/visitors/{visitor_id}")
    @Headers({"Accept: application/vnd.salemove.v1+json",
              "Content-Type: application/json",
              "User-Agent: Examplesoft Android SDK 1.5.1"})
    Single<Result<VisitorInfoImpl>> getVisitor(@Header("Authorization") String jgw,
                                               @Path("site_id") String santaSiteId,
                                               @Path("visitor_id") String visitorId);

    /**
     * Only User-Agent is set among the fixed headers; the ticket id fills the path and no body is
     * sent.
     */
    @DELETE("queue_tickets/{queued_ticket_id}")
    @Headers("User-Agent: Examplesoft Android SDK 1.5.1")
    Single<Result<Void>> deleteQueueTicket(@Header("Authorization") String token,
                                           @Path("queued_ticket_id") String queuedTicketId);

    @Headers({"Accept: application/vnd.salemove.v1+json",
              "Content-Type: application/json",
              "User-Agent: Examplesoft Android SDK 1.5.1"})
    @POST("surveys/{survey_id}/answers")
    Single<Result<Void>> submitSurveyAnswers(@Header("Authorization") @NonNull String token,
                                             @Path("survey_id") @NonNull String surveyId,
                                             @Body SurveySubmitRequest submitRequest);

    /**
     * The one string fills a single site_ids[] query parameter; Retrofit URL-encodes it but never
     * splits it into several parameters.
     */
    @Headers({"Content-Type: application/json", "User-Agent: Examplesoft Android SDK 1.5.1"})
    @GET("queues")
    Single<Result<QueuesResponse>> getQueues(@Header("Authorization") String token,
                                             @Query("site_ids[]") String csvSiteIds);

    @Streaming
    @GET
    Single<Result<ResponseBody>> downloadFile(@Url String url,
                                              @Header("Authorization") String token);
}
