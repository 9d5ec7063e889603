/*
 * Maps each paragraph style to theme values: a typography style recolored with the style's text
 * color, a text color, and an action color, with the subtle variants taking the subdued colors.
 */
package life.league.genesis.core.component.typography.paragraph.params

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle.*
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun GenesisParagraphTextStyle.toTextStyle() =
    when (this) {
        // Each subtle style uses the same typography as its plain pair, so the two differ only in
        // the color that the copy below sets.
        BASE -> GenesisTheme.typography.bodyOne
        SMALL -> GenesisTheme.typography.bodyTwo
        X_SMALL,
        LEGAL -> GenesisTheme.typography.caption
        BASE_SUBTLE -> GenesisTheme.typography.bodyOne
        SMALL_SUBTLE -> GenesisTheme.typography.bodyTwo
        X_SMALL_SUBTLE,
        LEGAL_SUBTLE -> GenesisTheme.typography.caption
    }.copy(
        color = toTextColor()
    )

@Composable
internal fun GenesisParagraphTextStyle.toTextColor() =
    when (this) {
        // The when covers every style with no else branch, so any new style needs a branch in all
        // three mappings.
        BASE, SMALL, X_SMALL, LEGAL -> GenesisTheme.colors.onSurface.textPrimary
        BASE_SUBTLE, SMALL_SUBTLE, X_SMALL_SUBTLE, LEGAL_SUBTLE -> GenesisTheme.colors.onSurface.textSubdued
    }

@Composable
internal fun GenesisParagraphTextStyle.toActionColor() =
    when (this) {
        BASE,
        X_SMALL,
        SMALL,
        LEGAL -> GenesisTheme.colors.interactive.actionPrimary
        BASE_SUBTLE,
        SMALL_SUBTLE,
        X_SMALL_SUBTLE,
        LEGAL_SUBTLE -> GenesisTheme.colors.interactive.actionSubdued
    }
