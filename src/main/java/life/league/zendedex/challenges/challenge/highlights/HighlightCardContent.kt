/*
 * Renders the body of a challenge highlight card by choosing a layout from the highlight's type.
 * Team and join events get a line of centred emphasized text. Achievement and activity events get
 * that text with an optional cropped banner below it. Token events show the banner first, then a
 * sentence with an inline star icon before the bold token count. Every layout reads only teamName,
 * value and highlightImage from the model, and an empty highlightImage drops the banner and the
 * spacer that goes with it.
 */
package life.league.zendedex.challenges.challenge.highlights

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import life.league.core.extension.formatWithComma
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightType

/**
 * Key that links the placeholder appended in HighlightTokensText to the entry in its inlineContent
 * map; both places must use this same string for the star icon to be drawn at that spot.
 */
private const val TOKEN_STAR_ID = "TOKEN_STAR_ID"

/**
 * Maps each HighlightType to one private layout and resolves the localized string here, so the
 * layouts below only receive finished text and URLs.
 */
@Composable
fun HighlightCardContent(highlight: HighlightCardUiModel) {
    // Types not listed fall to the else branch and render nothing, so the card body stays empty
    // for them.
    when (highlight.highlightType) {
        HighlightType.CREATED_TEAM -> {
            CardTextContent(
                text = stringResource(R.string.challenge_highlight_team_created, highlight.teamName)
            )
        }
        HighlightType.JOINED_TEAM -> {
            CardTextContent(
                text = stringResource(id = R.string.challenge_highlight_team_joined,highlight.teamName)
            )
        }
        HighlightType.JOINED_CHALLENGE -> {
            CardTextContent(
                text = stringResource(id = R.string.challenge_highlight_joined_challenge)
            )
        }
        // Here value is passed as a plain format argument and is not parsed as a number, unlike
        // the count-based branches below.
        HighlightType.EARNED_ACHIEVEMENT -> {
            CardTextWithBannerContent(
                text = stringResource(id = R.string.challenge_highlight_earned_achievement, highlight.value),
                bannerUrl = highlight.highlightImage
            )
        }
        HighlightType.ACTIVITY_COMPLETED -> {
            CardTextWithBannerContent(
                text = stringResource(id = R.string.challenge_highlight_completed_activity),
                bannerUrl = highlight.highlightImage
            )
        }
        // The raw value picks the plural form through toInt(), while the formatted copy is what
        // the user sees; for value "1" the singular form is used, for "1500" the other form.
        // toInt() throws NumberFormatException when value is not a whole-number string such as
        // "12.5", and the same holds for the two branches below.
        HighlightType.STEPS_WALKED -> {
            CardTextWithBannerContent(
                text = pluralStringResource(
                    id = R.plurals.challenge_highlight_walked_steps,
                    count = highlight.value.toInt(),
                    highlight.value.formatWithComma()
                ),
                bannerUrl = highlight.highlightImage
            )
        }
        HighlightType.ACTIVE_MINUTES -> {
            CardTextWithBannerContent(
                text = pluralStringResource(
                    id = R.plurals.challenge_highlight_active_minutes,
                    count = highlight.value.toInt(),
                    highlight.value.formatWithComma()
                ),
                bannerUrl = highlight.highlightImage
            )
        }
        HighlightType.MINDFUL_MINUTES -> {
            CardTextWithBannerContent(
                text = pluralStringResource(
                    id = R.plurals.challenge_highlight_mindful_minutes,
                    count = highlight.value.toInt(),
                    highlight.value.formatWithComma()
                ),
                bannerUrl = highlight.highlightImage
            )
        }
        // Token highlights reuse highlightImage as the banner URL and pass value as the raw count,
        // which is formatted later in HighlightTokensText.
        HighlightType.EARNED_TOKENS -> {
            EarnedUserTokens(
                headline = highlight.highlightImage,
                tokenCount = highlight.value
            )
        }
        HighlightType.TEAM_EARNED_TOKENS -> {
            EarnedTeamTokens(
                teamName = highlight.teamName,
                headline = highlight.highlightImage,
                tokenCount = highlight.value
            )
        }
        else -> Unit
    }
}

/**
 * Text-only layout with no banner; padding sits on the wrapping Box, so the text keeps spacing.one
 * of top and side inset.
 */
@Composable
private fun CardTextContent(
    text: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.one)
            .padding(top = GenesisTheme.spacing.one)
    ) {
        GenesisText(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textStyle = GenesisTextStyle.SMALL_EMPHASIZED,
            style = TextStyle(
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Layout for highlights that may have a picture: a spacer, then the text, then the banner below
 * the text.
 */
@Composable
private fun CardTextWithBannerContent(
    text: String,
    bannerUrl: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        OneVerticalSpacer()
        GenesisText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.one),
            textStyle = GenesisTextStyle.SMALL_EMPHASIZED,
            style = TextStyle(
                textAlign = TextAlign.Center
            )
        )
        // With an empty URL both the half spacer and the 184dp box are skipped, so the card
        // shrinks to the height of the text.
        if (bannerUrl.isNotEmpty()) {
            HalfVerticalSpacer()
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(184.dp)
            ) {
                // Crop scales the image to cover the whole 184dp-high, full-width box and clips
                // the overflow.
                GenesisImage(
                    modifier = Modifier.fillMaxSize(),
                    properties = GenesisImageProperties(contentScale = ContentScale.Crop),
                    imageUrl = bannerUrl,
                )
            }
        }
    }
}

/**
 * Personal token layout: the banner comes above the text here, the reverse of the banner layout
 * above.
 */
@Composable
private fun EarnedUserTokens(
    headline: String,
    tokenCount: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OneVerticalSpacer()
        BannerImage(
            url = headline,
        )
        HighlightTokensText(
            firstLine = stringResource(id = R.string.challenge_earned_total),
            secondLine = stringResource(id = R.string.challenge_tokens),
            tokenCount = tokenCount,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.one),
        )
    }
}

/**
 * Same as EarnedUserTokens except that the first line is formatted with the team name.
 */
@Composable
private fun EarnedTeamTokens(
    teamName: String,
    headline: String,
    tokenCount: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OneVerticalSpacer()
        BannerImage(
            url = headline,
        )
        HighlightTokensText(
            firstLine = stringResource(id = R.string.challenge_team_earned_total, teamName),
            secondLine = stringResource(id = R.string.challenge_tokens),
            tokenCount = tokenCount,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.one),
        )
    }
}

/**
 * Draws a full-width 184dp cropped banner, or nothing at all when the URL is empty.
 */
@Composable
private fun BannerImage(
    url: String,
    modifier: Modifier = Modifier,
) {
    if (url.isNotEmpty()) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(184.dp)
        ) {
            GenesisImage(
                modifier = Modifier.fillMaxSize(),
                properties = GenesisImageProperties(contentScale = ContentScale.Crop),
                imageUrl = url,
            )
        }
        // The spacer is inside the check, so an empty URL leaves no gap before the token text.
        HalfVerticalSpacer()
    }
}

/**
 * Builds one centred line of firstLine, a space, the star, then the bold formatted count padded
 * with spaces, then secondLine; for count "1500" the bold span is the formatted 1500 with a space
 * on each side.
 */
@Composable
private fun HighlightTokensText(
    firstLine: String,
    secondLine: String,
    tokenCount: String,
    modifier: Modifier = Modifier,
) {
    val annotatedString = buildAnnotatedString {
        append("$firstLine ")
        // Star icon placed inline before the bold token count
        appendInlineContent(id = TOKEN_STAR_ID)
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold,
            )
        ) {
            append(" ${tokenCount.formatWithComma()} ")
        }
        append(secondLine)
    }
    // The star is sized from the subtitleTwo font size in sp, so it scales with that text size and
    // the user's font scale, and it stays square.
    val textFontSize = GenesisTheme.typography.subtitleTwo.fontSize
    val inlineContentSize = textFontSize
    val inlineContent = mapOf(
        Pair(
            TOKEN_STAR_ID,
            InlineTextContent(
                Placeholder(
                    width = inlineContentSize,
                    height = inlineContentSize,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                // Unspecified tint keeps the drawable's own colours, and the null
                // contentDescription makes the star decorative for accessibility.
                Icon(
                    painter = painterResource(id = R.drawable.ic_token_star),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    tint = Color.Unspecified
                )
            }
        )
    )
    // The map must be passed together with the annotated string, or the appended placeholder has
    // no content to show.
    GenesisText(
        text = annotatedString,
        modifier = modifier,
        style = GenesisTextStyle.SMALL_EMPHASIZED,
        inlineContent = inlineContent,
        textStyle = TextStyle(
            textAlign = TextAlign.Center
        )
    )
}
