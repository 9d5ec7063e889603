/*
 * Renders the design system's buttons by sending both public entry points through the private
 * ButtonContainer. GenesisButton forwards its arguments with isToolbar = false, while
 * GenesisToolbarButton fixes the size to Small, the alignment to center, the properties to the
 * defaults, elevation to off and isToolbar to true. ButtonContainer looks up the container,
 * content and border colors with the shared interactionSource. It then builds one Row whose
 * modifier chain adds shadow, clip, fill, border, click handling and one merged semantics node.
 * The Row's body shows either a spinner alone, or the leading icon, text and trailing indicator in
 * that order.
 */
package life.league.genesis.core.component.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import life.league.genesis.core.component.button.params.GenesisButtonColors
import life.league.genesis.core.component.button.params.GenesisButtonDefaults
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonProperties
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.button.params.icon
import life.league.genesis.core.component.button.params.toA11yLabel
import life.league.genesis.core.component.button.params.toCircularProgressWidth
import life.league.genesis.core.component.button.params.toContentPadding
import life.league.genesis.core.component.button.params.toIconSize
import life.league.genesis.core.component.button.params.toIndicatorSize
import life.league.genesis.core.component.button.params.toSpacerWidth
import life.league.genesis.core.component.button.params.toTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

/**
 * The design system's button. [text] is drawn unless [iconOnly], where it becomes the spoken
 * label of [leadingIcon]. While [isLoading] a spinner replaces the content and clicks are ignored;
 * [loadingContent] is then spoken instead of the text.
 */
@Composable
fun GenesisButton(
    text: String,
    style: GenesisButtonStyle,
    modifier: Modifier = Modifier,
    size: GenesisButtonSize = GenesisButtonSize.Medium,
    @DrawableRes leadingIcon: Int? = null,
    iconOnly: Boolean = false,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    loadingContent: String? = null,
    isSelected: Boolean = false,
    truncate: Boolean = false,
    textAlign: TextAlign = TextAlign.Center,
    indicator: GenesisButtonIndicator = GenesisButtonIndicator.NONE,
    shape: Shape = GenesisTheme.shapes.button,
    colors: GenesisButtonColors = GenesisButtonDefaults.colors(),
    properties: GenesisButtonProperties = GenesisButtonProperties(),
    elevated: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
) {
    // With isToolbar = false, content color is asked to use the disabled color when not enabled,
    // and the border lookup is told this is not a toolbar button.
    ButtonContainer(
        text = text,
        style = style,
        modifier = modifier,
        size = size,
        leadingIcon = leadingIcon,
        iconOnly = iconOnly,
        enabled = enabled,
        isLoading = isLoading,
        loadingContent = loadingContent,
        isSelected = isSelected,
        truncate = truncate,
        textAlign = textAlign,
        indicator = indicator,
        shape = shape,
        colors = colors,
        properties = properties,
        elevated = elevated,
        isToolbar = false,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}

/**
 * A compact button for bars and toolbars: always [GenesisButtonSize.Small], with the toolbar
 * colors of [style].
 */
@Composable
fun GenesisToolbarButton(
    text: String,
    style: GenesisButtonStyle,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    iconOnly: Boolean = false,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    loadingContent: String? = null,
    isSelected: Boolean = false,
    truncate: Boolean = false,
    indicator: GenesisButtonIndicator = GenesisButtonIndicator.NONE,
    shape: Shape = GenesisTheme.shapes.button,
    colors: GenesisButtonColors = GenesisButtonDefaults.colors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    minHeightToWidthRatio: Boolean = false,
    onClick: () -> Unit,
) {
    // A toolbar button has no size, textAlign, properties or elevated parameter, so those values
    // are fixed in this call and callers cannot change them.
    ButtonContainer(
        text = text,
        style = style,
        // With minHeightToWidthRatio the button is at least as wide as it is tall.
        modifier = if (minHeightToWidthRatio) modifier.layout { measurable, constraints ->
            val minWidth = measurable.minIntrinsicHeight(constraints.maxWidth).coerceIn(constraints.minWidth, constraints.maxWidth)
            // Only the lower width bound is raised. For example, with constraints of 0 to 300 wide
            // and a minimum intrinsic height of 40, minWidth becomes 40, so a narrow icon-only
            // button widens to 40 but may still grow to 300.
            val placeable = measurable.measure(constraints.copy(minWidth = minWidth))
            // The wrapper takes exactly the child's measured size and places it at the start
            // corner, so it adds no space of its own.
            layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
        } else modifier,
        size = GenesisButtonSize.Small,
        leadingIcon = leadingIcon,
        iconOnly = iconOnly,
        enabled = enabled,
        isLoading = isLoading,
        loadingContent = loadingContent,
        isSelected = isSelected,
        truncate = truncate,
        textAlign = TextAlign.Center,
        indicator = indicator,
        shape = shape,
        colors = colors,
        properties = GenesisButtonProperties(),
        elevated = false,
        isToolbar = true,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}

/**
 * The same interactionSource instance goes to the clickable and to all three color lookups, so
 * those lookups see the interactions that the clickable records.
 */
@Composable
private fun ButtonContainer(
    text: String,
    style: GenesisButtonStyle,
    modifier: Modifier,
    size: GenesisButtonSize,
    leadingIcon: Int?,
    iconOnly: Boolean,
    enabled: Boolean,
    isLoading: Boolean,
    loadingContent: String?,
    isSelected: Boolean,
    truncate: Boolean,
    textAlign: TextAlign,
    indicator: GenesisButtonIndicator,
    shape: Shape,
    colors: GenesisButtonColors,
    properties: GenesisButtonProperties,
    elevated: Boolean,
    isToolbar: Boolean,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {
    // Container color also depends on enabled and isSelected. The value is read here, during
    // composition, so the Row gets a plain Color.
    val containerColor = colors.containerColor(interactionSource, style, enabled, isSelected).value
    // Toolbar buttons pass useDisabledContentColor = false, so a disabled toolbar button does not
    // ask for the disabled content color.
    val contentColor = colors.contentColor(
        enabled = enabled,
        useDisabledContentColor = !isToolbar,
        isToolbar = isToolbar,
        interactionSource = interactionSource,
        buttonStyle = style,
    ).value
    val borderColor = colors.borderColor(interactionSource, style, isToolbar).value
    // The loading label applies only while isLoading is true. For example, with isLoading and
    // loadingContent "Saving" it is "Saving", with isLoading and a null loadingContent it falls
    // back to text, and when not loading it is always text.
    val spokenLabel = if (isLoading) loadingContent ?: text else text
    val indicatorLabel = indicator.toA11yLabel()
    // A trailing label set in properties replaces the indicator's label instead of being added to
    // it. Both may be null.
    val trailingLabel = properties.trailingIconA11yLabel ?: indicatorLabel

    // Shadow comes before clip so the clip does not cut it away, and background and border share
    // the shape. Padding comes last, so the click area and the semantics node cover the padded
    // bounds. indication = null means the clickable draws no ripple of its own.
    Row(
        modifier = modifier
            .setTestTagId("GenesisButton")
            .then(if (elevated) Modifier.shadow(GenesisTheme.shadows.card, shape) else Modifier)
            .clip(shape)
            .background(containerColor, shape)
            .border(BorderStroke(GenesisTheme.border.width.thin, borderColor), shape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled && !isLoading,
                role = Role.Button,
                onClick = onClick,
            )
            .semantics(mergeDescendants = true) {
                // Null parts are dropped before joining. For example, "Next" with a trailing label
                // "Menu" gives "Next, Menu", and with no trailing label it gives just "Next".
                contentDescription = listOfNotNull(spokenLabel, trailingLabel).joinToString(", ")
                selected = isSelected
            }
            .padding(size.toContentPadding(isIconOnly = iconOnly && leadingIcon != null)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A loading button shows only a spinner, sized like the icon and drawn in the content
        // color.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(size.toIconSize()),
                color = contentColor,
                strokeWidth = size.toCircularProgressWidth(),
            )
            // Returning from the Row lambda here is what skips the icon, text and indicator while
            // loading.
            return@Row
        }
        if (leadingIcon != null) {
            Icon(
                painter = painterResource(leadingIcon),
                contentDescription = null,
                tint = contentColor,
                modifier = Modifier.size(size.toIconSize()),
            )
            // The gap after the leading icon is added only when text follows it.
            if (!iconOnly) Spacer(Modifier.width(size.toSpacerWidth()))
        }
        // Text is hidden only when the button is icon-only and actually has a leading icon. With
        // iconOnly but a null leadingIcon the text still shows, so the button is never left empty.
        if (!iconOnly || leadingIcon == null) {
            // With truncate the text stays on one line and ends in an ellipsis. Otherwise the line
            // count is unlimited and any overflow is clipped.
            Text(
                text = text,
                style = size.toTextStyle(),
                color = contentColor,
                textAlign = textAlign,
                maxLines = if (truncate) 1 else Int.MAX_VALUE,
                overflow = if (truncate) TextOverflow.Ellipsis else TextOverflow.Clip,
            )
        }
        // The indicator is drawn only when icon() gives it a drawable. It follows a gap as wide as
        // the leading one and uses toIndicatorSize rather than toIconSize.
        indicator.icon()?.let { indicatorIcon ->
            Spacer(Modifier.width(size.toSpacerWidth()))
            Icon(
                painter = painterResource(indicatorIcon),
                contentDescription = null,
                tint = contentColor,
                modifier = Modifier.size(size.toIndicatorSize()),
            )
        }
    }
}
