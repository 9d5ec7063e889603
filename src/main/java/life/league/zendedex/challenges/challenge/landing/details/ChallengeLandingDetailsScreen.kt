/*
 * Shows the details part of a challenge landing page from a view model's UI state, and turns the
 * view model's one-off events into navigation or an opened link. The first overload collects the
 * state and handles each event inside one effect. The second shows content only when that state is
 * Loaded. The third lays out the prize, details and rules sections, an optional achievement banner
 * and team banner, an optional FAQ with a help-center link, and a disclaimer. Clicks go back to
 * the view model as callbacks, and the view model answers with the events the first overload
 * handles.
 */
package life.league.zendedex.challenges.challenge.landing.details

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import life.league.core.extension.navigateSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.status.banner.GenesisStatusBanner
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.params.LinkAnnotation
import life.league.genesis.core.component.typography.params.asLinkAnnotatedString
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.landing.ChallengeLandingFragmentDirections
import life.league.zendedex.challenges.challenge.landing.details.ChallengeLandingDetailsViewModel.Event
import life.league.zendedex.challenges.components.Banner
import life.league.zendedex.challenges.navigation.ChallengesNavigator
import life.league.zendedex.genesis.card.AchievementsRow

/**
 * Wires a view model into the stateless overloads. When no controller is passed, the default looks
 * up the NavController from the current View, so the screen must be hosted in a view that belongs
 * to a navigation graph.
 */
@Composable
fun ChallengeLandingDetailsScreen(
    viewModel: ChallengeLandingDetailsViewModel,
    challengesNavigator: ChallengesNavigator,
    modifier: Modifier = Modifier,
    navController: NavController = LocalView.current.findNavController()
) {
    val context = LocalContext.current

    // Keying remember on the view model keeps the same flow object across recompositions.
    // Collection with lifecycle awareness pauses while the host is below the started state.
    val uiState by remember(viewModel) { viewModel.uiState }.collectAsStateWithLifecycle()

    // The effect starts once per view model and is cancelled when this composable leaves
    // composition. Events are handled only while the screen is composed.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is Event.NavigateToCreateOrJoinTeam ->
                    navController.navigateSafely(
                        ChallengeLandingFragmentDirections.createOrJoinTeam(event.challengeDetailsNavModel),
                    )
                is Event.NavigateToJourneyActivities -> {
                    // The challenges navigator picks the destination; it receives the same
                    // controller used for the team screen.
                    challengesNavigator.navigateToJourneyActivities(navController)
                }
                is Event.OpenURL -> {
                    // The link opens through an Activity extension. When the context is not an
                    // Activity, the safe cast yields null and no link is opened.
                    val activity = context as? Activity
                    activity?.navigateToDeeplink(
                        url = event.url,
                        replace = false,
                        newTask = false
                    )
                }
            }
        }
    }

    // Method references send the two clicks straight to the view model, which emits the events
    // collected above.
    ChallengeLandingDetailsScreen(
        state = uiState,
        onHelpCenterLinkClicked = viewModel::onHelpCenterLinkClicked,
        onJoinOrCreateTeamClicked = viewModel::onJoinOrCreateTeamButtonClicked,
        modifier = modifier
    )
}

/**
 * Maps each state to content. Failed, Uninitialized and Loading render nothing, so this section
 * stays empty until data is loaded.
 */
@Composable
fun ChallengeLandingDetailsScreen(
    state: State<ChallengeLandingDetailsUiModel>,
    onHelpCenterLinkClicked: () -> Unit,
    onJoinOrCreateTeamClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (state) {
        is Failed -> Unit
        is Loaded -> ChallengeLandingDetailsScreen(
            challengeDetailsUiModel = state.data,
            onHelpCenterLinkClicked = onHelpCenterLinkClicked,
            onJoinOrCreateTeamClicked = onJoinOrCreateTeamClicked,
            modifier = modifier
        )
        is Uninitialized -> Unit
        is Loading -> Unit
    }
}

/**
 * Section order is fixed: prize, details, rules, achievement, team banner, FAQ, then disclaimer.
 * Each optional part adds its own leading spacer, so hidden parts leave no gap.
 */
@Composable
fun ChallengeLandingDetailsScreen(
    challengeDetailsUiModel: ChallengeLandingDetailsUiModel,
    onHelpCenterLinkClicked: () -> Unit,
    onJoinOrCreateTeamClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The optional top spacer is controlled by the UI model, not by this layout.
        if (challengeDetailsUiModel.addTopPadding) OneAndHalfVerticalSpacer()
        // Rich text is used when it is non-null and non-empty; otherwise the plain field is used.
        // isHtml is derived from the same rich-text field, so the paragraph renderer only receives
        // rich text. For example, prizeRichText "" with prize "Gift card" gives detail "Gift card"
        // and isHtml false.
        DetailsSection(
            title = stringResource(R.string.challenge_prize),
            detail = challengeDetailsUiModel.prizeRichText?.takeIf { it.isNotEmpty() } ?: challengeDetailsUiModel.prize,
            needsBottomPadding = true,
            isHtml = challengeDetailsUiModel.prizeRichText.isNotNullOrEmpty()
        )
        DetailsSection(
            title = stringResource(R.string.challenge_details),
            detail = challengeDetailsUiModel.detailsRichText?.takeIf { it.isNotEmpty() } ?: challengeDetailsUiModel.details,
            needsBottomPadding = true,
            isHtml = challengeDetailsUiModel.detailsRichText.isNotNullOrEmpty()
        )
        // Rules gets no bottom spacer because each element that can follow it adds its own spacer
        // first.
        DetailsSection(
            title = stringResource(R.string.challenge_rules),
            detail = challengeDetailsUiModel.rulesRichText?.takeIf { it.isNotEmpty() } ?: challengeDetailsUiModel.rules,
            needsBottomPadding = false,
            isHtml = challengeDetailsUiModel.rulesRichText.isNotNullOrEmpty()
        )
        // The null-or-empty check smart-casts the image to a non-null String for the banner.
        if (!challengeDetailsUiModel.achievementImage.isNullOrEmpty()) {
            TwoVerticalSpacer()
            AchievementBanner(
                image = challengeDetailsUiModel.achievementImage,
            )
        }
        if (challengeDetailsUiModel.showJoinOrCreateTeamBanner) {
            OneAndHalfVerticalSpacer()
            Banner(
                title = stringResource(R.string.challenge_clp_team_banner_title),
                message = stringResource(R.string.challenge_clp_team_banner_message),
                buttonText = stringResource(R.string.challenge_clp_team_banner_button_text),
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf
                ),
                onButtonClick = onJoinOrCreateTeamClicked
            )
        }
        // This spacer is always added, so the FAQ or the disclaimer never sits directly against
        // the element above.
        OneVerticalSpacer()
        if (challengeDetailsUiModel.showFaq) {
            FaqSection(
                link = challengeDetailsUiModel.helpCenterLink,
                onLinkClicked = onHelpCenterLinkClicked
            )
            OneVerticalSpacer()
        }
        // The disclaimer decides for itself whether to show, based on its string resource.
        DisclaimerSection()
        TwoVerticalSpacer()
    }
}

/**
 * Shows one titled block with padding on both sides. isHtml chooses between the paragraph
 * component and plain base-style text.
 */
@Composable
private fun DetailsSection(
    title: String,
    detail: String?,
    needsBottomPadding: Boolean,
    modifier: Modifier = Modifier,
    isHtml: Boolean = false,
) {
    // The early return comes before any layout, so an empty section also skips its bottom spacer
    // and leaves no blank gap.
    if (detail.isNullOrEmpty()) return
    Column(
        modifier = modifier.padding(
            horizontal = GenesisTheme.spacing.oneAndHalf
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadingText(text = title)
        HalfVerticalSpacer()
        if (isHtml) {
            GenesisParagraphText(
                text = detail,
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            BodyText(
                text = detail,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
    // The spacer sits outside the Column, so it is not affected by the Column's horizontal
    // padding.
    if (needsBottomPadding) TwoVerticalSpacer()
}

/**
 * Shows the achievement image with a fixed body string, using a large shape and a 1 dp border in
 * the disabled-input background color.
 */
@Composable
private fun AchievementBanner(
    image: String,
    modifier: Modifier = Modifier
) {
    val text = stringResource(R.string.challenge_achievement_banner_body)
    AchievementsRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        achievementImage = image,
        achievementText = text,
        shape = GenesisTheme.shapes.large,
        border = BorderStroke(
            width = 1.dp,
            color = GenesisTheme.colors.input.backgroundDisabled
        )
    )
}

/**
 * Shows the FAQ heading and a description with an embedded link. The link string goes only into
 * the annotation; a tap anywhere on the text calls onLinkClicked, because the tap offset is
 * ignored.
 */
@Composable
private fun FaqSection(
    link: String,
    onLinkClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(
            horizontal = GenesisTheme.spacing.oneAndHalf
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val description = getDisclaimerDescriptionText(link)
        GenesisText(
            text = stringResource(id = R.string.challenge_faq_title),
            style = GenesisTextStyle.BASE_EMPHASIZED
        )
        HalfVerticalSpacer()
        ClickableText(
            text = description,
            style = GenesisTheme.typography.bodyOne,
            onClick = { onLinkClicked() }
        )
    }
}

@Composable
private fun DisclaimerSection(
    modifier: Modifier = Modifier
) {
    // The banner is hidden whenever this string resolves to empty, so showing it is decided by
    // resources, not by the UI model.
    val body = stringResource(R.string.challenge_disclaimer_body)
    if (body.isEmpty()) return
    GenesisStatusBanner(
        status = GenesisStatus.Neutral,
        title = stringResource(R.string.challenge_disclaimer_title),
        modifier = modifier.padding(
            horizontal = GenesisTheme.spacing.oneAndHalf
        )
    ) {
        Column {
            OneVerticalSpacer()
            GenesisText(
                text = body,
                style = GenesisTextStyle.SMALL
            )
        }
    }
}

@Composable
private fun HeadingText(text: String, modifier: Modifier = Modifier) {
    GenesisHeadingText(
        text = text,
        style = GenesisHeadingTextStyle.LARGE,
        modifier = modifier
    )
}

@Composable
private fun BodyText(text: String, modifier: Modifier = Modifier) {
    GenesisText(
        text = text,
        style = GenesisTextStyle.BASE,
        modifier = modifier
    )
}

/**
 * Inserts the help-center label into the FAQ format string, attaches a link annotation for it, and
 * overlays a bold, undecorated primary-color span on the label's characters.
 */
@Composable
private fun getDisclaimerDescriptionText(link: String): AnnotatedString {
    return buildAnnotatedString {
        val linkText = stringResource(R.string.challenge_help_center)
        val mainText = stringResource(
            R.string.challenge_faq_description,
            linkText
        )
        val style =
            SpanStyle(
                color = GenesisTheme.colors.onSurface.textPrimary,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.None
            )
        // The span range comes from the first place the label appears in the formatted text. For
        // example, "Visit Help Center now" with label "Help Center" gives start 6 and end 17.
        val spanStart = mainText.indexOf(linkText)
        val spanEnd = spanStart + linkText.length
        // The text is appended before addStyle because the builder starts empty, so offsets
        // measured in mainText match offsets in the builder.
        append(
            mainText.asLinkAnnotatedString(
                listOf(
                    LinkAnnotation(
                        linkText,
                        link,
                        style.color
                    )
                )
            )
        )
        // This style is added after the link annotation and covers the same range, so the label is
        // drawn bold with no underline in the primary text color.
        addStyle(
            style = style,
            start = spanStart,
            end = spanEnd
        )
    }
}
