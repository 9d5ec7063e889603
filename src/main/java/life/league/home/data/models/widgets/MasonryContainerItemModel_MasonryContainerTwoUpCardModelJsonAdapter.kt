/*
 * Reads and writes MasonryContainerTwoUpCardModel as a JSON object whose only known key is
 * "attributes", whose value goes through the MasonryTwoUpCardAttributes adapter. That property has
 * no default, so no bit mask or reflection is needed; the constructor is called directly once the
 * object has been read.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.home.data.models.widgets.MasonryContainerItemModel.MasonryContainerTwoUpCardModel

class MasonryContainerItemModel_MasonryContainerTwoUpCardModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryContainerTwoUpCardModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    private val masonryTwoUpCardAttributesAdapter: JsonAdapter<MasonryTwoUpCardAttributes> =
        moshi.adapter<MasonryTwoUpCardAttributes>(
            MasonryTwoUpCardAttributes::class.java, emptySet(), "remoteAttributes"
        )

    override fun fromJson(reader: JsonReader): MasonryContainerTwoUpCardModel {
        var remoteAttributes: MasonryTwoUpCardAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "attributes" matches (index 0); every other key is skipped along with its
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, while an absent key is caught after
                    // endObject by missingProperty.
                    remoteAttributes = masonryTwoUpCardAttributesAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("remoteAttributes", "attributes", reader)
                }
            }
        }
        reader.endObject()
        return MasonryContainerTwoUpCardModel(
            remoteAttributes = remoteAttributes ?: throw Util.missingProperty("remoteAttributes",
                "attributes", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: MasonryContainerTwoUpCardModel?) {
        // The adapter does not accept null models; callers wanting JSON null must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        masonryTwoUpCardAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.endObject()
    }

    /**
     * 78 only presizes the builder for the returned text.
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerTwoUpCardModel").append(')') }
}
