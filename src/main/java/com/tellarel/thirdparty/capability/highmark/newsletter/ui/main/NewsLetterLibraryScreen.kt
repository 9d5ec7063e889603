/*
 * Renders the newsletter library page: a top bar, a hero card for the latest issue, and cards for
 * the older issues grouped by year, all driven by NewsLetterViewModel.uiState.
 * NewsLetterLibraryScreen wraps NewsLetterDesign in a Scaffold. NewsLetterDesign branches on the
 * state: a spinner while loading, an error dialog on failure, and on success TopSectionCardDetails
 * and SeasonCardDetails. Each of those two collects uiState on its own and draws only in the
 * success state. Within the first year entry, the first season feeds the hero card. Every issue
 * card and the "read latest" link report the tap through sendNewsLetterClickEvent, then pass the
 * issue's newsLetterUrl to onPdfButtonClick when it is non-null.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.ui.main

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tellarel.thirdparty.capability.highmark.newsletter.NewsLetterLibrary
import com.tellarel.thirdparty.capability.highmark.newsletter.R
import com.tellarel.thirdparty.capability.highmark.newsletter.config.NewsLetterDrawables
import com.tellarel.thirdparty.capability.highmark.newsletter.model.NewsLetterSeasonListModel
import com.tellarel.thirdparty.capability.highmark.newsletter.state.NewsLetterUIState
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterMMDDYYYY
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterYYYYMMDD
import com.tellarel.thirdparty.shared.utils.APIErrorDialog
import java.time.LocalDate
import java.util.Locale
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Entry composable for the page. The back arrow and the error dialog both lead to
 * onBackButtonClick. The Scaffold's inner padding is not applied to the content, and the
 * suppressed lint warning covers that. The content sets its own top spacing through the card
 * padding in NewsLetterDesign.
 */
@SuppressLint("SuspiciousIndentation", "UnusedMaterial3ScaffoldPaddingParameter")
@Composable
internal fun NewsLetterLibraryScreen(
    newsLetterViewModel: NewsLetterViewModel,
    onBackButtonClick: () -> Unit,
    onPdfButtonClick: (String) -> Unit,
) {
    Scaffold(
        topBar = {
            GenesisTopAppBar(
                title = stringResource(id = R.string.newsletter_library_health_matters),
                modifier = Modifier.shadow(4.dp),
                leftActionType = GenesisTopAppBarLeftActionType.Default,
                onLeftActionClick = { onBackButtonClick() },
            )
        }
    ) {
        // The callbacks are passed on in a different order than this function declares them, so
        // keep the positional arguments in step with NewsLetterDesign's signature.
        NewsLetterDesign(newsLetterViewModel, onPdfButtonClick, onBackButtonClick)
    }
}

/**
 * Body of the page. It picks what to show from the current NewsLetterUIState. Loading, error and
 * success are checked one by one, and any other state leaves only the empty top card.
 */
@Composable
fun NewsLetterDesign(
    newsLetterViewModel: NewsLetterViewModel,
    onPdfButtonClick: (String) -> Unit,
    onBackButtonClick: () -> Unit,
) {
    // Collects the StateFlow only while the lifecycle is at least STARTED, and recomposes this
    // function on each new state.
    val newsLettersUiState by newsLetterViewModel.uiState.collectAsStateWithLifecycle()
    val drawables = NewsLetterLibrary.drawables

    // The whole page scrolls as one plain Column rather than a lazy list, so every season card is
    // composed at once however many issues the state holds.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(GenesisTheme.spacing.none)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The card is composed in every state, but it gets content only on success. During loading
        // or error it is an empty shell above the spinner or dialog. Its onClick is empty, so taps
        // on the hero area do nothing apart from the "read latest" link inside it.
        GenesisCard(
            modifier = Modifier
                .background(GenesisTheme.colors.surface.backgroundPrimary)
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf / 2,
                    top = GenesisTheme.spacing.five,
                    end = GenesisTheme.spacing.twoAndHalf / 2,
                    bottom = GenesisTheme.spacing.twoAndHalf / 2,
                )
                .semantics {}
                .testTag("newsletters-top-card"),
            onClick = {},
            contentPadding = PaddingValues(GenesisTheme.spacing.none),
        ) {
            if (newsLettersUiState is NewsLetterUIState.NewsLettersSuccess) {
                TopSectionCardDetails(onPdfButtonClick, newsLetterViewModel)
            }
        }

        // Centred horizontally in the column, directly below the empty top card.
        if (newsLettersUiState is NewsLetterUIState.NewsLettersLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }

        // Dismissing or confirming the dialog runs the same back callback as the top bar, which
        // leaves the page.
        if (newsLettersUiState is NewsLetterUIState.NewsLettersError) {
            APIErrorDialog({ onBackButtonClick() })
        }

        // The per-year lists go below the hero card. SeasonCardDetails repeats the success check
        // itself.
        if (newsLettersUiState is NewsLetterUIState.NewsLettersSuccess) {
            SeasonCardDetails(drawables, onPdfButtonClick, newsLetterViewModel)
        }
    }
}

/**
 * Draws one tappable issue card: the season tag, a fixed "Health Matters" title and the upload
 * date on the left, and an arrow on the right. A null model still draws a card. It has no tag,
 * shows "Uploaded " with an empty date, and a tap only sends the click event.
 */
@Composable
fun SeasonCardDesign(
    newsLetterViewModel: NewsLetterViewModel,
    drawables: NewsLetterDrawables,
    model: NewsLetterSeasonListModel?,
    onPdfButtonClick: (String) -> Unit,
    year: String?,
) {
    // On click, the event label goes out first. The PDF callback runs only when the model and its
    // newsLetterUrl are both non-null.
    GenesisCard(
        modifier = Modifier
            .wrapContentHeight()
            .background(GenesisTheme.colors.surface.backgroundPrimary)
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.threeQuarters / 2,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.threeQuarters / 2,
            )
            .semantics {}
            .testTag("newsletters-season-card"),
        onClick = {
            newsLetterViewModel.sendNewsLetterClickEvent("Health matter Newsletter")
            model?.newsLetterUrl?.let { data ->
                onPdfButtonClick(data)
            }
        },
        elevation = 4.dp,
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(GenesisTheme.colors.surface.backgroundPrimary)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier.background(GenesisTheme.colors.surface.backgroundPrimary)
                ) {
                    // The tag pill appears only when the season has a name. The year is passed as
                    // is, so a null year just leaves the pill with the name alone.
                    model?.name?.let { SeasonIndicatorSection(it, year) }
                    GenesisHeadingText(text = stringResource(
                        id = R.string.newsletter_library_health_matters,
                    ),
                        style = GenesisHeadingTextStyle.MEDIUM_SUBTLE,
                        modifier = Modifier
                            .padding(
                                start = GenesisTheme.spacing.none,
                                top = GenesisTheme.spacing.threeQuarters,
                                end = GenesisTheme.spacing.one,
                            )
                            .semantics {}
                            .testTag("newsletters-season-header"),
                        textStyle = TextStyle(
                            color = GenesisTheme.colors.onSurface.textPrimary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight(600),
                            textAlign = TextAlign.Start,
                            lineHeight = 24.sp,
                        ),
                    )
                    // uploadDate must match dateTimeFormatterYYYYMMDD. It is re-printed with
                    // dateTimeFormatterMMDDYYYY. A value that is missing or does not match is
                    // shown as it is.
                    GenesisText(
                        text = "Uploaded ${
                            runCatching {
                                LocalDate.parse(model?.uploadDate, dateTimeFormatterYYYYMMDD)
                                    .format(dateTimeFormatterMMDDYYYY)
                            }.getOrDefault(model?.uploadDate.orEmpty())
                        }",
                        style = GenesisTextStyle.SMALL,
                        modifier = Modifier
                            .padding(
                                start = 0.dp,
                                top = GenesisTheme.spacing.threeQuarters / 2,
                                end = GenesisTheme.spacing.one,
                            )
                            .semantics {}
                            .testTag("newsletters-uploaded-date"),
                        textStyle = TextStyle(
                            color = GenesisTheme.colors.onSurface.textSubdued,
                            fontWeight = FontWeight(400),
                            letterSpacing = 0.6.sp,
                            lineHeight = 20.sp,
                        ),
                    )
                }

                // Row measures its children in order, so this fillMaxWidth column takes whatever
                // width the text column leaves. Aligning the icon to End then pins it to the
                // card's right edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically)
                ) {
                    // The content description is null because the whole card carries the click.
                    // The tint is fixed to black, not taken from the theme.
                    GenesisIcon(
                        icon = drawables.rightArrow,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(
                                start = GenesisTheme.spacing.none,
                                end = GenesisTheme.spacing.none,
                            )
                            .semantics {}
                            .testTag("newsletters-right_arrow"),
                        tint = Color.Black,
                    )
                }
            }
        }
    }
}

/**
 * Lists the issues year by year under the hero card. Take a success list whose first year entry
 * has one season: it shows no header and no cards, because that single issue is the one the hero
 * card shows. If that first entry has three seasons, it shows a year header and cards for whatever
 * filterFirstElementForTopCard returns. Every later entry shows its header, when the year is
 * non-null, and one card per season.
 */
@Composable
fun SeasonCardDetails(
    drawables: NewsLetterDrawables,
    onPdfButtonClick: (String) -> Unit,
    newsLetterViewModel: NewsLetterViewModel,
) {
    // Collects uiState separately from NewsLetterDesign, so this function recomposes on its own
    // state changes and draws nothing outside the success state.
    val newsLettersUiState by newsLetterViewModel.uiState.collectAsStateWithLifecycle()

    when (newsLettersUiState) {
        is NewsLetterUIState.NewsLettersSuccess -> {
            // The explicit cast is needed because Kotlin cannot smart-cast a delegated property,
            // even right after the is check in the when.
            val newsLetterData =
                (newsLettersUiState as NewsLetterUIState.NewsLettersSuccess).newsLettersList

            // A null newsLettersList draws nothing. Each year entry gets its own column, with a
            // small bottom gap between years.
            newsLetterData?.forEachIndexed { index, model ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(GenesisTheme.colors.surface.backgroundPrimary)
                        .padding(
                            bottom = GenesisTheme.spacing.half,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The first year's header depends on the unfiltered season count. Zero or one
                    // season (a null list counts as zero) hides it, and two or more shows it.
                    // Later years show it whenever year is non-null.
                    if (index == 0) {
                        if ((model.season?.size ?: 0) <= 1) {
                            // Don't add year header
                        }
                        else {
                            model.year?.let { SeasonHeaderPart(item = it) }
                        }
                    } else {
                        model.year?.let { SeasonHeaderPart(item = it) }
                    }

                    // Only the first year entry goes through the view model filter, because that
                    // entry shares its first season with the hero card. The other entries keep
                    // their full list.
                    val seasons = if (index == 0)
                        newsLetterViewModel.filterFirstElementForTopCard(model.season) else model.season

                    // This gate also uses the original model.season size, not the filtered list.
                    // So the first year draws cards only when it had more than one season before
                    // filtering.
                    if (index != 0 || (model.season?.size ?: 0) > 1) {
                        seasons?.forEach { seasonData ->
                            SeasonCardDesign(
                                newsLetterViewModel,
                                drawables,
                                seasonData,
                                onPdfButtonClick,
                                model.year
                            )
                        }
                    }
                }
            }
        }

        else -> {}
    }
}

/**
 * Year heading above a group of cards. It reads "<item> Issues", so an item of "Y" gives "Y
 * Issues".
 */
@Composable
fun SeasonHeaderPart(
    item: String,
) {
    GenesisHeadingText(
        text = "$item Issues",
        style = GenesisHeadingTextStyle.MEDIUM_SUBTLE,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.half,
                end = GenesisTheme.spacing.oneAndHalf,
            )
            .semantics {}
            .testTag("newsletters-season-issues"),
        textStyle = TextStyle(
            color = GenesisTheme.colors.onSurface.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight(600),
            letterSpacing = 0.25.sp,
            textAlign = TextAlign.Start,
            lineHeight = 26.sp,
        ),
    )
}

/**
 * Small rounded tag above an issue title, showing the season name and year in capitals.
 */
@Composable
fun SeasonIndicatorSection(
    item: String,
    year: String?,
) {
    val color = NewsLetterLibrary.colors

    // clip comes before background so the fill takes the 6 dp rounded shape. In the opposite order
    // the background would draw as a plain rectangle.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(
                start = GenesisTheme.spacing.none, top = GenesisTheme.spacing.none, end = GenesisTheme.spacing.one,
            )
            .clip(RoundedCornerShape(6.dp))
            .background(color.bgColor)
    ) {
        // Builds the label from the name and year. trim drops the trailing space a null year
        // leaves, so "Spring" with a null year gives "SPRING". uppercase follows the device
        // locale, so letters such as i can map differently by language.
        GenesisText(
            text = "$item ${year.orEmpty()}".trim().uppercase(Locale.getDefault()),
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.half,
                    top = (GenesisTheme.spacing.quarter / 2),
                    bottom = (GenesisTheme.spacing.quarter / 2)
                )
                .semantics {}
                .testTag("newsletters-season-indicator-text"),
            style = GenesisTextStyle.SMALL_EMPHASIZED,
            textStyle = TextStyle(
                color = GenesisTheme.colors.onSurface.textPrimary,
                fontSize = 12.sp,
                letterSpacing = 0.6.sp,
                lineHeight = 16.sp,
            ),
        )
    }
}

/**
 * Fills the hero card: a header image, a heading for the latest issue, a fixed message, and a
 * "read latest issue" link. It draws only in the success state, collected here separately, and
 * reads the first season of the first year entry as the latest issue.
 */
@Composable
fun TopSectionCardDetails(
    onPdfButtonClick: (String) -> Unit,
    newsLetterViewModel: NewsLetterViewModel,
) {
    val newsLettersUiState by newsLetterViewModel.uiState.collectAsStateWithLifecycle()

    when (newsLettersUiState) {
        is NewsLetterUIState.NewsLettersSuccess -> {
            val newsLetterData =
                (newsLettersUiState as NewsLetterUIState.NewsLettersSuccess).newsLettersList
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(GenesisTheme.colors.surface.backgroundPrimary)
                    .wrapContentHeight()
            ) {
                // Crop scales the header drawable to fill the full width, and it may cut its
                // edges. The drawable comes from NewsLetterLibrary.drawables, like the arrow icon
                // in the season cards.
                Image(
                    painter = painterResource(id = NewsLetterLibrary.drawables.headerImage),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .semantics {}
                        .testTag("newsletters-top-image"),
                    contentScale = ContentScale.Crop
                )

                // The top card reads the first season of the first year as the latest issue. The
                // safe calls and getOrNull stop a null or empty list and a null or empty season
                // list.
                val tagName: String? =
                    newsLetterData?.getOrNull(0)?.season?.getOrNull(0)?.name
                // The year is taken from the same first entry, so the heading pairs the first
                // season's name with its year.
                val year: String? = newsLetterData?.getOrNull(0)?.year
                // Combines the two values read above into a heading of the form "<tag> <year>
                // Issue".
                GenesisHeadingText(
                    text = "$tagName $year Issue",
                    style = GenesisHeadingTextStyle.MEDIUM_SUBTLE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = GenesisTheme.spacing.one,
                            end = GenesisTheme.spacing.one,
                            top = GenesisTheme.spacing.none,
                        )
                        .semantics {}
                        .testTag("newsletters-issue-tag"),
                    textStyle = TextStyle(
                        color = GenesisTheme.colors.onSurface.textPrimary,
                        fontWeight = FontWeight(700),
                        letterSpacing = 0.25.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp,
                    ),
                )

                GenesisParagraphText(
                    text = stringResource(id = R.string.newsletter_library_issue_msg),
                    modifier = Modifier
                        .padding(
                            start = GenesisTheme.spacing.one,
                            end = GenesisTheme.spacing.one,
                            top = GenesisTheme.spacing.half,
                            bottom = GenesisTheme.spacing.oneAndHalf,
                        )
                        .semantics {}
                        .testTag("newsletters-issue-msg"),
                    style = GenesisParagraphTextStyle.BASE_SUBTLE,
                    textStyle = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        letterSpacing = 0.25.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp,
                    ),
                )

                // The whole paragraph is the tap target for opening the latest issue, and it is
                // styled with the library's link colour.
                GenesisParagraphText(
                    text = stringResource(id = R.string.newsletter_library_read_latest_issue),
                    modifier = Modifier
                        .padding(
                            start = GenesisTheme.spacing.one,
                            end = GenesisTheme.spacing.one,
                            top = GenesisTheme.spacing.none,
                            bottom = GenesisTheme.spacing.one
                        )
                        .semantics {}
                        .testTag("newsletters-latest-issue")
                        .clickable {
                            // The event label is sent on every tap, even when no URL is found
                            // below.
                            newsLetterViewModel.sendNewsLetterClickEvent("Read Latest Issue")
                            // This follows the same path as tagName, so the PDF that opens is the
                            // issue named in the heading.
                            val data =
                                newsLetterData?.getOrNull(0)?.season?.getOrNull(0)?.newsLetterUrl
                            // With no first year, no first season, or a null URL, the tap opens
                            // nothing.
                            data?.let { it1 -> onPdfButtonClick(it1) }
                        },
                    textStyle = TextStyle(
                        color = NewsLetterLibrary.colors.linkColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(700),
                        fontStyle = FontStyle.Normal,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp,
                    )
                )
            }
        }

        else -> {}
    }
}
