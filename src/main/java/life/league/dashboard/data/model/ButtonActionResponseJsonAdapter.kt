/*
 * Converts ButtonActionResponse to and from a JSON object with the keys label and deeplink.
 * Reading walks the object once, matches each key through options and reads both values with
 * stringAdapter, while mask0 records which keys were seen. When both keys were seen, the data
 * class constructor is called directly. Otherwise a defaults constructor, found by reflection and
 * cached in constructorRef, fills each missing value with its empty-string default. A key that is
 * present but set to null fails with unexpectedNull, and writing always emits both keys in the
 * same order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ButtonActionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonActionResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * below must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "deeplink")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "label")

    /**
     * Looked up the first time it is needed and then reused; volatile so that a reference stored
     * by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<ButtonActionResponse>? = null

    public override fun fromJson(reader: JsonReader): ButtonActionResponse {
        var label: String? = null
        var deeplink: String? = null

        // Every bit starts set, and a cleared bit marks a key that was read: bit 0 for label and
        // bit 1 for deeplink.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink",
                            "deeplink", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only label is read, mask0 is 0xfffffffe with bit 1 still set, so the
        // reflective path runs and deeplink gets its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ButtonActionResponse(
                label = label as String,
                deeplink = deeplink as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ButtonActionResponse> = this.constructorRef
                    ?: ButtonActionResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                label,
                deeplink,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ButtonActionResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)

        writer.name("deeplink")
        stringAdapter.toJson(writer, value_.deeplink)

        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ButtonActionResponse").append(')')
    }
}
