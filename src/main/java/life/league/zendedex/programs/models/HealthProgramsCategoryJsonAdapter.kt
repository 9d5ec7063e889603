/*
 * Reads and writes HealthProgramsCategory and maps the JSON key icon_url to iconUrl, while id and
 * name keep their names. One String adapter serves all three fields. Missing keys fall back to
 * empty strings through the cached Kotlin defaults constructor, and the output always contains all
 * three keys.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthProgramsCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<HealthProgramsCategory>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "icon_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<HealthProgramsCategory>? = null

  override fun fromJson(reader: JsonReader): HealthProgramsCategory {
    var id: String? = null
    var name: String? = null
    var iconUrl: String? = null
    // Bits 0, 1 and 2 mark id, name and iconUrl as not yet read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // The error names both the property iconUrl and the JSON key icon_url.
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon_url",
              reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means all three fields were read. With only id present the mask is -2, and name and
    // iconUrl become empty strings.
    return if (mask0 == -8) {
      // All parameters with defaults are set, invoke the constructor directly
      HealthProgramsCategory(
          id = id as String,
          name = name as String,
          iconUrl = iconUrl as String,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<HealthProgramsCategory> =
          this.constructorRef ?:
          HealthProgramsCategory::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stored after the first lookup so that later reads skip reflection; a race only
            // repeats the lookup.
            this.constructorRef = it
          }
      localConstructor.newInstance(
          id,
          name,
          iconUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthProgramsCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    // Written under icon_url so that the output reads back through fromJson.
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.endObject()
  }

  /**
   * 44 is 21 + 22 + 1, the exact length of the returned text.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HealthProgramsCategory").append(')') }
}
