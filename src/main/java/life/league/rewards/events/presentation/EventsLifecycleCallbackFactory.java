/*
 * Function0 that returns EventsLifecycleCallback.getEventsViewModelFactory() on each invoke, with
 * no caching in this class.
 */
package life.league.rewards.events.presentation;

import kotlin.jvm.functions.Function0;

public final class EventsLifecycleCallbackFactory implements Function0 {

	public EventsLifecycleCallbackFactory() {
	}

	public EventsLifecycleCallbackFactory(int i) {
	}

	@Override
	public final Object invoke() {
		return EventsLifecycleCallback.getEventsViewModelFactory();
	}
}
