package life.league.rewards.achievements.injection

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import life.league.rewards.achievements.RewardsAchievements

inline fun <reified VM : ViewModel> Fragment.achievementsComponentViewModel(): Lazy<VM> {
    // The factory lambda defers reading the component until the ViewModel is first accessed.
    return viewModels(
        factoryProducer = { getAchievementsComponent().viewModelFactory }
    )
}

@Composable
inline fun <reified VM : ViewModel> achievementsComponentViewModel(): VM {
    // The factory builds only when the current owner holds no instance yet.
    return viewModel(
        factory = getAchievementsComponent().viewModelFactory
    )
}

fun getAchievementsComponent() =
    RewardsAchievements.achievementsComponent
