/*
 * Holds the activities screen state as a State wrapping a list of sections, starting Uninitialized
 * until loaded.
 */
package life.league.zendedex.challenges.challenge.landing.activities.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSection

data class ChallengeLandingActivitiesViewState(
    val screenState: State<List<ActivitiesSection>> = Uninitialized(),
)
