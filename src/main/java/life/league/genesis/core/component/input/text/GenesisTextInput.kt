/*
 * Builds a themed text input on top of BasicTextField. Both public overloads forward every
 * argument to a private base; the first also passes caller-supplied colors, while the second lets
 * the base fall back to the status defaults. The base lays out an optional start addon, the field
 * and an optional end addon in one Row sized to its tallest child. It resolves the text color, the
 * field shape and the placeholder line rules, then hands them to a decoration that wraps
 * innerTextField. Shared helpers draw the addons, which overlap the field's border, and the clear
 * icon, which shows and responds only while focused with non-blank text.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import life.league.genesis.core.R
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.form.LocalContentDescription
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.params.GenesisTextInputColors
import life.league.genesis.core.component.input.text.params.GenesisTextInputDefaults
import life.league.genesis.core.draw.shape.CutEndSideRectShape
import life.league.genesis.core.draw.shape.CutStartSideRectShape
import life.league.genesis.core.extension.clickableNoRipple
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.compose.shapes.squareEnd
import life.league.genesis.core.theme.compose.shapes.squareStart
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Used to enter and edit text, including placeholders, icons, and other words
 *
 * ## Behaviors
 *
 * ### Clearable
 *
 * The input is clearable when [onClearClicked] is set: a clear icon is added to the
 * [trailingContent], visible only while the input is focused and [value] is not blank.
 *
 * There are 2 behaviors here:
 * 1. With [trailingContent]: the clear icon is shown before the [trailingContent]
 * 2. Without [trailingContent]: only the clear icon is shown
 *
 * ### Password
 *
 * With [isPassword] the default [visualTransformation] masks the text.
 *
 * ### Addons
 *
 * Addons can be passed either via [addonStart] or [addonEnd] they will
 * add the content to either the start or end of the text input.
 *
 * ## Modifier.height
 *
 * The composable uses an "intrinsic" max for height,
 * think of it like a [TextField] but without material.
 *
 * ## Placeholder lines
 *
 * With [singleLine] the [placeholder] is kept to one line and ellipsized,
 * otherwise it may take any number of lines and is clipped.
 *
 * ## Padding
 *
 * Addons get a 12dp padding, with 8dp on the side next to the text field.
 * When the input is clearable, [trailingContent] is placed in a box of at least 48dp.
 *
 * ## Keyboard
 *
 * Setting up the keyboard is done via [keyboardOptions] and [keyboardActions] these arguments have the exact same
 * functionality as the ones inside BasicTextField.
 *
 * @see [BasicTextField]
 *
 */
@Composable
fun GenesisTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onClearClicked: (() -> Unit)? = null,
    isPassword: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    addonStart: (@Composable () -> Unit)? = null,
    addonEnd: (@Composable () -> Unit)? = null,
    addonBorderColor: Color = GenesisTextInputDefaults
        .colors(status)
        .addonBorderColor(enabled = enabled)
        .value,
    addonBackgroundColor: Color = GenesisTextInputDefaults
        .colors(status)
        .addonBackgroundColor(enabled)
        .value,
    borderRadius: Dp = GenesisTheme.border.radius.inputField,
    cornerSize: Dp = GenesisTheme.border.radius.inputField,
    style: TextStyle = GenesisTheme.typography.bodyTwo,
    visualTransformation: VisualTransformation =
        if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: GenesisTextInputColors = GenesisTextInputDefaults.colors(status),
) = BaseGenesisTextInput(
    style = style,
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    placeholder = placeholder,
    enabled = enabled,
    readOnly = readOnly,
    isPassword = isPassword,
    singleLine = singleLine,
    maxLines = maxLines,
    keyboardOptions = keyboardOptions,
    status = status,
    keyboardActions = keyboardActions,
    interactionSource = interactionSource,
    onClearClicked = onClearClicked,
    visualTransformation = visualTransformation,
    trailingContent = trailingContent,
    leadingContent = leadingContent,
    addonStart = addonStart,
    addonEnd = addonEnd,
    addonBorderColor = addonBorderColor,
    addonBackgroundColor = addonBackgroundColor,
    borderRadius = borderRadius,
    cornerSize = cornerSize,
    colors = colors,
)

/**
 * [GenesisTextInput] that uses the default [GenesisTextInputColors] for the [status].
 *
 * @see [GenesisTextInput]
 */
@Composable
fun GenesisTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onClearClicked: (() -> Unit)? = null,
    isPassword: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    addonStart: (@Composable () -> Unit)? = null,
    addonEnd: (@Composable () -> Unit)? = null,
    addonBorderColor: Color = GenesisTextInputDefaults
        .colors(status)
        .addonBorderColor(enabled = enabled)
        .value,
    addonBackgroundColor: Color = GenesisTextInputDefaults
        .colors(status)
        .addonBackgroundColor(enabled)
        .value,
    borderRadius: Dp = GenesisTheme.border.radius.inputField,
    cornerSize: Dp = GenesisTheme.border.radius.inputField,
    style: TextStyle = GenesisTheme.typography.bodyTwo,
    visualTransformation: VisualTransformation =
        if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = BaseGenesisTextInput(
    style = style,
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    placeholder = placeholder,
    enabled = enabled,
    readOnly = readOnly,
    isPassword = isPassword,
    singleLine = singleLine,
    maxLines = maxLines,
    keyboardOptions = keyboardOptions,
    status = status,
    keyboardActions = keyboardActions,
    interactionSource = interactionSource,
    onClearClicked = onClearClicked,
    visualTransformation = visualTransformation,
    trailingContent = trailingContent,
    leadingContent = leadingContent,
    addonStart = addonStart,
    addonEnd = addonEnd,
    addonBorderColor = addonBorderColor,
    addonBackgroundColor = addonBackgroundColor,
    borderRadius = borderRadius,
    cornerSize = cornerSize,
)

/**
 * Base implementation for both [GenesisTextInput] overloads,
 * check them for details.
 *
 * The component is clearable when [onClearClicked] is set, in which case
 * the clear icon is added to the [trailingContent] internally.
 *
 */
@Composable
private fun BaseGenesisTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onClearClicked: (() -> Unit)? = null,
    isPassword: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    addonStart: (@Composable () -> Unit)? = null,
    addonEnd: (@Composable () -> Unit)? = null,
    addonBorderColor: Color = GenesisTextInputDefaults
        .colors(status)
        .addonBorderColor(enabled = enabled)
        .value,
    addonBackgroundColor: Color = GenesisTextInputDefaults
        .colors(status)
        .addonBackgroundColor(enabled)
        .value,
    borderRadius: Dp = GenesisTheme.border.radius.inputField,
    cornerSize: Dp = GenesisTheme.border.radius.inputField,
    style: TextStyle = GenesisTheme.typography.bodyTwo,
    visualTransformation: VisualTransformation =
        if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: GenesisTextInputColors = GenesisTextInputDefaults.colors(status),
) {
    // The style's own color wins whenever it is specified; only Color.Unspecified falls through to
    // the enabled and readOnly dependent text color. Merging a TextStyle that sets nothing but
    // color keeps every other attribute of style unchanged.
    val mergedTextStyle = style.merge(TextStyle(color = style.color.takeOrElse {
        colors.textColor(enabled = enabled, readOnly = readOnly).value
    }))
    // The field's background shape depends only on which addons are present, so the corners that
    // meet an addon are squared and the joined pieces read as one control.
    val shape = cornerShape(addonStart, addonEnd, cornerSize)
    // The corner radius is converted to pixels here because Addon needs a Float for its gutter
    // shapes. The same value is later passed to the end addon as well.
    val addonStartDefaultShape = with(LocalDensity.current) {
        borderRadius.toPx()
    }
    // Both addons get this full rounded shape for their border, and Addon squares the side that
    // faces the field.
    val addonShape = RoundedCornerShape(borderRadius)
    // Clearability depends only on whether a callback exists, not on focus or text; focus and text
    // only decide the icon's visibility later.
    val clearable = onClearClicked != null
    // A single-line input caps the placeholder at 1 line, while a multi-line input lets it use as
    // many lines as it needs.
    val placeholderLineNumbers = when (singleLine) {
        true -> 1
        false -> Int.MAX_VALUE
    }
    // Ellipsis pairs with the one-line cap so long placeholders end in "…"; in multi-line mode any
    // overflow is clipped instead.
    val placeholderOverflow = when (singleLine) {
        true -> TextOverflow.Ellipsis
        false -> TextOverflow.Clip
    }
    // IntrinsicSize.Max makes the Row as tall as its tallest child's intrinsic height, so the
    // addons and the field, which all use fillMaxHeight, stretch to one shared height. The
    // caller's modifier is applied to the inner field, not to this Row.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .debugWithGenesisCoreInspector("GenesisTextInput"),
    ) {
        // Declaration order in the Row sets the position, so the start addon is emitted before the
        // field.
        if (addonStart != null) {
            // The start addon is given the pixel radius as its gutter value and addonShape for its
            // border; both colors come straight from the parameters.
            AddonStart(
                content = addonStart,
                addonGutterShape = addonStartDefaultShape,
                addonBorderColor = addonBorderColor,
                addonBackgroundColor = addonBackgroundColor,
                shape = addonShape,
            )
        }

        // CompositionLocals can only be read during composition, so the form's description is
        // captured here for use inside the non-composable semantics block below.
        val formFieldContentDescription = LocalContentDescription.current

        // The selection colors are provided only around this BasicTextField, so selection handles
        // and highlights inside the field use the input's palette.
        CompositionLocalProvider(
            LocalTextSelectionColors provides colors.selectionColors().value
        ) {
            // In the modifier chain, zIndex(1f) draws the field above the addons that are shifted
            // 1.8dp onto it. weight(1f, fill = false) lets the field take the leftover width
            // without forcing it to. fillMaxHeight matches the Row's intrinsic height, and
            // defaultMinSize keeps an empty field at the default minimum.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                singleLine = singleLine,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = mergedTextStyle,
                interactionSource = interactionSource,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                cursorBrush = SolidColor(
                    value = colors.cursorColor().value
                ),
                maxLines = maxLines,
                visualTransformation = visualTransformation,
                modifier = modifier
                    .semantics {
                        // The form's description is attached only when one is provided and the
                        // field is enabled; a disabled field or a missing description leaves the
                        // semantics unchanged.
                        if (formFieldContentDescription != null && enabled) {
                            // This overrides the description for accessibility services, so a
                            // field inside a form is announced by the form's text rather than by
                            // its content.
                            contentDescription = formFieldContentDescription
                        }
                    }
                    .zIndex(1f)
                    .weight(1f, fill = false)
                    .background(colors.backgroundColor(enabled, readOnly).value, shape)
                    .align(Alignment.CenterVertically)
                    .fillMaxHeight()
                    .defaultMinSize(
                        minWidth = GenesisTextInputDefaults.minWidth,
                        minHeight = GenesisTextInputDefaults.minHeight,
                    )
                    .setTestTagId("GenesisTextInput")
            ) { innerTextField ->
                BaseGenesisTextInputDecoration(
                    value = value,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    leadingContent = leadingContent,
                    clearable = clearable,
                    trailingContent = trailingContent,
                    onClearClicked = onClearClicked,
                    colors = colors,
                    placeholder = placeholder,
                    placeholderOverflow = placeholderOverflow,
                    placeholderLineNumbers = placeholderLineNumbers,
                    readOnly = readOnly,
                    shape = shape,
                    cornerSize = cornerSize,
                    addonStart = addonStart,
                    addonEnd = addonEnd,
                ).invoke(innerTextField)
            }
        }

        // The end addon goes after the field in the Row. It reuses the same pixel radius as the
        // start addon, so both gutters match.
        if (addonEnd != null) {
            // The end addon is configured with the same colors and border shape as the start one;
            // only the side differs inside Addon.
            AddonEnd(
                content = addonEnd,
                addonGutterShape = addonStartDefaultShape,
                addonBorderColor = addonBorderColor,
                addonBackgroundColor = addonBackgroundColor,
                shape = addonShape,
            )
        }
    }
}

/**
 * Builds the trailing slot from focus, text and callbacks. Clearable with no trailingContent
 * yields only the clear icon. Clearable with trailingContent yields a row of an 8dp spacer, the
 * clear icon and a box of at least 48dp holding the caller's content. When not clearable,
 * trailingContent is returned unchanged, null included. Focus is read here as State, so a focus
 * change recomposes the caller and rebuilds the lambda with the new value.
 */
@Composable
internal fun trailingContent(
    value: String,
    clearable: Boolean,
    interactionSource: InteractionSource,
    trailingContent: (@Composable () -> Unit)? = null,
    onClearClicked: (() -> Unit)? = null,
): (@Composable () -> Unit)? {
    // The lambdas below capture this value rather than reading focus themselves, so they stay in
    // step with the composition that created them.
    val focused = interactionSource.collectIsFocusedAsState().value
    // True when no trailing content was passed; it selects the icon-only case below.
    val hasTrailingLogic = trailingContent == null
    // In each clearable branch the outer braces are the branch body and the inner braces are the
    // composable lambda being returned.
    return when {
        (clearable && hasTrailingLogic) ->
            {
                {
                    // The click lambda calls the optional callback with a safe call, so a null
                    // callback does nothing even though clearable implies one is set.
                    ClearIcon(
                        isFocused = focused,
                        value = value,
                        onClick = { onClearClicked?.invoke() },
                    )
                }
            }

        (clearable && trailingContent != null) ->
            {
                {
                    // Start arrangement keeps the clear icon directly before the trailing content
                    // instead of spreading the two apart.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The gap separates the clear icon from the typed text.
                        Spacer(Modifier.width(8.dp))
                        // The clear icon sits before the caller's trailing content, matching the
                        // documented order.
                        ClearIcon(
                            isFocused = focused, value = value, onClick = { onClearClicked?.invoke() },
                        )
                        // The 48dp minimum gives the caller's trailing content a fixed-size slot
                        // that stays centered even when the content is smaller.
                        Box(
                            Modifier.defaultMinSize(
                                minWidth = 48.dp,
                                minHeight = 48.dp,
                            ),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The caller's content is drawn only in this branch and in the
                            // unchanged else branch.
                            trailingContent()
                        }
                    }
                }
            }

        else -> trailingContent
    }
}

/**
 * Squares the corners of the text field that touch an addon.
 */
private fun cornerShape(
    addonStart: @Composable (() -> Unit)?,
    addonEnd: @Composable (() -> Unit)?,
    cornerSize: Dp,
): RoundedCornerShape {
    // With addons on both sides every corner meets an addon, so all corners are square.
    return if (addonStart != null && addonEnd != null) {
        // Radius 0dp gives a plain rectangle.
        RoundedCornerShape(0.dp)
    } else if (addonStart != null && addonEnd == null) {
        // Only a start addon: the start corners are squared through squareStart, while the end
        // keeps cornerSize.
        RoundedCornerShape(cornerSize).squareStart()
    } else if (addonStart == null && addonEnd != null) {
        // Only an end addon: the mirror case, squared through squareEnd.
        RoundedCornerShape(cornerSize).squareEnd()
    } else {
        // No addons: all four corners use cornerSize.
        RoundedCornerShape(cornerSize)
    }
}

/**
 * Fixes isStart to true and forwards everything else to Addon.
 */
@Composable
private fun AddonStart(
    addonGutterShape: Float,
    shape: RoundedCornerShape,
    addonBorderColor: Color,
    addonBackgroundColor: Color,
    content: @Composable () -> Unit,
) = Addon(
    isStart = true,
    content = content,
    addonBorderColor = addonBorderColor,
    addonBackgroundColor = addonBackgroundColor,
    addonGutterShape = addonGutterShape,
    shape = shape,
)

/**
 * Draws one addon box. isStart picks the gutter shape, which side of the border is squared, and
 * which side gets the 8dp inner padding. addonGutterShape is the corner radius in pixels and sets
 * both the minimum width and the gutter shapes.
 */
@Composable
private fun Addon(
    isStart: Boolean,
    addonGutterShape: Float,
    shape: RoundedCornerShape,
    addonBorderColor: Color,
    addonBackgroundColor: Color,
    content: @Composable () -> Unit,
) {
    // The density is captured once so the pixel radius can be turned back into dp below.
    val density = LocalDensity.current
    // The minimum width grows with the radius, with a larger base once the radius exceeds 10dp.
    // For example, a radius of 8dp gives 8 + 8 = 16dp, and a radius of 12dp gives 20 + 12 = 32dp.
    val textInputPadding = when (density.run { addonGutterShape.toDp() } > 10.dp) {
        // The 20dp base is used above the 10dp threshold.
        true -> 20.dp + density.run { addonGutterShape.toDp() }
        // The 8dp base is used at or below the 10dp threshold, a radius of exactly 10dp included.
        false -> 8.dp + density.run { addonGutterShape.toDp() }
    }

    // A 1.5dp value is converted to pixels because the gutter shape constructors take Float
    // arguments.
    val clip = with(LocalDensity.current) {
        1.5.dp.toPx()
    }

    // A start addon uses the shape named for its end side, which faces the field, and an end addon
    // uses the one named for its start side.
    val gutterShape: Shape = when (isStart) {
        true -> CutEndSideRectShape(clip, addonGutterShape)
        false -> CutStartSideRectShape(clip, addonGutterShape)
    }

    // Every side gets 12dp of padding except the one next to the field, which gets 8dp, as the doc
    // comment describes.
    val padding = when (isStart) {
        true -> PaddingValues(start = 12.dp, top = 12.dp, bottom = 12.dp, end = 8.dp)
        else -> PaddingValues(start = 8.dp, top = 12.dp, bottom = 12.dp, end = 12.dp)
    }

    // Order matters in this chain. The offset moves drawing without changing layout size, so the
    // addon overlaps the field while the field keeps its place. Background, clip and border cover
    // the whole box, and padding comes last so it insets only the content.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxHeight()
            .defaultMinSize(
                minWidth = textInputPadding,
                minHeight = GenesisTextInputDefaults.minHeight,
            )
            // shifts the addon towards the text field so the borders overlap
            .offset(x = if (isStart) 1.8.dp else (-1.8).dp)
            .background(
                color = addonBackgroundColor,
                shape = gutterShape,
            )
            .clip(gutterShape)
            .border(
                width = 1.dp,
                color = addonBorderColor,
                shape = when (isStart) {
                    // The start addon squares its end corners so its border joins the field flush.
                    true -> shape.squareEnd()
                    // The end addon squares its start corners.
                    false -> shape.squareStart()
                },
            )
            .setTestTagId(
                if (isStart) {
                    "GenesisTextInputAddonStart"
                } else {
                    "GenesisTextInputAddonEnd"
                }
            )
            .padding(padding)
    ) {
        // Caller content is centered inside the padded box.
        content()
    }
}

/**
 * Fixes isStart to false; everything else reaches Addon unchanged.
 */
@Composable
private fun AddonEnd(
    addonGutterShape: Float,
    shape: RoundedCornerShape,
    addonBorderColor: Color,
    addonBackgroundColor: Color,
    content: @Composable () -> Unit,
) = Addon(
    isStart = false,
    content = content,
    addonBorderColor = addonBorderColor,
    addonBackgroundColor = addonBackgroundColor,
    addonGutterShape = addonGutterShape,
    shape = shape,
)

/**
 * Shows the clear icon only while isFocused is true and value is not blank. Whitespace-only text
 * such as "   " counts as blank.
 */
@Composable
private fun ClearIcon(
    isFocused: Boolean,
    value: String,
    onClick: (() -> Unit)? = null,
) {
    // Alpha 0 hides the icon but keeps its layout space, so neighbouring content does not shift
    // when it appears. The click handler repeats the visibility check, so a hidden icon ignores
    // taps.
    GenesisIcon(
        icon = GenesisTheme.tinyIcons.`interface`.clear,
        contentDescription = stringResource(
            R.string.genesis_core_input_clear_button_label_a11y
        ),
        modifier = Modifier
            .alpha(if (isFocused && value.isNotBlank()) 1f else 0f)
            .clickableNoRipple(onClick = {
                if (isFocused && value.isNotBlank() && onClick != null) {
                    // This is reached only when the icon is visible and a callback exists.
                    onClick.invoke()
                }
            })
            .setTestTagId("GenesisTextInputClearIcon")
    )
}

/**
 * Preview of three clearable inputs: plain, masked, and with leading content.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "TextInput", name = "Clearable")
@Composable
fun PreviewGenesisTextInputClearable(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // All three inputs share one state, so typing in any of them updates every one. Clearing
    // resets the value to "", which hides every clear icon.
    val value = remember { mutableStateOf("") }
    // This placeholder is remembered state but only read in this preview.
    val placeholder = remember { mutableStateOf("Search") }
    // This is the placeholder for the third input.
    val imePlaceholder = remember { mutableStateOf("I am a password") }

    // The theme comes from the preview parameter provider, so the column renders once per provided
    // theme.
    GenesisTheme(theme) {
        // The 8dp spacing keeps the three inputs apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A clearable input without trailingContent, so the clear icon stands alone.
            GenesisTextInput(
                value = value.value,
                onValueChange = {
                    value.value = it
                },
                placeholder = placeholder.value,
                onClearClicked = { value.value = "" },
            )
            // Masking comes from the explicit visualTransformation here, while isPassword stays
            // false.
            GenesisTextInput(
                value = value.value,
                onValueChange = {
                    value.value = it
                },
                placeholder = placeholder.value,
                onClearClicked = { value.value = "" },
                visualTransformation = PasswordVisualTransformation(),
            )
            // Clearable input that also shows leading content.
            GenesisTextInput(
                value = value.value,
                onValueChange = {
                    value.value = it
                },
                placeholder = imePlaceholder.value,
                onClearClicked = {
                    value.value = ""
                },
                leadingContent = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The spacer keeps the heart icon off the field's start edge.
                        Spacer(Modifier.width(8.dp))
                        // The leading icon sits after the spacer in the leading row.
                        GenesisIcon(
                            icon = GenesisTheme.icons.descriptive.heartFilled,
                            contentDescription = "PopoR",
                        )
                    }
                }
            )
        }
    }
}

/**
 * Preview with both addons.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "TextInput", name = "Addons")
@Composable
fun PreviewGenesisTextInputAddons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Each theme from the provider wraps this input.
    GenesisTheme(theme) {
        // With both addons set, cornerShape returns 0dp corners and each addon gets its own
        // squared border side and padding.
        GenesisTextInput(
            value = "",
            onValueChange = {},
            addonStart = {
                GenesisIcon(
                    icon = GenesisTheme.icons.status.alert,
                    contentDescription = "PopoR",
                )
            },
            addonEnd = {
                GenesisIcon(
                    icon = GenesisTheme.icons.status.alert,
                    contentDescription = "PopoR",
                )
            }
        )
    }
}

/**
 * Preview of the status colors.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "TextInput", name = "Status")
@Composable
fun PreviewGenesisTextStatus(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The status input is wrapped in each provided theme.
    GenesisTheme(theme) {
        // NEUTRAL is also the default, so this renders with the same colors as leaving status out.
        GenesisTextInput(
            value = "",
            onValueChange = {},
            status = GenesisInputStatus.NEUTRAL
        )
    }
}

/**
 * Preview in the "Icons" group.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "TextInput", name = "Icons")
@Composable
fun PreviewGenesisTextInputIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The input is wrapped in each provided theme.
    GenesisTheme(theme) {
        // Only value and onValueChange are passed; every other argument uses its default.
        GenesisTextInput(
            value = "",
            onValueChange = {},
        )
    }
}

/**
 * Preview of a multi-line placeholder.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "TextInput", name = "Placeholder")
@Composable
fun PreviewGenesisTextInputPlaceholderLines(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The placeholder input is wrapped in each provided theme.
    GenesisTheme(theme) {
        // With singleLine false, the placeholder gets Int.MAX_VALUE lines with Clip overflow, and
        // the field itself uses the default maxLines.
        GenesisTextInput(
            value = "",
            placeholder = "Placeholder",
            onValueChange = {},
            singleLine = false
        )
    }
}
