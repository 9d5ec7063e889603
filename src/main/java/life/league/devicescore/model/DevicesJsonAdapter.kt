/*
 * Reads and writes Devices as a JSON object holding two UserDevices values, both handled by one
 * Moshi adapter. Neither property has a default, so there is no bit mask or reflection: fromJson
 * collects both keys and then calls the constructor directly.
 */
package life.league.devicescore.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DevicesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Devices>() {
    /**
     * This order sets selectName's indices: 0 is featured_lists and 1 is favourite_lists.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "featured_lists", "favourite_lists",
    )

    private val userDevicesAdapter: JsonAdapter<UserDevices> =
        moshi.adapter(UserDevices::class.java, emptySet(), "featuredList")

    /**
     * 29 is the length of GeneratedJsonAdapter(Devices).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Devices").append(')')
    }

    override fun fromJson(reader: JsonReader): Devices {
        var featuredList: UserDevices? = null
        var favoriteList: UserDevices? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails immediately, and a repeated key overwrites the
                // earlier value.
                0 -> featuredList = this.userDevicesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "featuredList", "featured_lists", reader,
                )
                1 -> favoriteList = this.userDevicesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "favoriteList", "favourite_lists", reader,
                )
            }
        }

        reader.endObject()
        // A key missing from the object fails here through missingProperty, after the whole object
        // has been read.
        return Devices(
            featuredList = featuredList ?: throw Util.missingProperty(
                "featuredList", "featured_lists", reader,
            ),
            favoriteList = favoriteList ?: throw Util.missingProperty(
                "favoriteList", "favourite_lists", reader,
            ),
        )
    }

    /**
     * Writes featured_lists first, then favourite_lists. A null argument throws rather than
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Devices?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("featured_lists")
        this.userDevicesAdapter.toJson(writer, value_.featuredList)
        writer.name("favourite_lists")
        this.userDevicesAdapter.toJson(writer, value_.favoriteList)
        writer.endObject()
    }
}
