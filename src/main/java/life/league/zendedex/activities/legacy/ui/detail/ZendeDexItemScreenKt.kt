/*
 * Compose building blocks for a legacy item detail screen: a list of tappable helpful-tip rows, a
 * loading placeholder, and a banner about missing points. HelpfulTips reads the tips from a
 * ZendeDexItemDetail and reports each tap to the caller with both the detail and the tapped tip.
 * LoadingState draws an empty app bar and header in the given background, with a spinner centred
 * in the space below. The three composables share no state and can be called in any order.
 */
package life.league.zendedex.activities.legacy.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pillbutton.labelColor
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.banner.BasicIconBanner
import life.league.genesis.commons.compose.component.header.PageHeader
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.models.HelpfulTip
import titletext.TitleColors

/**
 * When activityCompletionVerification is false, the rows show only type and title, with no
 * completion status.
 */
@Composable
internal fun HelpfulTips(
    detail: ZendeDexItemDetail,
    activityCompletionVerification: Boolean,
    onTipClick: (ZendeDexItemDetail, HelpfulTip) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Draws one ActionRow per tip in list order, so an empty list draws nothing. Every row chains
    // the same caller modifier with full width and top padding.
    detail.helpfulTips.forEach { tip ->
        ActionRow(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = GenesisTheme.spacing.oneAndHalf),
            contentPadding = PaddingValues(horizontal = 0.dp),
            onClick = { onTipClick(detail, tip) },
            textContent = {
                if (tip.type.isNotNullOrEmpty()) {
                    // Drawn only when the type passes isNotNullOrEmpty. The type is shown
                    // uppercased, so "video" appears as "VIDEO".
                    Text(
                        text = tip.type.uppercase(),
                        color = GenesisTheme.labelColor(),
                        style = GenesisTheme.typography.overline,
                    )
                    // The spacer belongs to the type label, so a tip with no type has its title at
                    // the top of the row with no gap.
                    QuarterVerticalSpacer()
                }
                if (tip.title.isNotNullOrEmpty()) {
                    // Drawn only when the title passes isNotNullOrEmpty, which means a tip with
                    // neither type nor title can yield an empty text area.
                    Text(
                        text = tip.title,
                        color = TitleColors.titleColor(GenesisTheme),
                        style = GenesisTheme.typography.subtitleTwo,
                    )
                }

                if (activityCompletionVerification) {
                    // The label is picked per tip from detail.helpfulTipComplete: "done" for a
                    // completed tip, otherwise the prompt to open it.
                    val completionBtnText = if (detail.helpfulTipComplete(tip)) {
                        stringResource(R.string.zendedex_done)
                    } else {
                        stringResource(R.string.zendedex_open_to_continue)
                    }
                    Text(
                        text = completionBtnText,
                        color = GenesisTheme.labelColor(),
                    )
                }
            },
        )
    }
}

/**
 * Shows an empty frame while data loads, using the same background colour for the bar and the
 * header.
 */
@Composable
internal fun LoadingState(
    background: Color,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisTopAppBar(
            title = { },
            color = background,
            elevation = 0.dp,
        )
        // The header gets an empty title so its layout and colour still show before any content
        // exists.
        PageHeader(
            backgroundColor = background,
            title = "",
        )
        // weight(1f) comes from the Column scope and gives this box all the height left below the
        // bar and header. That is why it starts from a plain Modifier instead of the caller's
        // modifier.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                color = TitleColors.titleColor(GenesisTheme)
            )
        }
    }
}

@Composable
internal fun MissingPointsBanner(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Banner background is resolved from a theme attribute of the hosting app
    val bgColor = Color(
        LocalContext.current.getColorFromAttr(
            ActivityLegacy.component.attributes.zendeDexMissingPointsBannerBgColor
        )
    )

    // The info icon passes a null content description, so accessibility services treat it as
    // decorative. Taps on the banner go straight to onClick.
    BasicIconBanner(
        headerText = stringResource(R.string.zendedex_missing_points_banner_title),
        bodyText = stringResource(R.string.zendedex_missing_points_banner_body),
        modifier = modifier,
        onClick = onClick,
        backgroundColor = bgColor,
        headerIcon = { Icon(Icons.Filled.Info, null, Modifier.size(24.dp)) },
    )
}
