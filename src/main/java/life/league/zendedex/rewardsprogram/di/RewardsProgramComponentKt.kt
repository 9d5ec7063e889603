/*
 * Gives fragments access to the global rewards program component and a property delegate that
 * creates view models with its factory.
 */
@file:JvmName("RewardsProgramComponentKt")

package life.league.zendedex.rewardsprogram.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import life.league.zendedex.rewardsprogram.RewardsProgram

fun getRewardsProgramComponent(): RewardsProgramComponent {
    return RewardsProgram.component
}

/**
 * The view model is stored in the fragment's own store, so it lives as long as the fragment. The
 * component and factory are looked up only when the lazy value is first read.
 */
inline fun <reified VM : ViewModel> Fragment.rewardsProgramsViewModel() = createViewModelLazy(
    viewModelClass = VM::class,
    storeProducer = { viewModelStore },
    factoryProducer = { getRewardsProgramComponent().presentationModule.viewModelFactory },
)
