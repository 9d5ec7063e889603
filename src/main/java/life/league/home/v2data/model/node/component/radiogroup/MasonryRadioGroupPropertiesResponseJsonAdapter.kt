/*
 * Reads and writes MasonryRadioGroupPropertiesResponse as a JSON object, handing each of the five
 * fields to a nested adapter taken from Moshi at construction. fromJson matches each name against
 * a fixed table and records which fields were seen by clearing bits in a mask. If every field was
 * present, the public constructor is called. Otherwise a cached reflective constructor gets the
 * mask, so the data class defaults fill the gaps. toJson writes all five names in one fixed order.
 */
package life.league.home.v2data.model.node.component.radiogroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.home.v2data.model.node.shared.MasonryFormFieldPropertiesResponse

class MasonryRadioGroupPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryRadioGroupPropertiesResponse>() {
    /**
     * Name table for selectName; each name's position (0 to 4) is the branch index and mask bit
     * fromJson uses, so this order must match those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "formFieldProperties", "value", "layout", "options", "disabled"
        )

    private val nullableMasonryFormFieldPropertiesResponseAdapter: JsonAdapter<MasonryFormFieldPropertiesResponse?> =
        moshi.adapter(
            MasonryFormFieldPropertiesResponse::class.java,
            emptySet(),
            "formFieldProperties"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * Built from a parameterized List type so each element is read with the option response type.
     */
    private val nullableListOfMasonryRadioGroupOptionPropertiesResponseAdapter: JsonAdapter<List<MasonryRadioGroupOptionPropertiesResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, MasonryRadioGroupOptionPropertiesResponse::class.java
            ), emptySet(), "options"
        )

    /**
     * Primitive boolean adapter; fromJson rejects a JSON null for disabled instead of storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "disabled")

    /**
     * Filled lazily on the first partial object and read without locking; two threads may both
     * look it up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryRadioGroupPropertiesResponse>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("MasonryRadioGroupPropertiesResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryRadioGroupPropertiesResponse {
        var formFieldProperties: MasonryFormFieldPropertiesResponse? = null
        var value: String? = null
        var layout: String? = null
        var options: List<MasonryRadioGroupOptionPropertiesResponse>? = null
        var disabled: Boolean = false

        // All bits start set, and bit n is cleared when the field at index n is read, so a bit
        // still set marks a field left to its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is the name table, not the local options list declared above.
            when (reader.selectName(this.options)) {
                0 -> {
                    formFieldProperties =
                        nullableMasonryFormFieldPropertiesResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    layout = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    options = nullableListOfMasonryRadioGroupOptionPropertiesResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    // An explicit null here throws rather than falling back to false.
                    disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "disabled", "disabled", reader
                    )
                    mask = mask and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffe0 is -1 with the low five bits cleared, so all five fields were present. For
        // example, if only value and disabled appear, mask ends as 0xffffffed and the else branch
        // runs.
        return if (mask == 0xffffffe0.toInt()) {
            MasonryRadioGroupPropertiesResponse(
                formFieldProperties = formFieldProperties,
                value = value,
                layout = layout,
                options = options,
                disabled = disabled
            )
        } else {
            // Looks up Kotlin's synthetic defaults constructor: the five parameters, then the int
            // mask and a marker parameter.
            val constructorRef = this.constructorRef ?: MasonryRadioGroupPropertiesResponse::class.java.getDeclaredConstructor(
                MasonryFormFieldPropertiesResponse::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }

            // Fields whose bit is still set get the data class defaults; the trailing null fills
            // the marker slot.
            constructorRef.newInstance(
                formFieldProperties,
                value,
                layout,
                options,
                disabled,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryRadioGroupPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("formFieldProperties")
        nullableMasonryFormFieldPropertiesResponseAdapter.toJson(writer, value_.formFieldProperties)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("layout")
        nullableStringAdapter.toJson(writer, value_.layout)
        writer.name("options")
        nullableListOfMasonryRadioGroupOptionPropertiesResponseAdapter.toJson(writer, value_.options)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.disabled)
        writer.endObject()
    }
}
