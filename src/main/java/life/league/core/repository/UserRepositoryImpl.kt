/*
 * Supplies the signed-in user's data to the app: profile, branding, config, feature flags and
 * locally stored flags, each as an Outcome, with most reads wrapped in a Flow that emits once.
 * Profile, config and feature flags come through delegates that are registered as sign-out
 * listeners alongside a persistent preferences cache that is cleared on sign-out. A socket
 * subscription started at construction invalidates the profile delegate's cache whenever a
 * "user_profile_set" message arrives. Writes that change the profile invalidate that cache and
 * then re-read through getUser, so callers receive the refreshed profile.
 */
package life.league.core.repository

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import life.league.core.analytics.AnalyticsTracker
import life.league.core.analytics.trackUserProfile
import life.league.core.api.acceptGinaConsent
import life.league.core.api.acceptMemberTerms
import life.league.core.api.getUserBrandingInfo
import life.league.core.api.setPostFTUXComplete
import life.league.core.api.setPostFTUXCompletedStep
import life.league.core.api.setUserProfile
import life.league.core.localdatasource.SessionPreferencesDataSource
import life.league.core.model.user.User
import life.league.core.model.user.UserBrandingInfo
import life.league.core.model.user.UserConfig
import life.league.core.model.user.UserFlags
import life.league.core.model.user.toUser
import life.league.core.model.user.toUserBrandingInfo
import life.league.core.util.Log
import life.league.core.util.SessionUtils
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.receiveSocketMessages

/**
 * The socket collector launched in init runs in socketListenerScope, by default a new scope on
 * backgroundDispatcher, and nothing in this class cancels it.
 */
class UserRepositoryImpl(
    context: Context,
    private val api: API,
    private val sessionUtils: SessionUtils,
    private val analyticsTracker: AnalyticsTracker,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val jsonAdapter: JsonAdapter,
    internal val userFeatureFlagsDelegate: UserFeatureFlagsDelegate = UserFeatureFlagsDelegate(api),
    internal val userProfileDelegate: UserProfileDelegate = UserProfileDelegate(api),
    private val userConfigDelegate: UserConfigDelegate = UserConfigDelegate(api),
    socketListenerScope: CoroutineScope = CoroutineScope(backgroundDispatcher),
) : UserRepository {
    /**
     * Built on first access, so a sign-out before any flag read or write still creates the data
     * source just to clear it.
     */
    private val persistentCache: SessionPreferencesDataSource by lazy {
        SessionPreferencesDataSource(context, "life.league.core.user_repository", sessionUtils)
    }

    init {
        sessionUtils.addSignOutListener(userFeatureFlagsDelegate)
        sessionUtils.addSignOutListener(userProfileDelegate)
        sessionUtils.addSignOutListener(userConfigDelegate)
        // The listener ignores both sign-out arguments and wipes every stored key, including the
        // user flags.
        sessionUtils.addSignOutListener { _, _ -> persistentCache.clear() }

        // A profile change pushed over the socket makes the cached profile stale
        socketListenerScope.launch {
            // The payload is typed Any and never read; only the arrival of a message matters.
            api.receiveSocketMessages<Any>("user_profile_set").collect {
                userProfileDelegate.invalidateCache()
            }
        }
    }

    override fun getCurrentUserId(): String? {
        return api.authenticator.userId
    }

    override fun getUser(): Flow<Outcome<User>> = flow {
        val outcome = when (val profile = userProfileDelegate.getUserProfile()) {
            is Success -> {
                // A mismatch is rejected only when a current user id is known: with id "a" and a
                // profile for "b" the flow emits Failure and skips the name and analytics updates,
                // while a null current id accepts any profile.
                if (getCurrentUserId() != null && profile.response.userId != getCurrentUserId()) {
                    Log.d(TAG, "UserRepository.GetUser() - Received user profile from a different user, not storing in cache", null, true)
                    Failure("UserRepository.GetUser() Error, received user profile from different user than the current one logged in")
                } else {
                    val user = profile.response.toUser()
                    // These side effects repeat on every collection that succeeds, not once per
                    // fetched profile.
                    sessionUtils.lastUserName = user.preferredFirstName()
                    analyticsTracker.trackUserProfile(user)
                    Success(user)
                }
            }
            is Failure -> {
                Log.e(TAG, "Error getting user config: $profile")
                profile
            }
        }

        emit(outcome)
    }

    /**
     * Only a Success is mapped to the domain model; a Failure is passed through unchanged.
     */
    override fun getUserBrandingInfo(platform: String): Flow<Outcome<UserBrandingInfo>> = flow {
        emit(
            when (val outcome = api.getUserBrandingInfo(platform)) {
                is Success -> Success(outcome.response.toUserBrandingInfo())
                is Failure -> outcome
            }
        )
    }

    override fun getUserConfig(): Flow<Outcome<UserConfig>> = flow {
        emit(userConfigDelegate.getUserConfig())
    }

    /**
     * Reads on backgroundDispatcher and yields null when no flags have been stored, because
     * defaultValue is null.
     */
    override suspend fun getUserFlags(): UserFlags? {
        return withContext(backgroundDispatcher) {
            persistentCache.getJsonable(
                clazz = UserFlags::class.java,
                jsonAdapter = jsonAdapter,
                key = KEY_USER_FLAGS,
                defaultValue = null,
                false,
                true,
            )
        }
    }

    override fun getUserFeatureFlag(key: String): Flow<Outcome<Boolean>> {
        return flow { emit(userFeatureFlagsDelegate.getUserFeatureFlag(key)) }
    }

    override fun getUserFeatureFlags(): Flow<Outcome<Map<String, Boolean>>> {
        return flow {
            // On success only the response's featureFlags map is emitted, not the whole response.
            userFeatureFlagsDelegate.getUserFeatureFlags()
                .mapSuccess { response -> response.featureFlags }
                .let { emit(it) }
        }
    }

    override suspend fun setPostFTUXCompletedStep(step: String, completed: Boolean): Outcome<Empty> {
        return api.setPostFTUXCompletedStep(step, completed)
    }

    /**
     * Writes under the same key that getUserFlags reads, so a later read returns these flags until
     * sign-out clears the cache.
     */
    override suspend fun setUserFlags(userFlags: UserFlags) {
        withContext(backgroundDispatcher) {
            persistentCache.putJsonable(
                clazz = UserFlags::class.java,
                jsonAdapter = jsonAdapter,
                key = KEY_USER_FLAGS,
                value = userFlags,
                false,
                true,
            )
        }
    }

    override suspend fun setUserGinaConsent(consented: String): Outcome<Empty> {
        return when (val outcome = api.acceptGinaConsent(consented)) {
            is Success -> Success(outcome.response)
            is Failure -> outcome
        }
    }

    override suspend fun setUserProfile(
        user: User,
        timeZoneTag: String?,
        completeFtux: Boolean,
    ): Outcome<User> {
        // A failed profile save returns at once, without invalidating the cache or touching FTUX.
        when (val outcome = api.setUserProfile(user, timeZoneTag)) {
            is Success -> {
                userProfileDelegate.invalidateCache()
                // The Outcome of marking FTUX complete is discarded, so a failure here doesn't
                // change what this method returns.
                if (completeFtux) api.setPostFTUXComplete(true)
            }
            is Failure -> return outcome
        }
        // The cache was invalidated above, so this takes the single emission of a fresh fetch,
        // which can still fail or be rejected as another user's profile.
        return getUser().first()
    }

    /**
     * As with setUserProfile, a successful acceptance invalidates the profile cache and returns
     * the re-fetched user, while a failure is returned unchanged.
     */
    override suspend fun setUserTermsAndConditions(termsAndConditions: String): Outcome<User> {
        return when (val outcome = api.acceptMemberTerms(termsAndConditions)) {
            is Success -> {
                userProfileDelegate.invalidateCache()
                getUser().first()
            }
            is Failure -> outcome
        }
    }

    override suspend fun updateUserLocale(locale: String): Outcome<User> {
        // A read-modify-write: the current profile is fetched, copied with only the locale
        // changed, then saved, so a failed fetch means nothing is written.
        return when (val result = getUser().first()) {
            is Failure -> result
            is Success -> {
                val user = result.response.copy(locale = locale)
                // The time zone tag and FTUX flag are left to setUserProfile's defaults.
                setUserProfile(user = user)
            }
        }
    }

    companion object {
        private const val KEY_USER_FLAGS = "user_flags"
        private const val TAG = "UserRepositoryImpl"
    }
}
