/*
 * Builds argument-free NavDirections for leaving the login destination: each factory wraps one
 * ResourceIds action id in an ActionOnlyNavDirections, except the self-navigation, which delegates
 * to AppNavGraphDirections.
 */
package life.league.sharedcommon.ui.foundation.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.sharedcommon.AppNavGraphDirections
import life.league.sharedcommon.ResourceIds

/**
 * The private constructor prevents instantiation, so only the companion's factories are usable.
 */
public class LoginFragmentDirections private constructor() {
  public companion object {
    public fun actionLoginFragmentToMainNavHostFragment(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.id.action_loginFragment_to_mainNavHostFragment)

    public fun actionLoginFragmentToNoLongerEffectiveFragment(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.id.action_loginFragment_to_noLongerEffectiveFragment)

    public fun actionLoginFragmentToOnboardingNavGraph(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.id.action_loginFragment_to_onboardingNavGraph)

    public fun actionLoginFragmentToWelcomeNotEligibleFragment(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.id.action_loginFragment_to_welcomeNotEligibleFragment)

    /**
     * Returns the graph-wide action instead of a login-specific id, so it matches
     * AppNavGraphDirections exactly.
     */
    public fun actionMainNavHostFragmentToItself(): NavDirections =
        AppNavGraphDirections.actionMainNavHostFragmentToItself()
  }
}
