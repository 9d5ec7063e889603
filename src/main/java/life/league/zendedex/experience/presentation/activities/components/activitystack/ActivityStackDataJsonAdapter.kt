/*
 * Converts a JSON object to ActivityStackData and back, using Moshi adapters for strings, a
 * nullable string and two lists. Reading matches each key against a fixed name list and stores the
 * value in a local. A bitmask records which of the nine defaulted fields were seen. If all nine
 * appear, the public constructor is called directly; otherwise a constructor found by reflection
 * lets Kotlin fill in the defaults. Writing emits all ten keys in declaration order.
 */
package life.league.zendedex.experience.presentation.activities.components.activitystack

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ActivityStackDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivityStackData>() {
  /**
   * selectName returns the index in this list, so the when branches 0 to 9 must keep this order;
   * it returns -1 for a key not in the list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "headerButtonLabel",
      "headerLinkUrl", "subheading", "buttonText", "buttonDeeplinkUrl", "productIdentifier",
      "campaignType", "campaignTypes", "items")

  /**
   * This one adapter is shared by all seven non-null string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "heading")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "campaignType")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(kotlin.collections.List::class.java, String::class.java), kotlin.collections.emptySet(), "campaignTypes")

  /**
   * Each element is decoded by the adapter Moshi returns for ActivityStackCardData.
   */
  private val listOfActivityStackCardDataAdapter: JsonAdapter<List<ActivityStackCardData>> = moshi.adapter<List<ActivityStackCardData>>(Types.newParameterizedType(kotlin.collections.List::class.java, ActivityStackCardData::class.java), kotlin.collections.emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<ActivityStackData>? = null

  public override fun fromJson(reader: JsonReader): ActivityStackData {
    var _reader: JsonReader = reader
    var heading: String? = null
    var headerButtonLabel: String? = null
    var headerLinkUrl: String? = null
    var subheading: String? = null
    var buttonText: String? = null
    var buttonDeeplinkUrl: String? = null
    var productIdentifier: String? = null
    var campaignType: String? = null
    var campaignTypes: List<String>? = null
    var items: List<ActivityStackCardData>? = null
    // Starts with all 32 bits set. Bits 0 to 8 stand for the nine defaulted parameters in
    // declaration order, and each bit is cleared when its key is read. items has no bit because it
    // has no default.
    var mask0: Int = -1
    _reader.beginObject()
    while (_reader.hasNext()) {
      // A repeated key overwrites the earlier value and clears the same bit again.
      when (_reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null string throws rather than falling back to the default "".
          heading = stringAdapter.fromJson(_reader) ?: throw unexpectedNull("heading", "heading",
              _reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          headerButtonLabel = stringAdapter.fromJson(_reader) ?: throw unexpectedNull("headerButtonLabel", "headerButtonLabel", _reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          headerLinkUrl = stringAdapter.fromJson(_reader) ?: throw unexpectedNull("headerLinkUrl","headerLinkUrl",_reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          subheading = stringAdapter.fromJson(_reader) ?: throw unexpectedNull("subheading", "subheading", _reader)

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          buttonText = stringAdapter.fromJson(_reader) ?: throw unexpectedNull("buttonText","buttonText",_reader)

          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          buttonDeeplinkUrl = stringAdapter.fromJson(_reader) ?: throw unexpectedNull("buttonDeeplinkUrl","buttonDeeplinkUrl",_reader)

          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          productIdentifier = stringAdapter.fromJson(_reader) ?: throw unexpectedNull("productIdentifier", "productIdentifier", _reader)

          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // An explicit null is kept as null and still clears bit 7, so only an absent key gives
          // the default "".
          campaignType = nullableStringAdapter.fromJson(_reader)

          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          campaignTypes = listOfStringAdapter.fromJson(_reader) ?: throw unexpectedNull("campaignTypes", "campaignTypes", _reader)

          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // A null value throws here, and an absent key throws missingProperty in either branch
          // below.
          items = listOfActivityStackCardDataAdapter.fromJson(_reader)
              ?: throw unexpectedNull("items", "items", _reader)
        }
      }
    }
    _reader.endObject()
    // 0xfffffe00 is -1 with bits 0 to 8 cleared, meaning every defaulted key was present; that is
    // also why the non-null casts below hold.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ActivityStackData(
        heading = heading as String,
        headerButtonLabel = headerButtonLabel as String,
        headerLinkUrl = headerLinkUrl as String,
        subheading = subheading as String,
        buttonText = buttonText as String,
        buttonDeeplinkUrl = buttonDeeplinkUrl as String,
        productIdentifier = productIdentifier as String,
        campaignType = campaignType,
        campaignTypes = campaignTypes as List<String>,
        items = items ?: throw missingProperty("items", "items", _reader)
      )
    } else {

      // Example: {"heading":"Hi","items":[]} leaves mask0 at 0xfffffffe, so this branch runs. The
      // constructor Kotlin adds for default arguments takes the extra Int mask and a marker.
      // Because bits 1 to 8 are still set, it fills in "" or an empty list for those eight fields,
      // while heading stays "Hi".
      val localConstructor: Constructor<ActivityStackData> = this.constructorRef ?:
        ActivityStackData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Null locals for unread fields are harmless here, because their set bits tell the
      // constructor to use the defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        heading,
        headerButtonLabel,
        headerLinkUrl,
        subheading,
        buttonText,
        buttonDeeplinkUrl,
        productIdentifier,
        campaignType,
        campaignTypes,
        items ?: throw missingProperty("items", "items", _reader),
        mask0,
        null
      )
    }
  }

  /**
   * Every field is written, defaults included, so a round trip always produces all ten keys.
   */
  public override fun toJson(writer: JsonWriter, value: ActivityStackData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value.heading)
    writer.name("headerButtonLabel")
    stringAdapter.toJson(writer, value.headerButtonLabel)
    writer.name("headerLinkUrl")
    stringAdapter.toJson(writer, value.headerLinkUrl)
    writer.name("subheading")
    stringAdapter.toJson(writer, value.subheading)
    writer.name("buttonText")
    stringAdapter.toJson(writer, value.buttonText)
    writer.name("buttonDeeplinkUrl")
    stringAdapter.toJson(writer, value.buttonDeeplinkUrl)
    writer.name("productIdentifier")
    stringAdapter.toJson(writer, value.productIdentifier)
    writer.name("campaignType")
    // A null campaignType goes through the nullable adapter instead of throwing.
    nullableStringAdapter.toJson(writer, value.campaignType)
    writer.name("campaignTypes")
    listOfStringAdapter.toJson(writer, value.campaignTypes)
    writer.name("items")
    listOfActivityStackCardDataAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ActivityStackData").append(')')
  }
}
