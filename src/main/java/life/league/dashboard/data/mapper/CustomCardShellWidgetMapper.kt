/*
 * Maps custom bar-graph widget responses into domain widgets. Each public mapper copies heading
 * and cta, turns an optional callout attribute into a Callout, and passes an optional body to a
 * private toBody. That toBody builds the graph items and one shared maxValue scale. Only the
 * horizontal path takes a StringProvider, because its bars carry a formatted sub-label; the
 * vertical path copies item values as they are.
 */
package life.league.dashboard.data.mapper

import life.league.core.util.StringProvider
import life.league.dashboard.data.model.CustomHorizontalBarGraphWidgetResponse
import life.league.dashboard.data.model.CustomVerticalStackBarGraphWidgetResponse
import life.league.dashboard.data.model.HorizontalBarGraphBodyResponse
import life.league.dashboard.data.model.VerticalStackBarGraphBodyResponse
import life.league.dashboard.domain.model.Callout
import life.league.dashboard.domain.model.CustomHorizontalBarGraphWidget
import life.league.dashboard.domain.model.CustomVerticalStackBarGraphWidget
import life.league.dashboard.domain.model.HorizontalBarGraphBody
import life.league.dashboard.domain.model.TimeFrame
import life.league.dashboard.domain.model.VerticalStackBarGraphBody
import life.league.dashboard.domain.model.VerticalStackBarGraphItem
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.genesis.commons.compose.component.graph.model.HorizontalBar

/**
 * Builds one HorizontalBar per item, in input order. The label is the time-frame label, and the
 * sub-label is the rounded value, a space, then the preferred unit text DatapointUtil gives for
 * that value and metric.
 */
private fun HorizontalBarGraphBodyResponse.toBody(stringProvider: StringProvider): HorizontalBarGraphBody {
    // An empty itemsResponse gives maxValue 0f. The largest raw value becomes maxValue, which is
    // the scale for every bar.
    val maxPointsValue = itemsResponse.maxOfOrNull { it.value } ?: 0f

    return HorizontalBarGraphBody(
        title = title,
        description = description,
        unit = unit,
        metric = metric,
        items = itemsResponse.map { item ->
            HorizontalBar(
                label = item.timeFrameLabel,
                subLabel = "${
                    DatapointUtil.getRoundedValue(item.value, metric)
                } ${DatapointUtil.getDatatypePreferredUnit(stringProvider, unit, item.value, metric)}",
                value = item.value
            )
        },
        maxValue = maxPointsValue
    )
}

private fun VerticalStackBarGraphBodyResponse.toBody(): VerticalStackBarGraphBody {

    // The scale is the largest single value across all stacks, not the largest stack total: items
    // with values [2, 5] and [7, 1] give 7f. Each item's values must be non-empty, since max()
    // throws on an empty list.
    val maxPointsValue = itemsResponse.maxOfOrNull { it.values.max() } ?: 0f

    return VerticalStackBarGraphBody(
        title = title,
        description = description,
        unit = unit,
        metric = metric,
        items = itemsResponse.map { item ->
            VerticalStackBarGraphItem(
                timeFrameLabel = item.timeFrameLabel,
                timeframe = TimeFrame(
                    startDate = item.timeframe.startDate,
                    endDate = item.timeframe.endDate
                ),
                values = item.values
            )
        },
        maxValue = maxPointsValue
    )
}

/**
 * A missing bodyResponse or calloutAttribute leaves body or callout null rather than failing; cta
 * and heading pass through unchanged.
 */
fun CustomHorizontalBarGraphWidgetResponse.toCustomHorizontalBarGraphWidget(
    stringProvider: StringProvider
): CustomHorizontalBarGraphWidget = CustomHorizontalBarGraphWidget(
    body = attributes.bodyResponse?.toBody(stringProvider),
    callout = attributes.calloutAttribute?.let {
        // The image alt text becomes the callout's content description.
        Callout(
            description = it.description,
            image = it.image,
            imageContentDescription = it.imageAltText
        )
    },
    cta = attributes.cta,
    heading = attributes.heading
)

/**
 * Same shape as the horizontal mapper, but it has no StringProvider because no labels are
 * formatted.
 */
fun CustomVerticalStackBarGraphWidgetResponse.toCustomVerticalStackBarGraphWidget(): CustomVerticalStackBarGraphWidget =
    CustomVerticalStackBarGraphWidget(
        body = attributes.bodyResponse?.toBody(),
        callout = attributes.calloutAttribute?.let {
            Callout(
                description = it.description,
                image = it.image,
                imageContentDescription = it.imageAltText
            )
        },
        cta = attributes.cta,
        heading = attributes.heading
    )
