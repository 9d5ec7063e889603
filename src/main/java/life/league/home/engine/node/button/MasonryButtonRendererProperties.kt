/*
 * Carries a button node's settings as raw strings and flags, which the mapping functions turn into
 * Genesis button and Compose text values.
 */
package life.league.home.engine.node.button

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * Only label is required; every other field defaults to null or false, which the mappers treat as
 * their fallback case.
 */
data class MasonryButtonRendererProperties(
    val label: String,
    val size: String? = null,
    val indicator: String? = null,
    val priority: String? = null,
    val quiet: Boolean = false,
    val destructive: Boolean = false,
    val textAlign: String? = null,
    val icon: String? = null,
    val fillWidth: Boolean = false,
    val hideLabel: Boolean = false,
    val disabled: Boolean = false,
    @Deprecated(
        message = "Use isLoading state instead",
        replaceWith = ReplaceWith("isLoading")
    )
    val isLoading: Boolean = false,
) : MasonryEngineNodeProperties
