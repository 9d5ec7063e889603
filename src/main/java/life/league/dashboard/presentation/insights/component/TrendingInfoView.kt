/*
 * Shows a one-row trend summary: a formatted trend value followed by caption-styled info text.
 * When no trend value is given, it shows nothing.
 */
package life.league.dashboard.presentation.insights.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import life.league.dashboard.R
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.genesis.core.theme.GenesisTheme
import captioncolor.captionColor
import themetokens.subtitleColor

@Composable
fun TrendingInfoView(trendValue: Double?) {
  // A null trend emits no composable at all, so the view takes no space rather than leaving an
  // empty padded row.
  if (trendValue != null) {
    // The "Trend View" test tag lets UI tests find this row by name.
    Row(
        modifier = Modifier
            .padding(GenesisTheme.spacing.quarter)
            .testTag("Trend View"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
      // The localized string is used as a format pattern, and whatever DatapointUtil.getTrendInfo
      // returns for the value is substituted into it.
      Text(
          text =  stringResource(R.string.dashboard_trend_value).format(DatapointUtil.getTrendInfo(trendValue.toDouble())),
          style = GenesisTheme.typography.subtitleTwo,
          color = GenesisTheme.subtitleColor(),
      )

      // The caption typography and color make this text read as secondary to the value beside it.
      Text(
          text = stringResource(R.string.dashboard_trend_info),
          style = GenesisTheme.typography.caption,
          color = GenesisTheme.captionColor,
      )
    }
  }
}
