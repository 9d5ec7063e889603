/*
 * Holds the actions registered under namespace and type strings in a growing list. Register
 * appends an entry and logs it along with the whole list, but refuses to add a second DEEPLINK
 * action to the default namespace.
 */
package life.league.masonry.ux.engine.action.map

import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.logger.MasonryEngineLogger

public class MasonryEngineActionMap {
	/**
	 * Entries are only ever appended. Registering the same namespace and type again adds a further
	 * entry rather than replacing the earlier one.
	 */
	internal val actions: MutableList<MasonryEngineActionInfo<*>> by lazy {
		mutableListOf<MasonryEngineActionInfo<*>>()
	}

	public fun <T : MasonryEngineActionPayload> register(namespace: String, type: String, action: MasonryEngineAction<T>) {
		// Do not allow deep links within the default namespace to override the default
		if (namespace == "default" && type == "DEEPLINK") {
			// The first default DEEPLINK registration passes because no match exists yet. Any
			// later one returns here before being appended, while DEEPLINK in other namespaces is
			// never blocked.
			val deepLinkExists =
				actions.find { it.type == "DEEPLINK" && it.namespace == "default" }

			if (deepLinkExists != null) {
				MasonryEngineLogger.i(TAG, "Overriding the default deep link action within the default namespace is not allowed")
				return
			}
		}

		val info: MasonryEngineActionInfo<*> = MasonryEngineActionInfo(namespace, type, action)

		actions.add(info)

		MasonryEngineLogger.logActionRegistered(info, actions)
	}

	/**
	 * As a data class, two entries compare equal when their namespace, type and action are equal.
	 */
	public data class MasonryEngineActionInfo<Payload : MasonryEngineActionPayload>(val namespace: String, val type: String, val action: MasonryEngineAction<Payload>)

	private companion object {
		const val TAG: String = "MasonryEngineActionMap"
	}
}
