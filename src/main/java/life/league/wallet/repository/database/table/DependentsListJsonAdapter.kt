/*
 * Reads and writes DependentsList JSON as a token stream, handing each field's value to an adapter
 * taken from the Moshi instance once at construction. fromJson records which of the three keys it
 * met in a bitmask. It then calls either the primary constructor or a cached reflective defaults
 * constructor, so that missing keys take their Kotlin defaults. toJson always writes the three
 * keys in a fixed order.
 */
package life.league.wallet.repository.database.table

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.wallet.model.BannersResponse
import java.lang.reflect.Constructor

public class DependentsListJsonAdapter(moshi: Moshi) : JsonAdapter<DependentsList>() {
  /**
   * Each name's position here is the case number selectName returns in fromJson, so reordering
   * these names changes which branch reads which field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dependents",
      "league_family_helpcentre_link", "banners")

  private val listOfDependentAdapter: JsonAdapter<List<Dependent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Dependent::class.java), emptySet(), "dependents")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "helpCenterLink")

  private val nullableBannersResponseAdapter: JsonAdapter<BannersResponse?> =
      moshi.adapter(BannersResponse::class.java, emptySet(), "bannersResponse")

  @Volatile
  private var constructorRef: Constructor<DependentsList>? = null

  public override fun toString(): String =
      buildString(36) { append("GeneratedJsonAdapter(DependentsList)") }

  public override fun fromJson(reader: JsonReader): DependentsList {
    var dependents_: List<Dependent>? = null
    var helpCenterLink_: String? = null
    var bannersResponse_: BannersResponse? = null
    // Every bit starts set, and reading a key clears its bit (1, 2 or 4). A bit that stays set
    // marks a parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // dependents: kotlin.collections.List<life.league.wallet.repository.database.table.Dependent> at 'dependents'
          dependents_ = this.listOfDependentAdapter.fromJson(reader) ?: throw
              // An explicit JSON null for dependents throws instead of falling back to the empty
              // default, and helpCenterLink does the same.
              Util.unexpectedNull("dependents", "dependents", reader)
          // $mask = $mask and (1 << 0).inv()
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // helpCenterLink: kotlin.String? at 'league_family_helpcentre_link'
          helpCenterLink_ = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("helpCenterLink", "league_family_helpcentre_link", reader)
          // $mask = $mask and (1 << 1).inv()
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // bannersResponse: life.league.wallet.model.BannersResponse? at 'banners'
          bannersResponse_ = this.nullableBannersResponseAdapter.fromJson(reader)
          // $mask = $mask and (1 << 2).inv()
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with the low three bits cleared, so all three keys were present. If banners is
    // absent, mask0 is -1 & ~1 & ~2 = -4, and bit 4 is still set. The else branch then lets the
    // constructor default bannersResponse to null.
    return if (mask0 == -8) {
      @Suppress("UNCHECKED_CAST")
      DependentsList(dependents_ as List<Dependent>, helpCenterLink_ as String, bannersResponse_)
    } else {
      val localConstructor: Constructor<DependentsList> = this.constructorRef ?:
          DependentsList::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          BannersResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that the defaults constructor requires.
      localConstructor.newInstance(dependents_, helpCenterLink_, bannersResponse_, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DependentsList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dependents")
    this.listOfDependentAdapter.toJson(writer, value_.dependents)
    writer.name("league_family_helpcentre_link")
    this.stringAdapter.toJson(writer, value_.helpCenterLink)
    writer.name("banners")
    this.nullableBannersResponseAdapter.toJson(writer, value_.bannersResponse)
    writer.endObject()
  }
}
