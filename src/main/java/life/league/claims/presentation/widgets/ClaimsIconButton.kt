/*
 * Renders a bordered, unelevated card that works as a filter button, with a leading icon and label
 * on the left and a drop-down arrow at the trailing edge. ClaimsIconButton builds the layout and
 * asks getFilterCountText for the label. The label is the plain filter toolbar title when no
 * filters are counted, and otherwise the caller's title resource formatted with the count. A
 * preview draws the button under each theme supplied by ThemePreviewProvider.
 */
package life.league.claims.presentation.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.claims.R as ClaimsResources
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Icon arguments are drawable ids and titleResource is a string id that must accept one integer
 * format argument, because it is formatted with filterCount whenever that is not zero.
 */
@Composable
internal fun ClaimsIconButton(
    dropDownIconResource: Int,
    iconResource: Int,
    titleResource: Int,
    contentDescription: String,
    filterCount: Int,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    GenesisCard(
        modifier = modifier,
        onClick = onClick,
        colors = GenesisCardDefaults.colors(
            primary = GenesisTheme.colors.input.backgroundDefault,
            defaultBorderColor = GenesisTheme.colors.input.borderDefault,
        ),
        elevation = 0.dp,
        contentPadding = PaddingValues(
            horizontal = GenesisTheme.spacing.one,
            vertical = GenesisTheme.spacing.threeQuarters,
        ),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight of 1 gives this inner row all leftover width, which pushes the
                // drop-down arrow to the card's trailing edge.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.weight(1f)
                ) {

                    // Only the leading icon carries contentDescription, while the drop-down arrow
                    // passes null and is treated as decorative.
                    Image(
                        painter = painterResource(id = iconResource),
                        contentDescription = contentDescription,
                    )
                    HalfHorizontalSpacer()
                    GenesisText(
                        text = getFilterCountText(filterCount, titleResource),
                        style = GenesisTextStyle.SMALL,
                    )
                }
                Image(
                    painter = painterResource(id = dropDownIconResource),
                    contentDescription = null
                )
            }
        }
    )
}

/**
 * Only exactly zero selects the default title, and any other value, negative included, goes
 * through the format, so filterCount 3 yields titleResource formatted with 3.
 */
@Composable
private fun getFilterCountText(
    filterCount: Int,
    titleResource: Int,
) = if (filterCount == 0)
    stringResource(ClaimsResources.string.claims_filter_toolbar_title)
else
    stringResource(titleResource, filterCount)

// region Preview
@Composable
@ExcludeFromGeneratedCoverageReport
@Preview
fun IconButtonPreview(
    @PreviewParameter(
        ThemePreviewProvider::class
    ) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // The preview passes filterCount 0, so it always shows the default toolbar title.
        ClaimsIconButton(
            dropDownIconResource = android.R.drawable.arrow_down_float,
            iconResource = android.R.drawable.ic_menu_sort_by_size,
            titleResource = ClaimsResources.string.claims_filter_toolbar_title,
            contentDescription = "Filter",
            filterCount = 0,
        )
    }
}
// endregion
