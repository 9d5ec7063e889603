/*
 * Lays out a titled section as a column: a header row with a large heading and an optional text
 * action, then an optional description, a half spacer and the caller's content. The header row and
 * the description each carry their own horizontal padding, while the body gets none from here. So
 * the body can reach the column's full width unless it pads itself. Test tags on the title, action
 * and description let UI tests find each piece.
 */
package life.league.zendedex.experience.presentation.progresstab.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import pillbutton.ThemeColors
import themecolor.ThemeColorResolver

@Composable
fun ProgressTabSection(
    title: String,
    actionButtonText: String,
    onActionButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    showActionButton: Boolean = true,
    description: String? = null,
    contentDescription: String? = null,
    body: @Composable () -> Unit
) {
    // Only the bottom padding sits on the column, so the next section starts 1.5 spacing units
    // lower, whatever the body draws.
    Column(
        modifier = modifier.padding(bottom = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.threeQuarters
            )
        ) {
            // The weight of 1 gives the heading all the row width the spacer and action don't use.
            // Long titles wrap there and push the action to the row's end.
            GenesisHeadingText(
                text = title,
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier
                    .align(Alignment.Top)
                    .weight(1f)
                    .testTag("campaign_title"),
                textStyle = TextStyle(color = ThemeColors.headingColor(GenesisTheme)),
            )

            ThreeQuartersHorizontalSpacer()

            // With showActionButton false, the row still keeps the spacer after the heading, so
            // the title never reaches the row's end padding.
            if (showActionButton) {
                var actionModifier = Modifier
                    .align(Alignment.CenterVertically)
                    .testTag("campaign_action_button")
                    .semantics {
                        // The unqualified name here is the function's nullable parameter. The
                        // action's accessibility description is set only when one is passed, and
                        // otherwise comes from its own text.
                        contentDescription?.let { this.contentDescription = it }
                    }

                GenesisTextAction(
                    text = actionButtonText,
                    onClick = onActionButtonClicked,
                    modifier = actionModifier
                )
            }
        }

        // A null description drops the whole line, and no empty text node is left behind.
        if (description != null) {
            GenesisText(
                text = description,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .testTag("campaign_description"),
                textStyle = TextStyle(color = ThemeColorResolver.descriptionColor(GenesisTheme))
            )
        }

        HalfVerticalSpacer()

        body()
    }
}

/**
 * The theme parameter makes the tooling render one preview per theme supplied by
 * ThemePreviewProvider.
 */
@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun ProgressTabSectionPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}
