/*
 * Draws the header of the journey experience landing screen. It is a full-width column in the
 * configured header colour, with a title row that can carry a back button and, below it, a slot
 * whose contents depend on the HeaderContent variant the view model supplies.
 * JourneyExperienceLandingHeader builds the title row with a custom Layout, then passes the
 * variant to HeaderContent. HeaderContent picks a points pill, a dashboard card, a profile button,
 * a card with a pill, or nothing. Every tap becomes an Action sent up through the single
 * triggerAction callback, and points, resources, views and controller pass down unchanged from the
 * top-level call.
 */
package life.league.zendedex.experience.presentation.landing.view

import actioncolor.actionPrimaryColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import icontint.iconTint
import kotlin.math.max
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.experience.contract.model.ExperienceDrawables
import life.league.zendedex.experience.contract.model.ExperienceSettings
import life.league.zendedex.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel
import life.league.zendedex.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel.Action
import life.league.rewards.RewardsViews
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import pillbutton.textColor

/**
 * Picks what sits under the title from the HeaderContent variant; the Nothing and Hide cases emit
 * nothing, so the header then shows only the title and its spacing.
 */
@Composable
private fun HeaderContent(
  headerContent: JourneyExperienceLandingViewModel.HeaderContent,
  points: Int?,
  resources: ExperienceDrawables,
  views: RewardsViews?,
  controller: NavController?,
  triggerAction: (Action) -> Unit,
) {
  when (headerContent) {
    is JourneyExperienceLandingViewModel.HeaderContent.JourneyPoints -> {
      // With null points this branch emits nothing, not even the spacer, so the gap appears only
      // when a pill follows it.
      if (points != null) {
        HalfVerticalSpacer()
        PillButton(
          text = stringResource(
            R.string.experience_points_pill_points,
            points
          ),
          backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
          textColor = GenesisTheme.textColor(),
          onClick = remember(triggerAction, points) {
            {
              // The lambda is remembered with points as a key so it is rebuilt when points change;
              // keyed on triggerAction alone, a pill showing 55 could still report the 40 it was
              // first built with.
              triggerAction(JourneyExperienceLandingViewModel.Action.PointsPillClicked(points))
            }
          },
          modifier = Modifier
            .testTag("journey experience landing view points pill")
        ) {
          // The icon has a null content description because the pill text already states the
          // points.
          Image(
            painter = painterResource(resources.zendeDexPointsIcon),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
          )
        }
      }
    }

    is JourneyExperienceLandingViewModel.HeaderContent.ViewMyProgress -> {
      OneAndHalfVerticalSpacer()
      // Same card, padding and test tag as the card drawn by ViewHealthDashboardWithPoints, so
      // both variants look alike.
      ViewHealthDashBoardCard(
        onClick = remember(triggerAction) {
          {
            triggerAction(JourneyExperienceLandingViewModel.Action.MyDashboardClicked)
          }
        },
        resources = resources,
        modifier = Modifier
          .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
          .testTag("journey experience landing view my progress button")
      )
    }

    is JourneyExperienceLandingViewModel.HeaderContent.HealthProfile -> {
      HalfVerticalSpacer()
      GenesisButton(
        text = stringResource(R.string.experience_header_view_profile_button),
        style = GenesisButtonStyle.PRIMARY,
        onClick = remember(triggerAction) {
          {
            triggerAction(JourneyExperienceLandingViewModel.Action.MyProfileClicked)
          }
        },
        modifier = Modifier
          .testTag("journey experience landing view my profile button")
      )
    }

    is JourneyExperienceLandingViewModel.HeaderContent.ViewMyProgressWithJourneyPoints -> {
      // Points are passed even when null; the callee then shows only the card, and whether the
      // info icon may appear comes from the variant's own showPointsInfoIcon flag.
      ViewHealthDashboardWithPoints(
        triggerAction,
        resources,
        points,
        headerContent.showPointsInfoIcon,
        views,
        controller
      )
    }

    is JourneyExperienceLandingViewModel.HeaderContent.Nothing,
    JourneyExperienceLandingViewModel.HeaderContent.Hide -> {
      // No-op
    }
  }
}

/**
 * Top-level header; its background comes from experienceSettings.colorOverrides, and every user
 * action leaves through triggerAction.
 */
@Composable
internal fun JourneyExperienceLandingHeader(
  title: String,
  points: Int?,
  headerContent: JourneyExperienceLandingViewModel.HeaderContent,
  experienceSettings: ExperienceSettings,
  resources: ExperienceDrawables,
  views: RewardsViews?,
  controller: NavController?,
  triggerAction: (Action) -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(experienceSettings.colorOverrides.landingHeaderColor())
      .testTag("journey experience landing view header"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    TwoVerticalSpacer()

    // A custom Layout is used rather than a Row so the title can be centred on the full width
    // instead of in the space left beside the back button.
    Layout(
      content = {
        if (experienceSettings.showBackButton()) {
          // Emitted only when showBackButton() is true; the measure block below asks the same
          // question to know which index holds the heading, so both answers must match.
          GenesisToolbarButton(
            text = stringResource(R.string.genesis_go_back),
            style = GenesisButtonStyle.SECONDARY_QUIET,
            leadingIcon = GenesisTheme.icons.`interface`.chevronLeft,
            iconOnly = true,
            onClick = remember(triggerAction) {
              {
                triggerAction(JourneyExperienceLandingViewModel.Action.BackButtonClicked)
              }
            },
          )
        }
        GenesisHeadingText(
          text = title,
          style = GenesisHeadingTextStyle.LARGE,
          textStyle = TextStyle(
            textAlign = TextAlign.Center
          )
        )
      },
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = GenesisTheme.spacing.one),
    ) { measurables, constraints ->
      val backButtonPlaceable: Placeable?
      val headingPlaceable: Placeable

      // With the button present the heading is measurables[1], without it measurables[0]; a
      // mismatch with the content block would measure the wrong child or go out of range.
      if (experienceSettings.showBackButton()) {
        // minWidth is reset to 0 because fillMaxWidth makes the incoming minWidth equal maxWidth,
        // which would stretch each child to the full row and defeat the centring.
        backButtonPlaceable = measurables[0].measure(constraints.copy(minWidth = 0))
        // The heading may use only the width left after the button; coerceAtLeast(0) keeps the
        // limit from going negative if the button alone exceeds the row.
        headingPlaceable = measurables[1].measure(
          constraints.copy(
            minWidth = 0,
            maxWidth = (constraints.maxWidth - backButtonPlaceable.width).coerceAtLeast(0)
          )
        )
      } else {
        backButtonPlaceable = null
        headingPlaceable = measurables[0].measure(constraints.copy(minWidth = 0))
      }

      // Centre the heading, but never let it overlap the back button
      val headingPlaceX = max(
        constraints.maxWidth / 2 - headingPlaceable.width / 2,
        backButtonPlaceable?.width ?: 0
      )
      // The row is as tall as its taller child, and each child is centred vertically within that
      // height; for example, a 48 px button beside a 32 px heading puts the heading at y = 8.
      val layoutHeight = max(backButtonPlaceable?.height ?: 0, headingPlaceable.height)
      // The row always takes the full maxWidth, so headingPlaceX is measured from the row's start
      // edge.
      layout(constraints.maxWidth, layoutHeight) {
        // placeRelative mirrors x in right-to-left layouts, so the button sits at the right edge
        // there and the heading keeps clear of it.
        backButtonPlaceable?.placeRelative(
          x = 0,
          y = (layoutHeight - backButtonPlaceable.height) / 2
        )
        headingPlaceable.placeRelative(
          x = headingPlaceX,
          y = (layoutHeight - headingPlaceable.height) / 2
        )
      }
    }

    // Called after the title row so the variant-specific content sits below the heading.
    HeaderContent(headerContent, points, resources, views, controller, triggerAction)

    OneAndHalfVerticalSpacer()
  }
}

/**
 * Excluded from coverage and rendered once for each GDSTheme that ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun JourneyExperienceLandingHeaderWithBackButtonPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  GenesisTheme(theme) {
  }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun JourneyExperienceLandingHeaderWithoutBackButtonPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  GenesisTheme(theme) {
  }
}

/**
 * The whole card is one click target with Role.Button and a click label for accessibility; zero
 * content padding lets the coloured icon tile sit flush with the card edge.
 */
@Composable
private fun ViewHealthDashBoardCard(
  resources: ExperienceDrawables,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  GenesisCard(
    modifier = modifier
      .clickable(
        onClickLabel = stringResource(R.string.zendedex_experience_dashboard_card_label),
        role = Role.Button,
        onClick = onClick
      ),
    contentPadding = PaddingValues(0.dp),
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
    ) {
      // The action-primary background fills only the box, and the icon's own padding turns it into
      // a coloured tile around the glyph.
      Box(
        modifier = Modifier.background(GenesisTheme.actionPrimaryColor()),
        contentAlignment = Alignment.TopStart
      ) {
        GenesisIcon(
          icon = resources.zendeDexHealthDashboardIcon,
          contentDescription = stringResource(R.string.zendedex_experience_dashboard_card_icon_label),
          tint = GenesisTheme.colors.interactive.iconDefault,
          modifier = Modifier.padding(GenesisTheme.spacing.threeQuarters)
        )
      }

      OneHorizontalSpacer()

      // weight(1f) gives the text column all width not taken by the icon tile and chevron, pushing
      // the chevron to the end of the row.
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.weight(1f)
      ) {
        GenesisText(
          text = stringResource(R.string.zendedex_experience_landing_view_my_health_dashboard),
          style = GenesisTextStyle.SMALL_EMPHASIZED,
          textStyle = TextStyle(color = GenesisTheme.actionPrimaryColor())
        )
        GenesisText(
          text = stringResource(R.string.zendedex_experience_landing_latest_insight_metrics_and_more),
          style = GenesisTextStyle.X_SMALL_SUBTLE
        )
      }

      // The end padding keeps the chevron off the card edge, since the card itself has no content
      // padding.
      GenesisIcon(
        icon = GenesisTheme.icons.`interface`.chevronRight,
        contentDescription = stringResource(R.string.zendedex_experience_dashboard_card_chevron_label),
        modifier = Modifier.padding(end = GenesisTheme.spacing.one),
        tint = GenesisTheme.iconTint(),
      )
    }
  }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ViewHealthDashboardWithNullPointsPreview() {
  GenesisTheme {
  }
}

/**
 * Always draws the dashboard card; the points pill and optional info icon follow only when points
 * are known.
 */
@Composable
private fun ViewHealthDashboardWithPoints(
  triggerAction: (Action) -> Unit,
  resources: ExperienceDrawables,
  points: Int?,
  showPointsInfoIcon: Boolean,
  views: RewardsViews?,
  controller: NavController?
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    OneAndHalfVerticalSpacer()
    ViewHealthDashBoardCard(
      onClick = remember(triggerAction) {
        {
          triggerAction(JourneyExperienceLandingViewModel.Action.MyDashboardClicked)
        }
      },
      resources = resources,
      modifier = Modifier
        .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        .testTag("journey experience landing view my progress button")
    )
    // Null points leave just the card, with no spacer beneath it.
    if (points != null) {
      ThreeQuartersVerticalSpacer()
      Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
          .wrapContentSize()
      ) {
        // Same pill, click action and test tag as in the JourneyPoints branch of HeaderContent.
        PillButton(
          text = stringResource(
            R.string.experience_points_pill_points,
            points
          ),
          backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
          textColor = GenesisTheme.textColor(),
          onClick = remember(triggerAction, points) {
            {
              triggerAction(JourneyExperienceLandingViewModel.Action.PointsPillClicked(points))
            }
          },
          modifier = Modifier
            .testTag("journey experience landing view points pill")
        ) {
          Image(
            painter = painterResource(resources.zendeDexPointsIcon),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
          )
        }
        // The info icon needs both a RewardsViews instance and the variant's flag;
        // pointsPillInfoIcon(controller) yields a function that is invoked at once to emit the
        // icon, with the controller passed even when null.
        if (views != null && showPointsInfoIcon) {
          HalfHorizontalSpacer()
          views.pointsPillInfoIcon(controller)()
        }
      }
    }
  }
}

/**
 * Excluded from coverage, like the other previews here.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ViewHealthDashboardWithPointsPreview() {
  GenesisTheme {
  }
}
