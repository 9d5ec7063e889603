package life.league.dashboard.presentation.widget.mapper

import android.content.Context
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.core.util.StringProvider
import life.league.dashboard.domain.model.VerticalStackBarGraphBody
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.genesis.commons.compose.component.graph.model.VerticalBars

/**
 * Each item becomes one stacked bar: each segment height is getPercentage of its value against
 * barDataTotalPercentage, rounded to two decimals.
 */
fun VerticalStackBarGraphBody.toVerticalBarGraphUIItems(
    context: Context,
    barDataTotalPercentage: Float
): List<VerticalBars> = items.map {
    VerticalBars(
        downLabel = it.timeFrameLabel,
        upLabel = "${
            DatapointUtil.getAverageValueFormat(
                it.values.average(),
                metric
            )
        } " + DatapointUtil.getDatatypePreferredUnit(
            stringProvider = StringProvider(context.resources),
            unit = unit,
            averageValue = it.values.average().toFloat(),
            metric = metric
        ),
        barHeights = it.values.map { value ->
            DatapointUtil.roundToNDecimalPlace(
                DatapointUtil.getPercentage(value.toFloat(), barDataTotalPercentage),
                2
            )
        },
        toolTip = "${DateUtils.formatDateMonthDay(LocaleUtils.getCurrentLocale(context), it.timeframe.startDate)} - ${
            DateUtils.formatDateMonthDay(
                LocaleUtils.getCurrentLocale(context),
                it.timeframe.endDate
            )
        }"
    )
}
