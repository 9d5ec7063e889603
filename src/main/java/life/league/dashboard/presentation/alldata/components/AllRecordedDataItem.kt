/*
 * Renders one recorded data entry as a horizontal row for the all-recorded-data screen: a flexible
 * left column of stacked texts, a right-aligned date and time block, and an optional edit icon.
 * AllRecordedDataItem reads only from the AllRecordedDataItemUIModel it is given. Tapping the icon
 * is reported upward through onViewAction as an EditData action carrying the metric id and the
 * item's edit fields. The three previews render the item under each theme supplied by
 * ThemePreviewProvider.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import java.util.UUID

import life.league.dashboard.R
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.dashboard.presentation.alldata.components.model.RiskLabelUIModel
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The row keeps no state of its own, so each part it shows comes from item. The edit icon also
 * depends on the caller-supplied canEdit flag.
 */
@Composable
fun AllRecordedDataItem(
    metricId: String,
    item: AllRecordedDataItemUIModel,
    canEdit : Boolean,
    onViewAction: (AllRecordedDataActions) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(vertical = GenesisTheme.spacing.one)
                .testTag("all recorded data item view"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
    ){
        // weight(1f) gives this column all the width left over once DateComponent and the edit
        // icon are measured, which pushes the date block and icon to the row's end.
        Column(modifier = Modifier.weight(1f), verticalArrangement =  Arrangement.Top, horizontalAlignment = Alignment.Start){
            // Each optional part is drawn together with its trailing quarter spacer, so a null
            // field leaves no extra gap. For example, an item with a risk label, a value and a
            // source, but no reference range or description, shows badge, spacer, value, spacer,
            // source.
            item.riskLabel?.let {
                GenesisStatusBadge(
                    status = it.style,
                    label = it.label,
                    showIcon = false
                )
                QuarterVerticalSpacer()
            }
            GenesisText(
                text= item.value,
                style = GenesisTheme.typography.label,
            )
            // This spacer after the value is always emitted, even when no caption follows it.
            QuarterVerticalSpacer()
            item.referenceRange?.let {
                GenesisText(
                    text = it,
                    style = GenesisTheme.typography.caption,
                )
                QuarterVerticalSpacer()
            }
            item.description?.let {
                GenesisText(
                    text = it,
                    style = GenesisTheme.typography.caption,
                )
                QuarterVerticalSpacer()
            }
            // The source is the last text in the column, so it has no trailing spacer.
            item.source?.let {
                GenesisText(
                    text = it,
                    style = GenesisTheme.typography.caption,
                )
            }
        }
        // DateComponent has no layout wrapper of its own, so its leading spacer and its column are
        // placed directly in this Row, after the weighted column.
        DateComponent(item)
        // The icon appears only when the model marks the entry editable and the caller also allows
        // editing. If either is false, the spacer and the click handler are left out too.
        if(item.isEditable && canEdit){
            HalfHorizontalSpacer()
            GenesisIcon(
                modifier = Modifier
                    .clickable(role = Role.Button){
                        // The handler does not edit anything itself. It passes item.date as
                        // effectiveDateTime, together with the config and input id, to the caller,
                        // which decides what the edit does.
                        onViewAction(
                            AllRecordedDataActions.EditData(
                                metricId = metricId,
                                editInputConfig = item.editInputConfig,
                                inputId = item.inputId,
                                effectiveDateTime = item.date)
                        )
                    }
                    .testTag("all recorded data edit cta"),
                icon = GenesisTheme.icons.descriptive.compose,
                contentDescription = stringResource(R.string.dashboard_all_recorded_data_edit_label))
        }
    }
}

/**
 * Shows the item with no reference range, so that field takes its default from the model. canEdit
 * is false here, so the edit icon is hidden even though isEditable is true.
 */
@Preview(showSystemUi = false, name = "AllRecordedDataItem")
@Composable
@ExcludeFromGeneratedCoverageReport
fun AllRecordedDataItemPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        Previews {
            AllRecordedDataItem(
                metricId = UUID.randomUUID().toString(),
                item = AllRecordedDataItemUIModel(
                    inputId = UUID.randomUUID().toString(),
                    date = null,
                    editInputConfig = null,
                    effectiveTime = null,
                    value = "34 mg/dl",
                    description = "description",
                    formattedDate = "03/23/23",
                    formattedTime = "12:20PM",
                    isEditable = true,
                    riskLabel = RiskLabelUIModel(
                        label = "At-Risk",
                        style = GenesisStatus.Warning
                    ),
                    source = "Third Party",
                ),
                canEdit = false,
                onViewAction = {})

        }
    }
}

/**
 * Uses a reference range with units to show the extra caption line between the value and the
 * description.
 */
@Preview(showSystemUi = false, name = "AllRecordedDataItemWithReferenceRange")
@Composable
@ExcludeFromGeneratedCoverageReport
fun ItemWithReferenceRangePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        Previews {
            AllRecordedDataItem(
                metricId = UUID.randomUUID().toString(),
                item = AllRecordedDataItemUIModel(
                    inputId = UUID.randomUUID().toString(),
                    date = null,
                    editInputConfig = null,
                    effectiveTime = null,
                    description = "description",
                    value = "34 mg/dl",
                    formattedDate = "03/23/23",
                    formattedTime = "12:20PM",
                    isEditable = true,
                    referenceRange = "0.45 - 1.5 mg/dl",
                    riskLabel = RiskLabelUIModel(
                        label = "At-Risk",
                        style = GenesisStatus.Warning
                    ),
                    source = "Third Party",
                ),

                canEdit = false,
                onViewAction = {}
            )

        }
    }
}

/**
 * Differs from the reference-range preview only in the range text, which here has no units.
 */
@Preview(showSystemUi = false, name = "AllRecordedDataItemWithDescription")
@Composable
@ExcludeFromGeneratedCoverageReport
fun ItemWithDescriptionPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        Previews {
            AllRecordedDataItem(
                metricId = UUID.randomUUID().toString(),
                item = AllRecordedDataItemUIModel(
                    inputId = UUID.randomUUID().toString(),
                    date = null,
                    editInputConfig = null,
                    effectiveTime = null,
                    description = "description",
                    value = "34 mg/dl",
                    formattedDate = "03/23/23",
                    formattedTime = "12:20PM",
                    isEditable = true,
                    referenceRange = "46 - 129",
                    riskLabel = RiskLabelUIModel(
                        label = "At-Risk",
                        style = GenesisStatus.Warning
                    ),
                    source = "Third Party",
                ),
                canEdit = false,
                onViewAction = {}
            )

        }
    }
}

/**
 * Takes the whole model but reads only formattedDate and formattedTime from it. Either one may be
 * null.
 */
@Composable
fun DateComponent(
    item: AllRecordedDataItemUIModel,
    modifier: Modifier = Modifier

) {
    // Emitted into the caller's layout, so inside AllRecordedDataItem it sits between the text
    // column and the date column.
    OneVerticalSpacer()
    // End alignment lines up the date and the time at their right edges whatever their widths.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
        item.formattedDate?.let {
            GenesisText(
                text = it,
                style = GenesisTheme.typography.bodyOneSecondary,
            )
        }
        // This spacer is emitted whether or not either string is present, so a missing date or
        // time still leaves this gap.
        QuarterVerticalSpacer()
        item.formattedTime?.let {
            GenesisText(
                text = it,
                style = GenesisTheme.typography.caption,
            )
        }
    }
}
