/*
 * Converts Address to and from a JSON object, using one shared nullable String adapter for all six
 * properties. fromJson walks the object key by key and matches each name against the fixed options
 * list. It keeps each value in a local and builds the Address once the object closes. toJson
 * writes the same six keys in the same order. Keys not in the list are read past and dropped, and
 * a key that never appears leaves its property null.
 */
package life.league.wallet.repository.database.table

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must keep this order; "postal_code", for example, is index 4 and fills postal.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address1", "address2",
            "city", "country", "postal_code", "province")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address1")

    override fun fromJson(reader: JsonReader): Address {
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var country: String? = null
        var postal: String? = null
        var province: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address1 = nullableStringAdapter.fromJson(reader)
                1 -> address2 = nullableStringAdapter.fromJson(reader)
                2 -> city = nullableStringAdapter.fromJson(reader)
                3 -> country = nullableStringAdapter.fromJson(reader)
                4 -> postal = nullableStringAdapter.fromJson(reader)
                5 -> province = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Address(
            address1 = address1,
            address2 = address2,
            city = city,
            country = country,
            postal = postal,
            province = province
        )
    }

    override fun toJson(writer: JsonWriter, value_: Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        // The postal property goes out under "postal_code", the same wire name fromJson matches at
        // index 4, so a written Address reads back unchanged.
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postal)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.endObject()
    }

    /**
     * The capacity 29 equals the length of the built text "GeneratedJsonAdapter(Address)": 21 + 7
     * + 1 characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Address").append(')') }
}
