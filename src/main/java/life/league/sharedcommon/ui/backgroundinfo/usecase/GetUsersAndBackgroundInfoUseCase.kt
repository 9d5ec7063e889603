/*
 * Loads the user's demographics and background info from the health services repository at the
 * same time, and merges the two responses into one UsersAndBackgroundInfo when both succeed. The
 * demographics response is mapped to user and dependent info, and the background response to
 * selection info. Any failure is logged and turned into a Failure that carries a fixed message.
 */
package life.league.sharedcommon.ui.backgroundinfo.usecase

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import life.league.healthservices.domain.repository.HealthServicesRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.sharedcommon.ui.backgroundinfo.model.UsersAndBackgroundInfo
import life.league.sharedcommon.ui.backgroundinfo.model.toUserAndDependentInfo
import life.league.sharedcommon.ui.backgroundinfo.model.toUserSelectionInfo
import life.league.sharedcommon.ui.util.logApiFailure

class GetUsersAndBackgroundInfoUseCase @Inject constructor(
    private val repository: HealthServicesRepository,
) {

    /**
     * coroutineScope waits for both async children, so the function returns only after both calls
     * finish. An exception thrown in either child cancels the other one and passes to the caller.
     */
    suspend operator fun invoke(): Outcome<UsersAndBackgroundInfo> = coroutineScope {
        val demographicsDeferred = async { repository.getUserDemographics() }
        val backgroundInfoDeferred = async { repository.getUserBackgroundInfo() }

        val backgroundInfoOutcome = backgroundInfoDeferred.await()
        val demographicsOutcome = demographicsDeferred.await()

        // The branch order sets priority: if both calls fail, only the demographics failure is
        // logged and returned.
        return@coroutineScope when {
            demographicsOutcome is Success && backgroundInfoOutcome is Success -> {
                val demographicsResponse = demographicsOutcome.response
                val backgroundInfoResponse = backgroundInfoOutcome.response
                Success(UsersAndBackgroundInfo(
                    demographicsResponse.toUserAndDependentInfo(),
                    backgroundInfoResponse.toUserSelectionInfo()
                ))
            }

            demographicsOutcome is Failure -> {
                logApiFailure(TAG, ERROR_DEMOGRAPHICS_INFO, demographicsOutcome)
                Failure(ERROR_DEMOGRAPHICS_INFO)
            }

            backgroundInfoOutcome is Failure -> {
                logApiFailure(TAG, ERROR_BACKGROUND_INFO, backgroundInfoOutcome)
                Failure(ERROR_BACKGROUND_INFO)
            }

            else -> {
                Failure(ERROR_API_FAILURE)
            }
        }
    }

    /**
     * These messages become the Failure payload that callers see, and TAG labels the logged
     * failures.
     */
    private companion object {
        const val TAG = "GetUsersAndBackgroundInfoUseCase"
        const val ERROR_DEMOGRAPHICS_INFO =
            "Error in loading user demographics info"
        const val ERROR_BACKGROUND_INFO =
            "Error in loading user background info"
        const val ERROR_API_FAILURE =
            "Error in loading users and background info"
    }

}
