package life.league.genesis.commons.compose.component.input

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Person
import androidx.compose.material.icons.sharp.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import life.league.claims.presentation.widgets.inputBackgroundColors
import life.league.genesis.commons.compose.component.banner.disabledBackgroundColor
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import datetime.actionPrimaryColor
import pillbutton.tertiaryColor
import pillbutton.themeColor
import textcolor.textColorOf
import themecolor.resolveThemeColor

/**
 * Inset applied to the top and bottom of the background and border box, but not to the text field
 * drawn over it.
 */
private val GenesisTextFieldVerticalPadding = 4.dp

/**
 * Singular genesis-themed text field.
 *
 * @param value The input text to be shown in the text field.
 * @param onValueChange The callback that is triggered when the input service updates the text.
 * @param modifier The modifier to be applied to the layout.
 * @param enabled Controls the enabled state of the text field. When false, the text field will be
 *   neither editable nor focusable, the input of the text field will not be selectable.
 * @param readOnly Controls the editable state of the text field. When true,
 *   the text field will not be editable, but the input can be selected.
 * @param textStyle The style to be applied to the input text.
 * @param label The optional label to be displayed above the text field.
 * @param accessibleLabel A string that describes what the value of the text field means for
 *   accessibility services.
 * @param placeholder The optional placeholder to be displayed when the text field is in focus and
 *   the input text is empty.
 * @param leadingIcon The optional leading icon to be displayed at the beginning of the text field.
 * @param trailingIcon The optional trailing icon to be displayed at the end of the text field.
 * @param error The error message to display below the field if [isError] is true.
 * @param isError Indicates whether the current value in the text field is an error value.
 * @param visualTransformation Transforms the visual representation of the input [value].
 * @param keyboardActions When the input service emits an IME action, the corresponding callback
 *   is called.
 * @param singleLine When set to true, this text field becomes a single horizontally scrolling
 *   text field instead of soft wrapping the text to the next line.
 * @param maxLines The maximum height in terms of maximum number of visible lines.
 * This parameter is ignored when [singleLine] is true.
 * @param interactionSource The [MutableInteractionSource] representing the stream of [Interaction]s
 *   for this text field. You can create and pass in your own remembered [MutableInteractionSource]
 *   if you want to observe [Interaction]s and customize the appearance / behavior of this text
 *   field for different [Interaction]s.
 * @param shape Defines the shape of this text field's container
 */
@Composable
fun GenesisTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = GenesisTheme.typography.bodyOne,
    label: @Composable (() -> Unit)? = null,
    accessibleLabel: String? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    error: @Composable (() -> Unit)? = {},
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: GenesisTextFieldColors = genesisTextFieldColors(),
    shape: Shape = GenesisTheme.shapes.inputField,
    stroke: BorderStroke = getBorderStroke(
        colors = colors,
        enabled = enabled,
        isError = isError,
        interactionSource = interactionSource
    ).value,
    errorText: String? = null,
    textFieldTestTag: String = "",
) {
    // components overlap (padded background with border, and the text field);
    val backgroundColorOf = animateColorAsState(
        targetValue = colors.backgroundColor(enabled = enabled).value,
    )

    // The placeholder styling depends on enabled, so a disabled field can style it differently.
    val decoratedPlaceholder: (@Composable () -> Unit)? = decoratePlaceholder(
        enabled = enabled,
        style = textStyle,
        colors = colors,
        placeholder = placeholder,
    )

    val decoratedLabel: (@Composable () -> Unit)? = decorateLabel(
        colors = colors,
        label = label,
    )

    // May be null; see the isError check below before it is drawn.
    val decoratedError: (@Composable () -> Unit)? = decorateError(colors, error)

    // Label, bordered field and error are stacked top to bottom in this order.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label sits above the outer Box, outside the padded background and border.
        decoratedLabel?.invoke()
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // This box is drawn first, so it sits behind the text field and holds the visible
            // border and fill. matchParentSize makes it take the size the Column below gives the
            // outer Box, not add to it. The 4 dp top and bottom padding makes the outlined area 8
            // dp shorter than the text field.
            Box(
                modifier = Modifier
                    .padding(
                        top = GenesisTextFieldVerticalPadding,
                        bottom = GenesisTextFieldVerticalPadding,
                    )
                    .clip(shape)
                    .border(stroke, shape)
                    .background(backgroundColorOf.value)
                    .matchParentSize()
            )
            // The field sits in its own Column on top of the background box, so the box can fill
            // the space the field takes.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The selection handle and highlight colours come from colors and apply only to
                // this text field's subtree.
                CompositionLocalProvider(
                    LocalTextSelectionColors provides TextSelectionColors(
                        handleColor = colors.handleColor,
                        backgroundColor = colors.handleBackgroundColor,
                    )
                ) {
                    // label is null here because the label is drawn above the bordered box by
                    // decoratedLabel. A Material label would be drawn inside the frame as well.
                    TextField(
                        enabled = enabled,
                        readOnly = readOnly,
                        value = value,
                        onValueChange = onValueChange,
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics(mergeDescendants = false) {
                                // contentDescription is set only when accessibleLabel is non-null.
                                // Otherwise the field keeps whatever description TextField gives
                                // it.
                                accessibleLabel?.let {
                                    this.contentDescription = it
                                }
                                // Error semantics follow errorText alone, not isError. A non-null
                                // errorText is announced even while isError is false, and the
                                // error shown on screen is governed separately by isError.
                                errorText?.let {
                                    this.error(it)
                                }
                            }
                            .setTestTagId(textFieldTestTag),
                        textStyle = textStyle,
                        label = null,
                        placeholder = decoratedPlaceholder,
                        leadingIcon = leadingIcon,
                        trailingIcon = trailingIcon,
                        isError = isError,
                        visualTransformation = visualTransformation,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = singleLine,
                        maxLines = maxLines,
                        interactionSource = interactionSource,
                        colors = toOutlinedTextFieldColors(colors),
                    )
                }
            }
        }
        // The error slot shows only when isError is true. Its default is an empty lambda, so
        // callers that pass no error still get a non-null, invisible slot. Passing null means
        // nothing is emitted even when isError is true.
        if (isError && decoratedError != null) {
            decoratedError.invoke()
        }
    }
}

/**
 * Preview only; kept out of the coverage report.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Input", name = "Text Field")
@Composable
fun GenesisTextFieldPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    // ThemePreviewProvider supplies each theme, so every field below is rendered once per theme.
    GenesisTheme(theme = theme) {
        Column(
            Modifier.background(GenesisTheme.colors.surface.backgroundPrimary),
            Arrangement.spacedBy(GenesisTheme.spacing.half),
        ) {
            GenesisTextField(
                value = "Some Text Field with no label",
                onValueChange = {},
                modifier = Modifier.padding(GenesisTheme.spacing.quarter),
            )
            // The interaction source passed in is shared with getBorderStroke through the default
            // stroke. The border and the text field therefore see the same interactions.
            GenesisTextField(
                value = "Focused Text Field",
                onValueChange = {},
                modifier = Modifier.padding(GenesisTheme.spacing.quarter),
                label = { Text("Focused Text Field") },
                interactionSource = remember {
                    object : MutableInteractionSource {
                        override val interactions: Flow<Interaction>
                            get() = flowOf(FocusInteraction.Focus())

                        override suspend fun emit(interaction: Interaction) {}

                        override fun tryEmit(interaction: Interaction): Boolean = true
                    }
                }.also {
                    it.tryEmit(FocusInteraction.Focus())
                }
            )
            GenesisTextField(
                value = "",
                onValueChange = {},
                modifier = Modifier.padding(GenesisTheme.spacing.quarter),
                label = { Text("Regular Text Field") },
            )
            GenesisTextField(
                value = "",
                placeholder = {
                    Text("Disabled Text Field")
                },
                onValueChange = {},
                modifier = Modifier.padding(GenesisTheme.spacing.quarter),
                label = { Text("Disabled Text Field") },
                enabled = false,
            )
            GenesisTextField(
                value = "Error Text Field",
                onValueChange = {},
                modifier = Modifier.padding(GenesisTheme.spacing.quarter),
                label = { Text("Error Text Field") },
                isError = true,
                error = {
                    Text("Error Text Field")
                }
            )
            GenesisTextField(
                value = "",
                placeholder = {
                    Text(
                        "Text Field with icons",
                    )
                },
                onValueChange = {},
                modifier = Modifier.padding(GenesisTheme.spacing.quarter),
                label = { Text("Text Field with icons") },
                leadingIcon = {
                    Icon(
                        Icons.Sharp.Search,
                        contentDescription = null,
                    )
                },
                trailingIcon = {
                    Icon(
                        Icons.Sharp.Person,
                        contentDescription = null,
                    )
                },
            )
            GenesisTextField(
                value = "",
                visualTransformation = PasswordVisualTransformation(),
                placeholder = {
                    Text(
                        "Password Field",
                    )
                },
                onValueChange = {},
                modifier = Modifier.padding(GenesisTheme.spacing.quarter),
                label = { Text("Password Field") },
            )
        }
    }
}

/**
 * The arguments are positional, so their order must match the parameter order of the
 * GenesisTextFieldColors constructor. Swapping two of the same type still compiles. The fifth is
 * the action primary colour at alpha 0.2, that is 20% opacity.
 */
@Composable
fun genesisTextFieldColors(): GenesisTextFieldColors = GenesisTextFieldColors(
    GenesisTheme.themeColor(),
    GenesisTheme.textColorOf(),
    GenesisTheme.themeColor(),
    GenesisTheme.actionPrimaryColor(),
    GenesisTheme.actionPrimaryColor().copy(alpha = 0.2f),
    GenesisTheme.themeColor(),
    GenesisTheme.colors.interactive.focus,
    GenesisTheme.colors.surface.cardDisable,
    GenesisTheme.colors.critical.borderDefault,
    GenesisTheme.colors.surface.cardDisable,
    GenesisTheme.themeColor(),
    GenesisTheme.textColorOf(),
    GenesisTheme.themeColor(),
    GenesisTheme.themeColor(),
    GenesisTheme.textColorOf(),
    GenesisTheme.themeColor(),
    GenesisTheme.inputBackgroundColors(),
    GenesisTheme.disabledBackgroundColor(),
    GenesisTheme.resolveThemeColor(),
    GenesisTheme.resolveThemeColor(),
    GenesisTheme.textColorOf(),
    GenesisTheme.tertiaryColor(),
    GenesisTheme.resolveThemeColor(),
    GenesisTheme.resolveThemeColor(),
)

/**
 * Returns the border stroke for the field. It is thick while focused and thin otherwise, with its
 * width animated between the two.
 */
@Composable
fun getBorderStroke(
    colors: GenesisTextFieldColors,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: MutableInteractionSource,
): State<BorderStroke> {
    // Resolved from enabled, isError and the interaction state. The same colour is used for the
    // thin and the thick stroke.
    val targetIndicatorColor = colors.indicatorColor(
        enabled = enabled,
        isError = isError,
        interactionSource = interactionSource
    )

    // Focus picks the thick stroke and its absence picks the thin one. In both cases the colour
    // comes from the indicator colour for the current enabled, error and interaction state.
    val targetStroke = if (interactionSource.collectIsFocusedAsState().value) {
        GenesisTheme.border.stroke.thick(targetIndicatorColor.value)
    } else {
        GenesisTheme.border.stroke.thin(targetIndicatorColor.value)
    }

    // Only the width is animated, so focus changes ease between thin and thick. The colour is
    // taken as the indicator state currently holds it.
    val width = animateDpAsState(targetStroke.width)

    // The stroke is rebuilt on every recomposition with the animated width. The default stroke
    // argument of GenesisTextField reads this state's value at each call, so a caller passing a
    // fixed stroke gets no focus animation.
    return rememberUpdatedState(targetStroke.copy(width = width.value))
}

@Composable
private fun toOutlinedTextFieldColors(colors: GenesisTextFieldColors): TextFieldColors {
    // The Material field's container and every border colour are transparent, so it draws no
    // outline or fill of its own. The only border and background seen are those of the box behind
    // it. Giving either one a real colour would draw a second frame over the custom one.
    return TextFieldDefaults.outlinedTextFieldColors(
        textColor = colors.textColor,
        disabledTextColor = colors.disabledTextColor,
        backgroundColor = Color.Transparent,
        cursorColor = colors.cursorColor,
        errorCursorColor = colors.errorCursorColor,
        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent,
        errorBorderColor = Color.Transparent,
        disabledBorderColor = Color.Transparent,
        leadingIconColor = colors.leadingIconColor,
        disabledLeadingIconColor = colors.disabledLeadingIconColor,
        errorLeadingIconColor = colors.errorLeadingIconColor,
        trailingIconColor = colors.trailingIconColor,
        disabledTrailingIconColor = colors.disabledTrailingIconColor,
        errorTrailingIconColor = colors.errorTrailingIconColor,
        focusedLabelColor = colors.focusedLabelColor,
        unfocusedLabelColor = colors.unfocusedLabelColor,
        disabledLabelColor = colors.disabledLabelColor,
        errorLabelColor = colors.errorLabelColor,
        placeholderColor = colors.placeholderColor,
        disabledPlaceholderColor = colors.disabledPlaceholderColor,
    )
}
