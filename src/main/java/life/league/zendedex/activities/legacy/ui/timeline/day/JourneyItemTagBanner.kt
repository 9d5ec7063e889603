/*
 * Renders one timeline item as a `TagBanner`, deriving its style, overline, underline and two
 * optional slot lambdas from the item's status string, assignment and completion counter.
 * `JourneyItemTagBanner` computes each banner part. For items with a completion counter it calls
 * `multiStepActivityFooter`, which formats the numbers with a locale-aware `NumberFormat` and
 * builds the progress line via `createProgressAnnotatedString`. `getProgressColor` picks the
 * colour for both the progress text and the bar. Because `multiStepActivityFooter` is itself
 * composable, it resolves resources and composition locals during the caller's composition and
 * only hands back a lambda for the banner's row to run.
 */
package life.league.zendedex.activities.legacy.ui.timeline.day

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.core.util.LocaleUtils
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.banner.Style
import life.league.genesis.commons.compose.component.banner.TagBanner
import life.league.genesis.commons.compose.component.progress.GenesisProgressBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.CampaignInfo
import life.league.zendedex.activities.legacy.models.Counter
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.models.ext.getCaption
import life.league.zendedex.activities.legacy.models.ext.getTokens
import life.league.zendedex.activities.legacy.models.ext.isCompleted
import life.league.zendedex.activities.legacy.ui.detail.ActivityTokensText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.text.NumberFormat
import java.util.Date
import java.util.TimeZone

/**
 * Fixed epoch-millisecond instant used as every preview item's start date, so the previews do not
 * depend on the current clock.
 */
private const val DATE_MILLISECONDS = 1911655640000L

/**
 * Builds the banner in four steps: caption, progress slot, footer slot, then style. Precedence
 * differs between steps: in the caption, assignment is checked before the completion counter, but
 * in both slots the counter is checked first.
 */
@Composable
fun JourneyItemTagBanner(
    item: ZendeDexItem,
    userTimeZone: TimeZone,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val completion = item.completionCounter
    val progress = item.activityVerificationProgress
    // Status is compared as raw text, so any status outside these four values (for example
    // COMPLETED) is neither active nor missed and falls through to the COMPLETE style below.
    val isActive =
        item.status in listOf(ZendeDexItem.Status.ACTIVE.text, ZendeDexItem.Status.UPCOMING.text)
    val isMissed =
        item.status in listOf(ZendeDexItem.Status.EXPIRED.text, ZendeDexItem.Status.REMOVED.text)

    Column {
        val context = LocalContext.current
        // Declared as a var because it is replaced by the `when` below; only that `when`'s final
        // branch keeps this `getCaption` value.
        var caption: String? = item.getCaption(context, userTimeZone)
        val tokens = item.getTokens()
        val title = item.name

        // campaign name is shown only for items that are neither active nor upcoming
        val displayCampaignName = item.campaignInfo?.name?.takeUnless { it.isBlank() || isActive }

        // Example: an assigned item with status COMPLETED, `daysFromStartDate` 0 and assigner
        // title "X" gets `zendedex_assigned_by_today` with "X". The same item while ACTIVE and 3
        // days from its start gets `zendedex_assigned_on` with the formatted start date. If
        // `assignedByTitle` is null, the `let` yields null, so the underline is null.
        caption = when {
            item.isAssigned ->
                item.campaignInfo?.assignedByTitle?.let {
                    when {
                        isActive.not() && item.daysFromStartDate == 0 ->
                            stringResource(R.string.zendedex_assigned_by_today, it)

                        isActive.not() -> stringResource(
                            R.string.zendedex_assigned_by_on,
                            it,
                            item.getFormattedStartDateForItemUnderline(userTimeZone),
                        )

                        item.daysFromStartDate == 0 ->
                            stringResource(R.string.zendedex_assigned_today)

                        else -> stringResource(
                            R.string.zendedex_assigned_on,
                            item.getFormattedStartDateForItemUnderline(userTimeZone),
                        )
                    }
                }

            // Counter items get an empty underline here. Their `getCaption` text is drawn instead
            // by `multiStepActivityFooter` beneath the progress bar.
            completion != null -> ""
            // A blank caption is normalised to null, so `TagBanner` receives no underline rather
            // than whitespace.
            caption.isNullOrBlank() -> null
            else -> caption
        }

        // `multiStepActivityFooter` is called directly during this composition, so its context,
        // locale and string lookups happen now. Missing progress counts as 0, and the float goal
        // is truncated by `toInt` (8f becomes 8, 8.9f would also become 8).
        val progressBarToShow: (@Composable RowScope.() -> Unit)? = when {
            completion != null ->
                multiStepActivityFooter(
                    currentProgress = progress?.countProgress?.toInt() ?: 0,
                    maxProgress = completion.goal.toInt(),
                    unit = completion.unit,
                    zendeDexItem = item,
                    zone = userTimeZone,
                )

            // Expirable or assigned items without a counter get an empty, non-null lambda, which
            // differs from passing null for the slot.
            item.canExpire || item.isAssigned -> {
                { }
            }

            else -> null
        }

        // Tokens are placed in this footer only when there is no counter and the item is not
        // assigned. Counter items show their tokens inside the multi-step footer instead, so they
        // never appear twice.
        val footerToShow: (@Composable RowScope.() -> Unit)? = when {
            completion != null -> null
            item.isAssigned -> null
            tokens != null -> {
                {
                    QuarterHorizontalSpacer()

                    ActivityTokensText(
                        tokens = tokens,
                        isCompleted = item.isCompleted,
                    )
                }
            }

            else -> null
        }

        TagBanner(
            modifier = modifier,
            style =
                when {
                    isActive && item.isFotlActivity -> Style.HIGHLIGHTED
                    isActive -> Style.AVAILABLE
                    isMissed -> Style.MISSED
                    else -> Style.COMPLETE
                },
            overline = displayCampaignName,
            title = title,
            underline = caption,
            onClick = onClick,
            underlineIconContent = progressBarToShow,
            underlineAdditionalContent = footerToShow,
            imageContent = {
                RemoteImage(
                    item.iconUrl,
                    null,
                    Modifier.clip(GenesisTheme.shapes.large),
                )
            },
        )
    }
}

/**
 * Formats the progress template with current, max and unit, then colours and bolds the span where
 * the current value landed. The span's start is the index of the literal `%1$s` in the unformatted
 * template. This equals the value's index in the formatted text only when nothing before that
 * placeholder changes length. Example: template "%1$s of %2$s %3$s" with "5", "8", "Cups" gives "5
 * of 8 Cups"; the match is at 0, the end is 0+1, and "5" is styled.
 */
@Composable
private fun createProgressAnnotatedString(
    currentText: String,
    maxText: String,
    unitText: String,
    color: Color,
): AnnotatedString {
    // `stringResource` without format arguments returns the template with its placeholders
    // unsubstituted, which is what the regex searches.
    val currentProgressTemplate = stringResource(R.string.zendedex_card_goal_progress)
    val fullTemplateText =
        stringResource(
            R.string.zendedex_card_goal_progress,
            currentText,
            maxText,
            unitText,
        )

    // the current progress value is styled where the first placeholder sits in the template
    val placeholderMatch = Regex("%1\\\$s").find(currentProgressTemplate)
    val placeholderStartIndex = placeholderMatch?.range?.first
    val placeholderEndIndex = placeholderStartIndex?.plus(currentText.length)

    return buildAnnotatedString {
        append(fullTemplateText)
        // Colour and weight are added as two separate spans over the same range, so each applies
        // independently.
        addStyle(
            style = SpanStyle(color = color),
            start = placeholderStartIndex!!,
            end = placeholderEndIndex!!,
        )
        addStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold),
            start = placeholderStartIndex,
            end = placeholderEndIndex,
        )
    }
}

/**
 * Completed items use the success text colour, expired or removed items use the subdued colour,
 * and every other status, including ACTIVE and UPCOMING, uses the highlight icon colour.
 */
@Composable
private fun getProgressColor(status: String): Color =
    when (status) {
        ZendeDexItem.Status.COMPLETED.text -> GenesisTheme.colors.onSurface.textSuccess
        ZendeDexItem.Status.EXPIRED.text, ZendeDexItem.Status.REMOVED.text ->
            GenesisTheme.colors.onSurface.textSubdued

        else -> GenesisTheme.colors.highlight.icon
    }

/**
 * Everything outside the returned lambda runs in the caller's composition. The lambda captures the
 * formatted text, caption, tokens and colour and is later invoked in the banner's `RowScope`.
 */
@SuppressLint("PrivateResource")
@Composable
private fun multiStepActivityFooter(
    currentProgress: Int,
    maxProgress: Int,
    unit: String,
    zendeDexItem: ZendeDexItem,
    zone: TimeZone,
): @Composable RowScope.() -> Unit {
    val context = LocalContext.current

    val locale = LocaleUtils.getCurrentLocale(context)
    // Locale-specific grouping applies, so a count of 1000 renders as "1,000" under an English
    // locale.
    val formatter = NumberFormat.getInstance(locale)

    val caption = zendeDexItem.getCaption(context, zone)
    val tokens = zendeDexItem.getTokens()

    val progressColor = getProgressColor(zendeDexItem.status)

    val currentProgressText = formatter.format(currentProgress)
    val maxProgressText = formatter.format(maxProgress)
    val progressText =
        createProgressAnnotatedString(
            currentText = currentProgressText,
            maxText = maxProgressText,
            unitText = unit,
            color = progressColor,
        )

    return {
        Column {
            Text(
                text = progressText,
                style = GenesisTheme.typography.caption,
                color = GenesisTheme.colors.onSurface.textPrimary,
                overflow = TextOverflow.Ellipsis,
            )
            ThreeQuartersVerticalSpacer()

            // Floating-point division: 5 of 8 gives 0.625. No clamping happens here, so a current
            // value above the goal yields more than 1. A goal of 0 yields Infinity, or NaN when
            // the current value is also 0.
            GenesisProgressBar(
                progress = currentProgress / maxProgress.toFloat(),
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(end = GenesisTheme.spacing.one),
                backgroundColor = GenesisTheme.colors.input.borderDisabled,
                color = progressColor,
            )

            OneVerticalSpacer()

            // The caption row is emitted only when `getCaption` produced visible text. The clock
            // icon inside it appears only for FOTL items.
            if (caption.isNotBlank()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (zendeDexItem.isFotlActivity) {
                        Icon(
                            modifier = Modifier.size(14.dp),
                            painter = painterResource(id = life.league.genesis.commons.R.drawable.ic_clock),
                            contentDescription = null,
                        )
                    }

                    Text(
                        modifier =
                            Modifier.padding(start = GenesisTheme.spacing.quarter),
                        text = caption,
                        style = GenesisTheme.typography.caption,
                        color = GenesisTheme.colors.onSurface.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                    )

                    // Tokens follow the caption in the same row, with `LocalTextStyle` set to the
                    // caption typography for their content.
                    tokens?.let {
                        QuarterHorizontalSpacer()

                        CompositionLocalProvider(LocalTextStyle provides GenesisTheme.typography.caption) {
                            ActivityTokensText(
                                tokens = tokens,
                                isCompleted = zendeDexItem.isCompleted,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders six sample banners per theme supplied by `ThemePreviewProvider`, covering the missed,
 * complete, available and multi-step branches plus an assigned item.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
private fun JourneyItemTagBannerPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    val id1 = "testId1"
    val campaignName1 = "testCampaign1"
    // EXPIRED selects the MISSED style. Because the item is not active, its campaign name is shown
    // as the overline.
    val expired =
        ZendeDexItem(
            id = id1,
            status = ZendeDexItem.Status.EXPIRED.text,
            name = "Item name",
            startDate = Date(DATE_MILLISECONDS),
            campaignInfo = CampaignInfo(name = campaignName1),
        )
    GenesisTheme(theme = theme) {
        Column {
            JourneyItemTagBanner(
                expired,
                userTimeZone = TimeZone.getTimeZone("UTC"),
                onClick = {},
            )
            HalfVerticalSpacer()

            val id2 = "testId1"
            val campaignName2 = "Get Moving Challenge"
            val complete =
                ZendeDexItem(
                    id = id2,
                    status = ZendeDexItem.Status.COMPLETED.text,
                    name = "Completed Challenge Activity",
                    activityPoints = 1000,
                    startDate = Date(DATE_MILLISECONDS),
                    campaignInfo =
                        CampaignInfo(
                            name = campaignName2,
                            campaignType =
                                CampaignInfo.CampaignType.CHALLENGE.text,
                        ),
                )
            JourneyItemTagBanner(
                complete,
                userTimeZone = TimeZone.getTimeZone("UTC"),
                onClick = {},
            )
            HalfVerticalSpacer()

            val id3 = "testId1"
            val campaignName3 = "Get Moving Challenge"
            // Being ACTIVE, this item hides its campaign-name overline.
            val active =
                ZendeDexItem(
                    id = id3,
                    status = ZendeDexItem.Status.ACTIVE.text,
                    name = "Active Challenge Activity",
                    activityPoints = 1000,
                    startDate = Date(DATE_MILLISECONDS),
                    campaignInfo =
                        CampaignInfo(
                            name = campaignName3,
                            campaignType =
                                CampaignInfo.CampaignType.CHALLENGE.text,
                        ),
                )
            JourneyItemTagBanner(
                active,
                userTimeZone = TimeZone.getTimeZone("UTC"),
                onClick = {},
            )
            HalfVerticalSpacer()

            val id4 = "testId1"
            val campaignName4 = "Get Moving Challenge"
            // Combines `canExpire` with a completion counter; the counter branch wins, so the
            // progress slot shows "5 of 8" with a 0.625 bar and the underline is empty.
            val multiActive =
                ZendeDexItem(
                    id = id4,
                    status = ZendeDexItem.Status.ACTIVE.text,
                    name = "Multistep Active Challenge Activity",
                    activityPoints = 1000,
                    startDate = Date(DATE_MILLISECONDS),
                    campaignInfo =
                        CampaignInfo(
                            name = campaignName4,
                            campaignType =
                                CampaignInfo.CampaignType.CHALLENGE.text,
                        ),
                    canExpire = true,
                    activityVerificationProgress =
                        ZendeDexItemDetail.ActivityVerificationProgress(countProgress = 5f),
                    completionCounter =
                        Counter(
                            unit = "Cups",
                            goal = 8f,
                            inputMethods = listOf("single", "multi"),
                        ),
                )
            JourneyItemTagBanner(
                multiActive,
                userTimeZone = TimeZone.getTimeZone("UTC"),
                onClick = {},
            )
            HalfVerticalSpacer()

            val id5 = "testId1"
            val campaignName5 = "Get Moving Challenge"
            // Progress equal to the goal (8 of 8) fills the bar, and COMPLETED gives it the
            // success colour.
            val multiComplete =
                ZendeDexItem(
                    id = id5,
                    status = ZendeDexItem.Status.COMPLETED.text,
                    name = "Multistep Completed Challenge Activity",
                    activityPoints = 1000,
                    startDate = Date(DATE_MILLISECONDS),
                    campaignInfo =
                        CampaignInfo(
                            name = campaignName5,
                            campaignType =
                                CampaignInfo.CampaignType.CHALLENGE.text,
                        ),
                    activityVerificationProgress =
                        ZendeDexItemDetail.ActivityVerificationProgress(countProgress = 8f),
                    completionCounter =
                        Counter(
                            unit = "Cups",
                            goal = 8f,
                            inputMethods = listOf("single", "multi"),
                        ),
                )
            JourneyItemTagBanner(
                multiComplete,
                userTimeZone = TimeZone.getTimeZone("UTC"),
                onClick = {},
            )
            HalfVerticalSpacer()

            val id6 = "testId1"
            val campaignName6 = "Engagement Activity"
            // Sets `assigned` on its campaign info but no `assignedByTitle`.
            val assignedComplete =
                ZendeDexItem(
                    id = id6,
                    status = ZendeDexItem.Status.COMPLETED.text,
                    name = "Assigned Activity",
                    campaignInfo =
                        CampaignInfo(
                            name = campaignName6,
                            campaignType =
                                CampaignInfo.CampaignType.CHALLENGE.text,
                            assigned = true,
                        ),
                )
            JourneyItemTagBanner(
                assignedComplete,
                userTimeZone = TimeZone.getTimeZone("UTC"),
                onClick = {},
            )
        }
    }
}
