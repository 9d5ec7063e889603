/*
 * Compose pieces for an item detail screen: a top bar with a close action, a status pill,
 * multi-step progress, footers for removed and upcoming items, and a banner asking for an app
 * update. Each function keeps no state of its own. It takes the detail model and callbacks from
 * its caller and hands drawing to shared Genesis components, and the callbacks carry user actions
 * back up to that caller.
 */
package life.league.zendedex.activities.legacy.ui.detail

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.banner.BasicIconBanner
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.commons.compose.component.footer.PageFooter
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.models.ext.getUpcomingSubtitleString
import life.league.zendedex.activities.legacy.ui.component.MultiStepGoalProgress
import life.league.zendedex.activities.legacy.ui.component.MultiStepProgressPlusMinusListener

@Composable
internal fun MultiStepUi(
    detail: ZendeDexItemDetail,
    currentProgress: Float?,
    progressPageViewValue: String,
    onViewableChange: (String, String, Int, ZendeDexItemDetail) -> Unit,
    progressListener: MultiStepProgressPlusMinusListener,
) {
    // The goal value falls back in order: the caller's progress, then the verified count progress,
    // then 0f. For example, a null currentProgress with countProgress 3f gives 3f, and if both are
    // null the goal is 0f.
    MultiStepGoalProgress(
        currentGoal = currentProgress
            ?: detail.activityVerificationProgress?.countProgress
            ?: 0f,
        onMultiStepEditStateClick = onViewableChange,
        errorText = progressPageViewValue,
        multiStepProgressPlusMinusListener = progressListener,
        zendeDexItemDetail = detail,
    )
}

@Composable
internal fun PillStatus(
    detail: ZendeDexItemDetail,
    modifier: Modifier = Modifier,
) {
    // Active items get no pill. Status is held as a string, so it is compared with the enum's text
    // rather than with the enum value.
    if (detail.status == ZendeDexItemDetail.Status.ACTIVE.text) {
        // Do not provide status
    } else {
        val status = providePillStatusText(detail)
        val backgroundColor = providePillStatusBackgroundColor(detail)
        val textColor = providePillStatusTextColor(detail)
        // The pill is drawn only when both the text and the background color resolve. If either is
        // null, nothing is rendered, while textColor is passed on as it is.
        if (status != null && backgroundColor != null) {
            PillButton(
                text = status,
                backgroundColor = backgroundColor,
                textColor = textColor,
                modifier = modifier
            )
        }
    }
}

@Composable
internal fun RemovedItemFooter(
    detail: ZendeDexItemDetail,
    modifier: Modifier = Modifier,
) {
    // Both lines of text come from fixed resources, and the detail parameter is not read here.
    PageFooter(
        titleText = stringResource(R.string.zendedex_skipped_activity_footer_title),
        subtitleText = stringResource(R.string.zendedex_skipped_activity_footer_description),
        modifier = modifier
            .padding(top = GenesisTheme.spacing.one)
    )
}

@SuppressLint("PrivateResource")
@Composable
internal fun TopAppBar(
    color: Color,
    zendeDexItem: ZendeDexItemDetail,
    onCloseClick: (ZendeDexItemDetail) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title is empty, so the only content is the close action, which passes the item back so
    // the caller knows which item to close. Elevation is set to 0.dp, so the bar draws no shadow.
    GenesisTopAppBar(
        title = {},
        modifier = modifier,
        actions = {
            IconButton(
                onClick = { onCloseClick(zendeDexItem) },
                modifier = Modifier.padding(end = GenesisTheme.spacing.half),
                content = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
            )
        },
        color = color,
        elevation = 0.dp,
    )
}

@Composable
internal fun UpcomingItemFooter(
    detail: ZendeDexItemDetail,
    modifier: Modifier = Modifier,
) {
    // Unlike the removed-item footer, the subtitle is built from the detail and needs the current
    // Context to resolve strings.
    PageFooter(
        titleText = stringResource(R.string.zendedex_upcoming_activity_footer_title),
        subtitleText = detail.getUpcomingSubtitleString(LocalContext.current),
        modifier = modifier
            .padding(top = GenesisTheme.spacing.one)
    )
}

@SuppressLint("PrivateResource")
@Composable
internal fun UpdateAppBanner(
    modifier: Modifier = Modifier,
    onClickUpdateButton: () -> Unit,
) {
    // The whole banner is clickable through onClick and uses the critical subdued background.
    BasicIconBanner(
        headerText = stringResource(R.string.zendedex_heads_up),
        bodyText = stringResource(R.string.zendedex_unsupported_completion_type),
        modifier = modifier,
        onClick = onClickUpdateButton,
        backgroundColor = GenesisTheme.colors.critical.backgroundSubdued,
    ) {
        // The icon is decorative, with a null contentDescription, so accessibility services skip
        // it.
        Icon(imageVector = Icons.Filled.Warning, contentDescription = null)
    }
}
