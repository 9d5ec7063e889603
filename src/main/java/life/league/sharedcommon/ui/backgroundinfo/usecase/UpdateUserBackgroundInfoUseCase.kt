/*
 * Submits a background info response through the repository and maps the returned response to user
 * selection info. A failed submission is logged and replaced by a Failure with a fixed message, so
 * callers never receive the repository's own failure.
 */
package life.league.sharedcommon.ui.backgroundinfo.usecase

import javax.inject.Inject

import life.league.healthservices.api.models.BackgroundInfoResponse
import life.league.healthservices.domain.repository.HealthServicesRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.sharedcommon.ui.backgroundinfo.model.UserBackgroundInfo
import life.league.sharedcommon.ui.backgroundinfo.model.toUserSelectionInfo
import life.league.sharedcommon.ui.util.logApiFailure

class UpdateUserBackgroundInfoUseCase @Inject constructor(
    private val repository: HealthServicesRepository,
) {
    suspend operator fun invoke(response: BackgroundInfoResponse): Outcome<UserBackgroundInfo> {
        // The when has no else branch, so it compiles only because Success and Failure cover every
        // Outcome the repository can return.
        return when (val backgroundInfoOutcome = repository.submitBackgroundInfo(response)) {
            is Success -> {
                Success(backgroundInfoOutcome.response.toUserSelectionInfo())
            }

            is Failure -> {
                logApiFailure(TAG, ERROR_BACKGROUND_INFO, backgroundInfoOutcome)
                Failure(ERROR_BACKGROUND_INFO)
            }
        }
    }

    private companion object {
        const val TAG = "UpdateUserBackgroundInfoUseCase"

        const val ERROR_BACKGROUND_INFO =
            "Error in updating user background info"
    }
}
