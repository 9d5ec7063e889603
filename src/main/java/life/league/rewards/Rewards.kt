/*
 * Sets up the rewards feature from the host's common services and returns the handles the host
 * uses to reach it. initialize maps the public settings, drawables and animation resources onto
 * their internal forms, builds one core component from them, and passes that component to the
 * core, events and achievements entry points before registering the rewards deep linker. Only
 * after that does it store the package-level component read through rewardsComponent. It then
 * builds a separate JSON:API Retrofit client for user-account data and gathers views, navigator,
 * services and data sources into the returned RewardsAdapter.
 */
package life.league.rewards

import app.http.util.RetrofitBuilderFactory
import life.league.core.commonservices.LeagueCommonServices
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.addBreadcrumb
import life.league.networking.rest.log
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import life.league.rewards.achievements.RewardsAchievements
import life.league.rewards.balance.data.api.RewardsUserAccountService
import life.league.rewards.balance.data.repository.RewardsUserAccountsRepository
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.core.InternalRewardsRaws
import life.league.rewards.core.InternalRewardsSettings
import life.league.rewards.core.RewardsCore
import life.league.rewards.core.exceptions.RewardsNotInitializedException
import life.league.rewards.core.injection.RewardsCoreComponent
import life.league.rewards.core.navigation.InternalRewardsNavigator
import life.league.rewards.core.navigation.RewardsDeepLinker
import life.league.rewards.data.internal.RewardsAchievementsPointsDataImpl
import life.league.rewards.data.internal.RewardsUserAccountsDataImpl
import life.league.rewards.events.RewardsEvents

object Rewards {

    /**
     * Stays null until initialize reaches its assignment below; a later call to initialize
     * replaces it.
     */
    private var component: RewardsComponent? = null

    /**
     * Read by code inside the module; throws RewardsNotInitializedException instead of returning
     * null when initialize has not completed.
     */
    internal val rewardsComponent: RewardsComponent
        get() = component ?: throw RewardsNotInitializedException()

    /**
     * Only leagueCommonServices and rewardsSettings are required; the drawables fall back to the
     * RewardsDrawables defaults and the animations to the three rewards raw resources named here.
     */
    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        rewardsSettings: RewardsSettings,
        rewardsDrawables: RewardsDrawables = RewardsDrawables(),
        rewardsRaws: RewardsRaws = RewardsRaws(
            achievementCelebrationAnimation = R.raw.rewards_stars,
            achievementConfettiUpAnimation = R.raw.rewards_confetti_league,
            achievementSparkAnimation = R.raw.rewards_spark_league
        )
    ): RewardsAdapter {
        val navigationRouter = leagueCommonServices.navigationRouter
        val rewardsDeepLinker = RewardsDeepLinker(navigationRouter)
        // The internal layout is picked by matching column counts, so a public layout whose
        // columns value has no internal entry with the same count makes first throw
        // NoSuchElementException and aborts initialize before anything is registered.
        val internalRewardsSettings = InternalRewardsSettings(
            achievementsColumnsLayout = InternalRewardsSettings.AchievementsColumnsLayout.values()
                .first { entry -> entry.columns == rewardsSettings.achievementsColumnsLayout.columns },
            tenantId = leagueCommonServices.tenantId,
            enablePointsPillInfo = rewardsSettings.enablePointsPillInfo
        )

        // The public tooltipIcon feeds the internal tooltipImage.
        val internalRewardsDrawables = with(rewardsDrawables) {
            InternalRewardsDrawables(
                badgePlaceholderIcon = badgePlaceholderIcon,
                eventsCloseButtonIcon = eventsCloseButtonIcon,
                milestoneTrackerSwoopImage = milestoneTrackerSwoopImage,
                tooltipImage = tooltipIcon,
                pointsLightIcon = pointsLightIcon,
                pointsDarkIcon = pointsDarkIcon,
                tokenLightIcon = tokenLightIcon,
                rewardsPointsIcon = rewardsPointsIcon
            )
        }

        val internalRewardsRaws = with(rewardsRaws) {
            InternalRewardsRaws(
                achievementCelebrationAnimation = achievementCelebrationAnimation,
                achievementConfettiUpAnimation = achievementConfettiUpAnimation,
                achievementSparkAnimation = achievementSparkAnimation
            )
        }

        val internalRewardsNavigator = InternalRewardsNavigator(
            deepLinker = rewardsDeepLinker,
            analyticsTracker = leagueCommonServices.analyticsTracker
        )

        // This single component backs the core, events and achievements exports and supplies the
        // navigator wrapped below, so all of them share the same settings, resources and services.
        val rewardsCoreComponent = RewardsCoreComponent.create(
            rewardsSettings = internalRewardsSettings,
            rewardsDrawables = internalRewardsDrawables,
            rewardsRaws = internalRewardsRaws,
            rewardsNavigator = internalRewardsNavigator,
            analyticsTracker = leagueCommonServices.analyticsTracker,
            userRepository = leagueCommonServices.userRepository,
            sessionUtils = leagueCommonServices.sessionUtils,
            context = leagueCommonServices.applicationContext,
            api = leagueCommonServices.api
        )

        // Initialize rewards core export
        RewardsCore.initialize(rewardsCoreComponent)

        // Initialize rewards events export
        RewardsEvents.initialize(rewardsCoreComponent)

        // Initialize rewards achievements export
        val rewardsAchievements = RewardsAchievements.initialize(rewardsCoreComponent)

        // Add rewards deep linker in CoreNavigation
        leagueCommonServices.coreNavigation.addDeeplinker(rewardsDeepLinker)

        // Assigned only after the exports and deep linker are set up, so if any earlier step
        // throws, rewardsComponent keeps throwing or keeps the value from a previous initialize.
        component = RewardsComponent.create(leagueCommonServices.navigationRouter)

        val rewardsViews = RewardsViews(
            achievementsViews = rewardsAchievements.views,
            internalRewardsNavigator = internalRewardsNavigator
        )
        val rewardsNavigator = RewardsNavigator(rewardsCoreComponent.provideNavigator())
        val rewardsServices = RewardsServices()
        val rewardsAchievementsPointsData =
            RewardsAchievementsPointsDataImpl(rewardsAchievements.achievementsPointsData)

        // The Retrofit instance built here is separate from the shared api service: it targets the
        // current environment's REST endpoint, decodes bodies through the JSON:API converter and
        // wraps calls with OutcomeAdapterFactory, which reads error bodies as arrays of
        // JsonApiError.
        val moshi = RestAPIUtils.createMoshiInstance(emptyList())
        val retrofit =
            RetrofitBuilderFactory.createBuilder(leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint)
                .apply {
                    // Add JSON-API formatting Moshi adapter
                    addConverterFactory(JsonApiMoshiAdapterFactory(moshi))

                    // Add Outcome call adapter factory
                    addCallAdapterFactory(
                        OutcomeAdapterFactory(
                            errorBodyClass = Array<JsonApiError>::class.java,
                            breadcrumbDelegate = RestAPIUtils.breadcrumbDelegate as addBreadcrumb?,
                            logDelegate = RestAPIUtils.logDelegate as log?
                        )
                    )

                    // newBuilder copies the host's HTTP client configuration, so
                    // RewardsJsonApiInterceptor is added only to this copy and the shared client
                    // is left unchanged.
                    client(
                        leagueCommonServices.httpClient.newBuilder()
                            .addInterceptor(RewardsJsonApiInterceptor())
                            .build()
                    )
                }.build()

        // Only user-account data goes through this Retrofit client; the repository gets a service
        // proxy generated by retrofit.create.
        val rewardsUserAccountsData =
            RewardsUserAccountsDataImpl(
                repository = RewardsUserAccountsRepository(
                    rewardsUserAccountService = retrofit.create(
                        RewardsUserAccountService::class.java
                    )
                )
            )

        // The host gets every public handle through this adapter, while the component stored above
        // stays internal.
        return RewardsAdapter(
            rewardsViews = rewardsViews,
            rewardsNavigator = rewardsNavigator,
            rewardsServices = rewardsServices,
            rewardsAchievementsPointsData = rewardsAchievementsPointsData,
            rewardsUserAccountsData = rewardsUserAccountsData
        )
    }
}
