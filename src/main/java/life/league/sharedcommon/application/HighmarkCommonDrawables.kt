/*
 * Bundles the four drawable sets into one holder, and each set defaults to its own
 * default-constructed instance, so callers override only the sets they change.
 */
package life.league.sharedcommon.application

import androidx.compose.runtime.Immutable

/**
 * The Compose stability promise holds because every property is a read-only val, and data class
 * equality compares all four nested sets.
 */
@Immutable
data class HighmarkCommonDrawables(
    val highmarkFoundationDrawables: HighmarkFoundationDrawables = HighmarkFoundationDrawables(),
    val highmarkHomeDrawables: HighmarkHomeDrawables = HighmarkHomeDrawables(),
    val highmarkPwpDrawables: HighmarkPwpDrawables = HighmarkPwpDrawables(),
    val highmarkAppWalkthroughDrawables: HighmarkAppWalkthroughDrawables = HighmarkAppWalkthroughDrawables()
)
