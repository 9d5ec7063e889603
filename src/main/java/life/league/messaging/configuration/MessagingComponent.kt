/*
 * Declares the messaging dependencies: drawables, questionnaire use cases, the navigation router
 * and the questionnaire store side effects. Dependencies that can be shared are properties, while
 * the side effects that need a NavController are built by two factory methods. The companion's
 * create is the entry point and returns a MessagingComponentImpl wired from LeagueCommonServices.
 */
package life.league.messaging.configuration

import androidx.navigation.NavController
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.messaging.domain.usecase.FetchNextDestinationUseCase
import life.league.messaging.domain.usecase.GenerateQuestionnaireUseCase
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.AnalyticsQuestionnaireSideEffect
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.FetchNextQuestionnaireSideEffect
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.GenerateQuestionnaireSideEffect
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.LoadNextQuestionnaireSideEffect
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store.ValidateQuestionnaireSideEffect

internal interface MessagingComponent {
    val messagingDrawables: MessagingDrawables
    val fetchNextDestinationUseCase: FetchNextDestinationUseCase
    val generateQuestionnaireUseCase: GenerateQuestionnaireUseCase
    val navigationRouter: NavigationRouter
    val generateQuestionnaireSideEffect: GenerateQuestionnaireSideEffect
    val validateQuestionnaireSideEffect: ValidateQuestionnaireSideEffect
    val analyticsQuestionnaireSideEffect: AnalyticsQuestionnaireSideEffect

    /**
     * These are factories, not properties, because each result is bound to the NavController
     * passed in, which may be null.
     */
    fun createFetchNextQuestionnaireSideEffect(navController: NavController?): FetchNextQuestionnaireSideEffect
    fun createLoadNextQuestionnaireSideEffect(navController: NavController?): LoadNextQuestionnaireSideEffect

    companion object {
        /**
         * Each call builds a new component, so lazily built members are not shared between
         * components from separate calls.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            messagingDrawables: MessagingDrawables
        ): MessagingComponent {
            return MessagingComponentImpl(leagueCommonServices, messagingDrawables)
        }
    }
}
