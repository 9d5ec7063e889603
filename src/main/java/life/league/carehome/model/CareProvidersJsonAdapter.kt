/*
 * Converts CareProviders to and from JSON with Moshi through two list adapters. fromJson records
 * in a bit mask which keys were read, then calls the constructor directly when both were read or
 * the defaults constructor otherwise. toJson always writes both lists.
 */
package life.league.carehome.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CareProvidersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CareProviders>() {
  /**
   * selectName returns an index into this list, so the when branches 0 and 1 depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("salesforce_chats", "specialties")

  private val listOfSalesforceChatsAdapter: JsonAdapter<List<SalesforceChats>> =
      moshi.adapter<List<SalesforceChats>>(Types.newParameterizedType(List::class.java,
      SalesforceChats::class.java), emptySet(), "salesforceChats")

  private val listOfSpecialtiesAdapter: JsonAdapter<List<Specialties>> =
      moshi.adapter<List<Specialties>>(Types.newParameterizedType(List::class.java,
      Specialties::class.java), emptySet(), "specialties")

  /**
   * Caches the reflective constructor lookup; volatile so other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<CareProviders>? = null

  override fun fromJson(reader: JsonReader): CareProviders {
    var salesforceChats: List<SalesforceChats>? = null
    var specialties: List<Specialties>? = null
    // All bits start set; bit 0 is salesforceChats, bit 1 is specialties, and a cleared bit means
    // that key was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key with a JSON null throws instead of using the default.
          salesforceChats = listOfSalesforceChatsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("salesforceChats", "salesforce_chats", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          specialties = listOfSpecialtiesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("specialties", "specialties", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading only salesforce_chats leaves 0xfffffffd, so the defaults constructor fills
    // specialties with an empty list.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CareProviders(
          @Suppress("UNCHECKED_CAST") salesforceChats as List<SalesforceChats>,
          @Suppress("UNCHECKED_CAST") specialties as List<Specialties>
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<CareProviders> = this.constructorRef ?:
        CareProviders::class.java.getDeclaredConstructor(List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask tells the constructor which arguments get defaults.
    return localConstructor.newInstance(
        salesforceChats,
        specialties,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CareProviders?) {
     writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("salesforce_chats")
    listOfSalesforceChatsAdapter.toJson(writer, value_.salesforceChats)
    name("specialties")
    listOfSpecialtiesAdapter.toJson(writer, value_.specialties)
    endObject()
  }
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CareProviders").append(')') }
}
