/*
 * Renders a rewards-program banner card from a PwpBanner: an optional full-width image, then a
 * padded, centred column with a badge, title, date range, status chip, earned-money row and an
 * activity progress section. PwpBannerContent computes the completion percentage once. It passes
 * that value and the banner's raw fields down to BannerContent, which hands each part to a small
 * private composable. Optional text fields are drawn only when non-null, but the spacers between
 * them are always emitted. The drawables holder supplies the icons for both the badge and the
 * money row.
 */
package life.league.sharedcommon.masonry.widgets.pwpbanner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBar
import life.league.genesis.commons.extension.capitalizeFirstLetter
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.masonry.widgets.formatDateToMonthDayYear
import java.time.Instant
import java.util.Locale

/**
 * Multiplier that turns the completed/total ratio into a 0–100 scale. For example, 3 of 4
 * activities gives 0.75 * 100 = 75f.
 */
private const val HUNDRED_PERCENTS = 100
/**
 * Width-to-height ratio of the banner image. At a width of 340dp the image box is 200dp tall.
 */
private const val IMAGE_RATIO = 1.7f


/**
 * The caller's modifier goes on the outer column only. The image sits outside BannerContent's
 * horizontal padding, so it spans the full width while the text below is inset.
 */
@Composable
fun PwpBannerContent(
    banner: PwpBanner,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    modifier: Modifier = Modifier
) {
    // 0 of 0 activities yields NaN, which is shown as no progress
    val percentage = ((banner.completedActivitiesCount.toFloat() / banner.totalActivitiesCount) * HUNDRED_PERCENTS).takeUnless { it.isNaN() } ?: 0.0f
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Copied to a local val so that the null check smart-casts it to a non-null String for
        // GenesisImage.
        val imageUrl = banner.imageUrl
        if (imageUrl != null) {
            val pwpBannerContentDescription = stringResource(R.string.pwp_banner_content_description)
            // The aspect ratio fixes the box height from its width, and FillWidth scales the
            // picture to that width.
            GenesisImage(
                imageUrl = imageUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(IMAGE_RATIO),
                properties = GenesisImageProperties(
                    contentScale = ContentScale.FillWidth,
                    contentDescription = pwpBannerContentDescription
                )
            )
        }
        // Date and status fields are read into locals and forwarded unchanged; BannerContent
        // decides whether each one is shown.
        val startDate = banner.startDate
        val endDate = banner.endDate
        val programStatusText = banner.programStatusText
        BannerContent(
            drawables = highmarkCommonDrawables,
            title = banner.title,
            statusBannerText = banner.statusBannerText,
            startDate = startDate,
            endDate = endDate,
            programStatusText = programStatusText,
            percentage = percentage,
            earnedMoney = banner.earnedMoney,
            completedActivitiesCount = banner.completedActivitiesCount,
            totalActivitiesCount = banner.totalActivitiesCount,
            hideProgressBar = banner.hideProgressBar
        )
    }
}

/**
 * Lays out all the text content centred horizontally. Each block is followed by a fixed spacer, so
 * an absent field still leaves its gap in the vertical rhythm.
 */
@Composable
private fun BannerContent(
    drawables: HighmarkCommonDrawables,
    title: String?,
    statusBannerText: String?,
    startDate: Instant?,
    endDate: Instant?,
    programStatusText: String?,
    percentage: Float,
    earnedMoney: Int,
    completedActivitiesCount: Int,
    totalActivitiesCount: Int,
    hideProgressBar: Boolean
) {
    Column(
        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TwoVerticalSpacer()
        // The badge is shown only when status text exists. The spacer after it is emitted either
        // way.
        statusBannerText?.let {
            ProgramBadge(
                statusBannerText = it,
                drawables = drawables
            )
        }
        ThreeQuartersVerticalSpacer()
        title?.let {
            GenesisHeadingText(
                text = it,
                style = GenesisHeadingTextStyle.XX_LARGE,
                textStyle = TextStyle(textAlign = TextAlign.Center)
            )
        }
        ThreeQuartersVerticalSpacer()
        // Both ends are required. If only one date is present, the whole duration line is omitted
        // rather than shown half-filled.
        if (startDate != null && endDate != null) {
            GenesisText(
                text = stringResource(
                    R.string.highmark_pwp_banner_duration,
                    startDate.formatDateToMonthDayYear(),
                    endDate.formatDateToMonthDayYear()
                ),
                style = GenesisTextStyle.SMALL
            )
        }
        ThreeQuartersVerticalSpacer()
        // Shown as a success-styled chip. Its first letter is capitalised using the device's
        // default locale, so the result can differ between locales.
        programStatusText?.let {
            GenesisStatusBadge(
                status = GenesisStatus.Success,
                label = it.capitalizeFirstLetter(Locale.getDefault())
            )
        }
        TwoVerticalSpacer()
        // Always rendered. Zero earnings still produce the row, with 0 formatted into the string
        // resource.
        RewardsInfo(
            earnedMoney = earnedMoney,
            drawables = drawables
        )
        OneAndHalfVerticalSpacer()
        // When the progress section is hidden, a three-quarter spacer replaces it. The card still
        // gets some bottom spacing, though less than ProgressBarInfo's own trailing
        // TwoVerticalSpacer.
        if (!hideProgressBar) {
            ProgressBarInfo(
                percentage = percentage,
                completedActivitiesCount = completedActivitiesCount,
                totalActivitiesCount = totalActivitiesCount
            )
        } else {
            ThreeQuartersVerticalSpacer()
        }
    }
}

@Composable
private fun RewardsInfo(
    earnedMoney: Int,
    drawables: HighmarkCommonDrawables
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Decorative icon with a null content description, so accessibility services skip it and
        // read only the amount text.
        Image(
            painter = painterResource(drawables.highmarkPwpDrawables.moneySign),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        GenesisText(
            text = stringResource(
                R.string.highmark_pwp_banner_earned_money,
                earnedMoney
            ),
            style = GenesisTextStyle.BASE_EMPHASIZED
        )
    }
}


/**
 * Stacks the activity count above a thin bar. The bar takes the percentage already computed on the
 * 0–100 scale, not a 0–1 fraction.
 */
@Composable
private fun ProgressBarInfo(
    percentage: Float,
    completedActivitiesCount: Int,
    totalActivitiesCount: Int
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        CompletedActivitiesInfo(
            completedActivitiesCount = completedActivitiesCount,
            totalActivitiesCount = totalActivitiesCount
        )
        ThreeQuartersVerticalSpacer()
        // The bar height comes from the theme's three-quarter spacing, and the fill uses the
        // success border colour that also tints the completed count.
        HorizontalProgressBar(
            modifier = Modifier.height(GenesisTheme.spacing.threeQuarters),
            percentage = percentage,
            progressColor = GenesisTheme.colors.success.borderDefault
        )
        TwoVerticalSpacer()
    }
}

/**
 * Splits the label into two texts so that only the completed count takes the success colour.
 */
@Composable
private fun CompletedActivitiesInfo(
    completedActivitiesCount: Int,
    totalActivitiesCount: Int
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The trailing space separates the coloured count from the resource text that follows. For
        // example, "3 " is followed by the string formatted with the total of 4.
        GenesisText(
            text = "$completedActivitiesCount ",
            style = GenesisTextStyle.X_SMALL,
            textStyle = TextStyle(
                color = GenesisTheme.colors.success.borderDefault
            )
        )
        // Only the total is passed as a format argument; the completed count comes from the
        // coloured text before it.
        GenesisText(
            text = stringResource(
                R.string.highmark_pwp_banner_completed_activities,
                totalActivitiesCount
            ),
            style = GenesisTextStyle.X_SMALL
        )
    }
}

@Composable
private fun ProgramBadge(
    statusBannerText: String,
    drawables: HighmarkCommonDrawables
) {
    // Clip is applied before background so the fill takes the rounded 4dp corners. Padding comes
    // last, so it sits inside the coloured area.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(GenesisTheme.colors.highlight.backgroundSubdued)
            .padding(
                horizontal = GenesisTheme.spacing.half,
                vertical = GenesisTheme.spacing.quarter
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(drawables.highmarkPwpDrawables.heart),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        // A quarter-width gap separates the heart icon from the badge text.
        QuarterHorizontalSpacer()
        GenesisText(
            text = statusBannerText,
            style = GenesisTextStyle.EYEBROW_EMPHASIZED
        )
    }
}
