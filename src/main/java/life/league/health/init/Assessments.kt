/*
 * Sets up the module and exposes its state to the rest of the package. The public initialize
 * unpacks the shared services and forwards them to the internal overload. That overload registers
 * a deep linker and a feature flag container, records whether the host package matches
 * PCH_PACKAGE, builds the component and finally stores the configuration. initialize must run
 * before component or configuration is read, because reading either earlier throws. Calling it
 * again replaces the component and configuration with new instances.
 */
package life.league.health.init

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.VisibleForTesting
import kotlin.properties.Delegates
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.CoreNavigation
import life.league.core.repository.UserRepository
import life.league.dashboard.contract.DashboardComposable
import life.league.dashboard.contract.DashboardCoordinator
import life.league.health.featureflags.HealthFeatureFlags
import life.league.healthprofile.contract.health.navigation.HealthDeepLinker
import life.league.networking.socket.API
import life.league.wellnessstation.contract.WellnessstationComposable
import life.league.wellnessstation.contract.WellnessstationCoordinator

/**
 * Entry point that initializes the Assessments module.
 */
object Assessments {
	private const val PCH_PACKAGE = "com.example.clientapp"
	/**
	 * True only when the host application's package name starts with PCH_PACKAGE; stays false
	 * until initialize runs.
	 */
	internal var isPCH = false

	/**
	 * The configuration lives in a process-wide object, which lint flags as a possible leak; the
	 * annotation silences that warning.
	 */
	@SuppressLint("StaticFieldLeak")
	private var nullableConfiguration: AssessmentsConfiguration? = null

	/**
	 * Delegates.notNull makes any read before initialize throw IllegalStateException; only this
	 * object can assign it.
	 */
	internal var component: AssessmentsComponent by Delegates.notNull()
		private set

	/**
	 * Non-null view of the stored configuration that throws AssessmentsNotInitializedException,
	 * rather than returning null, before initialize has stored one.
	 */
	internal val configuration: AssessmentsConfiguration
		get() = nullableConfiguration ?: throw AssessmentsNotInitializedException()

	fun initialize(
		leagueCommonServices: LeagueCommonServices,
		assessmentSettings: AssessmentSettings,
		dashboardCoordinator: DashboardCoordinator = DashboardCoordinator(DashboardComposable()),
		wellnessstationCoordinator: WellnessstationCoordinator = WellnessstationCoordinator(WellnessstationComposable())
	) {
		// The internal overload takes each service separately and is marked for test use; this
		// call feeds it from leagueCommonServices.
		initialize(
			applicationContext = leagueCommonServices.applicationContext,
			analyticsTracker = leagueCommonServices.analyticsTracker,
			featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
			userRepository = leagueCommonServices.userRepository,
			api = leagueCommonServices.api,
			coreNavigation = leagueCommonServices.coreNavigation,
			assessmentSettings = assessmentSettings,
			dashboardCoordinator = dashboardCoordinator,
			wellnessstationCoordinator = wellnessstationCoordinator,
		)
	}

	@VisibleForTesting
	internal fun initialize(
		applicationContext: Context,
		analyticsTracker: AnalyticsTracker,
		featureFlagsRepository: FeatureFlagsRepository,
		userRepository: UserRepository,
		api: API,
		coreNavigation: CoreNavigation,
		assessmentSettings: AssessmentSettings,
		dashboardCoordinator: DashboardCoordinator,
		wellnessstationCoordinator: WellnessstationCoordinator,
	) {
		coreNavigation.addDeeplinker(HealthDeepLinker())
		featureFlagsRepository.addFeatureFlagContainers(HealthFeatureFlags)
		val packageName = applicationContext.packageName
		// Prefix match, so a package name that extends PCH_PACKAGE with a suffix also sets the
		// flag.
		isPCH = packageName.startsWith(PCH_PACKAGE)
		component = AssessmentsComponent.create(
			applicationContext = applicationContext,
			dashboardCoordinator = dashboardCoordinator,
			wellnessstationCoordinator = wellnessstationCoordinator,
			analyticsTracker = analyticsTracker,
			featureFlagsRepository = featureFlagsRepository,
			userRepository = userRepository,
			api = api,
		)
		// Stored last, so if component creation throws, configuration still reports the module as
		// uninitialized.
		nullableConfiguration = AssessmentsConfiguration(assessmentSettings)
	}
}
