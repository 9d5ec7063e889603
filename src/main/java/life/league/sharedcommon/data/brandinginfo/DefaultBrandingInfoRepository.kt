/*
 * Fetches the user's branding and app-start details from the branding API and keeps the result in
 * a single cached field. Each repository getter answers from that cache. Every getter takes the
 * mutex and calls ensureAppInitDetails, which fetches only when the cache holds no successful
 * value. The getter then maps the cached Value, Failure or Uninitialized state to its own return
 * type. A failed fetch is cached but retried on the next call, while a successful one stays until
 * invalidateCache or sign-out resets it.
 */
package life.league.sharedcommon.data.brandinginfo

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import life.league.core.util.Log
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.observability.model.BreadcrumbLevel
import life.league.sharedcommon.data.brandinginfo.model.UserBrandingInfoResponse
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository
import life.league.sharedcommon.domain.brandinginfo.model.BrandingInfo
import life.league.sharedcommon.domain.brandinginfo.model.CaseManagementInfo
import life.league.sharedcommon.domain.brandinginfo.model.UserBrandingInfo
import life.league.sharedcommon.domain.brandinginfo.model.UserContentConfig
import life.league.sharedcommon.domain.brandinginfo.model.UserCurrentUbk
import life.league.sharedcommon.domain.brandinginfo.model.UserEligibilityInfo
import life.league.sharedcommon.domain.brandinginfo.model.UserEligibilityOption
import life.league.sharedcommon.domain.brandinginfo.model.UserQualifiers
import life.league.sharedcommon.masonry.widgets.caseManagement.mapToCohortType
import life.league.sharedcommon.util.signout.LeagueSignOutListener

/**
 * One instance is shared so every caller reads the same cache. The sign-out listener defaults to a
 * no-op lambda, so the class can be built without one.
 */
@Singleton
class DefaultBrandingInfoRepository @Inject constructor(
    private val brandingApi: UserBrandingApi,
    leagueSignOutListener: LeagueSignOutListener = LeagueSignOutListener { },
) : BrandingInfoRepository {

    // The cache has three states: Uninitialized before any fetch or after a reset, Failure after a
    // failed fetch, and Value after a successful one.
    sealed class AppInitDetailsResult {
        /**
         * Flattened copy of the fetched details. The three qualifier flags are stored one by one
         * and rebuilt into UserQualifiers by getUserQualifiers.
         */
        data class Value(
            val brandingInfo: UserBrandingInfo,
            val isUserMFAEnrolled: Boolean,
            val insuranceAdministeredByThirdParty: Boolean,
            val contentConfig: UserContentConfig,
            val userEligibility: UserEligibility,
            val userCurrentRegion: UserCurrentUbk,
            val userEligibilityOptions: List<UserEligibilityOption>,
            val enableLiveChat: Boolean,
            val chipUser: Boolean,
            val bririBexUser: Boolean,
            val caseManagementInfo: CaseManagementInfo
        ) : AppInitDetailsResult()

        /**
         * Holds the API error text and its cause, so the getters can pass both on inside an
         * Outcome Failure.
         */
        data class Failure(
            val message: String,
            val throwable: Throwable? = null
        ) : AppInitDetailsResult()

        data object Uninitialized : AppInitDetailsResult()
    }

    // isUserNoLongerEffective is derived from reasonCode when the cache is filled, and is true
    // only when the code equals NO_LONGER_EFFECTIVE_CODE.
    data class UserEligibility(
        val isUserEligible: Boolean,
        val isUserNoLongerEffective: Boolean,
        val reasonCode: Int,
        val reasonCodeDescription: String
    )

    // The methods here read and write this only while holding mutex, so a reset and a fetch never
    // interleave.
    internal var cachedAppInitDetailsResult: AppInitDetailsResult = AppInitDetailsResult.Uninitialized
    // A kotlinx Mutex is not reentrant. ensureAppInitDetails therefore must not take it again, and
    // no getter may call another getter while holding it, or the coroutine suspends forever.
    internal val mutex = Mutex()

    init {
        // Drop the cached details when the user signs out
        leagueSignOutListener.addOnSignOutListener(BrandingSignOutHandler(this))
    }

    // Never throws on a failed fetch. Both Failure and Uninitialized return six empty strings, so
    // callers cannot tell a failure from blank branding.
    suspend override fun getUserBrandingInfo(): UserBrandingInfo {
        // The lock is held across the fetch, so concurrent first callers wait. Once the first
        // caller stores a Value, the rest return it without a second network call.
        mutex.withLock {
            ensureAppInitDetails()
            return when (val result = cachedAppInitDetailsResult) {
                is AppInitDetailsResult.Value -> result.brandingInfo
                is AppInitDetailsResult.Failure -> EMPTY_USER_BRANDING_INFO
                // When ensureAppInitDetails returns, it has always assigned Value or Failure, so
                // this branch is not taken in practice.
                AppInitDetailsResult.Uninitialized -> EMPTY_USER_BRANDING_INFO
            }
        }
    }

    // Wraps the cached flag in Success, or passes the fetch error message and cause through as
    // Failure.
    suspend override fun getUserMFAStatus(): Outcome<Boolean> {
        mutex.withLock {
            ensureAppInitDetails()
            return when (val result = cachedAppInitDetailsResult) {
                is AppInitDetailsResult.Value -> Success(result.isUserMFAEnrolled)
                is AppInitDetailsResult.Failure -> Failure(
                    errorResponse = result.message,
                    throwable = result.throwable
                )
                // This is the same state that is not reached elsewhere, but here it throws
                // IllegalStateException with FATAL_ERROR instead of returning a default.
                AppInitDetailsResult.Uninitialized -> error(FATAL_ERROR)
            }
        }
    }

    // Unlike the Outcome getters, a cached Failure makes this throw IllegalStateException carrying
    // the API error message, so callers must expect an exception when the fetch fails.
    suspend override fun getUserQualifiers(): UserQualifiers {
        mutex.withLock {
            ensureAppInitDetails()
            return when (val result = cachedAppInitDetailsResult) {
                is AppInitDetailsResult.Value -> {
                    // Rebuilds the qualifiers from the three flags copied into Value, because the
                    // cache does not keep the original object.
                    UserQualifiers(
                        insuranceAdministeredByThirdParty = result.insuranceAdministeredByThirdParty,
                        chipUser = result.chipUser,
                        bririBexUser = result.bririBexUser
                    )
                }
                is AppInitDetailsResult.Failure -> {
                    error(result.message)
                }
                AppInitDetailsResult.Uninitialized -> error(UNINITIALIZED_ERROR)
            }
        }
    }

    // A failed fetch yields a default UserContentConfig instead of an error.
    suspend override fun getContentConfig(): UserContentConfig {
        mutex.withLock {
            ensureAppInitDetails()
            return when (val result = cachedAppInitDetailsResult) {
                is AppInitDetailsResult.Value -> result.contentConfig
                is AppInitDetailsResult.Failure -> UserContentConfig()
                AppInitDetailsResult.Uninitialized -> UserContentConfig() //cachedAppInitDetailsResult should never be Uninitialized
            }
        }
    }

    // Returns the UserEligibility built in ensureAppInitDetails. For example, reasonCode 11
    // arrives with isUserNoLongerEffective set to true.
    suspend override fun getUserEligibility(): Outcome<UserEligibility> {
        mutex.withLock {
            ensureAppInitDetails()
            return when (val result = cachedAppInitDetailsResult) {
                is AppInitDetailsResult.Value -> {
                    Success(result.userEligibility)
                }
                is AppInitDetailsResult.Failure -> {
                    Failure(
                        errorResponse = result.message,
                        throwable = result.throwable
                    )
                }
                AppInitDetailsResult.Uninitialized -> error(UNINITIALIZED_ERROR)
            }
        }
    }

    // The region is the mapped currentUbk, whose missing strings were already turned into empty
    // strings.
    suspend override fun getUserRegionUbk(): Outcome<UserCurrentUbk> {
        mutex.withLock {
            ensureAppInitDetails()
            return when (val result = cachedAppInitDetailsResult) {
                is AppInitDetailsResult.Value -> {
                    Success(result.userCurrentRegion)
                }
                is AppInitDetailsResult.Failure -> {
                    Failure(result.message, throwable = result.throwable)
                }
                AppInitDetailsResult.Uninitialized -> error(UNINITIALIZED_ERROR)
            }
        }
    }

    // A failed fetch reports live chat as off instead of raising an error.
    suspend override fun getLiveChatEligibility(): Boolean {
        mutex.withLock {
            ensureAppInitDetails()
            return when (val result = cachedAppInitDetailsResult) {
                is AppInitDetailsResult.Value -> result.enableLiveChat
                is AppInitDetailsResult.Failure -> false
                AppInitDetailsResult.Uninitialized -> error(UNINITIALIZED_ERROR)
            }
        }
    }

    // The list keeps the response order. An empty list in the response gives Success with an empty
    // list.
    suspend override fun getUserEligibilityOptions(): Outcome<List<UserEligibilityOption>> {
        mutex.withLock {
            ensureAppInitDetails()
            return when (val result = cachedAppInitDetailsResult) {
                is AppInitDetailsResult.Value -> Success(result.userEligibilityOptions)
                is AppInitDetailsResult.Failure -> Failure(result.message, throwable = result.throwable)
                AppInitDetailsResult.Uninitialized -> error(UNINITIALIZED_ERROR)
            }
        }
    }

    // Resets the cache and refetches under one lock, so no other getter can see the Uninitialized
    // state between the reset and the fetch. The Outcome tells whether the new fetch worked.
    override suspend fun invalidateCache(): Outcome<Empty> {
        mutex.withLock {
            // Without this reset, a cached Value would make ensureAppInitDetails return early and
            // no refetch would happen.
            cachedAppInitDetailsResult = AppInitDetailsResult.Uninitialized
            ensureAppInitDetails()
            return when (val result = cachedAppInitDetailsResult) {
                is AppInitDetailsResult.Value -> Success(Empty)
                is AppInitDetailsResult.Failure -> Failure(result.message, throwable = result.throwable)
                AppInitDetailsResult.Uninitialized -> error(UNINITIALIZED_ERROR)
            }
        }
    }

    // cohortType in the result was already converted by mapToCohortType when the cache was filled.
    suspend override fun getCaseManagementInfo(): Outcome<CaseManagementInfo> {
        mutex.withLock {
            ensureAppInitDetails()
            return when (val result = cachedAppInitDetailsResult) {
                is AppInitDetailsResult.Value -> Success(result.caseManagementInfo)
                is AppInitDetailsResult.Failure -> Failure(result.message, throwable = result.throwable)
                AppInitDetailsResult.Uninitialized -> error(UNINITIALIZED_ERROR)
            }
        }
    }

    // The caller must already hold mutex. Fetches when the cache is Uninitialized or Failure, so a
    // failed fetch is retried on every later call. If fetchUserBrandingInfo throws, the assignment
    // never runs, the previous state stays, and withLock releases the lock as the exception
    // propagates.
    private suspend fun ensureAppInitDetails() {
        when (cachedAppInitDetailsResult) {
            is AppInitDetailsResult.Value -> return
            AppInitDetailsResult.Uninitialized,
            is AppInitDetailsResult.Failure -> {
                val result = brandingApi.fetchUserBrandingInfo()
                cachedAppInitDetailsResult = when (result) {
                    is Failure -> {
                        // Logs a breadcrumb whose text is FETCH_ERROR with the API error text put
                        // in place of %s.
                        Log.breadcrumb(BreadcrumbLevel.ERROR, "message", FETCH_ERROR.format(result.errorResponse))
                        AppInitDetailsResult.Failure(
                            message = result.errorResponse,
                            throwable = result.throwable
                        )
                    }
                    is Success -> {

                        val domainContainer = result.response.toDomainBrandingInfo()
                        AppInitDetailsResult.Value(
                            brandingInfo = domainContainer.brandingInfo,
                            isUserMFAEnrolled = domainContainer.mfaEnrolled,
                            insuranceAdministeredByThirdParty = domainContainer.qualifiers.insuranceAdministeredByThirdParty,
                            contentConfig = domainContainer.contentConfig,
                            userCurrentRegion = domainContainer.currentUbk,
                            userEligibilityOptions = domainContainer.eligibilityOptions,
                            userEligibility = UserEligibility(
                                isUserEligible = domainContainer.eligibilityInfo.eligible,
                                isUserNoLongerEffective = domainContainer.eligibilityInfo.reasonCode.isNoLongerEffective(),
                                reasonCode = domainContainer.eligibilityInfo.reasonCode,
                                reasonCodeDescription = domainContainer.eligibilityInfo.reasonCodeDescription
                            ),
                            enableLiveChat = domainContainer.enableLiveChat,
                            chipUser = domainContainer.qualifiers.chipUser,
                            bririBexUser = domainContainer.qualifiers.bririBexUser,
                            caseManagementInfo = domainContainer.caseManagementInfo
                        )
                    }
                }
            }
        }
    }

    // For example, 11 gives true and any other code, such as 0, gives false.
    private fun Int.isNoLongerEffective(): Boolean {
        return this == NO_LONGER_EFFECTIVE_CODE
    }

    // Nullable groups such as brandingInfo, appMessaging and qualifiers are read through safe
    // calls, so a missing group yields empty strings or false for all its fields. contentConfig,
    // eligibilityInfo, currentUbk and caseManagement are read directly, with their string fields
    // defaulted by orEmpty. The disclaimer comes from appMessaging, not brandingInfo.
    // eligibilityOptions keeps its order and size, with each option mapped field by field.
    private fun UserBrandingInfoResponse.toDomainBrandingInfo(): BrandingInfo {
        return BrandingInfo(
            eligible = this.eligible,
            mfaEnrolled = this.mfaEnrolled,
            brandingInfo = UserBrandingInfo(
                brandingLogoUrl = this.brandingInfo?.brandingLogoUrl.orEmpty(),
                brandingLogoOptionalUrl = this.brandingInfo?.brandingLogoOptionalUrl.orEmpty(),
                brandingName = this.brandingInfo?.brandingName.orEmpty(),
                brandingMessage = this.brandingInfo?.brandingMessage.orEmpty(),
                brandingKey = this.brandingInfo?.brandingKey.orEmpty(),
                disclaimer = this.appMessaging?.disclaimer.orEmpty()
            ),
            qualifiers = UserQualifiers(
                insuranceAdministeredByThirdParty = this.qualifiers?.insuranceAdministeredByThirdParty ?: false,
                chipUser = this.qualifiers?.chipUser ?: false,
                bririBexUser = this.qualifiers?.bririBexUser ?: false
            ),
            contentConfig = UserContentConfig(
                benefits = this.contentConfig.benefits.orEmpty(),
                getCare = this.contentConfig.getCare.orEmpty(),
                home = this.contentConfig.home.orEmpty(),
                journey = this.contentConfig.journey.orEmpty(),
                support = this.contentConfig.support.orEmpty(),
            ),
            eligibilityInfo = UserEligibilityInfo(
                eligible = this.eligibilityInfo.eligible,
                reasonCode = this.eligibilityInfo.reasonCode,
                reasonCodeDescription = this.eligibilityInfo.reasonCodeDescription.orEmpty()
            ),
            currentUbk = UserCurrentUbk(
                planName = this.currentUbk.planName.orEmpty(),
                planType = this.currentUbk.planType.orEmpty(),
                groupNumber = this.currentUbk.groupNumber.orEmpty(),
                clientNumber = this.currentUbk.clientNumber.orEmpty(),
                brandUbk = this.currentUbk.brandUbk.orEmpty()
            ),
            eligibilityOptions = this.eligibilityOptions.map { option ->
                UserEligibilityOption(
                    planName = option.planName.orEmpty(),
                    planType = option.planType.orEmpty(),
                    groupNumber = option.groupNumber.orEmpty(),
                    clientNumber = option.clientNumber.orEmpty(),
                    brandUbk = option.brandUbk.orEmpty()
                )
            },
            enableLiveChat = this.enableLiveChat,
            caseManagementInfo = CaseManagementInfo(
                isEligible = this.caseManagement.eligible,
                cohortType = this.caseManagement.cohortType.mapToCohortType(),
            )
        )
    }

    private companion object {
        /**
         * The positional arguments fill all six UserBrandingInfo fields with empty strings, in
         * constructor order.
         */
        val EMPTY_USER_BRANDING_INFO = UserBrandingInfo("", "", "", "", "", "")

        /**
         * Thrown only by getUserMFAStatus when the cache is still Uninitialized after
         * ensureAppInitDetails.
         */
        const val FATAL_ERROR = "Something horribly happened, we've called ensureAppInitDetails, yet it's still Uninitialized"
        const val FETCH_ERROR = "Failed to fetch app init details eligibility %s"
        /**
         * Thrown by the other getters that raise an error for the same Uninitialized case.
         */
        const val UNINITIALIZED_ERROR = "Something horribly happened, we've called ensureAppInitDetails, yet it's still Uninitialized"
        /**
         * Only a reasonCode equal to this value sets isUserNoLongerEffective.
         */
        const val NO_LONGER_EFFECTIVE_CODE = 11
    }
}
