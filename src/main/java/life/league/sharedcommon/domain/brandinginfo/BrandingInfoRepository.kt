/*
 * Declares suspend reads of the signed-in user's init details, plus a cache reset. Six of them
 * return an Outcome that carries failure as a value, while four return plain values with no
 * failure branch in their type.
 */
package life.league.sharedcommon.domain.brandinginfo

import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import life.league.sharedcommon.data.brandinginfo.DefaultBrandingInfoRepository
import life.league.sharedcommon.domain.brandinginfo.model.CaseManagementInfo
import life.league.sharedcommon.domain.brandinginfo.model.UserBrandingInfo
import life.league.sharedcommon.domain.brandinginfo.model.UserContentConfig
import life.league.sharedcommon.domain.brandinginfo.model.UserCurrentUbk
import life.league.sharedcommon.domain.brandinginfo.model.UserEligibilityOption
import life.league.sharedcommon.domain.brandinginfo.model.UserQualifiers

/**
 * The Kotlin form of BrandingInfoRepository.java (which holds it in compiled form, with the
 * documentation of each member): the app init details of the signed-in user.
 */
interface BrandingInfoRepository {
    suspend fun getUserRegionUbk(): Outcome<UserCurrentUbk>
    /**
     * GetLiveChatEligibilityUseCase reaches this only when the live chat icon flag is on.
     */
    suspend fun getLiveChatEligibility(): Boolean
    suspend fun getUserBrandingInfo(): UserBrandingInfo
    suspend fun getUserMFAStatus(): Outcome<Boolean>
    suspend fun invalidateCache(): Outcome<Empty>
    /**
     * Its result type is nested in DefaultBrandingInfoRepository, so this interface depends on
     * that class.
     */
    suspend fun getUserEligibility(): Outcome<DefaultBrandingInfoRepository.UserEligibility>
    suspend fun getCaseManagementInfo(): Outcome<CaseManagementInfo>
    suspend fun getUserEligibilityOptions(): Outcome<List<UserEligibilityOption>>
    suspend fun getUserQualifiers(): UserQualifiers
    suspend fun getContentConfig(): UserContentConfig
}
