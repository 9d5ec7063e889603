/*
 * Declares the messaging REST calls for Retrofit. Each call returns a Single of a Result, so HTTP
 * error responses and network failures arrive as Result values instead of stream errors. The
 * Authorization header is passed per call, except for downloadFile, which takes a complete URL.
 */
package com.glia;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava3.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface MessagingApi {
    @POST("messaging/mark_chat_messages_read")
    @Headers({"Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 1.5.1"})
    Single<Result<Void>> markChatMessagesRead(@Header("Authorization") String authorization);

    /**
     * Looks up a file by id and parses the reply into a FileUrlResponse.
     */
    @GET("messaging/files/{file_id}")
    @Headers("Accept: application/vnd.salemove.v1+json")
    Single<Result<FileUrlResponse>> getFile(@Header("Authorization") @NonNull String authorization,
                                                       @Path("file_id") @NonNull String fileId);

    /**
     * Sends the ChatMessageRequest as the JSON body to the message addressed by message_id.
     */
    @PUT("messaging/chat_messages/{message_id}")
    @Headers({"Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 1.5.1"})
    Single<Result<SecureMessageResponse>> updateChatMessage(@Header("Authorization") String authorization,
                                              @Path("message_id") String messageId,
                                              @Body ChatMessageRequest chatMessageRequest);

    /**
     * Multipart upload: the "site_id" part plus a prebuilt file part, as produced by
     * MultipartFileUtils. The reply is parsed into EngagementFileImpl.
     */
    @POST("messaging/files")
    @Multipart
    @Headers({
            "Accept: application/vnd.salemove.v1+json",
            "User-Agent: SaleMove Android SDK 1.5.1"})
    Single<Result<EngagementFileImpl>> uploadFile(@Header("Authorization") String authorization,
                                             @Part("site_id") RequestBody siteId,
                                             @Part MultipartBody.Part file);

    @GET("messaging/chat_transcript")
    @Headers({"Content-Type: application/json",
            "User-Agent: SaleMove Android SDK 1.5.1"})
    Single<Result<TranscriptMessageResponse[]>> getChatTranscript(@Header("Authorization") String authorization);

    @GET
    @Streaming
    Single<Result<ResponseBody>> downloadFile(@Url String filePath);
}
