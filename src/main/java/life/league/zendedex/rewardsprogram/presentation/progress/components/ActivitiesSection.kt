/*
 * Renders a section of activities as a full-width column with a heading taken from the section's
 * description string resource, followed by child content supplied by the caller. ActivitiesSection
 * picks one of two layouts from the model's inGroup flag. Grouped sections get an uppercased
 * overline label on a full-width secondary-coloured band. Ungrouped sections get a heading, and
 * their horizontal padding is applied to the whole column. In both layouts childSections runs
 * after the heading inside the same ColumnScope, so the children take the column's alignment and,
 * when ungrouped, its padding.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import colors.backgroundSecondary
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.rewardsprogram.presentation.progress.model.ActivitiesSectionUIModel

@Composable
fun ActivitiesInGroupSection(
    activities: ActivitiesSectionUIModel,
    childSections: @Composable() (ColumnScope.() -> Unit),
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The band's padding is on the text, not on the column. This lets the background span the
        // full width while the children below stay unpadded.
        GenesisText(
            text = stringResource(activities.section.descriptionRes).uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .background(GenesisTheme.backgroundSecondary)
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.one,
                ),
            style = GenesisTheme.typography.overline,
        )

        // The children are drawn in this Column's scope, directly under the label band.
        childSections()
    }
}

@Composable
fun ActivitiesSection(
    activities: ActivitiesSectionUIModel,
    childSections: @Composable() (ColumnScope.() -> Unit),
) {
    // When inGroup is true the section gets the banded overline label; when it is false it gets
    // the padded heading layout.
    if (activities.inGroup) {
        ActivitiesInGroupSection(activities, childSections)
    } else {
        ActivitiesWithoutGroupSection(activities, childSections)
    }
}

@Composable
fun ActivitiesWithoutGroupSection(
    activities: ActivitiesSectionUIModel,
    childSections: @Composable() (ColumnScope.() -> Unit),
) {

    // Padding on the column itself also insets every child emitted by childSections.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TwoVerticalSpacer()

        GenesisText(
            text = stringResource(activities.section.descriptionRes),
            style = GenesisTheme.typography.headingFour,
        )

        childSections()
    }
}
