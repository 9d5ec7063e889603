/*
 * Converts ConditionalField to and from a JSON object with the keys "value" and "fields", using a
 * String adapter and a List<DependentFormField> adapter obtained from Moshi once, in the
 * constructor. fromJson reads the keys into local variables and records in a bit mask which ones
 * appeared. If both appeared it calls the constructor directly; otherwise it goes through a
 * reflective constructor that fills in Kotlin defaults and is cached in constructorRef across
 * calls. toJson writes both keys every time.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConditionalFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConditionalField>() {
    /**
     * selectName returns the position in this list: 0 for "value", 1 for "fields", and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "value"
    )

    private val listOfDependentFormFieldAdapter: JsonAdapter<List<DependentFormField>> =
      moshi.adapter(
        Types.newParameterizedType(List::class.java, DependentFormField::class.java), emptySet(), "field"
      )

    /**
     * Volatile so that a constructor looked up on one thread is visible to others; if two threads
     * race, the lookup simply runs twice and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<ConditionalField>? = null

    override fun fromJson(reader: JsonReader): ConditionalField {
        var value: String? = null
        var field: List<DependentFormField>? = null
        // Each property read clears its bit; any bit left set means that property takes its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of being stored, so a non-null value
                    // survives to the constructor; a repeated key overwrites the earlier value.
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "value__", "value", reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    field = listOfDependentFormFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "field_", "fields", reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // The name and value of an unknown key are both skipped so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bit 0 and bit 1 turns -1 into -4 (-1 and ~1 = -2, then -2 and ~2 = -4), meaning
        // both keys were read. If only "value" was read, the mask stays -2 and the defaults path
        // is taken.
        if (mask0 == -4) {
            return ConditionalField(
              value = value as String,
              field = field as List<DependentFormField>
            )
        }
        // The parameter list is the two property types followed by an Int mask and the marker
        // type, which is the shape of Kotlin's synthetic constructor for default arguments.
        val localConstructor: Constructor<ConditionalField> = this.constructorRef
          ?: ConditionalField::class.java.getDeclaredConstructor(
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
        // The set bits in mask0 select the parameters the constructor replaces with their declared
        // defaults; the final null fills the marker slot.
        return localConstructor.newInstance(value, field, mask0, null)
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConditionalField)"

    /**
     * A null instance is rejected because this adapter always writes an object; callers needing
     * null must wrap it with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ConditionalField?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)

        writer.name("fields")
        listOfDependentFormFieldAdapter.toJson(writer, value_.field)

        writer.endObject()
    }
}
