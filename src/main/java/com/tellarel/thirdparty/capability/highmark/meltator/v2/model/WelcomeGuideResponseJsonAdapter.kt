/*
 * Parses and writes a WelcomeGuideResponse, whose only field, welcomeGuides, has a Kotlin default
 * of emptyList. While reading, fromJson records in mask0 whether the key appeared. If the key
 * appeared, the public constructor is called directly. If not, the synthetic default-argument
 * constructor is found by reflection, cached, and called with the mask so that Kotlin applies the
 * default.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WelcomeGuideResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WelcomeGuideResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("welcomeGuides")

    private val nullableListOfWelcomeGuideAdapter:
            JsonAdapter<List<WelcomeGuide>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WelcomeGuide::class.java),
            emptySet(), "welcomeGuides")

    @Volatile
    private var constructorRef: Constructor<WelcomeGuideResponse>? = null

    public override fun fromJson(reader: JsonReader): WelcomeGuideResponse {
        var welcomeGuides: List<WelcomeGuide>? = null
        // mask0 starts with every bit set. Bit 0 still set after the loop means welcomeGuides was
        // absent and should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    welcomeGuides = nullableListOfWelcomeGuideAdapter.fromJson(reader)
                    // Clearing bit 0 marks the field as present even when its JSON value is null.
                    // For example, {"welcomeGuides":null} leaves mask0 at 0xfffffffe and gives a
                    // null list, while {} leaves it at -1 and gives emptyList.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality with 0xfffffffe means the only defaulted parameter was supplied, so no default
        // is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return WelcomeGuideResponse(
                welcomeGuides = welcomeGuides
            )
        } else {
            // The synthetic constructor takes the list, the int mask and a marker. The lookup is
            // kept in the volatile field so reflection normally runs once per adapter, and two
            // racing threads would at worst both look it up.
            val localConstructor: Constructor<WelcomeGuideResponse> =
                this.constructorRef ?: WelcomeGuideResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot. The null welcomeGuides passed here is
            // replaced by emptyList because bit 0 of mask0 is still set.
            return localConstructor.newInstance(
                welcomeGuides,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: WelcomeGuideResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("welcomeGuides")
        nullableListOfWelcomeGuideAdapter.toJson(writer, value_.welcomeGuides)
        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("WelcomeGuideResponse").append(')')
        }
}
