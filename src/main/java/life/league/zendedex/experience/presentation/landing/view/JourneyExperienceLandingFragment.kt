/*
 * Hosts the journey experience landing screen as a Compose view inside a fragment. It builds a
 * masonry driver for the journey to-do tab and registers how that tab's deeplink actions navigate.
 * It then hands the driver, both view models, navigators, rewards views and analytics to
 * JourneyExperienceLandingView. The fragment lifecycle drives shared state: onResume notifies both
 * view models, and onDestroyView empties the four experience caches taken from the component's
 * cache module.
 */
package life.league.zendedex.experience.presentation.landing.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.analytics.ExperienceProgressTabAnalytics
import life.league.zendedex.experience.data.cache.AchievementCache
import life.league.zendedex.experience.data.cache.CampaignCache
import life.league.zendedex.experience.data.cache.HealthActivityCache
import life.league.zendedex.experience.data.cache.StandaloneActivityCache
import life.league.zendedex.experience.di.journeyExperienceViewModel
import life.league.zendedex.experience.presentation.extension.setJourneyExperienceContent
import life.league.zendedex.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel
import life.league.zendedex.programs.Programs
import life.league.zendedex.programs.library.HealthProgramLibraryViewModel
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.main.usecases.MasonryListUseCase
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction

internal class JourneyExperienceLandingFragment : Fragment() {

  private val viewModel: JourneyExperienceLandingViewModel by journeyExperienceViewModel()

  private val healthProgramLibraryViewModel: HealthProgramLibraryViewModel by journeyExperienceViewModel()

  /**
   * Built on first use. When the component has no rewards adapter, the navigator gets a null
   * rewards navigator instead of failing.
   */
  private val navigators by lazy {
    JourneyExperienceLandingViewNavigator(
      rewardsNavigator = Experience.component.rewardsAdapter?.rewardsNavigator,
    )
  }

  private val rewardsViews by lazy {
    Experience.component.rewardsAdapter?.rewardsViews
  }

  /**
   * Unlike the lazy members, these four caches are fetched when the fragment is constructed, so
   * onDestroyView always has instances to clear.
   */
  private val healthActivitiesCache: HealthActivityCache =
    Experience.component.cacheModule.provideHealthActivitiesCache()
  private val standaloneActivitiesCache: StandaloneActivityCache =
    Experience.component.cacheModule.provideStandaloneActivitiesCache()
  private val campaignsCache: CampaignCache =
    Experience.component.cacheModule.provideCampaignsCache()
  private val achievementsCache: AchievementCache =
    Experience.component.cacheModule.provideAchievementsCache()

  private val navigationRouter by lazy {
    Experience.component.navigationRouter
  }

  private val progressTabDeeplinkAnalytics: ExperienceProgressTabAnalytics =
    ExperienceProgressTabAnalytics(Programs.component.analyticsTracker)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeView(requireContext()).apply {
      setJourneyExperienceContent {

        // The same id names the driver's tab and the namespace of the deeplink action below, so
        // the two must stay equal for that action to be found under the tab.
        val tabId = "journey_to_do_tab"
        // remember keeps one driver across recompositions, so the factory is not called again and
        // registered actions are not lost.
        val driver = remember {
          masonryDriverFactory(
            MasonryDriverFactoryParams(
              tabId,
              analytics = MasonryDefaultAnalytics(
                configKey = "journey_to_do_tab",
                productAreaAnalyticsTag = "health journey",
                screenName = "health journey activities",
              ),
              masonryVersion = "1.5"
            )
          )
        }

        // Keyed on the driver, so the deeplink action is registered once per driver instance
        // rather than on every recomposition.
        LaunchedEffect(driver) {
          driver.controller().actionController.register(
            namespace = tabId,
            type = "DEEPLINK",
            action = MasonryDeeplinkAction { deeplinkAction ->
              activity?.navigateToDeeplink(
                deeplinkAction.url,
                true,
                false,
                navController = findNavControllerSafely()
              )
            }
          )
        }

        JourneyExperienceLandingView(
          viewModel = viewModel,
          healthProgramLibraryViewModel = healthProgramLibraryViewModel,
          fragmentManager = childFragmentManager,
          navController = findNavControllerSafely(),
          navigators = navigators,
          journeyExperienceDrawables = Experience.component.resources,
          experienceSettings = Experience.component.settings,
          masonryListUseCase = MasonryListUseCase(),
          driver = driver,
          views = rewardsViews,
          analytics = progressTabDeeplinkAnalytics,
          handleNavigationRoute = { deeplinkUrl ->
            navigationRouter.navigateToDeeplink(Uri.parse(deeplinkUrl), findNavControllerSafely())
          },
        )
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing here ties cached activities, campaigns and achievements to the view's lifetime, so
    // a recreated view starts from empty caches.
    healthActivitiesCache.clearAll()
    standaloneActivitiesCache.clearAll()
    campaignsCache.clearAll()
    achievementsCache.clearAll()
  }

  override fun onResume() {
    super.onResume()
    // Both view models are told on every resume, including a return from a deeplinked screen.
    viewModel.onResumeFragment()
    healthProgramLibraryViewModel.onResumeFragment()
  }
}
