/*
 * Converts CardBanner to and from a JSON object keyed banner_type, title, description and link.
 * fromJson reads keys in any order and records in a bit mask which of the defaulted fields
 * appeared. It then builds the object with the plain constructor, or with a cached reflective
 * constructor that applies defaults if any of those fields was absent. toJson writes all four keys
 * in a fixed order.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardBannerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardBanner>() {
    /**
     * selectName returns indexes 0 to 3 in this order, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "banner_type",
        "title",
        "description",
        "link",
    )

    private val bannerTypeAdapter: JsonAdapter<CardBanner.BannerType> =
        moshi.adapter(CardBanner.BannerType::class.java, emptySet(), "bannerType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableCardBannerLinkAdapter: JsonAdapter<CardBannerLink?> =
        moshi.adapter(CardBannerLink::class.java, emptySet(), "link")

    /**
     * Set on first use by the defaults path, and Volatile makes it visible to other threads.
     * Concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<CardBanner>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CardBanner)"

    override fun fromJson(reader: JsonReader): CardBanner {
        // Each present parameter that has a default clears its bit
        var mask0 = -1

        var bannerType: CardBanner.BannerType? = null
        var title: String? = null
        var description: String? = null
        var link: CardBannerLink? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and its last value wins. The value -1 means a name
            // outside options, which is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> bannerType = bannerTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bannerType", "banner_type", reader)
                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // An explicit JSON null is kept and still clears the bit, so it overrides the
                    // default.
                    link = nullableCardBannerLinkAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is equal only when title, description and link all appeared, with bits 1 to 3
        // cleared and bit 0 untouched, so the casts below cannot fail. For example, a body with
        // only banner_type and title gives 0xfffffffd, which takes the else branch with bits 2 and
        // 3 set, so description and link use their defaults.
        return if (mask0 == 0xfffffff1.toInt()) {
            CardBanner(
                bannerType = bannerType ?: throw Util.missingProperty("bannerType", "banner_type", reader),
                title = title as String,
                description = description as String,
                link = link,
            )
        } else {
            val localConstructor = constructorRef ?: (CardBanner::class.java.getDeclaredConstructor(
                CardBanner.BannerType::class.java,
                String::class.java,
                String::class.java,
                CardBannerLink::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it })

            // mask0 tells the defaults constructor which arguments to replace, and the trailing
            // null fills its marker parameter.
            localConstructor.newInstance(
                bannerType ?: throw Util.missingProperty("bannerType", "banner_type", reader),
                title,
                description,
                link,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CardBanner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner_type")
        bannerTypeAdapter.toJson(writer, value.bannerType)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("link")
        nullableCardBannerLinkAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
