/*
 * Reads and writes CareCollectionsDetailResponse as a JSON object with one "data" key, handing its
 * value to a nested adapter obtained from Moshi. fromJson records in a bit mask whether "data" was
 * seen. It then builds the object through the plain constructor, or, when the key is absent,
 * through Kotlin's defaults constructor, which it finds by reflection and caches in
 * constructorRef.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CareCollectionsDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CareCollectionsDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val careCollectionsDetailDataResponseAdapter:
      JsonAdapter<CareCollectionsDetailDataResponse> =
      moshi.adapter(CareCollectionsDetailDataResponse::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<CareCollectionsDetailResponse>? = null

  override fun fromJson(reader: JsonReader): CareCollectionsDetailResponse {
    // Every bit starts set, and bit 0 is cleared once "data" is read; a bit still set tells the
    // defaults constructor to use that parameter's default.
    var mask0 = -1
    var data_: CareCollectionsDetailDataResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = careCollectionsDetailDataResponseAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("data_", "data", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only if "data" was read, so data_ is non-null here; a repeated
    // "data" key just overwrites data_.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CareCollectionsDetailResponse(
          data = data_!!
      )
    }
    // An object without "data" reaches this point with mask0 still -1; the constructor is looked
    // up once and reused on later calls.
    val localConstructor: Constructor<CareCollectionsDetailResponse> =
        this.constructorRef ?:
        CareCollectionsDetailResponse::class.java.getDeclaredConstructor(
            CareCollectionsDetailDataResponse::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        data_,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CareCollectionsDetailResponse?) {
    if (value == null) {
      // Null is refused; callers that need JSON null wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    careCollectionsDetailDataResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CareCollectionsDetailResponse").append(')') }
}
