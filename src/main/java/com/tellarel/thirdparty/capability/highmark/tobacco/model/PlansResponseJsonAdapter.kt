/*
 * Converts PlansResponse to and from a JSON object whose only recognized key is "plans",
 * delegating the list itself to a Moshi adapter for List<Plan>. On read, a bitmask records whether
 * "plans" appeared. If it did, the normal constructor is called; otherwise a reflective
 * constructor that applies the property's default is looked up once and cached. Writing emits
 * "plans" followed by whatever the list adapter writes.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlansResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlansResponse>() {

    /**
     * selectName returns index 0 of this option set for "plans" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("plans")

    private val plansAdapter: JsonAdapter<List<Plan>> = moshi
        .adapter(Types.newParameterizedType(
                List::class.java, Plan::class.java),
                emptySet(), "plans")

    @Volatile
    private var constructorRef: Constructor<PlansResponse>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("PlansResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PlansResponse {
        var plans: List<Plan>? = null
        // Bit 0 is cleared once "plans" has been read; otherwise the default value is used.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    plans = plansAdapter.fromJson(reader)
                    mask0 = -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return PlansResponse(
                plans = plans,
            )
        }
        // Use the synthetic defaults constructor so the missing property gets its default value.
        val localConstructor: Constructor<PlansResponse> = this.constructorRef
            ?: PlansResponse::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Example: for {} the mask stays -1 (all bits set), so this calls newInstance(null, -1,
        // null) and the class default replaces the null.
        return localConstructor.newInstance(plans, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PlansResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plans")
        plansAdapter.toJson(writer, value.plans)

        writer.endObject()
    }
}
