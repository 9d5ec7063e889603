/*
 * Runs the question flow of one assessment. When the view is created, the module and ids held by
 * the nav-graph view model go to the question view model, which builds the screens. Compose then
 * draws whatever screen that view model exposes. Taps, answer changes and system back go back to
 * it as ViewEvents. One-off ViewEffects, observed on the view lifecycle, open the exit, outcome,
 * friction or completion screens, follow a deeplink, show an error dialog or leave the assessment
 * graph. The content area picks the intro, topic or question layout from the runtime type of the
 * content model.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import life.league.core.extension.displayAlertDialog
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.R
import life.league.health.init.assessmentsNavGraphViewModel
import life.league.health.init.assessmentsViewModel
import life.league.health.model.assessmentmodels.ExitScreenModel
import life.league.health.model.profile.SuccessScreen
import life.league.health.profile.assessment.AssessmentViewModel
import life.league.health.profile.assessment.viewmodels.AssessmentsQuestionViewModel
import life.league.health.profile.assessment.viewmodels.ViewEffect
import life.league.health.profile.assessment.viewmodels.ViewEvent
import theme.dividerModifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.model.assessmentmodels.AssessmentContentModel
import life.league.health.model.assessmentmodels.AssessmentIntroModel
import life.league.health.model.assessmentmodels.ContentAlign
import life.league.health.model.assessmentmodels.QuestionScreenModel
import life.league.health.model.assessmentmodels.TopicContentModel
import life.league.health.model.profile.Answers
import life.league.health.model.profile.Question
import life.league.health.profile.assessment.ui.views.AssessmentBottomNavigationBar
import life.league.health.profile.assessment.ui.views.AssessmentIntroScreen
import life.league.health.profile.assessment.ui.views.AssessmentQuestionView
import life.league.health.profile.assessment.ui.views.AssessmentTopBarViewView
import life.league.health.profile.assessment.ui.views.AssessmentTopicScreen
import life.league.health.profile.assessment.ui.views.CrossSlide

class AssessmentQuestionFragment : Fragment() {
    /**
     * Screen state and event handling live here. parentViewModel, looked up for the assessment nav
     * graph id, only supplies the loaded module and the campaign and activity ids.
     */
    private val viewModel: AssessmentsQuestionViewModel by assessmentsViewModel()
    private val parentViewModel: AssessmentViewModel by assessmentsNavGraphViewModel(R.id.assessment_nav_graph)
    private val args: AssessmentQuestionFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it only intercepts back while the
        // fragment is started. Past the first screen (viewIndex 2, say) back steps one screen. At
        // index 0, or with no screen yet (null treated as 0), it closes the assessment instead.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if ((viewModel.currentScreenView?.viewIndex ?: 0) > 0) {
                viewModel.handleEvent(ViewEvent.BackButton)
            } else {
                viewModel.handleEvent(ViewEvent.Close)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs on every view creation, including when the view is rebuilt after returning
        // from the back stack. If no module is loaded, no event is sent and AssessmentScreen draws
        // nothing, because currentScreenView stays null.
        parentViewModel.loadedModule?.let {
            viewModel.handleEvent(
                ViewEvent.CreateModelsAndGetCurrentScreen(
                    module = it,
                    campaignId = parentViewModel.campaignId,
                    activityId = parentViewModel.activityId,
                    retakeAssessment = args.retakeAssessment
                )
            )
        }
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                AssessmentScreen(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The effects are observed with the view lifecycle owner, so delivery stops when the view
        // is destroyed rather than when the fragment is.
        viewModel.viewEffect.observe(viewLifecycleOwner) {
            when (it) {
                is ViewEffect.NavigateToDeeplink -> handleNavigation(it.deeplink)
                is ViewEffect.NavigateToExitScreen -> navigateToExitScreen(it.exitScreen)
                is ViewEffect.NavigateToOutcomes -> showOutcomes(
                    moduleId = it.moduleId,
                    activityId = it.activityId,
                    campaignId = it.campaignId
                )
                is ViewEffect.NavigateToSuccessScreen -> showSubmitScreen(
                    moduleId = it.moduleId,
                    moduleType = it.moduleType,
                    points = it.points,
                    successScreen = it.successScreen
                )
                is ViewEffect.Error -> handleAssessmentError(it.reason)
                // Popping the graph id inclusively removes this fragment and every other
                // destination of the assessment graph in one step.
                ViewEffect.Close -> findNavControllerSafely()?.popBackStack(R.id.assessment_nav_graph, true)
            }
        }
    }

    /**
     * If the fragment is detached, context is null and the error is dropped without a dialog.
     */
    private fun handleAssessmentError(reason: String) {
        context?.displayAlertDialog(
            title = getString(R.string.genesis_something_went_wrong),
            message = reason
        )
    }

    /**
     * Navigation returns early only when the deeplink is non-null and navigateToDeeplink gives a
     * non-null result. A null deeplink, a missing activity or a null result all fall through and
     * just pop the assessment graph.
     */
    private fun handleNavigation(deeplink: String?) {
        if (deeplink != null) {
            // Leave the assessment graph once the deeplink has been handed to the activity
            activity?.navigateToDeeplink(
                deeplink,
                true,
                false,
                navController = findNavControllerSafely(),
                navOptions = navOptions {
                    popUpTo(R.id.assessment_nav_graph) {
                        inclusive = true
                    }
                    // Single top stops a second copy of the target from being stacked when it is
                    // already on top.
                    launchSingleTop = true
                }
            )?.let { return }
        }
        findNavControllerSafely()?.popBackStack(R.id.assessment_nav_graph, true)
    }

    /**
     * Every field of ExitScreenModel is copied into the exit destination's arguments. No popUpTo
     * is set, so this fragment stays underneath and back returns to the questions.
     */
    private fun navigateToExitScreen(exitScreen: ExitScreenModel) {
        findNavControllerSafely()?.navigateSafely(
            AssessmentQuestionFragmentDirections.actionAssessmentQuestionFragmentToAssessmentsExitFragment(
                moduleId = exitScreen.moduleId,
                exitScreen = exitScreen.exitScreen,
                questionId = exitScreen.questionId,
                moduleType = exitScreen.moduleType,
                currentQuestion = exitScreen.currentQuestionNumber,
                totalQuestions = exitScreen.totalQuestions,
                points = exitScreen.completionPoints,
                retake = exitScreen.retakeAssessment,
                redirectUrl = exitScreen.redirectUrl
            )
        )
    }

    /**
     * The assessment graph is cleared inclusively before the outcome screen opens, so back from
     * outcomes cannot re-enter the answered questions.
     */
    private fun showOutcomes(moduleId: String, activityId: String, campaignId: String) {
        findNavControllerSafely()?.navigateSafely(
            AssessmentQuestionFragmentDirections.actionAssessmentQuestionFragmentToOutcomeSuggestionsFragment2(
                moduleId = moduleId,
                activityId = activityId,
                campaignId = campaignId
            ),
            navOptions {
                popUpTo(R.id.assessment_nav_graph) {
                    inclusive = true
                }
            }
        )
    }

    /**
     * With a null successScreen this navigates nowhere. Neither branch pops the graph, so the
     * question fragment stays on the back stack below the friction or completion screen.
     */
    private fun showSubmitScreen(moduleId: String, moduleType: String, points: Int, successScreen: SuccessScreen?) {
        if (successScreen != null) {
            // A friction screen comes before the completion screen; either is given the retake flag.
            if (successScreen.frictionScreen != null) {
                // The friction screen gets both the friction model and the full successScreen, so
                // it has the completion data to continue with.
                findNavControllerSafely()?.navigateSafely(
                    AssessmentQuestionFragmentDirections.actionAssessmentQuestionFragmentToAssessmentFrictionFragment(
                        moduleId = moduleId,
                        moduleType = moduleType,
                        points = points,
                        isRetake = args.retakeAssessment,
                        successScreen = successScreen,
                        frictionScreen = successScreen.frictionScreen
                    )
                )
            } else {
                findNavControllerSafely()?.navigateSafely(
                    AssessmentQuestionFragmentDirections.actionAssessmentQuestionFragmentToAssessmentCompleteFragment(
                        moduleId = moduleId,
                        moduleType = moduleType,
                        successScreen = successScreen,
                        points = points,
                        isRetake = args.retakeAssessment
                    )
                )
            }
        }
    }
}

/**
 * The screen draws nothing while currentScreenView is null. Once a screen exists, the top bar and
 * content split the height remaining after the fixed 88dp bottom bar in a 1:8 ratio.
 */
@Composable
fun AssessmentScreen(viewModel:AssessmentsQuestionViewModel, modifier: Modifier = Modifier){
    viewModel.currentScreenView?.let {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier.fillMaxSize()
        ) {
            AssessmentTopBarViewView(
                Modifier.weight(1.0f),
                it.toolbar,
                it.progressBarModel
            ) {
                // The toolbar close always sends Close, whatever the screen index. The system back
                // handler only does so on the first screen.
                viewModel.handleEvent(ViewEvent.Close)
            }
            ContentView(
                it.isReverseAnimation,
                it.content,
                Modifier.weight(8.0f)
            ) { question, answer ->
                viewModel.handleEvent(ViewEvent.AnswersUpdated(question, answer))
            }
            // The three lambdas are passed by position as next, back and complete, so their order
            // must match the bar's parameter order.
            AssessmentBottomNavigationBar(
                Modifier
                    .fillMaxWidth()
                    .height(88.dp), it.bottomNavigationStateModel, { viewModel.handleEvent(ViewEvent.NextButton) },
                { viewModel.handleEvent(ViewEvent.BackButton) },
                { viewModel.handleEvent(ViewEvent.CompleteButton) })
        }
    }
}

/**
 * Content is pinned to the top for ContentAlign.TOP and vertically centred for any other
 * alignment. The caller's modifier is chained after an empty Modifier.
 */
@Composable
fun ContentView(isReverse:Boolean,viewDataModel:AssessmentContentModel,modifier: Modifier = Modifier,onAnswerUpdated: (question:Question, answer:Answers)->Unit){
    Column(
        Modifier.then(modifier),
        verticalArrangement = if (viewDataModel.alignment == ContentAlign.TOP) {
            Arrangement.Top
        } else {
            Arrangement.Center
        },
        horizontalAlignment = Alignment.Start,
    ) {
        // CrossSlide gets the reverse flag for the transition direction. A model of any type other
        // than the three handled here renders an empty slot.
        CrossSlide(item = viewDataModel, reverse = isReverse) { view ->
            if (view is AssessmentIntroModel) {
                AssessmentIntroScreen(view)
            } else if (view is TopicContentModel) {
                // topicQuestionSize is passed twice: once to pick the plural form and once as the
                // format argument, so the number shown matches the form chosen.
                AssessmentTopicScreen(
                    Modifier.testTag("topic_screen"),
                    view.imageId,
                    view.title,
                    pluralStringResource(R.plurals.hp_num_questions, view.topicQuestionSize, view.topicQuestionSize),
                    view.description,
                    imageContentDescription = view.title
                )
            } else if (view is QuestionScreenModel) {
                AssessmentQuestionView(
                    GenesisTheme.dividerModifier(Modifier),
                    view.question
                ) { question, answer -> onAnswerUpdated(question, answer) }
            }
        }
    }
}
