package life.league.home.v2data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class is non-final so specific node types can extend it.
 */
@JsonClass(generateAdapter = true)
open class MasonryNodeResponse {
    /**
     * The type defaults to an empty string, so type is never null when the JSON has no type.
     */
    open val type: String = ""

    @Json(name = "locatorId")
    open val locatorId: String = ""

    /**
     * The property is nameSpace, but the JSON key is "namespace".
     */
    @Json(name = "namespace")
    open val nameSpace: String? = null

    /**
     * Actions are keyed by name from the "actions" object, and the property is null when that
     * object is missing.
     */
    @Json(name = "actions")
    open val nodeAction: Map<String, MasonryNodeActionResponse?>? = null

    @Json(name = "states")
    open val nodeStates: MasonryNodeStatesResponse? = null

    @Json(name = "themeConfiguration")
    open val themeConfiguration: ThemeConfigurationResponse? = null

    open val properties: MasonryNodePropertiesResponse? = null
}
