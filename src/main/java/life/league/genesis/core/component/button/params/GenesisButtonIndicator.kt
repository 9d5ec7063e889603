/*
 * Maps each GenesisButtonIndicator to a theme tiny-icon resource and an accessibility label, both
 * resolved during composition.
 */
package life.league.genesis.core.component.button.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.R
import life.league.genesis.core.theme.GenesisTheme

/**
 * NONE yields null, which lets callers skip drawing an icon.
 */
@Composable
fun GenesisButtonIndicator.icon(): Int? =
    when (this) {
        GenesisButtonIndicator.EXTERNAL_LINK -> GenesisTheme.tinyIcons.`interface`.externalLink
        GenesisButtonIndicator.NEW_WINDOW_INTERNAL -> GenesisTheme.tinyIcons.`interface`.newWindowInternal
        GenesisButtonIndicator.DISCLOSURE -> GenesisTheme.tinyIcons.`interface`.disclosureIndicator
        GenesisButtonIndicator.NONE -> null
    }

/**
 * The receiver is nullable. Only EXTERNAL_LINK gets a label; null and every other value return
 * null.
 */
@Composable
fun GenesisButtonIndicator?.toA11yLabel(): String? =
    when (this) {
        GenesisButtonIndicator.EXTERNAL_LINK -> stringResource(R.string.genesis_core_button_external_link_a11y)
        else -> null
    }

/**
 * The trailing indicator a button draws after its text.
 */
enum class GenesisButtonIndicator {
    EXTERNAL_LINK,
    NEW_WINDOW_INTERNAL,
    DISCLOSURE,
    NONE,
}
