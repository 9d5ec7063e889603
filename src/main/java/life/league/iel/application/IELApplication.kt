package life.league.iel.application

import androidx.lifecycle.ProcessLifecycleOwner
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import life.league.aboutme.configuration.AboutMe
import life.league.authentication.auth0.Auth0Authenticator
import life.league.carehome.CareHomePage
import life.league.claims.configuration.ClaimsFeatureFlags
import life.league.claims.configuration.ClaimsSettings
import life.league.claims.configuration.ClaimsSummary
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.privacylock.PrivacyLockApplicationLifecycleObserver
import life.league.core.standalonesdk.LeagueStandaloneSdkCommonServices
import life.league.dashboard.Dashboard
import life.league.dashboard.presentation.insights.component.AboutMeHomeDashboardTab
import life.league.devices.configuration.Devices
import life.league.devices.configuration.DevicesSettings
import life.league.devicescontract.DevicesAdapter
import life.league.genesis.commons.theme.GDSCommonsTheme
import life.league.health.init.AssessmentAssets
import life.league.health.init.AssessmentDrawables
import life.league.health.init.AssessmentSettings
import life.league.health.init.Assessments
import life.league.healthservices.HealthServices
import life.league.healthservices.domain.repository.HealthServicesRepository
import life.league.healthservices.service.TokenRefresherService
import life.league.iel.R
import life.league.livechat.configuration.LiveChat
import life.league.messaging.configuration.Messaging
import life.league.messaging.configuration.MessagingDrawables
import life.league.rewards.Rewards
import life.league.rewards.RewardsAdapter
import life.league.rewards.RewardsSettings
import life.league.sharedcommon.application.ApplicationInitializer
import life.league.sharedcommon.application.HighmarkFeatureFlags
import life.league.sharedcommon.application.HighmarkNavigation
import life.league.sharedcommon.networking.RegionUbkInterceptor
import life.league.ssoutil.repository.SSORepository
import life.league.zendedex.activities.activityToolbox.ActivityToolbox
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.contract.ActivityLegacyConfigurations
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.ChallengesSettings
import life.league.zendedex.campaignoverview.CampaignOverview
import life.league.zendedex.carelibrary.CareLibrary
import life.league.zendedex.landing.Landing
import life.league.healthjourney.progress.Progress
import life.league.zendedex.articles.Articles
import life.league.zendedex.healthriskassessment.HealthRiskAssessment
import life.league.zendedex.history.History
import life.league.zendedex.history.contract.HistorySettings
import life.league.zendedex.settings.createHistoryUiSettings
import life.league.zendedex.programs.Programs
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.contract.ExperienceConfigurations
import life.league.zendedex.rewardsprogram.RewardsProgram
import life.league.zendedex.rewardsprogram.contract.RewardsProgramConfigurations
import life.league.zendedex.programs.contract.ProgramsConfigurations
import live.league.livechat.valrevio.ValreVioLiveChatClient

/**
 * The app's start: Hilt injects the common services (built by LeagueSdkModule through
 * Core.initialize) and the rest below before onCreate goes on; then every ApplicationInitializer
 * runs once and the feature libraries that hand the app an adapter are initialized, so that
 * IELApplicationModule can provide those adapters to the screens.
 */
@HiltAndroidApp
class IELApplication : Hilt_IELApplication() {

    @Inject
    lateinit var commonServices: LeagueStandaloneSdkCommonServices<Auth0Authenticator, HighmarkNavigation>

    @Inject
    lateinit var appInitializers: Set<@JvmSuppressWildcards ApplicationInitializer>

    @Inject
    lateinit var theme: GDSCommonsTheme

    @Inject
    lateinit var ubkInterceptor: RegionUbkInterceptor

    @Inject
    lateinit var featureFlagsRepository: FeatureFlagsRepository

    // Injected here so that the token refresher and the live chat client exist from the start.
    @Inject
    lateinit var tokenRefresherService: TokenRefresherService

    @Inject
    lateinit var ssoRepository: SSORepository

    @Inject
    lateinit var valreVioLiveChatClient: ValreVioLiveChatClient

    lateinit var rewardsAdapter: RewardsAdapter
        private set

    lateinit var devicesAdapter: DevicesAdapter
        private set

    lateinit var healthServicesRepository: HealthServicesRepository
        private set

    override fun onCreate() {
        // Injection runs here, before any field above is read.
        super.onCreate()
        // The privacy lock's background time-out, as RootApplication registers it: the process's stop
        // records the time, its start arms the prompt once the time-out has passed.
        ProcessLifecycleOwner.get().lifecycle.addObserver(PrivacyLockApplicationLifecycleObserver())

        appInitializers.forEach { it.init() }

        // LiveChat.liveChatRepository, which HighmarkCommonApplicationModule provides, is read
        // only after this: the live chat runs through the ValreVio client built at the start.
        LiveChat.initialize(commonServices, valreVioLiveChatClient)
        // A claim opens its details in the app's authenticated web view, or natively when the app's
        // claims flags (HighmarkFeatureFlags) say so.
        ClaimsSummary.initialize(
            commonServices,
            ClaimsSettings(
                authenticatedWebViewFragmentId = R.id.action_global_authenticated_web_view_fragment,
                featureFlags = ClaimsFeatureFlags(
                    showDownloadClaimsFeatureFlag = HighmarkFeatureFlags.showDownloadClaims,
                    showClaimDetailsFeatureFlag = HighmarkFeatureFlags.showClaimDetailsNative,
                    showFilterChipsFeatureFlag = HighmarkFeatureFlags.shouldShowFilterChips,
                ),
            )
        )

        rewardsAdapter = Rewards.initialize(commonServices, RewardsSettings())
        // The devices library builds the adapter (its service, coordinator and navigator) that the
        // settings' apps and devices row, the health dashboard, challenges, activities and programs share.
        devicesAdapter = Devices.initialize(commonServices, DevicesSettings(belnovelOrgId = BELNOVEL_ORG_ID))
        val dashboardCoordinator = Dashboard.initialize(commonServices, devicesAdapter)
        // The dashboard's metrics tab joins About Me's tabs (shown when the member's dashboard flags are on).
        AboutMe.initialize(
            commonServices,
            additionalTabs = listOf(AboutMeHomeDashboardTab(this, commonServices.analyticsTracker)),
            adapter = rewardsAdapter,
            dashboardCoordinator = dashboardCoordinator,
        )
        // The health profile and its assessments, opened by link from the main host; the profile
        // shows the dashboard's insights and opens its apps-and-devices and unit-settings screens
        // through the dashboard's coordinator. The profile is pushed over the home: it shows its back arrow.
        Assessments.initialize(
            commonServices,
            AssessmentSettings(AssessmentDrawables(), AssessmentAssets(), healthProfileShowBackNav = true, earnPointsFromProfileBuilder = false),
            dashboardCoordinator,
        )
        // The care tab's care home page. The app's sources give no page key or version for it, so
        // CareHomePageSettings' own defaults stand (a blank key: the masonry driver falls back to
        // the backend's config type flag).
        CareHomePage.initialize(commonServices)
        // The inbox and its threads read Messaging's component; challenges share the devices adapter,
        // and a team's invite link is on the app's host.
        Messaging.initialize(commonServices, MessagingDrawables(R.drawable.ic_wireframe_mail))
        val challengesAdapter = Challenges.initialize(
            commonServices,
            ChallengesSettings({ null }, teamInviteBaseUrl = getString(R.string.highmark_app_host_with_prefix)),
            devicesAdapter = devicesAdapter,
        )
        // The journey tab's activities and the programs in it.
        ActivityLegacy.initialize(commonServices, ActivityLegacyConfigurations(), rewardsAdapter, devicesAdapter)
        ActivityToolbox.initialize(commonServices, life.league.zendedex.activities.activityToolbox.contract.ActivityToolboxConfigurations())
        Programs.initialize(commonServices, ProgramsConfigurations(), devicesAdapter, rewardsAdapter, challengesAdapter)
        RewardsProgram.initialize(commonServices, RewardsProgramConfigurations())
        Experience.initialize(commonServices, ExperienceConfigurations(), rewardsAdapter, challengesAdapter.challengeRepository, devicesAdapter)
        // The journey landing's masonry screens (the hub, the care library, a campaign's overview,
        // the experience's progress tab) read their components, which nothing else builds.
        Landing.initialize(commonServices)
        Progress.initialize(commonServices)
        // The journey's history (its screen and the landing's history tab) reads History's
        // component, which nothing else builds; its texts and icons come from the experience's.
        History.initialize(commonServices, HistorySettings(createHistoryUiSettings(commonServices, ExperienceConfigurations())))
        CareLibrary.initialize(commonServices)
        CampaignOverview.initialize(commonServices)
        // Get Inspired (the journey's articles link) reads its component, which nothing else builds.
        Articles.initialize(commonServices)
        // The health risk assessment report reads its component, which nothing else builds.
        HealthRiskAssessment.initialize(commonServices)
        healthServicesRepository = HealthServices.initialize(
            baseUrl = commonServices.environmentUtils.restEndpoint,
            partnerId = HEALTH_SERVICES_PARTNER_ID,
            httpClient = commonServices.httpClient,
            ssoRepository = ssoRepository,
            interceptor = ubkInterceptor
        ).repository
    }

    private companion object {
        const val HEALTH_SERVICES_PARTNER_ID = "highmark"
        // The app's sources name no organization of the device aggregator: none is sent.
        const val BELNOVEL_ORG_ID = ""
    }
}
