/*
 * Reads a JSON object with one required "attributes" key into ActivityStackCardData, and writes it
 * back the same way. The value is passed to the adapter Moshi returns for ZendeDexItem. Unknown
 * keys are skipped, and a null or missing value throws.
 */
package life.league.zendedex.experience.presentation.activities.components.activitystack

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import life.league.zendedex.activities.legacy.models.ZendeDexItem

class ActivityStackCardDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivityStackCardData>() {
  /**
   * selectName returns 0 for "attributes" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val zendeDexItemAdapter: JsonAdapter<ZendeDexItem> =
      moshi.adapter<ZendeDexItem>(ZendeDexItem::class.java, kotlin.collections.emptySet(), "attributes")

  public override fun fromJson(reader: JsonReader): ActivityStackCardData {
    var _reader: JsonReader = reader
    _reader.beginObject()
    var attributes: ZendeDexItem? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
        // A repeated key replaces the earlier item, and a JSON null throws instead of being
        // stored.
        0 -> attributes = zendeDexItemAdapter.fromJson(_reader)
            ?: throw unexpectedNull(
                "attributes",
                "attributes",
                _reader,
            )

      }
    }
    _reader.endObject()
    // If attributes is still null here, the key never appeared, so missingProperty is thrown
    // rather than building a card without an item.
    return ActivityStackCardData(
        attributes = attributes ?: throw missingProperty("attributes", "attributes", _reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: ActivityStackCardData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    zendeDexItemAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(43) {
        append("GeneratedJsonAdapter(").append("ActivityStackCardData").append(')')
      }
}
