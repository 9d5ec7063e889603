/*
 * Renders the header of a challenge landing screen in Compose from a view model's UI state. The
 * public entry point collects the view model's state flow in a lifecycle-aware way and passes it
 * to a stateless overload. That overload draws content only for a Loaded state. The private layout
 * stacks these pieces in order: an optional banner, a cropped header image, an optional type
 * badge, the title, an optional run period, a status pill or text chosen by the model's status
 * type, an optional progress card and an optional team card. A team-card click goes to the view
 * model, whose navigation event the entry point turns into a navigation call.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController

import life.league.core.extension.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.challenge.landing.ChallengeLandingFragmentDirections
import life.league.zendedex.challenges.challenge.landing.header.ChallengeLandingHeaderStatusType.ActivePill
import life.league.zendedex.challenges.challenge.landing.header.ChallengeLandingHeaderStatusType.AvailablePill
import life.league.zendedex.challenges.challenge.landing.header.ChallengeLandingHeaderStatusType.CompletedPill
import life.league.zendedex.challenges.challenge.landing.header.ChallengeLandingHeaderStatusType.Empty
import life.league.zendedex.challenges.challenge.landing.header.ChallengeLandingHeaderStatusType.EndedPill
import life.league.zendedex.challenges.challenge.landing.header.ChallengeLandingHeaderStatusType.JoinedPill
import life.league.zendedex.challenges.challenge.landing.header.ChallengeLandingHeaderStatusType.SignUpBeginsText
import life.league.zendedex.challenges.challenge.landing.header.ChallengeLandingHeaderStatusType.SignUpByText
import life.league.zendedex.challenges.challenge.landing.header.ChallengeLandingHeaderStatusType.SignUpDatePassedText
import life.league.zendedex.challenges.components.ChallengeAvatarImage
import life.league.zendedex.challenges.components.ChallengeTypeBadge
import life.league.zendedex.challenges.components.ClickableCard
import life.league.zendedex.challenges.components.ChallengeActivitiesProgressCard
import life.league.zendedex.challenges.components.ActiveStatusPill
import life.league.zendedex.challenges.components.AvailableStatusPill
import life.league.zendedex.challenges.components.CompletedStatusPill
import life.league.zendedex.challenges.components.EndedStatusPill
import life.league.zendedex.challenges.components.JoinedStatusPill
import life.league.zendedex.challenges.components.ChallengeRunPeriodText
import life.league.zendedex.challenges.utils.formatChallengeDate

/**
 * Stateful entry point. The default controller is looked up from the hosting View each time this
 * default is evaluated, and a null controller makes navigation events do nothing.
 */
@Composable
fun ChallengeLandingHeaderScreen(
    viewModel: ChallengeLandingHeaderViewModel,
    modifier: Modifier = Modifier,
    controller: NavController? = LocalView.current.findNavController(),
) {
    // The flow is remembered per view model instance, so recompositions keep collecting the same
    // flow. Collection pauses while the lifecycle is below STARTED, and the last collected value
    // keeps being shown.
    val uiState by remember(viewModel) { viewModel.uiState }
        .collectAsStateWithLifecycle()
    ChallengeLandingHeaderScreen(
        state = uiState,
        onTeamCardClicked = viewModel::handleTeamCardClicked,
        modifier = modifier,
    )
    // Keyed on the view model, so event collection starts once when this enters composition,
    // restarts only for a new view model, and is cancelled when this leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { event -> when (event) {
            is ChallengeLandingHeaderViewModel.Event.NavigateToTeam -> {
                val teamId = event.teamId
                // The challenge id and team id both come from the event itself, so the destination
                // does not depend on the currently displayed state.
                controller?.navigateSafely(
                    ChallengeLandingFragmentDirections.teamLandingScreen(
                        event.challengeId, teamId,
                    ),
                )
            }
        } }
    }
}

/**
 * Stateless overload. Only a Loaded state produces any UI, so while failed, loading or
 * uninitialized the header takes no space and shows no error or spinner.
 */
@Composable
fun ChallengeLandingHeaderScreen(
    state: State<ChallengeLandingHeaderUiModel>,
    onTeamCardClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        is Loaded -> {
            ChallengeLandingHeaderScreen(
                model = state.data, function = onTeamCardClicked, modifier = modifier,
            )
        }
        is Failed, is Loading, is Uninitialized -> Unit
    }
}

/**
 * The actual layout for loaded data. The function parameter is the team-card click handler passed
 * through unchanged.
 */
@Composable
private fun ChallengeLandingHeaderScreen(
    model: ChallengeLandingHeaderUiModel,
    function: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null bannerText skips the banner entirely.
        model.bannerText?.let { bannerText ->
            ChallengeWellnessAndRewardsBanner(title = bannerText)
        }

        // The image height is fixed at 216dp whatever the image's aspect ratio, and the crop scale
        // trims the excess.
        ChallengeBanner(
            url = model.headerImageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .height(216.dp),
            alt = model.headerImageAlt
        )

        TwoVerticalSpacer()

        // When the badge is hidden, its half spacer is skipped too, so the title moves up rather
        // than leaving a gap.
        if (model.showChallengeTypeBadge) {
            ChallengeTypeBadge(
                model.type,
                Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            )
            HalfVerticalSpacer()
        }

        ChallengeTitle(model.title)
        HalfVerticalSpacer()

        // The run period needs both dates and the shared formatDateContext, the same context the
        // status texts use, so dates format consistently within the header.
        if (model.showRunPeriodText) {
            ChallengeRunPeriodText(
                startDate = model.startDate,
                endDate = model.endDate,
                formatDateContext = model.formatDateContext,
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            )

            HalfVerticalSpacer()
        }
        // ChallengeStatus always appends a one-unit spacer, even when the status renders nothing.
        ChallengeStatus(model, Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf))
        ChallengeProgressCard(progressData = model.progressCard)

        // The team card and its trailing spacer appear only when the model has a team card.
        if (model.teamCard != null) {
            TeamCard(
                teamCard = model.teamCard,
                function = function,
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            )
            OneVerticalSpacer()
        }

    }
}

/**
 * Box-wrapped remote image. The caller's modifier sets the box size, and the image fills the width
 * and is cropped to fit.
 */
@Composable
private fun ChallengeBanner(
    url: String,
    modifier: Modifier = Modifier,
    alt: String? = null,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        RemoteImage(
            url = url,
            contentDescription = alt,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * A null progressData renders neither the card nor its spacer.
 */
@Composable
private fun ChallengeProgressCard(progressData: ProgressCard?) {
    if (progressData != null) {
        ChallengeActivitiesProgressCard(
            progress = progressData.progress,
            completedActivities = progressData.completedActivities,
            numberOfActivities = progressData.totalNumberOfActivities,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )

        OneVerticalSpacer()
    }
}

/**
 * Wraps the status so every status variant, including Empty, is followed by the same spacing
 * before the progress and team cards.
 */
@Composable
private fun ChallengeStatus(
    state: ChallengeLandingHeaderUiModel,
    modifier: Modifier = Modifier,
) {
    ChallengeWellnessAndRewardsStatus(state, modifier)
    OneVerticalSpacer()
}

/**
 * Plain status line in the small subtle text style, used for the enrollment messages instead of a
 * pill.
 */
@Composable
private fun ChallengeStatusText(
    text: String,
    modifier: Modifier = Modifier,
) {
    GenesisText(
        text = text,
        modifier = modifier,
        style = GenesisTextStyle.SMALL_SUBTLE
    )
}

/**
 * The title is centered and padded on both sides to match the other header rows.
 */
@Composable
private fun ChallengeTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    GenesisHeadingText(
        modifier = modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        text = title,
        style = GenesisHeadingTextStyle.X_LARGE,
        textStyle = TextStyle(textAlign = TextAlign.Center)
    )
}

/**
 * Full-width strip on the theme's subdued success background with a centered icon and title. The
 * icon has no content description, so only the title text is announced.
 */
@Composable
private fun ChallengeWellnessAndRewardsBanner(
    title: String,
    modifier: Modifier = Modifier,
) {
    Surface(
        color = GenesisTheme.colors.success.backgroundSubdued,
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.padding(vertical = GenesisTheme.spacing.half),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(Challenges.drawables.clpWellnessAndRewardsHeaderIcon),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            HalfHorizontalSpacer()
            GenesisText(title, style = GenesisTextStyle.SMALL_EMPHASIZED)
        }
    }
}

/**
 * Maps the model's status to exactly one element. The three enrollment statuses become text built
 * from string resources, and the others become pills.
 */
@Composable
private fun ChallengeWellnessAndRewardsStatus(
    state: ChallengeLandingHeaderUiModel,
    modifier: Modifier = Modifier,
) {
    // Completed and Ended carry their own dates and are matched by type, which smart-casts
    // state.status to read them. The other statuses are matched as single values.
    when (state.status) {
        ActivePill -> ActiveStatusPill(modifier)
        AvailablePill -> AvailableStatusPill(modifier)
        is CompletedPill -> CompletedStatusPill(state.status.completedDate, state.formatDateContext, modifier)
        is EndedPill -> EndedStatusPill(state.status.endedDate, state.formatDateContext, modifier)
        JoinedPill -> JoinedStatusPill(modifier)
        // The enrollment start date is formatted and inserted into the string resource as its
        // argument.
        SignUpBeginsText -> ChallengeStatusText(
            stringResource(
                R.string.challenge_group_challenge_enrollment_begins_text,
                formatChallengeDate(state.startEnrollDate, state.formatDateContext)
            ), modifier
        )
        // For example, with status SignUpByText, endEnrollDate is formatted through
        // formatChallengeDate and inserted into the enrollment-open string. startEnrollDate is not
        // used in this branch.
        SignUpByText -> ChallengeStatusText(
            stringResource(
                R.string.challenge_group_challenge_enrollment_open_text,
                formatChallengeDate(state.endEnrollDate, state.formatDateContext)
            ), modifier
        )
        // The closed message takes no date argument.
        SignUpDatePassedText -> ChallengeStatusText(
            stringResource(R.string.challenge_group_challenge_enrollment_closed_text),
            modifier
        )
        // Nothing is drawn here, but the caller still adds its spacer.
        Empty -> Unit
    }

}

/**
 * Clickable card that shows the team name and the team's remote avatar.
 */
@Composable
private fun TeamCard(
    teamCard: TeamCard,
    function: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The first argument is an empty lambda. The team-card click handler passed in as function is
    // the fourth argument.
    ClickableCard(
        {},
        { GenesisText(text = teamCard.teamName, style = GenesisTextStyle.BASE_EMPHASIZED) },
        ChallengeAvatarImage.RemoteContentUrlImage(teamCard.teamAvatarUrl),
        function,
        modifier
    )
}
