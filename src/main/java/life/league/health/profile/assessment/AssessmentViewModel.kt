/*
 * Loads a health profile module for an assessment and exposes it through two state flows, and can
 * send a request marking onboarding as complete. initAssessmentData starts the fetch. On success
 * the module flow becomes Loaded and determineFlow picks which assessment path to show and
 * publishes it. On failure the error is logged, the module flow becomes Failed, and the assessment
 * flow is left unchanged. storeInitialData sets the ids separately and must run before moduleId is
 * read.
 */
package life.league.health.profile.assessment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.dashboard.presentation.aboutdatatype.component.LoadingStateFlows
import life.league.health.R
import life.league.health.logger.HealthProfileLogger
import life.league.health.model.profile.Module
import life.league.health.profile.assessment.repositories.AssessmentsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class AssessmentViewModel(private val repo: AssessmentsRepository) : ViewModel() {

    companion object {
        private const val TAG = "AssessmentViewModel"
    }

    /**
     * Reading this before storeInitialData throws, because it is lateinit.
     */
    lateinit var moduleId: String
        private set

    var campaignId: String = ""
        private set

    var activityId: String = ""
        private set

    private val mutableModule: MutableStateFlow<State<Module>> = LoadingStateFlows.createLoadingFlow()
    /**
     * Only determineFlow writes this flow, and only with Loaded. Nothing here resets it, so a
     * later fetch leaves the earlier result visible until it succeeds.
     */
    private val mutableAssessmentFlow: MutableStateFlow<State<AssessmentFlowsResponse>>
        = LoadingStateFlows.createLoadingFlow()

    enum class AssessmentFlows {
        GENERIC_ASSESSMENT, SKIP_ONBOARDING_QUESTIONS
    }

    private fun getHealthProfileModule(moduleId: String) {
        // Reset on every call so observers see a refetch as loading again.
        mutableModule.value = Loading()
        // The flow is obtained before launching so the repository call happens synchronously
        val flow = repo.getHealthProfileModule(moduleId)
        viewModelScope.launch(viewModelScope.coroutineContext) {
            flow.collect { callback ->
                when (callback) {
                    is Success -> {
                        mutableModule.value = Loaded(callback.response)
                        // Runs only on success, so a failed fetch never publishes an assessment
                        // flow.
                        determineFlow(callback.response)
                    }

                    is Failure -> {
                        HealthProfileLogger.e(TAG, "Error occurred while getting health profile for module: $moduleId"
                                + "\nerror: ${callback.errorResponse}", callback.throwable)
                        // Failed carries a string resource id rather than the error, which is only
                        // logged.
                        mutableModule.value = Failed(R.string.hp_load_module_error)
                    }
                }
            }
        }
    }

    fun completeOnboarding(moduleId: String){
        // The request runs and is forgotten: its result is only logged and changes no state.
        val flow = repo.completeOnboarding(moduleId)
        viewModelScope.launch(viewModelScope.coroutineContext) {
            flow.collect { callback ->
                when (callback) {
                    is Success -> {
                        HealthProfileLogger.d(TAG, "Onboarding seen for :$moduleId")
                    }

                    is Failure -> {
                        HealthProfileLogger.e(TAG, "Error completing onboarding for module :$moduleId \n ${callback.errorResponse}", callback.throwable)
                    }
                }
            }
        }
    }

    internal fun determineFlow(data: Module) {
        // Cases are checked in order. Onboarding pages present with index 0 gives
        // GENERIC_ASSESSMENT. No pages with index 0, or any index such as 3, gives
        // SKIP_ONBOARDING_QUESTIONS. An index of -1 gives null.
        val flows = when {
            data.onboardingPages.isNotEmpty() && data.currentQuestionIndex == 0 -> {
                AssessmentFlows.GENERIC_ASSESSMENT
            }
            data.currentQuestionIndex >= 0 -> {
                AssessmentFlows.SKIP_ONBOARDING_QUESTIONS
            }
            else -> {
                HealthProfileLogger.e(TAG, "Unable to determine flow for assessment module id: ${data.id}")
                // A null choice is still published as Loaded, so observers must handle a null
                // assessmentFlows.
                null
            }
        }

        val response = AssessmentFlowsResponse(flows, data)
        mutableAssessmentFlow.value = Loaded(response)
    }

    internal fun getAssessmentFlow(): StateFlow<State<AssessmentFlowsResponse>> = mutableAssessmentFlow

    internal fun getModule(): StateFlow<State<Module>> = mutableModule

    /**
     * Taken from the assessment flow, not from mutableModule, so this is null until a fetch has
     * succeeded.
     */
    internal val loadedModule: Module?
        get() {
            return if (getAssessmentFlow().value is Loaded) {
                (getAssessmentFlow().value as Loaded<AssessmentFlowsResponse>).data.module
            } else {
                null
            }
        }

    data class AssessmentFlowsResponse(
        val assessmentFlows: AssessmentFlows?,
        val module: Module
    )


    fun initAssessmentData(moduleId: String) {
        getHealthProfileModule(moduleId)
    }

    /**
     * This only stores the ids. It does not start a load, so initAssessmentData must still be
     * called.
     */
    fun storeInitialData(moduleId: String, campaignId: String, activityId: String){
        this.moduleId = moduleId
        this.campaignId = campaignId
        this.activityId = activityId
    }
}
