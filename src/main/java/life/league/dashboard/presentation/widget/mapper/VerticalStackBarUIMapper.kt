/*
 * Maps each item of a stacked bar graph body to one VerticalBars entry. The label is the item's
 * own timeFrameLabel. The index value is the formatted average of the item's values followed by
 * the preferred unit. The bar segments are the values scaled against a shared total. The index
 * label spans the timeframe's start and end dates in the current locale.
 */
package life.league.dashboard.presentation.widget.mapper

import android.content.Context
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.core.util.StringProvider
import life.league.dashboard.domain.model.VerticalStackBarGraphBody
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.genesis.commons.compose.component.graph.model.VerticalBars

fun VerticalStackBarGraphBody.toVerticalBarGraphUIItems(
    context: Context,
    barDataTotalPercentage: Float
): List<VerticalBars> = items.map {
    // If an item has no values, average() gives NaN, and that NaN feeds both the formatted text
    // and the unit lookup.
    VerticalBars(
        label = it.timeFrameLabel,
        indexValue = "${
            DatapointUtil.getAverageValueFormat(
                it.values.average(),
                metric
            )
        } " + DatapointUtil.getDatatypePreferredUnit(
            stringProvider = StringProvider(context.resources),
            defaultUnit = unit,
            amount = it.values.average().toFloat(),
            dataType = metric
        ),
        barPercentageValues = it.values.map { value ->
            with(DatapointUtil) {
                // Every bar uses the same barDataTotalPercentage, so all bars share one scale, and
                // each segment is rounded to two decimal places.
                getPercentage(value.toFloat(), barDataTotalPercentage).roundToNDecimalPlace(2)
            }
        },
        indexLabel = "${DateUtils.formatDateMonthDay(LocaleUtils.getCurrentLocale(context), it.timeframe.startDate)} - ${
            DateUtils.formatDateMonthDay(
                LocaleUtils.getCurrentLocale(context),
                it.timeframe.endDate
            )
        }"
    )
}
