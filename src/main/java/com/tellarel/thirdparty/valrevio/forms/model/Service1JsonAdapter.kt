/*
 * Converts Service1 objects to and from JSON objects with three string keys, and one shared Moshi
 * String adapter handles every value. fromJson matches keys against a prebuilt options table and
 * records each key it sees by clearing a bit in an int mask. It then picks a constructor: the
 * plain one when all three keys were present, otherwise Kotlin's default-arguments constructor,
 * which it looks up by reflection once and caches. toJson writes the same three keys in a fixed
 * order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Service1JsonAdapter(
    moshi: Moshi
) : JsonAdapter<Service1>() {
    /**
     * The indices here are what selectName returns, and they must match the when branches below: 0
     * isPreEffectuated, 1 isRegistered, 2 name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isPreEffectuated",
        "isRegistered", "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "isPreEffectuated")

    @Volatile
    private var constructorRef: Constructor<Service1>? = null

    override fun fromJson(reader: JsonReader): Service1 {
        var isPreEffectuated: String? = null
        var isRegistered: String? = null
        var name: String? = null
        // Every bit starts set, meaning use the default, and each key read clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isPreEffectuated = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isRegistered = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, so all three keys were read.
        if (mask0 == -8) {
            return Service1(
                isPreEffectuated = isPreEffectuated,
                isRegistered = isRegistered,
                name = name
            )
        } else {
            // The mask tells this constructor which parameters take their defaults: with only name
            // present the mask is -5, bits 0 and 1 stay set, so isPreEffectuated and isRegistered
            // fall back to their declared defaults.
            val localConstructor: Constructor<Service1> = this.constructorRef ?:
                    Service1::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                isPreEffectuated,
                isRegistered,
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Service1?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPreEffectuated")
        stringAdapter.toJson(writer, value_.isPreEffectuated)

        writer.name("isRegistered")
        stringAdapter.toJson(writer, value_.isRegistered)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

    /**
     * Capacity 30 is the exact length: 21 for the prefix, 8 for Service1, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Service1").append(')') }
}
