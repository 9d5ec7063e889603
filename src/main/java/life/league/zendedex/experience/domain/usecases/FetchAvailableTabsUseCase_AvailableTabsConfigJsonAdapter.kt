/*
 * Reads and writes FetchAvailableTabsUseCase.AvailableTabsConfig as a JSON object whose one field,
 * "tabs", holds a set of strings. fromJson walks the object's names against options and hands the
 * "tabs" value to a Set<String> adapter obtained from the Moshi instance. toJson writes the field
 * back through that same adapter.
 */
package life.league.zendedex.experience.domain.usecases

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class FetchAvailableTabsUseCase_AvailableTabsConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FetchAvailableTabsUseCase.AvailableTabsConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tabs")

  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), setOf(),
      "tabs")

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("FetchAvailableTabsUseCase.AvailableTabsConfig")
      append(')')
    }

  override fun fromJson(reader: JsonReader): FetchAvailableTabsUseCase.AvailableTabsConfig {
    var tabs: Set<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "tabs", its index in options, and -1 for any other name; the -1
      // branch drops both the name and its value.
      when (reader.selectName(options)) {
        0 -> {
            tabs = setOfStringAdapter.fromJson(reader)
            if (tabs == null) {
              // An explicit JSON null for "tabs" fails here instead of leaving tabs null.
              throw Util.unexpectedNull("tabs", "tabs", reader)
            }
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "tabs" never appears, tabs is still null and missingProperty throws. If the key is
    // repeated, the last value wins.
    return FetchAvailableTabsUseCase.AvailableTabsConfig(
        tabs = tabs ?: throw Util.missingProperty("tabs", "tabs", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: FetchAvailableTabsUseCase.AvailableTabsConfig?) {
    // A null value can't be written directly; callers need the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tabs")
    setOfStringAdapter.toJson(writer, value.tabs)
    writer.endObject()
  }
}
