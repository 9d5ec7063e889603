/*
 * Every renewal trigger is reduced to a NetworkState, and a connected state starts a request
 * chain: observeVisitorTokens takes the latest tokenChanges() value, and restoreOrCreateVisitor
 * either restores or renews the stored session through getOrCreateVisitor or creates a visitor
 * with the site token. Each token from that chain calls scheduleRenewal, which feeds renewalDelays
 * and so arms the next expiry timer. Tokens from authenticateVisitor join the same stream through
 * visitorUpdates, after the renewal step. visitorStorage is the state every branch reads and
 * writes, and authenticationPending decides whether repeated ids are collapsed. Nothing runs until
 * the first getVisitorObservable() call builds and connects the stream.
 */
package com.glia.androidsdk.internal;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;

import com.glia.ActionRunner;
import com.glia.ApiClientFactory;
import com.glia.ApiRepository;
import com.glia.VisitorAuthState;
import com.glia.AuthToken;
import com.glia.BackoffCalculator;
import com.glia.GliaLogger;
import com.glia.GliaPushNotifications;
import com.glia.BaseEnvironment;
import com.glia.SiteToken;
import com.glia.SiteTokenRepository;
import com.glia.VisitorInfoImpl;
import com.glia.FileUploadRequest;

import com.glia.androidsdk.Glia;
import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.RequestCallback;
import com.glia.androidsdk.visitor.Authentication;
import com.glia.androidsdk.visitor.VisitorInfo;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Date;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps one shared, replayed stream of visitor tokens, renewed on an expiry timer, on foreground
 * entry, on changes from getDeviceEvents() and on getSignals() events. It also serves authentication and visitor info
 * requests.
 */
public class VisitorManager {
    private static final String LOG_TAG = "Glia:e";

    private final VisitorAuthState visitorStorage;
    private final Scheduler scheduler;
    private final ApplicationEvents visitorRepository;
    private final ApiRepository visitorService;
    private final SiteTokenRepository siteTokenProvider;
    private final GliaPushNotifications visitorTokenProvider;
    /**
     * Carries the milliseconds until expiry from scheduleRenewal to the timer branch built in
     * buildVisitorObservable.
     */
    private final Subject<Long> renewalDelays = PublishSubject.create();
    /**
     * Tokens pushed here by publishVisitor enter the stream after the renewal step, so they never
     * call scheduleRenewal.
     */
    private final PublishSubject<AuthToken> visitorUpdates = PublishSubject.create();
    private Observable<AuthToken> visitorObservable;
    /**
     * Set true by restoreOrCreateVisitor and cleared only in validateAuthenticatedVisitor's
     * unauthenticated branch; while true, isSameVisitor drops consecutive tokens with equal ids.
     */
    private volatile boolean authenticationPending;
    /**
     * Assigned when buildVisitorObservable connects the stream; dispose() uses it and ignores it
     * while still null.
     */
    private Disposable connection;

    /**
     * Builds the ApiRepository from the region config and client factory, and runs timers and
     * retry delays on the computation scheduler.
     */
    public VisitorManager(@NonNull BaseEnvironment regionConfig,
                          @NonNull ApiClientFactory apiClientFactory,
                          @NonNull ApplicationEvents applicationEvents,
                          @NonNull SiteTokenRepository siteTokenProvider,
                          @NonNull GliaPushNotifications visitorTokenProvider,
                          @NonNull VisitorAuthState visitorStorage) {
        this(applicationEvents,
                new ApiRepository(regionConfig, apiClientFactory),
                siteTokenProvider,
                Schedulers.computation(),
                visitorTokenProvider,
                visitorStorage);
    }

    /**
     * Stores the collaborators only; no stream is built or subscribed until getVisitorObservable()
     * is first called.
     */
    @VisibleForTesting
    public VisitorManager(@NonNull ApplicationEvents applicationEvents,
                          @NonNull ApiRepository visitorService,
                          @NonNull SiteTokenRepository siteTokenProvider,
                          @NonNull Scheduler scheduler,
                          @NonNull GliaPushNotifications visitorTokenProvider,
                          @NonNull VisitorAuthState visitorStorage) {
        this.visitorRepository = applicationEvents;
        this.visitorService = visitorService;
        this.siteTokenProvider = siteTokenProvider;
        this.scheduler = scheduler;
        this.visitorTokenProvider = visitorTokenProvider;
        this.visitorStorage = visitorStorage;
    }


    /**
     * Synchronized so two first callers cannot build and connect two streams; every caller gets
     * the same instance, and it is never rebuilt, not even after dispose().
     */
    @NonNull
    public synchronized Observable<AuthToken> getVisitorObservable() {
        if (visitorObservable == null) {
            visitorObservable = buildVisitorObservable();
        }
        return visitorObservable;
    }

    private Observable<AuthToken> buildVisitorObservable() {
        // A new delay restarts the timer. When the timer fires, the branch waits for the next
        // value of getDeviceEvents() and passes it on as the network state.
        Observable<NetworkStateMonitor.NetworkState> expirationTimerAuthToken = renewalDelays.switchMap(this::timerAfter)
                .switchMap(this::awaitVisitor)
                .doOnNext(VisitorManager::onExpirationRenewal);

        // Only IN_FOREGROUND states pass; a newer foreground event replaces one still waiting for
        // its device event.
        Observable<NetworkStateMonitor.NetworkState> foregroundEntryAuthToken = visitorRepository.getLifecycleStates()
                .filter(VisitorManager::isForegroundEvent)
                .switchMap(this::awaitForeground)
                .doOnNext(VisitorManager::onForegroundRenewal);

        // The four branches each emit a NetworkState. switchMap means a newer trigger cancels a
        // request still in flight. doAfterNext schedules the next timer only after the token has
        // been passed downstream. visitorUpdates is merged after that step, and replay(1) keeps
        // the last token for later subscribers.
        ConnectableObservable<AuthToken> connectableObservable = Observable.merge(
                        expirationTimerAuthToken,
                        visitorRepository.getDeviceEvents()
                                .doOnNext(VisitorManager::onNetworkRenewal)
                                .skip(1),
                        foregroundEntryAuthToken,
                        visitorRepository.getSignals()
                                .switchMap(this::waitForVisitor)
                                .doOnNext(VisitorManager::onSessionClearRenewal))
                .switchMap(this::renewIfNeeded)
                .doAfterNext(this::scheduleRenewal)
                .mergeWith(visitorUpdates)
                .distinctUntilChanged(sameVisitorPredicate())
                .replay(1);

        // Connecting here starts all four trigger branches at once, without waiting for a
        // subscriber, so renewals and scheduleRenewal run even while nobody listens.
        connection = connectableObservable.connect();

        // A token reaches subscribers only when visitorStorage.isRefreshing() is false. Otherwise that token
        // produces nothing.
        return connectableObservable.switchMap(this::emitIfAuthenticated);
    }

    /**
     * Callers pass visitorStorage.isRefreshing() as hasAuthState and whether Glia has a current
     * engagement as isInEngagement.
     */
    @VisibleForTesting
    public boolean isAuthenticatedInEngagement(boolean hasAuthState, boolean isInEngagement) {
        return hasAuthState && isInEngagement;
    }

    @NonNull
    private BiPredicate<AuthToken, AuthToken> sameVisitorPredicate() {
        return this::isSameVisitor;
    }

    // region TOKEN_REQUEST
    private Observable<AuthToken> renewIfNeeded(NetworkStateMonitor.NetworkState networkState) {
        // A trigger whose NetworkState.isConnected() is false yields no request. Failed requests retry with
        // backoff.
        return networkState.isConnected() ?
                observeVisitorTokens()
                        .retryWhen(this::retryWithBackoff)
                : Observable.empty();
    }

    /**
     * Each tokenChanges() value becomes one restore-or-create request; switchMapSingle drops a
     * pending request when a newer value arrives. retryWhen in renewIfNeeded resubscribes to this
     * whole chain.
     */
    public Observable<AuthToken> observeVisitorTokens() {
        return visitorTokenProvider.tokenChanges().switchMapSingle(this::restoreOrCreateVisitor);
    }

    @VisibleForTesting
    public Single<Optional<String>> fetchSiteToken() {
        // Any failure from getSiteAccessToken() is logged and turned into Optional.empty(), so
        // visitor creation goes on without a site token instead of failing.
        return siteTokenProvider.getSiteAccessToken()
                .doOnSubscribe(it -> {
                })
                .map(VisitorManager::parseSiteToken)
                .doOnError(VisitorManager::logSiteTokenFailure)
                .onErrorReturnItem(Optional.empty());
    }

    /**
     * scan counts errors: the seed (0, null) is dropped by hasErrorPair, the first error becomes
     * (1, e), the second (2, e2), and each pair decides one retry.
     */
    private ObservableSource<Long> retryWithBackoff(Observable<Throwable> source) {
        return source.scan(Pair.<Integer, Throwable>create(0, null), this::incrementRetry)
                .filter(VisitorManager::hasErrorPair)
                .switchMap(this::retryTokenFetch);
    }

    private <T> Pair<Integer, T> incrementRetry(Pair<Integer, T> retryTimes, T error) {
        return Pair.create(retryTimes.first + 1, error);
    }

    // Retries with backoff up to three times unless the error is an authentication error
    private ObservableSource<Long> retryTokenFetch(Pair<Integer, Throwable> retry) {
        Integer retryTimes = retry.first;
        Throwable error = retry.second;

        // Example: errors 1, 2 and 3 each wait BackoffCalculator.DEFAULT.nextDelay(n) ms and then
        // resubscribe; the fourth error has retryTimes 4 and ends retrying with
        // GliaException.from(error), as does any authentication error at the first attempt.
        if (isAuthenticationError(error) || (retryTimes != null && retryTimes > 3)) {
            GliaLogger.d(LOG_TAG, "Failed to fetch visitor token, reason: authentication error. Aborting.");
            return Observable.error(GliaException.from(error));
        } else {
            GliaLogger.d(LOG_TAG, "Failed to fetch visitor token, reason: " + error.getMessage() + ". Retrying.");
            // The timer's single emission on the injected scheduler tells retryWhen to resubscribe
            // to observeVisitorTokens.
            return Observable.timer(BackoffCalculator.DEFAULT.nextDelay(retryTimes), TimeUnit.MILLISECONDS, scheduler);
        }
    }

    private boolean isAuthenticationError(Throwable error) {
        // Only a GliaException whose cause is AUTHENTICATION_ERROR counts; any other Throwable is
        // retried.
        return error instanceof GliaException && ((GliaException) error).cause.equals(GliaException.Cause.AUTHENTICATION_ERROR);
    }
    // endregion

    // region CUSTOM_DELAY
    private ObservableSource<Long> timerAfter(Long millis) {
        // Emits once after millis on the injected scheduler; the switchMap in front cancels a
        // pending timer when a new delay arrives.
        return Observable.timer(millis, TimeUnit.MILLISECONDS, scheduler);
    }

    /**
     * Renewal waits for the next value of getDeviceEvents() after entering the foreground.
     */
    private ObservableSource<NetworkStateMonitor.NetworkState> awaitForeground(AppLifecycle.LifecycleState unused) {
        return visitorRepository.getDeviceEvents().take(1);
    }

    /**
     * The timer value is ignored; renewal goes on with the next getDeviceEvents() value, so a
     * disconnected state there makes renewIfNeeded skip the request.
     */
    private ObservableSource<NetworkStateMonitor.NetworkState> awaitVisitor(Long unused) {
        return visitorRepository.getDeviceEvents().take(1);
    }
    // endregion

    // region SPLIT_MERGE
    private ObservableSource<NetworkStateMonitor.NetworkState> waitForVisitor(Object event) {
        // The signal's content is ignored; like the other branches it waits for the next
        // getDeviceEvents() value before any renewal.
        return visitorRepository.getDeviceEvents().take(1);
    }
    // endregion

    // region TOKEN_EMISSION
    private SingleSource<AuthToken> restoreOrCreateVisitor(Optional<String> token) {
        // Set before any request, so distinctUntilChanged drops a following token with the same
        // getId().
        authenticationPending = true;
        // An absent token becomes null and is passed on as the first argument of the request.
        String visitorToken = token.orElse(null);
        // getAnonymousToken() supplies the encryption key, which only matters on the paths that
        // reach createVisitor.
        String encryptionKey = visitorStorage.getAnonymousToken().orElse(null);

        if (visitorStorage.isAuthenticated()) {
            GliaLogger.b(LOG_TAG, "Visitor token exists, retuning existing visitor");
            // isAuthenticated() true means the stored visitor is restored, or renewed if it is stale.
            return getOrCreateVisitor(visitorToken, visitorStorage.getAuthToken(), visitorStorage.getJwt(), encryptionKey);
        } else {
            GliaLogger.b(LOG_TAG, "Visitor token does not exist, creating new visitor");
            // A failed site-token fetch still reaches createVisitorFromOptional, with an empty
            // Optional.
            return fetchSiteToken().flatMap(siteToken -> createVisitorFromOptional(visitorToken, encryptionKey, siteToken));
        }
    }

    private ObservableSource<AuthToken> createVisitorObservable(Optional<String> token) {
        // authenticateVisitor writes the new id and JWT before this runs, so getAuthToken() and
        // getJwt() here return those new values.
        String currentVisitorToken = visitorStorage.getSessionTokenName().orElse(null);
        String newVisitorToken = token.orElse(null);
        String visitorId = visitorStorage.getAuthToken();
        String companyConfigurationId = visitorStorage.getJwt();
        String encryptionKey = visitorStorage.getVisitorId();

        return createVisitorFromTokens(currentVisitorToken, newVisitorToken, visitorId, companyConfigurationId, encryptionKey).toObservable();
    }
    // endregion

    // region VISITOR_CREATION

    private SingleSource<AuthToken> createVisitorFromOptional(String externalToken, String encryptionKey, Optional<String> siteToken) {
        // An empty site token becomes null; getJwt() and getAuthToken() are read from storage when
        // the request is built.
        String companyConfigurationId = siteToken.orElse(null), appInstallationId = visitorStorage.getJwt();
        String visitorId = visitorStorage.getAuthToken();
        return createVisitor(externalToken, companyConfigurationId, visitorId, appInstallationId, encryptionKey);
    }

    private Single<AuthToken> createVisitor(@Nullable String currentVisitorToken,
                                            @Nullable String newVisitorToken,
                                            @Nullable String companyConfigurationId,
                                            @Nullable String appInstallationId,
                                            @Nullable String encryptionKey) {

        // The encryption key is sent only when isRefreshing() is true and an engagement is present. Otherwise
        // it is replaced with null.
        if (isAuthenticatedDuringEngagement()) {
            GliaLogger.b(LOG_TAG, "Visitor creation (authentication) during engagement");
        } else {
            encryptionKey = null;
        }

        // validateAuthenticatedVisitor runs before the logging hooks, so they see the validated
        // token or any error from either step.
        return visitorService.authenticate(currentVisitorToken, newVisitorToken, companyConfigurationId, appInstallationId, encryptionKey)
                .flatMap(newAuthToken -> validateAuthenticatedVisitor(currentVisitorToken, newAuthToken))
                .doOnSuccess(VisitorManager::onVisitorCreated)
                .doOnError(VisitorManager::onVisitorCreationFailed);
    }

    private boolean isAuthenticatedDuringEngagement() {
        // Both values are read when createVisitor is called, before the request is made.
        return isAuthenticatedInEngagement(visitorStorage.isRefreshing(), Glia.getCurrentEngagement().isPresent());
    }

    private Single<AuthToken> createVisitorFromTokens(@Nullable String currentVisitorToken,
                                                      @Nullable String newVisitorToken,
                                                      @Nullable String companyConfigurationId,
                                                      @Nullable String appInstallationId,
                                                      @Nullable String visitorEncryptionKey) {
        // No validation step or engagement check runs here: the key is sent as given, and on
        // success the session is saved with newVisitorToken before the renewal is logged. A
        // failure goes to logRenewTokenFailure, which can reset storage.
        return visitorService
                .authenticateDirect(currentVisitorToken, newVisitorToken, companyConfigurationId, appInstallationId, visitorEncryptionKey)
                .doOnSuccess(token -> saveVisitor(newVisitorToken, token))
                .doOnSuccess(token -> logTokenRenewed(currentVisitorToken, token))
                .doOnError(error -> logRenewTokenFailure(currentVisitorToken, error));
    }

    private Single<AuthToken> validateAuthenticatedVisitor(String currentVisitorToken, AuthToken newAuthToken) {
        Single<AuthToken> resultAuthToken;
        // Precondition: getSessionTokenName() and getRefreshToken() must be present, because Optional.get() throws otherwise.
        // Clearing authenticationPending lets identical tokens pass distinctUntilChanged again.
        if (visitorStorage.getAuthToken() != null && !newAuthToken.getAuthenticatedExternally()) {
            GliaLogger.b(LOG_TAG, "Backend returned unauthenticated visitor during authentication");
            authenticationPending = false;
            visitorStorage.setAuthToken(null);
            visitorStorage.setJwt(null);
            resultAuthToken = Single.just(new AuthToken(visitorStorage.getSessionTokenName().get(),
                    visitorStorage.getRefreshToken().get(),
                    visitorStorage.isInEngagement()));
            // Runs after the token is built, so the token carries the isInEngagement() value from before this
            // call.
            visitorStorage.setRefreshing(false);
        } else {
            // newAuthToken is saved under currentVisitorToken, not under the token returned by the
            // backend.
            saveVisitor(currentVisitorToken, newAuthToken);
            resultAuthToken = Single.just(newAuthToken);
        }
        return resultAuthToken;
    }

    public void authenticateVisitor(String visitorId,
                                    String jwtToken,
                                    RequestCallback<Void> callback) {
        // Order matters: the engagement is ended and the new id and JWT are written first, because
        // createVisitorObservable reads them back from storage. The boolean results of both
        // updates are ignored, so the request is sent even when nothing changed. Only one
        // tokenChanges() value is used, and the callback fires only after it arrives.
        visitorStorage.endEngagement();
        updateVisitorId(visitorId);
        updateVisitorToken(jwtToken);

        visitorTokenProvider.tokenChanges()
                .take(1)
                .flatMap(this::createVisitorObservable)
                .subscribe(newToken -> publishVisitor(callback, newToken),
                        error -> VisitorManager.handleRenewFailure(callback, error));
    }

    private void publishVisitor(RequestCallback<Void> callback, AuthToken newToken) {
        // Enters the shared stream after renewal, so the distinctUntilChanged and isRefreshing() filters
        // still apply.
        visitorUpdates.onNext(newToken);
        // Success is reported after the push, whether or not the stream then drops the token.
        ActionRunner.notifySuccess(callback, null);
    }

    public void getVisitorInfo(RequestCallback<VisitorInfo> callback) {
        // Waits for the current token, up to the 10 000 ms limit of getVisitorSingle, and fetches
        // the visitor info with its access token and id; a timeout or request error reaches the
        // callback as a failure.
        getVisitorSingle()
                .flatMap(this::toVisitorSource)
                .subscribe(it -> VisitorManager.notifySuccess(callback, it),
                        error -> VisitorManager.notifyFailure(callback, error));
    }

    private SingleSource<VisitorInfoImpl> toVisitorSource(AuthToken it) {
        return visitorService.fetchVisitorInfo(it.getAccessToken(), it.getId());
    }

    public void updateAuthentication(Consumer<GliaException> callback, FileUploadRequest data) {
        // Uses the current token to send data through visitorService.sendMessage; completion calls
        // notifyCompleted, and any error, including the getVisitorSingle timeout, goes to
        // notifyThrowable.
        getVisitorSingle()
                .flatMapCompletable(authToken -> updateVisitorSource(data, authToken))
                .subscribe(() -> notifyConsumer(callback),
                        error -> notifyConsumerError(callback, error));
    }

    private CompletableSource updateVisitorSource(FileUploadRequest data, AuthToken authToken) {
        return visitorService.sendMessage(authToken.getAccessToken(), authToken.getId(), data);
    }

    /**
     * Through replay(1), a subscriber arriving after a token was produced gets that last token at
     * once, checked against isRefreshing() at that moment.
     */
    @NonNull
    public Single<AuthToken> getVisitorSingle() {
        // Fails with NETWORK_TIMEOUT if no token arrives within 10 000 ms. That includes the case
        // where isRefreshing() is true and every token is suppressed.
        return getVisitorObservable()
                .take(1)
                .timeout(10000L, TimeUnit.MILLISECONDS,
                        Observable.error(new GliaException("Failed to fetch visitor within timeout", GliaException.Cause.NETWORK_TIMEOUT)))
                .singleOrError();
    }

    private Single<AuthToken> getOrCreateVisitor(String externalToken,
                                                 @Nullable String newVisitorToken,
                                                 @Nullable String companyConfigurationId,
                                                 @Nullable String encryptionKey) {

        // Restore existing AuthToken if it is not expired and not changed
        Optional<Date> expirationDate = visitorStorage.getTokenExpiry();
        // Restoring needs a stored expiration plus either isInEngagement() being true or a non-null getVisitorId().
        if (expirationDate.isPresent() && (visitorStorage.isInEngagement() || visitorStorage.getVisitorId() != null)) {
            // The token counts as expired once now is not before the expiry, so an expiry equal to
            // the current instant is already expired.
            boolean isAuthTokenExpired = !new Date().before(expirationDate.get());
            // Compared with getCurrentToken(); two nulls count as unchanged.
            boolean isExternalTokenChanged = isTokenChanged(externalToken);
            // Either an expired token or a changed external token leads to
            // createVisitorFromTokens, which sends getVisitorId() as the key without the
            // engagement check that createVisitor applies.
            if (!isAuthTokenExpired && !isExternalTokenChanged) {
                // getSessionTokenName() and getRefreshToken() must be present here, since
                // Optional.get() throws otherwise.
                AuthToken authToken = new AuthToken(visitorStorage.getSessionTokenName().get(), visitorStorage.getRefreshToken().get(), visitorStorage.isInEngagement());
                // The token is built before setRefreshing(false), so it keeps the earlier isInEngagement() value.
                visitorStorage.setRefreshing(false);
                return Single.just(authToken);
            } else {
                // existing AuthToken expired or token changed: renew it
                return createVisitorFromTokens(visitorStorage.getSessionTokenName().orElse(null), externalToken, newVisitorToken, companyConfigurationId, visitorStorage.getVisitorId());
            }
        } else {
            // No stored expiry, or neither isInEngagement() nor a visitor id: the visitor is
            // created anew with the site token, as when not authenticated.
            return fetchSiteToken()
                    .flatMap(siteToken -> createVisitorFromSiteToken(externalToken, newVisitorToken, encryptionKey, siteToken));
        }
    }

    private SingleSource<AuthToken> createVisitorFromSiteToken(String externalToken, String newVisitorToken, String encryptionKey, Optional<String> siteToken) {
        return createVisitor(externalToken, siteToken.orElse(null), newVisitorToken, visitorStorage.getJwt(), encryptionKey);
    }
    // endregion

    public boolean isAuthenticated() {
        return visitorStorage.isInEngagement();
    }

    @VisibleForTesting
    public VisitorAuthState getVisitorStorage() {
        return visitorStorage;
    }

    /** Stops the shared visitor stream that getVisitorObservable connected. */
    public void dispose() {
        // visitorObservable is not cleared, so getVisitorObservable() keeps returning the stopped
        // stream afterwards.
        if (connection != null) connection.dispose();
    }

    public void invalidateVisitor() {
        visitorStorage.resetActiveStorage();
    }

    // region UTIL
    private static Optional<String> parseSiteToken(SiteToken siteToken) {
        String token = siteToken.getAccessToken();
        // TextUtils.isEmpty treats both null and an empty string as missing.
        if (TextUtils.isEmpty(token)) {
            GliaLogger.b(LOG_TAG, "Site token is missing. Continue working without site token.");
            return Optional.empty();
        }
        return Optional.of(token);
    }

    private static boolean hasErrorPair(Pair<Integer, Throwable> result) {
        // The scan seed (0, null) has no error and is filtered out here; each real error pair
        // passes.
        return result.second != null;
    }

    private boolean isTokenChanged(String externalJwt) {
        return !Objects.equals(externalJwt, visitorStorage.getCurrentToken().orElse(null));
    }

    private boolean isSameVisitor(AuthToken i1, AuthToken i2) {
        // Returning true makes distinctUntilChanged drop i2; with authenticationPending false each
        // token passes even if its id repeats. The earlier token's getId() must be non-null.
        return i1.getId().equals(i2.getId()) && authenticationPending;
    }

    private static boolean isForeground(AppLifecycle.LifecycleState lifecycleState) {
        return lifecycleState.equals(AppLifecycle.LifecycleState.IN_FOREGROUND);
    }

    private void scheduleRenewal(AuthToken authToken) {
        // No timer is scheduled while isInEngagement() is true.
        if (visitorStorage.isInEngagement()) {
            return;
        }
        // Example: an expiry 300 000 ms ahead arms a 300 000 ms timer; a past expiry gives a
        // negative value clamped to 0, and no stored expiry uses now, so the timer also fires at
        // once.
        Date expirationDate = visitorStorage.getTokenExpiry().orElse(new Date());
        long millisTillExpiration = expirationDate.getTime() - System.currentTimeMillis();
        millisTillExpiration = Math.max(millisTillExpiration, 0);
        expirationDate.toString();
        // A new delay replaces any timer still running in the expiration branch, because that
        // branch uses switchMap.
        renewalDelays.onNext(millisTillExpiration);
    }

    private void saveVisitor(String token, AuthToken authToken) {
        visitorStorage.saveAuthSession(authToken, token);
    }

    private Observable<AuthToken> emitIfAuthenticated(AuthToken i) {
        return visitorStorage.isRefreshing() ? Observable.empty() : Observable.just(i);
    }

    private void logRenewTokenFailure(String oldToken, Throwable error) {
        GliaLogger.d(LOG_TAG, "Failed to renew token for visitor with ID: '" + oldToken + "'");

        // Only an INVALID_INPUT cause calls visitorStorage.resetActiveStorage(). Other errors leave storage
        // untouched.
        if (error instanceof GliaException && ((GliaException) error).cause == GliaException.Cause.INVALID_INPUT) {
            visitorStorage.resetActiveStorage();
        }
    }

    private static void logTokenRenewed(String oldToken, AuthToken newToken) {
        GliaLogger.b(LOG_TAG, "Renewed token for visitor with ID: '" + oldToken + "'");
    }

    private static void logSiteTokenFailure(Throwable error) {
        GliaLogger.d(LOG_TAG, "Failed to get site token: " + error.getMessage());
    }

    private static void logVisitorCreated(AuthToken newToken) {
        GliaLogger.b(LOG_TAG, "New visitor created with ID " + newToken.getId() + " authenticated:" + newToken.getAuthenticatedExternally());
    }

    private static void logVisitorCreationFailure(Throwable error) {
        GliaLogger.d(LOG_TAG, "Failed to create visitor, reason: " + error.getMessage());
    }

    public void resetVisitor() {
        visitorStorage.clearAuth();
    }

    public void setAuthenticationBehavior(@NonNull Authentication.Behavior behavior) {
        visitorStorage.setAuthBehavior(behavior);
    }

    public static void clearPreferences(@NotNull Context context) {
        // Static and tied to no instance: removes every entry in that preferences file, and
        // apply() writes the change asynchronously.
        context.getSharedPreferences("com.glia.androidsdk.preferences", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }
    // endregion

    public boolean updateVisitorId(String visitorId) {
        // Writes only when the value differs, compared with Objects.equals so null is handled;
        // returns true only when a write happened, so stored null and new null gives false.
        if (!Objects.equals(visitorStorage.getAuthToken(), visitorId)) {
            visitorStorage.setAuthToken(visitorId);
            return true;
        } else return false;
    }

    public boolean updateVisitorToken(@Nullable String externalSiteToken) {
        // Same rule as updateVisitorId, comparing with getJwt() and writing through setJwt().
        if (!Objects.equals(visitorStorage.getJwt(), externalSiteToken)) {
            visitorStorage.setJwt(externalSiteToken);
            return true;
        } else return false;
    }

    // region INTERNAL_UTIL
    public static void onForegroundRenewal(NetworkStateMonitor.NetworkState networkState) {
        // Public static so ForegroundRenewalConsumer can call it; the network state goes to the
        // log helper, which does not read it.
        logForegroundRenewal(networkState);
    }

    private static void logForegroundRenewal(NetworkStateMonitor.NetworkState networkState) {
        GliaLogger.b(LOG_TAG, "Renewal attempt after app was brought to foreground triggered");
    }

    public static void onNetworkRenewal(NetworkStateMonitor.NetworkState networkState) {
        // Public static so NetworkChangeRenewalConsumer can call it; the network state is not
        // read.
        logNetworkRenewal(networkState);
    }

    private static void logNetworkRenewal(NetworkStateMonitor.NetworkState networkState) {
        GliaLogger.b(LOG_TAG, "Renewal attempt after network state change triggered");
    }

    public static void onExpirationRenewal(NetworkStateMonitor.NetworkState networkState) {
        // Public static so ExpirationRenewalConsumer can call it; the network state is not read.
        logExpirationRenewal(networkState);
    }

    private static void logExpirationRenewal(NetworkStateMonitor.NetworkState networkState) {
        GliaLogger.b(LOG_TAG, "Renewal attempt after expiration time triggered");
    }

    public static void onSessionClearRenewal(NetworkStateMonitor.NetworkState networkState) {
        // Public static so SessionClearRenewalConsumer can call it; the network state is not read.
        logSessionClearRenewal(networkState);
    }

    private static void logSessionClearRenewal(NetworkStateMonitor.NetworkState networkState) {
        GliaLogger.b(LOG_TAG, "Renewal attempt due to session clear request triggered");
    }

    public static void onVisitorCreated(AuthToken newToken) {
        logVisitorCreated(newToken);
    }

    public static void onVisitorCreationFailed(Throwable error) {
        logVisitorCreationFailure(error);
    }

    public static boolean isForegroundEvent(AppLifecycle.LifecycleState lifecycleState) {
        return isForeground(lifecycleState);
    }

    public static boolean isErrorPresent(Pair pair) {
        // Takes a raw Pair so ErrorPresentPredicate can call it; true when the second element is
        // non-null.
        return hasErrorPair(pair);
    }

    private static void handleRenewFailure(RequestCallback<Void> callback, Throwable error) {
        // Glia's authentication is cleared before the callback learns of the failure.
        Glia.clearAuthentication();
        GliaLogger.d(LOG_TAG, "Failed to renew authenticated visitor: " + error.getMessage());
        ActionRunner.notifyCallbackThrowable(callback, error);
    }

    private static void notifySuccess(RequestCallback<VisitorInfo> callback, VisitorInfoImpl it) {
        ActionRunner.notifySuccess(callback, it);
    }

    private static void notifyFailure(RequestCallback<VisitorInfo> callback, Throwable error) {
        ActionRunner.notifyCallbackThrowable(callback, error);
    }

    private static void notifyConsumer(Consumer<GliaException> callback) {
        ActionRunner.notifyCompleted(callback);
    }

    private static void notifyConsumerError(Consumer<GliaException> callback, Throwable error) {
        ActionRunner.notifyThrowable(callback, error);
    }

    private static void ignoreSubscription(Disposable disposable) {
    }

    public static void onSiteTokenSubscribe(Disposable disposable) {
        ignoreSubscription(disposable);
    }

    public static void onSiteTokenFailure(Throwable error) {
        logSiteTokenFailure(error);
    }

    public static Optional toOptionalSiteToken(SiteToken it) {
        // Raw Optional form of parseSiteToken: empty for a null or empty access token.
        return parseSiteToken(it);
    }
    // endregion
}
