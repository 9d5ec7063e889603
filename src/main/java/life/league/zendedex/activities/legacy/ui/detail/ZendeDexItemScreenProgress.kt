/*
 * Renders two parts of an activity detail screen with Compose. GoalProgress turns a Loading,
 * Loaded or Failed state of verifiable activity progress into one GoalProgressUi call, filling
 * placeholder zeros when no data is loaded. HeaderUnderline draws the subdued line under the
 * header: for assigned items, an assigned-by line with a calendar icon; for other items, a token
 * line. Neither function keeps state of its own; both read only their arguments and the Genesis
 * theme.
 */
@file:JvmName("ZendeDexItemScreenProgressKt")

package life.league.zendedex.activities.legacy.ui.detail

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.models.VerifiableActivityProgressDetail
import life.league.zendedex.activities.legacy.models.ext.getTokens
import life.league.zendedex.activities.legacy.models.ext.getTokensString
import life.league.zendedex.activities.legacy.models.ext.isCompleted
import life.league.zendedex.activities.legacy.ui.component.GoalProgressUi
import life.league.zendedex.activities.legacy.ui.component.ext.GoalProgressUtil
import themecolors.getTint

@Composable
internal fun GoalProgress(
    item: State<VerifiableActivityProgressDetail>,
    onBindUserActivityProgressItem: (ZendeDexItemDetail, DevicesDataType) -> Unit,
    itemDetail: ZendeDexItemDetail,
    onItemDetailClick: (ZendeDexItemDetail) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the Loaded branch passes real values and wires onBindUserActivityProgressItem as the
    // error handler. Loading and Failed show zero progress, use STEPS_TYPE as the data point and
    // ignore error clicks.
    when (item) {
        is Loading -> GoalProgressUi(
            dataPoint = DevicesDataType.STEPS_TYPE,
            currentGoalValue = 0f,
            maxProgress = 0f,
            percentage = 0f,
            zendeDexItemDetail = itemDetail,
            onRemoveActivityClicked = onItemDetailClick,
            onErrorClicked = { _, _ -> },
            isLoading = true,
            modifier = modifier,
            isDataNull = false,
        )
        is Loaded -> {
            // invoke() yields the loaded VerifiableActivityProgressDetail, and apply lets its
            // dataType, currentProgress, grandTotal, goalUnit and errorReceivingData be read
            // unqualified. A null dataType falls back to STEPS_TYPE.
            item.invoke().apply {
                GoalProgressUi(
                    dataPoint = dataType ?: DevicesDataType.STEPS_TYPE,
                    currentGoalValue = currentProgress,
                    maxProgress = grandTotal,
                    percentage = GoalProgressUtil.getProgressPercentage(currentProgress, grandTotal),
                    zendeDexItemDetail = itemDetail,
                    unit = goalUnit,
                    onRemoveActivityClicked = onItemDetailClick,
                    onErrorClicked = onBindUserActivityProgressItem,
                    animationDuration = 2000,
                    isLoading = false,
                    modifier = modifier,
                    errorReceivingData = errorReceivingData,
                    isDataNull = false,
                )
            }
        }
        is Failed -> {
            // Passes the same placeholder values as the Loading branch and differs from it only in
            // setting isDataNull to true.
            GoalProgressUi(
                dataPoint = DevicesDataType.STEPS_TYPE,
                currentGoalValue = 0f,
                maxProgress = 0f,
                percentage = 0f,
                zendeDexItemDetail = itemDetail,
                onRemoveActivityClicked = onItemDetailClick,
                onErrorClicked = { _, _ -> },
                isLoading = true,
                modifier = modifier,
                isDataNull = true,
            )
        }
        // No progress asked for (not a verifiable activity): nothing to show.
        else -> {}
    }
}
@Composable
internal fun HeaderUnderline(
    detail: ZendeDexItemDetail,
    context: Context
) {
    // Assigned items never fall back to the token line: if campaignInfo or its assignedByTitle is
    // null, nothing is drawn for an assigned item.
    if (detail.isAssigned) {
        detail.campaignInfo?.assignedByTitle?.let { assignedByTitle ->
            CompositionLocalProvider(
                LocalTextStyle provides GenesisTheme.typography.bodyTwo,
                LocalContentColor provides GenesisTheme.colors.onSurface.textSubdued,
            ) {
                // The text in this row takes the bodyTwo style and subdued content colour from the
                // providers above, the same pair the token branch provides.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon has no content description, is sized to the theme's three-quarters
                    // spacing and is tinted with the theme tint.
                    Image(
                        painter = painterResource(id = R.drawable.health_journey_activity_legacy_assigned_activity_calendar),
                        contentDescription = null,
                        modifier = Modifier.size(GenesisTheme.spacing.threeQuarters),
                        colorFilter = ColorFilter.tint(GenesisTheme.getTint()),
                    )
                    QuarterHorizontalSpacer()
                    // A daysFromStartDate of 0 picks the "today" string, which takes only the
                    // title. Any other value, for example 3, picks the "on" string, which takes
                    // the title and formattedStartDateForItemUnderline.
                    Text(
                        text = if (detail.daysFromStartDate == 0) stringResource(
                            id = R.string.zendedex_assigned_by_today, assignedByTitle
                        ) else stringResource(
                            id = R.string.zendedex_assigned_by_on,
                            assignedByTitle,
                            detail.formattedStartDateForItemUnderline
                        )
                    )
                }
            }
        }
    } else {
        // When the token string is null, no line is shown for an unassigned item.
        val tokens = detail.getTokensString(context)
        if (tokens != null) {
            CompositionLocalProvider(
                LocalTextStyle provides GenesisTheme.typography.bodyTwo,
                LocalContentColor provides GenesisTheme.colors.onSurface.textSubdued,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = tokens)
                    QuarterHorizontalSpacer()
                    // A null token count is shown as 0, and the item's isCompleted flag is passed
                    // along with it.
                    ActivityTokensText(
                        tokens = detail.getTokens() ?: 0,
                        isCompleted = detail.isCompleted
                    )
                }
            }
        }
    }
}
