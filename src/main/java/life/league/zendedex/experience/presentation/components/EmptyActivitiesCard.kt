/*
 * Renders a full-width highlighted card for an empty activities state, with an optional overline,
 * a title, a description and an optional full-width action button, and previews three variants of
 * it. The card itself has zero content padding, so the inner Column supplies the horizontal inset.
 * Vertical spacing comes only from the spacer calls placed between the texts, so adding or
 * reordering elements means adjusting those spacers too.
 */
package life.league.zendedex.experience.presentation.components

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The overline and the button are the only optional parts. The default empty overline and the
 * default true flag give a card with a title, a description and a button.
 */
@Composable
fun EmptyActivitiesCard(
  cardTitle: String,
  cardDescription: String,
  actionButtonLabel: String,
  modifier: Modifier = Modifier,
  overlineText: String = "",
  isExploreTabEnabled: Boolean = true,
  onExploreLibraryButtonClicked: () -> Unit
) {
  // The caller's modifier comes first, so its own settings apply outside the horizontal padding
  // added here. The test tag lets UI tests find the card.
  GenesisCard(
    modifier = modifier
      .padding(
        horizontal = GenesisTheme.spacing.oneAndHalf
      )
      .fillMaxWidth()
      .testTag("empty_state_card"),
    color = GenesisCardColor.HighLight,
    elevation = GenesisTheme.shadows.card,
    contentPadding = PaddingValues(0.dp)
  ) {
    // The card's contentPadding is 0.dp, so this padding is the only inset between the texts and
    // the card edge.
    Column(
      modifier = Modifier.padding(
        horizontal = GenesisTheme.spacing.oneAndHalf
      ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {

      OneAndHalfVerticalSpacer()

      // With an empty overline, the eyebrow text and its quarter spacer are both skipped. The
      // title then sits directly below the top one-and-a-half spacer.
      if (overlineText.isNotEmpty()) {
        GenesisText(
          text = overlineText,
          style = GenesisTextStyle.EYEBROW,
          textStyle = TextStyle(
            color = GenesisTheme.colors.onSurface.textSubdued
          )
        )

        QuarterVerticalSpacer()
      }

      GenesisText(
        text = cardTitle,
        style = GenesisTextStyle.BASE_EMPHASIZED,
        textStyle = TextStyle(
          color = GenesisTheme.colors.textPrimary
        )
      )

      QuarterVerticalSpacer()

      GenesisText(
        text = cardDescription,
        style = GenesisTextStyle.SMALL,
        textStyle = TextStyle(
          color = GenesisTheme.colors.textPrimary
        )
      )

      // When this is false, both the button and the spacer above it are left out, and
      // onExploreLibraryButtonClicked can never be invoked. The description is then followed
      // directly by the bottom spacer.
      if (isExploreTabEnabled) {
        OneVerticalSpacer()

        GenesisButton(
          modifier = Modifier
            .fillMaxWidth()
            .testTag("empty_state_card_button"),
          text = actionButtonLabel,
          onClick = onExploreLibraryButtonClicked
        )
      }

      // This bottom spacer matches the top spacer, so the padding above and below the content is
      // the same.
      OneAndHalfVerticalSpacer()
    }
  }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewEmptyActivitiesCard() {
  GenesisTheme {
    Column {
      // The first variant relies on the defaults: no overline and the button shown.
      EmptyActivitiesCard(
        cardTitle = stringResource(R.string.experience_empty_activities_card_title),
        cardDescription = stringResource(R.string.experience_empty_activities_card_description),
        actionButtonLabel = stringResource(R.string.experience_empty_activities_action_button),
        onExploreLibraryButtonClicked = { }
      )

      OneVerticalSpacer()

      EmptyActivitiesCard(
        overlineText = stringResource(R.string.experience_empty_activities_card_overline),
        cardTitle = stringResource(R.string.experience_empty_activities_card_title),
        cardDescription = stringResource(R.string.experience_empty_activities_card_description),
        actionButtonLabel = stringResource(R.string.experience_empty_activities_action_button),
        onExploreLibraryButtonClicked = { }
      )

      OneVerticalSpacer()

      // The last variant shows an overline with the button hidden, which is the layout produced
      // when isExploreTabEnabled is false.
      EmptyActivitiesCard(
        overlineText = stringResource(R.string.experience_empty_activities_card_overline),
        cardTitle = stringResource(R.string.experience_empty_activities_card_title),
        cardDescription = stringResource(R.string.experience_empty_activities_card_description),
        actionButtonLabel = stringResource(R.string.experience_empty_activities_action_button),
        isExploreTabEnabled = false,
        onExploreLibraryButtonClicked = { }
      )
    }
  }
}
