/*
 * Builds circular and icon-only navigation buttons for Compose screens. CircleButton wraps a
 * Material Button with a circle shape, zero elevation, and the colors and border of a ButtonStyle,
 * and crossfades its content to a spinner while loading. NextButton fixes that circle at 56dp
 * around a forward arrow. PreviousButton and ArrowNextButton instead use a borderless IconButton
 * with a back or forward arrow and have no loading state. Two previews render these under each
 * theme that ThemePreviewProvider supplies.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.extension.layoutDirection
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * At WARNING level, existing calls still compile and only raise a warning, so NextButton can keep
 * calling CircleButton.
 */
@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "This component is deprecated and no longer supported. It is recommended to migrate to the " +
            "core [GenesisButton](life.league.genesis.core.component.button.GenesisButton) component." +
            " To achieve a similar button, set the 'iconOnly=true' property on the button.",
)
@Composable
internal fun CircleButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Primary,
    horizontalPadding: Dp = GenesisTheme.spacing.one,
    verticalPadding: Dp = GenesisTheme.spacing.one,
    isLoading: Boolean = false,
    loadingContentDescription: String = "",
    enabled: Boolean = true,
    loadingSize: Dp = 24.dp,
    content: @Composable RowScope.() -> Unit
) {
    // The spinner's color is read from these colors with enabled = true. It therefore uses this
    // style's enabled content color, even though the Button itself is disabled while loading.
    val enabledButtonColors = style.buttonColors(enabled)
    // Clicks stop while loading because enabled becomes enabled && !isLoading. For example,
    // enabled = true with isLoading = true gives false. Elevation is zeroed for the default,
    // pressed and disabled states.
    Button(
        onClick = onClick,
        modifier = modifier.setTestTagId("CircleButton"),
        shape = CircleShape,
        border = style.border?.invoke(),
        colors = style.buttonColors(isLoading),
        enabled = enabled && !isLoading,
        contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
        )
    ) {
        val contentColor by enabledButtonColors.contentColor(enabled = true)
        // While loading, a progress indicator replaces the content
        Crossfade(targetState = isLoading) { loading ->
            if (loading) {
                // The spinner defaults to 24dp. Its accessibility label is
                // loadingContentDescription, which is empty unless the caller passes one.
                CircularProgressIndicator(
                    color = contentColor,
                    modifier = Modifier
                        .size(loadingSize)
                        .semantics { contentDescription = loadingContentDescription },
                )
            } else {
                content()
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Circle Button", group = "Button")
@Composable
internal fun CircleButtonPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // isLoading is true from the first frame, so this preview shows only the spinner and never
    // draws the house icon.
    GenesisTheme(theme) {
        CircleButton(
            onClick = {},
            isLoading = true,
            content = { Icon(painterResource(R.drawable.ic_house), "") }
        )
    }
}

@Preview(name = "Navigation Buttons", group = "Button")
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun NavigationButtonsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Shows PreviousButton enabled and disabled, and NextButton idle and loading, on the theme's
    // primary background with 20dp gaps.
    Column(
        verticalArrangement = spacedBy(20.dp),
        modifier = Modifier
            .background(GenesisTheme.colors.surface.backgroundPrimary)
            .padding(20.dp)
    ) {
        Row(horizontalArrangement = spacedBy(20.dp)) {
            PreviousButton(onClick = {})
            PreviousButton(onClick = {}, enabled = false)
        }
        Row(horizontalArrangement = spacedBy(20.dp)) {
            NextButton(onClick = {})
            NextButton(onClick = {}, isLoading = true)
        }
    }
}

/**
 * A borderless icon button with a back arrow. It has no loading state, unlike NextButton; while
 * isVisible is false it takes no clicks (its caller hides it with alpha and keeps its slot).
 */
@Composable
public fun PreviousButton(
    modifier: Modifier = Modifier,
    contentDescription: String? = stringResource(
        R.string.genesis_previous
    ),
    enabled: Boolean = true,
    isVisible: Boolean = true,
    onClick: () -> Unit
) {
    IconButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled && isVisible
    ) {
        // The label defaults to the genesis_previous string. Passing null gives the icon no
        // content description.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            modifier = Modifier.layoutDirection(LocalLayoutDirection.current),
            contentDescription = contentDescription
        )
    }
}

/**
 * NextButton never passes enabled, so CircleButton keeps its default of true and the button is
 * disabled only while isLoading is true. The 56dp size is applied after the caller's modifier, so
 * a size the caller already set constrains it first.
 */
@Composable
public fun NextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    loadingContentDescription: String = "",
    contentDescription: String? = stringResource(R.string.genesis_next),
    iconTint: Color = Color.Unspecified,
    style: ButtonStyle = ButtonStyle.Primary,
) {
    CircleButton(
        modifier = modifier.size(56.dp),
        onClick = onClick,
        style = style,
        isLoading = isLoading,
        loadingContentDescription = loadingContentDescription,
    ) {
        // With the default Color.Unspecified, the Material Icon applies no tint, so the drawable
        // keeps its own colors instead of the style's content color. Passing any color tints the
        // arrow with it.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_next),
            modifier = Modifier.layoutDirection(LocalLayoutDirection.current),
            tint = iconTint,
            contentDescription = contentDescription,
        )
    }
}

/**
 * Shows the same forward arrow as NextButton, but in a borderless IconButton with no fixed size,
 * circle background or loading state. Only enabled decides whether it takes clicks.
 */
@Composable
public fun ArrowNextButton(
    modifier: Modifier = Modifier,
    contentDescription: String? = stringResource(R.string.genesis_next),
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    IconButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_next),
            contentDescription = contentDescription,
            modifier = Modifier.layoutDirection(LocalLayoutDirection.current),
        )
    }
}
