/*
 * Draws one rewards update card: a latest-reward toast on top, then a progress card with an
 * optional "see more" button under it. Either part may be missing. Only one close callback is
 * passed in. It goes to the toast when there is one, and otherwise to the progress card. The
 * previews render the card from mock data and leave the callbacks at their null defaults.
 */
package life.league.rewards.events.presentation.notification

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.events.injection.getEventsComponent
import colors.getSecondaryBackgroundColor
import life.league.rewards.events.presentation.progress.ProgressCard
import life.league.rewards.events.presentation.tests.RewardsEventsMocks
import life.league.rewards.events.presentation.toast.Toast

/**
 * With a null model, the card still draws its padded, rounded shell, but with nothing inside. The
 * drawables default to the ones from the events component, which the previews replace with mocks.
 */
@Composable
internal fun NotificationCard(
  model: UpdatesUIModel? = null,
  drawables: InternalRewardsDrawables = getEventsComponent().getRewardsDrawables(),
  onCloseClick: (() -> Unit)? = null,
  onSeeMoreClick: (() -> Unit)? = null,
) {
  Card(
    modifier = Modifier.padding(
      start = GenesisTheme.spacing.one,
      end = GenesisTheme.spacing.one,
      bottom = GenesisTheme.spacing.five,
    ),
    shape = RoundedCornerShape(GenesisTheme.spacing.quarter),
    backgroundColor = GenesisTheme.getSecondaryBackgroundColor(),
    elevation = GenesisTheme.shadows.card,
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The toast is drawn first so it sits above the progress section.
      model?.latestRewardToast?.let { latestReward ->
        Toast(
          toastUIModel = latestReward,
          rewardsDrawables = drawables,
          onClose = onCloseClick,
        )
      }
      // The see-more row and its fallback spacer live inside this block. A model that has seeMore
      // but no progressToasts shows neither of them.
      model?.progressToasts?.let { progressUIBar ->
        ProgressCard(
          progress = progressUIBar,
          modifier = Modifier.padding(
            start = GenesisTheme.spacing.one,
            end = GenesisTheme.spacing.one,
            top = GenesisTheme.spacing.one,
            bottom = GenesisTheme.spacing.half,
          ),
          drawables = drawables,
          onCloseClick = onCloseClick.takeIf { model.latestRewardToast == null },
        )
        // The plural form is picked by value, and the same value is then formatted into the
        // string. For example, a value of 3 selects the "other" form and fills in 3. Only a null
        // seeMore falls through to the half spacer. If SeeMore returns early, the let still yields
        // Unit, so no spacer is drawn.
        model.seeMore?.let { seeMoreUI ->
          val text = pluralStringResource(seeMoreUI.res, seeMoreUI.value)
            .format(seeMoreUI.value)
          SeeMore(
            text = text,
            onClick = onSeeMoreClick,
          )
        } ?: HalfVerticalSpacer()
      }
    }
  }
}

@SuppressLint("ExcludeComposePreviews")
@Composable
@Preview(group = "Notification Card Dialog", name = "Show Progress and Points info")
internal fun NotificationCardPreview() {
  GenesisTheme {
    // Builds a model with both the toast and progress mocks and with celebrations and moreUpdates
    // set to null.
    NotificationCard(
      model = UpdatesUIModel(
        celebrations = null,
        latestRewardToast = RewardsEventsMocks.INSTANCE.toast,
        progressToasts = RewardsEventsMocks.INSTANCE.progress,
        moreUpdates = null
      ),
      drawables = RewardsEventsMocks.INSTANCE.drawables,
    )
  }
}

@SuppressLint("ExcludeComposePreviews")
@Composable
@Preview(group = "Notification Card Dialog", name = "Show Only Points info")
internal fun NotificationCardOnlyPointsToastPreview() {
  GenesisTheme {
    NotificationCard(
      model = RewardsEventsMocks.INSTANCE.updatesOnlyPoints,
      drawables = RewardsEventsMocks.INSTANCE.drawables,
    )
  }
}

@SuppressLint("ExcludeComposePreviews")
@Composable
@Preview(group = "Notification Card Dialog", name = "Show Only Tokens info")
internal fun NotificationCardOnlyTokenToastPreview() {
  GenesisTheme {
    NotificationCard(
      model = RewardsEventsMocks.INSTANCE.updatesOnlyToken,
      drawables = RewardsEventsMocks.INSTANCE.drawables,
    )
  }
}

@SuppressLint("ExcludeComposePreviews")
@Composable
@Preview(group = "Notification Card Dialog", name = "Show only Progress info")
internal fun NotificationCardOnlyProgressToastPreview() {
  GenesisTheme {
    NotificationCard(
      model = RewardsEventsMocks.INSTANCE.updatesOnlyProgress,
      drawables = RewardsEventsMocks.INSTANCE.drawables,
    )
  }
}

@Composable
private fun SeeMore(text: String?, onClick: (() -> Unit)?, modifier : Modifier = Modifier) {
  // A null or empty text, or a missing click handler, draws nothing at all, including the divider.
  if (text.isNullOrEmpty() || onClick == null) {
    return
  }
    Column(
      modifier = modifier.padding(horizontal = GenesisTheme.spacing.quarter),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      HorizontalDivider()
      GenesisButton(
        modifier = Modifier
          .fillMaxWidth(),
        text = text,
        style = ButtonStyle.Minimal,
        onClick = { onClick.invoke() },
      )
    }
  
}
