package life.league.zendedex.experience.presentation.programsandchallenges.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.experience.presentation.components.LoadingCard

/**
 * Full-width card with a title, a description and a button; the click is passed straight to the
 * caller with no state kept here.
 */
@Composable
fun EmptyProgramsContent(
    modifier: Modifier = Modifier,
    onExploreLibraryButtonClicked: () -> Unit
){
    // The card's own content padding is zero, so the Column below supplies the inner horizontal
    // inset and the spacers supply the vertical one.
    GenesisCard(modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = 0.dp)
        .testTag("campaign_empty_card"),
        color = GenesisCardColor.HighLight,
        elevation = GenesisTheme.shadows.card,
        contentPadding = PaddingValues(0.dp),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Matches the closing spacer so the top and bottom insets stay equal.
            OneAndHalfVerticalSpacer()
            GenesisText(
                text = stringResource(id = R.string.experience_empty_activities_card_title),
                style = GenesisTextStyle.BASE_EMPHASIZED,
                textStyle = TextStyle(color = GenesisTheme.colors.onSurfaceTextPrimary)
            )
            HalfVerticalSpacer()
            GenesisText(
                text = stringResource(id = R.string.experience_empty_activities_card_description),
                style = GenesisTextStyle.SMALL,
                textStyle = TextStyle(color = GenesisTheme.colors.onSurfaceTextPrimary)
            )
            OneVerticalSpacer()

            GenesisButton(
                modifier = Modifier.fillMaxWidth().testTag("campaign_empty_card_button"),
                text = stringResource(id = R.string.experience_empty_activities_action_button),
                onClick = onExploreLibraryButtonClicked
            )
            OneAndHalfVerticalSpacer()
        }
    }
}

@Composable
fun ProgramAndChallengesLoadingView(modifier: Modifier = Modifier) {
    // Same horizontal inset as the empty card, so the placeholder lines up with the content that
    // replaces it.
    LoadingCard(modifier = modifier.fillMaxWidth().padding(horizontal = GenesisTheme.spacing.oneAndHalf)) {
    }
}

private const val MAX_WIDTH_FRACTION = 0.4f
