/*
 * Converts ConfigWidget to and from JSON through Moshi. fromJson matches each name to an index in
 * a fixed options list and hands the value to a delegate adapter for its type. A bitmask records
 * which optional fields appeared, and the object is then built either directly or through a cached
 * reflective constructor that fills in defaults. toJson always writes all six keys in a fixed
 * order, including the ones that held defaults.
 */
package life.league.home.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.home.data.models.widgets.MasonryWidgetActionsModel

class ConfigWidgetJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigWidget>() {
    /**
     * The index order here drives the when branches in fromJson, with id at 0 through loading at
     * 5; selectName returns -1 for any other name.
     */
    private val options = JsonReader.Options.of("id", "type", "custom_type", "module", "links", "loading")
    /**
     * One String delegate serves id, type, custom_type and module alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "widgetId")
    /**
     * Delegate for the links array, built from a parameterized List type so Moshi can resolve the
     * element adapter.
     */
    private val listOfMasonryWidgetActionsModelAdapter: JsonAdapter<List<MasonryWidgetActionsModel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MasonryWidgetActionsModel::class.java
        ), emptySet(), "actionsData"
    )
    private val loadingConfigAdapter: JsonAdapter<LoadingConfig> =
        moshi.adapter(LoadingConfig::class.java, emptySet(), "loadingConfig")

    // Cached synthetic constructor that applies default values for absent properties.
    @Volatile
    private var constructorRef: Constructor<ConfigWidget>? = null

    override fun fromJson(reader: JsonReader): ConfigWidget {
        // A local still null after the loop means its key was absent; only id has no default to
        // fall back on.
        var widgetId: String? = null
        var deprecatedWidgetType: String? = null
        var deprecatedCustomWidgetType: String? = null
        var deprecatedModuleKey: String? = null
        var actionsModel: List<MasonryWidgetActionsModel>? = null
        var loadingType: LoadingConfig? = null
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id, or for any field below, throws instead of falling back to
                // the default.
                0 -> widgetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetId", "id", reader)
                1 -> {
                    deprecatedWidgetType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deprecatedWidgetType", "type", reader)
                    // Clears bit 2, which stands for the second constructor parameter; each
                    // following branch clears the next power of two for its own parameter.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    deprecatedCustomWidgetType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deprecatedCustomWidgetType", "custom_type", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    deprecatedModuleKey = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deprecatedModuleKey", "module", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    actionsModel = listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actionsData", "links", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    loadingType = loadingConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("loadingConfig", "loading", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -63 is -1 with bits 2, 4, 8, 16 and 32 all cleared, meaning all five optional keys
        // appeared, so the primary constructor can be called and none of the casts meet a null.
        if (mask0 == -63) {
            return ConfigWidget(
                widgetId = widgetId ?: throw Util.missingProperty("widgetId", "id", reader),
                deprecatedWidgetType = deprecatedWidgetType as String,
                deprecatedCustomWidgetType = deprecatedCustomWidgetType as String,
                deprecatedModuleKey = deprecatedModuleKey as String,
                actionsData = actionsModel as List<MasonryWidgetActionsModel>,
                loadingConfig = loadingType as LoadingConfig
            )
        }
        // Otherwise the Kotlin default-arguments constructor, which takes the extra int mask and a
        // marker parameter, is looked up and kept in the volatile field for later calls.
        val localConstructor: Constructor<ConfigWidget> = this.constructorRef
            ?: ConfigWidget::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                LoadingConfig::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask0 tell that constructor which parameters take their declared defaults.
        // For example, JSON with only id and links gives mask0 = -1 and not 16 = -17, so type,
        // custom_type, module and loading get defaults and the nulls passed for them are ignored.
        return localConstructor.newInstance(
            widgetId ?: throw Util.missingProperty("widgetId", "id", reader),
            deprecatedWidgetType,
            deprecatedCustomWidgetType,
            deprecatedModuleKey,
            actionsModel,
            loadingType,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, widget: ConfigWidget?) {
        // Null widgets are rejected here; callers that need null output must wrap this adapter
        // with nullSafe.
        if (widget == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, widget.widgetId)
        writer.name("type")
        stringAdapter.toJson(writer, widget.deprecatedWidgetType)
        writer.name("custom_type")
        stringAdapter.toJson(writer, widget.deprecatedCustomWidgetType)
        writer.name("module")
        stringAdapter.toJson(writer, widget.deprecatedModuleKey)
        writer.name("links")
        listOfMasonryWidgetActionsModelAdapter.toJson(writer, widget.actionsData)
        writer.name("loading")
        loadingConfigAdapter.toJson(writer, widget.loadingConfig)
        writer.endObject()
    }

    /**
     * Fixed label naming the adapted type, with the buffer sized to the 34 characters of the
     * string.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(ConfigWidget)")
        }
}
