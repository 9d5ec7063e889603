/*
 * Declares the user data operations. Reads of user, branding, config and feature flags return
 * Flows of Outcome. Flag storage and profile, consent, terms, locale and onboarding-step updates
 * are suspend calls that return a single result.
 */
package life.league.core.repository

import kotlinx.coroutines.flow.Flow
import life.league.core.model.user.User
import life.league.core.model.user.UserBrandingInfo
import life.league.core.model.user.UserConfig
import life.league.core.model.user.UserFlags
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

interface UserRepository {
    fun getCurrentUserId(): String?
    fun getUser(): Flow<Outcome<User>>
    /**
     * Callers that omit platform request the "android" branding.
     */
    fun getUserBrandingInfo(platform: String = "android"): Flow<Outcome<UserBrandingInfo>>
    fun getUserConfig(): Flow<Outcome<UserConfig>>
    fun getUserFeatureFlag(flagName: String): Flow<Outcome<Boolean>>
    /**
     * Each entry maps a flag name to whether it is enabled.
     */
    fun getUserFeatureFlags(): Flow<Outcome<Map<String, Boolean>>>

    suspend fun getUserFlags(): UserFlags?
    suspend fun setUserFlags(userFlags: UserFlags)

    suspend fun setUserGinaConsent(consent: String): Outcome<Empty>
    suspend fun setUserTermsAndConditions(termsFirstAccepted: String): Outcome<User>

    /**
     * profilePhotoPath defaults to null and sendPostRequest to true.
     */
    suspend fun setUserProfile(
        user: User,
        profilePhotoPath: String? = null,
        sendPostRequest: Boolean = true
    ): Outcome<User>

    suspend fun updateUserLocale(locale: String): Outcome<User>

    suspend fun setPostFTUXCompletedStep(completedStep: String, repopulateUserProfile: Boolean): Outcome<Empty>
}
