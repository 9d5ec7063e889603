/*
 * Adds a HomeZendeDexGroupedWidgetModel_, set up by the given builder block, to an Epoxy model
 * collector.
 */
package life.league.zendedex.activities.legacy.ui.timeline

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.homeZendeDexGroupedWidget(modelInitializer: HomeZendeDexGroupedWidgetModelBuilder.() -> Unit) {
  add(HomeZendeDexGroupedWidgetModel_().apply(modelInitializer))
}
