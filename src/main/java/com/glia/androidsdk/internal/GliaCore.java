/*
 * Builds and owns the SDK's internal services from a BaseEnvironment, the application events and
 * the push notification API, then exposes them through getters. The constructor wires them in
 * dependency order: an ApiClientFactory whose authenticator can call back into
 * deauthenticateSession, then the site-level repositories, a VisitorManager, the session state
 * stream, the VisitorSession and a shared JSON event stream. The remaining services are then built
 * from those pieces. Each field is assigned once in the constructor, and the getters return the
 * same instances every time.
 */
package com.glia.androidsdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.glia.ApiClientFactory;
import com.glia.ApiRepository;
import com.glia.VisitorAuthState;
import com.glia.AuthService;
import com.glia.GliaPushNotifications;
import com.glia.PermissionRequester;
import com.glia.PubSubClient;
import com.glia.QueueApi;
import com.glia.BaseEnvironment;
import com.glia.SecureConversationsImpl;
import com.glia.SessionStateProvider;
import com.glia.SiteApi;
import com.glia.SiteInfoRepository;
import com.glia.SiteTokenRepository;
import com.glia.SurveyAnswerSubmitter;
import com.glia.ToastPresenter;
import com.glia.VisitorAuthenticator;
import com.glia.VisitorInfoLoader;
import com.glia.androidsdk.GliaException;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import org.json.JSONObject;

public class GliaCore {

    @NonNull
    public ApiClientFactory getStateHolder() {
        return stateHolder;
    }

    @NonNull
    public Observable<AppLifecycle.LifecycleState> getLifecycleStates() {
        return appEvents.getLifecycleStates();
    }

    public Observable<ActivityTracker.ActivityState> getActivityStates() {
        return appEvents.getActivityStates();
    }

    /**
     * Connecting right away starts the upstream during construction. replay(1) then gives each
     * later subscriber the latest JSON object already received, and all subscribers share one
     * upstream subscription.
     */
    private static Observable<JSONObject> replayJson(VisitorSession engagementController) {
        ConnectableObservable<JSONObject> replay = engagementController.getVisitorState().replay(1);
        replay.connect();
        return replay;
    }

    @NonNull
    private final BaseEnvironment config;

    @NonNull
    private final ApplicationEvents appEvents;

    @NonNull
    private final ApiClientFactory stateHolder;

    @NonNull
    private final SiteApi queueManager;

    @NonNull
    private final AuthService callbackManager;

    @NonNull
    private final Observable<PubSubClient> engagementStates;

    @NonNull
    private final QueueApi visitorDataManager;

    @NonNull
    private final PermissionRequester mediaManager;

    @NonNull
    private final ApiRepository operatorStore;

    @NonNull
    private final SurveyAnswerSubmitter fileManager;

    @NonNull
    private final VisitorInfoLoader chatHistory;

    @NonNull
    private final SecureConversationsImpl chatManager;

    @NonNull
    private final com.glia.androidsdk.internal.engagement.EngagementApi engagementModule;

    @NonNull
    private final Observable<JSONObject> jsonEvents;

    @NonNull
    private VisitorSession engagementController;

    /**
     * A public entry point that delegates to the private no-op handler, so outside callers get the
     * same behaviour of discarding the result.
     */
    public static void onVoidResult(Void aVoid, GliaException exception) {
        handleVoidResult(aVoid, exception);
    }

    // The deauthentication result is ignored
    private static void handleVoidResult(Void aVoid, GliaException exception) {
    }

    public GliaCore(@NonNull BaseEnvironment config, @NonNull ApplicationEvents appEvents, @NonNull GliaPushNotifications pushApi) {
        this.config = config;
        this.appEvents = appEvents;
        // deauthenticateSession is passed as a method reference and reads engagementController
        // only when invoked. That field is assigned further down, so the callback must not fire
        // before this constructor finishes.
        this.stateHolder = new ApiClientFactory(new VisitorAuthenticator(
                new ToastPresenter(appEvents.getApplicationContext()),
                this::deauthenticateSession
        ));
        this.queueManager = new SiteApi(config, stateHolder);
        // Kept as a local rather than a field; it is shared by the site info repository here and
        // by the VisitorManager below.
        SiteTokenRepository siteManager = new SiteTokenRepository(config, queueManager);
        this.callbackManager = new SiteInfoRepository(siteManager, queueManager, config, new VisitorLocaleSetter(0));

        // Reads private SharedPreferences through the config's context. getConfig() returns the
        // config field assigned above, so this line must stay after that assignment.
        SharedPreferences preferences = getConfig().getConfig().getContext().getSharedPreferences("com.glia.androidsdk.preferences", Context.MODE_PRIVATE);
        final VisitorAuthState authManager = new VisitorAuthState(null, preferences, config.getConfig()
                .getSiteId());

        final VisitorManager engagementChanges = new VisitorManager(config, stateHolder, appEvents, siteManager, pushApi, authManager);

        // The session state stream depends on the VisitorManager, and the same stream is then
        // passed to VisitorSession and to the engagement API, so these lines must run in this
        // order.
        this.engagementStates = new SessionStateProvider(config, engagementChanges, appEvents).observeState();
        this.engagementController = new VisitorSession(engagementChanges, engagementStates, config.getConfig().getSiteId());
        // Built once and shared by the engagement API and the secure conversations service, so
        // both see the same replayed stream.
        this.jsonEvents = replayJson(engagementController);
        this.engagementModule = new com.glia.androidsdk.internal.engagement.EngagementApi(jsonEvents, engagementStates, getEngagementController(), config, stateHolder);

        this.visitorDataManager = new QueueApi(config, stateHolder);
        this.mediaManager = new PermissionRequester();
        this.operatorStore = new ApiRepository(config, stateHolder);
        this.fileManager = new SurveyAnswerSubmitter(getEngagementController(), config, stateHolder);
        // Takes the visitor from the session at construction time, so it depends on
        // engagementController being assigned above.
        this.chatHistory = new VisitorInfoLoader(config, stateHolder, getEngagementController().getVisitor());
        this.chatManager = new SecureConversationsImpl(getEngagementController(), config, stateHolder, callbackManager, jsonEvents, pushApi);
    }

    private void deauthenticateSession() {
        // The result callback discards the outcome, so a failed deauthentication is not reported
        // anywhere from here.
        getEngagementController().deauthenticate(GliaCore::handleVoidResult);
    }

    @NonNull
    public ApplicationEvents getAppEvents() {
        return appEvents;
    }

    public CameraEnumerator createCameraEnumerator() {
        Context applicationContext = getAppEvents().getApplicationContext();
        // Camera2 is used when the device supports it for this context, and otherwise the Camera1
        // enumerator is used. Each call builds a new enumerator.
        return Camera2Enumerator.isSupported(applicationContext) ? new Camera2Enumerator(applicationContext)
                : new Camera1Enumerator();
    }

    @NonNull
    public com.glia.androidsdk.internal.engagement.EngagementApi getEngagementModule() {
        return engagementModule;
    }

    @NonNull
    public BaseEnvironment getConfig() {
        return config;
    }

    /**
     * Returns the network state stream from the application events.
     */
    @NonNull
    public Observable<NetworkStateMonitor.NetworkState> getPermissionEvents() {
        return appEvents.getDeviceEvents();
    }

    @NonNull
    public VisitorInfoLoader getChatHistory() {
        return chatHistory;
    }

    @NonNull
    public PermissionRequester getMediaManager() {
        return mediaManager;
    }

    @NonNull
    public Observable<PubSubClient> getEngagementStates() {
        return engagementStates;
    }

    @NonNull
    public QueueApi getVisitorDataManager() {
        return visitorDataManager;
    }

    @NonNull
    public SecureConversationsImpl getChatManager() {
        return chatManager;
    }

    @NonNull
    public AuthService getCallbackManager() {
        return callbackManager;
    }

    @NonNull
    public SurveyAnswerSubmitter getFileManager() {
        return fileManager;
    }

    @NonNull
    public Observable<Activity> getActivities() {
        return appEvents.getActivities();
    }

    @NonNull
    public ApiRepository getOperatorStore() {
        return operatorStore;
    }

    @NonNull
    public VisitorSession getEngagementController() {
        return engagementController;
    }
}
