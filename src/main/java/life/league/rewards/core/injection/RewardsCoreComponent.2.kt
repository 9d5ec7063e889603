package life.league.rewards.core.injection

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import life.league.rewards.core.RewardsCore
import life.league.rewards.core.exceptions.RewardsNotInitializedException

/**
 * The factory is resolved on first access and throws RewardsNotInitializedException if RewardsCore
 * has no component.
 */
inline fun <reified VM : ViewModel> Fragment.coreComponentViewModel(): Lazy<VM> =
    viewModels { getCoreComponent()?.viewModelFactory ?: throw RewardsNotInitializedException() }

fun getCoreComponent(): RewardsCoreComponent? {
    return RewardsCore.coreComponent
}
