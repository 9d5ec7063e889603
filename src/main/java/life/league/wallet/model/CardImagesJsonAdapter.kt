/*
 * Converts CardImages to and from a JSON object with keys front, back and actions. fromJson
 * requires front, treats back and actions as optional and records in a bit mask which optional
 * keys appeared. It picks the plain constructor when both appeared and a cached reflective
 * defaults constructor otherwise. toJson always writes all three keys.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardImagesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardImages>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "front",
        "back",
        "actions",
    )

    private val imageContentAdapter: JsonAdapter<ImageContent> =
        moshi.adapter(ImageContent::class.java, emptySet(), "front")
    /**
     * Same ImageContent type as the front adapter, but here a null result is kept rather than
     * rejected.
     */
    private val nullableImageContentAdapter: JsonAdapter<ImageContent?> =
        moshi.adapter(ImageContent::class.java, emptySet(), "back")
    /**
     * Built for List<WalletCardAction>, so each element is read through the WalletCardAction
     * adapter.
     */
    private val nullableListOfWalletCardActionAdapter: JsonAdapter<List<WalletCardAction>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, WalletCardAction::class.java),
            emptySet(),
            "actions",
        )

    /**
     * Filled on the first call that lacks back or actions, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<CardImages>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CardImages)"

    override fun fromJson(reader: JsonReader): CardImages {
        // Each present parameter that has a default clears its bit
        var mask0 = -1

        var front: ImageContent? = null
        var back: ImageContent? = null
        var actions: List<WalletCardAction>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for front throws unexpectedNull, while an absent key is caught
                // after the loop by missingProperty.
                0 -> front = imageContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("front", "front", reader)
                1 -> {
                    back = nullableImageContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    actions = nullableListOfWalletCardActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 means bit 1 (back) and bit 2 (actions) were cleared. For example, an object
        // with only front leaves mask0 at -1, so the reflective path runs with both bits set and
        // back and actions take their defaults.
        return if (mask0 == 0xfffffff9.toInt()) {
            CardImages(
                front = front ?: throw Util.missingProperty("front", "front", reader),
                back = back,
                actions = actions,
            )
        } else {
            val localConstructor = constructorRef ?: (CardImages::class.java.getDeclaredConstructor(
                ImageContent::class.java,
                ImageContent::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it })

            // The trailing null fills the marker parameter that the defaults constructor requires.
            localConstructor.newInstance(
                front ?: throw Util.missingProperty("front", "front", reader),
                back,
                actions,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CardImages?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("front")
        imageContentAdapter.toJson(writer, value.front)
        writer.name("back")
        nullableImageContentAdapter.toJson(writer, value.back)
        writer.name("actions")
        nullableListOfWalletCardActionAdapter.toJson(writer, value.actions)
        writer.endObject()
    }
}
