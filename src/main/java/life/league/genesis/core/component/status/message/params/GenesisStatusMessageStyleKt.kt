/*
 * Maps each message style subclass to theme icons and colors, and to an input status. The three
 * @Composable helpers read GenesisTheme, so they can only be called during composition.
 * toInputStatus reads no theme and can run anywhere. Each when covers the sealed class without an
 * else, so adding a subclass stops compilation until every mapping handles it.
 */
@file:JvmName("GenesisStatusMessageStyleKt")

package life.league.genesis.core.component.status.message.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.theme.GenesisTheme

/**
 * Returns the Int icon reference from the theme's tiny status icon set rather than the full-size
 * one.
 */
@Composable
fun GenesisStatusMessageStyle.getIcon(): Int {
    return when (this) {
        is GenesisStatusMessageStyle.Success -> GenesisTheme.tinyIcons.status.success
        is GenesisStatusMessageStyle.Warning -> GenesisTheme.tinyIcons.status.warning
        is GenesisStatusMessageStyle.Error -> GenesisTheme.tinyIcons.status.error
    }
}

/**
 * Error takes its tint from the critical palette; success and warning use their own palettes.
 */
@Composable
fun GenesisStatusMessageStyle.getIconTint(): Color {
    return when (this) {
        is GenesisStatusMessageStyle.Success -> GenesisTheme.colors.success.icon
        is GenesisStatusMessageStyle.Warning -> GenesisTheme.colors.warning.icon
        is GenesisStatusMessageStyle.Error -> GenesisTheme.colors.critical.icon
    }
}

/**
 * Text colors come from the onSurface group, separate from the icon tints, so one message's text
 * and icon can resolve to different colors.
 */
@Composable
fun GenesisStatusMessageStyle.getTextColor(): Color {
    return when (this) {
        is GenesisStatusMessageStyle.Success -> GenesisTheme.colors.onSurface.textSuccess
        is GenesisStatusMessageStyle.Warning -> GenesisTheme.colors.onSurface.textWarning
        is GenesisStatusMessageStyle.Error -> GenesisTheme.colors.onSurface.textCritical
    }
}

/**
 * Only the subclass decides the result and the text is ignored, so every Warning instance maps to
 * WARNING whatever it says.
 */
fun GenesisStatusMessageStyle.toInputStatus(): GenesisInputStatus {
    return when (this) {
        is GenesisStatusMessageStyle.Error -> GenesisInputStatus.ERROR
        is GenesisStatusMessageStyle.Success -> GenesisInputStatus.SUCCESS
        is GenesisStatusMessageStyle.Warning -> GenesisInputStatus.WARNING
    }
}
