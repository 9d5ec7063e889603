/*
 * Converts WalletResponseSection to and from JSON with Moshi, delegating each field to a child
 * adapter obtained once at construction. fromJson reads the object's keys in any order and records
 * which ones appeared in a bitmask. It then calls the primary constructor when all four keys
 * appeared, or else the Kotlin default-argument constructor so that missing keys take their
 * declared defaults. toJson always writes all four keys in a fixed order.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WalletResponseSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletResponseSection>() {
    /**
     * The default-argument constructor is looked up by reflection on the first object with a
     * missing key and cached here; concurrent first calls may each look it up and write the field.
     */
    @Volatile
    private var constructorRef: Constructor<WalletResponseSection>? = null
    /**
     * selectName returns the index in this list, so the order here must match the when branches in
     * fromJson: 0 for id, 1 for name, 2 for categories, 3 for walletItems.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("section_id", "name", "sections",
            "wallet_items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id")

    private val nameAdapter: JsonAdapter<Name> = moshi.adapter(
        Name::class.java,
        emptySet(), "name")

    private val listOfWalletResponseCategoryAdapter: JsonAdapter<List<WalletResponseCategory>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            WalletResponseCategory::class.java), emptySet(), "categories")

    private val listOfWalletResponseItemAdapter: JsonAdapter<List<WalletResponseItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, WalletResponseItem::class.java),
            emptySet(), "walletItems")

    override fun fromJson(reader: JsonReader): WalletResponseSection {
        reader.beginObject()
        // Starts with every bit set; each key that is read clears its own bit (bit 0 for id up to
        // bit 3 for walletItems), so a set bit means that field takes its default.
        var mask0 = -1
        var id: String? = null
        var name: Name? = null
        var categories: List<WalletResponseCategory>? = null
        var walletItems: List<WalletResponseItem>? = null
        while (reader.hasNext()) {
            // A key that appears twice is decoded twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options give -1 and are skipped with their values rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default,
                    // which applies only when the key is absent.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "section_id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    categories = listOfWalletResponseCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
                            "sections", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    walletItems = listOfWalletResponseItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletItems",
                            "wallet_items", reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // With all four keys present, the low four bits are cleared, so the mask is 0xfffffff0.
        // Example: if only section_id and name are present, the mask is 0xfffffffc, and the else
        // branch runs.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters present
            return WalletResponseSection(
                id = id as String,
                name = name as Name,
                categories = categories as List<WalletResponseCategory>,
                walletItems = walletItems as List<WalletResponseItem>
            )
        } else {
            val localConstructor: Constructor<WalletResponseSection>? = this.constructorRef
            val constructorToUse =
                if (localConstructor == null) {
                    // The parameter list is the four fields plus the Int bitmask and the marker
                    // type that Kotlin adds to a constructor whose parameters have defaults.
                    val localConstructor2: Constructor<WalletResponseSection> =
                    WalletResponseSection::class.java.getDeclaredConstructor(
                        String::class.java, Name::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    this.constructorRef = localConstructor2
                    localConstructor2
                } else {
                    localConstructor
                }
            // The mask tells the constructor which arguments to ignore; in the 0xfffffffc example,
            // the null categories and walletItems are replaced by empty lists.
            return constructorToUse.newInstance(
                id,
                name,
                categories,
                walletItems,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WalletResponseSection?) {
        if (value == null) {
            // This adapter does not accept null itself; callers that need a nullable value must
            // use the wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("section_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("sections")
        listOfWalletResponseCategoryAdapter.toJson(writer, value.categories)
        writer.name("wallet_items")
        listOfWalletResponseItemAdapter.toJson(writer, value.walletItems)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(WalletResponseSection)")
    }
}
