/*
 * Deprecated Compose buttons built on Material's Button, plus the color factories that style them.
 * The text-and-icon overload only lays out a Row and hands it to the content-slot overload. The
 * content-slot overload wires up colors, border, padding and zero elevation, blocks clicks while
 * loading, and crossfades between the caller's content and a spinner. Each color factory maps its
 * disabled colors to the enabled ones whenever isLoading is true, so a button that is disabled
 * only because it is loading keeps its normal look.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.banner.disabledBackgroundColor
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import pillbutton.tertiaryContentColor
import primarybackground.primaryBackgroundColor
import primarycontent.primaryContentColor

@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "This component is deprecated and no longer supported. Please migrate to the core [GenesisButton](life.league.genesis.core.component.button.GenesisButton) component."
)
@Composable
public fun GenesisButton(
    modifier: Modifier = Modifier,
    text: String = "",
    icon: (@Composable BoxScope.() -> Unit)? = null,
    style: ButtonStyle = ButtonStyle.Primary,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    textColor: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Start,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    onClick: () -> Unit,
) {
    // Forwards the behavioral arguments unchanged and supplies the icon-plus-text layout as the
    // content slot, so loading, enabling and colors are all handled in one place.
    GenesisButton(
        modifier = modifier,
        style = style,
        isLoading = isLoading,
        enabled = enabled,
        onClick = onClick,
    ) {
        // The Row sits inside the Button's own RowScope; with the default SpaceBetween, the icon
        // and the text are pushed to opposite ends when the button is wider than its content.
        Row(
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.Top,
        ) {
            // Only a non-null icon adds its Box and the half-unit gap; without one the Text is
            // laid out alone, with no leading space.
            icon?.let {
                Box(contentAlignment = Alignment.TopStart) { it() }
                Spacer(Modifier.width(GenesisTheme.spacing.half))
            }

            // With the default Color.Unspecified, Text falls back to the content color that Button
            // provides, so the text follows the current button colors.
            Text(
                text = text,
                color = textColor,
                textAlign = textAlign,
            )
        }
    }
}

@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "This component is deprecated and no longer supported. Please migrate to the core [GenesisButton](life.league.genesis.core.component.button.GenesisButton) component."
)
@Composable
public fun GenesisButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Primary,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // Computed once so the Button and the loading spinner read the same ButtonColors instance.
    val buttonColors = style.buttonColors(enabled)

    Button(
        modifier = modifier.setTestTagId("GenesisButton"),
        shape = GenesisTheme.shapes.button,
        border = if (enabled) style.border?.invoke() else null,
        elevation = noElevation(),
        contentPadding = PaddingValues(
            horizontal = GenesisTheme.spacing.two,
            vertical = GenesisTheme.spacing.threeQuarters
        ),
        enabled = enabled && isLoading.not(),
        colors = buttonColors,
        onClick = onClick,
    ) {
        // Requesting the enabled content color keeps the spinner from taking the disabled tint,
        // even though Button is disabled while loading.
        val contentColor by buttonColors.contentColor(enabled = true)
        // Crossfade animates between spinner and content each time isLoading flips, instead of
        // swapping them instantly.
        Crossfade(targetState = isLoading) { loading ->
            if (loading) {
                CircularProgressIndicator(color = contentColor)
            } else {
                content()
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Genesis Button", group = "Button")
public fun GenesisButtonPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
    }

}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Genesis Button Disabled & Custom", group = "Button")
public fun GenesisDisabledAndCustomButtonPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        Surface {
        }
    }
}

/**
 * When isLoading is false, the disabled pair is used as given. When it is true, both disabled
 * slots reuse the enabled pair; for example, the disabled background becomes
 * tertiary.backgroundDefault instead of disabledBackgroundColor. That makes a button disabled by
 * loading look the same as an active one.
 */
@Composable
public fun minimalSecondaryButtonColors(
    isLoading: Boolean = false,
    backgroundColor: Color = GenesisTheme.colors.tertiary.backgroundDefault,
    contentColor: Color = GenesisTheme.colors.tertiary.textDefault,
    disabledBackgroundColor: Color = GenesisTheme.disabledBackgroundColor,
    disabledContentColor: Color = GenesisTheme.colors.interactive.actionSubdued,
): ButtonColors =
    DefaultButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = if (isLoading) backgroundColor else disabledBackgroundColor,
        disabledContentColor = if (isLoading) contentColor else disabledContentColor,
    )

/**
 * Same loading rule as the minimal secondary variant; the only difference in defaults is that the
 * content uses secondary.textDefault instead of tertiary.textDefault.
 */
@Composable
public fun minimalButtonColors(
    isLoading: Boolean = false,
    backgroundColor: Color = GenesisTheme.colors.tertiary.backgroundDefault,
    contentColor: Color = GenesisTheme.colors.secondary.textDefault,
    disabledBackgroundColor: Color = GenesisTheme.disabledBackgroundColor,
    disabledContentColor: Color = GenesisTheme.colors.interactive.actionSubdued,
): ButtonColors =
    DefaultButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = if (isLoading) backgroundColor else disabledBackgroundColor,
        disabledContentColor = if (isLoading) contentColor else disabledContentColor,
    )

/**
 * Danger variant of the minimal colors: a tertiary background with
 * GenesisTheme.tertiaryContentColor as the default content color.
 */
@Composable
public fun dangerMinimalButtonColors(
    isLoading: Boolean = false,
    backgroundColor: Color = GenesisTheme.colors.tertiary.backgroundDefault,
    contentColor: Color = GenesisTheme.tertiaryContentColor,
    disabledBackgroundColor: Color = GenesisTheme.disabledBackgroundColor,
    disabledContentColor: Color = GenesisTheme.colors.interactive.actionSubdued,
): ButtonColors =
    DefaultButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = if (isLoading) backgroundColor else disabledBackgroundColor,
        disabledContentColor = if (isLoading) contentColor else disabledContentColor, // keep the enabled colors while loading
    )

/**
 * Secondary defaults take both background and text from the secondary palette.
 */
@Composable
public fun secondaryButtonColors(
    isLoading: Boolean = false,
    backgroundColor: Color = GenesisTheme.colors.secondary.backgroundDefault,
    contentColor: Color = GenesisTheme.colors.secondary.textDefault,
    disabledBackgroundColor: Color = GenesisTheme.disabledBackgroundColor,
    disabledContentColor: Color = GenesisTheme.colors.interactive.actionSubdued,
): ButtonColors =
    DefaultButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = if (isLoading) backgroundColor else disabledBackgroundColor,
        disabledContentColor = if (isLoading) contentColor else disabledContentColor, // keep the enabled colors while loading
    )

/**
 * Returns a thick stroke in the secondary border color, read from the current theme at composition
 * time.
 */
@Composable
internal fun secondaryBorder(): BorderStroke {
    return GenesisTheme.border.stroke.thick(GenesisTheme.colors.secondary.borderDefault)
}

/**
 * Critical colors from the primary palette; the disabled defaults match the other factories, so
 * only the enabled look differs.
 */
@Composable
public fun dangerButtonColors(
    isLoading: Boolean = false,
    backgroundColor: Color = GenesisTheme.colors.primary.backgroundCriticalDefault,
    contentColor: Color = GenesisTheme.colors.primary.textCriticalDefault,
    disabledBackgroundColor: Color = GenesisTheme.disabledBackgroundColor,
    disabledContentColor: Color = GenesisTheme.colors.interactive.actionSubdued,
): ButtonColors =
    DefaultButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = if (isLoading) backgroundColor else disabledBackgroundColor,
        disabledContentColor = if (isLoading) contentColor else disabledContentColor, // keep the enabled colors while loading
    )

/**
 * All three states are set to 0.dp, so the button never lifts or casts a shadow, even when pressed
 * or disabled.
 */
@Composable
private fun noElevation(): ButtonElevation =
    ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp
    )

/**
 * Primary defaults come from the theme extension properties primaryBackgroundColor and
 * primaryContentColor rather than from the colors palette directly.
 */
@Composable
public fun primaryButtonColors(
    isLoading: Boolean = false,
    backgroundColor: Color = GenesisTheme.primaryBackgroundColor,
    contentColor: Color = GenesisTheme.primaryContentColor,
    disabledBackgroundColor: Color = GenesisTheme.disabledBackgroundColor,
    disabledContentColor: Color = GenesisTheme.colors.interactive.actionSubdued,
): ButtonColors =
    DefaultButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = if (isLoading) backgroundColor else disabledBackgroundColor,
        disabledContentColor = if (isLoading) contentColor else disabledContentColor, // keep the enabled colors while loading
    )
