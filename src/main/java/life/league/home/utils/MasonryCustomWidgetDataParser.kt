/*
 * Parses attributes JSON into the requested class using the masonry Moshi adapter, which is
 * fetched from the masonry component on first use.
 */
package life.league.home.utils

import life.league.core.json.MoshiJsonAdapter
import life.league.home.configuration.masonryComponent

class MasonryCustomWidgetDataParser<T> : MasonryJsonParser<T> {

    private val moshiAdapter: MoshiJsonAdapter by lazy { masonryComponent.masonryMoshiFactory }

    override fun parse(
        dataClass: Class<T>,
        attributesJson: String
    ): T? = @Suppress("UNCHECKED_CAST") moshiAdapter.fromStandardJson(dataClass as Class<T & Any>, attributesJson)
}
