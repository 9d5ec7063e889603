/*
 * Reads and writes a MultiSelectComponentAnswer as a JSON object with id, componentType,
 * componentAttributes and componentStorageSources. fromJson decodes each known key with its
 * delegate adapter, and the attributes object goes to a nested
 * MultiSelectComponentAnswerAttributes adapter. It then builds the answer in one of two ways,
 * depending on whether componentType was read. id and componentAttributes are required, while
 * componentStorageSources may be null or absent. toJson writes all four keys in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer.ComponentType

class MultiSelectComponentAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<MultiSelectComponentAnswer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType", "componentAttributes",
            "componentStorageSources")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ComponentType> = moshi.adapter(ComponentType::class.java,
            emptySet(), "componentType")

    private val multiSelectComponentAnswerAttributesAdapter: JsonAdapter<MultiSelectComponentAnswerAttributes> =
            moshi.adapter(MultiSelectComponentAnswerAttributes::class.java, emptySet(), "componentAttributes")

    /**
     * Storage sources are read as a list of untyped values, so the elements come back as Moshi's
     * plain JSON types, such as maps, lists, strings and numbers.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Any::class.java), emptySet(), "componentStorageSources")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MultiSelectComponentAnswer")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): MultiSelectComponentAnswer {
        var id: String? = null
        var componentType: ComponentType? = null
        var componentAttributes: MultiSelectComponentAnswerAttributes? = null
        var componentStorageSources: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // componentType may be left out but may not be null: an explicit null throws
                    // here instead of falling back to the default.
                    componentType = componentTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("componentType", "componentType", reader)
                }
                2 -> {
                    componentAttributes =
                            multiSelectComponentAnswerAttributesAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
                }
                3 -> {
                    // There is no null check, so a JSON null and a missing key both leave this as
                    // null.
                    componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unrecognised key is dropped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Two branches are needed because componentType has a constructor default. When the key
        // was absent, the else branch leaves out the argument so the default applies; for example,
        // an object with only id and componentAttributes takes the else branch.
        return if (componentType != null) {
            MultiSelectComponentAnswer(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    componentType = componentType,
                    componentAttributes = componentAttributes ?:
                            throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
                    componentStorageSources = componentStorageSources
            )
        } else {
            MultiSelectComponentAnswer(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    componentAttributes = componentAttributes ?:
                            throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
                    componentStorageSources = componentStorageSources
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MultiSelectComponentAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // componentType is written even when it came from the default, so an object that is
        // decoded and then encoded always carries this key.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentAttributes")
        multiSelectComponentAnswerAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
        writer.endObject()
    }
}
