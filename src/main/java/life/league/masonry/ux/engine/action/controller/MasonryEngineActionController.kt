package life.league.masonry.ux.engine.action.controller

import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.action.map.MasonryEngineActionMap
import life.league.masonry.ux.engine.action.map.MasonryEngineActionMap.MasonryEngineActionInfo
import life.league.masonry.ux.engine.event.map.MasonryEngineEventMap
import life.league.masonry.ux.engine.event.type.MasonryEngineEventType
import life.league.masonry.ux.engine.logger.MasonryEngineLogger
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.state.MasonryEngineStateController

/**
 * The controller in charge of looking up the right masonry action
 * from the [actionMap] and firing it.
 */
class MasonryEngineActionController internal constructor(
    private val actionMap: MasonryEngineActionMap,
    private val eventMap: MasonryEngineEventMap,
    private val stateController: MasonryEngineStateController
) {

    private companion object {
        const val TAG = "MasonryEngineActionController"
    }

    /**
     * Attempts to parse a string payload with the action's parser, logging an error on failure
     */
    private fun parseActionPayload(
        actionInfo: MasonryEngineActionInfo<*>,
        payload: String
    ): MasonryEngineActionPayload? {
        val masonryPayload = actionInfo.action.parse(payload)

        if (masonryPayload == null) {
            MasonryEngineLogger.e(
                tag = TAG,
                message = "Failed to parse action payload for namespace: ${actionInfo.namespace}, type: ${actionInfo.type}"
            )
        }
        return masonryPayload
    }

    /**
     * Looks up a masonry action in the [actionMap] and tries to invoke its
     * associated logic.
     *
     * @param namespace
     * The action namespace
     *
     * @param type
     * The action type
     *
     * @param payload
     * The action payload
     *
     * @param node
     * The corresponding [MasonryEngineNode] the action is associated with.
     */
    fun invoke(
        namespace: String,
        type: String,
        payload: String,
        node: MasonryEngineNode? = null
    ): Boolean {
        // A missing action is already logged by the lookup. This overload then returns false
        // without emitting any event.
        val masonryActionInfo = findLastActionInfo(namespace, type)

        if (masonryActionInfo != null) {
            // A null result means the action's parser rejected the string. It was logged, no
            // events fire, and false is returned.
            val maybePayload = parseActionPayload(masonryActionInfo, payload)

            // If we could successfully parse the payload
            maybePayload?.let { parsedPayload ->
                eventMap.emit(
                    namespace,
                    type,
                    MasonryEngineEventType.ACTION_STARTED,
                    parsedPayload
                )
                // The STARTED and ENDED events wrap the action call. ENDED is emitted only if
                // invoke returns normally; an exception skips it. Passing this controller lets an
                // action fire further actions.
                val actionDidExecute = masonryActionInfo.action.invoke(
                    payload = parsedPayload,
                    stateController = stateController,
                    actionController = this,
                    node = node
                )

                eventMap.emit(
                    namespace,
                    type,
                    MasonryEngineEventType.ACTION_ENDED,
                    parsedPayload
                )

                // The return value is whatever the action reports, not whether lookup and parsing
                // succeeded.
                return actionDidExecute
            }
        }
        return false
    }

    /**
     * Attempts to parse a map payload with the action's parser, logging an error on failure
     */
    private fun parseActionPayload(
        actionInfo: MasonryEngineActionInfo<*>,
        payload: Map<String, Any?>
    ): MasonryEngineActionPayload? {
        val masonryPayload = actionInfo.action.parse(payload)

        if (masonryPayload == null) {
            MasonryEngineLogger.e(
                tag = TAG,
                message = "Failed to parse action payload for namespace: ${actionInfo.namespace}, type: ${actionInfo.type}"
            )
        }
        return masonryPayload
    }

    /**
     * Looks up a masonry action in the [actionMap] and tries to invoke its
     * associated logic.
     *
     * @param namespace
     * The action namespace
     *
     * @param type
     * The action type
     *
     * @param payload
     * The action payload
     *
     * @param node
     * The corresponding [MasonryEngineNode] the action is associated with.
     */
    fun invoke(
        namespace: String,
        type: String,
        payload: Map<String, Any?>,
        node: MasonryEngineNode? = null
    ): Boolean {
        val masonryActionInfo = findLastActionInfo(namespace, type)

        if (masonryActionInfo != null) {
            // Same flow as the string overload, but the map goes to the action's map parser.
            val maybePayload = parseActionPayload(masonryActionInfo, payload)

            // If we could successfully parse the payload
            maybePayload?.let { parsedPayload ->
                eventMap.emit(
                    namespace,
                    type,
                    MasonryEngineEventType.ACTION_STARTED,
                    parsedPayload
                )
                val actionDidExecute = masonryActionInfo.action.invoke(
                    payload = parsedPayload,
                    stateController = stateController,
                    actionController = this,
                    node = node
                )

                eventMap.emit(
                    namespace,
                    type,
                    MasonryEngineEventType.ACTION_ENDED,
                    parsedPayload
                )

                return actionDidExecute
            }
        }
        return false
    }

    /**
     * The payload is already typed, so parsing and its failure logging are skipped. It goes to the
     * action unchecked.
     */
    fun invoke(
        namespace: String,
        type: String,
        payload: MasonryEngineActionPayload,
        node: MasonryEngineNode? = null
    ): Boolean {
        val masonryActionInfo = findLastActionInfo(namespace, type)

        if (masonryActionInfo != null) {
            eventMap.emit(
                namespace,
                type,
                MasonryEngineEventType.ACTION_STARTED,
                payload
            )
            val actionDidExecute = masonryActionInfo.action.invoke(
                payload = payload,
                stateController = stateController,
                actionController = this,
                node = node
            )

            eventMap.emit(
                namespace,
                type,
                MasonryEngineEventType.ACTION_ENDED,
                payload
            )

            return actionDidExecute
        }
        return false
    }

    /**
     * Finds the last registered action in the [actionMap]
     */
    private fun findLastActionInfo(namespace: String, type: String): MasonryEngineActionInfo<*>? {
        // Matching ignores case on both namespace and type, so "Deeplink" and "deeplink" hit the
        // same entry. When several entries match, the last one in actionMap.actions wins.
        val masonryActionInfo = actionMap.actions.findLast { element ->
            element.type.lowercase() == type.lowercase() && element.namespace.lowercase() == namespace.lowercase()
        }

        if (masonryActionInfo == null) {
            MasonryEngineLogger.e(
                TAG,
                "Masonry action not found for namespace: $namespace, type: $type"
            )
        }
        return masonryActionInfo
    }

    /**
     * Tell if an action has been registered for a given namespace and type
     * @param namespace
     * The namespace of the action
     *
     * @param type
     * The type of the action
     *
     * @return
     * True if an action is registered for the given namespace and type, False otherwise
     */
    fun isActionRegistered(namespace: String, type: String): Boolean {
        val iterator = actionMap.actions
        // Uses the same case-insensitive match as the lookup but logs nothing. This makes it
        // usable as a silent pre-check before invoke.
        return iterator.any {
            it.type.lowercase() == type.lowercase() && it.namespace.lowercase() ==
                namespace.lowercase()
        }
    }

    /**
     * Convenience method for registering custom actions
     */
    fun <T : MasonryEngineActionPayload> register(
        namespace: String,
        type: String,
        action: MasonryEngineAction<T>
    ) {
        // Lookup picks the last match, so a later entry for an existing namespace and type takes
        // precedence if the map keeps registration order.
        actionMap.register(namespace, type, action)
    }
}
