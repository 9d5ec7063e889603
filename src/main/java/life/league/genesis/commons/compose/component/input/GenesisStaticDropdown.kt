/*
 * Draws a read-only, dropdown-styled field: a header row with an optional tooltip action, a
 * bordered clickable row showing the current value or a placeholder beside a chevron, and helper
 * text beneath. It keeps no selection state of its own, so every string comes from the passed
 * GenesisStaticDropdownContent and a click only calls the caller's callback; showing a new value
 * means recomposing with new content. Background, icon tint and border all come from one
 * GenesisTextFieldColors, which reacts to the enabled and error flags. The private ShapedBorderRow
 * supplies the shape, border and padding, and StaticDropdown fills it.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.row.TooltipHeaderRow
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The stroke default is computed from colors, enabled, isError and source, so it must stay
 * declared after them, because Kotlin default expressions can only read earlier parameters;
 * passing a stroke explicitly bypasses that error and enabled styling.
 */
@Composable
fun GenesisStaticDropdown(
    modifier: Modifier = Modifier,
    staticContent: GenesisStaticDropdownContent,
    shape: Shape = GenesisTheme.shapes.inputField,
    onStaticDropdownClick: () -> Unit,
    onQuestionClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    colors: GenesisTextFieldColors = genesisTextFieldColors(),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    stroke: BorderStroke = getBorderStroke(colors, enabled, isError, source).value,
) {
    // animateColorAsState fades between colors when enabled or isError change instead of switching
    // abruptly, and the same holds for the icon tint below.
    val backgroundColor by animateColorAsState(colors.backgroundColor(enabled).value)
    val iconTintColor by animateColorAsState(colors.trailingIconColor(enabled, isError).value)
    Column(modifier = modifier) {
        // onQuestionClick is passed as is, possibly null, so how the tooltip action behaves
        // without a handler is left to TooltipHeaderRow.
        TooltipHeaderRow(
            headerText = staticContent.titleText,
            actionText = staticContent.questionTooltip,
            onClick = onQuestionClick,
        )
        HalfVerticalSpacer()
        StaticDropdown(
            color = backgroundColor,
            placeholderText = staticContent.placeholderText,
            value = staticContent.value,
            shape = shape,
            stroke = stroke,
            iconTintColor = iconTintColor,
            onClick = onStaticDropdownClick,
        )
        // The helper text is always laid out, and its style is fixed to caption regardless of
        // isError.
        HalfVerticalSpacer()
        Text(
            text = staticContent.helperBottomText,
            style = GenesisTheme.typography.caption,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Static TextField", group = "Input")
@Composable
internal fun GenesisStaticDropdownPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        GenesisStaticDropdown(
            staticContent = getGenesisStaticDropdownPreviewContent(),
            onStaticDropdownClick = {},
        )
    }
}

@Composable
private fun ShapedBorderRow(
    modifier: Modifier = Modifier,
    color: Color,
    shape: Shape,
    stroke: BorderStroke,
    content: @Composable RowScope.() -> Unit,
) {
    // Modifier order matters: clip comes before background so the fill takes the shape, border is
    // drawn on the full bounds, and padding comes last so content sits inset inside the border
    // rather than pushing it outward.
    Row(
        modifier = modifier
            .clip(shape = shape)
            .border(stroke, shape)
            .background(color = color)
            .fillMaxWidth()
            .padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.threeQuarters,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

@Composable
private fun StaticDropdown(
    modifier: Modifier = Modifier,
    color: Color,
    placeholderText: String,
    value: String,
    shape: Shape,
    stroke: BorderStroke,
    iconTintColor: Color,
    iconPainterResource: Painter = painterResource(id = R.drawable.ic_chevron_down),
    onClick: () -> Unit,
) {
    // The caller's modifier gets the click handler and test tag before ShapedBorderRow appends its
    // own chain; the tag is a constant, so every instance carries the same id.
    ShapedBorderRow(
        modifier = modifier.clickable(onClick = onClick).setTestTagId("GenesisStaticDropdown"),
        color = color,
        shape = shape,
        stroke = stroke,
    ) {
        // An empty value shows the placeholder instead
        Text(
            modifier = Modifier.weight(1f),
            text = value.ifEmpty { placeholderText },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = GenesisTheme.typography.bodyOne,
        )
        HalfHorizontalSpacer()
        // A null contentDescription marks the chevron as decorative, so accessibility services
        // skip it and rely on the text.
        Icon(
            painter = iconPainterResource,
            contentDescription = null,
            tint = iconTintColor,
        )
    }
}

/**
 * Sample content used only by the preview; the arguments are positional, so they follow the
 * constructor's parameter order.
 */
internal fun getGenesisStaticDropdownPreviewContent(): GenesisStaticDropdownContent =
    GenesisStaticDropdownContent(
        "Wizard Houses",
        "Select your wizard house",
        "Hogwarts, Slytherin, Hogwarts, Slytherin",
        "Why do you ask?",
    )
