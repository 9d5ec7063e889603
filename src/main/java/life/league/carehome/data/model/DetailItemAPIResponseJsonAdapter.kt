/*
 * Converts DetailItemAPIResponse to and from JSON objects through Moshi, handing each value to a
 * sub-adapter chosen by property type. Reading walks the object's keys, matches them against a
 * fixed name table, and records in a bitmask which properties appeared. When all ten appear, the
 * data class constructor is called directly. Otherwise Kotlin's default-arguments constructor is
 * found by reflection, cached, and given the mask so that absent properties take their declared
 * defaults. Writing emits all ten keys in a fixed order.
 */
package life.league.carehome.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class DetailItemAPIResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DetailItemAPIResponse>() {
  /**
   * selectName returns the key's position in this table, so the when branches in fromJson must
   * follow this order; iconUrl is matched in camelCase while the other multiword keys are
   * snake_case.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "title", "description", "iconUrl", "icon_id", "icon_content_id",
      "action_icon_id", "url", "should_terminate", "detail_page")

  /**
   * This adapter is shared by all eight non-null string properties; a JSON null read through it
   * becomes an unexpectedNull exception in fromJson rather than falling back to a default.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "shouldTerminate")

  private val nullableDetailPageAPIResponseAdapter:
      JsonAdapter<DetailPageAPIResponse?> =
      moshi.adapter(DetailPageAPIResponse::class.java, emptySet(), "detailItem")

  /**
   * This field holds the defaults constructor once it has first been looked up; it is volatile so
   * a lookup made on one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<DetailItemAPIResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"DetailItemAPIResponse"})"

  override fun fromJson(reader: JsonReader): DetailItemAPIResponse {
    // The mask starts with every bit set, and each property read clears its own bit (id 1, title
    // 2, up to detail_page 512), so a bit still set means that key was absent.
    var constructorMask = -1
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var iconId: String? = null
    var iconContentId: String? = null
    var actionIconId: String? = null
    var targetUrl: String? = null
    // This starts at false but only counts when bit 256 is cleared; otherwise the constructor uses
    // its own default.
    var shouldTerminate: Boolean? = false
    var detailItem: DetailPageAPIResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          constructorMask = constructorMask and 1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          constructorMask = constructorMask and 2.inv()
        }
        2 -> {
          // description and detail_page accept a JSON null without error, which matches their
          // nullable types.
          description = nullableStringAdapter.fromJson(reader)
          constructorMask = constructorMask and 4.inv()
        }
        3 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "iconUrl",
              reader)
          constructorMask = constructorMask and 8.inv()
        }
        4 -> {
          iconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconId", "icon_id",
              reader)
          constructorMask = constructorMask and 16.inv()
        }
        5 -> {
          iconContentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconContentId",
              "icon_content_id", reader)
          constructorMask = constructorMask and 32.inv()
        }
        6 -> {
          actionIconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionIconId",
              "action_icon_id", reader)
          constructorMask = constructorMask and 64.inv()
        }
        7 -> {
          targetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetUrl", "url",
              reader)
          constructorMask = constructorMask and 128.inv()
        }
        8 -> {
          shouldTerminate = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("shouldTerminate", "should_terminate", reader)
          constructorMask = constructorMask and 256.inv()
        }
        9 -> {
          detailItem = nullableDetailPageAPIResponseAdapter.fromJson(reader)
          constructorMask = constructorMask and 512.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside the table are consumed and ignored, so extra fields in the payload do not
          // fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All ten properties were present, so no defaults are needed
    if (constructorMask == -1024) {
      return DetailItemAPIResponse(
          id = id as String,
          title = title as String,
          description = description,
          iconUrl = iconUrl as String,
          iconId = iconId as String,
          iconContentId = iconContentId as String,
          actionIconId = actionIconId as String,
          targetUrl = targetUrl as String,
          shouldTerminate = shouldTerminate!!,
          detailItem = detailItem
      )
    } else {
      // That constructor takes the ten values, an int mask and a marker argument; it is looked up
      // only while constructorRef is null and is reused afterwards.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DetailItemAPIResponse> = this.constructorRef ?:
          DetailItemAPIResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              DetailPageAPIResponse::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent properties are still null or false at this point, but the mask tells the
      // constructor to substitute the declared defaults for them.
      return localConstructor.newInstance(
          id,
          title,
          description,
          iconUrl,
          iconId,
          iconContentId,
          actionIconId,
          targetUrl,
          shouldTerminate,
          detailItem,
          constructorMask,
          null
      )
    }
  }

  /**
   * A null value is rejected rather than written, while description and detailItem may still be
   * null inside the object and go to their nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: DetailItemAPIResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("icon_id")
    stringAdapter.toJson(writer, value_.iconId)
    writer.name("icon_content_id")
    stringAdapter.toJson(writer, value_.iconContentId)
    writer.name("action_icon_id")
    stringAdapter.toJson(writer, value_.actionIconId)
    writer.name("url")
    stringAdapter.toJson(writer, value_.targetUrl)
    writer.name("should_terminate")
    booleanAdapter.toJson(writer, value_.shouldTerminate)
    writer.name("detail_page")
    nullableDetailPageAPIResponseAdapter.toJson(writer, value_.detailItem)
    writer.endObject()
  }
}
