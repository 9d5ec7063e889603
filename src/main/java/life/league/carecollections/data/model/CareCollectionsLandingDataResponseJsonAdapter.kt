/*
 * Maps CareCollectionsLandingDataResponse to and from a JSON object with seven string keys and a
 * "topics" array. One shared string adapter handles all seven strings, and a parameterized list
 * adapter handles the topics. fromJson clears one bit of mask0 for each key it reads, then picks
 * either the plain constructor or a cached reflective defaults constructor; toJson writes all
 * eight keys in the same order.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CareCollectionsLandingDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CareCollectionsLandingDataResponse>() {
  /**
   * Each name's index here is both what selectName returns and the bit fromJson clears; for
   * example, "url" is 3, which is bit 0x8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title",
      "url", "image", "typeformUrl", "topic", "topics")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfCareCollectionTopicAdapter:
      JsonAdapter<List<CareCollectionTopic>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CareCollectionTopic::class.java),
      emptySet(), "associatedTopics")

  @Volatile
  private var constructorRef: Constructor<CareCollectionsLandingDataResponse>? = null

  override fun fromJson(reader: JsonReader): CareCollectionsLandingDataResponse {
    // Bits 0 through 7 track id through topics. Example: an object holding only "id" and "title"
    // ends with mask0 = 0xfffffffa, so every other parameter takes its default.
    var mask0 = -1
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var url: String? = null
    var image: String? = null
    var typeformUrl: String? = null
    var topic: String? = null
    var topics: List<CareCollectionTopic>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws rather than falling back to the default, because only an absent key
          // leaves its bit set.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          typeformUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeformUrl",
              "typeformUrl", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          topic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic", "topic",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          topics = listOfCareCollectionTopicAdapter.fromJson(reader) ?: throw
              // The error names both the property associatedTopics and its JSON key topics.
              Util.unexpectedNull("associatedTopics", "topics", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key and its whole value, nested or not, are skipped, so extra fields don't
          // fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means all eight low bits were cleared, so every key appeared and the non-null
    // assertions hold.
    if (mask0 == 0xffffff00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CareCollectionsLandingDataResponse(
          id = id!!,
          type = type!!,
          title = title!!,
          url = url!!,
          image = image!!,
          typeformUrl = typeformUrl!!,
          topic = topic!!,
          associatedTopics = topics!!
      )
    }
    // This runs when any key was missing; the lookup includes the Int mask and marker parameters,
    // and later calls reuse constructorRef.
    val localConstructor: Constructor<CareCollectionsLandingDataResponse> =
        this.constructorRef ?:
        CareCollectionsLandingDataResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Missing fields are passed as null, and their set mask bits make the constructor substitute
    // "" or emptyList().
    return localConstructor.newInstance(
        id,
        type,
        title,
        url,
        image,
        typeformUrl,
        topic,
        topics,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CareCollectionsLandingDataResponse?) {
    // Null is rejected; wrap with nullSafe() to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("typeformUrl")
    stringAdapter.toJson(writer, value.typeformUrl)
    writer.name("topic")
    stringAdapter.toJson(writer, value.topic)
    writer.name("topics")
    listOfCareCollectionTopicAdapter.toJson(writer, value.associatedTopics)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CareCollectionsLandingDataResponse").append(')') }
}
