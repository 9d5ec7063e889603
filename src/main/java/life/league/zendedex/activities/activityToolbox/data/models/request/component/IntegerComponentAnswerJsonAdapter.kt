/*
 * Reads and writes IntegerComponentAnswer as a JSON object with id, componentType,
 * componentAttributes and componentStorageSources. fromJson matches each key by its index in
 * options and passes the value to a field adapter obtained from Moshi. For componentAttributes,
 * that adapter is whatever Moshi supplies for IntegerComponentAnswerAttributes. Once the object is
 * closed, it checks which fields were never seen. The required fields throw, and componentType
 * falls back to its default. toJson writes all four keys in one fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer.ComponentType

class IntegerComponentAnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IntegerComponentAnswer>() {
    /**
     * The indices 0 to 3 in fromJson follow this order of names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "componentType", "componentAttributes", "componentStorageSources")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ComponentType> =
        moshi.adapter(ComponentType::class.java, emptySet(), "componentType")

    private val integerComponentAnswerAttributesAdapter: JsonAdapter<IntegerComponentAnswerAttributes> =
        moshi.adapter(IntegerComponentAnswerAttributes::class.java, emptySet(), "componentAttributes")

    /**
     * The element type is Any, so Moshi's default mapping decides what each storage source
     * becomes. The list itself may be null.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Any::class.java
            ), emptySet(), "componentStorageSources"
        )

    override fun toString(): String = "GeneratedJsonAdapter(IntegerComponentAnswer)"

    /**
     * The locals start as null so that after the loop a missing key can be told apart from a value
     * that was read.
     */
    override fun fromJson(reader: JsonReader): IntegerComponentAnswer {
        var id: String? = null
        var componentType: ComponentType? = null
        var componentAttributes: IntegerComponentAnswerAttributes? = null
        var componentStorageSources: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id, componentType or componentAttributes throws here,
                // before any missing-key check.
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                1 ->
                    componentType =
                        componentTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("componentType", "componentType", reader)
                2 ->
                    componentAttributes =
                        integerComponentAnswerAttributesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "componentAttributes",
                                "componentAttributes",
                                reader
                            )
                // A null or absent componentStorageSources is kept as null rather than an empty
                // list.
                3 -> componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped by name and then by value, so unrelated fields in
                    // the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If componentType never appears, it falls back to INPUT_INTEGER, matching the constructor
        // default. If id or componentAttributes never appears, missingProperty throws. For
        // example, {"id":"a","componentAttributes":{"unit":"kg","required":false}} reads with type
        // INPUT_INTEGER and null storage sources.
        return IntegerComponentAnswer(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            componentType = componentType ?: ComponentType.INPUT_INTEGER,
            componentAttributes = componentAttributes
                ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
            componentStorageSources = componentStorageSources
        )
    }

    /**
     * A null value is rejected outright. Otherwise the four keys are written in the same order as
     * options, each through its own field adapter.
     */
    override fun toJson(writer: JsonWriter, value_: IntegerComponentAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentAttributes")
        integerComponentAnswerAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
        writer.endObject()
    }
}
