/*
 * Turns About Me home actions into work: loading tabs and the user, navigating, and sending
 * analytics events. Each entry in the side-effect list receives the dispatch callback, the current
 * state and the action, and ignores any action it does not handle. The loading entry joins six
 * flows and dispatches the resulting tabs, an optional default-tab selection and the user. The
 * navigation entries hand links either to the NavigationRouter or to a tab switch. The tracking
 * entry reads state.tabs, so SelectTab is only expected after tabs have been loaded.
 */
package life.league.aboutme.presentation.home

import android.net.Uri
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import life.league.aboutme.combine
import life.league.aboutme.analytics.trackAboutMeMoreOptionsClicked
import life.league.aboutme.analytics.trackAboutMeOverviewTabLoaded
import life.league.aboutme.analytics.trackAboutMeTabClicked
import life.league.aboutme.domain.usecases.FetchAboutMeUserUseCase
import life.league.aboutme.domain.usecases.FetchDashboardFeatureFlagUseCase
import life.league.aboutme.domain.usecases.FetchInsightsImprovementFeatureFlagUseCase
import life.league.aboutme.domain.usecases.FetchUserPointsUseCase
import life.league.aboutme.presentation.home.AboutMeHomeActions.FetchAboutMeDetails
import life.league.aboutme.presentation.home.AboutMeHomeActions.NavigateBack
import life.league.aboutme.presentation.home.AboutMeHomeActions.NavigateToLink
import life.league.aboutme.presentation.home.AboutMeHomeActions.NavigateToRewards
import life.league.aboutme.presentation.home.AboutMeHomeActions.OnClickMenu
import life.league.aboutme.presentation.home.mapper.toUserUI
import life.league.core.analytics.AnalyticsTracker
import life.league.core.content.ContentAPIEnvironmentProvider
import life.league.core.content.getContentReadUrl
import life.league.core.navigation.NavigationRouter
import life.league.homepage.contract.CareHomeTab
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.rewards.RewardsNavigator
import life.league.rewards.RewardsServices
import life.league.rewards.internal.isPointsEnabled
import life.league.rewards.internal.isPointsInfoIconEnabled
import life.league.rewards.internal.navigateToRedeemRewards

/**
 * Nullable rewardsServices and rewardsNavigator let this class run when rewards are not wired in.
 */
class AboutMeHomeSideEffects(
  private val fetchDashboardFeatureFlagUseCase: FetchDashboardFeatureFlagUseCase,
  private val fetchInsightsImprovementFeatureFlagUseCase: FetchInsightsImprovementFeatureFlagUseCase,
  private val fetchAboutMeUserUseCase: FetchAboutMeUserUseCase,
  private val fetchUserPointsUseCase: FetchUserPointsUseCase,
  private val additionalTabs: List<CareHomeTab>,
  private val aboutMeImprovedHomePageTab: AboutMeImprovedHomePageTab,
  private val aboutMeHomePageTab: AboutMeHomePageTab,
  private val navigationRouter: NavigationRouter,
  private val analyticsTracker: AnalyticsTracker,
  private val rewardsServices: RewardsServices?,
  private val rewardsNavigator: RewardsNavigator?,
  private val contentApiEnvironmentProvider: ContentAPIEnvironmentProvider,
) {

  /**
   * Each lambda matches on the action type itself, so a caller can run every entry for every
   * action.
   */
  private val sideEffects =
    listOf<suspend ((AboutMeHomeActions) -> Unit, AboutMeHomeState, AboutMeHomeActions) -> Unit>(

      //Load tabs
      tab@{ dispatch, state, action ->
        if (action is FetchAboutMeDetails) {
          // Every time any of the six flows emits, the whole block runs again and re-dispatches
          // tabs and user; collect() keeps this lambda suspended until the combined flow
          // completes.
          combine(
            fetchAboutMeUserUseCase(),
            fetchDashboardFeatureFlagUseCase(),
            rewardsServices?.isPointsEnabled() ?: flowOf(true),
            fetchUserPointsUseCase(),
            rewardsServices.isPointsInfoIconEnabled(),
            fetchInsightsImprovementFeatureFlagUseCase()
          ) { user, isDashboardFeatureEnabled, isPointsEnabled, pointsOutcome, isPointInfoIconEnabled, useImprovedInsightsTabInsteadOfDashboard ->
            val filteredTabs = if (isDashboardFeatureEnabled.not()) {
              // A false dashboard flag drops only tabs tagged "metrics"; all other additional tabs
              // keep their order.
              additionalTabs.filter { it.tag != dashboardTabTag }
            } else {
              additionalTabs
            }
            val tabs = if (useImprovedInsightsTabInsteadOfDashboard) {
              listOf(aboutMeImprovedHomePageTab) + filteredTabs
            } else {
              listOf(aboutMeHomePageTab) + filteredTabs
            }
            // A failed points fetch shows 0 instead of hiding the user.
            val points = when(pointsOutcome) {
              is Success -> pointsOutcome.response.toInt()
              is Failure -> DEFAULT_POINTS_VALUE
            }

            dispatch(AboutMeHomeActions.LoadedAboutMeTabs(tabs))

            // Only set the default tab if it is not the main tab
            if (state.defaultTab != aboutMeHomePageTab.tag && state.defaultTab != aboutMeImprovedHomePageTab.tag) {
              // The match ignores case: defaultTab "Metrics" with tabs [overview, metrics]
              // dispatches SelectDefaultTab("Metrics", 1). If no tag matches, nothing is
              // dispatched.
              tabs.find { it.tag.lowercase() == state.defaultTab.lowercase() }?.let { defaultTab ->
                val index = tabs.indexOf(defaultTab)
                dispatch(AboutMeHomeActions.SelectDefaultTab(state.defaultTab, index))
              }
            } else {
              analyticsTracker.trackAboutMeOverviewTabLoaded()
            }
            if (user is Success) {
              dispatch(
                AboutMeHomeActions.LoadedUser(
                  user.response.toUserUI(
                    showPoints = isPointsEnabled, showPointsInfo = isPointInfoIconEnabled, points = points,
                    generateContentUrl = { path -> contentApiEnvironmentProvider.getContentReadUrl(path) }
                  )
                )
              )
            } else {
              dispatch(
                AboutMeHomeActions.LoadedUser(null)
              )
            }
          }.collect()
        }
      },

      // navigate back
      nav@{ dispatch, state, action ->
        if (action is NavigateBack) {
          action.navController?.popBackStack()
        }
      },

      // For more menus deeplink
      more@{ dispatch, state, action ->
        if (action is OnClickMenu) {
          analyticsTracker.trackAboutMeMoreOptionsClicked()
          // The menu's deep link and nav controller go straight to the router; no tab matching is
          // attempted here.
          val uri = Uri.parse(action.deepLink)
          navigationRouter.navigateToDeeplink(
            uri = uri,
            controller = action.navController
          )
        }
      },

      // Navigate to deep link
      deeplink@{ dispatch, state, action ->
        if (action is NavigateToLink) {
          val uri = Uri.parse(action.link)
          // Only about-me paths are checked against loaded tabs. "…/about-me?view=metrics" with
          // tabs [overview, metrics] dispatches SelectTab(1).
          if (uri.path?.lowercase()?.contains("about-me") == true) {
            // A missing "view" gives null, which matches no tag, so the link falls through to the
            // router.
            val extractedTabName = uri.getQueryParameter("view")
            val tab = state.tabs.firstOrNull { it.tag.equals(extractedTabName, ignoreCase = true) }
            if (tab != null) {
              val index = state.tabs.indexOf(tab)
              dispatch(AboutMeHomeActions.SelectTab(index = index))
            } else {
              navigationRouter.navigateToDeeplink(
                uri = uri,
                controller = action.navController,
              )
            }
          } else {
            // Links outside about-me also pass the context so the router can use browser support.
            navigationRouter.navigateWithBrowserSupport(
              uri = uri,
              controller = action.navController,
              context = action.context,
            )
          }
        } else if (action is NavigateToRewards) {
          // Nothing happens unless both the rewards navigator and the action's nav controller are
          // present.
          rewardsNavigator?.let {
            action.navController?.let { navController -> it.navigateToRedeemRewards(navController) }
          }
        }
    },

    tracking@{ _, state, action ->
      when (action) {
        is AboutMeHomeActions.SelectTab -> {
          // The clicked event carries the tag at state.selectedTab, which indexes into state.tabs
          // and must be in range.
          analyticsTracker.trackAboutMeTabClicked(state.tabs[state.selectedTab].tag)
          // The overview event fires only when the target tab's tag equals aboutMeHomePageTab's
          // tag.
          if (state.tabs[action.index].tag == aboutMeHomePageTab.tag) {
            analyticsTracker.trackAboutMeOverviewTabLoaded()
          }
        }
        else -> { }
      }
    })

  /**
   * Returns the same list each time; entries appear in a fixed order: load, back, menu, link,
   * tracking.
   */
  fun getSideEffects() = sideEffects

  /**
   * Declared after sideEffects, but the lambdas read it only when invoked, after construction
   * finishes.
   */
  private val dashboardTabTag = "metrics"
  private companion object {
    private const val DEFAULT_POINTS_VALUE = 0
  }
}
