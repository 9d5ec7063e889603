/*
 * Holds the landing view's navigators: about-me defaults to a new instance and rewards defaults to
 * null.
 */
package life.league.zendedex.experience.presentation.landing.view

import life.league.aboutme.contract.navigator.AboutMeNavigator
import life.league.rewards.RewardsNavigator

class JourneyExperienceLandingViewNavigator(
    val aboutMeNavigator: AboutMeNavigator = AboutMeNavigator(),
    val rewardsNavigator: RewardsNavigator? = null
)
