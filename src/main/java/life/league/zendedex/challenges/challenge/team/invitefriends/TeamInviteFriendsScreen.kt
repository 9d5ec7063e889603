/*
 * Shows the team invite-friends screen: a top bar, an illustration, a heading and subtitle, the
 * invite link in a card and a share button. The public composable reads the link from the view
 * model's state flow and hands it, with the view model's click handlers, to a stateless layout. A
 * launched effect collects the view model's events and either navigates up or opens the system
 * share sheet with the link as plain text. Two previews render the layout with a fixed link, one
 * in back mode and one in modal mode.
 */
package life.league.zendedex.challenges.challenge.team.invitefriends

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.navigation.NavController
import life.league.core.extension.startShareContentUriIntent
import life.league.genesis.core.FiveVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.components.UrlCard
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * MIME type for the share intent, so receiving apps treat the shared extra as plain text.
 */
private const val TEXT_MIME_TYPE = "text/plain"

@Composable
fun TeamInviteFriendsScreen(
  viewModel: TeamInviteFriendsViewModel,
  isModalScreen: Boolean,
  navController: NavController?,
  modifier: Modifier = Modifier,
) {
  // Remembering keyed on the view model reuses the same flow across recompositions and swaps it
  // only when a different view model is passed; collectAsState recomposes the screen whenever a
  // new link is emitted.
  val url by remember(viewModel) { viewModel.inviteFriendsLinkState }.collectAsState()
  val context = LocalContext.current

  TeamInviteFriendsBottomSheetScreen(
    url = url,
    isModalScreen = isModalScreen,
    onCloseIconClicked = viewModel::onCloseIconClicked,
    onShareClicked = viewModel::onShareButtonClicked,
    modifier = modifier
  )

  // Keyed on the view model, so collection starts once, restarts only if the view model changes,
  // and is cancelled when the screen leaves composition.
  LaunchedEffect(viewModel) {
    viewModel.events.collect { event ->
      when (event) {
        is TeamInviteFriendsViewModel.Event.NavigateBack -> {
          // The controller may be null, in which case a NavigateBack event has no effect.
          navController?.navigateUp()
        }
        is TeamInviteFriendsViewModel.Event.ShareLink -> {
          // The context is read from LocalContext during composition and captured here, because
          // composition locals cannot be read inside the effect's coroutine.
          context.startShareContentUriIntent(
            "",
            TEXT_MIME_TYPE,
            {
              // The shared text comes from the event's own link, not from the url state shown in
              // the card.
              it.putExtra(Intent.EXTRA_TEXT, event.link)
            }
          )
        }
      }
    }
  }
}

/**
 * Stateless layout: all data and callbacks arrive as parameters, so previews can render it without
 * a view model.
 */
@Composable
private fun TeamInviteFriendsBottomSheetScreen(
  url: String,
  isModalScreen: Boolean,
  onCloseIconClicked: () -> Unit,
  onShareClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    GenesisTopAppBar(
      title = { GenesisText(stringResource(id = R.string.challenge_team_invite_friends_screen_title)) },
      navigationIcon = {
        GenesisToolbarButton(
          text = if (isModalScreen) {
            // In modal mode the button is labelled close with a close icon; otherwise it reads
            // back with a left chevron. Both modes call the same onCloseIconClicked handler.
            stringResource(R.string.challenge_team_invite_friends_button_label_close)
          }
          else stringResource(R.string.challenge_team_invite_friends_button_label_back),
          style = GenesisButtonStyle.TERTIARY_QUIET,
          leadingIcon = if (isModalScreen) GenesisTheme.icons.`interface`.close
          else GenesisTheme.icons.`interface`.chevronLeft,
          iconOnly = true,
          onClick = onCloseIconClicked
        )
      },
    )

    // Only the body gets horizontal padding, so the top bar above keeps the full width.
    Column(
      modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      OneAndHalfVerticalSpacer()

      // A null content description marks the illustration as decorative, so accessibility services
      // skip it.
      Image(
        painter = painterResource(Challenges.drawables.shareTeamLinkImage),
        contentDescription = null
      )

      TwoVerticalSpacer()

      GenesisHeadingText(
        text = stringResource(R.string.challenge_team_invite_friends_share_title),
        style = GenesisHeadingTextStyle.X_LARGE
      )

      HalfVerticalSpacer()

      GenesisText(
        text = stringResource(R.string.challenge_team_invite_friends_share_subtitle),
      )

      OneAndHalfVerticalSpacer()

      // Shows the current url value and updates whenever the state flow emits a new link.
      UrlCard(url = url)

      OneAndHalfVerticalSpacer()

      // Clicking only calls the handler; the share sheet opens later, when a ShareLink event
      // reaches the effect above.
      GenesisButton(
        text = stringResource(R.string.challenge_team_share),
        style = GenesisButtonStyle.PRIMARY,
        modifier = Modifier.fillMaxWidth(),
        leadingIcon = R.drawable.health_journey_challenge_ic_team_share,
        onClick = onShareClicked
      )

      FiveVerticalSpacer()
    }
  }
}

/**
 * Renders the layout once per theme supplied by ThemePreviewProvider, in back-button mode with
 * no-op callbacks.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
  name = "Team Invite Friends Bottom Sheet",
  group = "Challenges"
)
@Composable
fun TeamInviteFriendsBottomSheetScreenPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  GenesisTheme(theme) {
    TeamInviteFriendsBottomSheetScreen(
      url = "https://teamLink/oijnoi",
      isModalScreen = false,
      onCloseIconClicked = {},
      onShareClicked = { }
    )
  }
}

/**
 * Same preview in modal mode, showing the close icon and label instead of the back chevron.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(
  name = "Team Invite Friends - modal",
  group = "Challenges"
)
@Composable
fun TeamInviteFriendsBottomSheetScreenModalPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  GenesisTheme(theme) {
    TeamInviteFriendsBottomSheetScreen(
      url = "https://teamLink/oijnoi",
      isModalScreen = true,
      onCloseIconClicked = {},
      onShareClicked = { }
    )
  }
}
