/*
 * Converts ActivityToolboxData to and from a JSON object with Moshi, using one key per constructor
 * parameter. When reading, each key is matched against options by index and decoded with the
 * delegate adapter built for that key's type. Each parameter that has a Kotlin default also clears
 * its own bit in mask0. After the object closes, the mask decides whether the primary constructor
 * or the synthetic defaults constructor is called. The synthetic constructor is looked up by
 * reflection once and cached in constructorRef. Writing emits all fifteen keys in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ActivityToolboxDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivityToolboxData>() {
  /**
   * The key order here fixes the index that selectName returns, so each when branch in fromJson
   * and each mask bit must move with it. For example, "pages" is index 9 and clears bit 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "activityId",
      "campaignId", "userHealthCampaign", "name", "status", "author", "headerImageUrl", "warning",
      "pages", "removable", "hideProgressNumbers", "completeOverlay", "frontOfTheLineActivity",
      "campaignName")

  /**
   * Shared by every non-null String field. Callers treat a null result as an unexpectedNull error,
   * since each field it fills is non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Nullable-typed adapter, so a JSON null here becomes a null field rather than an error.
   */
  private val nullableUserHealthCampaignRefAdapter: JsonAdapter<UserHealthCampaignRef?> =
      moshi.adapter(UserHealthCampaignRef::class.java, emptySet(), "userHealthCampaign")

  private val nullableCustomWarningAdapter: JsonAdapter<CustomWarning?> =
      moshi.adapter(CustomWarning::class.java, emptySet(), "warning")

  /**
   * Built from a parameterized List<Page> type so that Moshi resolves an element adapter for Page
   * instead of reading untyped values.
   */
  private val listOfPageAdapter: JsonAdapter<List<Page>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Page::class.java), emptySet(), "pages")

  /**
   * Serves the three primitive Boolean fields. Its result is boxed, which is why fromJson keeps
   * them in Boolean? locals.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "removable")

  private val nullableCompleteOverlayAdapter: JsonAdapter<CompleteOverlay?> =
      moshi.adapter(CompleteOverlay::class.java, emptySet(), "completeOverlay")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "campaignName")

  @Volatile
  private var constructorRef: Constructor<ActivityToolboxData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ActivityToolboxData)"

  override fun fromJson(reader: JsonReader): ActivityToolboxData {
    // These false values are only placeholders for the synthetic constructor's primitive slots.
    // While a field's mask bit stays set, the constructor applies the class default instead.
    var hideProgressNumbers: Boolean? = false
    var frontOfTheLineActivity: Boolean? = false
    // -1 sets all 32 bits. Each defaulted field that is present clears its own bit, so a bit still
    // set marks a parameter the constructor must default.
    var mask0 = -1
    var id: String? = null
    var activityId: String? = null
    var campaignId: String? = null
    var userHealthCampaign: UserHealthCampaignRef? = null
    var name: String? = null
    var status: String? = null
    var author: String? = null
    var headerImageUrl: String? = null
    var warning: CustomWarning? = null
    var pages: List<Page>? = null
    var removable: Boolean? = false
    var completeOverlay: CompleteOverlay? = null
    var campaignName: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, because each branch simply reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id has no default, so it clears no mask bit. Its absence is only detected after
        // endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          activityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityId",
              "activityId", reader)
          // Bit 1 matches activityId's parameter position, and each later constant likewise
          // matches its own parameter's position.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
              "campaignId", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Nullable fields accept an explicit JSON null and still clear their bit, so an explicit
          // null overrides any default.
          userHealthCampaign = nullableUserHealthCampaignRefAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // status, like id, has no default and leaves bit 5 set.
        5 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        6 -> {
          author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          headerImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "headerImageUrl", "headerImageUrl", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          warning = nullableCustomWarningAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          pages = listOfPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          removable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("removable", "removable", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          hideProgressNumbers = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hideProgressNumbers", "hideProgressNumbers", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          completeOverlay = nullableCompleteOverlayAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          frontOfTheLineActivity = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("frontOfTheLineActivity", "frontOfTheLineActivity", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          campaignName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside options are dropped together with their values, so extra fields in the
          // payload do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8021 keeps bits 0 and 5 set, which belong to id and status and are never cleared. It
    // also keeps bits 15 and above set, which map to no parameter. Equality therefore holds only
    // when all thirteen defaulted parameters were read. If only campaignName is absent, bit 14
    // stays set, mask0 becomes 0xffffc021, and the else branch runs. In the equal branch the !!
    // assertions cannot fire, because a cleared bit means the field's adapter returned non-null or
    // the field is nullable.
    return if (mask0 == 0xffff8021.toInt()) {
          // All parameters with defaults are present, call the primary constructor.
          ActivityToolboxData(
              id = id ?: throw Util.missingProperty("id", "id", reader),
              activityId = activityId!!,
              campaignId = campaignId!!,
              userHealthCampaign = userHealthCampaign,
              name = name!!,
              status = status ?: throw Util.missingProperty("status", "status", reader),
              author = author!!,
              headerImageUrl = headerImageUrl!!,
              warning = warning,
              pages = pages!!,
              removable = removable!!,
              hideProgressNumbers = hideProgressNumbers!!,
              completeOverlay = completeOverlay,
              frontOfTheLineActivity = frontOfTheLineActivity!!,
              campaignName = campaignName
          )
        } else {
          // Some parameters with defaults are missing, use the synthetic defaults constructor.
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<ActivityToolboxData> = this.constructorRef ?:
              ActivityToolboxData::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, UserHealthCampaignRef::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              CustomWarning::class.java, List::class.java, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, CompleteOverlay::class.java,
              Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // Arguments follow the declared parameter order, then mask0 to tell the constructor
          // which slots to replace with defaults, then null for the marker parameter. id and
          // status are checked again here because no default covers them.
          localConstructor.newInstance(
              id ?: throw Util.missingProperty("id", "id", reader),
              activityId,
              campaignId,
              userHealthCampaign,
              name,
              status ?: throw Util.missingProperty("status", "status", reader),
              author,
              headerImageUrl,
              warning,
              pages,
              removable,
              hideProgressNumbers,
              completeOverlay,
              frontOfTheLineActivity,
              campaignName,
              mask0,
              null // DefaultConstructorMarker
          )
        }
  }

  /**
   * A null wrapper value throws instead of producing JSON null; callers that need null support
   * wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, `value`: ActivityToolboxData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every field is named on each call, even when it still holds its default. Whether a null
    // nullable field appears in the output is left to the writer's null handling.
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("activityId")
    stringAdapter.toJson(writer, value.activityId)
    writer.name("campaignId")
    stringAdapter.toJson(writer, value.campaignId)
    writer.name("userHealthCampaign")
    nullableUserHealthCampaignRefAdapter.toJson(writer, value.userHealthCampaign)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("author")
    stringAdapter.toJson(writer, value.author)
    writer.name("headerImageUrl")
    stringAdapter.toJson(writer, value.headerImageUrl)
    writer.name("warning")
    nullableCustomWarningAdapter.toJson(writer, value.warning)
    writer.name("pages")
    listOfPageAdapter.toJson(writer, value.pages)
    writer.name("removable")
    booleanAdapter.toJson(writer, value.removable)
    writer.name("hideProgressNumbers")
    booleanAdapter.toJson(writer, value.hideProgressNumbers)
    writer.name("completeOverlay")
    nullableCompleteOverlayAdapter.toJson(writer, value.completeOverlay)
    writer.name("frontOfTheLineActivity")
    booleanAdapter.toJson(writer, value.frontOfTheLineActivity)
    writer.name("campaignName")
    nullableStringAdapter.toJson(writer, value.campaignName)
    writer.endObject()
  }
}
