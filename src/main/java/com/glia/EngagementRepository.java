/*
 * Turns visitor actions into MessagingApi requests: fetching the transcript, marking messages
 * read, sending messages, and uploading and downloading files. Sending a message attaches webhook
 * entries built from the push token and events. Uploads and downloads obtain the authorization
 * header from VisitorSession and map HTTP responses to Glia errors through ApiResponseMapper
 * before handing on the result.
 */
package com.glia;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.glia.androidsdk.GliaConfig;
import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.chat.SendMessagePayload;
import com.glia.androidsdk.fcm.PushNotificationEvent;
import com.glia.androidsdk.internal.VisitorSession;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava3.Result;

/**
 * Wraps MessagingApi calls, supplying tokens from AuthToken and the site id from GliaConfig.
 */
public class EngagementRepository {
    @NonNull
    private final MessagingApi api;
    @NonNull
    private final GliaConfig config;
    @NonNull
    private final PushNotificationRequestBuilder requestBuilder;

    /**
     * Creates the MessagingApi from the region's Retrofit instance and uses a new
     * PushNotificationRequestBuilder.
     */
    public EngagementRepository(@NonNull BaseEnvironment regionConfig, @NonNull ApiClientFactory factory) {
        this(factory.retrofitForApi(regionConfig).create(MessagingApi.class), regionConfig.getConfig(), new PushNotificationRequestBuilder());
    }

    public EngagementRepository(
            @NonNull MessagingApi api,
            @NonNull GliaConfig config,
            @NonNull PushNotificationRequestBuilder requestBuilder
    ) {
        this.config = config;
        this.api = api;
        this.requestBuilder = requestBuilder;
    }

    @NonNull
    public Single<Result<TranscriptMessageResponse[]>> getChatTranscript(@NonNull AuthToken visitorInfo) {
        return api.getChatTranscript(visitorInfo.getBearerToken());
    }

    @NonNull
    public Single<Result<Void>> deleteEngagementRequest(@NonNull AuthToken visitorInfo) {
        return api.markChatMessagesRead(visitorInfo.getBearerToken());
    }

    @NonNull
    public Single<Result<SecureMessageResponse>> sendMessage(
            @NonNull AuthToken visitorInfo,
            @NonNull SendMessagePayload messagePayload,
            String[] recipientIds,
            @Nullable String pushNotificationsToken,
            @Nullable Collection<PushNotificationEvent> pushNotificationEvents
    ) {
        // The webhook gets the raw access token while the request itself uses the bearer form; the
        // same builder instance serves every call.
        List<Webhook> webhook = requestBuilder.setAuthToken(visitorInfo.getAccessToken())
                .setDeviceToken(pushNotificationsToken)
                .setEvents(pushNotificationEvents)
                .buildOrEmpty();

        ChatMessageRequest payload = new ChatMessageRequest(
                messagePayload.getContent(),
                config.getSiteId(),
                recipientIds,
                messagePayload.getAttachment(),
                webhook
        );
        // The message id goes into the path; the site id, recipients, attachment and webhooks
        // travel in the body.
        return api.updateChatMessage(visitorInfo.getBearerToken(), messagePayload.getMessageId(), payload);
    }

    @NonNull
    public Single<EngagementFileImpl> uploadFile(
            @NonNull File file,
            @NonNull VisitorSession visitorManager
    ) throws FileUploadException {
        // Building the part can throw FileUploadException synchronously, before any Single exists,
        // for example for a missing or unreadable file.
        return uploadPart(FileUploadUtils.createPartFromFile(file), visitorManager);
    }

    @NonNull
    public Single<EngagementFileImpl> uploadFileFromUri(
            @NonNull Uri fileUri,
            @NonNull VisitorSession visitorManager
    ) throws FileUploadException {
        // Resolves the Uri through the ContentResolver of the context held in GliaConfig.
        return uploadPart(FileUploadUtils.createPartFromUri(config.getContext().getContentResolver(), fileUri), visitorManager);
    }

    @NonNull
    private Single<EngagementFileImpl> uploadPart(
            @NonNull MultipartBody.Part filePart,
            @NonNull VisitorSession visitorManager
    ) {
        // Maps 413, 422 and 403 to upload-specific Glia causes.
        ApiResponseMapper responseMapper = FileUploadUtils.fileUploadErrorMapping();

        RequestBody siteIdRequestBody = RequestBody.create(config.getSiteId(), MediaType.parse("multipart/form-data"));
        // Obtained once per upload, before subscription, and attached to the returned file so its
        // scan status can be followed.
        Observable fileScanResults = visitorManager.getFileScanResults();


        // Nothing is sent until subscription: the header comes first, then the upload, then
        // response mapping; initScanEvents runs only on success.
        return visitorManager.getAuthHeader()
                .flatMap(authHeader -> api.uploadFile(authHeader, siteIdRequestBody, filePart))
                .flatMap(responseMapper::toSingle)
                .doOnSuccess(engagementFile -> engagementFile.initScanEvents(fileScanResults));
    }

    @NonNull
    public Single<InputStream> downloadFile(@NonNull String fileId, @NonNull VisitorSession visitorManager) {
        // One mapper serves both steps, so a 404 on either the lookup or the download becomes
        // FILE_UNAVAILABLE.
        ApiResponseMapper fileDownloadResponseMapper = ApiResponseMapper.create()
                .putCause(404, GliaException.Cause.FILE_UNAVAILABLE);

        // Two requests: the first returns a FileUrlResponse holding the file's URL, the second
        // fetches that URL; the caller receives the body stream and must close it.
        return visitorManager.getAuthHeader()
                .flatMap(authHeader -> api.getFile(authHeader, fileId))
                .flatMap(fileDownloadResponseMapper::toSingle)
                .flatMap(fileUrlResponse -> api.downloadFile(fileUrlResponse.getFileUrl()))
                .flatMap(fileDownloadResponseMapper::toSingle)
                .map(ResponseBody::byteStream);
    }
}
