/*
 * Converts HistoryItemMetaResponse to and from a JSON object whose single content key holds a list
 * of HistoryItemMetaContentResponse. fromJson reads the list through an adapter that moshi builds
 * for that parameterized type, and records in a bit mask whether the key appeared. With the key
 * present it calls the plain constructor. Without it, a reflected defaults constructor, cached in
 * constructorRef, supplies the empty default list.
 */
package life.league.zendedex.history.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistoryItemMetaResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryItemMetaResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    /**
     * Each element is read and written by whatever adapter moshi resolves for
     * HistoryItemMetaContentResponse.
     */
    private val listOfHistoryItemMetaContentResponseAdapter: JsonAdapter<List<HistoryItemMetaContentResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            HistoryItemMetaContentResponse::class.java), emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<HistoryItemMetaResponse>? = null

    override fun fromJson(reader: JsonReader): HistoryItemMetaResponse {
        var content: List<HistoryItemMetaContentResponse>? = null
        // Bit 0 (value 1) stands for content; once the key is read, -1 and -2 gives -2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is rejected instead of falling back to the empty default
                    // list.
                    content = listOfHistoryItemMetaContentResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                    mask = mask and -2
                }
            }
        }
        reader.endObject()
        // content!! holds because the mask changes only right after a non-null list is stored.
        if (mask == -2) {
            return HistoryItemMetaResponse(
                content = content!!
            )
        }
        // "content" was absent: build through the synthetic defaults constructor.
        val localConstructor: Constructor<HistoryItemMetaResponse> = this.constructorRef ?: HistoryItemMetaResponse::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Here content is null and mask is -1, so the set bit 0 makes the constructor use the
        // listOf() default.
        return localConstructor.newInstance(
            content,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: HistoryItemMetaResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        listOfHistoryItemMetaContentResponseAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 45 matches the length of the 45-character label.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("HistoryItemMetaResponse")
            append(')')
        }
    }
}
