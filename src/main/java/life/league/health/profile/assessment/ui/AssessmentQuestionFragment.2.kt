package life.league.health.profile.assessment.ui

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
import life.league.health.R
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
import life.league.health.profile.assessment.viewmodels.AssessmentsQuestionViewModel
import life.league.health.profile.assessment.viewmodels.ViewEvent

@Composable
fun AssessmentScreen(viewModel:AssessmentsQuestionViewModel, modifier: Modifier = Modifier){
    // While currentScreenView is null the whole screen renders nothing; it appears once the view
    // model sets a model and recomposes.
    viewModel.currentScreenView?.let {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier.fillMaxSize()
        ) {
            // The 1:8 weights split the height left after the fixed 88dp bottom bar, so the top
            // bar gets one ninth and the content eight ninths.
            AssessmentTopBarViewView(
                Modifier.weight(1.0f),
                it.toolbar,
                it.progressBarModel
            ) {
                viewModel.handleEvent(ViewEvent.Close)
            }
            ContentView(
                it.isReverseAnimation,
                it.content,
                Modifier.weight(8.0f)
            ) { question, answer ->
                viewModel.handleEvent(ViewEvent.AnswersUpdated(question, answer))
            }
            AssessmentBottomNavigationBar(
                Modifier
                    .fillMaxWidth()
                    .height(88.dp), it.bottomNavigationStateModel, { viewModel.handleEvent(ViewEvent.NextButton) },
                { viewModel.handleEvent(ViewEvent.BackButton) },
                { viewModel.handleEvent(ViewEvent.CompleteButton) })
        }
    }
}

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
        // The slide is keyed on the content model, so each new model animates in; isReverse flips
        // the direction for backward moves.
        CrossSlide(targetState = viewDataModel, isBackward = isReverse) { view ->
            if (view is AssessmentIntroModel) {
                AssessmentIntroScreen(view)
            } else if (view is TopicContentModel) {
                // topicQuestionSize goes in twice: once to pick the plural form and once as the
                // format argument, so 1 and 5 get different wording.
                AssessmentTopicScreen(
                    Modifier.testTag("topic_screen"),
                    view.imageId,
                    view.title,
                    pluralStringResource(R.plurals.hp_num_questions, view.topicQuestionSize, view.topicQuestionSize),
                    view.description,
                    titleText = view.title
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
