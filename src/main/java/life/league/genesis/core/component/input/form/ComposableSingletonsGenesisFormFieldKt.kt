/*
 * Holds a fixed set of composable lambdas that render GenesisFormField in sample setups: a bare
 * text input, a required one, one with a toolbar, one with a hint, one per status message style,
 * one built from composable slots, and one around a radio group. Each lambda is created once, when
 * the object is first used, and the same instance is handed out on every composition. Inner
 * content lambdas live in lateinit fields set by init blocks. The outer lambdas read those fields
 * only when they run, which is after all initializers and init blocks have finished in declaration
 * order.
 */
package life.league.genesis.core.component.input.form

import GenesisThemeModifiers.DividerColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.carecollections.presentation.landingpage.component.ThemeSpacingArrangement
import life.league.genesis.core.component.input.hint.GenesisInputHint
import life.league.genesis.core.component.input.label.GenesisInputLabel
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.status.message.GenesisStatusMessage
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.component.status.message.params.toInputStatus
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsGenesisFormFieldKt {
    /**
     * Content slot for lambda2, assigned by the init block below. Reading it before that block
     * runs would throw UninitializedPropertyAccessException.
     */
    internal lateinit var lambda1: @Composable () -> Unit

    init {
        lambda1 = @Composable {
            TextField()
        }
    }

    /**
     * Label and modifier are passed by position. Leaving out required, hint and toolbar means
     * GenesisFormField's own defaults apply to them.
     */
    internal val lambda2: @Composable () -> Unit = {
        GenesisFormField(
            "Text Input",
            Modifier.padding(16.dp),
            content = lambda1,
        )
    }
    internal lateinit var lambda3: @Composable () -> Unit

    init {
        lambda3 = @Composable {
            TextField()
        }
    }

    /**
     * Differs from lambda2 only in required = true, and it uses its own content instance, lambda3.
     */
    internal val lambda4: @Composable () -> Unit = {
        GenesisFormField(
            "Text Input",
            Modifier.padding(16.dp),
            required = true,
            content = lambda3,
        )
    }
    /**
     * Toolbar slot for lambda7, while lambda6 fills its content slot. These bodies match lambda1
     * and lambda3 but are separate lambda objects.
     */
    internal lateinit var lambda5: @Composable () -> Unit

    init {
        lambda5 = @Composable {
            ToolbarButtonMock()
        }
    }
    internal lateinit var lambda6: @Composable () -> Unit

    init {
        lambda6 = @Composable {
            TextField()
        }
    }

    internal val lambda7: @Composable () -> Unit = {
        GenesisFormField(
            "Text Input",
            Modifier.padding(16.dp),
            required = true,
            toolbarContent = lambda5,
            content = lambda6,
        )
    }
    internal lateinit var lambda8: @Composable () -> Unit

    init {
        lambda8 = @Composable {
            ToolbarButtonMock()
        }
    }
    internal lateinit var lambda9: @Composable () -> Unit

    init {
        lambda9 = @Composable {
            TextField()
        }
    }

    /**
     * The third positional argument is the hint text. That hint is the only change from lambda7.
     */
    internal val lambda10: @Composable () -> Unit = {
        GenesisFormField(
            "Text Input",
            Modifier.padding(16.dp),
            "Hint text content",
            required = true,
            toolbarContent = lambda8,
            content = lambda9,
        )
    }
    /**
     * Shared toolbar for every field built in lambda12's loop, so all three fields get this same
     * lambda instance.
     */
    internal lateinit var lambda11: @Composable () -> Unit

    init {
        lambda11 = @Composable {
            ToolbarButtonMock()
        }
    }

    // One form field per status message style, stacked in a themed column
    internal val lambda12: @Composable () -> Unit = {
        Column(
            modifier = DividerColors.themedModifier(GenesisTheme, currentComposer, 0, Modifier),
            verticalArrangement = ThemeSpacingArrangement.verticalSpacing(
                GenesisTheme,
                currentComposer,
                0,
                Arrangement,
            ),
        ) {
            // The list is rebuilt each time this lambda runs. Its order, Error then Success then
            // Warning, sets the top-to-bottom order of the fields.
            for (statusMessageStyle in listOf(
                GenesisStatusMessageStyle.Error("Error message content."),
                GenesisStatusMessageStyle.Success("Success message content."),
                GenesisStatusMessageStyle.Warning("Warning message content."),
            )) {
                GenesisFormField(
                    "Text Input",
                    hint = "Hint text content",
                    statusMessageStyle = statusMessageStyle,
                    required = true,
                    toolbarContent = lambda11,
                ) {
                    // The text field's status comes from the same style object given to the form
                    // field, so the input status and the message are driven by one value.
                    TextField(statusMessageStyle.toInputStatus())
                }
            }
        }
    }

    /**
     * lambda13 to lambda17 are the slot contents for lambda18. The input is passed first by
     * position, and its WARNING status lines up with the Warning message in lambda17.
     */
    internal val lambda13: @Composable () -> Unit = {
        TextField(GenesisInputStatus.WARNING)
    }

    internal val lambda14: @Composable () -> Unit = {
        GenesisInputLabel("Text Input", required = true)
    }

    internal val lambda15: @Composable () -> Unit = {
        ToolbarButtonMock()
    }

    internal val lambda16: @Composable () -> Unit = {
        GenesisInputHint("Hint text content")
    }

    internal val lambda17: @Composable () -> Unit = {
        GenesisStatusMessage(GenesisStatusMessageStyle.Warning("Warning message content."))
    }

    // Slot-based form field: label, toolbar, hint and status message are all composables
    internal val lambda18: @Composable () -> Unit = {
        GenesisFormField(
            lambda13,
            Modifier.padding(16.dp),
            label = lambda14,
            toolbarContent = lambda15,
            hint = lambda16,
            statusMessage = lambda17,
            required = true,
        )
    }

    /**
     * lambda19 and lambda20 feed lambda21. It swaps the text input for RadioGroup and sets an
     * Error style without passing required.
     */
    internal val lambda19: @Composable () -> Unit = {
        ToolbarButtonMock()
    }

    internal val lambda20: @Composable () -> Unit = {
        RadioGroup()
    }

    internal val lambda21: @Composable () -> Unit = {
        GenesisFormField(
            "Radio Input",
            Modifier.padding(16.dp),
            "Hint text content",
            statusMessageStyle = GenesisStatusMessageStyle.Error("Error message content."),
            toolbarContent = lambda19,
            content = lambda20,
        )
    }
}
