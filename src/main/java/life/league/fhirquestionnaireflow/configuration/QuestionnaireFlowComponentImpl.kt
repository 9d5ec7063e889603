/*
 * Builds every dependency of the flow from LeagueCommonServices, mostly as lazy properties, so
 * each is created on first read and the same instance is reused afterward. A single
 * QuestionnaireRepository, built from the current environment's REST endpoint and the shared HTTP
 * client, backs both use cases. Those use cases in turn feed the generate and fetch-next side
 * effects, so reading a side effect pulls its whole chain into existence. The navigation-bound
 * side effects are built fresh on each call instead, and strings is a plain getter over the
 * constructor argument.
 */
package life.league.fhirquestionnaireflow.configuration

import androidx.navigation.NavController

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.fhirquestionnaireflow.analytics.QuestionnaireAnalyticsTracker
import life.league.fhirquestionnaireflow.domain.repository.QuestionnaireRepository
import life.league.fhirquestionnaireflow.domain.usecase.FetchNextDestinationUseCase
import life.league.fhirquestionnaireflow.domain.usecase.GenerateQuestionnaireUseCase
import life.league.fhirquestionnaireflow.presentation.navigation.QuestionnaireCoordinatorImpl
import life.league.fhirquestionnaireflow.presentation.store.ValidateQuestionnaireSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.FetchNextQuestionnaireSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.GenerateQuestionnaireSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.LoadNextQuestionnaireSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.NavigationSideEffect
import life.league.fhirquestionnaireflow.presentation.store.sideeffect.QuestionnaireAnalyticsSideEffect

internal class QuestionnaireFlowComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    private val questionnaireFlowStrings: QuestionnaireFlowStrings,
) : QuestionnaireFlowComponent {
    /**
     * The endpoint is read once, on first access, so a later environment change does not reach
     * this repository for the life of this component.
     */
    private val questionnaireRepository: QuestionnaireRepository by lazy {
        QuestionnaireRepository.defaultInstance(
            leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
            leagueCommonServices.httpClient
        )
    }

    /**
     * Shares the lazily built repository with generateQuestionnaireUseCase, so both use cases talk
     * to one repository instance.
     */
    override val fetchNextDestinationUseCase: FetchNextDestinationUseCase by lazy {
        FetchNextDestinationUseCase(
            repository = questionnaireRepository
        )
    }

    override val generateQuestionnaireUseCase: GenerateQuestionnaireUseCase by lazy {
        GenerateQuestionnaireUseCase(
            repository = questionnaireRepository
        )
    }

    override val generateQuestionnaireSideEffect: GenerateQuestionnaireSideEffect by lazy {
        GenerateQuestionnaireSideEffect(
            generateQuestionnaireUseCase = generateQuestionnaireUseCase
        )
    }

    /**
     * A new NavigationSideEffect is built on each call with the given controller, reading the
     * router straight from the common services.
     */
    override fun createNavigationSideEffect(navHostController: NavController?): NavigationSideEffect =
        NavigationSideEffect(leagueCommonServices.navigationRouter, navHostController)

    override val validateQuestionnaireSideEffect: ValidateQuestionnaireSideEffect by lazy {
        // Named without a constructor call, so it takes no dependencies from this component.
        ValidateQuestionnaireSideEffect
    }

    override val fetchNextQuestionnaireSideEffect: FetchNextQuestionnaireSideEffect by lazy {
        FetchNextQuestionnaireSideEffect(
            fetchNextDestinationUseCase = fetchNextDestinationUseCase
        )
    }

    /**
     * Each call wraps the given controller, null included, in a new QuestionnaireCoordinatorImpl,
     * so nothing here outlives a single caller.
     */
    override fun createLoadNextQuestionnaireSideEffect(navHostController: NavController?): LoadNextQuestionnaireSideEffect =
        LoadNextQuestionnaireSideEffect(
            questionnaireCoordinator = QuestionnaireCoordinatorImpl(navHostController)
        )

    /**
     * The lazy only defers a read of the common services' router; no new router is created.
     */
    override val navigationRouter: NavigationRouter by lazy { leagueCommonServices.navigationRouter }

    override val strings: QuestionnaireFlowStrings
        get() = questionnaireFlowStrings

    override val questionnaireAnalyticsTracker: QuestionnaireAnalyticsTracker by lazy {
        QuestionnaireAnalyticsTracker(leagueCommonServices.analyticsTracker)
    }

    /**
     * Reuses the tracker instance held by questionnaireAnalyticsTracker, so direct tracking calls
     * and the side effect report through the same object.
     */
    override val questionnaireAnalyticsSideEffect: QuestionnaireAnalyticsSideEffect by lazy {
        QuestionnaireAnalyticsSideEffect(
            tracker = questionnaireAnalyticsTracker
        )
    }
}
