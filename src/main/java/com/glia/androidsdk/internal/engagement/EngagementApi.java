/*
 * Connects engagement features to the REST service and to a live JSON event stream. Read paths
 * start from jsonEvents: events holding an "engagement" or "omniq" object are parsed into
 * VisitorEngagementState or QueueTicketData, narrowed to the configured site id and exposed as
 * Observables of requests, ticket lists, the current ticket and outcomes, while observeAnnotations
 * reads a separate pub-sub channel. Write paths validate input, get a bearer token or auth header
 * from the visitor session, call one EngagementService endpoint, turn the Result into success or a
 * GliaException through an ApiResponseMapper and report to a callback or consumer. The only shared
 * state is the five final fields set at construction; the small Function and Predicate classes of
 * this package call back into the public static helpers near the end.
 */
package com.glia.androidsdk.internal.engagement;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.Engagement;
import com.glia.androidsdk.EngagementRequest;
import com.glia.androidsdk.GliaConfig;
import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.OutgoingEngagementRequest;
import com.glia.androidsdk.RequestCallback;
import com.glia.androidsdk.comms.EngagementOptions;
import com.glia.androidsdk.comms.MediaDirection;
import com.glia.androidsdk.engagement.EngagementFile;
import com.glia.androidsdk.fcm.PushNotificationEvent;
import com.glia.androidsdk.internal.VisitorSession;
import com.glia.ApiClientFactory;
import com.glia.AuthToken;
import com.glia.BaseEnvironment;
import com.glia.VisitorMetadata;
import com.glia.ConnectionInfo;
import com.glia.EndedEngagementInternal;
import com.glia.EngagementFileImpl;
import com.glia.EngagementImpl;
import com.glia.EngagementInfo;
import com.glia.EngagementRequestData;
import com.glia.EngagementService;
import com.glia.VisitorEngagementState;
import com.glia.EngagementTracker;
import com.glia.FileUploadException;
import com.glia.FileUploadUtils;
import com.glia.JsonEventChannel;
import com.glia.LogDispatcher;
import com.glia.MediaTypeRequest;
import com.glia.OneWayRequest;
import com.glia.OperatorImpl;
import com.glia.OutgoingEngagementRequestImpl;
import com.glia.PubSubClient;
import com.glia.PushNotificationRequestBuilder;
import com.glia.QueueIdBody;
import com.glia.QueueTicketData;
import com.glia.ApiResponseMapper;
import com.glia.StartEngagementRequest;
import com.glia.TextPatterns;
import com.glia.ActionRunner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Predicate;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava3.Result;

public class EngagementApi {
    /**
     * Retrofit service behind every write call; each method passes the bearer token or auth header
     * as its first argument.
     */
    private final EngagementService api;
    /**
     * Pub-sub clients over time; observeAnnotations switches to each new client and drops the
     * channel joined on the previous one.
     */
    private final Observable<PubSubClient> channelUpdates;
    /**
     * Supplies the site id that every site filter here compares against, and the Android context
     * that uploadUri reads from.
     */
    private final GliaConfig config;
    /**
     * Raw JSON events from which every queue, engagement and omniq stream here is derived; each
     * observe call builds its own operator chain on top of it.
     */
    private final Observable<JSONObject> jsonEvents;
    /**
     * Source of visitor auth tokens (getVisitor), auth header strings (getAuthHeader) and file
     * scan results.
     */
    private final VisitorSession sessionSource;

    /**
     * Builds the EngagementService from the Retrofit instance that apiClientFactory returns for
     * the environment, and takes the config from that same environment.
     */
    public EngagementApi(Observable<JSONObject> observable, Observable<PubSubClient> observable2, VisitorSession visitorManager, BaseEnvironment baseEnvironment, ApiClientFactory apiClientFactory) {
        this(observable, observable2, visitorManager, apiClientFactory.retrofitForApi(baseEnvironment).create(EngagementService.class), baseEnvironment.getConfig());
    }

    /**
     * Accepts a ready EngagementService instead of building one; marked for test use.
     */
    @VisibleForTesting
    public EngagementApi(Observable<JSONObject> observable, Observable<PubSubClient> observable2, VisitorSession visitorManager, EngagementService engagementService, GliaConfig gliaConfig) {
        this.jsonEvents = observable;
        this.channelUpdates = observable2;
        this.sessionSource = visitorManager;
        this.api = engagementService;
        this.config = gliaConfig;
    }

    /**
     * Allocates an empty QueueTicketData array of length i; a negative i throws
     * NegativeArraySizeException.
     */
    public static QueueTicketData[] newQueueTicketArray(int i) {
        return createQueueTicketArray(i);
    }

    /**
     * Flattens each queue state into its requests, then keeps a request only if one of its
     * transferrable sites has the configured site id, its outcome is null and its type equals str.
     * Consecutive requests with the same id collapse: R1, R1 yields one emission, while R1, R2, R1
     * yields three.
     */
    public Observable<EngagementRequestData> observeOperatorEngagements(String str) {
        return observeQueueResponses().flatMap(new TicketObservableFunction(0)).filter((Predicate<EngagementRequestData>) engagementInfo2 -> hasSiteMatch(engagementInfo2)).filter(new NoCausePredicate(0)).filter((Predicate<EngagementRequestData>) engagementInfo2 -> matchesOperator(str, engagementInfo2)).distinctUntilChanged(new EngagementIdFunction(0));
    }

    /**
     * Exact, case-sensitive comparison of each transferrable site id with the configured one; an
     * empty site list gives false.
     */
    private boolean hasSiteMatch(EngagementRequestData engagementInfo2) {
        return engagementInfo2.getTransferrableSites().stream().anyMatch(queueIdBody -> matchesSite(queueIdBody));
    }

    /**
     * Compares the request type, not an id, with str.
     */
    private static boolean matchesOperator(String str, EngagementRequestData engagementInfo2) {
        return engagementInfo2.getType().equals(str);
    }

    private boolean matchesSite(QueueIdBody queueIdBody) {
        return queueIdBody.getId().equals(this.config.getSiteId());
    }

    /**
     * Shared base of the queue streams: keeps events with an "engagement" key, takes that object
     * and parses it into VisitorEngagementState.
     */
    private Observable<VisitorEngagementState> observeQueueResponses() {
        return this.jsonEvents.filter(new HasEngagementPredicate(0)).map(new EngagementJsonFunction(0)).map(new TicketResponseParser(0));
    }

    private static JSONArray queueTicketsOf(JSONObject jSONObject) throws JSONException {
        return jSONObject.getJSONArray("queue_tickets");
    }

    private static boolean hasEngagement(JSONObject jSONObject) {
        return jSONObject.has("engagement");
    }

    private static JSONObject engagementOf(JSONObject jSONObject) throws JSONException {
        return jSONObject.getJSONObject("engagement");
    }

    /**
     * Goes through the JSON text so ApiClientFactory's deserializer, not org.json, builds the
     * state object.
     */
    private static VisitorEngagementState parseEngagementState(JSONObject jSONObject) {
        return ApiClientFactory.Companion.fromJson2(jSONObject.toString(), VisitorEngagementState.class);
    }

    /**
     * Each parsed state yields one list, as returned by engagementsForSite for the configured site
     * id.
     */
    public Observable<List<EngagementInfo>> observeTicketLists() {
        return observeQueueResponses().map(engagementState2 -> ticketsForSite(engagementState2));
    }

    private List ticketsForSite(VisitorEngagementState engagementState2) {
        return engagementState2.engagementsForSite(this.config.getSiteId());
    }

    /**
     * Flattens every list into single tickets and drops a ticket whose ApiResultUnwrapper key
     * equals the previous one's. replay(1).refCount() shares one upstream subscription, replays
     * the latest ticket to late subscribers and disposes the upstream when the last one leaves.
     */
    public Observable<EngagementInfo> observeTicketUpdates() {
        return observeTicketLists().flatMap(new ListToObservable(0)).distinctUntilChanged(new ApiResultUnwrapper(0)).replay(1).refCount();
    }

    /**
     * Same path as observeTicketLists, but each state yields endedEngagementsForSite for the
     * configured site id.
     */
    public Observable<List<EndedEngagementInternal>> observeSiteTickets() {
        return observeQueueResponses().map(engagementState2 -> ticketsForSiteList(engagementState2));
    }

    private List ticketsForSiteList(VisitorEngagementState engagementState2) {
        return engagementState2.endedEngagementsForSite(this.config.getSiteId());
    }

    /**
     * Reads the "omniq" object, then its "queue_tickets" array, parses it into QueueTicketData and
     * keeps only this site's items; events missing either key are dropped, and an array can still
     * be emitted empty after site filtering.
     */
    public Observable<QueueTicketData[]> observeSiteOmniqItems() {
        return this.jsonEvents.filter(EngagementApi::hasOmniqField).map(EngagementApi::getOmniq).filter(EngagementApi::hasQueueTicketsField).map(EngagementApi::getQueueTickets).map(EngagementApi::toQueueTicketData).map(queueTicketDataArr -> filterSiteItems((QueueTicketData[]) queueTicketDataArr));
    }

    private static boolean hasOmniq(JSONObject jSONObject) {
        return jSONObject.has("omniq");
    }

    private static JSONObject omniqOf(JSONObject jSONObject) throws JSONException {
        return jSONObject.getJSONObject("omniq");
    }

    private static boolean hasQueueTickets(JSONObject jSONObject) {
        return jSONObject.has("queue_tickets");
    }

    private static QueueTicketData[] parseQueueTickets(JSONArray jSONArray) {
        return ApiClientFactory.Companion.fromJson2(jSONArray.toString(), QueueTicketData[].class);
    }

    /**
     * Keeps matching tickets in their original order; the generator passed to toArray allocates
     * the result.
     */
    private QueueTicketData[] filterSiteItems(QueueTicketData[] queueTicketDataArr) {
        return (QueueTicketData[]) Arrays.stream(queueTicketDataArr).filter(queueTicketData -> matchesSiteItem(queueTicketData)).toArray(new QueueTicketArrayFactory(0));
    }

    private boolean matchesSiteItem(QueueTicketData queueTicketData) {
        // Case-insensitive, unlike matchesSite: a ticket site "ABC" matches a configured "abc".
        return queueTicketData.getSiteId().equalsIgnoreCase(this.config.getSiteId());
    }

    private static QueueTicketData[] createQueueTicketArray(int i) {
        return new QueueTicketData[i];
    }

    /**
     * Emits the first ticket of each list as an Optional and drops an update whose first ticket
     * has the same engagement id as before, or that is empty again. Lists [A, B] then [A] give one
     * emission; [A] then [] give two. The latest value is replayed to late subscribers over one
     * shared upstream.
     */
    public Observable<Optional<EngagementInfo>> observeCurrentTicket() {
        return observeTicketLists().map(new FirstOptionalFunction(0)).distinctUntilChanged(new OptionalTicketFunction(0)).replay(1).refCount();
    }

    private static Optional firstOf(List list) {
        return list.stream().findFirst();
    }

    /**
     * Succeeds with the first outcome any queue state reports for request str; states without one
     * are skipped by mapOptional, and firstOrError fails with NoSuchElementException if the event
     * stream completes first.
     */
    public Single<EngagementRequest.Outcome> observeOutcome(String str) {
        return observeQueueResponses().mapOptional(engagementState2 -> findOutcome(str, engagementState2)).firstOrError();
    }

    private static Optional findOutcome(String str, VisitorEngagementState engagementState2) {
        return engagementState2.findOutcome(str);
    }

    /**
     * TEXT request with no asset id, options, device token or push events.
     */
    public void requestTextEngagement(@NonNull String str, @Nullable String str2, @NonNull RequestCallback<OutgoingEngagementRequest> requestCallback) {
        createEngagementRequest(str, str2, Engagement.MediaType.TEXT, null, null, null, requestCallback);
    }

    /**
     * true only for ONE_WAY; any other direction that passed hasMediaDirection gives
     * OneWayRequest(false).
     */
    private static OneWayRequest toMediaOptions(EngagementOptions engagementOptions) {
        return new OneWayRequest(engagementOptions.mediaDirection == MediaDirection.ONE_WAY);
    }

    /**
     * Turns an Optional ticket into an Optional of its engagement id, the comparison key for
     * observeCurrentTicket.
     */
    private static Optional unwrapOptional(Optional optional) {
        return optional.map(new TicketValueFunction(0));
    }

    /**
     * A request with any outcome is excluded from observeOperatorEngagements.
     */
    private static boolean hasNoCause(EngagementRequestData engagementInfo2) {
        return engagementInfo2.getOutcome() == null;
    }

    /**
     * A non-UUID request id reports INVALID_INPUT to the consumer at once, with no network call.
     */
    public void cancelEngagement(@NonNull String str, @Nullable Consumer<GliaException> consumer) {
        if (!TextPatterns.isUuid(str)) {
            ActionRunner.notifyError(consumer, GliaException.Cause.INVALID_INPUT, "Invalid Engagement request ID");
            return;
        }
        // Body for updateEngagementRequestFields: one "action" entry set to "cancel".
        HashMap hashMap = new HashMap();
        hashMap.put("action", "cancel");
        // Unlike accept, decline and end, this uses the auth header string rather than a bearer
        // token; success calls notifyCompleted, and any error, including a failed header fetch,
        // goes to logAndNotify with the cancel message.
        this.sessionSource.getAuthHeader().flatMap(authHeader -> requestCancel(str, hashMap, authHeader)).flatMapCompletable(ApiResponseMapper.DEFAULT::toCompletable).subscribe(() -> notifyCancelCompleted(consumer), th -> notifyCancelFailed(consumer, th));
    }

    private SingleSource<Result<Void>> requestCancel(String str, Map map, String str2) {
        return this.api.updateEngagementRequestFields(str2, str, map);
    }

    private static void notifyCancelCompleted(Consumer consumer) {
        ActionRunner.notifyCompleted(consumer);
    }

    private static void notifyCancelFailed(Consumer consumer, Throwable th) {
        ActionRunner.logAndNotify(consumer, th, "Failed to cancel Engagement request");
    }

    /**
     * Supplies a fresh PushNotificationRequestBuilder; str3 becomes the device token and the
     * collection the push events.
     */
    public void createEngagementRequest(@NonNull String str, @Nullable String str2, @NonNull Engagement.MediaType mediaType, @Nullable EngagementOptions engagementOptions, @Nullable String str3, @Nullable Collection<PushNotificationEvent> collection, @NonNull RequestCallback<OutgoingEngagementRequest> requestCallback) {
        sendEngagementRequest(str, str2, mediaType, engagementOptions, str3, collection, new PushNotificationRequestBuilder(), requestCallback);
    }

    /**
     * Checks run in a fixed order and only the first failure is reported: the id str must be a
     * UUID, visitorContextAssetId empty or a UUID, mediaType neither null nor UNKNOWN, and ONE_WAY
     * direction only with VIDEO. For example TEXT with ONE_WAY fails the fourth check, while TEXT
     * with direction NONE passes.
     */
    @VisibleForTesting
    @SuppressLint({"ShouldUseStaticImport"})
    public void sendEngagementRequest(@NonNull String str, @Nullable String str2, @NonNull Engagement.MediaType mediaType, @Nullable EngagementOptions engagementOptions, @Nullable String str3, @Nullable Collection<PushNotificationEvent> collection, @NonNull PushNotificationRequestBuilder pushNotificationRequestBuilder, @NonNull RequestCallback<OutgoingEngagementRequest> requestCallback) {
        if (!TextPatterns.isUuid(str)) {
            ActionRunner.notifyCallbackError(requestCallback, GliaException.Cause.INVALID_INPUT, "Invalid operator ID");
        } else if (!TextUtils.isEmpty(str2) && !TextPatterns.isUuid(str2)) {
            ActionRunner.notifyCallbackError(requestCallback, GliaException.Cause.INVALID_INPUT, "visitorContextAssetId must be UUID");
        } else if (mediaType == null || mediaType == Engagement.MediaType.UNKNOWN) {
            ActionRunner.notifyCallbackError(requestCallback, GliaException.Cause.INVALID_INPUT, "Invalid mediaType (might not be null or unknown)");
        } else if (engagementOptions != null && engagementOptions.mediaDirection == MediaDirection.ONE_WAY && mediaType != Engagement.MediaType.VIDEO) {
            ActionRunner.notifyCallbackError(requestCallback, GliaException.Cause.INVALID_INPUT, "The EngagementOptions.mediaDirection should not be set when the media type is " + mediaType);
        } else {
            // Null options, or options whose direction is null or NONE, send a null OneWayRequest.
            OneWayRequest oneWayRequest = (OneWayRequest) Optional.ofNullable(engagementOptions).filter(EngagementApi::isMediaDirectionSet).map(EngagementApi::getMediaOptions).orElse(null);
            // HTTP 409 from the create call maps to cause ALREADY_QUEUED.
            ApiResponseMapper putCause = ApiResponseMapper.create().putCause(409, GliaException.Cause.ALREADY_QUEUED);
            // Gets the visitor token, posts the request, converts the Result, wraps the connection
            // info with this API in an OutgoingEngagementRequestImpl and hands it to the callback;
            // any error in the chain goes to notifyCallbackThrowable.
            this.sessionSource.getVisitor().flatMap(authToken -> buildEngagementRequest(pushNotificationRequestBuilder, str3, collection, mediaType, str, oneWayRequest, str2, authToken)).flatMap(putCause::toSingle).map(connectionInfo -> wrapOutcome(connectionInfo)).subscribe(outgoingEngagementRequestImpl -> notifyRequestCreated(requestCallback, outgoingEngagementRequestImpl), th -> notifyRequestFailed(requestCallback, th));
        }
    }

    private static boolean hasMediaDirection(EngagementOptions engagementOptions) {
        MediaDirection mediaDirection = engagementOptions.mediaDirection;
        return (mediaDirection == null || mediaDirection == MediaDirection.NONE) ? false : true;
    }

    /**
     * Parameter names are shifted against the caller: str is the device token, str2 the validated
     * id and str3 the visitor context asset id. The access token goes into the push payload while
     * the bearer token authorizes the call; a VisitorMetadata built with no arguments is always
     * attached.
     */
    private SingleSource<Result<ConnectionInfo>> buildEngagementRequest(PushNotificationRequestBuilder pushNotificationRequestBuilder, String str, Collection collection, Engagement.MediaType mediaType, String str2, OneWayRequest oneWayRequest, String str3, AuthToken authToken) {
        String bearerToken = authToken.getBearerToken();
        return this.api.createEngagementRequest(bearerToken, new StartEngagementRequest(this.config.getSiteId(), mediaType, str2, oneWayRequest, pushNotificationRequestBuilder.setAuthToken(authToken.getAccessToken()).setDeviceToken(str).setEvents(collection).build(), str3, new VisitorMetadata()));
    }

    private OutgoingEngagementRequestImpl wrapOutcome(ConnectionInfo connectionInfo) {
        return new OutgoingEngagementRequestImpl(connectionInfo, this);
    }

    private static void notifyRequestCreated(RequestCallback requestCallback, OutgoingEngagementRequestImpl outgoingEngagementRequestImpl) {
        ActionRunner.notifySuccess(requestCallback, outgoingEngagementRequestImpl);
    }

    private static void notifyRequestFailed(RequestCallback requestCallback, Throwable th) {
        ActionRunner.notifyCallbackThrowable(requestCallback, th);
    }

    /**
     * An empty asset id becomes null, so the body never carries ""; only the asset id is
     * validated, and the request id str is sent as given.
     */
    public void acceptEngagement(String str, @Nullable String str2, Consumer<GliaException> consumer) {
        if (TextUtils.isEmpty(str2)) {
            str2 = null;
        }
        if (TextUtils.isEmpty(str2) || TextPatterns.isUuid(str2)) {
            AcceptEngagementRequest acceptEngagementRequest = new AcceptEngagementRequest(str2);
            this.sessionSource.getVisitor().flatMap(authToken -> requestAccept(str, acceptEngagementRequest, authToken)).flatMapCompletable(ApiResponseMapper.DEFAULT::toCompletable).subscribe(() -> notifyAcceptCompleted(consumer), th -> notifyAcceptFailed(consumer, th));
            return;
        }
        ActionRunner.notifyError(consumer, GliaException.Cause.INVALID_INPUT, "visitorContextAssetId must be UUID");
    }

    private SingleSource<Result<Void>> requestAccept(String str, AcceptEngagementRequest acceptEngagementRequest, AuthToken authToken) {
        return this.api.updateEngagementRequest(authToken.getBearerToken(), str, acceptEngagementRequest);
    }

    private static void notifyAcceptCompleted(Consumer consumer) {
        ActionRunner.notifyCompleted(consumer);
    }

    private static void notifyAcceptFailed(Consumer consumer, Throwable th) {
        ActionRunner.logAndNotify(consumer, th, "Failed to accept engagement request");
    }

    /**
     * Sends a DeclineEngagementRequest to the request-status endpoint with the bearer token; no
     * input is validated, and failures reach the consumer with the decline message.
     */
    public void declineEngagement(String str, Consumer<GliaException> consumer) {
        DeclineEngagementRequest declineEngagementRequest = new DeclineEngagementRequest();
        this.sessionSource.getVisitor().flatMap(authToken -> requestDecline(str, declineEngagementRequest, authToken)).flatMapCompletable(ApiResponseMapper.DEFAULT::toCompletable).subscribe(() -> notifyDeclineCompleted(consumer), th -> notifyDeclineFailed(consumer, th));
    }

    private SingleSource<Result<Void>> requestDecline(String str, DeclineEngagementRequest declineEngagementRequest, AuthToken authToken) {
        return this.api.updateEngagementRequestStatus(authToken.getBearerToken(), str, declineEngagementRequest);
    }

    private static void notifyDeclineCompleted(Consumer consumer) {
        ActionRunner.notifyCompleted(consumer);
    }

    private static void notifyDeclineFailed(Consumer consumer, Throwable th) {
        ActionRunner.logAndNotify(consumer, th, "Failed to decline engagement request");
    }

    /**
     * Ends engagement str through updateEngagement with the bearer token; success and failure are
     * routed as in declineEngagement.
     */
    public void endEngagement(String str, Consumer<GliaException> consumer) {
        EndEngagementRequest endEngagementRequest = new EndEngagementRequest();
        this.sessionSource.getVisitor().flatMap(authToken -> requestEnd(str, endEngagementRequest, authToken)).flatMapCompletable(ApiResponseMapper.DEFAULT::toCompletable).subscribe(() -> notifyEndCompleted(consumer), th -> notifyEndFailed(consumer, th));
    }

    private SingleSource<Result<Void>> requestEnd(String str, EndEngagementRequest endEngagementRequest, AuthToken authToken) {
        return this.api.updateEngagement(authToken.getBearerToken(), str, endEngagementRequest);
    }

    private static void notifyEndCompleted(Consumer consumer) {
        ActionRunner.notifyCompleted(consumer);
    }

    private static void notifyEndFailed(Consumer consumer, Throwable th) {
        ActionRunner.logAndNotify(consumer, th, "Failed to end engagement request");
    }

    /**
     * Emits the values of "change" events on the engagement's annotation channel whose key matches
     * the screenshare key of the current visitor and operator.
     */
    public Observable<String> observeAnnotations(EngagementTracker engagement) {
        // One channel per engagement, named from its engagement id.
        String channelName = "engagement_annotations:" + engagement.getEngagementId();
        ScreenshareKeyCombiner screenshareKeyCombiner = new ScreenshareKeyCombiner(0);
        // Rebuilds the screenshare key whenever the state observable emits; combineLatest waits
        // until both the visitor token and a state value are present, and share multicasts the key
        // to concurrent subscribers.
        Observable screenshareKeys = Observable.combineLatest(this.sessionSource.getVisitor().toObservable(), engagement.getStateObservable(), screenshareKeyCombiner).share();
        // Each switchMap replaces its previous inner stream: a new pub-sub client rejoins the
        // channel, and each new change event stops watching the last one. With visitor "v1" and
        // operator "o1", an event {"screenshare:v1:from:o1": "abc"} emits "abc"; an event without
        // that key emits nothing.
        return this.channelUpdates.switchMap(pubSubClient -> channelFor(channelName, pubSubClient)).switchMap(new MediaChangeSourceFunction(0)).switchMap(json -> annotationsFor(screenshareKeys, (JSONObject) json)).share();
    }

    private static String screenshareKey(AuthToken authToken, OperatorImpl operatorImpl) {
        return "screenshare:" + authToken.getId() + ":from:" + operatorImpl.getId();
    }

    private static ObservableSource channelFor(String str, PubSubClient pubSubClient) {
        return pubSubClient.joinChannelDefault(str);
    }

    private static ObservableSource changesOf(JsonEventChannel jsonEventChannel) {
        return jsonEventChannel.observeEventsWithFlag("change", true);
    }

    /**
     * The filter and the map read the same event, so getString is only called for keys the event
     * contains.
     */
    private static ObservableSource annotationsFor(Observable observable, JSONObject jSONObject) {
        return observable.filter((Predicate<String>) jSONObject::has).map(key -> jSONObject.getString((String) key));
    }

    /**
     * The multipart part is built before any request, so FileUploadException from that step is
     * thrown to the caller, not sent to the callback.
     */
    public void uploadFile(String str, File file, RequestCallback<EngagementFile> requestCallback) throws FileUploadException {
        uploadFilePart(str, FileUploadUtils.createPartFromFile(file), requestCallback);
    }

    /**
     * Same as uploadFile, but reads the content URI through the config context's ContentResolver.
     */
    public void uploadUri(String str, Uri uri, RequestCallback<EngagementFile> requestCallback) throws FileUploadException {
        uploadFilePart(str, FileUploadUtils.createPartFromUri(this.config.getContext().getContentResolver(), uri), requestCallback);
    }

    @VisibleForTesting
    @SuppressLint({"CheckResult"})
    public void uploadFilePart(String str, MultipartBody.Part part, RequestCallback<EngagementFile> requestCallback) {
        ApiResponseMapper fileUploadErrorMapping = FileUploadUtils.fileUploadErrorMapping();
        // Fetched once before the upload and handed to the returned file by initScanEvents.
        Observable fileScanResults = this.sessionSource.getFileScanResults();
        // Uses the auth header and the file-specific error mapper; initScanEvents runs before
        // observeOn, so the callback runs on the Android main thread, on success with scan events
        // already set.
        this.sessionSource.getAuthHeader().flatMap(authHeader -> requestUpload(str, part, authHeader)).flatMap(fileUploadErrorMapping::toSingle).doOnSuccess(engagementFileImpl -> attachScanEvents(fileScanResults, engagementFileImpl)).observeOn(AndroidSchedulers.mainThread()).subscribe(engagementFileImpl -> notifyUploadSucceeded(requestCallback, engagementFileImpl), th -> notifyUploadFailed(requestCallback, th));
    }

    private SingleSource<Result<EngagementFileImpl>> requestUpload(String str, MultipartBody.Part part, String str2) {
        return this.api.uploadFile(str2, str, part);
    }

    private static void attachScanEvents(Observable observable, EngagementFileImpl engagementFileImpl) {
        engagementFileImpl.initScanEvents(observable);
    }

    private static void notifyUploadSucceeded(RequestCallback requestCallback, EngagementFileImpl engagementFileImpl) {
        ActionRunner.notifySuccess(requestCallback, engagementFileImpl);
    }

    private static void notifyUploadFailed(RequestCallback requestCallback, Throwable th) {
        ActionRunner.notifyCallbackThrowable(requestCallback, th);
    }

    /**
     * Logs a deprecation notice on every call, passes str and str2 in order to downloadFile with
     * the auth header, and delivers the body through InputStreamMapper.
     */
    @Deprecated
    @SuppressLint({"CheckResult"})
    public void fetchFileStream2(String str, String str2, RequestCallback<InputStream> requestCallback) {
        LogDispatcher.logDeprecatedUsage("Glia:EngagementApi", "fetchFileStream(String, String, RequestCallback<InputStream>)");
        this.sessionSource.getAuthHeader().flatMap(authHeader -> requestFileStream(str, str2, authHeader)).flatMap(ApiResponseMapper.DEFAULT::toSingle).map(new InputStreamMapper(0)).subscribe(inputStream -> notifyStreamReady(requestCallback, (InputStream) inputStream), th -> notifyStreamFailed(requestCallback, (Throwable) th));
    }

    private SingleSource<Result<ResponseBody>> requestFileStream(String str, String str2, String str3) {
        return this.api.downloadFile(str3, str, str2);
    }

    private static void notifyStreamReady(RequestCallback requestCallback, InputStream inputStream) {
        ActionRunner.notifySuccess(requestCallback, inputStream);
    }

    private static void notifyStreamFailed(RequestCallback requestCallback, Throwable th) {
        ActionRunner.notifyCallbackThrowable(requestCallback, th);
    }

    /**
     * Fetches the survey of engagement str; a response without a survey still succeeds, passing
     * null to the callback.
     */
    public void fetchEngagementDetails(@NonNull String str, @NonNull RequestCallback<SurveyInternal> requestCallback) {
        this.sessionSource.getVisitor().flatMap(authToken -> requestDetails(str, authToken)).flatMap(ApiResponseMapper.DEFAULT::toSingle).map(new OptionalDetailsFunction(0)).map(optional -> surveyFor(str, (Optional) optional)).subscribe(optional -> notifySurvey(requestCallback, (Optional) optional), th -> notifyDetailsFailed(requestCallback, (Throwable) th));
    }

    private SingleSource<Result<SurveyResponse>> requestDetails(String str, AuthToken authToken) {
        return this.api.getSurvey(authToken.getBearerToken(), str);
    }

    private static Optional surveyOf(SurveyResponse surveyResponse) {
        return Optional.ofNullable(surveyResponse.getSurvey());
    }

    private static SurveyInternal toSurvey(String str, SurveyResponse.SurveyBase surveyBase) {
        return new SurveyInternal(surveyBase, str);
    }

    private static Optional surveyFor(String str, Optional optional) {
        return optional.map((Function<SurveyResponse.SurveyBase, SurveyInternal>) surveyBase -> toSurvey(str, surveyBase));
    }

    private static void notifySurvey(RequestCallback requestCallback, Optional optional) {
        ActionRunner.notifySuccess(requestCallback, (SurveyInternal) optional.orElse(null));
    }

    private static void notifyDetailsFailed(RequestCallback requestCallback, Throwable th) {
        ActionRunner.notifyCallbackThrowable(requestCallback, th);
    }

    /**
     * Fire-and-forget: the caller gets no result; toCompletable turns an error Result into a
     * failure, which is only logged with the media kind.
     */
    public void postMediaUpgradeState(@NonNull String str, @NonNull MediaTypeRequest.MediaKind mediaKind) {
        this.sessionSource.getVisitor().flatMap(authToken -> requestMediaUpgrade(str, mediaKind, authToken)).flatMap(result -> ApiResponseMapper.DEFAULT.toCompletable(result).andThen(Single.just(result))).subscribe(result -> onMediaUpgradePosted(mediaKind, result), th -> onMediaUpgradeFailed(mediaKind, th));
    }

    private SingleSource<Result<Object>> requestMediaUpgrade(String str, MediaTypeRequest.MediaKind mediaKind, AuthToken authToken) {
        return this.api.createMediaUpgrade(authToken.getBearerToken(), str, new MediaTypeRequest(mediaKind));
    }

    private static void onMediaUpgradePosted(MediaTypeRequest.MediaKind mediaKind, Result result) {
        Objects.toString(mediaKind);
    }

    private static void onMediaUpgradeFailed(MediaTypeRequest.MediaKind mediaKind, Throwable th) {
        LogDispatcher.log("EngagementApi", "Post Media Upgrade State with " + mediaKind + " failed with: " + th.getMessage());
    }

    /**
     * The public static methods from here on delegate to the private helpers above, for the method
     * references and the Function and Predicate classes of this package.
     */
    public static JSONArray getQueueTickets(JSONObject jSONObject) throws JSONException {
        return queueTicketsOf(jSONObject);
    }

    public static String getScreenshareKey(AuthToken authToken, OperatorImpl operatorImpl) {
        return screenshareKey(authToken, operatorImpl);
    }

    public static ObservableSource getMediaChangeSource(JsonEventChannel jsonEventChannel) {
        return changesOf(jsonEventChannel);
    }

    public static JSONObject getEngagement(JSONObject jSONObject) throws JSONException {
        return engagementOf(jSONObject);
    }

    public static Optional getUnwrapped(Optional optional) {
        return unwrapOptional(optional);
    }

    public static boolean hasEngagementField(JSONObject jSONObject) {
        return hasEngagement(jSONObject);
    }

    public static JSONObject getOmniq(JSONObject jSONObject) throws JSONException {
        return omniqOf(jSONObject);
    }

    public static Optional getOptionalOf(SurveyResponse surveyResponse) {
        return surveyOf(surveyResponse);
    }

    public static VisitorEngagementState ticketResponseOf(JSONObject jSONObject) {
        return parseEngagementState(jSONObject);
    }

    public static Optional getFirstOptional(List list) {
        return firstOf(list);
    }

    public static ObservableSource getTicketObservable(VisitorEngagementState engagementState2) {
        return ticketsObservable(engagementState2);
    }

    public static boolean isMediaDirectionSet(EngagementOptions engagementOptions) {
        return hasMediaDirection(engagementOptions);
    }

    public static OneWayRequest getMediaOptions(EngagementOptions engagementOptions) {
        return toMediaOptions(engagementOptions);
    }

    public static boolean hasOmniqField(JSONObject jSONObject) {
        return hasOmniq(jSONObject);
    }

    public static boolean isNoCause(EngagementRequestData engagementInfo2) {
        return hasNoCause(engagementInfo2);
    }

    public static boolean hasQueueTicketsField(JSONObject jSONObject) {
        return hasQueueTickets(jSONObject);
    }

    public static QueueTicketData[] toQueueTicketData(JSONArray jSONArray) {
        return parseQueueTickets(jSONArray);
    }

    /**
     * Emits each request in the order getRequests iterates them, then completes.
     */
    private static ObservableSource ticketsObservable(VisitorEngagementState engagementState2) {
        return Observable.fromIterable(engagementState2.getRequests());
    }
}
