/*
 * Holds a linear flow's progress-bar settings as optional strings, with every field defaulting to
 * null except stopIndicator, which defaults to false.
 */
package life.league.home.engine.node.linearflow

data class MasonryLinearFlowNavigatorProgressBar(
    val label: String? = null,
    val accessibilityLabel: String? = null,
    val labelPosition: String? = null,
    val leadingValue: String? = null,
    val trailingValue: String? = null,
    val valuePosition: String? = null,
    val stopIndicator: Boolean = false,
    val fillColor: String? = null,
    val height: String? = null,
    val width: String? = null
)
