/*
 * Reads and writes the JSON object for MasonryTwoUpCardAttributes, whose only known key is
 * "items". fromJson records in a bit mask whether "items" arrived. When it did, the public
 * constructor is called; otherwise a reflected defaults constructor receives the mask, so the
 * class supplies its own default list. toJson always writes the key.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryTwoUpCardAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryTwoUpCardAttributes>() {

    /**
     * Index 0 from selectName maps to "items"; unknown names return -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfMasonryMiniCardModelAdapter = moshi.adapter<List<MasonryMiniCardModel>>(
        Types.newParameterizedType(List::class.java, MasonryMiniCardModel::class.java), emptySet(), "items"
    )

    @Volatile
    private var constructorRef: Constructor<MasonryTwoUpCardAttributes>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MasonryTwoUpCardAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryTwoUpCardAttributes {
        // All bits start set, meaning every parameter takes its default; bit 0 is cleared once
        // "items" is read, so a full read leaves 0xfffffffe.
        var _mask0 = -1
        var items: List<MasonryMiniCardModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = listOfMasonryMiniCardModelAdapter.fromJson(reader)
                    // An explicit JSON null for "items" fails here rather than falling back to the
                    // default.
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (_mask0 == 0xfffffffe.toInt()) {
            MasonryTwoUpCardAttributes(
                items = items!!,
            )
        } else {
            // Missing fields are filled with their defaults through the synthetic defaults constructor.
            val localConstructor: Constructor<MasonryTwoUpCardAttributes> = constructorRef
                ?: MasonryTwoUpCardAttributes::class.java.getDeclaredConstructor(
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            localConstructor.newInstance(
                items,
                _mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MasonryTwoUpCardAttributes?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("items")
        listOfMasonryMiniCardModelAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
