/*
 * Combines two branding-repository calls into one MFA snapshot for the current user. Eligibility
 * is fetched first, and MFA status is fetched only after eligibility succeeds. The first failure
 * is returned as-is. When both succeed, the flags and reason details are merged into a Success.
 */
package life.league.sharedcommon.domain.usecase

import javax.inject.Inject
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.observability.model.BreadcrumbLevel
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository

class FetchUserMFAEnrollmentUseCase @Inject constructor(
    private val brandingInfoRepository: BrandingInfoRepository
) {

    /**
     * The defaults of -1 and an empty description apply only when this is built elsewhere. invoke
     * always copies both reason fields from the eligibility response.
     */
    data class MFAEnrollmentState(
        val isEligible: Boolean,
        val isMFAEnrolled: Boolean,
        val isNoLongerEffective: Boolean,
        val reasonCode: Int = -1,
        val reasonCodeDescription: String = ""
    )

    suspend operator fun invoke(): Outcome<MFAEnrollmentState> {

        /**
         * The calls run in sequence, so a failed eligibility call ends the use case without making
         * a second request.
         */
        return when (val userEligibility = brandingInfoRepository.getUserEligibility()) {
            is Failure ->
                return userEligibility

            is Success ->
                when (val mfaStatus = brandingInfoRepository.getUserMFAStatus()) {
                    is Failure ->
                        return mfaStatus
                    is Success -> {
                        // These locals feed only the breadcrumb below. The returned state reads
                        // the same values again from the two responses.
                        val isEligible = userEligibility.response.isUserEligible
                        val isMFAEnrolled = mfaStatus.response
                        val isNoLongerEffective = userEligibility.response.isUserNoLongerEffective
                        // The breadcrumb records the three flags but leaves out the reason code
                        // and its description.
                        Log.breadcrumb(BreadcrumbLevel.INFO, "message", "isEligible: $isEligible, isMfaEnrolled: $isMFAEnrolled, isNoLongerEffective: $isNoLongerEffective")
                        return Success(
                            MFAEnrollmentState(
                                isEligible = userEligibility.response.isUserEligible,
                                isMFAEnrolled = mfaStatus.response,
                                isNoLongerEffective = userEligibility.response.isUserNoLongerEffective,
                                reasonCode = userEligibility.response.reasonCode,
                                reasonCodeDescription = userEligibility.response.reasonCodeDescription
                            )
                        )
                    }
                }
        }
    }
}
