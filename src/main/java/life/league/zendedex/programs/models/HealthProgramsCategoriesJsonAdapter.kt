/*
 * Reads and writes HealthProgramsCategories as a JSON object with the keys title, subtitle and
 * categories, and one String adapter serves both text fields. fromJson clears one mask bit per key
 * it reads. It uses the plain constructor only when all three keys arrived, and otherwise the
 * cached Kotlin defaults constructor. toJson writes every field in a fixed order.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthProgramsCategoriesJsonAdapter(moshi: Moshi) :
    JsonAdapter<HealthProgramsCategories>() {

  /**
   * The order fixes the indices selectName returns: 0 is title, 1 is subtitle, 2 is categories and
   * -1 is unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "categories")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfHealthProgramsCategoryAdapter:
      JsonAdapter<List<HealthProgramsCategory>> =
      moshi.adapter(
          Types.newParameterizedType(
              List::class.java,
              HealthProgramsCategory::class.java,
          ),
          emptySet(),
          "categories",
      )

  @Volatile
  private var constructorRef: Constructor<HealthProgramsCategories>? = null

  override fun fromJson(reader: JsonReader): HealthProgramsCategories {
    var title: String? = null
    var subtitle: String? = null
    var categories: List<HealthProgramsCategory>? = null
    // Bits 0, 1 and 2 stand for title, subtitle and categories, and each set bit means that field
    // still needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any field throws, so defaults apply only to keys that are missing.
          title = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          subtitle = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subtitle", "subtitle", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          categories = listOfHealthProgramsCategoryAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("categories", "categories", reader)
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
    // Clearing all three bits from -1 gives -8. If only subtitle is missing the mask is -6, bit 1
    // stays set, and the defaults branch is taken.
    return if (mask0 == -8) {
      // All parameters with defaults are set, invoke the constructor directly
      HealthProgramsCategories(
          title = title as String,
          subtitle = subtitle as String,
          categories = categories as List<HealthProgramsCategory>,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<HealthProgramsCategories> =
          this.constructorRef ?:
          HealthProgramsCategories::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // With mask -6 the constructor keeps title and categories and substitutes an empty string
      // for the null subtitle.
      localConstructor.newInstance(
          title,
          subtitle,
          categories,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthProgramsCategories?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("categories")
    listOfHealthProgramsCategoryAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }

  /**
   * 46 is the exact length of the returned text: 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("HealthProgramsCategories").append(')') }
}
