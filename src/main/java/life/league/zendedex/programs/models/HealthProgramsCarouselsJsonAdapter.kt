/*
 * Reads and writes HealthProgramsCarousels as a JSON object with one key, carousels, and hands the
 * list to a Moshi adapter for List of HealthProgramsCarousel. A bit mask records whether the key
 * appeared. If it did not, the Kotlin defaults constructor supplies an empty list; that
 * constructor is found once by reflection and then cached.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthProgramsCarouselsJsonAdapter(moshi: Moshi) :
    JsonAdapter<HealthProgramsCarousels>() {

  /**
   * selectName returns a name's index in this list, so 0 is carousels and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carousels")

  private val listOfHealthProgramsCarouselAdapter:
      JsonAdapter<List<HealthProgramsCarousel>> =
      moshi.adapter(
          Types.newParameterizedType(
              List::class.java,
              HealthProgramsCarousel::class.java,
          ),
          emptySet(),
          "carousels",
      )

  /**
   * Caches the defaults constructor. Concurrent first calls may each look it up, and each stores
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<HealthProgramsCarousels>? = null

  override fun fromJson(reader: JsonReader): HealthProgramsCarousels {
    var carousels: List<HealthProgramsCarousel>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of taking the default. A repeated key keeps the
          // last value read.
          carousels = listOfHealthProgramsCarouselAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("carousels", "carousels", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared from -1, so carousels was read and the cast below cannot fail.
    return if (mask0 == -2) {
      // All parameters with defaults are set, invoke the constructor directly
      HealthProgramsCarousels(
          carousels = carousels as List<HealthProgramsCarousel>,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<HealthProgramsCarousels> =
          this.constructorRef ?:
          HealthProgramsCarousels::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Passing null while mask bit 0 is still set makes the constructor use the empty-list
      // default.
      localConstructor.newInstance(
          carousels,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthProgramsCarousels?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carousels")
    listOfHealthProgramsCarouselAdapter.toJson(writer, value_.carousels)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("HealthProgramsCarousels").append(')') }
}
