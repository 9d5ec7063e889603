/*
 * Configures Moshi to decode home-screen widgets: LoaderType values go through an enum adapter
 * with a fallback, and BaseWidgetModel objects go through a polymorphic factory keyed on the
 * "type" field. The factory maps eighteen registered remote keys to concrete widget models. Any
 * other label is routed to a hand-written fallback adapter that reads the object into a
 * MasonryCustomWidgetModel. That fallback both decodes and encodes, so custom widgets can pass
 * through the same Moshi instance in both directions. An object with no "type" field is rejected
 * by the factory before either path runs.
 */
package life.league.home.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import life.league.core.json.ApplyCustomMoshiAdapters
import life.league.core.util.Log
import life.league.home.contract.data.MasonryWidgetType
import life.league.home.data.models.LoaderType
import life.league.home.data.models.widgets.BaseWidgetModel
import life.league.home.data.models.widgets.EmptyWidgetModel
import life.league.home.data.models.widgets.MasonryCarouselModel
import life.league.home.data.models.widgets.MasonryCustomWidgetAttributes
import life.league.home.data.models.widgets.MasonryCustomWidgetModel
import life.league.home.data.models.widgets.MasonryExtraSmallVisualModel
import life.league.home.data.models.widgets.MasonryHeroBannerModel
import life.league.home.data.models.widgets.MasonryImageFooterModel
import life.league.home.data.models.widgets.MasonryMetricCardModel
import life.league.home.data.models.widgets.MasonryNotificationBannerModel
import life.league.home.data.models.widgets.MasonryNotificationCardModel
import life.league.home.data.models.widgets.MasonryProgressBarModel
import life.league.home.data.models.widgets.MasonryProgressRingModel
import life.league.home.data.models.widgets.MasonrySectionHeaderModel
import life.league.home.data.models.widgets.MasonryStackModel
import life.league.home.data.models.widgets.MasonryTextCtaModel
import life.league.home.data.models.widgets.MasonryTextLargeVisualModel
import life.league.home.data.models.widgets.MasonryTextSmallVisualModel
import life.league.home.data.models.widgets.MasonryTwoUpCardModel
import life.league.home.data.models.widgets.MasonryWidgetActionsModel
import life.league.home.data.models.widgets.VersionOneCarouselModel
import life.league.home.data.models.widgets.VersionOneStackModel
import life.league.home.data.models.widgets.WidgetActionParams
import org.json.JSONException
import org.json.JSONObject

@StabilityInferred(parameters = 1)
object MasonryWidgetMoshiAdapter : ApplyCustomMoshiAdapters {
    /**
     * with(builder) makes add resolve to the builder's own method. Moshi.Builder.add registers on
     * the builder and returns it, so the first call's result need not be kept and the second is
     * returned for chaining.
     */
    override fun invoke(builder: Moshi.Builder, devMode: Boolean): Moshi.Builder = with(builder) {
        // A string that matches no LoaderType constant decodes as LoaderType.None instead of
        // throwing; a value that is not a string still fails.
        add(
            LoaderType::class.java,
            EnumJsonAdapter
                .create(LoaderType::class.java)
                .withUnknownFallback(LoaderType.None)
        )
        // The factory looks ahead for "type" without consuming input, then passes the reader,
        // still positioned at the object's opening brace, to the chosen adapter. Remote keys must
        // be unique across all withSubtype calls. The deprecated carousel and stack keys map to
        // their own version-one models, and the hidden key maps to EmptyWidgetModel.
        return add(
            PolymorphicJsonAdapterFactory.of(BaseWidgetModel::class.java, "type")
                .withSubtype(
                    MasonryTextSmallVisualModel::class.java,
                    MasonryWidgetType.TextSmallVisual.remoteKey
                )
                .withSubtype(
                    MasonryTextLargeVisualModel::class.java,
                    MasonryWidgetType.TextLargeVisual.remoteKey
                )
                .withSubtype(
                    MasonryTextCtaModel::class.java,
                    MasonryWidgetType.TextWithButton.remoteKey
                )
                .withSubtype(
                    MasonryImageFooterModel::class.java,
                    MasonryWidgetType.ImageFooter.remoteKey
                )
                .withSubtype(
                    MasonryExtraSmallVisualModel::class.java,
                    MasonryWidgetType.ExtraSmallVisual.remoteKey
                )
                .withSubtype(
                    MasonryNotificationBannerModel::class.java,
                    MasonryWidgetType.NotificationBanner.remoteKey
                )
                .withSubtype(
                    MasonryNotificationCardModel::class.java,
                    MasonryWidgetType.NotificationCard.remoteKey
                )
                .withSubtype(
                    MasonrySectionHeaderModel::class.java,
                    MasonryWidgetType.SectionHeader.remoteKey
                )
                .withSubtype(
                    MasonryProgressBarModel::class.java,
                    MasonryWidgetType.ProgressBar.remoteKey
                )
                .withSubtype(
                    MasonryTwoUpCardModel::class.java,
                    MasonryWidgetType.TwoUpCard.remoteKey
                )
                .withSubtype(
                    MasonryProgressRingModel::class.java,
                    MasonryWidgetType.ProgressRing.remoteKey
                )
                .withSubtype(
                    MasonryHeroBannerModel::class.java,
                    MasonryWidgetType.HeroBanner.remoteKey
                )
                .withSubtype(
                    MasonryMetricCardModel::class.java,
                    MasonryWidgetType.MetricCard.remoteKey
                )
                .withSubtype(
                    MasonryCarouselModel::class.java,
                    MasonryWidgetType.Carousel.remoteKey
                )
                .withSubtype(
                    VersionOneCarouselModel::class.java,
                    MasonryWidgetType.DeprecatedCarousel.remoteKey
                )
                .withSubtype(
                    MasonryStackModel::class.java,
                    MasonryWidgetType.Stack.remoteKey
                )
                .withSubtype(
                    VersionOneStackModel::class.java,
                    MasonryWidgetType.DeprecatedStack.remoteKey
                )
                .withSubtype(
                    EmptyWidgetModel::class.java,
                    MasonryWidgetType.Hidden.remoteKey
                )
                // Types without a registered subtype are read as custom widgets.
                .withFallbackJsonAdapter(
                    object : JsonAdapter<Any>() {
                        // Options.of encodes these names once so selectName can match them without
                        // allocating strings. The index selectName returns is the position in this
                        // list, from id at 0 to links at 5, and the when branches in fromJson rely
                        // on that order, so any reordering here must be mirrored there.
                        val keyOptions = JsonReader.Options.of(
                            "id", "type", "module", "product_identifier", "attributes", "links"
                        )

                        // Names inside one links element. The "type" here belongs to its own
                        // option set, separate from the widget-level "type" in keyOptions, so the
                        // two never clash.
                        val actionsKeys = JsonReader.Options.of(
                            "rel", "type", "href", "params",
                        )

                        // Index 0 selects a param's key and index 1 its value.
                        val actionParamsKeys = JsonReader.Options.of(
                            "key", "value"
                        )

                        // Builds a MasonryCustomWidgetModel by streaming the object field by
                        // field. Fields absent from the JSON keep the empty defaults declared
                        // below, and a repeated field overwrites the earlier value. For an
                        // unregistered label such as {"type":"promo_tile","id":"7"}, the model
                        // gets remoteId 7, remoteType promo_tile, an empty module and product
                        // identifier, and no actions.
                        override fun fromJson(reader: JsonReader): Any {
                            var id = ""
                            var type = ""
                            var moduleKey = ""
                            var productIdentifier = ""
                            var attributes = MasonryCustomWidgetAttributes()
                            var actions = listOf<MasonryWidgetActionsModel>()

                            // The polymorphic factory hands over the reader at the start of the
                            // whole object, including the "type" field already used for dispatch,
                            // so this adapter must open and later close the object itself.
                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (reader.selectName(keyOptions)) {
                                    -1 -> {
                                        // selectName returns -1 without consuming the unmatched
                                        // name, so the name must be skipped before its value.
                                        reader.skipName()
                                        reader.skipValue()
                                    }
                                    // nextString also accepts a JSON number and returns its text,
                                    // so "id": 42 is stored as 42.
                                    0 -> id = reader.nextString() ?: ""
                                    // Holds the label the factory could not match, so the custom
                                    // model keeps the server's widget type.
                                    1 -> type = reader.nextString() ?: ""
                                    2 -> moduleKey = reader.nextString() ?: ""
                                    3 -> productIdentifier = reader.nextString() ?: ""
                                    4 -> {
                                        // readJsonValue returns a Map only for a JSON object. A JSON
                                        // string is kept as the attributes text. For any other value
                                        // jsonObj is null and the attributes text becomes an empty
                                        // string.
                                        val jsonValue = reader.readJsonValue()
                                        val jsonObj = jsonValue as? Map<String, Any>
                                        val jsonString =
                                            try { jsonObj?.let { JSONObject(it).toString() } } catch (e: JSONException) {
                                                Log.e("MasonryWidgetMoshiAdapter", "Failed to parse custom widget attributes)", e)
                                                ""
                                            } ?: ""
                                        attributes = MasonryCustomWidgetAttributes(if (jsonValue is String) jsonValue else jsonString)
                                    }
                                    5 -> {
                                        // Links must be a JSON array. Each element becomes one
                                        // MasonryWidgetActionsModel in array order, and an empty
                                        // array leaves actions empty.
                                        val links = mutableListOf<MasonryWidgetActionsModel>()
                                        reader.beginArray()
                                        while (reader.hasNext()) {
                                            // Process array element.
                                            var actionKey = ""
                                            var htmlType = ""
                                            var linkUrl = ""
                                            // The params list is created once per link element and
                                            // is only appended to. If one link has two "params"
                                            // arrays, their entries accumulate rather than the
                                            // second replacing the first.
                                            var params = mutableListOf<WidgetActionParams>()

                                            reader.beginObject()
                                            while (reader.hasNext()) {
                                                when (reader.selectName(actionsKeys)) {
                                                    0 -> actionKey = reader.nextString() ?: ""
                                                    1 -> htmlType = reader.nextString() ?: ""
                                                    2 -> linkUrl = reader.nextString() ?: ""
                                                    3 -> {
                                                        // Each element of params must be an object. A
                                                        // missing key or value stays empty, so {"key":"tab"}
                                                        // yields a param with key tab and an empty value.
                                                        reader.beginArray()
                                                        while (reader.hasNext()) {
                                                            var key = ""
                                                            var value = ""
                                                            reader.beginObject()

                                                            while (reader.hasNext()) {
                                                                when (reader.selectName(actionParamsKeys)) {
                                                                    0 -> key = reader.nextString() ?: ""
                                                                    1 -> value = reader.nextString() ?: ""
                                                                    else -> {
                                                                        reader.skipName()
                                                                        reader.skipValue()
                                                                    }
                                                                }
                                                            }
                                                            reader.endObject()
                                                            // A param is added for every object in the array,
                                                            // even one with neither field present.
                                                            params.add(WidgetActionParams(key, value))
                                                        }
                                                        reader.endArray()

                                                    }
                                                    else -> {
                                                        reader.skipName()
                                                        reader.skipValue()
                                                    }
                                                }
                                            }
                                            reader.endObject()

                                            links.add(
                                                MasonryWidgetActionsModel(
                                                    actionKey = actionKey,
                                                    htmlType = htmlType,
                                                    linkUrl = linkUrl,
                                                    params = params
                                                )
                                            )
                                        }
                                        // A second "links" field replaces this list whole, unlike
                                        // duplicated params within one link.
                                        actions = links
                                        reader.endArray()
                                    }
                                }
                            }
                            reader.endObject()

                            return MasonryCustomWidgetModel(
                                remoteId = id,
                                remoteType = type,
                                remoteModuleKey = moduleKey,
                                remoteProductIdentifier = productIdentifier,
                                remoteAttributes = attributes,
                                remoteActions = actions
                            )
                        }

                        // Reached for any value whose class is not registered as a subtype; a null
                        // value writes nothing. In this case the factory writes no "type" label of
                        // its own and flattens this adapter's object into the object it has
                        // opened. This method must therefore write "type" itself for the output to
                        // decode back through the fallback.
                        override fun toJson(writer: JsonWriter, value: Any?) {
                            if (value == null) return
                            // Any other non-null class makes this cast throw ClassCastException.
                            value as MasonryCustomWidgetModel

                            writer.apply {
                                beginObject()
                                // The keys mirror the names in keyOptions so that fromJson can
                                // read the written object back.
                                name("id").value(value.id)
                                name("type").value(value.type)
                                name("module").value(value.moduleKey)
                                name("product_identifier").value(value.productIdentifier)
                                name("attributes").value(value.attributes.jsonResponse)
                                // name returns the same writer, so apply keeps writing into it. An
                                // empty actions list still emits "links": [], and an empty params
                                // list emits "params": [].
                                name("links").apply {
                                    beginArray()
                                    value.actions.forEach { action ->
                                        beginObject()
                                        // The link keys mirror actionsKeys: actionKey goes out as
                                        // rel, htmlType as type and linkUrl as href.
                                        name("rel").value(action.actionKey)
                                        name("type").value(action.htmlType)
                                        name("href").value(action.linkUrl)
                                        name("params").apply {
                                            beginArray()
                                            action.params.forEach { params ->
                                                beginObject()
                                                name("key").value(params.key)
                                                name("value").value(params.value)
                                                endObject()
                                            }
                                            endArray()
                                        }
                                        endObject()
                                    }

                                    endArray()
                                }
                                endObject()
                            }
                        }
                    }
                )
        )
    }
}
