/*
 * Builds the events component once from a core component, keeps it for internal use, and registers
 * its activity lifecycle callback on the application; initialize must run before anything reads
 * eventsComponent.
 */
package life.league.rewards.events

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import kotlin.properties.Delegates
import life.league.rewards.core.injection.RewardsCoreComponent
import life.league.rewards.events.injection.RewardsEventsComponent

@StabilityInferred(parameters = 0)
object RewardsEvents {

    /**
     * Reading this before initialize throws IllegalStateException, and calling initialize again
     * replaces it.
     */
    internal var eventsComponent: RewardsEventsComponent by Delegates.notNull()
        private set

    fun initialize(rewardsCoreComponent: RewardsCoreComponent) {
        eventsComponent = RewardsEventsComponent.create(
            rewardsCoreComponent,
        )

        // When the context is not an Application, no lifecycle callback is registered.
        val context = rewardsCoreComponent.provideContext()
        (context as? Application)?.registerActivityLifecycleCallbacks(
            eventsComponent.provideEventsLifecycleCallback()
        )
    }
}
