/*
 * Sends the engine's log calls to MasonryEngine.logDelegate when one is set, and otherwise to
 * android.util.Log. Each level method (d, i, v, w, e) passes its level constant, tag, message,
 * throwable, report flag and metadata to the delegate, together with the fixed module and team
 * names. The Log fallback keeps only the tag, message and throwable. The action, event and
 * renderer helpers build fixed-format messages and send them at info level under this object's
 * TAG.
 */
package life.league.masonry.ux.engine.logger

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import life.league.masonry.ux.engine.MasonryEngine
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.action.map.MasonryEngineActionMap.MasonryEngineActionInfo
import life.league.masonry.ux.engine.event.map.MasonryEngineEventMap.MasonryEngineEventInfo
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap.MasonryEngineRendererInfo

@StabilityInferred(parameters = 1)
internal object MasonryEngineLogger {

    private const val TAG = "MasonryEngineLogger"

    private const val MODULE_NAME = "MasonryEngine"

    private const val OWNERSHIP_TEAM = "UI Services"

    /**
     * Because this is a getter, the delegate is read afresh on each call, so a delegate set or
     * cleared later takes effect on the next log call.
     */
    private val logDelegate get() =  MasonryEngine.logDelegate

    fun d(
        tag: String,
        message: String,
        throwable: Throwable? = null,
        shouldReport: Boolean = false,
        metaData: Map<String, String?> = emptyMap()
    ) {
        // Copied into a local so the null check and the call use one value, since a property with
        // a custom getter cannot be smart-cast. The same pattern is used in i, v, w and e.
        val logDelegate = this.logDelegate
        if (logDelegate != null) {
            logDelegate(
                Log.DEBUG,
                tag,
                message,
                throwable,
                shouldReport,
                metaData,
                MODULE_NAME,
                OWNERSHIP_TEAM
            )
        } else {
            // Without a delegate, shouldReport and metaData are dropped and only reach nothing.
            Log.d(tag, message, throwable)
        }
    }

    fun i(
        tag: String,
        message: String,
        throwable: Throwable? = null,
        shouldReport: Boolean = false,
        metaData: Map<String, String?> = emptyMap()
    ) {
        val logDelegate = this.logDelegate
        if (logDelegate != null) {
            logDelegate(
                Log.INFO,
                tag,
                message,
                throwable,
                shouldReport,
                metaData,
                MODULE_NAME,
                OWNERSHIP_TEAM
            )
        } else {
            Log.i(tag, message, throwable)
        }
    }

    fun v(
        tag: String,
        message: String,
        throwable: Throwable? = null,
        shouldReport: Boolean = false,
        metaData: Map<String, String?> = emptyMap()
    ) {
        val logDelegate = this.logDelegate
        if (logDelegate != null) {
            logDelegate(
                Log.VERBOSE,
                tag,
                message,
                throwable,
                shouldReport,
                metaData,
                MODULE_NAME,
                OWNERSHIP_TEAM
            )
        } else {
            Log.v(tag, message, throwable)
        }
    }

    // Reports the node's id, type and namespace as metadata
    fun e(
        tag: String,
        message: String,
        node: MasonryEngineNode?,
        throwable: Throwable? = null,
        shouldReport: Boolean = true
    ) {
        // A null node gives null here, and orEmpty below turns that into an empty metadata map.
        val nodeData = node?.let {
            mapOf(
                "nodeId" to it.id,
                "nodeType" to it.type,
                "nodeNamespace" to it.namespace
            )
        }
        e(tag, message, throwable, shouldReport, nodeData.orEmpty())
    }

    /**
     * Unlike d, i, v and w, errors default to shouldReport = true, so they are flagged for
     * reporting unless a caller opts out.
     */
    fun e(
        tag: String,
        message: String,
        throwable: Throwable? = null,
        shouldReport: Boolean = true,
        metaData: Map<String, String?> = emptyMap()
    ) {
        val logDelegate = this.logDelegate
        if (logDelegate != null) {
            logDelegate(
                Log.ERROR,
                tag,
                message,
                throwable,
                shouldReport,
                metaData,
                MODULE_NAME,
                OWNERSHIP_TEAM
            )
        } else {
            Log.e(tag, message, throwable)
        }
    }

    fun w(
        tag: String,
        message: String,
        throwable: Throwable? = null,
        shouldReport: Boolean = false,
        metaData: Map<String, String?> = emptyMap()
    ) {
        val logDelegate = this.logDelegate
        if (logDelegate != null) {
            logDelegate(
                Log.WARN,
                tag,
                message,
                throwable,
                shouldReport,
                metaData,
                MODULE_NAME,
                OWNERSHIP_TEAM
            )
        } else {
            Log.w(tag, message, throwable)
        }
    }

    internal fun <T : MasonryEngineActionPayload> logActionRegistered(
        actionInfo: MasonryEngineActionInfo<T>,
        actions: List<MasonryEngineActionInfo<*>>
    ) {
        // Counts the entries in actions with the same type and namespace. A count of 2 or more is
        // logged as overridden: one earlier entry plus this one gives 2. A count of 0 or 1 is
        // logged as registered.
        val isOverride = actions.count { it.type == actionInfo.type && it.namespace == actionInfo.namespace } >= 2
        val verb = if (isOverride) "overridden" else "registered"

        i(
            TAG,
            "[ACTION] Action of type [${actionInfo.type}] and payload [${actionInfo.action.payloadType.java.name}] in [${actionInfo.namespace}] namespace $verb"
        )
    }

    internal fun <T : MasonryEngineActionPayload> logEventListening(eventInfo: MasonryEngineEventInfo<T>) {
        i(TAG, "[EVENT] Listening for masonry event of type[${eventInfo.eventType}] for action[${eventInfo.actionType}] in namespace[${eventInfo.actionNamespace}]")
    }

    internal fun <T : MasonryEngineActionPayload> logEventAlreadyExist(eventInfo: MasonryEngineEventInfo<T>) {
        i(TAG, "[EVENT] There is already a masonry event of type[${eventInfo.eventType}] for action[${eventInfo.actionType}] in namespace[${eventInfo.actionNamespace}] with the same listenerId [${eventInfo.listenerId}]")
    }

    internal fun logRendererRegistration(
        driverName: String,
        originalRenderers: List<MasonryEngineRendererInfo>,
        overrideRenderers: List<MasonryEngineRendererInfo>,
        rendererInfo: MasonryEngineRendererInfo
    ) {
        // Both renderer lists are joined before counting, so one match in originalRenderers plus
        // one in overrideRenderers gives 2 and the verb "overrides". A single match in either list
        // gives "registered for".
        val isOverride = (originalRenderers + overrideRenderers).count { it.type == rendererInfo.type && it.namespace == rendererInfo.namespace } >= 2
        val verb = if (isOverride) "overrides" else "registered for"

        // A blank driverName is left out entirely rather than printed as empty brackets. The
        // renderer is named by the simple name of its runtime class.
        i(
            TAG,
            "[RENDERER] ${if (driverName.isNotBlank()) "[$driverName]" else ""}[${rendererInfo.renderer.javaClass.simpleName}] $verb type [${rendererInfo.type}] in [${rendererInfo.namespace}] namespace"
        )
    }
}
