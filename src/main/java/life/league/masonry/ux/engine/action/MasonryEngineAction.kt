package life.league.masonry.ux.engine.action

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.logger.MasonryEngineLogger
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import kotlin.reflect.KClass

/**
 * An action that can be invoked in the MasonryEngine.
 *
 * Extend this class with your implementation.
 *
 * ```
 * class MakePerson : MasonryEngineAction<ActionPayloadMakePerson>() {
 *     override val payloadType: KClass<ActionPayloadMakePerson> = ActionPayloadMakePerson::class
 *
 *     override fun onInvoke(
 *         payload: ActionPayloadMakePerson,
 *         stateController: MasonryEngineStateController,
 *         actionController: MasonryEngineActionController
 *     ) {
 *         val person = Person().apply {
 *             name = payload.name
 *             age = payload.age
 *         }
 *         stateController.setState(listOf(person))
 *     }
 * }
 * ```
 *
 */
abstract class MasonryEngineAction<T : MasonryEngineActionPayload> {
    /**
     * Specify the [KClass] for the [T] object that this action will receive as a payload.
     *
     * @see MasonryEngineActionPayload
     */
    abstract val payloadType: KClass<T>

    /**
     * The action to be performed.
     *
     * Use this wherever you need to implement the logic to be executed when the action is invoked.
     * Does nothing by default.
     */
    open val masonryAction: (payload: T, stateController: MasonryEngineStateController) -> Unit = { _, _ -> }

    /**
     * The action to be performed.
     *
     * To update the UI, use [stateController], more details can be found in [MasonryEngineStateController].
     * @param payload The payload that triggers the action.
     */
    open fun onInvoke(
        payload: T,
        stateController: MasonryEngineStateController,
        actionController: MasonryEngineActionController
    ) {
        // By default this runs masonryAction, so a subclass may override either this method or
        // masonryAction.
        masonryAction.invoke(payload, stateController)
    }

    /**
     * The action to be performed.
     *
     * To update the UI, use [stateController], more details can be found in [MasonryEngineStateController].
     * @param payload The payload that triggers the action.
     */
    open fun onInvoke(
        payload: T,
        stateController: MasonryEngineStateController,
        actionController: MasonryEngineActionController,
        node: MasonryEngineNode?
    ) {
        // invoke calls this overload; by default it drops node and falls through to the
        // three-argument form.
        onInvoke(payload, stateController, actionController)
    }

    /**
     * Extracts data from a JSON string to create a [MasonryEngineActionPayload] of type [T].
     *
     * @param payload A JSON string.
     *
     * @return [T] extracted from the provided JSON string, or null if parsing fails.
     */
    open fun parse(payload: String): MasonryEngineActionPayload? {
        // A new Moshi instance with Kotlin reflection adapters is built on every call. Malformed
        // JSON is logged and yields null, and so does a result that is not a
        // MasonryEngineActionPayload.
        return try {
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory()).build()
                .adapter(payloadType.java)
                ?.fromJson(payload) as? MasonryEngineActionPayload
        } catch (e: Exception) {
            MasonryEngineLogger.e(
                tag = TAG,
                message = "Failed to parse payload: $payload",
                throwable = e
            )
            null
        }
    }

    /**
     * Extracts data from a Map<String, Any?> object to create a [MasonryEngineActionPayload] of type [T].
     *
     * @param payload The Map<String, Any?>.
     *
     * @return [T] extracted from the provided Map, or null if parsing fails.
     */
    open fun parse(payload: Map<String, Any?>): MasonryEngineActionPayload? {
        // Same as the string form, but reads an already decoded map through fromJsonValue.
        // Failures are logged and yield null.
        try {
            return Moshi.Builder()
                .add(KotlinJsonAdapterFactory()).build()
                .adapter(payloadType.java)
                ?.fromJsonValue(payload) as? MasonryEngineActionPayload
        } catch (e: Exception) {
            MasonryEngineLogger.e(
                tag = TAG,
                message = "Failed to parse payload: $payload",
                throwable = e
            )
            return null
        }
    }

    /**
     * Returns true when onInvoke completes. A ClassCastException is logged with the node and
     * reported as false, while any other exception reaches the caller.
     */
    internal fun invoke(
        payload: MasonryEngineActionPayload,
        stateController: MasonryEngineStateController,
        actionController: MasonryEngineActionController,
        node: MasonryEngineNode?
    ): Boolean {
        if (payload != null) {
            return try {
                // T is erased at runtime, so this cast is unchecked. The payload is expected to
                // come from this action's parse, so its type matches payloadType.
                onInvoke(payload = payload as T,
                    stateController,
                    actionController = actionController,
                    node = node
                )
                true
            } catch (e: ClassCastException) {
                MasonryEngineLogger.e(
                    tag = TAG,
                    message = "Failed to invoke action with payload: $payload",
                    node = node,
                    throwable = e
                )
                false
            }
        }
        MasonryEngineLogger.e(
            tag = TAG,
            message = "Payload of type ${payload::class.java.name} " +
                    "does not match expected type ${this.payloadType.java.name}",
            node = node
        )
        return false
    }

    private companion object {
        const val TAG = "MasonryEngineAction"
    }
}
