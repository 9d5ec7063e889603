/*
 * Renders the About Me home screen's user header, which shows an avatar beside the user's name and
 * can add a points pill. AboutMeHomeScreenHeader draws nothing inside its column when the model is
 * null. Otherwise it hands the avatar to GetUserProfileImage and, when showPoints is set, the
 * points button to PointsPill. PointsPill builds a plural accessibility description and a
 * formatted label from the points value. It adds an info icon from RewardsViews only when views is
 * non-null and showPointsInfo is true. A themed preview renders a sample header with points shown.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import life.league.aboutme.R
import life.league.aboutme.model.AboutMeDrawables
import life.league.aboutme.presentation.home.model.UserUIModel
import life.league.genesis.commons.compose.component.avatar.ProfileAvatar
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.rewards.RewardsViews
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun AboutMeHomeScreenHeader(
    model: UserUIModel?,
    showInitials: Boolean,
    drawables: AboutMeDrawables,
    views: RewardsViews?,
    onPointsClick: () -> Unit,
    controller: androidx.navigation.NavController?,
    modifier: Modifier = Modifier,
    avatarSize: Dp = 68.dp
) {
    // The outer column always fills the width and carries the "user header" test tag, even when
    // model is null, so tests can find it while it is empty.
    Column(
        modifier = modifier.fillMaxWidth().testTag("user header"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        model?.let {
            Row(
                modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The avatar size and pill clipping are applied here, so GetUserProfileImage only
                // decides which avatar variant to draw.
                GetUserProfileImage(
                    showInitials = showInitials,
                    model = model,
                    drawables = drawables,
                    modifier = Modifier
                        .size(avatarSize)
                        .clip(GenesisTheme.shapes.pill)
                )

                // heightIn(min = avatarSize) makes the text column at least as tall as the avatar.
                // With points, SpaceBetween puts the name at the top and the pill at the bottom of
                // that height. Without points, Center places the name at the avatar's vertical
                // middle.
                Column(
                    modifier = Modifier
                        .padding(start = GenesisTheme.spacing.threeQuarters)
                        .heightIn(min = avatarSize),
                    verticalArrangement = if (model.showPoints) Arrangement.SpaceBetween else Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    GenesisHeadingText(
                        text = model.name,
                        style = GenesisHeadingTextStyle.X_LARGE
                    )

                    // onPointsClick, views and controller are passed through unchanged, and the
                    // header itself does nothing with them.
                    if (model.showPoints) PointsPill(model, onPointsClick, drawables, views, controller)
                }
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun AboutMeHomeScreenHeaderPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        Surface {
            Row(Modifier.padding(GenesisTheme.spacing.oneAndHalf)) {
                // views and controller are null here, so the preview shows the pill without the
                // info icon.
                AboutMeHomeScreenHeader(
                    model = UserUIModel(
                        showPoints = true,
                        showPointsInfo = true,
                        points = 100,
                        name = "Jordan Sample",
                        avatarUrl = "https://img.freepik.com/premium-vector/lion-logo_133512-27.jpg"
                    ),
                    showInitials = false,
                    drawables = AboutMeDrawables(),
                    views = null,
                    onPointsClick = {},
                    controller = null,
                    modifier = Modifier,
                )
            }
        }
    }
}

@Composable
fun GetUserProfileImage(
    showInitials: Boolean,
    model: UserUIModel?,
    drawables: AboutMeDrawables,
    modifier: Modifier = Modifier,
) {
    // A null model produces no avatar at all, not a placeholder.
    model?.let {
        // With initials, the avatar gets the model's initials and URL. Otherwise it gets the URL
        // plus the placeholder painter from drawables, with no content description.
        if (showInitials) {
            ProfileAvatar(
                initials = model.userInitials,
                textStyle = GenesisTheme.typography.subtitleOne,
                modifier = modifier.testTag("Profile Initials Avatar"),
                url = model.avatarUrl,
            )
        } else {
            ProfileAvatar(
                modifier.testTag("Profile Placeholder Avatar"),
                model.avatarUrl,
                painterResource(drawables.avatarPlaceholder),
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun PointsPill(
    model: UserUIModel,
    onPointsClick: () -> Unit,
    drawables: AboutMeDrawables,
    views: RewardsViews?,
    controller: androidx.navigation.NavController?,
) {
    // getQuantityString needs Android Resources, which come from the current composition's
    // context.
    val resources = LocalContext.current.resources
    // A null points value falls back to 0 when the plural form is picked. No format arguments are
    // passed, so the chosen plural text is used as it stands.
    val pointsDescription = resources.getQuantityString(
        R.plurals.about_me_points_content_description,
        model.points ?: 0,
    )

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The visible label comes from formatting about_me_points with points, so 100 points fills
        // the string's placeholder with 100. The plural description above replaces it for
        // accessibility.
        PillButton(
            modifier = Modifier.heightIn(min = 30.dp),
            text = String.format(
                stringResource(id = R.string.about_me_points),
                model.points,
            ),
            backgroundColor = GenesisTheme.colors.success.backgroundSecondary,
            textColor = GenesisTheme.colors.decorative.brandPrimaryDarkest,
            icon = {
                GenesisIcon(
                    icon = drawables.logo,
                    contentDescription = null,
                    modifier = Modifier
                        .size(GenesisTheme.spacing.one)
                        .padding(start = GenesisTheme.spacing.quarter, top = 1.dp),
                    tint = Color.Unspecified,
                )
            },
            contentDescription = pointsDescription,
            onClick = onPointsClick,
        )

        // run makes views the receiver, so pointsPillInfoIcon is called on it. That call returns a
        // composable that the trailing () invokes at once.
        views?.run {
            if (model.showPointsInfo) {
                // The half spacer is added only together with the info icon, so the pill has no
                // trailing gap when the icon is absent.
                HalfHorizontalSpacer()
                pointsPillInfoIcon(controller)()
            }
        }
    }
}
