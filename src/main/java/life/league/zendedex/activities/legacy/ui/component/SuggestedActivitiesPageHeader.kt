/*
 * Draws the header of a suggested-activities page as a full-width column on the brand pastel
 * background. It shows a top bar whose left action calls onBackClick, then the group's name as a
 * heading and its description as body text. Children are spaced half a spacing unit apart. Both
 * texts share the same horizontal inset, and only the description adds bottom padding, which
 * closes off the coloured block.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.theme.GenesisTheme

/**
 * The suggested activity group's page header, written from its callers (the group's fragment and
 * its preview): a back bar over the group's name and why it may interest the member.
 */
@Composable
fun SuggestedActivitiesHeader(
    name: String,
    description: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so anything it sets applies before fillMaxWidth and the
    // background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(GenesisTheme.colors.decorative.brandPrimaryPastel),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        // The bar's title is empty, so the name below is the only visible title and the bar
        // contributes just the back action.
        GenesisTopAppBar(title = "", onLeftActionClick = onBackClick)
        // Heading semantics let screen-reader users jump straight to the group's name.
        Text(
            text = name,
            style = GenesisTheme.typography.headingTwo,
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .semantics { heading() },
        )
        Text(
            text = description,
            style = GenesisTheme.typography.bodyOne,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .padding(bottom = GenesisTheme.spacing.oneAndHalf),
        )
    }
}
