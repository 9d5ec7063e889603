/*
 * Turns a text-action variant into a themed text color: critical, subdued or primary action color.
 */
package life.league.genesis.core.component.action.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Only color is set, so every other field stays unspecified and a later merge keeps the other
 * style's values.
 */
@Composable
fun GenesisTextActionVariants.toTextStyle(): TextStyle =
    TextStyle(
        color = when (this) {
            GenesisTextActionVariants.DESTRUCTIVE -> GenesisTheme.colors.onSurface.textCritical
            GenesisTextActionVariants.SUBTLE -> GenesisTheme.colors.interactive.actionSubdued
            GenesisTextActionVariants.DEFAULT -> GenesisTheme.colors.interactive.actionPrimary
        }
    )
