/*
 * Retrofit declarations for engagement endpoints: file upload and streaming download, engagement
 * and request updates, chat transcript and message update, request creation, media upgrades and
 * survey fetch. Each method pairs its path with fixed headers and returns Single<Result<...>>, so
 * an HTTP error arrives as a response inside Result and a network failure as an error Result
 * rather than through onError. The caller always supplies the Authorization value.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.internal.engagement.AcceptEngagementRequest;
import com.glia.androidsdk.internal.engagement.DeclineEngagementRequest;
import com.glia.androidsdk.internal.engagement.EndEngagementRequest;
import com.glia.androidsdk.internal.engagement.SurveyResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava3.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

public interface EngagementService {
    /**
     * Multipart POST; the caller builds the file part, including its form field name.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "User-Agent: SaleMove Android SDK 1.5.1",
    })
    @Multipart
    @POST("engagements/{engagement_id}/files")
    Single<Result<EngagementFileImpl>> uploadFile(
            @Header("Authorization") String authorization,
            @Path("engagement_id") String engagementId,
            @Part MultipartBody.Part file);

    /**
     * PATCH with an EndEngagementRequest body serialized as JSON.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 1.5.1",
    })
    @PATCH("engagements/{engagement_id}")
    Single<Result<Void>> updateEngagement(
            @Header("Authorization") String authorization,
            @Path("engagement_id") String engagementId,
            @Body EndEngagementRequest endEngagementRequest);

    /**
     * Sends an arbitrary string map as the JSON body, so only the given fields are included.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 1.5.1",
    })
    @PATCH("engagement_requests/{engagement_request_id}")
    Single<Result<Void>> updateEngagementRequestFields(
            @Header("Authorization") String authorization,
            @Path("engagement_request_id") String engagementRequestId,
            @Body Map<String, String> fields);

    @Deprecated
    @Headers({
            "User-Agent: SaleMove Android SDK 1.5.1",
    })
    @Streaming
    @GET("engagements/{engagement_id}/files/{file_id}")
    Single<Result<ResponseBody>> downloadFile(
            @Header("Authorization") String authorization,
            @Path("engagement_id") String engagementId,
            @Path("file_id") String fileId);

    /**
     * Sends no versioned Accept header; the body parses into an array of transcript messages.
     */
    @Headers({
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 1.5.1",
    })
    @GET("engagements/{engagement_id}/chat_transcript")
    Single<Result<TranscriptMessageResponse[]>> getChatTranscript(
            @Header("Authorization") String authorization,
            @Path("engagement_id") String engagementId);

    /**
     * Shares its path template with updateEngagementRequestStatus; the body type, accept versus
     * decline, is what differs.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 1.5.1",
    })
    @PATCH("engagement_requests/{engagement_id}")
    Single<Result<Void>> updateEngagementRequest(
            @Header("Authorization") String authorization,
            @Path("engagement_id") String engagementId,
            @Body AcceptEngagementRequest acceptEngagementRequest);

    /**
     * The engagement_id placeholder here receives an engagement request id.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 1.5.1",
    })
    @PATCH("engagement_requests/{engagement_id}")
    Single<Result<Void>> updateEngagementRequestStatus(
            @Header("Authorization") String authorization,
            @Path("engagement_id") String engagementRequestId,
            @Body DeclineEngagementRequest declineEngagementRequest);

    /**
     * Retrofit binds parameters by annotation, so the body preceding the path values in the
     * signature does not matter.
     */
    @Headers({
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 1.5.1",
    })
    @PUT("engagements/{engagement_id}/chat_messages/{id}")
    Single<Result<MessageUpdate>> updateChatMessage(
            @Header("Authorization") String authorization,
            @Body MessageRequestBody requestBody,
            @Path("engagement_id") String engagementId,
            @Path("id") String id);


    /**
     * POST without a path id; the response body parses as ConnectionInfo.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 1.5.1",
    })
    @POST("engagement_requests")
    Single<Result<ConnectionInfo>> createEngagementRequest(@Header("Authorization") String authorization,
                                                           @Body StartEngagementRequest request);

    /**
     * Answers a media upgrade request identified by both the engagement id and the request id.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 1.5.1",
    })
    @PATCH("engagements/{engagement_id}/media_upgrade_requests/{media_upgrade_request_id}")
    Single<Result<Void>> updateMediaUpgradeRequest(
            @Header("Authorization") String authorization,
            @Body MediaActionRequest mediaActionRequest,
            @Path("engagement_id") String engagementId,
            @Path("media_upgrade_request_id") String mediaUpgradeRequestId
    );

    /**
     * The response is typed as Object, so the body is parsed without a specific model.
     */
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 1.5.1"
    })
    @POST("engagements/{engagement_id}/media_upgrades")
    Single<Result<Object>> createMediaUpgrade(
            @Header("Authorization") String authorization,
            @Path("engagement_id") @NonNull String engagementId,
            @Body @NonNull MediaTypeRequest mediaTypeRequest
    );

    @GET("engagements/{engagement_id}/survey")
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 1.5.1",
    })
    Single<Result<SurveyResponse>> getSurvey(@Header("Authorization") @NonNull String authorization, @Path("engagement_id") @NonNull String engagementId);
}
