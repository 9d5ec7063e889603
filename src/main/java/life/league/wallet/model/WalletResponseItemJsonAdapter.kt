/*
 * Converts between JSON objects and WalletResponseItem, using one nested adapter per property type
 * taken from the Moshi instance passed in. fromJson reads keys in any order, skips unknown ones
 * and rejects explicit nulls. It also records in a bitmask which defaulted properties arrived. If
 * all of them did, it calls the plain constructor; otherwise it calls a reflected synthetic
 * constructor that fills the gaps with defaults. toJson writes every property back under its
 * snake_case key, and the reflected constructor is looked up once and kept in constructorRef for
 * later reads.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WalletResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletResponseItem>() {
    /**
     * The index of each name here is the case number selectName returns in fromJson, so this order
     * must stay in step with the when branches; a key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "group_id", "benefit_id", "wallet_item_id", "benefit_product_type", "name",
        "title", "vendor_name", "subtitle", "vendor_id", "benefit_logo", "status",
        "type", "benefit_source")
/**
 * The nonNull wrapper makes a JSON null fail instead of producing null. This one adapter serves
 * all ten String properties.
 */
private val stringAdapter : JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id").nonNull()
/**
 * Shared by name and vendorName.
 */
private val nameAdapter : JsonAdapter<Name> = moshi.adapter<Name>(Name::class.java,
        emptySet(), "name").nonNull()
private val imageContentAdapter : JsonAdapter<ImageContent> =
        moshi.adapter<ImageContent>(ImageContent::class.java, emptySet(), "benefitLogo").nonNull()
private val cardStatusAdapter : JsonAdapter<CardStatus> =
        moshi.adapter<CardStatus>(CardStatus::class.java, emptySet(), "status").nonNull()

@Volatile private var constructorRef: Constructor<WalletResponseItem>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("WalletResponseItem").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): WalletResponseItem {
        var id: String? = null
        var groupId: String? = null
        var benefitId: String? = null
        var walletItemId: String? = null
        var benefitProductType: String? = null
        var name: Name? = null
        var title: String? = null
        var vendorName: Name? = null
        var subtitle: String? = null
        var vendorId: String? = null
        var benefitLogo: ImageContent? = null
        var status: CardStatus? = null
        var type: String? = null
        var benefitSource: String? = null
        // Starts with all 32 bits set. Each defaulted property that is read clears its own bit: id
        // is bit 0 through status at bit 11, and benefitSource is bit 13. type has no default and
        // never clears bit 12.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and clearing the same bit again
                // changes nothing.
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                        "group_id", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    benefitId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefitId",
                        "benefit_id", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    walletItemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "walletItemId", "wallet_item_id", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    benefitProductType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "benefitProductType", "benefit_product_type", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    vendorName = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendorName",
                        "vendor_name", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                        "subtitle", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    vendorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendorId",
                        "vendor_id", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    benefitLogo = imageContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "benefitLogo", "benefit_logo", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    status = cardStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                // No bit is cleared here because type has no default; its absence is caught only
                // when the result is built.
                12 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                }
                13 -> {
                    benefitSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "benefitSource", "benefit_source", reader)
                    mask = mask and 0xffffdfff.toInt()
                }
            }
        }
        // Consumes the closing brace so the reader is left just past this item, ready for whatever
        // follows in the enclosing document.
        reader.endObject()

        // 0xffffd000 has bits 0 to 11 and bit 13 clear, which happens only when all thirteen
        // defaulted keys were read. For example, a document lacking only subtitle leaves mask at
        // 0xffffd100 (bit 8 still set) and takes the reflective branch.
        return if (mask == 0xffffd000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            WalletResponseItem(
                id = id as String,
                groupId = groupId as String,
                benefitId = benefitId as String,
                walletItemId = walletItemId as String,
                benefitProductType = benefitProductType as String,
                name = name as Name,
                title = title as String,
                vendorName = vendorName as Name,
                subtitle = subtitle as String,
                vendorId = vendorId as String,
                benefitLogo = benefitLogo as ImageContent,
                status = status as CardStatus,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                benefitSource = benefitSource as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor = this.constructorRef ?:
            WalletResponseItem::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Name::class.java, String::class.java, Name::class.java, String::class.java,
                String::class.java, ImageContent::class.java, CardStatus::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then the mask, then null for the
            // marker parameter. Each set bit in the mask makes the synthetic constructor use that
            // property's default, so the null passed in that slot is ignored. A missing type
            // throws before the call is made.
            localConstructor.newInstance(
                id,
                groupId,
                benefitId,
                walletItemId,
                benefitProductType,
                name,
                title,
                vendorName,
                subtitle,
                vendorId,
                benefitLogo,
                status,
                type ?: throw Util.missingProperty("type", "type", reader),
                benefitSource,
                mask,
                null
            )
        }
    }

    /**
     * A null item cannot be written; a caller that needs to emit null has to wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: WalletResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen keys are written, including those still at their defaults, so reading this
        // output back clears every defaulted bit and takes the direct-constructor path.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("group_id")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("benefit_id")
        stringAdapter.toJson(writer, value_.benefitId)
        writer.name("wallet_item_id")
        stringAdapter.toJson(writer, value_.walletItemId)
        writer.name("benefit_product_type")
        stringAdapter.toJson(writer, value_.benefitProductType)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("vendor_name")
        nameAdapter.toJson(writer, value_.vendorName)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("vendor_id")
        stringAdapter.toJson(writer, value_.vendorId)
        writer.name("benefit_logo")
        imageContentAdapter.toJson(writer, value_.benefitLogo)
        writer.name("status")
        cardStatusAdapter.toJson(writer, value_.status)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("benefit_source")
        stringAdapter.toJson(writer, value_.benefitSource)
        writer.endObject()
    }
}
