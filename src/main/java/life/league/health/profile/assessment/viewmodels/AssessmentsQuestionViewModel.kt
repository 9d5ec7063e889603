/*
 * Runs a step-by-step assessment flow. It keeps the current screen and the module of content
 * screens as Compose state, moves between screens in response to UI events, submits answers and
 * emits one-shot navigation effects. A CreateModelsAndGetCurrentScreen event has to arrive first,
 * because until storeModule has built the module and its first screen, most handlers do nothing
 * and Close just closes. On a question screen, Next and Complete submit answers through
 * updateAnswersUseCase, whose success callback stores them and then either advances or exits. On
 * other screens, these buttons advance directly. Click analytics run before the state changes, and
 * screen-view analytics run after.
 */
package life.league.health.profile.assessment.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.SingleLiveEvent
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.health.analytics.trackAssessmentBackClicked
import life.league.health.analytics.trackAssessmentCloseClicked
import life.league.health.analytics.trackAssessmentCompleteClicked
import life.league.health.analytics.trackAssessmentNextClicked
import life.league.health.analytics.trackBeginAssessment
import life.league.health.analytics.trackQuestionnaireCategoryIntroScreenView
import life.league.health.analytics.trackQuestionnaireIntroScreenView
import life.league.health.analytics.trackQuestionnaireScreenView
import life.league.health.model.assessmentmodels.AssessmentContentModel
import life.league.health.model.assessmentmodels.AssessmentError
import life.league.health.model.assessmentmodels.AssessmentIntroModel
import life.league.health.model.assessmentmodels.AssessmentQuestionModule
import life.league.health.model.assessmentmodels.BottomNavigationStateModel
import life.league.health.model.assessmentmodels.QuestionScreenModel
import life.league.health.model.assessmentmodels.QuestionScreenState
import life.league.health.model.assessmentmodels.TopicContentModel
import life.league.health.model.profile.Answers
import life.league.health.model.profile.Module
import life.league.health.model.profile.Question
import life.league.health.profile.assessment.usecases.CreateQuestionModelsUseCase
import life.league.health.profile.assessment.usecases.GetAssessmentAnalyticsDataUseCase
import life.league.health.profile.assessment.usecases.GetAssessmentScreenUseCase
import life.league.health.profile.assessment.usecases.UpdateAnswersUseCase

/**
 * Receives every UI action through handleEvent and reports results through currentScreenView and
 * viewEffect.
 */
class AssessmentsQuestionViewModel constructor(
    private val createQuestionModelsUseCase: CreateQuestionModelsUseCase,
    private val getAssessmentScreenUseCase: GetAssessmentScreenUseCase,
    private val updateAnswersUseCase: UpdateAnswersUseCase,
    private val assessmentAnalyticsDataUseCase: GetAssessmentAnalyticsDataUseCase,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Stays null until storeModule produces a first screen. Only this class replaces it, with a
     * new screen or a copy.
     */
    var currentScreenView: QuestionScreenState? by mutableStateOf(null)
        private set

    /**
     * Holds the content screens, indexed by each screen's viewIndex. updateModuleAnswers changes
     * its screen list in place when answers are saved.
     */
    private var assessmentQuestionModule: AssessmentQuestionModule? by mutableStateOf(null)

    /**
     * Delivers each navigation or error effect once. viewEffect exposes this same instance to the
     * UI.
     */
    private val mutableViewEffect = SingleLiveEvent<ViewEffect>()
    internal val viewEffect: SingleLiveEvent<ViewEffect> = mutableViewEffect

    private fun analyticsAssessmentCloseButtonClicked() {
        val currentScreenView = currentScreenView ?: return
        // Handlers call this before navigating, so the reported screen name is the screen being
        // left.
        val screenName = getAnalyticsScreenName(currentScreenView.content)
        val data = getCurrentQuestionModuleAnalyticsData()
        if (data != null) {
            analyticsTracker.trackAssessmentCloseClicked(
                data.moduleId,
                data.moduleType,
                data.category,
                data.currentQuestion,
                data.totalQuestions,
                data.questionnaireId,
                data.questionnaireTitle,
                screenName
            )
        }
    }

    private fun analyticsTrackBackButtonClicked() {
        val currentScreenView = currentScreenView ?: return
        val screenName = getAnalyticsScreenName(currentScreenView.content)
        val data = getCurrentQuestionModuleAnalyticsData()
        if (data != null) {
            analyticsTracker.trackAssessmentBackClicked(
                data.moduleId,
                data.moduleType,
                data.category,
                data.currentQuestion,
                data.totalQuestions,
                data.questionnaireId,
                data.questionnaireTitle,
                screenName
            )
        }
    }

    /**
     * Unlike the other click events, this reports no questionnaire id, title or screen name.
     */
    private fun analyticsTrackCompleteButtonClicked() {
        val data = getCurrentQuestionModuleAnalyticsData()
        if (data != null) {
            analyticsTracker.trackAssessmentCompleteClicked(
                data.moduleId,
                data.moduleType,
                data.category,
                data.currentQuestion,
                data.totalQuestions,
            )
        }
    }

    private fun analyticsTrackNextButtonClicked() {
        val currentScreenView = currentScreenView ?: return
        val data = getCurrentQuestionModuleAnalyticsData()
        // On the intro screen, Next is reported as the start of the assessment instead of as a
        // Next click.
        if (currentScreenView.content is AssessmentIntroModel) {
            trackBeginAssessment(data)
            return
        }

        val screenName = getAnalyticsScreenName(currentScreenView.content)
        if (data != null) {
            analyticsTracker.trackAssessmentNextClicked(
                data.moduleId,
                data.moduleType,
                data.category,
                data.currentQuestion,
                data.totalQuestions,
                data.questionnaireId,
                data.questionnaireTitle,
                screenName
            )
        }
    }

    /**
     * Any other content type gives an empty screen name.
     */
    private fun getAnalyticsScreenName(model: AssessmentContentModel): String = when (model) {
        is AssessmentIntroModel -> "assessment questionnaire intro"
        is QuestionScreenModel -> "assessment questionnaire"
        is TopicContentModel -> "assessment questionnaire category"
        else -> ""
    }

    /**
     * Returns null unless both the module and a current screen exist. In that case every tracking
     * helper sends nothing.
     */
    private fun getCurrentQuestionModuleAnalyticsData(): AssessmentAnalyticsData? {
        return assessmentQuestionModule?.let { module ->
            currentScreenView?.let { screen ->
                assessmentAnalyticsDataUseCase(module, screen)
            }
        }
    }

    private fun handleAssessmentExit() {
        assessmentQuestionModule?.let {
            // Destinations are checked in this order: outcomes, success screen, redirect, close.
            // For example, a module with outcomeEnabled true and a successScreen set goes to
            // outcomes. The redirect here is checked only for null. With no module, no effect is
            // emitted.
            mutableViewEffect.value = when {
                it.outcomeEnabled -> ViewEffect.NavigateToOutcomes(
                    it.id,
                    it.activityId,
                    it.campaignId
                )
                it.successScreen != null -> ViewEffect.NavigateToSuccessScreen(
                    it.id,
                    it.type,
                    it.completionPoints,
                    it.successScreen
                )
                it.redirectUrl != null -> ViewEffect.NavigateToDeeplink(it.redirectUrl)
                else -> ViewEffect.Close
            }
        }
    }

    private fun handleBackButtonCLick() {
        // Tracked before the screen is replaced, so the event describes the screen being left.
        analyticsTrackBackButtonClicked()
        val currentScreenView = currentScreenView ?: return
        val assessmentModule = assessmentQuestionModule ?: return
        // Clamped at the first screen. At viewIndex 0 the index stays 0, and that screen is
        // fetched again with showLoader true.
        val index = maxOf(currentScreenView.viewIndex - 1, 0)
        this.currentScreenView =
            getAssessmentScreenUseCase(assessmentModule, index, showLoader = true)
        trackAssessmentScreenView()
    }

    private fun handleCloseButtonNavigation() {
        analyticsAssessmentCloseButtonClicked()
        // With no module yet, Close leaves at once.
        val assessmentModule = assessmentQuestionModule ?: run {
            mutableViewEffect.value = ViewEffect.Close
            return
        }
        if (assessmentModule.exitScreen != null) {
            // The exit screen model depends on the current position and falls back to index 0 when
            // there is no screen.
            val exitScreen = assessmentModule.getExitScreenModel(currentScreenView?.viewIndex ?: 0)
            if (exitScreen != null) {
                mutableViewEffect.value = ViewEffect.NavigateToExitScreen(exitScreen)
            } else {
                // No exit screen for this position, so just close
                mutableViewEffect.value = ViewEffect.Close
            }
        } else {
            val redirectUrl = assessmentModule.redirectUrl
            // A redirect is followed only when it is neither null nor empty. Otherwise the flow
            // simply closes.
            mutableViewEffect.value = if (redirectUrl.isNotNullOrEmpty()) {
                ViewEffect.NavigateToDeeplink(redirectUrl)
            } else {
                ViewEffect.Close
            }
        }
    }

    private fun handleError(e: AssessmentError?) {
        // A null error gives an empty reason. The loading state is reset so the Next button leaves
        // its loading state.
        mutableViewEffect.value = ViewEffect.Error(e?.reason ?: "")
        toggleLoading(false)
    }

    private fun handleForwardNavigation(isComplete: Boolean) {
        if (isComplete) {
            analyticsTrackCompleteButtonClicked()
        } else {
            analyticsTrackNextButtonClicked()
        }
        // Question screens submit their answers before moving on
        if (currentScreenView?.content is QuestionScreenModel) {
            // For a question screen, the screen changes only in the success callback chosen by
            // isComplete. A failure stays on the same screen.
            updateAnswersOnBE(isComplete)
        } else {
            showNextView()
        }
    }

    private fun showNextView() {
        val currentScreenView = currentScreenView ?: return
        val assessmentModule = assessmentQuestionModule ?: return
        // Clamped to the last screen. With 5 screens and viewIndex 4, min(5, 4) keeps index 4, so
        // Next on the last screen re-fetches it.
        val index = minOf(currentScreenView.viewIndex + 1, assessmentModule.contentScreens.size - 1)
        this.currentScreenView =
            getAssessmentScreenUseCase(assessmentModule, index, showLoader = false)
        trackAssessmentScreenView()
    }

    private fun storeModule(
        module: Module,
        campaignId: String,
        activityId: String,
        retakeAssessment: Boolean
    ) {
        // The models are only built once per view model
        if (currentScreenView == null) {
            // Repeated create events are ignored once a screen exists. If the use case returns
            // null, currentScreenView stays null, so a later event tries again.
            assessmentQuestionModule =
                createQuestionModelsUseCase(module, campaignId, activityId, retakeAssessment)
            assessmentQuestionModule?.let {
                currentScreenView = getAssessmentScreenUseCase(it, showLoader = false)
                trackAssessmentScreenView()
            }
        }
    }

    private fun toggleLoading(isLoading: Boolean) {
        val currentScreenView = currentScreenView ?: return
        // Only the bottom button state changes. The content and viewIndex are kept.
        this.currentScreenView = currentScreenView.copy(
            bottomNavigationStateModel = if (isLoading) {
                BottomNavigationStateModel.NEXT_LOADING
            } else {
                BottomNavigationStateModel.NEXT
            }
        )
    }

    private fun trackAssessmentScreenView() {
        val currentScreenView = currentScreenView ?: return
        val data = getCurrentQuestionModuleAnalyticsData()
        // There is no else branch, so other content types send no screen-view event.
        when (currentScreenView.content) {
            is AssessmentIntroModel -> trackQuestionnaireIntroScreenView(data)
            is TopicContentModel -> trackCategoryIntroScreenView(data)
            is QuestionScreenModel -> trackQuestionnaireScreenView(data)
        }
    }

    private fun trackBeginAssessment(data: AssessmentAnalyticsData?) {
        if (data != null) {
            analyticsTracker.trackBeginAssessment(data.moduleId, data.moduleType)
        }
    }

    private fun trackCategoryIntroScreenView(data: AssessmentAnalyticsData?) {
        if (data != null) {
            analyticsTracker.trackQuestionnaireCategoryIntroScreenView(
                data.moduleId,
                data.moduleType,
                data.category ?: ""
            )
        }
    }

    private fun trackQuestionnaireIntroScreenView(data: AssessmentAnalyticsData?) {
        if (data != null) {
            analyticsTracker.trackQuestionnaireIntroScreenView(data.moduleId, data.moduleType)
        }
    }

    private fun trackQuestionnaireScreenView(data: AssessmentAnalyticsData?) {
        if (data != null) {
            analyticsTracker.trackQuestionnaireScreenView(
                data.moduleId,
                data.moduleType,
                data.category ?: "",
                data.currentQuestion,
                data.totalQuestions,
                data.questionnaireId,
                data.questionnaireTitle
            )
        }
    }

    private fun updateAnswer(question: Question, answers: Answers) {
        // Only answers that differ from the stored ones are marked pending and saved locally.
        // Equal answers are ignored, and nothing is sent until Next or Complete.
        if (answers != question.userAnswers) {
            answers.pendingSubmission = true
            updateModuleAnswers(answers)
        }
    }

    /**
     * Success callback for Complete. It stores the returned answers, clears loading and then picks
     * the exit destination.
     */
    private fun updateAnswersAndCompleteAssessment(answers: Answers) {
        updateModuleAnswers(answers)
        toggleLoading(false)
        handleAssessmentExit()
    }

    /**
     * Success callback for Next. It stores the answers, clears loading and then moves one screen
     * forward.
     */
    private fun updateAnswersAndNavigateForward(answers: Answers) {
        updateModuleAnswers(answers)
        toggleLoading(false)
        showNextView()
    }

    private fun updateAnswersOnBE(completesAssessment: Boolean) {
        // Returns without loading or submitting if the question has no answers yet. A Next press
        // then sends only its analytics.
        val screen = currentScreenView?.content as? QuestionScreenModel ?: return
        val module = assessmentQuestionModule ?: return
        val answers = screen.question.userAnswers ?: return
        // Loading is shown before the request and cleared only in the success callbacks or in
        // handleError.
        toggleLoading(true)
        // The callback is chosen from completesAssessment, so one request path serves both Next
        // and Complete.
        updateAnswersUseCase(
            questionId = screen.question.id,
            moduleId = module.id,
            answers = answers,
            campaignId = module.campaignId,
            activityId = module.activityId,
            onSuccess = if (completesAssessment) {
                ::updateAnswersAndCompleteAssessment
            } else {
                ::updateAnswersAndNavigateForward
            },
            onFailed = ::handleError
        )
    }

    /**
     * Writes the answers onto the current question, puts the screen back at its viewIndex in the
     * module and rebuilds currentScreenView from the module. The UI then sees the stored answers.
     * Nothing changes unless the current screen is a question screen.
     */
    private fun updateModuleAnswers(answers: Answers) {
        val currentScreenView = currentScreenView ?: return
        val currentScreen = currentScreenView.content as? QuestionScreenModel ?: return
        currentScreen.question.userAnswers = answers
        val module = assessmentQuestionModule ?: return
        module.contentScreens[currentScreenView.viewIndex] = currentScreen
        assessmentQuestionModule = module
        this.currentScreenView =
            getAssessmentScreenUseCase(module, currentScreenView.viewIndex, showLoader = false)
    }

    /**
     * Single entry point for UI events. Each event is routed to exactly one handler.
     */
    internal fun handleEvent(event: ViewEvent) {
        when (event) {
            // Back is reported even when there is no screen or module. The handler returns early
            // only after tracking.
            ViewEvent.BackButton -> handleBackButtonCLick()
            ViewEvent.Close -> handleCloseButtonNavigation()
            ViewEvent.NextButton -> handleForwardNavigation(false)
            is ViewEvent.AnswersUpdated -> updateAnswer(event.question, event.answers)
            ViewEvent.CompleteButton -> handleForwardNavigation(true)
            is ViewEvent.CreateModelsAndGetCurrentScreen -> storeModule(
                event.module,
                event.campaignId,
                event.activityId,
                event.retakeAssessment
            )
        }
    }
}
