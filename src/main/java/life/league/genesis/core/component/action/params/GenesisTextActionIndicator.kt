/*
 * Maps each text-action indicator to its tiny interface icon resource from the theme, and gives a
 * localized accessibility label only for external links; both read theme or resources, so they
 * must be called during composition.
 */
package life.league.genesis.core.component.action.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.R
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisTextActionIndicator.icon(): Int? =
    when (this) {
        GenesisTextActionIndicator.DISCLOSURE -> GenesisTheme.tinyIcons.`interface`.disclosureIndicator
        GenesisTextActionIndicator.NEW_WINDOW_INTERNAL -> GenesisTheme.tinyIcons.`interface`.newWindowInternal
        GenesisTextActionIndicator.EXTERNAL_LINK -> GenesisTheme.tinyIcons.`interface`.externalLink
        // NONE yields null, meaning no icon is drawn.
        GenesisTextActionIndicator.NONE -> null
    }

/**
 * The receiver is nullable, and a null indicator gets no label, the same as every value except
 * EXTERNAL_LINK.
 */
@Composable
fun GenesisTextActionIndicator?.toA11yLabel(): String? =
    if (this == GenesisTextActionIndicator.EXTERNAL_LINK) stringResource(R.string.genesis_core_text_action_external_link_a11y)
    else null
