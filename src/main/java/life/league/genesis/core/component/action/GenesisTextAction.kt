/*
 * Renders a clickable text action: one row holding an optional leading icon or progress loader, a
 * text label, and an optional trailing indicator icon. Both public GenesisTextAction overloads
 * funnel into BaseGenesisTextAction, and the deprecated one first packs its loose arguments into a
 * GenesisTextActionProperties. The base function builds the label style by layering the size,
 * variant and override text styles. It picks the row's arrangement from the resulting text
 * alignment and draws a focus border while the shared interaction source reports focus. The
 * remaining composables are previews that render the action across variants, themes, loading
 * states, long text and alignments.
 */
package life.league.genesis.core.component.action

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.action.params.GenesisTextActionIndicator
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.action.params.GenesisTextActionVariants
import life.league.genesis.core.component.action.params.icon
import life.league.genesis.core.component.action.params.toA11yLabel
import life.league.genesis.core.component.action.params.toTextStyle
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Preferred entry point. It adds no logic and forwards every argument unchanged, so all rendering
 * rules live in BaseGenesisTextAction. The default source is remembered here, so one instance
 * survives recomposition and is handed down to drive both click handling and focus styling.
 */
@Composable
fun GenesisTextAction(
    text: String,
    modifier: Modifier = Modifier,
    size: GenesisTextActionSize = GenesisTextActionSize.MEDIUM,
    @DrawableRes leadingIcon: Int? = null,
    indicator: GenesisTextActionIndicator = GenesisTextActionIndicator.NONE,
    properties: GenesisTextActionProperties = GenesisTextActionProperties(),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    BaseGenesisTextAction(
        text = text,
        modifier = modifier,
        size = size,
        leadingIcon = leadingIcon,
        indicator = indicator,
        properties = properties,
        source = source,
        onClick = onClick
    )
}

/**
 * Accepts styling as separate arguments. The two tint defaults are the colour of the variant style
 * merged with style, so a colour set in style beats the variant colour. For example, DEFAULT with
 * TextStyle(color = Color.Red) gives a red loader and icon unless loaderTint or iconTint are
 * passed explicitly.
 */
@Deprecated(message = "Use the provided overloaded method instead.")
@Composable
fun GenesisTextAction(
    text: String,
    modifier: Modifier = Modifier,
    size: GenesisTextActionSize = GenesisTextActionSize.MEDIUM,
    variants: GenesisTextActionVariants = GenesisTextActionVariants.DEFAULT,
    indicator: GenesisTextActionIndicator = GenesisTextActionIndicator.NONE,
    style: TextStyle = TextStyle(),
    isLoading: Boolean = false,
    loaderTint: Color = variants.toTextStyle().plus(style).color,
    @DrawableRes leadingIcon: Int? = null,
    a11yLabel: String? = null,
    iconTint: Color = variants.toTextStyle().plus(style).color,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    isEnabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // Both tints are wrapped in lambdas because the properties hold them as functions that the
    // base calls during composition. The single a11yLabel fills both the leading and trailing
    // labels, so when it is non-null it also replaces the indicator's own label on the trailing
    // icon.
    val properties = GenesisTextActionProperties(
        styleOverride = style,
        overflow = overflow,
        maxLines = maxLines,
        contentPadding = contentPadding,
        variants = variants,
        iconTint = { iconTint },
        loaderTint = { loaderTint },
        isLoading = isLoading,
        isEnabled = isEnabled,
        leadingIconA11yLabel = a11yLabel,
        trailingIconA11yLabel = a11yLabel
    )

    BaseGenesisTextAction(
        text = text,
        modifier = modifier,
        size = size,
        leadingIcon = leadingIcon,
        indicator = indicator,
        properties = properties,
        source = source,
        onClick = onClick
    )
}

/**
 * Shared renderer for both overloads. The label style is size style, then variant style, then
 * styleOverride, with later specified values winning through TextStyle.plus.
 */
@Composable
private fun BaseGenesisTextAction(
    text: String,
    modifier: Modifier = Modifier,
    size: GenesisTextActionSize = GenesisTextActionSize.MEDIUM,
    @DrawableRes leadingIcon: Int? = null,
    indicator: GenesisTextActionIndicator = GenesisTextActionIndicator.NONE,
    properties: GenesisTextActionProperties = GenesisTextActionProperties(),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // Must observe the same source that is given to clickable below, because focus interactions
    // emitted by clickable reach this state only through that shared instance. Reading it here
    // recomposes the row whenever focus changes.
    val isFocused by source.collectIsFocusedAsState()
    // Theme tokens are read in the composable scope, so the focus-border block below only captures
    // plain values.
    val outerFocusWidth = GenesisTheme.border.width.outerFocus
    val focusOuterColor = GenesisTheme.colors.interactive.focusOuter
    val inputFieldRadius = GenesisTheme.border.radius.inputField

    // Modifier order matters here. Because clickable sits before padding, the content padding is
    // part of the touch target. With indication = null, a press shows no ripple, leaving the focus
    // border as the only built-in feedback. When isEnabled is false, clicks are ignored.
    Row(
        modifier = modifier
            .setTestTagId("GenesisTextAction")
            .debugWithGenesisCoreInspector("GenesisTextAction")
            .clickable(
                interactionSource = source,
                indication = null,
                enabled = properties.isEnabled,
                role = Role.Button,
                onClick = { onClick() }
            )
            .padding(properties.contentPadding)
            .thenIf(isFocused) {
                // Added only while focused, so an unfocused row carries no border. Its colour,
                // width and corner radius come from the theme tokens read above.
                drawOuterBorder(focusOuterColor, outerFocusWidth, inputFieldRadius, 3.dp)
            },
        // The row content follows the resolved text alignment of the action.
        horizontalArrangement = when (properties.variants.toTextStyle().plus(properties.styleOverride).textAlign) {
            // Only TextAlign.Start and TextAlign.End map directly. Everything else, including
            // Center, Justify, Left, Right and an unspecified alignment, spreads the children with
            // SpaceAround. For example, styleOverride = TextStyle(textAlign = TextAlign.End)
            // yields Arrangement.End. TextStyle() keeps the variant's alignment, and falls to
            // SpaceAround if that is also unspecified. Arrangement is only visible when the row is
            // wider than its children, as with fillMaxWidth.
            TextAlign.Start -> Arrangement.Start
            TextAlign.End -> Arrangement.End
            else -> Arrangement.SpaceAround
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading slot has three cases. With no leading icon, the loader is animated in and
        // out, so the label shifts smoothly when isLoading toggles, and nothing is shown while not
        // loading.
        if (leadingIcon == null) {
            AnimatedCircularLoader(
                isLoading = properties.isLoading,
                color = properties.loaderTint(),
                size = size,
                modifier = Modifier
            )
        } else if (properties.isLoading) {
            // With a leading icon, loading swaps the icon for a loader without animation. Both use
            // the same 20 dp or 24 dp box and 4 dp end padding, so the label does not move during
            // the swap.
            CircularLoader(
                color = properties.loaderTint(),
                size = size,
                modifier = Modifier
            )
        } else {
            // Sized by the same rule as CircularLoader: MEDIUM gets 20 dp and every other size
            // gets 24 dp. The tint comes from properties.iconTint(), unlike the trailing
            // indicator, which uses the resolved text colour.
            Icon(
                painter = painterResource(leadingIcon),
                contentDescription = properties.leadingIconA11yLabel,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(if (size == GenesisTextActionSize.MEDIUM) 20.dp else 24.dp),
                tint = properties.iconTint()
            )
        }

        // The weight is applied only when a trailing indicator exists. With fill = false, the text
        // takes at most the width left after the icons, so a long label wraps or clips instead of
        // pushing the indicator out of the row, while a short label keeps its natural width.
        Text(
            text = text,
            modifier = Modifier.thenIf(indicator.icon() != null) { weight(1f, fill = false) },
            overflow = properties.overflow,
            maxLines = properties.maxLines,
            style = size.toTextStyle()
                .plus(properties.variants.toTextStyle())
                .plus(properties.styleOverride)
        )

        // Drawn only when the indicator maps to an icon. Its size is the label font size converted
        // to dp, taken from the size and override styles only, without the variant style. For
        // example, 16 sp at font scale 1 gives 16 dp, and a larger user font scale gives a larger
        // icon. An explicit trailing label takes precedence over the indicator's default label.
        indicator.icon()?.let { icon ->
            Icon(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(iconSize(size, properties.styleOverride)),
                painter = painterResource(icon),
                contentDescription = properties.trailingIconA11yLabel ?: indicator.toA11yLabel(),
                tint = properties.variants.toTextStyle().plus(properties.styleOverride).color
            )
        }
    }
}

/**
 * Wraps CircularLoader in AnimatedVisibility, so the loader enters and exits with an animation
 * when isLoading changes. Once it has exited, it no longer takes space in the row.
 */
@Composable
private fun AnimatedCircularLoader(
    isLoading: Boolean,
    color: Color,
    size: GenesisTextActionSize,
    modifier: Modifier = Modifier
) {
    AnimatedVisibility(
        visible = isLoading,
        modifier = modifier
    ) {
        CircularLoader(color = color, size = size)
    }
}

/**
 * Draws an indeterminate spinner sized like the leading icon, so either can occupy the leading
 * slot interchangeably. The stroke width reuses the theme's outer focus border width.
 */
@Composable
private fun CircularLoader(
    color: Color,
    size: GenesisTextActionSize,
    modifier: Modifier = Modifier
) {
    val strokeWidth = GenesisTheme.border.width.outerFocus
    CircularProgressIndicator(
        modifier = modifier
            .padding(end = 4.dp)
            .size(if (size == GenesisTextActionSize.MEDIUM) 20.dp else 24.dp),
        color = color,
        strokeWidth = strokeWidth
    )
}

// Trailing icon size matches the font size of the resolved text style.
@Composable
private fun iconSize(size: GenesisTextActionSize, style: TextStyle): Dp =
    with(LocalDensity.current) { size.toTextStyle().plus(style).fontSize.toDp() }

/**
 * Shared body for the variant previews. It stacks eight actions using one variant and theme,
 * covering leading icons, both indicators, and disabled and loading states. The empty trailing
 * lambdas are no-op click handlers.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun PreviewGenesisTextAction(
    variants: GenesisTextActionVariants,
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        Column {
            GenesisTextAction(
                "Button Label",
                size = GenesisTextActionSize.LARGE,
                leadingIcon = GenesisTheme.icons.descriptive.creditCardPayment,
                indicator = GenesisTextActionIndicator.DISCLOSURE,
                properties = GenesisTextActionProperties(
                    variants = variants
                )
            ) {
            }

            HalfVerticalSpacer()

            GenesisTextAction(
                "Button Label",
                size = GenesisTextActionSize.LARGE,
                leadingIcon = GenesisTheme.icons.descriptive.document,
                indicator = GenesisTextActionIndicator.NEW_WINDOW_INTERNAL,
                properties = GenesisTextActionProperties(
                    variants = variants
                )
            ) {
            }

            HalfVerticalSpacer()

            GenesisTextAction(
                "Button Label",
                size = GenesisTextActionSize.MEDIUM,
                leadingIcon = GenesisTheme.icons.descriptive.ambulance,
                properties = GenesisTextActionProperties(
                    variants = variants
                )
            ) {
            }

            HalfVerticalSpacer()

            GenesisTextAction(
                "Button Label",
                size = GenesisTextActionSize.MEDIUM,
                properties = GenesisTextActionProperties(
                    variants = variants,
                    isEnabled = false
                ),
            ) {
            }

            HalfVerticalSpacer()

            // Loading with no leading icon goes through the AnimatedVisibility path. Because
            // isLoading is fixed at true, the loader is simply shown.
            GenesisTextAction(
                "Button Label",
                size = GenesisTextActionSize.MEDIUM,
                properties = GenesisTextActionProperties(
                    variants = variants,
                    isEnabled = false,
                    isLoading = true
                ),
            ) {
            }

            HalfVerticalSpacer()

            GenesisTextAction(
                "Button Label",
                size = GenesisTextActionSize.LARGE,
                leadingIcon = GenesisTheme.icons.descriptive.creditCardPayment,
                indicator = GenesisTextActionIndicator.DISCLOSURE,
                properties = GenesisTextActionProperties(
                    variants = variants,
                    isEnabled = false
                ),
            ) {
            }

            HalfVerticalSpacer()

            GenesisTextAction(
                "Button Label",
                size = GenesisTextActionSize.MEDIUM,
                indicator = GenesisTextActionIndicator.NEW_WINDOW_INTERNAL,
                properties = GenesisTextActionProperties(
                    variants = variants,
                    isEnabled = false
                ),
            ) {
            }

            HalfVerticalSpacer()

            GenesisTextAction(
                "Button Label",
                size = GenesisTextActionSize.MEDIUM,
                properties = GenesisTextActionProperties(
                    variants = variants,
                    isEnabled = false
                ),
            ) {
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "TextAction",
    name = "Animation"
)
/**
 * Interactive preview. One isLoading state is shared by all three actions, so clicking any of them
 * toggles the loader on every row, showing the animated path and the instant icon swap side by
 * side.
 */
@Composable
fun PreviewGenesisAnimation(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    var isLoading by remember { mutableStateOf(value = false) }
    GenesisTheme(theme) {
        Column(
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.half
            )
        ) {
            // No leading icon, so loading here uses AnimatedCircularLoader.
            GenesisTextAction(
                "Button Label",
                properties = GenesisTextActionProperties(
                    isLoading = isLoading
                ),
                size = GenesisTextActionSize.LARGE,
                onClick = { isLoading = !isLoading }
            )

            HalfVerticalSpacer()

            // A leading icon is present, so loading swaps it for the loader instantly. No size is
            // given, so MEDIUM applies.
            GenesisTextAction(
                "Button Label",
                leadingIcon = GenesisTheme.icons.descriptive.document,
                indicator = GenesisTextActionIndicator.NEW_WINDOW_INTERNAL,
                properties = GenesisTextActionProperties(
                    variants = GenesisTextActionVariants.DESTRUCTIVE,
                    isLoading = isLoading
                ),
                onClick = { isLoading = !isLoading }
            )

            HalfVerticalSpacer()

            GenesisTextAction(
                "Button Label",
                size = GenesisTextActionSize.LARGE,
                leadingIcon = GenesisTheme.icons.descriptive.creditCardPayment,
                indicator = GenesisTextActionIndicator.DISCLOSURE,
                properties = GenesisTextActionProperties(
                    variants = GenesisTextActionVariants.SUBTLE,
                    isLoading = isLoading
                ),
                onClick = { isLoading = !isLoading }
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "TextAction",
    name = "Default"
)
/**
 * Each of these previews is rendered once per theme supplied by ThemePreviewProvider through the
 * preview parameter.
 */
@Composable
fun PreviewGenesisTextActionDefault(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = PreviewGenesisTextAction(GenesisTextActionVariants.DEFAULT, theme)

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "TextAction",
    name = "Destructive"
)
@Composable
fun PreviewGenesisTextActionDestructive(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = PreviewGenesisTextAction(GenesisTextActionVariants.DESTRUCTIVE, theme)

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "TextAction",
    name = "Overflow",
    widthDp = 300
)
/**
 * The 300 dp width forces the long text past the row width. It shows how the weighted label leaves
 * room for the trailing indicator, both with and without a leading icon.
 */
@Composable
fun PreviewGenesisTextActionOverflow(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    var isLoading by remember { mutableStateOf(value = false) }
    GenesisTheme(theme) {
        val string = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
            "Cras sed odio est. Curabitur dignissim purus eu tristique lobortis. " +
            "Lorem ipsum dolor sit amet, " +
            " Curabitur dignissim purus eu tristique lobortis. " +
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
            "Cras sed odio est. "
        Column {
            // Leading icon plus indicator, so the label shares the row with icons on both sides.
            GenesisTextAction(
                text = string,
                modifier = Modifier.padding(8.dp),
                leadingIcon = GenesisTheme.icons.descriptive.heart,
                indicator = GenesisTextActionIndicator.NEW_WINDOW_INTERNAL,
                properties = GenesisTextActionProperties(
                    isLoading = isLoading
                ),
                onClick = { isLoading = !isLoading }
            )

            HalfVerticalSpacer()

            GenesisTextAction(
                text = string,
                modifier = Modifier.padding(8.dp),
                indicator = GenesisTextActionIndicator.NEW_WINDOW_INTERNAL,
                properties = GenesisTextActionProperties(
                    isLoading = isLoading
                ),
                onClick = { isLoading = !isLoading }
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "TextAction",
    name = "Subtle"
)
@Composable
fun PreviewGenesisTextActionSubtle(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = PreviewGenesisTextAction(GenesisTextActionVariants.SUBTLE, theme)

/**
 * Full-width rows give the arrangement room to show. Start and End pin the children to one side,
 * while an empty override keeps the DEFAULT variant's alignment and so shows whichever arrangement
 * that maps to.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewGenesisTextActionTextAlignment(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    var isLoading by remember { mutableStateOf(value = false) }

    GenesisTheme(theme) {
        Column(
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.half
            )
        ) {
            // The click handler toggles isLoading, but this preview never passes that state into
            // properties.
            GenesisTextAction(
                text = "TextAction • Left Aligned",
                modifier = Modifier.fillMaxWidth(),
                size = GenesisTextActionSize.MEDIUM,
                leadingIcon = GenesisTheme.icons.descriptive.ambulance,
                properties = GenesisTextActionProperties(
                    styleOverride = TextStyle(textAlign = TextAlign.Start)
                )
            ) {
                isLoading = !isLoading
            }

            OneVerticalSpacer()

            GenesisTextAction(
                text = "TextAction • Right Aligned",
                modifier = Modifier.fillMaxWidth(),
                size = GenesisTextActionSize.MEDIUM,
                leadingIcon = GenesisTheme.icons.descriptive.ambulance,
                properties = GenesisTextActionProperties(
                    styleOverride = TextStyle(textAlign = TextAlign.End)
                )
            ) {
                isLoading = !isLoading
            }

            OneVerticalSpacer()

            GenesisTextAction(
                text = "TextAction • Default Alignment",
                modifier = Modifier.fillMaxWidth(),
                size = GenesisTextActionSize.MEDIUM,
                leadingIcon = GenesisTheme.icons.descriptive.ambulance,
                properties = GenesisTextActionProperties(
                    styleOverride = TextStyle()
                )
            ) {
                isLoading = !isLoading
            }
        }
    }
}
