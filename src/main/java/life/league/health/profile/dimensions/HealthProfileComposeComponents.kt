/*
 * Builds the health profile screen from a HealthProfile model. It shows a title and body text, a
 * metrics section, focus-area cards, a disclaimer row, an update banner, a horizontally scrolling
 * row of health topics and a rating widget. DisplayHealthProfile is the entry point: its boolean
 * flags decide which sections appear and in what position, and it hands each section to one of the
 * smaller composables here. Those composables hold no shared state and report taps only through
 * the lambdas they receive; the one exception is the rating that RatingsView remembers. Drawables
 * are read from Assessments.configuration during composition, and the remaining composables cover
 * the empty state, user header, app bar and error dialog.
 */
package life.league.health.profile.dimensions

import actiontext.actionTextColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import background.bannerBackgroundColor
import theme.bodyTextColor
import focusarea.focusAreaRow
import themecolors.headingTextColor
import java.util.Locale
import topic.topicItem

import life.league.core.model.user.User
import life.league.core.util.DateUtils
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.card.FocusAreaCard
import life.league.genesis.commons.compose.component.input.radio.GenesisRatingWidget
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.commons.extension.italicize
import life.league.genesis.commons.widget.dialog.Dialog
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.components.HealthProfileEmptyState
import life.league.health.components.UserProfileHeader
import life.league.health.components.WellnessStationBannerView
import life.league.health.extensions.ImmutableList
import life.league.health.init.Assessments
import life.league.health.model.profile.DimensionsOfHealth
import life.league.health.model.profile.EmptyState
import life.league.health.model.profile.Feedback
import life.league.health.model.profile.FocusArea
import life.league.health.model.profile.HealthProfile
import life.league.health.model.profile.Modal
import life.league.health.model.profile.Topic

/**
 * Lays out the whole profile in a single Column, in a fixed order. The metrics section can appear
 * in one of two places. When showInsightsSection is true it sits above the focus areas, with an
 * X_LARGE heading and the wellness-station and learn-more callbacks wired. Otherwise it sits below
 * the update banner, with a LARGE heading, and those callbacks are left null, so neither the
 * banner nor the learn-more row can appear there. isCompact picks half-size gaps instead of full
 * ones and is passed on to the child sections as showDivider.
 */
@Composable
fun DisplayHealthProfile(
    healthProfile: HealthProfile,
    showFocusAreas: Boolean,
    showYourInsights: Boolean,
    horizontalPadding: Dp,
    showInsightsSection: Boolean,
    isCompact: Boolean,
    onWellnessStationActionClick: (Boolean) -> Unit,
    onFocusAreaClick: (Boolean, FocusArea) -> Unit,
    locale: Locale,
    onUpdateHealthProfileClick: (HealthProfile) -> Unit,
    showRatings: Boolean,
    onDimensionsOfHealthClick: (HealthProfile, Topic) -> Unit,
    onRatingSelected: (Int, Feedback) -> Unit,
    onModalBannerClick: (Modal, Boolean) -> Unit,
    yourInsights: @Composable (Modifier, Int) -> Unit,
    focusAreas: ImmutableList<FocusArea>,
    wellnessstationInsights: @Composable (Modifier) -> Unit,
    showMoreOptions: Boolean,
    onMoreOptionsClick: (Boolean) -> Unit,
    showTitle: Boolean,
    showContent: Boolean,
    onLearnMoreClick: (() -> Unit)? = null,
    learnMoreText: AnnotatedString? = null,
) {
    val profile = healthProfile
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showTitle) {
            OneVerticalSpacer()
            // The heading() semantics property marks the title as a heading for accessibility
            // navigation; title and content are toggled independently, so either can show without
            // the other.
            GenesisHeadingText(
                text = profile.title,
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.one)
                    .semantics(properties = { heading() })
            )
        }
        if (showContent) {
            GenesisText(
                text = profile.content,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.one),
                style = GenesisTextStyle.BASE,
                textStyle = TextStyle(color = GenesisTheme.bodyTextColor())
            )
        }
        // Your Insights
        if (showInsightsSection) {
            // In this upper position the heading row and banners take oneAndHalf horizontal
            // padding, while the metrics slot gets half horizontal padding and no vertical
            // padding. Passing spacing = true means the more-options tap reports true and the
            // wellness banner's action also reports true.
            ShowYourInsights(
                yourInsights = yourInsights,
                showWellnessStation = showYourInsights,
                wellnessstationInsights = wellnessstationInsights,
                showMoreOptions = showMoreOptions,
                spacing = true,
                horizontalPadding = GenesisTheme.spacing.half,
                verticalPadding = 0.dp,
                headingSize = GenesisHeadingTextStyle.X_LARGE,
                onMoreOptionsClick = onMoreOptionsClick,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                onWellnessStationActionClick = onWellnessStationActionClick,
                onLearnMoreClick = onLearnMoreClick,
                learnMoreText = learnMoreText
            )
        }
        // Focus Area
        if (showFocusAreas) {
            // healthNeedSummary may be null; both title and subtitle then arrive as null, and
            // FocusAreaCards draws only its spacers and the cards.
            val summary = profile.healthNeedSummary
            FocusAreaCards(
                summary?.title,
                summary?.content,
                focusAreas,
                showDivider = isCompact,
                horizontalPadding = horizontalPadding,
                onFocusAreaClick = onFocusAreaClick
            )
        }
        // Compact layouts use a half gap before the disclaimer, wider ones a full gap.
        if (isCompact) {
            HalfVerticalSpacer()
        } else {
            OneVerticalSpacer()
        }
        // Health Profile disclaimer
        if (profile.disclaimerModal != null) {
            // The disclaimer tap passes false as the second argument, whereas the empty-state and
            // dimensions rows pass true for their modal taps, so the flag differs by where the tap
            // came from.
            InfoRow(
                modal = profile.disclaimerModal,
                modifier = Modifier
                    .padding(horizontal = horizontalPadding),
                onClick = { modal -> onModalBannerClick(modal, false) }
            )
        }
        OneVerticalSpacer()
        // The update banner is always shown. Its subtitle formats LastUpdatedDate with the given
        // locale through DateUtils.formatDatePolicyFullMonth and inserts the result into
        // hp_last_updated. A tap on the banner or on its call-to-action passes the whole profile
        // to onUpdateHealthProfileClick.
        InformationBanner(
            title = stringResource(id = R.string.hp_recent_changes_health_profile),
            subtitle = stringResource(
                id = R.string.hp_last_updated,
                DateUtils.formatDatePolicyFullMonth(
                    locale,
                    profile.LastUpdatedDate
                )
            ),
            cta = stringResource(
                id = R.string.hp_update_your_health_profile
            ),
            painter = painterResource(
                id = Assessments.configuration.assessmentSettings.assessmentDrawables.editProfile
            ),
            modifier = Modifier
                .padding(vertical = GenesisTheme.spacing.one),
            onClick = {
                onUpdateHealthProfileClick(profile)
            }
        )

        // This is the lower placement of the metrics section, used only when the upper one was
        // skipped, so the section is never drawn twice. Here both paddings are spacing.one.
        if (showInsightsSection.not()) {
            OneVerticalSpacer()
            // Your Insights
            ShowYourInsights(
                yourInsights = yourInsights,
                showWellnessStation = showYourInsights,
                wellnessstationInsights = wellnessstationInsights,
                showMoreOptions = showMoreOptions,
                spacing = true,
                horizontalPadding = GenesisTheme.spacing.one,
                verticalPadding = GenesisTheme.spacing.one,
                headingSize = GenesisHeadingTextStyle.LARGE,
                onMoreOptionsClick = onMoreOptionsClick,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.one),
            )
            OneVerticalSpacer()
        }
        // Dimensions of Health
        if (profile.dimensionsOfHealth?.topics?.isNotEmpty() == true) {
            DimensionsOfHealthView(
                healthProfile = profile,
                dimensionsOfHealth = profile.dimensionsOfHealth,
                onDimensionsOfHealthClick = onDimensionsOfHealthClick,
                horizontalPadding = horizontalPadding,
                showDivider = isCompact,
                onModalBannerClick = onModalBannerClick
            )
        }
        // Only compact layouts add this half gap before the ratings.
        if (isCompact) {
            HalfVerticalSpacer()
        }
        // Ratings
        if (showRatings) {
            // RatingsView draws nothing when the profile has no feedback, so showRatings = true
            // with a null feedback leaves this area empty.
            RatingsView(
                healthProfile = profile,
                onRatingSelected = onRatingSelected
            )
        }
    }
}

/**
 * Emits its parts without its own container, so they stack in the caller's Column in this order:
 * heading row, optional wellness banner, optional learn-more row, wellness insights slot, then the
 * metrics slot. The spacing flag affects no layout. It is forwarded as the value given to
 * onMoreOptionsClick and as showInsights for the banner action.
 */
@Composable
fun ShowYourInsights(
    yourInsights: @Composable (Modifier, Int) -> Unit,
    showWellnessStation: Boolean,
    wellnessstationInsights: @Composable (Modifier) -> Unit,
    showMoreOptions: Boolean,
    spacing: Boolean,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    headingSize: GenesisHeadingTextStyle,
    onMoreOptionsClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onWellnessStationActionClick: ((Boolean) -> Unit)? = null,
    onLearnMoreClick: (() -> Unit)? = null,
    learnMoreText: AnnotatedString? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        GenesisHeadingText(
            text = stringResource(id = R.string.hp_my_metrics),
            style = headingSize
        )
        // The overflow button appears only when showMoreOptions is true, and its tap reports the
        // spacing argument.
        if (showMoreOptions) {
            IconButton(
                onClick = {
                    onMoreOptionsClick(spacing)
                },
            ) {
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = "More options"
                )
            }
        }
    }
    // Whether the banner block and the trailing half gap appear depends on a callback being
    // supplied, not on a flag. Inside that block, the banner itself still draws only when
    // showWellnessStation is true, because that value is passed on as showDivider.
    if (onWellnessStationActionClick != null) {
        HalfVerticalSpacer()
        DisplayWellnessStationBannerView(
            onWellnessStationActionClick = onWellnessStationActionClick,
            showDivider = showWellnessStation,
            showInsights = spacing,
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )
    }
    // Both the click handler and the text must be non-null; if either is missing, the learn-more
    // row and its spacer are left out.
    if (onLearnMoreClick != null && learnMoreText != null) {
        OneVerticalSpacer()
        ActionRow(
            onClick = onLearnMoreClick,
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            stroke = GenesisTheme.border.stroke.thin(GenesisTheme.colors.onSurface.borderSubdued),
            shape = GenesisTheme.shapes.large,
            textContent = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    GenesisIcon(R.drawable.ic_wireframe_information_circle_2, null)
                    GenesisText(
                        text = learnMoreText,
                        modifier = Modifier
                            .padding(horizontal = GenesisTheme.spacing.one),
                        style = GenesisTextStyle.SMALL_EMPHASIZED
                    )
                }
            }
        )
    }
    // The wellness insights slot receives a bare Modifier, so any padding is up to the supplied
    // composable.
    if (showWellnessStation) {
        wellnessstationInsights(Modifier)
    }
    // The metrics slot gets the padding chosen by the caller plus the fixed Int 6; what that
    // number controls is decided by the lambda passed in as yourInsights.
    yourInsights(
        Modifier
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        6
    )
    // This closing half gap is paired with the one before the banner, so both appear or neither
    // does.
    if (onWellnessStationActionClick != null) {
        HalfVerticalSpacer()
    }
}

/**
 * Shown when the profile has not been built yet. It renders the empty-state card, then optional
 * disclaimer and content-provider rows, and both rows report true as the modal flag. showDivider
 * is passed to HealthProfileEmptyState as isBonusPointsEnabled. The build and learn-more taps
 * forward the URLs stored on emptyState rather than anything chosen here.
 */
@Composable
fun DisplayEmptyStateHealthProfile(
    emptyState: EmptyState,
    healthProfile: HealthProfile,
    showDivider: Boolean,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    onBuildProfileClick: (String) -> Unit,
    onOpenDeeplink: (String) -> Unit,
    onModalBannerClick: (Modal, Boolean) -> Unit
) {
    val modifier = Modifier
        .padding(horizontal = verticalPadding, vertical = horizontalPadding)
    HealthProfileEmptyState(
        modifier = modifier,
        emptyState = emptyState,
        isBonusPointsEnabled = showDivider,
        onBuildHealthProfileClick = {
            onBuildProfileClick(emptyState.actionUrl)
        },
        onLinkClick = {
            onOpenDeeplink(emptyState.learnMoreUrl)
        }
    )
    // The disclaimer row is drawn only when the profile carries a disclaimerModal; the spacer
    // after it is emitted either way.
    healthProfile.disclaimerModal?.let { disclaimer ->
        InfoRow(
            modal = disclaimer,
            modifier = Modifier
                .padding(horizontal = verticalPadding),
            onClick = { onModalBannerClick(disclaimer, true) }
        )
    }
    OneVerticalSpacer()
    // The content-provider row reuses InfoRow, because contentProvider is a Modal like the
    // disclaimer.
    healthProfile.contentProvider?.let { contentProvider ->
        InfoRow(
            modal = contentProvider,
            modifier = Modifier
                .padding(horizontal = verticalPadding),
            onClick = { onModalBannerClick(contentProvider, true) }
        )
    }
}

/**
 * Renders the profile header with the user's preferred first name and avatar id. showDivider is
 * forwarded as showSettings, so it decides whether the settings action is offered. The placeholder
 * drawable comes from the assessment configuration.
 */
@Composable
fun DisplayUser(
    user: User,
    showDivider: Boolean,
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val assessmentDrawables = Assessments.configuration.assessmentSettings.assessmentDrawables
    UserProfileHeader(
        modifier = modifier.fillMaxWidth(),
        name = user.preferredFirstName(),
        imageUrl = user.avatarImageId,
        showSettings = showDivider,
        placeholderRes = assessmentDrawables.avatarPlaceholder,
        onSettingsClick = onSettingsClick
    )
}

/**
 * Renders the "dimensions of health" block: title, subtitle, an optional content-provider row,
 * then one tappable tile per topic in a horizontally scrolling row. A tile tap reports both the
 * profile and the chosen topic. The caller guarantees the topic list is non-empty before calling.
 */
@Composable
fun DimensionsOfHealthView(
    healthProfile: HealthProfile,
    dimensionsOfHealth: DimensionsOfHealth,
    onDimensionsOfHealthClick: (HealthProfile, Topic) -> Unit,
    horizontalPadding: Dp,
    showDivider: Boolean,
    onModalBannerClick: (Modal, Boolean) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GenesisHeadingText(
            text = dimensionsOfHealth.title,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .semantics(properties = { heading() })
        )

        GenesisText(
            text = dimensionsOfHealth.subtitle,
            modifier = Modifier
                .padding(horizontal = horizontalPadding),
            style = GenesisTextStyle.BASE,
            textStyle = TextStyle(color = GenesisTheme.bodyTextColor())
        )
        OneVerticalSpacer()

        // Tapping the content-provider modal reports true as the second argument, matching the
        // empty-state screen.
        healthProfile.contentProvider?.let {
            InfoRow(
                modal = it,
                modifier = Modifier
                    .padding(horizontal = horizontalPadding),
                onClick = { widget -> onModalBannerClick(widget, true) }
            )
        }
        OneVerticalSpacer()

        // horizontalScroll comes before padding in the chain, so the padding sits inside the
        // scrolling content and scrolls with the tiles instead of staying fixed at the edges.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = GenesisTheme.spacing.one),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // One tile per topic, in list order. Role.Image tells accessibility services that each
            // clickable tile is presented as an image.
            dimensionsOfHealth.topics.forEach { topic ->
                Column(
                    modifier = Modifier
                        .topicItem()
                        .clickable(
                            enabled = true,
                            role = Role.Image,
                            onClick = { onDimensionsOfHealthClick(healthProfile, topic) },
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The topic image is loaded from its remote id at a fixed 160dp square and has
                    // no content description; the name below it carries the label.
                    RemoteImageContent(
                        topic.imageId,
                        null,
                        Modifier
                            .size(160.dp)
                    )
                    OneVerticalSpacer()
                    // Every tile's name shares the same test tag, so UI tests match all topic
                    // names through that one tag.
                    GenesisText(
                        text = topic.name,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .testTag("assessment_topic_screen_topic"),
                        style = GenesisTextStyle.SMALL_EMPHASIZED,
                        textStyle = TextStyle(color = GenesisTheme.headingTextColor())
                    )
                }
            }
        }
    }

    // showDivider receives isCompact from DisplayHealthProfile, so only non-compact layouts get
    // this trailing gap.
    if (!showDivider) {
        OneVerticalSpacer()
    }
}

/**
 * Renders an optional heading and subtitle above a horizontally scrolling row of focus-area cards.
 * The spacing depends on showDivider. When it is true there is a half gap after the heading and no
 * gap after the subtitle; when it is false there is a full gap after each. For example, with three
 * areas all three cards get "learn more" action text, but only the card at index 0 gets the
 * top-focus-area overline.
 */
@Composable
fun FocusAreaCards(
    title: String?,
    subtitle: String?,
    focusAreas: ImmutableList<FocusArea>,
    showDivider: Boolean,
    horizontalPadding: Dp,
    onFocusAreaClick: (Boolean, FocusArea) -> Unit,
) {
    // Focus Area
    title?.let {
        GenesisHeadingText(
            text = it,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.padding(horizontal = horizontalPadding),
            textStyle = TextStyle(color = GenesisTheme.headingTextColor())
        )
    }
    if (showDivider) {
        HalfVerticalSpacer()
    } else {
        OneVerticalSpacer()
    }
    subtitle?.let {
        GenesisText(
            text = it,
            modifier = Modifier.padding(horizontal = horizontalPadding),
            style = GenesisTextStyle.BASE,
            textStyle = TextStyle(color = GenesisTheme.bodyTextColor())
        )
    }
    if (!showDivider) OneVerticalSpacer()
    Row(
        modifier = Modifier
            .focusAreaRow()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each card tap calls onFocusAreaClick with true and the area that was tapped.
        focusAreas.items.forEachIndexed { index, area ->
            // Only the first card is labelled as the top focus area
            val topFocusArea = if (index == 0) {
                stringResource(id = R.string.hp_top_focus_area)
            } else {
                null
            }
            FocusAreaCard(
                modifier = Modifier
                    .padding(GenesisTheme.spacing.half),
                overlineText = topFocusArea,
                titleText = area.title,
                actionText = stringResource(id = R.string.hp_learn_more),
                GenesisTheme.spacing.quarter,
                onClick = { onFocusAreaClick(true, area) }
            )
        }
    }
}

/**
 * Draws the wellness-station entry banner only when showDivider is true; otherwise it emits
 * nothing. The image is optional: if healthStations is null in the drawable configuration, the
 * banner gets a null image. The title applies italicize to the pc_health string within the entry
 * title before converting it to a String. The action reports showInsights, which ShowYourInsights
 * fills with its spacing argument.
 */
@Composable
fun DisplayWellnessStationBannerView(
    onWellnessStationActionClick: (Boolean) -> Unit,
    showDivider: Boolean,
    showInsights: Boolean,
    modifier: Modifier = Modifier,
) {
    val assessmentDrawables = Assessments.configuration.assessmentSettings.assessmentDrawables
    if (showDivider) {
        WellnessStationBannerView(
            modifier = modifier,
            image = assessmentDrawables.healthStations?.let { painterResource(id = it) },
            title = stringResource(id = R.string.hp_wellness_station_hp_entry_title)
                .italicize(
                    stringResource(id = R.string.hp_wellness_station_pc_health)
                ).toString(),
            description = stringResource(id = R.string.hp_wellness_station_hp_entry_desc),
            actionText = stringResource(id = R.string.hp_wellness_station_hp_entry_cta),
            onActionClick = { onWellnessStationActionClick(showInsights) }
        )
    }
}

/**
 * Draws nothing unless showBack is true. When it is drawn, the back arrow calls onBackNavigation
 * and the overflow icon reports hasHealthProfile, which defaults to false.
 */
@Composable
fun TopAppBar(
    showBack: Boolean,
    onBackNavigation: () -> Unit,
    onMoreOptionsClick: (Boolean) -> Unit,
    hasHealthProfile: Boolean = false
) {
    if (showBack) {
        GenesisTopAppBar(
            title = {
                GenesisText(
                    text = stringResource(id = R.string.hp_app_bar),
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                    modifier = Modifier,
                )
            },
            navigationOnClick = {
                onBackNavigation()
            },
            actions = {
                IconButton(
                    onClick = {
                        onMoreOptionsClick.invoke(hasHealthProfile)
                    },
                ) {
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = "More options"
                    )
                }
            }
        )
    }
}

/**
 * Keeps the selected rating in state that survives recomposition, starting at 0. It uses plain
 * remember, so the value is not kept across configuration changes.
 */
@Composable
fun RatingsView(
    healthProfile: HealthProfile,
    onRatingSelected: (Int, Feedback) -> Unit
) {
    var rating by remember { mutableStateOf(0) }
    // The widget is drawn only when the profile has feedback, and that same feedback object is
    // sent with each chosen rating.
    if (healthProfile.feedback != null) {
        // On a tap, local state is updated first so the widget shows the selection, and then the
        // value and feedback are reported.
        GenesisRatingWidget(
            rating = rating,
            onClick = {
                rating = it
                onRatingSelected(it, healthProfile.feedback)
            },
            title = stringResource(R.string.hp_rating_description),
            lowerRatingLabel = stringResource(R.string.hp_rating_unhelpful),
            higherRatingLabel = stringResource(R.string.hp_helpful)
        )
    }
}

/**
 * A bordered, rounded action row showing the modal's remote icon and button text. A tap anywhere
 * on it passes back the same Modal it was given, so one handler can serve several rows.
 */
@Composable
fun InfoRow(
    modal: Modal,
    modifier: Modifier = Modifier,
    onClick: (Modal) -> Unit,
) {
    ActionRow(
        modifier = modifier,
        stroke = GenesisTheme.border.stroke.thin(GenesisTheme.colors.onSurface.borderSubdued),
        shape = GenesisTheme.shapes.large,
        onClick = {
            onClick(modal)
        },
        textContent = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                RemoteImageContent(
                    modal.button.iconId,
                    null,
                )
                GenesisText(
                    text = modal.button.text,
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one),
                    style = GenesisTextStyle.SMALL_EMPHASIZED
                )
            }
        }
    )
}

/**
 * A full-width banner with an image, a title and an optional subtitle and call-to-action with a
 * chevron. Both the whole row and the call-to-action call the same optional onClick; with a null
 * onClick the row is still clickable but does nothing. The fixed spacers are emitted even when
 * subtitle or cta is null.
 */
@Composable
private fun InformationBanner(
    title: String,
    subtitle: String?,
    cta: String?,
    painter: Painter,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier
            .background(color = GenesisTheme.bannerBackgroundColor())
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                role = Role.Image,
                onClick = { onClick?.invoke() },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image has a fixed 100dp size and no content description, since the title next to it
        // carries the meaning.
        Image(
            painter = painter,
            modifier = Modifier
                .padding(start = GenesisTheme.spacing.oneAndHalf)
                .size(100.dp),
            contentDescription = null,
        )
        OneHorizontalSpacer()
        Column(
            Modifier
                .fillMaxWidth()
                .padding(end = GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            OneAndHalfVerticalSpacer()
            GenesisHeadingText(
                text = title,
                style = GenesisHeadingTextStyle.MEDIUM,
                textStyle = TextStyle(color = GenesisTheme.headingTextColor()),
            )
            QuarterVerticalSpacer()
            subtitle?.let {
                GenesisText(
                    text = it,
                    style = GenesisTextStyle.SMALL,
                    textStyle = TextStyle(color = GenesisTheme.bodyTextColor())
                )
            }
            ThreeQuartersVerticalSpacer()
            cta?.let {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    GenesisTextAction(
                        text = it,
                        size = GenesisTextActionSize.LARGE,
                        properties = GenesisTextActionProperties(
                            styleOverride = TextStyle(color = GenesisTheme.actionTextColor())
                        ),
                        onClick = { onClick?.invoke() }
                    )
                    GenesisIcon(
                        life.league.genesis.commons.R.drawable.ic_right_chevron_gray,
                        null,
                        modifier = Modifier
                            .padding(start = GenesisTheme.spacing.half),
                        tint = GenesisTheme.actionTextColor()
                    )
                }
            }
            OneAndHalfVerticalSpacer()
        }
    }
}

/**
 * Emits no Compose UI of its own. Because the effect is keyed on Unit, it runs once when this
 * enters composition. Later changes to onConfirmClick or to the resolved strings do not rebuild
 * the dialog; the first captured callback is the one that gets called.
 */
@Composable
fun ShowErrorDialog(
    onConfirmClick: () -> Unit
) {
    // The context and strings are resolved here in the composable body, because stringResource and
    // LocalContext.current are composable reads and cannot be called inside the effect block.
    val context = LocalContext.current
    val title = stringResource(R.string.hp_error_title)
    val message = stringResource(R.string.hp_error)
    val confirm = stringResource(id = R.string.genesis_try_again)
    // This uses the View-based Dialog builder with the composition's context, shown once while
    // this stays composed. The confirm button only forwards to onConfirmClick.
    DisposableEffect(Unit) {
        val dialog = Dialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setConfirmButton(
                confirm,
                onConfirmClickListener = { _ ->
                    onConfirmClick()
                }
            )
        dialog.show()
        // Dismissing on dispose closes the dialog when ShowErrorDialog leaves composition, so
        // removing the caller's error state removes the dialog as well.
        onDispose { dialog.dismiss() }
    }
}
