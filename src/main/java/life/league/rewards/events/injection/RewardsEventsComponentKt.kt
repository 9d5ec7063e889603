/*
 * Gives access to the events component held by RewardsEvents and a Fragment helper that builds
 * view models with its factory; the annotation sets the Java facade class name.
 */
@file:JvmName("RewardsEventsComponentKt")

package life.league.rewards.events.injection

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import life.league.rewards.events.RewardsEvents

fun getEventsComponent(): RewardsEventsComponent = RewardsEvents.eventsComponent

/**
 * The factory is looked up only when the returned lazy value is first read, so RewardsEvents must
 * hold the component by then.
 */
inline fun <reified VM : ViewModel> Fragment.eventsComponentViewModel(): Lazy<VM> =

    viewModels(factoryProducer = { getEventsComponent().viewModelFactory })

// Distinct JVM name: getEventsComponent() above has the same signature.
internal val eventsComponent: RewardsEventsComponent
    @JvmName("internalEventsComponent")
    get() = RewardsEvents.eventsComponent
