/*
 * Converts InputWeightComponentAttributes to and from JSON objects with Moshi, reading the keys
 * unit, answer, altText, placeholder and validation and handing each value to a per-type adapter
 * obtained once in the constructor. fromJson collects the values into locals and tracks in an int
 * mask whether unit was seen. It then builds the object through the plain constructor, or, when
 * unit was absent, through a cached reflective constructor that fills in unit's default. toJson
 * writes all five keys in a fixed order, null ones included.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class InputWeightComponentAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputWeightComponentAttributes>() {
    /**
     * The order of names here fixes the indices selectName returns below: 0 is unit and 4 is
     * validation, while any unknown key gives -1 and is skipped with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit", "answer", "altText",
            "placeholder", "validation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "unit")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "answer")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "altText")

    private val validationAdapter: JsonAdapter<InputWeightComponentAttributes.Validation> =
            moshi.adapter(InputWeightComponentAttributes.Validation::class.java, emptySet(),
            "validation")

    /**
     * Holds the defaults constructor once it has been looked up, the first time unit is missing;
     * volatile so a reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<InputWeightComponentAttributes>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InputWeightComponentAttributes)"

    override fun fromJson(reader: JsonReader): InputWeightComponentAttributes {
        var unit: String? = null
        var answer: Float? = null
      var altText: String? = null
      var placeholder: String? = null
      var validation: InputWeightComponentAttributes.Validation? = null

      // Bit mask of parameters that still need their default: -1 sets every bit, and reading unit
      // clears bit 0, giving 0xfffffffe.
      var flag = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    unit = stringAdapter.fromJson(reader)
                    if (unit == null) {
                        throw Util.unexpectedNull("unit", "unit", reader)
                    }
                    flag = flag and 0xfffffffe.toInt()
                }
                1 -> {
                    // answer, altText and placeholder accept JSON null and leave the mask
                    // unchanged.
                    answer = nullableFloatAdapter.fromJson(reader)
                }
                2 -> {
                    altText = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    validation = validationAdapter.fromJson(reader)
                    if (validation == null) {
                        throw Util.unexpectedNull("validation", "validation", reader)
                    }
                }
            }

        }
        reader.endObject()
      // Equal only when unit was read, so the plain constructor can run; validation has no default
      // and must be present on both paths.
      if (flag == 0xfffffffe.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
          if (validation == null) {
              throw Util.missingProperty("validation", "validation", reader)
          }
        return InputWeightComponentAttributes(
          unit = unit!!,
          answer = answer,
          altText = altText,
          placeholder = placeholder,
          validation = validation
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<InputWeightComponentAttributes>? = this.constructorRef
        // The first caller looks up the constructor that takes the five fields plus the int mask
        // and a marker, and stores it for later calls.
        if (localConstructor == null) {
            localConstructor = InputWeightComponentAttributes::class.java.getDeclaredConstructor(String::class.java,
                    Float::class.javaObjectType, String::class.java, String::class.java,
                    InputWeightComponentAttributes.Validation::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = localConstructor
        }
        if (validation == null) {
            throw Util.missingProperty("validation", "validation", reader)
        }
        // The mask reaches the constructor here, where a set bit 0 (mask 0xffffffff when unit
        // never appeared) makes it use the declared default for unit instead of the null passed
        // in.
        return localConstructor.newInstance(
          /* unit = */ unit,
          /* answer = */ answer,
          /* altText = */ altText,
          /* placeholder = */ placeholder,
          /* validation = */ validation,
          /* flag = */  flag,
          /* DefaultConstructorMarker = */ null,
        )
      }
    }

    /**
     * A null value is rejected; each field is written even when null, so the output carries all
     * five keys.
     */
    override fun toJson(writer: JsonWriter, value: InputWeightComponentAttributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.name("answer")
        nullableFloatAdapter.toJson(writer, value.answer)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value.altText)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value.placeholder)
        writer.name("validation")
        validationAdapter.toJson(writer, value.validation)
        writer.endObject()
    }
}
