package com.glia;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.chat.Chat;
import com.glia.androidsdk.chat.SendMessagePayload;
import com.glia.androidsdk.internal.VisitorSession;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;


import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava3.Result;

/**
 * Chat Api wraps controller to provide an interface to convert
 * raw json data to domain models for operations provided in
 * the EngagementService interface using the generated retrofit client.
 */
public class ChatApi {
    /**
     * Every request in this class goes through this generated Retrofit service.
     */
    private final EngagementService api;

    /**
     * Builds the Retrofit client for the given environment and creates the EngagementService from
     * it.
     */
    public ChatApi(BaseEnvironment environment, ApiClientFactory apiClientFactory) {
        this(apiClientFactory.retrofitForApi(environment).create(EngagementService.class));
    }

    @VisibleForTesting
    public ChatApi(EngagementService api){
        this.api = api;
    }

    /**
     * Always sends type CHAT with participant OPERATOR, and the payload's message id alongside the
     * chat id. Because the response is a Retrofit Result, HTTP and network failures arrive inside
     * the Result instead of as stream errors.
     */
    public Single<Result<MessageUpdate>> sendMessage(AuthToken token, String id, SendMessagePayload payload) {
        MessageRequestBody body = new MessageRequestBody(payload.getContent(),
                ChatMessageType.CHAT,
                Chat.Participant.OPERATOR,
                payload.getAttachment());
        return api.updateChatMessage(token.getBearerToken(), body, id, payload.getMessageId());
    }

    /**
     * Each raw response passes through ApiResponseMapper.DEFAULT before it reaches the caller.
     */
    public Single<TranscriptMessageResponse[]> getMessages(AuthToken token, String id) {
        return api.getChatTranscript(token.getBearerToken(), id)
                .flatMap(ApiResponseMapper.DEFAULT::toSingle);
    }

    /**
     * Observe for new messages received over an event channel and handle the validation of json data.
     * <p>
     * Note: The result of this method is dependent on the connectivity of the event channel.
     */
    public Observable<MessageUpdate> observeMessages(@NonNull VisitorSession visitorChannel) {
        return visitorChannel
            .observeEvent(VisitorSession.VisitorEvent.CHAT_MESSAGE)
            // Skip empty payloads
            .filter(ChatApi::hasContent)
            // Parse out data from payload, dropping results that could not be parsed
            .flatMap(json -> {
                MessageUpdate message = toMessageFrom(json);
                return message == null ? Observable.<MessageUpdate>empty() : Observable.just(message);
            });
    }

    /**
     * Parses a chat message payload into a chat message response item.
     */
    static MessageUpdate toMessageFrom(JSONObject json) {
        // Parses from the object's string form with the shared parser. A null result is dropped in
        // observeMessages.
        return ApiClientFactory.Companion.fromJson2(json.toString(), MessageUpdate.class);
    }

    static boolean hasContent(JSONObject json) {
        // An empty object such as {} has length 0, so it is skipped before parsing.
        return json.length() > 0;
    }

    /**
     * Observe for operator typing status meant for the visitors current engagement.
     * <p>
     * Note: The result of this method is dependent on the connectivity of the event channel.
     */
    public Observable<Boolean> observeOperatorTyping(@NonNull VisitorSession visitorChannel,
                                                     String engagementId,
                                                     String operatorId) {
        // The filters run before scan, so clocks are only compared among this engagement's and
        // this operator's events. For example, clocks 5 (typing) then 3 (not typing) keep the
        // clock-5 event, and distinctUntilChanged then suppresses the repeated true. A missing key
        // throws JSONException, which ends the stream with an error.
        return visitorChannel
            .observeEvent(VisitorSession.VisitorEvent.OPERATOR_TYPING)
            .filter(json -> isForEngagement(engagementId, json))
            .filter(json -> isSentBy(operatorId, json))
            .scan(ChatApi::latestByClock)
            .map(ChatApi::isTyping)
            .distinctUntilChanged();
    }

    private static boolean isForEngagement(String engagementId, JSONObject json)
            throws JSONException {
        // getString throws when "engagement_id" is absent, and that terminates the typing stream.
        return json.getString("engagement_id").equals(engagementId);
    }

    private static boolean isSentBy(String operatorId, JSONObject json) throws JSONException {
        return json.getJSONObject("sender").getString("id").equals(operatorId);
    }

    static JSONObject latestByClock(JSONObject lastAccum,
                                            JSONObject newEvent) throws JSONException {
        // On equal clocks the earlier event is kept. The first event passes through scan
        // unchanged.
        return newEvent.getInt("clock") > lastAccum.getInt("clock") ? newEvent : lastAccum;
    }

    static Boolean isTyping(JSONObject json) throws JSONException {
        return json.getBoolean("typing");
    }

    /**
     * Send the visitor's current message preview to the operator
     */
    @SuppressLint("CheckResult")
    public void sendPreviewUpdate(@NonNull JsonEventChannel visitorChannel,
                                  String message,
                                  @NonNull EngagementInfo engagement) {
        // Any failure, including the checked JSONException, is rethrown as is, without being
        // declared.
        try {
            // Set the message preview update obj
            JSONObject updateObj = new JSONObject();
            updateObj.put("engagement_id", engagement.getEngagementId());
            updateObj.put("content", message);

            // Send the message preview update obj
            visitorChannel.sendEvent("engagement:chat_message:preview_update", updateObj);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows the original throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        // The cast to T is erased, so a checked throwable escapes unwrapped. The return type only
        // lets callers write "throw" so the compiler treats the call as the end of the path.
        throw (T) error;
    }
}
