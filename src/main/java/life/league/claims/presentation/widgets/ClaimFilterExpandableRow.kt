/*
 * Renders a claim-filter section as an expandable row: a string-resource label with a plus or
 * minus icon, and a checkbox group as its expanded content. Expansion and selection are both owned
 * by the caller and passed in, with changes reported back through callbacks. A themed preview
 * shows the row open with three options and one selected.
 */
package life.league.claims.presentation.widgets

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.claims.R
import life.league.claims.presentation.widgets.checkbox.CheckBoxGroup
import life.league.claims.presentation.widgets.checkbox.CheckBoxOption
import life.league.claims.presentation.widgets.checkbox.CheckBoxOptions
import life.league.genesis.commons.compose.component.row.ExpandableRow
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateless: nothing is remembered here, so the caller must flip `expanded` in `onExpandClick` and
 * feed the new selection back in, or the row never visibly changes.
 */
@Composable
internal fun ClaimFilterExpandableRow(
  @StringRes labelResId: Int,
  expanded: Boolean,
  checkBoxOptions: CheckBoxOptions,
  selectedCheckBoxOptions: CheckBoxOptions,
  onExpandClick: () -> Unit,
  onSelectionChanged: (CheckBoxOptions) -> Unit,
  modifier: Modifier = Modifier
) {
  // Horizontal padding is zero, so the row adds no side inset of its own; only vertical half
  // spacing is applied.
  ExpandableRow(
    modifier = modifier.background(Color.Transparent),
    contentPadding = PaddingValues(horizontal = 0.dp, vertical = GenesisTheme.spacing.half),
    text = stringResource(labelResId),
    textStyle = GenesisTheme.typography.subtitleOne,
    collapsedIconResource = GenesisTheme.icons.`interface`.plus,
    expandedIconResource = GenesisTheme.icons.`interface`.minus,
    isExpanded = expanded,
    onClick = onExpandClick
  ) {
    // Selection changes go straight to `onSelectionChanged` without filtering or merging here.
    CheckBoxGroup(
      checkBoxOptions = checkBoxOptions,
      onSelectionChanged = onSelectionChanged,
      selectedOptions = selectedCheckBoxOptions
    )
  }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimFilterExpandableRowPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
  val checkBoxOptions = listOf(
    CheckBoxOption(labelText = "label01"),
    CheckBoxOption(labelText = "label02"),
    CheckBoxOption(labelText = "label03")
  )
  val selectedCheckBoxOptions = listOf(CheckBoxOption(labelText = "label02"))
  GenesisTheme(theme) {
    // `expanded = true` makes the checkbox group visible in the preview; the empty callbacks mean
    // clicks there change nothing.
    ClaimFilterExpandableRow(
      labelResId = R.string.claims_filter_member_name,
      expanded = true,
      checkBoxOptions = CheckBoxOptions(checkBoxOptions),
      selectedCheckBoxOptions = CheckBoxOptions(selectedCheckBoxOptions),
      onExpandClick = {},
      onSelectionChanged = {}
    )
  }
}
