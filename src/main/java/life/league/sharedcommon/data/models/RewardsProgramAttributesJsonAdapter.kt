/*
 * Reads and writes RewardsProgramAttributes as a JSON object with six optional keys, each handled
 * by a nullable delegate adapter taken from the Moshi instance at construction. fromJson walks the
 * object once, storing each recognised value and clearing its bit in a mask. It then uses the
 * plain constructor when every key was seen, and otherwise a reflectively found default-argument
 * constructor. That constructor, once found, is cached in the only mutable field, and toJson
 * writes all six keys in a fixed order.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardsProgramAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardsProgramAttributes>() {
    /**
     * Name order here fixes the index selectName returns, so each when branch below and its mask
     * bit must keep the same position as its key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badge", "cta", "heading",
        "image", "imageAltText", "items")

    private val nullableBadgeAdapter: JsonAdapter<Badge?> = moshi.adapter(Badge::class.java,
        emptySet(), "badge")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cta")

    private val nullableListOfRewardsProgramInnerItemAdapter: JsonAdapter<List<RewardsProgramInnerItem>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java, RewardsProgramInnerItem::class.java),
        emptySet(), "items")

    /**
     * Looked up on the first read that lacks a key and reused afterwards; Volatile makes the
     * stored reference visible to other threads sharing this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<RewardsProgramAttributes>? = null

    override fun fromJson(reader: JsonReader): RewardsProgramAttributes {
        var badge: Badge? = null
        var cta: String? = null
        var heading: String? = null
        var image: String? = null
        var imageAltText: String? = null
        var items: List<RewardsProgramInnerItem>? = null
        // All 32 bits start set, and each key read clears one of bits 0 to 5 in options order, so
        // a bit still set marks a property the JSON never mentioned. A key present with a JSON
        // null still clears its bit, so an explicit null replaces the class default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options, so the key and its whole value are skipped; a
            // repeated key is read again and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    badge = nullableBadgeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cta = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    heading = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    imageAltText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    items = nullableListOfRewardsProgramInnerItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // All properties were read; otherwise the synthetic constructor fills in the defaults.
        if (mask0 == 0xffffffc0.toInt()) {
            return RewardsProgramAttributes(
                badge,
                cta,
                heading,
                image,
                imageAltText,
                items
            )
        } else {
            // Kotlin's default-argument constructor takes the six values plus the mask and a
            // marker, and parameters whose bits are still set get their declared defaults. For
            // JSON holding only heading, the mask is 0xfffffffb rather than 0xffffffc0, so this
            // path runs and the other five take their defaults.
            val localConstructor: Constructor<RewardsProgramAttributes> =
                this.constructorRef ?: RewardsProgramAttributes::class.java.getDeclaredConstructor(
                    Badge::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                badge,
                cta,
                heading,
                image,
                imageAltText,
                items,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RewardsProgramAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badge")
        nullableBadgeAdapter.toJson(writer, value_.badge)
        writer.name("cta")
        nullableStringAdapter.toJson(writer, value_.cta)
        writer.name("heading")
        nullableStringAdapter.toJson(writer, value_.heading)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("imageAltText")
        nullableStringAdapter.toJson(writer, value_.imageAltText)
        writer.name("items")
        nullableListOfRewardsProgramInnerItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * 46 is the exact length of the result: 21 for the prefix, 24 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RewardsProgramAttributes")
        append(')')
    }
}
