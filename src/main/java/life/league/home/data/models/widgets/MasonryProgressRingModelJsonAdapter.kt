/*
 * Converts MasonryProgressRingModel to and from a JSON object with the keys id, type, module,
 * product_identifier, attributes, links and traits, using Moshi. The four string fields share one
 * adapter, while attributes, the action list and traits each use their own adapter, all obtained
 * from the Moshi instance at construction. fromJson gathers each field into a nullable local and
 * records in a bit mask which of the defaulted fields were seen. It then calls the constructor
 * directly, or, when some were absent, a defaults constructor found by reflection and cached for
 * later calls. toJson writes all seven keys back in a fixed order.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class MasonryProgressRingModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryProgressRingModel>() {
  /**
   * Key order fixes the index selectName returns: id is 0 and traits is 6, matching the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
      "product_identifier", "attributes", "links", "traits")

  /**
   * One String adapter serves id, type, module and product_identifier in both directions.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "remoteId")

  private val masonryProgressRingAttributesAdapter:
      JsonAdapter<MasonryProgressRingAttributes> =
      moshi.adapter(MasonryProgressRingAttributes::class.java, emptySet(), "remoteAttributes")

  private val listOfMasonryWidgetActionsModelAdapter:
      JsonAdapter<List<MasonryWidgetActionsModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

  private val masonryProgressRingTraitsAdapter: JsonAdapter<MasonryProgressRingTraits> =
      moshi.adapter(MasonryProgressRingTraits::class.java, emptySet(), "remoteTraits")

  /**
   * Holds the defaults constructor after its first reflective lookup; being volatile, a value
   * stored by one thread is seen by others, and two threads racing here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryProgressRingModel>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MasonryProgressRingModel").append(')') }

  public override fun fromJson(reader: JsonReader): MasonryProgressRingModel {
    var remoteId: String? = null
    var remoteType: String? = null
    var module: String? = null
    var remoteProductIdentifier: String? = null
    var remoteAttributes: MasonryProgressRingAttributes? = null
    var remoteActions: List<MasonryWidgetActionsModel>? = null
    var remoteTraits: MasonryProgressRingTraits? = null
    // Starts with every bit set; bits 2 to 6 stand for module through traits and are cleared as
    // each is read, while id and type, which have no default, never touch the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any field throws here rather than falling back to a default.
          remoteId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteId", "id", reader)
        }
        1 -> {
          remoteType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteType", "type", reader)
        }
        2 -> {
          module = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("module", "module", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          remoteProductIdentifier = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          remoteAttributes = masonryProgressRingAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteActions", "links", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          remoteTraits = masonryProgressRingTraitsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteTraits", "traits", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes any nested object or array under the unknown key, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 has exactly bits 2 to 6 clear, so this holds only when all five defaulted fields
    // were read. For example, a body with only id, type and module leaves mask0 at 0xfffffffb and
    // takes the reflective path.
    if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return MasonryProgressRingModel(
        remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
        remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
        module = module!!,
        remoteProductIdentifier = remoteProductIdentifier!!,
        remoteAttributes = remoteAttributes!!,
        remoteActions = remoteActions!!,
        remoteTraits = remoteTraits!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryProgressRingModel> =
          this.constructorRef ?:
          MasonryProgressRingModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          MasonryProgressRingAttributes::class.java, List::class.java,
          MasonryProgressRingTraits::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stored only after getDeclaredConstructor returns, so a lookup that throws is attempted
          // again on the next call.
          this.constructorRef = it
        }
      // A set bit in the passed mask tells the Kotlin defaults constructor to use that parameter's
      // default, so unread fields can go in as null; id and type are still checked first, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
          remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
          module,
          remoteProductIdentifier,
          remoteAttributes,
          remoteActions,
          remoteTraits,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: MasonryProgressRingModel?) {
    // JSON null is never written for the whole object here; the exception text points callers to
    // nullSafe for that.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including fields that came from defaults, so toJson output carries all
    // seven keys even when the input lacked some.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.remoteId)
    writer.name("type")
    stringAdapter.toJson(writer, value.remoteType)
    writer.name("module")
    stringAdapter.toJson(writer, value.module)
    writer.name("product_identifier")
    stringAdapter.toJson(writer, value.remoteProductIdentifier)
    writer.name("attributes")
    masonryProgressRingAttributesAdapter.toJson(writer, value.remoteAttributes)
    writer.name("links")
    listOfMasonryWidgetActionsModelAdapter.toJson(writer, value.remoteActions)
    writer.name("traits")
    masonryProgressRingTraitsAdapter.toJson(writer, value.remoteTraits)
    writer.endObject()
  }
}
