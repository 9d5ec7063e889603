/*
 * Moshi adapter that reads and writes MasonryResponse, handing the data and links objects to
 * adapters obtained from the given Moshi. fromJson reads the keys once into locals plus a bitmask
 * of which defaulted parameters were supplied. It then builds the result through the plain
 * constructor or through Kotlin's default-arguments constructor, which is found by reflection and
 * cached.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryResponse>() {
    /**
     * selectName returns each key's index in this list, or -1 for unknown keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "links")

    private val masonryDataResponseAdapter: JsonAdapter<MasonryDataResponse> =
        moshi.adapter(MasonryDataResponse::class.java, emptySet(), "data")

    private val nullableMasonryNodeLinksResponseAdapter:
        JsonAdapter<MasonryNodeLinksResponse> =
        moshi.adapter(MasonryNodeLinksResponse::class.java, emptySet(), "links")

    @Volatile
    private var constructorRef: Constructor<MasonryResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryResponse {
        var data_: MasonryDataResponse? = null
        var links: MasonryNodeLinksResponse? = null
        // All bits start set; clearing bit 1 (value 2) marks links as present, so reading links
        // gives -1 and -3 = -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for data throws unexpectedNull here; a missing data
                    // key throws missingProperty after the loop.
                    val value_ = masonryDataResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                    data_ = value_
                }
                1 -> {
                    links = nullableMasonryNodeLinksResponseAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means links appeared in the input, even as null, so every defaulted argument is known
        // and the plain constructor can be used.
        if (mask0 == -3) {
            return MasonryResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                links = links
            )
        } else {
            // Otherwise the still-set links bit tells Kotlin's default-arguments constructor to
            // use null for links; the final null fills its marker parameter.
            val localConstructor: Constructor<MasonryResponse> =
                this.constructorRef ?:
                    MasonryResponse::class.java.getDeclaredConstructor(
                        MasonryDataResponse::class.java,
                        MasonryNodeLinksResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                data_ ?: throw Util.missingProperty("data_", "data", reader),
                links,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        masonryDataResponseAdapter.toJson(writer, value_.data)
        writer.name("links")
        nullableMasonryNodeLinksResponseAdapter.toJson(writer, value_.links)
        writer.endObject()
    }

    /**
     * Capacity 37 matches the output length: 21 for the prefix, 15 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MasonryResponse").append(')')
    }
}
