/*
 * Implements ChallengesNavigator by passing the given NavController straight to
 * Challenges.openHealthActivities. It keeps no state, and the int constructor ignores its
 * argument.
 */
package life.league.zendedex.challenges;

import androidx.navigation.NavController;

import life.league.zendedex.challenges.navigation.ChallengesNavigator;

public final class ChallengesNavigatorImpl implements ChallengesNavigator {
    public ChallengesNavigatorImpl() {}

    @Override
    public final void navigateToJourneyActivities(NavController navController) {
        Challenges.openHealthActivities(navController);
    }

    public ChallengesNavigatorImpl(int i) {}
}
