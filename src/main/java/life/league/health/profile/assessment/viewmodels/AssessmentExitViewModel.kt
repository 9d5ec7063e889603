/*
 * Sends an assessment exit to the repository on a background dispatcher and turns each result into
 * a Boolean event for observers, with a log line either way. It also decides whether earned points
 * should be shown, combining a global configuration flag with the completion state and the point
 * count.
 */
package life.league.health.profile.assessment.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import life.league.core.base.SingleLiveEvent
import life.league.health.init.Assessments
import life.league.health.logger.HealthProfileLogger
import life.league.health.profile.assessment.repositories.AssessmentsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class AssessmentExitViewModel(
    private val repo: AssessmentsRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    companion object {
        private const val TAG = "AssessmentExitViewModel"
    }

    /**
     * Gets true when the repository emits Success and false when it emits Failure.
     */
    val exitAssessment = SingleLiveEvent<Boolean>()
    /**
     * Read from the global configuration on every access, so a changed setting applies to the next
     * check.
     */
    private val earnPointsFromProfileBuilder
        get() = Assessments.configuration.assessmentSettings.earnPointsFromProfileBuilder

    fun notifyBackendAssessmentExit(moduleId: String) {
        viewModelScope.launch(dispatcher) {
            repo.exitAssessment(moduleId).collect { state ->
                when (state) {
                    is Success -> {
                        // postValue is needed because collection runs on the injected dispatcher,
                        // which is IO by default and not the main thread.
                        exitAssessment.postValue(true)
                        HealthProfileLogger.d(TAG, "Assessment exit for :$moduleId")
                    }

                    is Failure -> {
                        exitAssessment.postValue(false)
                        HealthProfileLogger.e(TAG, "Assessment exit  api called failed :$moduleId ")
                    }
                }
            }
        }
    }

    /**
     * Example: with the flag on, isCompleted false and earnedPoints 5, this gives true, while
     * isCompleted true or earnedPoints 0 gives false.
     */
    internal fun shouldDisplayEarnedPoints(isCompleted: Boolean, earnedPoints: Int): Boolean {
        return earnPointsFromProfileBuilder
                && isCompleted.not()
                && earnedPoints > 0
    }
}
