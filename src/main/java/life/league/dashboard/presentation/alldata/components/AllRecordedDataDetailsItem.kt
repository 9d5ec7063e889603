/*
 * Draws the top block of a metric's recorded-data list: a heading with the metric name and, only
 * when the state holds no items, an empty-state view. The class is itself a composable function of
 * LazyItemScope, so a caller builds it from the current state and callbacks and then passes or
 * invokes it as lazy-list item content. It only reads the state. Taps leave through onButtonClick
 * with a deeplink, or through onAddDataClicked.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.aboutdatatype.component.MetricsDetailEmptyAndErrorStateView
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle

internal class AllRecordedDataDetailsItem(
    private val currentState: AllRecordedDataState,
    private val drawables: DashboardDrawables,
    private val onButtonClick: (String) -> Unit,
    private val onAddDataClicked: (Boolean) -> Unit
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        itemScope: LazyItemScope
    ) {
        TwoVerticalSpacer()

        // A name that is empty or only whitespace is replaced by the fallbackDisplayName string
        // resource.
        GenesisHeadingText(
            text = currentState.metricName.ifBlank {
                stringResource(id = currentState.fallbackDisplayName)
            },
            style = GenesisHeadingTextStyle.X_LARGE
        )
        HalfVerticalSpacer()
        // When any items are present, nothing follows the heading here.
        if (currentState.items.isEmpty()) {
            val emptyState = currentState.emptyData
            emptyState?.let {
                // Each button gets a click handler only when it has a deeplink, so a label without
                // one is passed with a null handler. The remember key keeps the same lambda across
                // recompositions until onButtonClick or the deeplink changes.
                MetricsDetailEmptyAndErrorStateView(
                    title = emptyState.title,
                    description = "${emptyState.description}",
                    primaryButtonText = emptyState.primaryButton?.label,
                    onPrimaryButtonClick = emptyState.primaryButton?.deeplink?.let { deeplink ->
                        remember(onButtonClick, deeplink) { { onButtonClick(deeplink) } }
                    },
                    secondaryButtonText = emptyState.secondaryButton?.label,
                    onSecondaryButtonClick = emptyState.secondaryButton?.deeplink?.let { deeplink ->
                        remember(onButtonClick, deeplink) { { onButtonClick(deeplink) } }
                    },
                    image = emptyState.imageUrl,
                    imageAltText = emptyState.imageAltText,
                    drawables = drawables
                )
            } ?: run {
                // No configured empty state: show the generic one, with an "add data" action when self reporting is on
                MetricsDetailEmptyAndErrorStateView(
                    title = stringResource(R.string.dashboard_no_data_available),
                    description = stringResource(
                        R.string.dashboard_youre_currently_not_sharing_any_data_for,
                        currentState.metricName
                    ),
                    primaryButtonText = if (currentState.isSelfReportedEnabled) {
                        // The text and the handler both depend on isSelfReportedEnabled, so the
                        // add-data button is passed with both of them or with neither.
                        stringResource(R.string.dashboard_all_recorded_data_add_data)
                    } else {
                        null
                    },
                    onPrimaryButtonClick = if (currentState.isSelfReportedEnabled) {
                        // The add-data action always passes true to onAddDataClicked.
                        remember(onAddDataClicked) { { onAddDataClicked(true) } }
                    } else {
                        null
                    },
                    testTag = "About Data Empty State",
                    drawables = drawables
                )
            }
        }
    }
}
