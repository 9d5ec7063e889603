/*
 * Declares the events feature's dependency graph: it extends the core rewards component, exposes a
 * lifecycle callback, and create builds the internal implementation around an existing core
 * component.
 */
package life.league.rewards.events.injection

import androidx.lifecycle.ViewModelProvider
import life.league.rewards.core.injection.RewardsCoreComponent
import life.league.rewards.events.presentation.EventsLifecycleCallback

interface RewardsEventsComponent : RewardsCoreComponent {

    override val viewModelFactory: ViewModelProvider.Factory

    fun provideEventsLifecycleCallback(): EventsLifecycleCallback

    companion object {

        fun create(rewardsCoreComponent: RewardsCoreComponent): RewardsEventsComponent {

            return RewardsEventsComponentImpl(rewardsCoreComponent)
        }
    }
}
