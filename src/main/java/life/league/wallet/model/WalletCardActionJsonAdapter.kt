/*
 * Converts WalletCardAction to and from JSON with Moshi, mapping seventeen snake_case keys onto
 * the class's properties. fromJson reads keys in any order into local variables and clears one bit
 * of a mask for each key it sees. When every key appeared, it calls the primary constructor;
 * otherwise it calls the Kotlin default-argument constructor by reflection, so the class's own
 * defaults fill the missing fields. toJson writes every property back under the same keys in a
 * fixed order. The options list, the when-branch indices, the mask bits and the constructor
 * parameter order all follow one field order and must change together.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNUSED_EXPRESSION")
class WalletCardActionJsonAdapter(moshi: Moshi) : JsonAdapter<WalletCardAction>() {
    /**
     * selectName returns the position of a key in this list, from 0 for "id" to 16 for "nav_icon",
     * so inserting or reordering keys here shifts every when-branch below. Some keys, such as
     * "android_intent" and "banners", differ from the names of the properties they fill.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "title", "description", "url", "type", "body", "primary", "android_intent", "system_type",
            "disabled", "indicator", "indicator_description", "banners", "icon_url", "unavailable_action", "nav_icon")

    /**
     * One adapter per distinct type is reused by every field of that type, so this one also reads
     * and writes title, description, url, body and the other nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * When this adapter reads a JSON null it yields null, and each caller turns that null into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "primary")

    /**
     * Uses the primitive boolean type because indicator is the only non-nullable Boolean field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "indicator")

    private val nullableBannersResponseAdapter: JsonAdapter<BannersResponse?> =
            moshi.adapter(BannersResponse::class.java, emptySet(), "bannersResponse")

    private val nullableUnavailableActionResponseAdapter: JsonAdapter<UnavailableActionResponse?> =
            moshi.adapter(UnavailableActionResponse::class.java, emptySet(), "unavailableActionResponse")

    private val nullableNavIconResponseAdapter: JsonAdapter<NavIconResponse?> =
            moshi.adapter(NavIconResponse::class.java, emptySet(), "navIconResponse")

    // Cached constructor that takes the default-argument mask, used when some fields are absent.
    @Volatile
    private var constructorRef: Constructor<WalletCardAction>? = null

    /**
     * Reads one JSON object into a WalletCardAction. An absent key leaves its local at null (or
     * false for indicator) and its mask bit set, and the bit, not the local, decides whether the
     * class default is used.
     */
    override fun fromJson(reader: JsonReader): WalletCardAction {
        var id: String? = null
        var name: String? = null
        var title: String? = null
        var description: String? = null
        var url: String? = null
        var type: String? = null
        var body: String? = null
        var primary: Boolean? = null
        var androidIntent: String? = null
        var systemType: String? = null
        var disabled: Boolean? = null
        // Starts as false only to fit the primitive type; if the key is absent, the constructor's
        // default replaces this value through the mask.
        var indicator = false
        var indicatorDescription: String? = null
        var bannersResponse: BannersResponse? = null
        var iconUrl: String? = null
        var unavailableActionResponse: UnavailableActionResponse? = null
        var navIconResponse: NavIconResponse? = null
        // Each bit that is still set marks a field that was not present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, and clearing its mask
            // bit a second time changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Bit n matches the field at options index n, so id clears 0x1 and nav_icon
                    // clears 0x10000.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // name, type, indicator and indicator_description reject an explicit JSON null
                    // with an error naming both the property and the key. Omitting these keys is
                    // allowed and leaves the default to the constructor.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    primary = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    androidIntent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    systemType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    disabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    indicator = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("indicator", "indicator", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    indicatorDescription = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("indicatorDescription",
                                    "indicator_description", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    bannersResponse = nullableBannersResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    unavailableActionResponse = nullableUnavailableActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    navIconResponse = nullableNavIconResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All 17 fields were present.
        if (mask0 == 0x1ffff.inv()) {
            // With all 17 keys, only bits 0 through 16 are cleared, which leaves mask0 equal to
            // 0x1ffff.inv(); the upper bits stay set and are never checked. The casts cannot fail
            // here because a required field's bit is cleared only after a non-null value was
            // stored.
            return WalletCardAction(
                    id,
                    name as String,
                    title,
                    description,
                    url,
                    type as String,
                    body,
                    primary,
                    androidIntent,
                    systemType,
                    disabled,
                    indicator,
                    indicatorDescription as String,
                    bannersResponse,
                    iconUrl,
                    unavailableActionResponse,
                    navIconResponse
            )
        }
        // Reached when any key was missing. For example, a body with only name and type gives -1
        // with bits 0x2 and 0x20 cleared, so the other fifteen parameters take their declared
        // defaults. The lookup matches the seventeen property types followed by an Int mask and
        // the marker type. Two threads may both look up the constructor before the cache is set,
        // and each stores an equal constructor.
        val localConstructor: Constructor<WalletCardAction> = this.constructorRef
                ?: WalletCardAction::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        BannersResponse::class.java,
                        String::class.java,
                        UnavailableActionResponse::class.java,
                        NavIconResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Wherever a mask bit is still set, the constructor ignores the value passed here and uses
        // the default instead; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                id,
                name,
                title,
                description,
                url,
                type,
                body,
                primary,
                androidIntent,
                systemType,
                disabled,
                indicator,
                indicatorDescription,
                bannersResponse,
                iconUrl,
                unavailableActionResponse,
                navIconResponse,
                mask0,
                null
        )
    }

    /**
     * Writes all seventeen keys in options order, including nullable ones that hold null; whether
     * those null entries appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: WalletCardAction?) {
        // A null root value is refused here; wrapping the adapter with nullSafe() is the way to
        // write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)

        writer.name("primary")
        nullableBooleanAdapter.toJson(writer, value.primary)

        writer.name("android_intent")
        nullableStringAdapter.toJson(writer, value.androidIntent)

        writer.name("system_type")
        nullableStringAdapter.toJson(writer, value.systemType)

        writer.name("disabled")
        nullableBooleanAdapter.toJson(writer, value.disabled)

        writer.name("indicator")
        booleanAdapter.toJson(writer, value.indicator)

        writer.name("indicator_description")
        stringAdapter.toJson(writer, value.indicatorDescription)

        writer.name("banners")
        nullableBannersResponseAdapter.toJson(writer, value.bannersResponse)

        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value.iconUrl)

        writer.name("unavailable_action")
        nullableUnavailableActionResponseAdapter.toJson(writer, value.unavailableActionResponse)

        writer.name("nav_icon")
        nullableNavIconResponseAdapter.toJson(writer, value.navIconResponse)

        writer.endObject()
    }

    /**
     * A label returned for logging; conversion does not use it.
     */
    override fun toString(): String = "GeneratedJsonAdapter(WalletCardAction)"
}
