/*
 * Shows the app's mobile feature flags with their current values and lets the user open a flag's
 * detail screen, open the backend user flags screen, or clear every local override. The fragment
 * starts a fetch on its view model, then hosts Compose content that reads the view model's
 * `featureFlags` state, so the list fills in when the fetch finishes. `FeatureFlagsContent` holds
 * no state of its own: it gets the list and three callbacks. `ValueIcon`, `decorateValue` and
 * `valueColor` work out each row's icon, text and color from the flag type and its value state.
 * The previews drive the same content with a sample list and with an empty list.
 */
package life.league.core.internal.featureflags

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.internal.configuration.coreInternalComponentViewModel
import life.league.genesis.core.theme.extension.setGenesisContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlagValueState
import life.league.core.internal.R
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Glue between the view model and the stateless composable: it supplies the data and turns row and
 * header clicks into navigation actions.
 */
class FeatureFlagsFragment : Fragment() {

    private val viewModel: FeatureFlagsViewModel by coreInternalComponentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The fetch runs each time the view is created. `featureFlags` starts as an empty list, so
        // the first frame shows the empty message until the coroutine assigns the loaded list.
        viewModel.fetchFeatureFlags()
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Reading `viewModel.featureFlags` inside composition subscribes to that snapshot
                // state, so assigning a new list in the view model recomposes this content. If no
                // nav controller is found, the safe calls mean a click does nothing.
                FeatureFlagsContent(
                    featureFlags = viewModel.featureFlags,
                    onFeatureFlagClick = { flag ->
                        findNavControllerSafely()?.navigateSafely(
                            FeatureFlagsFragmentDirections.navigateToFeatureFlagDetailFragment(
                                featureFlagId = flag.featureFlag.id,
                            )
                        )
                    },
                    onClearAllOverrides = viewModel::clearAllOverrides,
                    onViewBackendUserFeatureFlags = {
                        findNavControllerSafely()?.navigateSafely(
                            FeatureFlagsFragmentDirections.navigateToBackendUserFeatureFlagsFragment()
                        )
                    }
                )
            }
        }
    }
}

/**
 * Renders the sample list, which has one string flag, one long flag and two boolean flags, so
 * every `ValueIcon` branch and the value text are shown.
 */
@ExcludeFromGeneratedCoverageReport
@Preview("Feature Flags")
@Composable
internal fun FeatureFlagsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        FeatureFlagsContent(
            sampleFeatureFlags,
            onFeatureFlagClick = {},
            onClearAllOverrides = {},
            onViewBackendUserFeatureFlags = {}
        )
    }
}

/**
 * With an empty list, `FeatureFlagsContent` shows the "No mobile feature flags" message, and `any`
 * returns false, so the clear-all button is hidden.
 */
@ExcludeFromGeneratedCoverageReport
@Preview("Feature Flags when empty")
@Composable
internal fun EmptyFeatureFlagsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        FeatureFlagsContent(
            emptyList(),
            onFeatureFlagClick = {},
            onClearAllOverrides = {},
            onViewBackendUserFeatureFlags = {}
        )
    }
}

/**
 * The layout is a scrolling list with an optional clear-all button under it. Every action goes out
 * through the callbacks, so the caller decides what clicks do.
 */
@Composable
internal fun FeatureFlagsContent(
    featureFlags: List<FeatureFlagWithValueState<*>>,
    onFeatureFlagClick: (FeatureFlagWithValueState<*>) -> Unit,
    onClearAllOverrides: () -> Unit,
    onViewBackendUserFeatureFlags: () -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .animateContentSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // `weight(1f)` gives the list all the height left in the column, which keeps the
            // clear-all button pinned at the bottom instead of scrolling with the rows.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // One header item that holds both the backend-flags entry row and the section
                // title. It is emitted whatever the list contains, so the backend screen stays
                // reachable even when there are no mobile flags.
                item {
                    ActionRow(
                        icon = {
                            GenesisIcon(icon = R.drawable.ic_flag_outlined, contentDescription = "")
                        },
                        showChevron = true,
                        onClick = { onViewBackendUserFeatureFlags() }
                    ) {
                        GenesisText(text = stringResource(R.string.core_internal_view_user_feature_flags))
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .background(GenesisTheme.colors.surface.cardSecondary),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        GenesisText(
                            text = "Mobile Feature Flags",
                            modifier = Modifier.padding(
                                horizontal = GenesisTheme.spacing.one,
                                vertical = GenesisTheme.spacing.half
                            ),
                            style = GenesisTheme.typography.subtitleTwo
                        )
                    }
                }
                // Added after the header only for an empty list. `itemsIndexed` then emits
                // nothing, so this message is the only row under the header.
                if (featureFlags.isEmpty()) {
                    item {
                        GenesisText(
                            modifier = Modifier
                                .padding(GenesisTheme.spacing.one)
                                .align(Alignment.CenterHorizontally),
                            text = "No mobile feature flags are configured",
                            style = GenesisTheme.typography.subtitleOne
                        )
                    }
                }
                // Each row shows the flag name, its effective value and an icon. A click hands the
                // whole wrapper to the callback, and the fragment takes the id from it.
                itemsIndexed(items = featureFlags) { index, featureFlagWithValuesState ->
                    ActionRow(
                        icon = { ValueIcon(featureFlagWithValuesState) },
                        showChevron = true,
                        onClick = { onFeatureFlagClick(featureFlagWithValuesState) }
                    ) {
                        GenesisText(
                            text = featureFlagWithValuesState.featureFlag.name,
                            style = GenesisTheme.typography.subtitleTwo
                        )

                        GenesisText(
                            text = decorateValue(featureFlagWithValuesState.valueState.value),
                            style = GenesisTheme.typography.caption.copy(color = valueColor(featureFlagWithValuesState.valueState)),
                        )
                    }

                    // Dividers go only between rows. For example, with 4 flags the indices 0, 1
                    // and 2 get a divider and index 3 does not.
                    if (index != featureFlags.size - 1) {
                        HorizontalDivider()
                    }
                }
            }

            // Clearing is only offered while at least one flag has a local override
            if (featureFlags.any { it.valueState.localValue != null }) {
                // This sits outside the `LazyColumn`, so it never scrolls away.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    HorizontalDivider()

                    // In the fragment this calls `clearAllOverrides`, which refetches afterwards.
                    // Once no `localValue` remains, the `any` check fails and the button goes
                    // away.
                    GenesisButton(
                        text = stringResource(R.string.core_internal_clear_all_overrides),
                        style = ButtonStyle.Danger,
                        onClick = onClearAllOverrides,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(GenesisTheme.spacing.one)
                    )
                }
            }
        }
    }
}

/**
 * Boolean flags get the filled icon only when the value equals `true`, so both `false` and `null`
 * show the outlined icon. String flags get the text icon, and every other flag type, such as the
 * long flag, gets the number icon.
 */
@Composable
private fun ValueIcon(featureFlagWithValuesState: FeatureFlagWithValueState<*>) {
    GenesisIcon(
        icon = when (featureFlagWithValuesState.featureFlag) {
            is FeatureFlag.BooleanFeatureFlag -> {
                if (featureFlagWithValuesState.valueState.value == true) {
                    R.drawable.ic_flag_filled
                } else {
                    R.drawable.ic_flag_outlined
                }
            }

            is FeatureFlag.StringFeatureFlag -> R.drawable.ic_text
            else -> R.drawable.ic_number
        },
        contentDescription = ""
    )
}

/**
 * Booleans map to localized enabled or disabled strings. Any other value is shown through
 * `toString`, so a null value appears as the text "null".
 */
@Composable
private fun decorateValue(value: Any?): String {
    return when (value) {
        true -> stringResource(R.string.core_internal_enabled)
        false -> stringResource(R.string.core_internal_disabled)
        else -> value.toString()
    }
}

// Highlights a local override that differs from the effective remote or default value
@Composable
private fun valueColor(valueState: FeatureFlagValueState<*>): Color {
    // With no local override the text is subdued. With an override, it is compared with the remote
    // value, or with the default when the remote value is null. For example, local 5, remote null
    // and default 5 compare equal, so the text stays subdued, while local true against remote
    // false turns it critical.
    return if (valueState.localValue == null) {
        GenesisTheme.colors.onSurface.textSubdued
    } else if (valueState.localValue != (valueState.remoteValue ?: valueState.defaultValue)) {
        GenesisTheme.colors.onSurface.textCritical
    } else {
        GenesisTheme.colors.onSurface.textSubdued
    }
}

/**
 * Preview-only data. Every entry reuses the id "id", which causes no trouble because the previews
 * pass a click callback that does nothing.
 */
@ExcludeFromGeneratedCoverageReport
private val sampleFeatureFlags = listOf(
    FeatureFlagWithValueState(
        FeatureFlag.BooleanFeatureFlag("id", "Name", "description", true),
        FeatureFlagValueState(
            true,
            false,
            true
        )
    ),
    FeatureFlagWithValueState(
        FeatureFlag.BooleanFeatureFlag("id", "Name", "description", false),
        FeatureFlagValueState(
            false,
            false,
            false
        )
    ),
    FeatureFlagWithValueState(
        FeatureFlag.StringFeatureFlag("id", "Name", "description", defaultValue = "String Value"),
        FeatureFlagValueState(
            "String",
            "String",
            "String"
        )
    ),
    FeatureFlagWithValueState(
        FeatureFlag.LongFeatureFlag("id", "Name", "description", defaultValue = 123456),
        FeatureFlagValueState(
            123456,
            123456,
            123456
        )
    )
)
