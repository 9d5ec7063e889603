/*
 * Hilt module in the singleton component that supplies build settings, shared preferences,
 * drawable and notification sets, the navigation target after sign-in, and three feature objects
 * read from IELApplication. Those three providers cast the injected Application and read lateinit
 * properties that IELApplication.onCreate assigns. A request that arrives before the matching
 * assignment has run throws UninitializedPropertyAccessException. Only the SharedPreferences
 * binding is @Singleton, so every other provider runs again on each request.
 */
package life.league.iel.application

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.navigation.NavDirections
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import life.league.devicescontract.DevicesAdapter
import life.league.healthservices.domain.repository.HealthServicesRepository
import life.league.iel.environment.IELEnvironments
import life.league.rewards.RewardsAdapter
import life.league.sharedcommon.AppNavGraphDirections
import life.league.sharedcommon.application.BuildConfigProvider
import life.league.sharedcommon.application.DefaultEnvironmentProvider
import life.league.sharedcommon.application.GliaSdkConfig
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.application.HighmarkCommonNotifications
import life.league.sharedcommon.application.HighmarkFoundationDrawables
import life.league.sharedcommon.application.HighmarkHomeDrawables
import life.league.sharedcommon.application.HighmarkPwpDrawables
import life.league.sharedcommon.application.QualtricsConfig
import life.league.sharedcommon.features.qualtrics.QualtricsUtils

/**
 * The app's own bindings: its build settings, drawables and notifications for the shared screens,
 * and the feature adapters that IELApplication builds when it starts.
 */
@Module
@InstallIn(SingletonComponent::class)
object IELApplicationModule {

    /**
     * Builds the settings from constants and the package name. The co-browsing base domain is the
     * REST endpoint that DefaultEnvironmentProvider chooses from the internal and production
     * environments according to FLAVOR. Because this provider is unscoped, each request builds a
     * new provider and environment lookup.
     */
    @Provides
    fun provideBuildConfigProvider(@ApplicationContext context: Context): BuildConfigProvider =
        BuildConfigProvider(
            isDebug = false,
            applicationId = context.packageName,
            buildNumber = BUILD_NUMBER,
            versionName = VERSION_NAME,
            flavor = FLAVOR,
            // The co-browsing site on the backend replacement (its Glia REST), at the app's REST
            // address: the SDK's acceptance region takes its base domain from here.
            gliaSdkConfig = GliaSdkConfig(
                siteId = "iel",
                apiKey = "iel-site-key",
                apiSecret = "iel-site-secret",
                region = "acceptance",
                baseDomain = DefaultEnvironmentProvider(
                    IELEnvironments.internalEnvironment, IELEnvironments.productionEnvironment, FLAVOR,
                ).environment.restEndpoint,
            ),
            // Survey services are not reached from this build: their keys stay empty.
            qualtricsConfig = QualtricsConfig(
                brandId = "",
                projectId = "",
                homeInterceptId = "",
                chatInterceptId = ""
            )
        )

    /**
     * A plain cast, which throws ClassCastException if the running Application is some other
     * class.
     */
    @Provides
    fun provideIELApplication(application: Application): IELApplication =
        application as IELApplication

    /**
     * Returns what Rewards.initialize stored during onCreate; each request reads that same stored
     * instance.
     */
    @Provides
    fun provideRewardsAdapter(application: IELApplication): RewardsAdapter =
        application.rewardsAdapter

    /**
     * Assigned from Devices.initialize early in onCreate, before Dashboard, Challenges and
     * Programs receive it.
     */
    @Provides
    fun provideDevicesAdapter(application: IELApplication): DevicesAdapter =
        application.devicesAdapter

    /**
     * Assigned in the last step of onCreate, after every other library has been initialized, so
     * this is the latest of the three to become readable.
     */
    @Provides
    fun provideHealthServicesRepository(application: IELApplication): HealthServicesRepository =
        application.healthServicesRepository

    /**
     * Where the authenticated web view goes once the second sign-in factor is done: back to the
     * main nav host.
     */
    @Provides
    fun provideMfaNextDirections(): NavDirections =
        AppNavGraphDirections.actionMainNavHostFragmentToItself()

    @Provides
    @Singleton
    fun provideSharedPreferences(
        @ApplicationContext context: Context,
        buildConfigProvider: BuildConfigProvider
    ): SharedPreferences = context.getSharedPreferences(
        "${buildConfigProvider.applicationId}_preferences",
        Context.MODE_PRIVATE
    )

    /**
     * Reads its settings from BuildConfigProvider's qualtricsConfig, so each request also builds a
     * new BuildConfigProvider.
     */
    @Provides
    fun providesQualtricsUtils(
        @ApplicationContext context: Context,
        buildConfigProvider: BuildConfigProvider
    ): QualtricsUtils = QualtricsUtils(context, buildConfigProvider.qualtricsConfig)

    /**
     * This set and the two that follow are created with their defaults and combined by
     * provideSharedCommonDrawables.
     */
    @Provides
    fun provideSharedFoundationDrawables(): HighmarkFoundationDrawables = HighmarkFoundationDrawables()

    @Provides
    fun provideSharedHomeDrawables(): HighmarkHomeDrawables = HighmarkHomeDrawables()

    @Provides
    fun provideSharedPwpDrawables(): HighmarkPwpDrawables = HighmarkPwpDrawables()

    /**
     * Dagger resolves the three parameters through the providers above, so each combined set holds
     * new instances.
     */
    @Provides
    fun provideSharedCommonDrawables(
        highmarkFoundationDrawables: HighmarkFoundationDrawables,
        highmarkHomeDrawables: HighmarkHomeDrawables,
        highmarkPwpDrawables: HighmarkPwpDrawables
    ): HighmarkCommonDrawables = HighmarkCommonDrawables(
        highmarkFoundationDrawables = highmarkFoundationDrawables,
        highmarkHomeDrawables = highmarkHomeDrawables,
        highmarkPwpDrawables = highmarkPwpDrawables
    )

    /**
     * Created with its defaults and unscoped, like the drawable sets.
     */
    @Provides
    fun provideSharedCommonNotifications(): HighmarkCommonNotifications = HighmarkCommonNotifications()

    // The same values LeagueSdkModule hands to Core.initialize.
    private const val VERSION_NAME = "1.74.0-playstore"
    /**
     * Passed to BuildConfigProvider as buildNumber.
     */
    private const val BUILD_NUMBER = 1740
    /**
     * Besides being reported as the flavor, this picks the environment for the co-browsing base
     * domain.
     */
    private const val FLAVOR = "prod"
}
