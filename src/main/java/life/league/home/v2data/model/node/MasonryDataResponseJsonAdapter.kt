/*
 * Reads and writes MasonryDataResponse as a JSON object with Moshi, using one child adapter per
 * property, each fetched once from the Moshi instance at construction. fromJson stores each field
 * in a local and tracks in a bit mask which fields with defaults appeared. It then builds the
 * result through either the primary constructor or Kotlin's synthetic defaults constructor, which
 * is cached across calls. toJson writes all six properties in a fixed order.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryDataResponse>() {
  /**
   * The order of these names fixes the indexes that selectName returns below, so reordering them
   * changes which branch reads each field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "node", "sections", "meta", "links")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val masonryNodeResponseAdapter: JsonAdapter<MasonryNodeResponse> =
      moshi.adapter(MasonryNodeResponse::class.java, emptySet(), "node")

  private val listOfMasonryNodeSectionResponseAdapter:
      JsonAdapter<List<MasonryNodeSectionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MasonryNodeSectionResponse::class.java), emptySet(), "sections")

  private val nullableMasonryNodeMetaResponseAdapter: JsonAdapter<MasonryNodeMetaResponse?> =
      moshi.adapter(MasonryNodeMetaResponse::class.java,
      emptySet(), "nodeMeta")

  private val nullableMasonryNodeLinksResponseAdapter: JsonAdapter<MasonryNodeLinksResponse?> =
      moshi.adapter(MasonryNodeLinksResponse::class.java,
      emptySet(), "links")

  @Volatile
  private var constructorRef: Constructor<MasonryDataResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MasonryDataResponse)"

  override fun fromJson(reader: JsonReader): MasonryDataResponse {
    var id: String? = null
    var type: String? = null
    var node: MasonryNodeResponse? = null
    var sections: List<MasonryNodeSectionResponse>? = null
    var nodeMeta: MasonryNodeMetaResponse? = null
    var links: MasonryNodeLinksResponse? = null
    // A set bit marks a parameter that was not read; bits 3, 4 and 5 match sections, nodeMeta and
    // links, the only parameters with defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> node = masonryNodeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("node",
            "node", reader)
        3 -> {
          sections = listOfMasonryNodeSectionResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sections", "sections", reader)
          // Clears bit 3 (0x8) to record that sections was present; an explicit null has already
          // thrown above.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          nodeMeta = nullableMasonryNodeMetaResponseAdapter.fromJson(reader)
          // An explicit JSON null for meta still clears bit 4, so null is passed directly, which
          // equals the default anyway.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          links = nullableMasonryNodeLinksResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 means bits 3, 4 and 5 are all cleared, so every field with a default was seen and
    // the primary constructor is enough. Example: JSON without links leaves bit 5 set, mask0
    // becomes 0xffffffe7, and the else branch runs.
    if (mask0 == 0xffffffc7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return MasonryDataResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        node = node ?: throw Util.missingProperty("node", "node", reader),
        sections = sections as List<MasonryNodeSectionResponse>,
        nodeMeta = nodeMeta,
        links = links,
      )
    } else {
      // This constructor takes the six values, the mask and a marker; Kotlin substitutes the
      // declared default for each parameter whose bit is still set, such as emptyList() for absent
      // sections.
      val localConstructor: Constructor<MasonryDataResponse> = this.constructorRef ?:
          MasonryDataResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, MasonryNodeResponse::class.java, List::class.java,
              MasonryNodeMetaResponse::class.java, MasonryNodeLinksResponse::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          node ?: throw Util.missingProperty("node", "node", reader),
          sections,
          nodeMeta,
          links,
          mask0,
          null
      )
    }
  }

  /**
   * A null value_ is rejected with an exception, so nullable use needs nullSafe(). nodeMeta is
   * written under the JSON name meta, and null meta or links are handed to their adapters as null.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("node")
    masonryNodeResponseAdapter.toJson(writer, value_.node)
    writer.name("sections")
    listOfMasonryNodeSectionResponseAdapter.toJson(writer, value_.sections)
    writer.name("meta")
    nullableMasonryNodeMetaResponseAdapter.toJson(writer, value_.nodeMeta)
    writer.name("links")
    nullableMasonryNodeLinksResponseAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
