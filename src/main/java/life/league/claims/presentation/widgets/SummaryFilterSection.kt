/*
 * Lays out the claims summary's filter control: a full-width row, padded horizontally by the
 * theme's spacing, holding one icon button with the filter icon, the filters title and the active
 * filter count. Taps go straight to onIconClicked, and the section keeps no state of its own. The
 * caller owns filterCount and must recompose with a new value for the button to change.
 */
package life.league.claims.presentation.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import resolvers.IconResolver
import life.league.claims.R
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun SummaryFilterSection(
    onIconClicked: () -> Unit,
    filterCount: Int,
    modifier: Modifier = Modifier,
    ){
    // Read once so the padding, the resolved dropdown icon and the filter icon all come from the
    // same current theme.
    val theme = GenesisTheme
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = theme.spacing.one),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top){
        // weight(1f) is available because this runs inside the Row's scope; as the only child, the
        // button takes all width left after padding, so SpaceEvenly has no spare space to spread.
        // Its spoken description uses its own string, separate from the visible title.
        ClaimsIconButton(
            dropDownIconResource = IconResolver.resolve(theme = theme),
            iconResource =  theme.icons.descriptive.filter,
            titleResource = R.string.claims_filters_toolbar_title,
            contentDescription = stringResource(R.string.claims_filter_claims),
            filterCount = filterCount,
            modifier = Modifier.weight(1f),
            onClick = onIconClicked
        )
    }
}

@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun SummaryFilterSectionPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Shows the section with one active filter.
        SummaryFilterSection(
            filterCount = 1,
            onIconClicked = {},
            modifier = Modifier
        )
    }
}


@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun SummaryFilterSectionZeroFiltersPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Covers how the button looks when no filters are applied.
        SummaryFilterSection(
            filterCount = 0,
            onIconClicked = {},
            modifier = Modifier
        )
    }
}
