/*
 * Wraps Material 3's outlined DecorationBox with Genesis styling: the constructor captures the
 * field's value, state flags, colors, shape and slot content, and invoking the instance with the
 * inner text field builds the box around it. The placeholder is drawn through GenesisText in the
 * small style and tinted by colors.placeholderColor(enabled), so a disabled field gets the
 * disabled placeholder color. The trailing slot comes from a trailingContent helper that is given
 * the value, the clearable flag, the interaction source, the caller's trailing content and the
 * clear callback. The container is a GenesisTextInputDefaults.BorderBox drawn with the given shape
 * and corner size.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import life.league.genesis.core.component.input.text.params.GenesisTextInputColors
import life.league.genesis.core.component.input.text.params.GenesisTextInputDefaults
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

// Outlined decoration of the base text input: placeholder, leading/trailing content and the bordered container.
internal class BaseGenesisTextInputDecoration(
    private val value: String,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val leadingContent: @Composable (() -> Unit)?,
    private val clearable: Boolean,
    private val trailingContent: @Composable (() -> Unit)?,
    private val onClearClicked: (() -> Unit)?,
    private val colors: GenesisTextInputColors,
    private val placeholder: String,
    private val placeholderOverflow: TextOverflow,
    private val placeholderLineNumbers: Int,
    private val readOnly: Boolean,
    private val shape: RoundedCornerShape,
    private val cornerSize: Dp,
    private val addonStart: @Composable (() -> Unit)?,
    private val addonEnd: @Composable (() -> Unit)?
) {
    /**
     * Because this is an operator, an instance can be called directly as a decoration lambda that
     * takes the inner text field, and the opt-in permits experimental Material 3 APIs in the body.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Error state, label, prefix, suffix and supporting text are fixed off here, so none of
        // them can be turned on through this class. The addons themselves are not drawn by this
        // box: only whether addonStart or addonEnd is non-null reaches BorderBox, as startFocused
        // and endFocused, so a field with only a start addon passes true and false. The Material
        // box gets the colors converted by toOutlinedTextFieldColors, while BorderBox receives the
        // Genesis colors directly.
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = false,
            label = null,
            placeholder = {
                GenesisText(
                    text = placeholder,
                    style = GenesisTextStyle.SMALL,
                    overflow = placeholderOverflow,
                    maxLines = placeholderLineNumbers,
                    textStyle = TextStyle(
                        color = colors.placeholderColor(enabled).value
                    )
                )
            },
            leadingIcon = leadingContent,
            trailingIcon = trailingContent(
                value = value,
                clearable = clearable,
                interactionSource = interactionSource,
                trailingContent = trailingContent,
                onClearClicked = onClearClicked
            ),
            prefix = null,
            suffix = null,
            supportingText = null,
            colors = colors.toOutlinedTextFieldColors(),
            contentPadding = GenesisTextInputDefaults.contentPadding,
            container = {
                GenesisTextInputDefaults.BorderBox(
                    enabled = enabled,
                    readOnly = readOnly,
                    interactionSource = interactionSource,
                    shape = shape,
                    cornerRadius = cornerSize,
                    colors = colors,
                    startFocused = addonStart != null,
                    endFocused = addonEnd != null
                )
            }
        )
    }
}
