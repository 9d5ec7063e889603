/*
 * Converts DependentFormContentOption to and from a JSON object with the keys "label" and "value",
 * both handled by one String adapter. fromJson records which keys it saw in a bit mask. When both
 * are present it calls the plain constructor. Otherwise it calls a reflected constructor that
 * takes the mask, which is looked up once and kept in constructorRef.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DependentFormContentOptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<DependentFormContentOption>() {

    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson match on, so this order must stay in step with those branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<DependentFormContentOption>? = null

    override fun fromJson(reader: JsonReader): DependentFormContentOption {
        var label: String? = null
        var value: String? = null
        reader.beginObject()
        // Starts with every bit set; reading "label" clears bit 0 and reading "value" clears bit
        // 1, so a bit still set marks a key absent from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            val __name = reader.selectName(options)
            when (__name) {
                0 -> {

                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        // An explicit JSON null is rejected rather than stored, because both
                        // properties are non-null Strings.
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    mask0 = mask0 and -2
                }

                1 -> {

                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    mask0 = mask0 and -3
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to land on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is every bit except bits 0 and 1, so it matches only when both keys were
        // read, and the !! below cannot throw.
        if (mask0 == 0xFFFFFFFC.toInt()) {

            return DependentFormContentOption(
                label = label!!,
                value = value!!,
            )
        } else {
            // Example: JSON with only "label" leaves mask0 at -2 with bit 1 still set, so the
            // mask-taking constructor uses the declared default for value and ignores the null
            // passed for it.
            val localConstructor: Constructor<DependentFormContentOption>? = this.constructorRef
            val constructor: Constructor<DependentFormContentOption> = localConstructor
                ?: DependentFormContentOption::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            return constructor.newInstance(
                label,
                value,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DependentFormContentOption?) {
        if (value == null) {
            // Null is refused here, so a caller writing a nullable option must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"DependentFormContentOption"})"
}
