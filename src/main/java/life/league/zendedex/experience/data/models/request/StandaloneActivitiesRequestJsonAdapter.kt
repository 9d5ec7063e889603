package life.league.zendedex.experience.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Reads and writes StandaloneActivitiesRequest as JSON with Moshi. fromJson records in a bit mask
 * which defaulted parameters appeared in the input. If all of them appeared, it calls the
 * constructor directly; otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection, so omitted parameters take their declared defaults. That constructor is looked up
 * once and cached across calls.
 */
public class StandaloneActivitiesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<StandaloneActivitiesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("limit")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "limit")

  @Volatile
  private var constructorRef: Constructor<StandaloneActivitiesRequest>? = null

  public override fun fromJson(reader: JsonReader): StandaloneActivitiesRequest {
    var _reader_limit: Int? = null
    // Starts as all ones; each cleared bit marks a parameter read from input, so a present limit
    // clears bit 0 and leaves 0xfffffffe.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is accepted here and still counts as provided.
          _reader_limit = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If limit is absent, the mask stays -1, so the reflective path runs and the mask tells the
    // synthetic constructor to apply limit's default.
    if (_mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      return StandaloneActivitiesRequest(
          limit = _reader_limit
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST", "ADAPTER_CLASS_NOT_IN_EXPRESSION")
    val localConstructor: Constructor<StandaloneActivitiesRequest> =
        this.constructorRef ?:
        StandaloneActivitiesRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        _reader_limit,
        _mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: StandaloneActivitiesRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    nullableIntAdapter.toJson(writer, value.limit)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("StandaloneActivitiesRequest").append(')') }
}
