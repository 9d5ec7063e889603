/*
 * Converts WalletCategoriesItemSectioned to and from JSON with Moshi, using the keys "id" and
 * "items_sectioned". fromJson records which keys appeared in a two-bit mask. When either key is
 * missing, it falls back to the class's default-argument constructor, which it finds by reflection
 * and caches.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNUSED_EXPRESSION")
class WalletCategoriesItemSectionedJsonAdapter(moshi: Moshi) :
        JsonAdapter<WalletCategoriesItemSectioned>() {
    /**
     * selectName returns 0 for "id" and 1 for "items_sectioned", and these indices match the
     * when-branches and the mask bits 0x1 and 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "items_sectioned")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Built for List<WalletResponseSection> as a parameterized type, so each element is read with
     * the WalletResponseSection adapter.
     */
    private val listOfWalletResponseSectionAdapter: JsonAdapter<List<WalletResponseSection>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    WalletResponseSection::class.java), emptySet(), "walletSections")

    // Cached constructor that takes the default-argument mask, used when some fields are absent.
    @Volatile
    private var constructorRef: Constructor<WalletCategoriesItemSectioned>? = null

    override fun fromJson(reader: JsonReader): WalletCategoriesItemSectioned {
        var id: String? = null
        var walletSections: List<WalletResponseSection>? = null
        // Each bit that is still set marks a field that was not present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for either key throws, while an absent key is allowed and
                    // left to the class default.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    walletSections = listOfWalletResponseSectionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("walletSections", "items_sectioned", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields were present.
        if (mask0 == 0x3.inv()) {
            // With both bits cleared, mask0 equals 0x3.inv(). The casts cannot fail here because
            // each local was set only from a non-null value.
            return WalletCategoriesItemSectioned(
                    id as String,
                    walletSections as List<WalletResponseSection>
            )
        }
        // For example, {"id":"a"} clears only bit 0, so mask0 is 0x1.inv(). The default
        // constructor then takes id as given and uses the declared empty list for walletSections,
        // because bit 1 is still set.
        val localConstructor: Constructor<WalletCategoriesItemSectioned> = this.constructorRef
                ?: WalletCategoriesItemSectioned::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
                id,
                walletSections,
                mask0,
                null
        )
    }

    /**
     * Always writes both keys in the same order; a null value throws unless the adapter is wrapped
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: WalletCategoriesItemSectioned?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("items_sectioned")
        listOfWalletResponseSectionAdapter.toJson(writer, value.walletSections)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WalletCategoriesItemSectioned)"
}
