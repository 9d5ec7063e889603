/*
 * Classifies the user as single- or multi-region by fetching eligibility options and then the
 * current region record from the branding repository, one after the other. If the first call
 * fails, the second is skipped. Either failure comes back as a new Failure carrying the same error
 * response and throwable. When both succeed, the result is Single, or Multi with the current plan
 * name.
 */
package life.league.sharedcommon.masonry.widgets.region.usecase

import javax.inject.Inject
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository

internal class GetUserCurrentRegionPlanNameUseCase @Inject constructor(
    private val brandingInfoRepository: BrandingInfoRepository,
) {

    sealed interface UserRegionStatus {
        data object Single : UserRegionStatus
        data class Multi(val planName: String) : UserRegionStatus
    }

    suspend operator fun invoke(): Outcome<UserRegionStatus> {
        val userEligibilityOptionsResult = brandingInfoRepository.getUserEligibilityOptions()

        // Returning from the Failure branch lets the compiler treat the result as Success below,
        // which is what makes the response read further down compile.
        when (userEligibilityOptionsResult) {
            is Failure -> {
                return Failure(
                    errorResponse = userEligibilityOptionsResult.errorResponse,
                    throwable = userEligibilityOptionsResult.throwable,
                )
            }

            is Success -> {
                // Continue
            }
        }

        val userCurrentUbkResult = brandingInfoRepository.getUserRegionUbk()
        when (userCurrentUbkResult) {
            is Failure -> {
                return Failure(
                    errorResponse = userCurrentUbkResult.errorResponse,
                    throwable = userCurrentUbkResult.throwable,
                )
            }

            is Success -> {
                // Continue
            }
        }

        val userEligibilityOptions = userEligibilityOptionsResult.response
        val currentUserUbk = userCurrentUbkResult.response

        return Success(
            if (userEligibilityOptions.size > 1 && currentUserUbk.brandUbk.isNotBlank()) {
                UserRegionStatus.Multi(planName = currentUserUbk.planName)
            } else {
                UserRegionStatus.Single
            },
        )
    }
}
