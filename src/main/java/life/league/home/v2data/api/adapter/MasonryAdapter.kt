/*
 * Builds the Moshi polymorphic factories that turn Masonry JSON into typed node models. Node
 * responses are chosen by their "type" field and form field requests by their "nodeType" field,
 * with each label taken from an enum entry's type string and mapped to a class through an
 * exhaustive when. Node labels with no registered subtype go to a fallback adapter. That adapter
 * reads the raw value into a JSONObject and builds a MasonryCustomNodeResponse, using the shared
 * MoshiJsonAdapter to decode nested actions and theme configuration.
 * provideMasonryPolymorphicAdapters returns both factories in one list.
 */
package life.league.home.v2data.api.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.io.IOException
import life.league.core.json.MoshiJsonAdapter
import life.league.home.logger.MasonryLogger
import life.league.home.v2data.api.adapter.MasonryNode.*
import life.league.home.v2data.model.node.MasonryFormFieldRequest
import life.league.home.v2data.model.node.MasonryFormFieldRequest.FormFieldNode
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse
import life.league.home.v2data.model.node.component.accordion.MasonryAccordionResponse
import life.league.home.v2data.model.node.component.basictable.MasonryBasicTableResponse
import life.league.home.v2data.model.node.component.button.MasonryButtonResponse
import life.league.home.v2data.model.node.component.carousel.MasonryCarouselResponse
import life.league.home.v2data.model.node.component.checkboxgroup.MasonryCheckboxGroupFormFieldRequest
import life.league.home.v2data.model.node.component.checkboxgroup.MasonryCheckboxGroupResponse
import life.league.home.v2data.model.node.component.composablecard.MasonryComposableCardResponse
import life.league.home.v2data.model.node.component.contentblock.MasonryContentBlockResponse
import life.league.home.v2data.model.node.component.ctacard.MasonryCTACardResponse
import life.league.home.v2data.model.node.component.custom.MasonryCustomNodePropertiesResponse
import life.league.home.v2data.model.node.component.custom.MasonryCustomNodeResponse
import life.league.home.v2data.model.node.component.divider.MasonryDividerResponse
import life.league.home.v2data.model.node.component.flow.MasonryFlowResponse
import life.league.home.v2data.model.node.component.flowstep.MasonryFlowStepResponse
import life.league.home.v2data.model.node.component.form.MasonryFormResponse
import life.league.home.v2data.model.node.component.gdsprogressbar.MasonryGDSProgressBarResponse
import life.league.home.v2data.model.node.component.gridlayout.MasonryGridLayoutResponse
import life.league.home.v2data.model.node.component.herobanner.MasonryHeroBannerResponse
import life.league.home.v2data.model.node.component.hidden.MasonryHiddenResponse
import life.league.home.v2data.model.node.component.horizontallayout.MasonryHorizontalLayoutResponse
import life.league.home.v2data.model.node.component.image.MasonryImageResponse
import life.league.home.v2data.model.node.component.imagebanner.MasonryImageBannerResponse
import life.league.home.v2data.model.node.component.largecard.MasonryLargeCardResponse
import life.league.home.v2data.model.node.component.loader.MasonryLoaderResponse
import life.league.home.v2data.model.node.component.metriccard.MasonryMetricCardResponse
import life.league.home.v2data.model.node.component.microcard.MasonryMiniCardResponse
import life.league.home.v2data.model.node.component.notificationbanner.MasonryNotificationBannerResponse
import life.league.home.v2data.model.node.component.notificationcard.MasonryNotificationCardResponse
import life.league.home.v2data.model.node.component.productcard.MasonryProductCardResponse
import life.league.home.v2data.model.node.component.progressbar.MasonryProgressBarResponse
import life.league.home.v2data.model.node.component.progressring.MasonryProgressRingResponse
import life.league.home.v2data.model.node.component.radiogroup.MasonryRadioGroupFormFieldRequest
import life.league.home.v2data.model.node.component.radiogroup.MasonryRadioGroupResponse
import life.league.home.v2data.model.node.component.sectionheader.MasonrySectionHeaderResponse
import life.league.home.v2data.model.node.component.segmentedcontrol.MasonrySegmentedControlResponse
import life.league.home.v2data.model.node.component.selectinput.MasonrySelectInputFormFieldRequest
import life.league.home.v2data.model.node.component.selectinput.MasonrySelectInputResponse
import life.league.home.v2data.model.node.component.sidebarlayout.MasonrySidebarLayoutResponse
import life.league.home.v2data.model.node.component.smallcard.MasonrySmallCardResponse
import life.league.home.v2data.model.node.component.statusbanner.MasonryStatusBannerResponse
import life.league.home.v2data.model.node.component.stickylayout.MasonryStickyLayoutResponse
import life.league.home.v2data.model.node.component.tabs.MasonryTabsResponse
import life.league.home.v2data.model.node.component.textaction.MasonryTextActionResponse
import life.league.home.v2data.model.node.component.textinput.MasonryTextInputFormFieldRequest
import life.league.home.v2data.model.node.component.textinput.MasonryTextInputResponse
import life.league.home.v2data.model.node.component.verticallayout.MasonryVerticalLayoutResponse
import life.league.home.v2data.model.node.component.video.MasonryVideoResponse
import life.league.home.v2data.model.node.component.xscard.MasonryXSCardResponse
import org.json.JSONException
import org.json.JSONObject

/**
 * Log tag used when the fallback adapter fails to parse a node.
 */
private const val TAG = "MasonryAdapter"

/**
 * No fallback adapter is set here, so with Moshi's PolymorphicJsonAdapterFactory a "nodeType"
 * label that matches no FormFieldNode entry makes decoding throw instead of producing a default.
 */
private fun masonryFormFieldResponsePolymorphicAdapter(): JsonAdapter.Factory {
    var factory = PolymorphicJsonAdapterFactory.of(MasonryFormFieldRequest::class.java, "nodeType")
    // Looping over every entry with an exhaustive when means a new FormFieldNode entry will not
    // compile until it is given a class here.
    MasonryFormFieldRequest.FormFieldNode.entries.forEach { proto ->
        val clazz = when (proto) {
            FormFieldNode.TEXT_INPUT -> MasonryTextInputFormFieldRequest::class
            FormFieldNode.RADIO_GROUP -> MasonryRadioGroupFormFieldRequest::class
            FormFieldNode.SELECT_INPUT -> MasonrySelectInputFormFieldRequest::class
            FormFieldNode.CHECKBOX_GROUP -> MasonryCheckboxGroupFormFieldRequest::class
        }
        // withSubtype returns a new factory rather than changing the old one, so the reassignment
        // is what keeps each subtype; Moshi also rejects a repeated label, so two entries sharing
        // a type string fail here.
        factory = factory.withSubtype(clazz.java, proto.type)
    }
    return factory
}

/**
 * The MoshiJsonAdapter is passed through only to the fallback adapter, which needs it to decode
 * nested actions and theme configuration.
 */
private fun masonryNodeResponsePolymorphicAdapter(
    adapter: MoshiJsonAdapter
) : JsonAdapter.Factory {

    var factory = PolymorphicJsonAdapterFactory.of(MasonryNodeResponse::class.java, "type")
    // Same pattern as the form field factory: every MasonryNode entry is registered, and the
    // exhaustive when forces any new entry to be mapped to a response class.
    MasonryNode.entries.forEach { proto ->
        val clazz = when (proto) {
            SMALL_CARD -> MasonrySmallCardResponse::class
            LARGE_CARD -> MasonryLargeCardResponse::class
            CTA_CARD -> MasonryCTACardResponse::class
            IMAGE_BANNER -> MasonryImageBannerResponse::class
            EXTRA_SMALL_CARD -> MasonryXSCardResponse::class
            NOTIFICATION_BANNER -> MasonryNotificationBannerResponse::class
            NOTIFICATION_CARD -> MasonryNotificationCardResponse::class
            SECTION_HEADER -> MasonrySectionHeaderResponse::class
            PROGRESS_BAR -> MasonryProgressBarResponse::class
            PROGRESS_RING -> MasonryProgressRingResponse::class
            HERO_BANNER -> MasonryHeroBannerResponse::class
            CAROUSEL -> MasonryCarouselResponse::class
            PRODUCT_CARD -> MasonryProductCardResponse::class
            METRIC_CARD -> MasonryMetricCardResponse::class
            MICRO_CARD -> MasonryMiniCardResponse::class
            LOADER -> MasonryLoaderResponse::class
            HIDDEN -> MasonryHiddenResponse::class
            VERTICAL_LAYOUT -> MasonryVerticalLayoutResponse::class
            STICKY_LAYOUT -> MasonryStickyLayoutResponse::class
            HORIZONTAL_LAYOUT -> MasonryHorizontalLayoutResponse::class
            GRID_LAYOUT -> MasonryGridLayoutResponse::class
            TABS -> MasonryTabsResponse::class
            TEXT_ACTION -> MasonryTextActionResponse::class
            SIDEBAR_LAYOUT -> MasonrySidebarLayoutResponse::class
            TEXT_INPUT -> MasonryTextInputResponse::class
            BUTTON -> MasonryButtonResponse::class
            STATUS_BANNER -> MasonryStatusBannerResponse::class
            VIDEO -> MasonryVideoResponse::class
            RADIO_GROUP -> MasonryRadioGroupResponse::class
            SELECT_INPUT -> MasonrySelectInputResponse::class
            CHECKBOX_GROUP -> MasonryCheckboxGroupResponse::class
            ACCORDION -> MasonryAccordionResponse::class
            CONTENT_BLOCK -> MasonryContentBlockResponse::class
            IMAGE -> MasonryImageResponse::class
            SEGMENTED_CONTROL -> MasonrySegmentedControlResponse::class
            DIVIDER -> MasonryDividerResponse::class
            FORM -> MasonryFormResponse::class
            COMPOSABLE_CARD -> MasonryComposableCardResponse::class
            BASIC_TABLE -> MasonryBasicTableResponse::class
            GDS_PROGRESS_BAR -> MasonryGDSProgressBarResponse::class
            LINEAR_FLOW -> MasonryFlowResponse::class
            LINEAR_FLOW_STEP -> MasonryFlowStepResponse::class
        }
        factory = factory.withSubtype(clazz.java, proto.type)
    }
    // Moshi hands the fallback the full unread object, "type" field included, whenever the label
    // matches none of the subtypes registered above; a missing label still fails in Moshi before
    // the fallback is reached.
    factory = factory.withFallbackJsonAdapter(MasonryFallbackJsonAdapter(adapter))

    return factory
}

/**
 * Factory that handle polymorphic of different Masonry Nodes
 * This is used to deserialize the specific subtype based on the nodeType (Form node) or type
 * (whole page)
 */
fun provideMasonryPolymorphicAdapters(jsonAdapter: MoshiJsonAdapter): List<JsonAdapter.Factory> {
    // Each factory only answers requests for its own base class, MasonryNodeResponse or
    // MasonryFormFieldRequest, so the two do not compete and their order in the list does not
    // change which one is used.
    return listOf(
        masonryNodeResponsePolymorphicAdapter(jsonAdapter),
        masonryFormFieldResponsePolymorphicAdapter(),
    )
}

/**
 * Fallback JSON adapter for handling non-supported Masonry Nodes. Returns a MasonryCustomNodeResponse,
 * or a plain MasonryNodeResponse if the node cannot be parsed.
 * In addition, the fallback wrapper will use the jsonAdapter in order to deserialize the node.
 * This handles deserializing the custom node and additional JSON properties with in itself.
 */
private class MasonryFallbackJsonAdapter(
    private val jsonAdapter: MoshiJsonAdapter
) : JsonAdapter<Any?>() {

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Any {
        return try {
            // readJsonValue consumes the whole node as maps and lists, and JSONObject.wrap turns
            // the top-level map into a JSONObject; the cast assumes the node is a JSON object.
            val json = JSONObject.wrap(reader.readJsonValue()) as JSONObject
            // getString throws JSONException when "type" is absent, which the catch below turns
            // into a bare MasonryNodeResponse.
            val type = json.getString("type")
            // optString returns an empty string for an absent key, so namespace, locatorId and
            // properties are never null.
            val namespace = json.optString("namespace")
            val locatorId = json.optString("locatorId")
            // For a nested object, optString yields its JSON text, so the custom properties are
            // kept as an unparsed string for MasonryCustomNodePropertiesResponse.
            val properties = json.optString("properties")
            val customNodeProperties = MasonryCustomNodePropertiesResponse(properties)

            // Each action is decoded on its own and entries that decode to null are dropped. For
            // example, {"onClick": {...}, "x": {...}} where "x" decodes to null gives a map
            // holding only onClick. An absent or non-object "actions" gives null rather than an
            // empty map.
            val actionsJson = json.optJSONObject("actions")
            val actions: Map<String, MasonryNodeActionResponse>? = actionsJson?.let { jsonObject ->
                jsonObject.keys().asSequence().associateBy(
                    keySelector = {
                        it
                    }
                ) {
                    jsonAdapter.fromStandardJson<MasonryNodeActionResponse>(
                        MasonryNodeActionResponse::class.java, jsonObject[it].toString()
                    )
                }.mapNotNull { (key, action) -> action?.let { key to it } }.toMap()
            }

            val themeConfigurationJson = json.optJSONObject("themeConfiguration")
            // The theme configuration is decoded only when "themeConfiguration" is a JSON object;
            // when it is absent or of another kind the node gets null.
            val themeConfiguration = if (themeConfigurationJson != null) {
                jsonAdapter.fromStandardJson<ThemeConfigurationResponse>(
                    ThemeConfigurationResponse::class.java,
                    themeConfigurationJson.toString()
                )
            } else {
                null
            }

            // Builds the custom node from the raw type and the pieces above, so any node type the
            // app does not recognise still reaches the caller with its actions and theme.
            MasonryCustomNodeResponse(
                type = type,
                properties = customNodeProperties,
                locatorId = locatorId,
                nodeAction = actions,
                nameSpace = namespace,
                themeConfiguration = themeConfiguration
            )
        } catch (e: JSONException) {
            // Only JSONException is caught here. The node is logged and replaced by an empty
            // MasonryNodeResponse, so decoding of the surrounding JSON continues; other
            // exceptions, such as a failed cast, propagate.
            MasonryLogger.e(TAG, "Error parsing response", e)
            MasonryNodeResponse()
        }

    }

    override fun toJson(writer: JsonWriter, value: Any?) {
    }
}
