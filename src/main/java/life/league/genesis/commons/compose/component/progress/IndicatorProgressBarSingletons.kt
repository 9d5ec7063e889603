/*
 * Holds a composable lambda that shows one full-width IndicatorProgressBar at fillPercent 30f in
 * the success color. It first builds a styled label, then passes an indicatorText slot that lays
 * out a 16.dp tinted star icon, a half spacer and that label in a vertically centered Row. Both
 * duration and delay are passed as 0.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme

internal val indicatorProgressBarPreviewContent: @Composable () -> Unit =
    @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Not wrapped in remember, so the AnnotatedString is rebuilt on each recomposition of
            // this Column's content.
            val annotatedText = buildAnnotatedString {
                // Two withStyle spans split the label so that only the count is bold; both spans
                // take their colors from GenesisTheme.
                withStyle(
                    style = SpanStyle(
                        color = GenesisTheme.colors.onSurface.textSuccess,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("150")
                }
                withStyle(
                    style = SpanStyle(
                        color = GenesisTheme.colors.onSurface.textPrimary
                    )
                ) {
                    // The label reads 150 of 500, and fillPercent below is 30f: 150 / 500 = 0.3,
                    // which is 30 on a 0-to-100 scale, so the text and the fill agree.
                    append(" / 500 Rewards Points Earned")
                }
            }
            // indicatorText is a composable slot, so this call supplies the entire label layout,
            // not just a string.
            IndicatorProgressBar(indicatorText = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The icon tint reuses textSuccess, the same color as the bold count and the
                    // bar's color argument.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_star_ball),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                        tint = GenesisTheme.colors.onSurface.textSuccess
                    )
                    HalfHorizontalSpacer()
                    Text(
                        text = annotatedText,
                        style = GenesisTheme.typography.bodyTwo
                    )
                }
            }, fillPercent = 30f,
                modifier = Modifier.fillMaxWidth(),
                color = GenesisTheme.colors.onSurface.textSuccess,
                duration = 0,
                delay = 0
            )
        }
    }
