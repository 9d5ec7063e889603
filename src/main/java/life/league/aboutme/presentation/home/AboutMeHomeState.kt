/*
 * Immutable state for the About Me home screen: user load state, tabs, selection and an optional
 * right-menu deeplink.
 */
package life.league.aboutme.presentation.home

import life.league.aboutme.presentation.home.model.UserUIModel
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.homepage.contract.CareHomeTab

/**
 * defaultTab defaults to the overview tab's tag, and selectedTab is an index starting at 0.
 */
data class AboutMeHomeState(
    val user: State<UserUIModel?> = Uninitialized(),
    val tabs: List<CareHomeTab> = emptyList(),
    val selectedTab:Int = 0,
    val defaultTab: String = "overview",
    val selectedTabChangedByUser: Boolean = false,
    val rightMenuDeeplink: String? = null
)
