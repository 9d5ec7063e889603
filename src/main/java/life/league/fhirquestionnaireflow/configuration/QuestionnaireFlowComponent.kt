/*
 * Declares the flow's dependency container: the use cases, store side effects, router, strings and
 * analytics tracking that the flow reads once FHIRQuestionnaireFlow.initialize has stored an
 * instance. Most members are properties. The two side effects that depend on navigation are
 * factory methods taking a nullable NavController, so each caller gets one bound to the controller
 * it passes. create is the only construction path shown, and it always returns
 * QuestionnaireFlowComponentImpl.
 */
package life.league.fhirquestionnaireflow.configuration

import androidx.navigation.NavController

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.fhirquestionnaireflow.analytics.QuestionnaireAnalyticsTracker
import life.league.fhirquestionnaireflow.domain.usecase.FetchNextDestinationUseCase
import life.league.fhirquestionnaireflow.domain.usecase.GenerateQuestionnaireUseCase
import life.league.fhirquestionnaireflow.presentation.store.ValidateQuestionnaireSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.FetchNextQuestionnaireSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.GenerateQuestionnaireSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.LoadNextQuestionnaireSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.NavigationSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.QuestionnaireAnalyticsSideEffect

internal interface QuestionnaireFlowComponent {
    /**
     * Takes the controller on every call instead of holding one, since the controller belongs to
     * whichever host is showing the flow; null is accepted and passed through.
     */
    fun createLoadNextQuestionnaireSideEffect(navHostController: NavController?): LoadNextQuestionnaireSideEffect
    fun createNavigationSideEffect(navHostController: NavController?): NavigationSideEffect

    val fetchNextDestinationUseCase: FetchNextDestinationUseCase
    val generateQuestionnaireUseCase: GenerateQuestionnaireUseCase

    val generateQuestionnaireSideEffect: GenerateQuestionnaireSideEffect
    val validateQuestionnaireSideEffect: ValidateQuestionnaireSideEffect
    val fetchNextQuestionnaireSideEffect: FetchNextQuestionnaireSideEffect
    val navigationRouter: NavigationRouter

    /**
     * The strings passed to FHIRQuestionnaireFlow.initialize, or the defaults when none were
     * given.
     */
    val strings: QuestionnaireFlowStrings

    val questionnaireAnalyticsTracker: QuestionnaireAnalyticsTracker
    val questionnaireAnalyticsSideEffect: QuestionnaireAnalyticsSideEffect

    companion object {
        /**
         * Builds the component from the common services and strings; nothing is constructed until
         * one of its members is first used.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            questionnaireFlowStrings: QuestionnaireFlowStrings,
        ): QuestionnaireFlowComponent =
            QuestionnaireFlowComponentImpl(
                leagueCommonServices,
                questionnaireFlowStrings
            )
    }
}
