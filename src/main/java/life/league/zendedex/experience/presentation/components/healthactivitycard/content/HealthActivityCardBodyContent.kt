/*
 * Renders the body of a health activity card from a HealthActivityCardUiModel as one top-aligned
 * column. HealthActivityCardBodyContent is the public entry point. It checks the model's nullable
 * and boolean fields to decide which private pieces to show: description text, a progress bar,
 * point rows, and indicators for required status, expiry, completion deadline and rewards
 * eligibility. Most pieces are followed by a spacer. Both date indicators go through
 * formatExpirationDate, which yields a today or tomorrow string resource or a locale-dependent
 * date pattern in the user's time zone.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.content

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import life.league.core.extension.addToDayOfYear
import life.league.core.extension.midnight
import life.league.core.extension.onSameDayAs
import life.league.core.util.LocaleUtils
import life.league.genesis.commons.compose.component.badge.Badge
import life.league.genesis.commons.compose.component.progress.IndicatorProgressBar
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R as HJR
import life.league.zendedex.challenges.components.getCommaFormattedNumber
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPoints
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardProgress
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Sections appear in a fixed order, and each one is skipped when its model field is null or false.
 * pointContent, when given, replaces the default rendering of every point row and receives only
 * that row's value.
 */
@Composable
fun HealthActivityCardBodyContent(
    healthActivityUiModel: HealthActivityCardUiModel,
    modifier: Modifier = Modifier,
    pointContent: @Composable ((Int) -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // A null body in detailed mode still renders as empty text, so the spacer below it still
        // takes up room.
        if (healthActivityUiModel.detailLevel == HealthActivityCardDetailLevel.DETAILED) {
            Text(
                text = healthActivityUiModel.body.orEmpty(),
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.half),
                color = GenesisTheme.colors.onSurface.textPrimary,
                style = GenesisTheme.typography.bodyTwo
            )
            ThreeQuartersVerticalSpacer()
        }

        // When there is no progress, both the bar and its spacer are left out.
        healthActivityUiModel.progress?.let {
            VerifiableActivityProgress(it)
            ThreeQuartersVerticalSpacer()
        }

        // This is always composed; an empty pointsList produces an empty column with no spacers.
        PointsIndicator(healthActivityUiModel.pointsList, pointContent = pointContent)

        if (healthActivityUiModel.required) {
            RequiredIndicator()
            HalfVerticalSpacer()
        }

        // The same indicator serves both dates and differs only in string and icon, so a model
        // with both dates shows two rows.
        healthActivityUiModel.expirationDate?.let { expirationDate ->
            ActivityExpirationIndicator(
                expirationString = HJR.string.zendedex_expires,
                expirationIcon = Experience.component.resources.zendeDexCardExpiresIcon,
                expirationDate = expirationDate,
                timeZone = healthActivityUiModel.userTimeZone
            )
            HalfVerticalSpacer()
        }

        healthActivityUiModel.completionDate?.let { completionDate ->
            ActivityExpirationIndicator(
                expirationString = HJR.string.experience_activity_card_complete_by,
                expirationIcon = Experience.component.resources.zendeDexCardCompleteByIcon,
                expirationDate = completionDate,
                timeZone = healthActivityUiModel.userTimeZone
            )
            HalfVerticalSpacer()
        }
        // The badge is the last section and has no spacer after it.
        if (healthActivityUiModel.campaignInfo.qualifiesForRewardsProgram) {
            RewardsProgramEligibleIndicator()
        }
    }
}

/**
 * The bar is driven by percentage alone, while its label is built from the current and total
 * counts. The two are not checked against each other here.
 */
@Composable
private fun VerifiableActivityProgress(
    progress: HealthActivityCardProgress,
    modifier: Modifier = Modifier
) {
    IndicatorProgressBar(
        progress = progress.percentage,
        indicatorText = {
            Text(
                text = getProgressAnnotatedText(progress),
                style = GenesisTheme.typography.bodyTwo
            )
        },
        values = PaddingValues(
            start = GenesisTheme.spacing.half,
        ),
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * expirationString must be a format resource with one argument, and that argument is filled with
 * the formatted date string.
 */
@Composable
private fun ActivityExpirationIndicator(
    @StringRes expirationString: Int,
    @DrawableRes expirationIcon: Int,
    expirationDate: Date,
    timeZone: TimeZone,
    modifier: Modifier = Modifier,
) {
    IconText(
        icon = {
            Image(painterResource(expirationIcon), null)
        },
        text = {
            val context = LocalContext.current
            Text(
                text = stringResource(
                    expirationString,
                    context.formatExpirationDate(expirationDate, timeZone)
                ),
                style = GenesisTheme.typography.bodyTwo
            )
        },
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.half)
    )
}

@Composable
private fun RewardsProgramEligibleIndicator(modifier: Modifier = Modifier) {
    Badge(
        text = { Text(text = stringResource(HJR.string.experience_activity_card_rewards_program_eligible)) },
        color = GenesisTheme.colors.decorative.brandSecondaryPastel,
        padding = PaddingValues(
            horizontal = GenesisTheme.spacing.half,
            vertical = GenesisTheme.spacing.quarter
        ),
        icon = {
            Image(
                painter = painterResource(Experience.component.resources.zendeDexCardRewardProgramIcon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color.Unspecified)
            )
        },
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.half)
    )
}

@Composable
private fun RequiredIndicator(modifier: Modifier = Modifier) {
    IconText(
        icon = {
            Image(painterResource(Experience.component.resources.zendeDexCardRequiredIcon), null)
        },
        text = {
            Text(
                text = stringResource(
                    HJR.string.experience_activity_card_required_activity
                ),
                style = GenesisTheme.typography.bodyTwo
            )
        },
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.half)
    )
}

@Composable
private fun PointsContent(
    points: HealthActivityCardPoints,
    modifier: Modifier = Modifier
) {
    // The plural form is chosen from the raw Int value, while the comma-formatted number is passed
    // as the format argument shown to the user.
    IconText(
        icon = {
            Image(painterResource(points.iconRes), null, modifier = Modifier.size(16.dp))
        },
        text = {
            Text(
                text = pluralStringResource(
                    id = points.text,
                    count = points.value,
                    getCommaFormattedNumber(points.value.toLong())
                ),
                style = GenesisTheme.typography.bodyTwo
            )
        },
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.half)
    )
}

@Composable
private fun PointsIndicator(
    list: List<HealthActivityCardPoints>,
    modifier: Modifier = Modifier,
    pointContent: @Composable ((Int) -> Unit)? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each entry is followed by a spacer, including custom entries. The modifier reaches only
        // the default PointsContent and is never passed to pointContent.
        list.forEach { points ->
            if (pointContent != null)
                pointContent(points.value)
            else
                PointsContent(points, modifier)
            HalfVerticalSpacer()
        }
    }
}

/**
 * Returns a label for date as seen in timeZone: a today or tomorrow string, or else a formatted
 * calendar date. A null date gives an empty string.
 */
private fun Context.formatExpirationDate(date: Date?, timeZone: TimeZone): String {
    if (date == null) return ""
    // "Now" is read on every call, so the today or tomorrow result can change between
    // recompositions on either side of midnight.
    val today = Date()
    // Tomorrow is computed in the caller's time zone, so the day boundaries match the zone used by
    // onSameDayAs below.
    val tomorrow = today.addToDayOfYear(1, timeZone)
    // Expiring at midnight of tomorrow still counts as today
    if (date.onSameDayAs(today, timeZone) || date == tomorrow.midnight(timeZone)) {
        return getString(HJR.string.core_today)
    }
    // Dates more than a day ahead, and past dates not on today's calendar day, fall through to the
    // full date format.
    if (date.onSameDayAs(tomorrow, timeZone)) {
        return getString(HJR.string.core_tomorrow)
    }
    // The pattern depends only on the language code. For example, the French and Spanish language
    // codes select "d MMM yyyy", while English or German gets "MMM d, yyyy". Country is ignored,
    // so fr-FR and fr-CA behave the same.
    val currentLocale = LocaleUtils.getCurrentLocale(this)
    val pattern = if (Locale.CANADA_FRENCH.language != currentLocale.language &&
        Locale.forLanguageTag("es-Es").language != currentLocale.language
    ) "MMM d, yyyy" else "d MMM yyyy"
    // The date is converted into the given zone before formatting, so the printed day agrees with
    // the same-day checks above.
    return DateTimeFormatter.ofPattern(pattern)
        .withLocale(currentLocale)
        .format(date.toInstant().atZone(timeZone.toZoneId()))
}

/**
 * Builds the label as two styled runs: the current count in bold success color, then " / " with
 * the total and unit in subdued color. This needs composition for the theme colors and the
 * context.
 */
@Composable
private fun getProgressAnnotatedText(progress: HealthActivityCardProgress): AnnotatedString = buildAnnotatedString {
    withStyle(
        SpanStyle(
            color = GenesisTheme.colors.onSurface.textSuccess,
            fontWeight = FontWeight.Bold
        )
    ) {
        append(getCommaFormattedNumber(progress.currentProgress))
    }
    val context = LocalContext.current
    // A null unit becomes an empty string, so the total is still followed by the single space
    // concatenated in the next line.
    val unit = progress.unit?.let { context.getString(it) }.orEmpty()
    val total = getCommaFormattedNumber(progress.totalProgress) + " $unit"
    withStyle(
        SpanStyle(
            color = GenesisTheme.colors.onSurface.textSubdued
        )
    ) {
        append(" / ")
        append(total)
    }
}
