/*
 * Holds a linear flow navigator's settings: colour, position, size, text, a progress bar and three
 * button configurations.
 */
package life.league.home.engine.node.linearflow

/**
 * Every field defaults to null, so callers may supply any subset or none.
 */
data class MasonryLinearFlowNavigator(
    val backgroundColor: String? = null,
    val position: String? = null,
    val progressBar: MasonryLinearFlowNavigatorProgressBar? = null,
    val leadingButton: MasonryLinearFlowNavigatorButton? = null,
    val trailingButton: MasonryLinearFlowNavigatorButton? = null,
    val lastStepTrailingButton: MasonryLinearFlowNavigatorButton? = null,
    val size: String? = null,
    val accessibilityLabel: String? = null,
    val label: String? = null,
)
