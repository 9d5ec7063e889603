/*
 * Wraps the queue endpoints: listing queues for the configured site, creating a queue ticket for
 * the visitor, and deleting it. Responses arrive as Retrofit Result objects and ApiResponseMapper
 * turns them into a Single or Completable. Queue-specific errors come from mapErrorResponse, and
 * on the ticket calls a 409 is reported as ALREADY_QUEUED. Public static wrappers expose the
 * private helpers.
 */
package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.Engagement;
import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.comms.EngagementOptions;
import com.glia.androidsdk.comms.MediaDirection;
import com.glia.androidsdk.fcm.PushNotificationEvent;
import com.glia.androidsdk.queuing.Queue;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava3.Result;

public class QueueApi {

    private final ApiService api;
    private final BaseEnvironment siteProvider;

    public QueueApi(BaseEnvironment siteProvider,
                    ApiClientFactory clientFactory) {
        this.siteProvider = siteProvider;
        this.api = clientFactory.retrofitForApi(siteProvider)
                .create(ApiService.class);
    }

    public static GliaException mapError(String body, int code) {
        return mapErrorResponse(body, code);
    }

    public static boolean isMediaEnabled(@NonNull EngagementOptions engagementOptions) {
        return hasMediaDirection(engagementOptions);
    }

    public static OneWayRequest getMediaOptions(@NonNull EngagementOptions engagementOptions) {
        return toMediaOptions(engagementOptions);
    }

    private static boolean hasMediaDirection(EngagementOptions engagementOptions) {
        MediaDirection mediaDirection = engagementOptions.mediaDirection;
        // Media is requested only when a direction is set and is not NONE.
        return (mediaDirection != MediaDirection.NONE && mediaDirection != null);
    }

    private static OneWayRequest toMediaOptions(EngagementOptions engagementOptions) {
        // ONE_WAY sets the one-way flag to true; any other direction gives false.
        return new OneWayRequest(engagementOptions.mediaDirection == MediaDirection.ONE_WAY);
    }

    public Single<Queue[]> getQueues(AuthToken authToken) {
        // Only the queue resolver is added here, so a 409 on this call is not mapped to
        // ALREADY_QUEUED.
        ApiResponseMapper responseErrorMapper = ApiResponseMapper.create()
                .addResolver(getErrorMapper());

        // The site id is read from the environment config at call time, not at construction.
        return api.getQueues(authToken.getBearerToken(), siteProvider.getConfig().getSiteId())
                .flatMap(responseErrorMapper::toSingle)
                .map(QueuesResponse::getQueues);
    }

    public Completable queueVisitor(AuthToken authToken,
                             @Nullable String queueId,
                             @NonNull String[] queueIds,
                             @Nullable Engagement.MediaType mediaTypes,
                             @Nullable EngagementOptions engagementOptions,
                             @Nullable String token,
                             @Nullable Collection<PushNotificationEvent> pushEvents) {
        // Delegates with a fresh webhook builder and fresh visitor metadata; tests call the
        // internal method to inject their own.
        return queueVisitorInternal(authToken, queueId, queueIds, mediaTypes,
                engagementOptions, token, pushEvents, new PushNotificationRequestBuilder(), new VisitorMetadata());
    }

    private static GliaException mapErrorResponse(String body, int code) {
        // Only 422 is mapped; any other status returns null.
        switch (code) {
            case 422:
                try {
                    // The JSON body's details field picks the cause: "Queue is closed" gives
                    // QUEUE_CLOSED and "Queue is full" gives QUEUE_FULL. A null body, a body that
                    // is not JSON or lacks details (which is logged), and any other details text
                    // all end in INVALID_INPUT.
                    String detailMessage = body != null ? new JSONObject(body).getString("details") : null;
                    if ("Queue is closed".equals(detailMessage)) {
                        return new GliaException(body, GliaException.Cause.QUEUE_CLOSED);
                    }
                    if ("Queue is full".equals(detailMessage)) {
                        return new GliaException(body, GliaException.Cause.QUEUE_FULL);
                    }
                } catch (JSONException e) {
                    GliaLogger.error("Glia:QueueApi", "#getErrorMapper:detailMessage is missing", e);
                }
                return new GliaException(body, GliaException.Cause.INVALID_INPUT);
            default:
                return null;
        }
    }

    @VisibleForTesting
    public Completable queueVisitorInternal(AuthToken authToken,
                                     @Nullable String queueId,
                                     @NonNull String[] queueIds,
                                     @Nullable Engagement.MediaType mediaType,
                                     @Nullable EngagementOptions engagementOptions,
                                     @Nullable String token,
                                     @Nullable Collection<PushNotificationEvent> pushEvents,
                                     @NonNull PushNotificationRequestBuilder pushNotificationRequestBuilder,
                                     @NonNull VisitorMetadata clientInfo) {
        // Absent options, or a direction of null or NONE, leave mediaOptions null; otherwise the
        // one-way flag follows the direction.
        OneWayRequest mediaOptions = Optional.ofNullable(engagementOptions)
                .filter(QueueApi::hasMediaDirection)
                .map(QueueApi::toMediaOptions)
                .orElse(null);
        // Webhooks get the raw access token rather than the bearer header value, plus the device
        // token and events, either of which may be null.
        List<Webhook> webhooks =  pushNotificationRequestBuilder
                .setAuthToken(authToken.getAccessToken())
                .setDeviceToken(token)
                .setEvents(pushEvents)
                .build();
        EngagementRequestBody requestBody = new EngagementRequestBody(siteProvider.getConfig().getSiteId(), mediaType, queueIds,
                mediaOptions, webhooks, queueId, clientInfo);
        return api.createQueueTicket(authToken.getBearerToken(), requestBody)
                .flatMapCompletable(this::handleAlreadyQueued);
    }

    public Completable removeFromQueue(AuthToken authToken, String ticketId) {
        // Deleting a ticket uses the same 409 and 422 mapping as creating one.
        return api.deleteQueueTicket(authToken.getBearerToken(), ticketId)
                .flatMapCompletable(this::handleAlreadyQueued);
    }

    private Completable handleAlreadyQueued(Result<?> result) {
        // Builds a new mapper for each response: 409 maps to ALREADY_QUEUED, and the queue
        // resolver handles 422.
        return ApiResponseMapper.create()
                .putCause(409, GliaException.Cause.ALREADY_QUEUED)
                .addResolver(getErrorMapper())
                .toCompletable(result);
    }

    @NotNull
    @VisibleForTesting
    public GliaExceptionFactory getErrorMapper() {
        // Returns a method reference, so every call yields a factory with the same 422-only
        // behaviour.
        return QueueApi::mapErrorResponse;
    }
}
