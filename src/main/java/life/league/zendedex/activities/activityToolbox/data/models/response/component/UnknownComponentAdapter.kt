/*
 * Turns any JSON value into an UnknownComponent by capturing the value's raw text, and writes
 * nothing when serializing.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class UnknownComponentAdapter: JsonAdapter<Any>() {

    /**
     * Every result gets the fixed id unknown_component, and nextSource consumes the whole current
     * value, so the reader moves past it.
     */
    override fun fromJson(reader: JsonReader): UnknownComponent {
        return UnknownComponent(
            id = "unknown_component",
            componentAttributes = UnknownComponentAttributes(
                jsonBlob = reader.nextSource().readUtf8()
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: Any?) = Unit

}
