/*
 * Builds and sends pulse check outcomes analytics events through an AnalyticsTracker. Each public
 * extension function picks a screen label and optional details, then calls either the screen-view
 * helper or the button-click helper. Both helpers pass the event name to trackOutcomesEvent, which
 * adds screen_name and product_area and then merges in the caller's parameters.
 */
package life.league.health.outcomes.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.removeNullPairs
import life.league.health.outcomes.ui.ResourceIdentity

private fun trackOutcomesEvent(
    tracker: AnalyticsTracker,
    event: String,
    label: String,
    parameters: Map<String, Any?>? = null
) {
    // The fixed keys are written first and the caller's map is merged after them, so a caller
    // parameter named screen_name or product_area replaces the default value.
    val eventParameters = mutableMapOf<String, Any?>().apply {
        this["screen_name"] = label
        this["product_area"] = "pulse check outcomes"
        parameters?.let {
            this.putAll(it)
        }
    }
    // The map is cast to non-null values. trackOutcomeSelection calls removeNullPairs on its map
    // before tracking, and the other callers here pass only non-null values.
    tracker.trackAnalyticsEvent(event, eventParameters as Map<String, Any>)
}

private fun trackScreenViewEvent(
    tracker: AnalyticsTracker,
    label: String,
    parameters: Map<String, Any?>? = null
) {
    trackOutcomesEvent(
        tracker = tracker,
        label = label,
        event = "screen loaded",
        parameters = parameters
    )
}

private fun trackButtonClickedEvent(
    tracker: AnalyticsTracker,
    label: String,
    parameters: Map<String, Any?>? = null
) {
    trackOutcomesEvent(
        tracker = tracker,
        label = label,
        event = "button clicked",
        parameters = parameters
    )
}

fun AnalyticsTracker.viewOutcomesScreen() {
    trackScreenViewEvent(this, "pulse check outcomes")
}

fun AnalyticsTracker.viewFrictionScreen() {
    trackScreenViewEvent(this, "pulse check outcomes friction screen")
}

fun AnalyticsTracker.viewOutcomesScreenError() {
    trackScreenViewEvent(this, "pulse check outcomes error screen")
}

fun AnalyticsTracker.trackReloadErrorScreen() {
    trackButtonClickedEvent(
        tracker = this,
        label = "pulse check outcomes error screen",
        parameters = mapOf("detail" to "reload")
    )
}

fun AnalyticsTracker.trackCloseErrorScreen() {
    trackButtonClickedEvent(
        tracker = this,
        label = "pulse check outcomes error screen",
        parameters = mapOf("detail" to "close")
    )
}

/**
 * num_resources is sent as given: trackClose(5) sends "button clicked" with screen "pulse check
 * outcomes", detail "close" and num_resources 5.
 */
fun AnalyticsTracker.trackClose(numResources: Int) {
    trackButtonClickedEvent(
        tracker = this,
        label = "pulse check outcomes",
        parameters = mapOf(
            "detail" to "close",
            "num_resources" to numResources
        )
    )
}

fun AnalyticsTracker.trackViewAllSuggestions(numResources: Int) {
    trackButtonClickedEvent(
        tracker = this,
        label = "pulse check outcomes",
        parameters = mapOf(
            "detail" to "view all suggestions",
            "num_resources" to numResources
        )
    )
}

/**
 * Builds the click parameters from the carousel position and totals in the model plus the
 * resource's source type and id. The carousel rank, name and count may be null.
 */
fun AnalyticsTracker.trackOutcomeSelection(resourceCLickDataModel: ResourceCLickDataModel, resource: ResourceIdentity){
    val eventParameters = mutableMapOf<String, Any?>().apply {
        this["is_fotl"] = resourceCLickDataModel.isFOTL
        this["carousel_index"] = resourceCLickDataModel.carouselRank
        this["carousel_name"] = resourceCLickDataModel.carouselName
        this["num_resources"] = resourceCLickDataModel.totalResources
        this["carousel_num_resources"] = resourceCLickDataModel.totalCarouselResources
        this["resource_type"] = resource.source.type
        this["resource_id"] = resource.id
        this["detail"] = resourceCLickDataModel.label
    }
    // removeNullPairs is called on the map before it is passed on, because three of the carousel
    // values above may be null.
    eventParameters.removeNullPairs()
    trackButtonClickedEvent(this, "pulse check outcomes", eventParameters)
}
