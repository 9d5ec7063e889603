/*
 * Converts MasonryNodeTabListItemResponse to and from JSON for Moshi, keeping the Kotlin default
 * values of title and id. fromJson records in a bit mask which of those two keys it read. When
 * both were read, it calls the constructor directly; otherwise it calls the Kotlin defaults
 * constructor through reflection, which fills in the missing ones. That reflective constructor is
 * looked up once and cached in constructorRef. toJson always writes all three fields in a fixed
 * order.
 */
package life.league.home.v2data.model.node.component.tabs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [MasonryNodeTabListItemResponse].
 */
public class MasonryNodeTabListItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryNodeTabListItemResponse>() {
    /**
     * selectName returns the index in this list, or -1 for a key not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "id", "leadingIcon")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableMasonryNodeTabLeadingIconResponseAdapter:
            JsonAdapter<MasonryNodeTabLeadingIconResponse?> =
            moshi.adapter(MasonryNodeTabLeadingIconResponse::class.java, emptySet(), "leadingIcon")

    /**
     * Holds the defaults constructor after its first lookup, so later parses skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryNodeTabListItemResponse>? = null

    public override fun fromJson(reader: JsonReader): MasonryNodeTabListItemResponse {
        var title: String? = null
        var id: String? = null
        var leadingIcon: MasonryNodeTabLeadingIconResponse? = null
        // A set bit marks a property that keeps its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                    // Clearing bit 0 marks title as supplied; a JSON null still throws here and
                    // does not fall back to the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // leadingIcon has no default and no mask bit, so an absent key leaves it null.
                    leadingIcon = this.nullableMasonryNodeTabLeadingIconResponseAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 3.inv() is -4, meaning bits 0 and 1 are both cleared, so both keys were read and the
        // casts hold. Example: JSON with only title leaves mask0 = -2 and takes the reflective
        // path.
        return if (mask0 == 3.inv()) {
            MasonryNodeTabListItemResponse(
                    title = title as String,
                    id = id as String,
                    leadingIcon = leadingIcon
            )
        } else {
            // The synthetic constructor takes the three values, the mask as an int and a marker;
            // each set bit makes Kotlin use the default for that parameter in place of the null
            // passed.
            val localConstructor: Constructor<MasonryNodeTabListItemResponse> =
            this.constructorRef ?:
            MasonryNodeTabListItemResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        MasonryNodeTabLeadingIconResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Concurrent first calls may each do the lookup; the last store is kept, and
                // @Volatile makes it visible to other threads.
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                    title,
                    id,
                    leadingIcon,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: MasonryNodeTabListItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("leadingIcon")
        this.nullableMasonryNodeTabLeadingIconResponseAdapter.toJson(writer, value_.leadingIcon)
        writer.endObject()
    }

    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("MasonryNodeTabListItemResponse").append(')')
    }
}
