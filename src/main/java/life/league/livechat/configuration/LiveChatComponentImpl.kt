/*
 * Builds and holds the live chat feature's dependencies from the app's common services and the
 * chat clients it is given. The orchestrator picks the active client, which feeds one repository
 * instance created at construction and shared by the visibility, user event and navigation
 * side-effect objects. The config and start-chat repositories are built on first use against the
 * current environment's REST endpoint and the shared HTTP client. Members backed by lazy are
 * created once and cached, while getters and functions build a new object or read a fresh value on
 * every access.
 */
package life.league.livechat.configuration

import android.content.Context

import androidx.navigation.NavController

import java.util.Locale

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.core.util.LocaleUtils
import life.league.livechat.R
import life.league.livechat.analytics.LiveChatAnalyticsTracker
import life.league.livechat.contract.HandoffCapableLiveChatClient
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.data.repository.ChatParticipantRepositoryImpl
import life.league.livechat.data.repository.LiveChatRepositoryImpl
import life.league.livechat.domain.repository.ChatParticipantRepository
import life.league.livechat.domain.repository.LiveChatConfigsRepository
import life.league.livechat.domain.repository.StartChatRepository
import life.league.livechat.domain.usecase.GetConfigsUseCase
import life.league.livechat.domain.usecase.GetStartChatConfigUseCase
import life.league.livechat.domain.usecase.GetUserChatParticipantUseCase
import life.league.livechat.domain.usecase.IsNavigateAwayEnabled
import life.league.livechat.domain.usecase.SendUserEventUseCase
import life.league.livechat.domain.usecase.SetChatVisibilityUseCase
import life.league.livechat.orchestrator.LiveChatClientOrchestrator
import life.league.livechat.orchestrator.LiveChatClientOrchestratorImpl
import life.league.livechat.presentation.landing.navigation.LiveChatLandingCoordinatorImpl
import life.league.livechat.presentation.landing.store.LoadInitialDataSideEffects
import life.league.livechat.presentation.landing.store.NavigationSideEffects
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProviderImpl
import life.league.livechat.presentation.util.TimeFormatter

internal class LiveChatComponentImpl constructor(
    private val leagueCommonServices: LeagueCommonServices,
    private val liveChatClient: LiveChatClient,
    private val handoffCapableLiveChat: HandoffCapableLiveChatClient?,
    private val drawables: LiveChatDrawables,
) : LiveChatComponent {

    /**
     * Built on first read from the constructor's clients; the handoff-capable client may be null
     * and is passed through as is.
     */
    private val liveChatClientOrchestrator: LiveChatClientOrchestrator by lazy {
        LiveChatClientOrchestratorImpl.getInstance(
            liveChatClient,
            handoffCapableLiveChat
        )
    }

    /**
     * Read once on first access and then cached, so a later change in the orchestrator's current
     * client is not seen through this property. It is declared above the eager repository field
     * because that field's initializer reads it during construction, when this delegate must
     * already exist.
     */
    override val activeLiveChatClient: LiveChatClient by lazy {
        liveChatClientOrchestrator.currentLiveChatClient
    }

    // Created eagerly so the active client is resolved when the component is built
    private val liveChatRepositoryImpl: LiveChatRepositoryImpl = LiveChatRepositoryImpl.getInstance(
        activeLiveChatClient,
        leagueCommonServices.sessionUtils
    )

    /**
     * Returns the same instance that was built at construction on every read.
     */
    override val liveChatRepository: LiveChatRepository
        get() = liveChatRepositoryImpl

    /**
     * Safe to reference the repository declared further down because this body runs only on first
     * access, after construction.
     */
    override val getConfigsUseCase: GetConfigsUseCase by lazy {
        GetConfigsUseCase(liveChatConfigsRepository)
    }

    override val getUserChatParticipantUseCase: GetUserChatParticipantUseCase by lazy {
        GetUserChatParticipantUseCase(chatParticipantRepository)
    }

    override val getStartChatConfigUseCase: GetStartChatConfigUseCase by lazy {
        GetStartChatConfigUseCase(startChatRepository)
    }

    private val chatParticipantRepository: ChatParticipantRepository by lazy {
        ChatParticipantRepositoryImpl(leagueCommonServices.userRepository)
    }

    /**
     * The formatter keeps the locale read on first access, even though the locale getter below
     * re-reads it every time.
     */
    override val timeFormatter: TimeFormatter by lazy {
        TimeFormatter(locale, applicationContext)
    }

    private val applicationContext: Context by lazy {
        leagueCommonServices.applicationContext
    }

    /**
     * The endpoint is taken from the environment current at first access and is not refreshed
     * afterwards.
     */
    private val liveChatConfigsRepository: LiveChatConfigsRepository by lazy {
        LiveChatConfigsRepository.defaultInstance(
            baseUrl = leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
            okHttpClient = leagueCommonServices.httpClient,
            sessionUtils = leagueCommonServices.sessionUtils
        )
    }

    /**
     * Unlike the config repository, this one is not given the session utilities.
     */
    private val startChatRepository: StartChatRepository by lazy {
        StartChatRepository.defaultInstance(
            baseUrl = leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
            okHttpClient = leagueCommonServices.httpClient
        )
    }

    override val liveChatMessagesProvider: LiveChatMessagesProvider by lazy {
        LiveChatMessagesProviderImpl(sessionUtils = leagueCommonServices.sessionUtils)
    }

    /**
     * Each call creates a new instance over the shared feature flags repository.
     */
    override fun isNavigateAwayEnabled(): IsNavigateAwayEnabled =
        IsNavigateAwayEnabled(featureFlagsRepository = leagueCommonServices.featureFlagsRepository)

    /**
     * Shares the eager repository instance, so visibility changes go through the same client as
     * sent events.
     */
    override val setChatVisibilityUseCase: SetChatVisibilityUseCase by lazy {
        SetChatVisibilityUseCase(repository = liveChatRepositoryImpl)
    }

    /**
     * The navigation controller is accepted but not used, and each call wraps the same cached
     * config use case.
     */
    override fun createLandingLoadInitialDataSideEffects(
        navController: NavController?,
    ): LoadInitialDataSideEffects =
        LoadInitialDataSideEffects(getConfigsUseCase)

    /**
     * Each call builds a new coordinator with the questionnaire title resolved from resources at
     * call time and the given controller, which may be null.
     */
    override fun createLandingNavigationSideEffects(
        navController: NavController?,
    ): NavigationSideEffects =
        NavigationSideEffects(
            coordinator = LiveChatLandingCoordinatorImpl(
                questionnaireTitle =
                applicationContext.resources.getString(R.string.liveChat_questionnaire_flow_title),
                navController = navController
            ),
            isNavigateAwayEnabled = isNavigateAwayEnabled(),
            liveChatRepository = liveChatRepository
        )

    /**
     * A new tracker wrapping the shared analytics tracker is created on every read.
     */
    override val liveChatAnalyticsTracker: LiveChatAnalyticsTracker
        get() = LiveChatAnalyticsTracker(leagueCommonServices.analyticsTracker)

    override val liveChatDrawables: LiveChatDrawables
        get() = drawables

    /**
     * Recomputed from the application context on every read.
     */
    override val locale: Locale
        get() = LocaleUtils.getCurrentLocale(applicationContext)

    override val navRouter: NavigationRouter
        get() = leagueCommonServices.navigationRouter

    /**
     * A new use case is created on every read, all of them over the same repository instance.
     */
    override val sendUserEventUseCase: SendUserEventUseCase
        get() = SendUserEventUseCase(liveChatRepositoryImpl)

}
