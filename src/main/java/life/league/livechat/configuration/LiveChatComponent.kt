/*
 * Declares the dependencies that live chat code reads: use cases, the active client, analytics
 * tracker, drawables, locale, router and time formatter. It also declares factories for the
 * landing screen's side effects. create returns a LiveChatComponentImpl built from the common
 * services, the main client, the optional handoff client and the drawables. LiveChat.initialize
 * calls create and stores the result, and the rest of the module reaches these members through
 * LiveChat.liveChatComponent.
 */
package life.league.livechat.configuration

import androidx.navigation.NavController

import java.util.Locale

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.livechat.analytics.LiveChatAnalyticsTracker
import life.league.livechat.contract.HandoffCapableLiveChatClient
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.domain.usecase.GetConfigsUseCase
import life.league.livechat.domain.usecase.GetStartChatConfigUseCase
import life.league.livechat.domain.usecase.GetUserChatParticipantUseCase
import life.league.livechat.domain.usecase.IsNavigateAwayEnabled
import life.league.livechat.domain.usecase.SendUserEventUseCase
import life.league.livechat.domain.usecase.SetChatVisibilityUseCase
import life.league.livechat.presentation.landing.store.LoadInitialDataSideEffects
import life.league.livechat.presentation.landing.store.NavigationSideEffects
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider
import life.league.livechat.presentation.util.TimeFormatter

internal interface LiveChatComponent {
    val getConfigsUseCase: GetConfigsUseCase
    val getStartChatConfigUseCase: GetStartChatConfigUseCase
    val getUserChatParticipantUseCase: GetUserChatParticipantUseCase
    val activeLiveChatClient: LiveChatClient
    /**
     * Declared as a function rather than a val, so an implementation is free to produce the value
     * on each call.
     */
    fun isNavigateAwayEnabled(): IsNavigateAwayEnabled
    val liveChatAnalyticsTracker: LiveChatAnalyticsTracker
    val liveChatDrawables: LiveChatDrawables
    val liveChatMessagesProvider: LiveChatMessagesProvider
    val liveChatRepository: LiveChatRepository
    val locale: Locale
    val navRouter: NavigationRouter
    val sendUserEventUseCase: SendUserEventUseCase
    val setChatVisibilityUseCase: SetChatVisibilityUseCase
    val timeFormatter: TimeFormatter
    /**
     * Unlike the vals, these side effects are built per call from the caller's NavController,
     * which may be null.
     */
    fun createLandingLoadInitialDataSideEffects(navController: NavController?): LoadInitialDataSideEffects
    fun createLandingNavigationSideEffects(navController: NavController?): NavigationSideEffects

    companion object {
        /**
         * The handoff client arrives here as lpClient and is passed on, possibly null, to
         * LiveChatComponentImpl. Callers see only the LiveChatComponent interface.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            liveChatClient: LiveChatClient,
            lpClient: HandoffCapableLiveChatClient?,
            liveChatDrawables: LiveChatDrawables,
        ): LiveChatComponent = LiveChatComponentImpl(
            leagueCommonServices,
            liveChatClient,
            lpClient,
            liveChatDrawables,
        )
    }
}
