/*
 * Sets up the messaging feature and holds the objects its screens resolve. initialize registers a
 * deep linker, the message list flag containers and a home-page widget module with the app's
 * services. It then stores the services, a MessagingConfiguration built around a private Koin
 * application, and a MessagingComponent. That Koin module keeps one Retrofit, the repositories and
 * the participant data source as singles, and builds use cases, side effects and view models anew
 * on each request, several of them through relay objects. The @JvmStatic create functions build
 * those types from a Koin Scope and ParametersHolder. Definitions read services and configuration
 * only when Koin resolves them, and the Koin application exists only once initialize has run.
 */
package life.league.messaging.configuration

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.home.contract.configuration.CustomWidgetFeatureModule
import life.league.messaging.data.datasource.DownloadHeadersProviderImpl
import life.league.messaging.data.datasource.MessageDataSourceImpl
import life.league.messaging.data.datasource.MessagingConfigsInMemoryDataSource
import life.league.messaging.data.datasource.MessagingConfigsRemoteDataSourceImpl
import life.league.messaging.data.datasource.ParticipantDataSource
import life.league.messaging.data.datasource.ParticipantDataSourceImpl
import life.league.messaging.data.datasource.ThreadDataSourceImpl
import life.league.messaging.data.datasource.questionnaire.QuestionnaireValueAdapter
import life.league.messaging.data.repository.MessagingConfigsRepositoryImpl
import life.league.messaging.data.repository.MessagingRepositoryImpl
import life.league.messaging.data.service.MessagingConfigsService
import life.league.messaging.data.service.MessagingRemoteService
import life.league.messaging.data.service.MessagingRemoteServiceV2
import life.league.messaging.domain.repository.MessagingConfigsRepository
import life.league.messaging.domain.repository.MessagingRepository
import life.league.core.util.StringProvider
import life.league.messaging.domain.usecase.CreateThreadUseCase
import life.league.messaging.domain.usecase.GetAvailableParticipantsUseCase
import life.league.messaging.domain.usecase.GetMessagesUseCase
import life.league.messaging.domain.usecase.PostMessageUseCase
import life.league.messaging.domain.usecase.GetDocumentsUseCase
import life.league.messaging.domain.usecase.GetMessageListUseCase
import life.league.messaging.domain.usecase.GetMessagingConfigsUseCase
import life.league.messaging.domain.usecase.GetThreadDetailsUseCase
import life.league.messaging.domain.usecase.ListenForThreadEventsUseCase
import life.league.messaging.domain.usecase.ReadThreadUseCase
import life.league.messaging.featureflags.MessageListFeatureFlags
import life.league.messaging.navigation.MessagingDeepLinker
import life.league.messaging.presentation.masonry.MasonryMessagingWidget
import life.league.messaging.presentation.masonry.MessagingMasonryCustomWidgets
import life.league.messaging.presentation.messageinfo.document.MessagingInfoDocumentsSideEffects
import life.league.messaging.presentation.messageinfo.info.MessageInfoViewModel
import life.league.messaging.presentation.messageinfo.info.MessagingInfoSideEffects
import life.league.messaging.presentation.messagelanding.MessageLandingVieModel
import life.league.messaging.presentation.messagelist.homescreen.MessageListHomeScreenViewModel
import life.league.messaging.presentation.messagelist.list.MessageListViewModel
import life.league.messaging.presentation.messagelist.list.MessagingListSideEffects
import life.league.messaging.presentation.messagelist.list.mapper.MessageListMapper
import life.league.messaging.presentation.messagelist.list.mapper.MessageListMapperImpl
import life.league.messaging.presentation.messageview.MessageViewReducer
import life.league.messaging.presentation.messageview.MessageViewSideEffects
import life.league.messaging.presentation.messageview.MessageViewViewModel
import life.league.messaging.presentation.newmessages.NewMessageSideEffects
import life.league.messaging.presentation.newmessages.NewMessageViewModel
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import org.koin.core.definition.Definition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The messaging module's entry: the app initializes it once with its common services; its
 * screens and Koin components then read [component] and [configuration]. Reading either before
 * [initialize] throws MessagingNotInitializedException.
 */
object Messaging {
    /**
     * The three holders stay null until initialize sets them, and the getters below turn a read of
     * null into MessagingNotInitializedException.
     */
    private var nullableComponent: MessagingComponent? = null
    private var nullableConfiguration: MessagingConfiguration? = null
    private var nullableServices: LeagueCommonServices? = null

    /**
     * Pins the Java getter name to the suffixed form Kotlin gives internal members of the
     * messaging_release module, so Java callers link to this exact name.
     */
    @get:JvmName("getComponent\$messaging_release")
    internal val component: MessagingComponent
        get() = nullableComponent ?: throw MessagingNotInitializedException()

    @get:JvmName("getConfiguration\$messaging_release")
    internal val configuration: MessagingConfiguration
        get() = nullableConfiguration ?: throw MessagingNotInitializedException()

    /**
     * Private counterpart of the getters above, used by the definitions and helpers in this
     * object; it throws the same exception before initialize.
     */
    private val services: LeagueCommonServices
        get() = nullableServices ?: throw MessagingNotInitializedException()

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        messagingDrawables: MessagingDrawables,
        fileTypes: List<String> = emptyList(),
        jwtToken: () -> String = { "" },
    ) {
        // These registrations run on every call, so calling initialize twice adds a second
        // MessagingDeepLinker and registers the flag containers and the widget module again.
        leagueCommonServices.coreNavigation.addDeeplinker(MessagingDeepLinker())
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(MessageListFeatureFlags.INSTANCE)
        nullableServices = leagueCommonServices
        // koinApplication makes a standalone Koin instance that is not started globally, so these
        // bindings stay apart from the app's own Koin, and a later initialize replaces them,
        // singles included.
        nullableConfiguration = MessagingConfiguration(koinApplication { modules(messagingModule) }, fileTypes, jwtToken)
        nullableComponent = MessagingComponent.create(leagueCommonServices, messagingDrawables)
        // The home page's messaging widget (the member's latest threads), as claims and the dashboard register theirs.
        leagueCommonServices.masonryRegistry.registerCustomWidgetModule(
            CustomWidgetFeatureModule(
                moduleKey = "messaging",
                customWidgetProvider = MessagingMasonryCustomWidgets(MasonryMessagingWidget()),
            )
        )
    }

    /**
     * The cast is unchecked for T, so the type each binding below declares is not verified against
     * what its relay builds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> relay(definition: Any): Definition<T> = definition as Definition<T>

    /**
     * Single entries are built once per Koin application, on first resolution, and then shared;
     * factory entries build a new instance on every resolution.
     */
    private val messagingModule = module {
        // Built on first use, so its base URL is the environment current at that moment; a later
        // environment change does not alter this Retrofit.
        single { retrofit() }
        // The home widget's use case reads the tracker from this module's root scope.
        single<AnalyticsTracker> { services.analyticsTracker }
        single<ParticipantDataSource>(definition = relay(KoinDefinitionRelayOne()))
        single<MessagingRepository>(definition = relay(KoinDefinitionRelayEleven()))
        // As a single, every consumer shares one MessagingConfigsRepositoryImpl, and so one
        // MessagingConfigsInMemoryDataSource, for the life of this Koin application.
        single<MessagingConfigsRepository> {
            MessagingConfigsRepositoryImpl(
                MessagingConfigsRemoteDataSourceImpl(get<Retrofit>().create(MessagingConfigsService::class.java)),
                MessagingConfigsInMemoryDataSource(services.sessionUtils)
            )
        }
        factory<ListenForThreadEventsUseCase>(definition = relay(KoinDefinitionRelayTwo()))
        factory<GetAvailableParticipantsUseCase>(definition = relay(KoinDefinitionRelayThree()))
        factory<MessageListMapper>(definition = relay(KoinDefinitionRelayFour()))
        factory<MessageListViewModel>(definition = relay(KoinDefinitionRelayFive()))
        factory<MessageLandingVieModel>(definition = relay(KoinDefinitionRelaySix()))
        factory<ReadThreadUseCase>(definition = relay(KoinDefinitionRelaySeven()))
        factory<GetThreadDetailsUseCase>(definition = relay(KoinDefinitionRelayNine()))
        factory<GetMessagingConfigsUseCase>(definition = relay(KoinDefinitionRelayTen()))
        factory<MessageListHomeScreenViewModel>(definition = relay(KoinDefinitionRelayTwelve()))
        factory<GetDocumentsUseCase>(definition = relay(KoinDefinitionRelayThirteen()))
        factory<MessagingInfoDocumentsSideEffects>(definition = relay(KoinDefinitionRelayFourteen()))
        // The thread info screen hands in its NavController, then its side effects and the thread's participants.
        factory { params -> MessagingInfoSideEffects(params.get(), services.analyticsTracker) }
        factory<MessageInfoViewModel>(definition = relay(KoinDefinitionRelayFifteen()))
        // userId() is read when this factory runs, so each new instance carries the user signed in
        // at that moment.
        factory {
            MessagingListSideEffects(
                GetMessageListUseCase(get(), userId()), get(), services.analyticsTracker, get()
            )
        }
        // The thread screen hands in its NavController, and then its side effects and questionnaire answers.
        factory { params ->
            val service = get<Retrofit>().create(MessagingRemoteService::class.java)
            // GetMessagesUseCase gets its own MessageDataSourceImpl over a fresh
            // MessagingRemoteService, separate from the one inside the MessagingRepository single.
            MessageViewSideEffects(
                get(), GetMessagesUseCase(MessageDataSourceImpl(service, headers()), userId()), PostMessageUseCase(get(), userId()),
                CreateThreadUseCase(get(), userId()), get(), get(), params.get(),
            )
        }
        // The first parameter is required; a missing second one is passed as null through
        // getOrNull, and services.tenantId is read at creation.
        factory { params ->
            MessageViewViewModel(
                params.get(), MessageViewReducer(StringProvider(services.applicationContext.resources)), services.tenantId, params.getOrNull()
            )
        }
        // The new-message screen hands in its NavController, then its side effects.
        factory { params -> NewMessageSideEffects(get(), services.analyticsTracker, params.get()) }
        // Each view model gets a new StringProvider over the application's resources.
        factory { params -> NewMessageViewModel(params.get(), StringProvider(services.applicationContext.resources)) }
    }

    /**
     * A null current user id becomes an empty string, so the use cases always receive a String.
     */
    private fun userId(): String = services.userRepository.getCurrentUserId().orEmpty()

    /**
     * Bodies go through JsonApiMoshiAdapterFactory over a Moshi that includes the questionnaire
     * value adapter and reflective Kotlin adapters. Calls are wrapped by OutcomeAdapterFactory,
     * which is given the Array<JsonApiError> type and the RestAPIUtils log and breadcrumb
     * delegates. The requests are carried by the app's httpClient from services.
     */
    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(services.environmentUtils.currentEnvironment.restEndpoint)
        .addConverterFactory(JsonApiMoshiAdapterFactory(RestAPIUtils.createMoshiInstance(listOf(QuestionnaireValueAdapter.FACTORY, KotlinJsonAdapterFactory()))))
        .addCallAdapterFactory(
            OutcomeAdapterFactory(
                Array<JsonApiError>::class.java,
                RestAPIUtils.logDelegate as life.league.networking.rest.log?,
                RestAPIUtils.breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?
            )
        )
        .client(services.httpClient)
        .build()

    /**
     * Reads configuration, so calling it before initialize throws
     * MessagingNotInitializedException; each call makes a new provider around
     * configuration.jwtToken.
     */
    private fun headers() = DownloadHeadersProviderImpl(configuration.jwtToken)

    /**
     * Each call creates a MessagingRemoteService from the module's single Retrofit.
     */
    @JvmStatic
    fun createParticipantDataSource(scope: Scope, parameters: ParametersHolder): ParticipantDataSource =
        ParticipantDataSourceImpl(scope.get<Retrofit>().create(MessagingRemoteService::class.java))

    @JvmStatic
    fun createMessagingRepository(scope: Scope, parameters: ParametersHolder): MessagingRepository {
        // One service instance serves both the message and thread data sources, and threads also
        // get the V2 service. headers() runs twice, so each data source holds its own headers
        // provider. The third argument is whatever Koin binds for that parameter's type.
        val retrofit = scope.get<Retrofit>()
        val service = retrofit.create(MessagingRemoteService::class.java)
        return MessagingRepositoryImpl(
            MessageDataSourceImpl(service, headers()),
            ThreadDataSourceImpl(service, retrofit.create(MessagingRemoteServiceV2::class.java), headers()),
            scope.get(),
            services.featureFlagsRepository,
            services.api,
        )
    }

    @JvmStatic
    fun createListenForThreadEventsUseCase(scope: Scope, parameters: ParametersHolder) = ListenForThreadEventsUseCase(scope.get())

    @JvmStatic
    fun createAvailableParticipantsUseCase(scope: Scope, parameters: ParametersHolder) = GetAvailableParticipantsUseCase(scope.get())

    @JvmStatic
    fun createMessageListMapper(scope: Scope, parameters: ParametersHolder): MessageListMapper = MessageListMapperImpl()

    /** The fragment hands its side effects in; a screen that asks without them gets Koin's. */
    @JvmStatic
    fun createMessageListViewModel(scope: Scope, parameters: ParametersHolder) =
        MessageListViewModel(parameters.getOrNull() ?: scope.get())

    /**
     * The feature flags repository is read from the stored services; this module binds none in
     * Koin.
     */
    @JvmStatic
    fun createMessageLandingViewModel(scope: Scope, parameters: ParametersHolder) =
        MessageLandingVieModel(scope.get(), services.featureFlagsRepository)

    @JvmStatic
    fun createReadThreadUseCase(scope: Scope, parameters: ParametersHolder) = ReadThreadUseCase(scope.get())

    @JvmStatic
    fun createGetThreadDetailsUseCase(scope: Scope, parameters: ParametersHolder) = GetThreadDetailsUseCase(scope.get(), scope.get())

    @JvmStatic
    fun createGetMessagingConfigsUseCase(scope: Scope, parameters: ParametersHolder) = GetMessagingConfigsUseCase(scope.get())

    @JvmStatic
    @JvmName("createMessageListHomeScreenViewModel")
    internal fun createMessageListHomeScreenViewModel(scope: Scope, parameters: ParametersHolder) =
        MessageListHomeScreenViewModel(GetMessageListUseCase(scope.get(), userId()), scope.get())

    /**
     * Needs nothing from Koin or the parameters.
     */
    @JvmStatic
    fun createGetDocumentsUseCase(scope: Scope, parameters: ParametersHolder) = GetDocumentsUseCase()

    /**
     * Parameters are taken by position: the caller must pass at least two, and a missing one
     * throws when Koin's parameter list is indexed.
     */
    @JvmStatic
    fun createMessageInfoViewModel(scope: Scope, parameters: ParametersHolder) =
        MessageInfoViewModel(parameters[0], parameters[1], scope.get())

    @JvmStatic
    fun createMessagingInfoDocumentsSideEffects(scope: Scope, parameters: ParametersHolder) =
        MessagingInfoDocumentsSideEffects(scope.get())
}
