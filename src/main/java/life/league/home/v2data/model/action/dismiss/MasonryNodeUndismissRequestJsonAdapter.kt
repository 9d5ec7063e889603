/*
 * Converts a MasonryNodeUndismissRequest to and from a JSON object with one required key, nodeIds,
 * which holds a list of strings. fromJson walks the object's keys and hands the list to a
 * String-list adapter that it gets from Moshi at construction. It skips every other key. toJson
 * writes the same single key back.
 */
package life.league.home.v2data.model.action.dismiss

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
  "NOTHING_TO_INLINE",
  "ReplaceWithOperatorAssignment",
  "SpellCheckingInspection"
)
class MasonryNodeUndismissRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryNodeUndismissRequest>() {
  /**
   * selectName matches each key against this table and returns its index: 0 for nodeIds, or -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nodeIds")

  private val listOfStringAdapter: JsonAdapter<List<@JvmSuppressWildcards String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "nodeIds")

  override fun fromJson(reader: JsonReader): MasonryNodeUndismissRequest {
    var nodeIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once with unexpectedNull, whereas an absent key
          // fails only after endObject.
          nodeIds =
              listOfStringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("nodeIds", "nodeIds", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If nodeIds never appeared, missingProperty is thrown here; if the key repeats, the last
    // value read is kept.
    return MasonryNodeUndismissRequest(
      nodeIds ?: throw Util.missingProperty("nodeIds", "nodeIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MasonryNodeUndismissRequest?) {
    // A null value is refused rather than written; wrapping the adapter with nullSafe() deals with
    // null before this method runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nodeIds")
    listOfStringAdapter.toJson(writer, value.nodeIds)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("MasonryNodeUndismissRequest").append(')')
  }
}
