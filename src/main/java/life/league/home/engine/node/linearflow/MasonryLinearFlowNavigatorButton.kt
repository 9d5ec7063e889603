/*
 * Holds one navigator button's display settings as immutable data with no behaviour of its own.
 */
package life.league.home.engine.node.linearflow

/**
 * Text fields default to null and all flags to false, so a no-argument instance has every flag
 * off.
 */
data class MasonryLinearFlowNavigatorButton(
    val icon: String? = null,
    val label: String? = null,
    val hideLabel: Boolean = false,
    val priority: String? = null,
    val size: String? = null,
    val quiet: Boolean = false,
    val destructive: Boolean = false,
    val indicator: String? = null,
    val textAlign: String? = null,
    val fillWidth: Boolean = false,
    val disabled: Boolean = false,
)
