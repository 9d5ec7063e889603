/*
 * Builds the messaging dependencies from LeagueCommonServices, each lazily on first access. One
 * QuestionnaireRepository, pointed at the current environment's REST endpoint and using the shared
 * HTTP client, backs both use cases. The generate side effect reuses the lazy generate use case
 * instead of building its own. The fetch and load side-effect factories instead wrap the given
 * NavController in a new QuestionnaireCoordinatorImpl on each call.
 */
package life.league.messaging.configuration

import androidx.navigation.NavController
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.messaging.domain.repository.QuestionnaireRepository
import life.league.messaging.domain.usecase.FetchNextDestinationUseCase
import life.league.messaging.domain.usecase.GenerateQuestionnaireUseCase
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.navigation.QuestionnaireCoordinatorImpl
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.AnalyticsQuestionnaireSideEffect
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.FetchNextQuestionnaireSideEffect
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.GenerateQuestionnaireSideEffect
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.LoadNextQuestionnaireSideEffect
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.ValidateQuestionnaireSideEffect

internal class MessagingComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    private val drawables: MessagingDrawables,
) : MessagingComponent {

    override val messagingDrawables: MessagingDrawables
        get() = drawables

    /**
     * The endpoint is read once, at first access rather than at construction, and the repository
     * keeps that value for the component's life.
     */
    private val questionnaireRepository: QuestionnaireRepository by lazy {
        QuestionnaireRepository.defaultInstance(
            leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
            leagueCommonServices.httpClient
        )
    }

    override val fetchNextDestinationUseCase: FetchNextDestinationUseCase by lazy {
        FetchNextDestinationUseCase(questionnaireRepository)
    }

    override val generateQuestionnaireUseCase: GenerateQuestionnaireUseCase by lazy {
        GenerateQuestionnaireUseCase(questionnaireRepository)
    }

    override val generateQuestionnaireSideEffect: GenerateQuestionnaireSideEffect by lazy {
        GenerateQuestionnaireSideEffect(generateQuestionnaireUseCase)
    }

    override val validateQuestionnaireSideEffect: ValidateQuestionnaireSideEffect by lazy {
        // Referenced without a constructor call, so every access returns the same object.
        ValidateQuestionnaireSideEffect
    }

    override val analyticsQuestionnaireSideEffect: AnalyticsQuestionnaireSideEffect by lazy {
        AnalyticsQuestionnaireSideEffect(
            leagueCommonServices.analyticsTracker
        )
    }

    /**
     * Reads the router from the shared services once, at first access.
     */
    override val navigationRouter: NavigationRouter by lazy {
        leagueCommonServices.navigationRouter
    }

    /**
     * Each call returns a new side effect with its own coordinator, while the use case inside is
     * the component's shared lazy instance.
     */
    override fun createFetchNextQuestionnaireSideEffect(navController: NavController?): FetchNextQuestionnaireSideEffect {
        return FetchNextQuestionnaireSideEffect(
            fetchNextDestinationUseCase,
            QuestionnaireCoordinatorImpl(navController)
        )
    }

    override fun createLoadNextQuestionnaireSideEffect(navController: NavController?): LoadNextQuestionnaireSideEffect {
        return LoadNextQuestionnaireSideEffect(
            QuestionnaireCoordinatorImpl(navController)
        )
    }
}
