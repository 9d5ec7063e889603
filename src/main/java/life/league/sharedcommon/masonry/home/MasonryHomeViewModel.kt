/*
 * Drives the Masonry-built home screen. On creation it reads two feature flags to choose a Masonry
 * version and config key, publishes that choice as a state that starts as loading and becomes
 * Loaded, and queues a one-time navigation if a home deeplink exists. The Loaded HomeUiState
 * carries a callback that the screen calls with its engine driver to register app widget
 * renderers. That callback then registers more renderers on the global engine map. Errors reported
 * through onEvent are logged, and only root errors turn the state into Failed.
 */
package life.league.sharedcommon.masonry.home

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.util.Log
import life.league.dashboard.presentation.aboutdatatype.component.LoadingStateFlows
import life.league.masonry.ux.engine.MasonryEngine
import life.league.masonry.ux.engine.driver.MasonryEngineDriver
import life.league.sharedcommon.application.HighmarkFeatureFlags
import life.league.sharedcommon.domain.usecase.GetMasonry2BenefitExperienceUseCase
import life.league.sharedcommon.masonry.home.widgets.CustomBannerRenderer
import life.league.sharedcommon.masonry.home.widgets.EbillWidgetRenderer
import life.league.sharedcommon.masonry.home.widgets.HealthGoalsRenderer
import life.league.sharedcommon.masonry.home.widgets.HsaBannerRenderer
import life.league.sharedcommon.masonry.home.widgets.RegionBannerRenderer
import life.league.sharedcommon.masonry.home.widgets.RewardProgramsCardRenderer
import life.league.sharedcommon.masonry.home.widgets.RewardProgramsCarouselRenderer
import life.league.sharedcommon.masonry.home.widgets.SectionHeaderWithLinkRenderer
import life.league.sharedcommon.masonry.home.widgets.SidebarButtonRenderer
import javax.inject.Inject

@HiltViewModel
internal class MasonryHomeViewModel @Inject constructor(
    private val extractHomeDeeplinkUseCase: ExtractHomeDeeplinkUseCase,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val getMasonry2BenefitExperienceUseCase: GetMasonry2BenefitExperienceUseCase,
) : ViewModel() {

    sealed interface NavigationEvents {
        data class NavigateToSsoDeeplink(val uri: Uri) : NavigationEvents
    }

    /**
     * UNLIMITED capacity lets trySend in init succeed before any collector exists, and
     * receiveAsFlow hands each event to a single collector, so a navigation is consumed once.
     */
    private val navigationEventsChannel = Channel<NavigationEvents>(capacity = Channel.UNLIMITED)
    val navigationEvents = navigationEventsChannel.receiveAsFlow()

    /**
     * getConfig later replaces this value with Loaded, and handleMasonryError may replace it with
     * Failed.
     */
    private val homeUiState: MutableStateFlow<State<HomeUiState>> = LoadingStateFlows.createLoadingFlow()
    val state = homeUiState.asStateFlow()

    // Used in provideCustomSdkWidgets, which is not suspending, so this StateFlow is shared
    // eagerly to be able to read its value outside of a coroutine
    private val isBenefitsMasonry2Enabled = (getMasonry2BenefitExperienceUseCase::invoke)
        .asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = false)

    /**
     * getConfig only launches a coroutine, so the deeplink check runs before the config state is
     * set.
     */
    init {
        getConfig()
        navigateIfDeeplinkExists()
    }

    /**
     * Both flags are read inside the coroutine, so the state is set after they resolve, never
     * synchronously in init.
     */
    private fun getConfig() = viewModelScope.launch {

        val enableMasonry2Flag =
            featureFlagsRepository.getValue(HighmarkFeatureFlags.enableHomeMasonry2)

        val configKey = featureFlagsRepository.getValue(HighmarkFeatureFlags.homeMasonryConfig)

        // With enableHomeMasonry2 true, configKey becomes the literal "homePage$root" and
        // namespace keeps its default "default". With it false, the homeMasonryConfig value fills
        // both configKey and namespace, and the version is "1.5".
        homeUiState.value = if (enableMasonry2Flag) {
            Loaded(
                HomeUiState(
                    configKey = MASONRY_2_0_HOME_PAGE_CONFIG_KEY, // manual config key for Masonry 2.0 home page
                    masonryVersion = "2.0",
                    provideCustomWidgets = { widgetProvider ->
                        provideCustomWidgets(widgetProvider, "2.0")
                    },
                ),
            )
        } else {
            Loaded(
                HomeUiState(
                    configKey = configKey,
                    masonryVersion = "1.5",
                    namespace = configKey,
                    provideCustomWidgets = { widgetProvider ->
                        provideCustomWidgets(widgetProvider, "1.5")
                    },
                ),
            )
        }
    }

    fun onEvent(event: HomeEvent) {
        when (event) {
            is HomeEvent.ShowErrorScreen -> handleMasonryError(event.errorMessage, event.isRoot)
        }
    }

    /**
     * The message and root flag are also sent as Firebase map keys, so remote logs can separate
     * root failures from nested ones.
     */
    private fun handleMasonryError(errorMessage: String, isRoot: Boolean) {
        Log.e(
            tag = TAG,
            message = "Internal Masonry error - $errorMessage",
            firebase = true,
            firebaseMapKeys = mapOf(
                "errorMessage" to errorMessage,
                "isRoot" to isRoot.toString(),
            ),
        )

        // Non-root errors are only logged. The current Loaded state stays, so the rest of the page
        // keeps rendering.
        if (isRoot) {
            homeUiState.value = Failed(errorMessage = errorMessage)
        }
    }

    private fun navigateIfDeeplinkExists() {
        // A null result means there is no deeplink, and nothing is sent.
        val uri = extractHomeDeeplinkUseCase.execute()
        if (uri != null) {
            navigationEventsChannel.trySend(NavigationEvents.NavigateToSsoDeeplink(uri))
        }
    }

    /**
     * Registers on the global MasonryEngine.rendererMap rather than on the driver's controller. It
     * reads isBenefitsMasonry2Enabled synchronously, so if the use case has not emitted yet, the
     * initial false holds and only healthGoals is registered.
     */
    private fun provideCustomSdkWidgets() {
        MasonryEngine.rendererMap().register(
            namespace = "default",
            type = "healthGoals",
            renderer = HealthGoalsRenderer(),
        )

        if (isBenefitsMasonry2Enabled.value) {
            MasonryEngine.rendererMap().register(
                namespace = "default",
                type = "regionBanner",
                renderer = RegionBannerRenderer("2.0"),
            )

            MasonryEngine.rendererMap().register(
                namespace = "default",
                type = "sidebarButton",
                renderer = SidebarButtonRenderer(),
            )
        }
    }

    /**
     * The first five renderers go into the "highmark" namespace whatever the version is.
     */
    private fun provideCustomWidgets(
        widgetProvider: MasonryEngineDriver<String>,
        masonryVersion: String,
    ) {
        widgetProvider.controller().rendererController.register(
            namespace = "highmark",
            type = "hm_pre_effective_banner",
            renderer = CustomBannerRenderer(),
        )
        widgetProvider.controller().rendererController.register(
            namespace = "highmark",
            type = "hm_pre_effectuated_banner",
            renderer = CustomBannerRenderer(),
        )
        widgetProvider.controller().rendererController.register(
            namespace = "highmark",
            type = "hm_pending_hsa_banner",
            renderer = HsaBannerRenderer(),
        )
        widgetProvider.controller().rendererController.register(
            namespace = "highmark",
            type = "hm_ebill",
            renderer = EbillWidgetRenderer(),
        )
        widgetProvider.controller().rendererController.register(
            namespace = "highmark",
            type = "hm_section_header_with_link",
            renderer = SectionHeaderWithLinkRenderer(),
        )

        // For example, "1.5" gives highmark/hm_region_banner and "2.0" gives default/regionBanner.
        // Any other string falls back to the 1.5 pair.
        val regionBannerNamespace = when (masonryVersion) {
            "1.5" -> "highmark"
            "2.0" -> "default"
            else -> "highmark"
        }
        val regionBannerKey = when (masonryVersion) {
            "1.5" -> "hm_region_banner"
            "2.0" -> "regionBanner"
            else -> "hm_region_banner"
        }

        // RegionBannerRenderer receives the version, so one class serves both key schemes.
        widgetProvider.controller().rendererController.register(
            namespace = regionBannerNamespace,
            type = regionBannerKey,
            renderer = RegionBannerRenderer(masonryVersion),
        )
        // The reward program renderers are registered only for Masonry 2.0.
        if (masonryVersion == "2.0") {
            widgetProvider.controller().rendererController.register(
                namespace = "default",
                type = "rewardProgramsCarousel",
                renderer = RewardProgramsCarouselRenderer(),
            )

            widgetProvider.controller().rendererController.register(
                namespace = "default",
                type = "rewardProgramsCard",
                renderer = RewardProgramsCardRenderer(),
            )
        }
        // This runs on every call of the callback, so the global renderers are registered again
        // each time the screen supplies a driver.
        provideCustomSdkWidgets()
    }

    /**
     * onEvent is the single entry point for UI-reported events. Its when must cover each subtype
     * added here.
     */
    sealed interface HomeEvent {
        class ShowErrorScreen(val errorMessage: String, val isRoot: Boolean) : HomeEvent
    }

    /**
     * The "default" namespace applies only when the 2.0 branch omits namespace.
     * provideCustomWidgets is called by the screen with its engine driver.
     */
    data class HomeUiState(
        val configKey: String,
        val masonryVersion: String,
        val namespace: String = "default",
        val provideCustomWidgets: (MasonryEngineDriver<String>) -> Unit,
    )

    companion object {
        const val TAG = "MasonryHomeViewModel"
        /**
         * The backslash escapes the dollar sign, so the key is the literal text homePage$root
         * rather than a string template.
         */
        const val MASONRY_2_0_HOME_PAGE_CONFIG_KEY = "homePage\$root"
    }
}
