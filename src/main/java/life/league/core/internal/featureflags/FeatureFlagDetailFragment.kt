/*
 * Shows the details of one feature flag and lets the user override its value. The fragment reads
 * the flag id from its navigation arguments, asks the view model to fetch that flag, and renders
 * `FeatureFlagDetailContent` once `viewModel.featureFlag` is non-null. The content lists the
 * flag's name, key, description and type. It then picks an editor by flag subtype: a switch for
 * booleans, or a text field for Double, Long and String flags. Saving and clearing travel back to
 * the view model only through the three callbacks. The override text is held in remembered state
 * inside the content, so the clear button can reset it.
 */
package life.league.core.internal.featureflags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.internal.configuration.coreInternalComponentViewModel
import life.league.genesis.core.theme.extension.setGenesisContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import java.security.InvalidParameterException
import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlagValueState
import life.league.core.internal.R
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.input.GenesisSwitch
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

class FeatureFlagDetailFragment : Fragment() {

    private val viewModel by coreInternalComponentViewModel<FeatureFlagDetailViewModel>()
    private val args by navArgs<FeatureFlagDetailFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fetch is issued before the ComposeView is built, each time the view is created, so
        // the id lookup starts before the first composition.
        viewModel.fetchFeatureFlag(args.featureFlagId)
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // While `featureFlag` is null nothing is drawn. Both save callbacks point at
                // `setValue`, and the expected function type picks the overload: `(Boolean) ->
                // Unit` for the switch and `(String) -> Unit` for the text field.
                viewModel.featureFlag?.let { featureFlag ->
                    FeatureFlagDetailContent(
                        featureFlag = featureFlag,
                        isNewValueValid = viewModel.isNewValueValid,
                        onSaveBoolean = viewModel::setValue,
                        onSaveField = viewModel::setValue,
                        onClearOverride = viewModel::clearOverride,
                    )
                }
            }
        }
    }
}

/**
 * Fixed sample flags for the previews below, one Boolean pair, one String and one Long, each
 * paired with a hand-built value state.
 */
private val booleanRemoteOverrideFlag = FeatureFlagWithValueState(
    FeatureFlag.BooleanFeatureFlag("id", "Name", "description", true),
    FeatureFlagValueState(true, false, true)
)
private val booleanRemoteFlag = FeatureFlagWithValueState(
    FeatureFlag.BooleanFeatureFlag("id", "Name", "description", false),
    FeatureFlagValueState(false, false, false)
)
private val stringFlag = FeatureFlagWithValueState(
    FeatureFlag.StringFeatureFlag("id", "Name", "description", "String Value"),
    FeatureFlagValueState("String", "String", "String")
)
private val longFlag = FeatureFlagWithValueState(
    FeatureFlag.LongFeatureFlag("id", "Name", "description", 123456),
    FeatureFlagValueState(null, 123456, 123456)
)

/**
 * Each preview renders with the theme given by `ThemePreviewProvider`, marks the new value as
 * valid, and passes no-op callbacks, so nothing is saved.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun FeatureFlagBooleanRemoteOverridePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        FeatureFlagDetailContent(
            booleanRemoteOverrideFlag,
            true,
            {},
            {},
            {}
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun FeatureFlagBooleanRemotePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        FeatureFlagDetailContent(
            booleanRemoteFlag,
            true,
            {},
            {},
            {}
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun FeatureFlagStringPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        FeatureFlagDetailContent(
            stringFlag,
            true,
            {},
            {},
            {}
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun FeatureFlagLongPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        FeatureFlagDetailContent(longFlag, true, {}, {}, {})
    }
}

@Composable
internal fun FeatureFlagDetailContent(
    featureFlag: FeatureFlagWithValueState<*>,
    isNewValueValid: Boolean,
    onSaveBoolean: (Boolean) -> Unit,
    onSaveField: (String) -> Unit,
    onClearOverride: () -> Unit
) {
    // Seeded once from the local override, for example a Long override of 42 gives "42", or ""
    // when there is none. `remember` has no key, so a later change to `featureFlag` does not
    // reseed this text. Only typing, or the clear button, changes it.
    var overrideValue: String by remember { mutableStateOf(featureFlag.valueState.localValue?.toString() ?: "") }

    // `animateContentSize` animates size changes, such as the clear button appearing or
    // disappearing.
    Surface(modifier = Modifier.fillMaxSize().animateContentSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // `weight(1f)` lets the scrolling area take the height that remains, which keeps the
            // clear-override section pinned below it.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())
                    .padding(GenesisTheme.spacing.one)
            ) {
                // `apply` makes the flag the receiver, so `name`, `id` and `description` below are
                // the flag's own properties.
                featureFlag.featureFlag.apply {
                    LabelAndValue(stringResource(R.string.core_internal_name), name)
                    LabelAndValue(stringResource(R.string.core_internal_parameter_key), id)
                    // A blank description is left out, not shown as an empty row.
                    if (description.isNotBlank()) {
                        LabelAndValue(stringResource(R.string.core_internal_description), description)
                    }
                    LabelAndValue(stringResource(R.string.core_internal_type), getFlagTypeDescription(this))
                }
                // The cast is unchecked, because generics are erased at runtime. It relies on a
                // `BooleanFeatureFlag` always being wrapped with a Boolean value state.
                @Suppress("UNCHECKED_CAST")
                when (featureFlag.featureFlag) {
                    is FeatureFlag.BooleanFeatureFlag -> {
                        EditBooleanFeatureFlag(
                            featureFlag = featureFlag as FeatureFlagWithValueState<Boolean>,
                            onSaveBoolean = onSaveBoolean
                        )
                    }

                    is FeatureFlag.DoubleFeatureFlag,
                    is FeatureFlag.LongFeatureFlag,
                    is FeatureFlag.StringFeatureFlag -> {
                        // All three non-boolean types share the text editor. The text lives in
                        // this function, and edits flow back up through `onOverrideValueChange`.
                        EditFieldFeatureFlag(
                            featureFlag = featureFlag,
                            overrideValue = overrideValue,
                            isNewValueValid = isNewValueValid,
                            onSaveField = onSaveField,
                            onOverrideValueChange = { overrideValue = it }
                        )
                    }
                }
            }

            // The clear button exists only while a local override is set. It empties the local
            // text first, then calls `onClearOverride`, so the field does not keep showing the
            // removed value.
            if (featureFlag.valueState.localValue != null) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    HorizontalDivider()
                    GenesisButton(
                        text = stringResource(R.string.core_internal_clear_override),
                        modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.one),
                        style = ButtonStyle.Danger,
                        onClick = {
                            overrideValue = ""
                            onClearOverride()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows the current remote or default value read-only, above an editable override field. A value
 * is saved only when the keyboard's Done action fires. The result of validation comes back in
 * through `isNewValueValid`.
 */
@Composable
internal fun EditFieldFeatureFlag(
    featureFlag: FeatureFlagWithValueState<*>,
    overrideValue: String,
    isNewValueValid: Boolean,
    onSaveField: (String) -> Unit,
    onOverrideValueChange: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = defaultLabel(featureFlag.valueState.isRemote),
            style = GenesisTheme.typography.headingFour
        )
        GenesisTextField(
            modifier = Modifier.fillMaxWidth(),
            value = featureFlag.valueState.run { remoteValue ?: defaultValue }.toString(),
            onValueChange = {},
            readOnly = true
        )
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.half))
        Text(
            text = stringResource(R.string.core_internal_override_value),
            style = GenesisTheme.typography.headingFour
        )
        GenesisTextField(
            modifier = Modifier.fillMaxWidth(),
            value = overrideValue,
            onValueChange = onOverrideValueChange,
            placeholder = {
                Text(
                    text = if (featureFlag.valueState.localValue == null) {
                        stringResource(R.string.core_internal_not_set_placeholder)
                    } else {
                        stringResource(R.string.core_internal_empty_string_placeholder)
                    }
                )
            },
            isError = !isNewValueValid,
            keyboardOptions = KeyboardOptions.Default.copy(
                autoCorrectEnabled = false,
                keyboardType = getKeyboardType(featureFlag.featureFlag),
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                onSaveField(overrideValue)
            })

        )
        // The caption appears only while `isNewValueValid` is false, matching the red error state
        // on the field.
        if (!isNewValueValid) {
            Text(
                text = stringResource(R.string.core_internal_override_invalid),
                color = GenesisTheme.colors.onSurface.textCritical,
                style = GenesisTheme.typography.caption
            )
        }
    }
}

/**
 * The top switch is disabled and only displays the remote or default value. The bottom switch
 * calls `onSaveBoolean` on every toggle, with no separate confirm step.
 */
@Composable
internal fun EditBooleanFeatureFlag(
    featureFlag: FeatureFlagWithValueState<Boolean>,
    onSaveBoolean: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = defaultLabel(featureFlag.valueState.isRemote),
            style = GenesisTheme.typography.subtitleOne
        )
        GenesisSwitch(
            checked = (featureFlag.valueState.run { remoteValue ?: defaultValue } == true),
            onCheckedChange = {},
            enabled = false
        )
    }
    Spacer(Modifier.height(GenesisTheme.spacing.one))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.core_internal_override_value),
            style = GenesisTheme.typography.subtitleOne
        )
        GenesisSwitch(
            checked = (featureFlag.valueState.value == true),
            onCheckedChange = onSaveBoolean
        )
    }
}

/**
 * Emits a heading, the value and spacing into the caller's Column, not into a container of its
 * own.
 */
@Composable
internal fun LabelAndValue(label: String, value: String) {
    Text(text = label, style = GenesisTheme.typography.headingFour)
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.quarter))
    Text(text = value)
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.half))
}

/**
 * The `when` has no else branch, so it must cover all four subtypes. Adding a subtype means adding
 * a branch here and in `getKeyboardType`.
 */
@Composable
internal fun getFlagTypeDescription(flag: FeatureFlag<*>) = when (flag) {
    is FeatureFlag.BooleanFeatureFlag -> stringResource(R.string.core_internal_boolean_type)
    is FeatureFlag.DoubleFeatureFlag -> stringResource(R.string.core_internal_double_type)
    is FeatureFlag.LongFeatureFlag -> stringResource(R.string.core_internal_long_type)
    is FeatureFlag.StringFeatureFlag -> stringResource(R.string.core_internal_string_type)
}

/**
 * Long and Double both get the numeric keyboard. Boolean throws `InvalidParameterException`,
 * because it is never edited by text.
 */
@Composable
internal fun getKeyboardType(flag: FeatureFlag<*>): KeyboardType = when (flag) {
    is FeatureFlag.LongFeatureFlag, is FeatureFlag.DoubleFeatureFlag -> KeyboardType.Number
    is FeatureFlag.StringFeatureFlag -> KeyboardType.Text
    is FeatureFlag.BooleanFeatureFlag -> throw InvalidParameterException("Boolean feature flags don't have a keyboard type")
}

/**
 * Chooses the remote-value label when the value came from remote, and the default-value label
 * otherwise.
 */
@Composable
internal fun defaultLabel(isRemote: Boolean): String =
    if (isRemote) {
        stringResource(R.string.core_internal_remote_value)
    } else {
        stringResource(R.string.core_internal_default_value)
    }
