/*
 * Navigation contract that takes a possibly null NavController to open journey activities.
 */
package life.league.zendedex.challenges.navigation;

import androidx.navigation.NavController;

import org.jetbrains.annotations.Nullable;

public interface ChallengesNavigator {

    void navigateToJourneyActivities(@Nullable NavController navController);

}
