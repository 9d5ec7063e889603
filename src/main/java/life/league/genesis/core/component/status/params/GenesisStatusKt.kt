/*
 * Resolves each GenesisStatus case to an icon, an icon tint and a background color from
 * GenesisTheme, all during composition. Every case is named without an else, so these mappings
 * compile as exhaustive only while GenesisStatus has exactly these six cases. Icons here come from
 * the full-size theme icon sets, unlike the tiny ones used for message styles.
 */
@file:JvmName("GenesisStatusKt")

package life.league.genesis.core.component.status.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisStatus.getIcon(): Int =
    when (this) {
        GenesisStatus.Info -> GenesisTheme.icons.status.informationCircleFill
        GenesisStatus.Success -> GenesisTheme.icons.status.successStatusFilled
        GenesisStatus.Warning -> GenesisTheme.icons.status.alertFill
        GenesisStatus.Error -> GenesisTheme.icons.status.errorStatusFilled
        // Neutral reuses the alert icon that Warning uses, so the two statuses differ only by tint
        // and background.
        GenesisStatus.Neutral -> GenesisTheme.icons.status.alertFill
        // Brand takes its icon from the descriptive set rather than the status set.
        GenesisStatus.Brand -> GenesisTheme.icons.descriptive.person
    }

@Composable
fun GenesisStatus.getIconTint(): Color =
    when (this) {
        GenesisStatus.Info -> GenesisTheme.colors.highlight.icon
        GenesisStatus.Success -> GenesisTheme.colors.success.icon
        GenesisStatus.Warning -> GenesisTheme.colors.warning.icon
        GenesisStatus.Error -> GenesisTheme.colors.critical.icon
        // Neutral is tinted with the disabled interactive icon color rather than a status palette
        // color.
        GenesisStatus.Neutral -> GenesisTheme.colors.interactive.iconDisable
        GenesisStatus.Brand -> GenesisTheme.colors.decorative.brandPrimaryDefault
    }

@Composable
fun GenesisStatus.getBackgroundColor(): Color =
    when (this) {
        GenesisStatus.Info -> GenesisTheme.colors.highlight.backgroundSubdued
        GenesisStatus.Success -> GenesisTheme.colors.success.backgroundSubdued
        GenesisStatus.Warning -> GenesisTheme.colors.warning.backgroundSubdued
        GenesisStatus.Error -> GenesisTheme.colors.critical.backgroundSubdued
        // Neutral's background comes from the disabled input color, and Brand's from a decorative
        // pastel, instead of a subdued status background.
        GenesisStatus.Neutral -> GenesisTheme.colors.input.backgroundDisabled
        GenesisStatus.Brand -> GenesisTheme.colors.decorative.brandPrimaryPastel
    }
