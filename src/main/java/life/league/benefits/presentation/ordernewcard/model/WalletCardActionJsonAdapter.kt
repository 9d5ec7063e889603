/*
 * Reads and writes WalletCardAction objects as JSON through Moshi, handing each property's value
 * to a per-type adapter obtained once from the Moshi instance. fromJson walks the object's keys
 * and matches them against a fixed name list. It stores each value in a local and clears one bit
 * of an int mask for every key seen. When every key was seen it calls the primary constructor
 * directly. Otherwise it passes the values and the mask to a defaults constructor found by
 * reflection and cached in a volatile field, so absent keys take the class's defaults. toJson
 * writes all seventeen keys in the same order.
 */
package life.league.benefits.presentation.ordernewcard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.wallet.model.UnavailableActionResponse

internal class WalletCardActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletCardAction>() {

    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson and the bit each branch clears: index n clears bit 2^n, for example
     * index 4 (url) clears 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "title",
        "description",
        "url",
        "type",
        "body",
        "primary",
        "android_intent",
        "system_type",
        "disabled",
        "indicator",
        "indicator_description",
        "banners",
        "icon_url",
        "unavailable_action",
        "nav_icon"
    )

    /**
     * One adapter serves every nullable String property; the third argument names the property
     * that Moshi reports in errors from this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The boxed Boolean type lets a JSON null be read for primary and disabled, whereas
     * booleanAdapter uses the primitive type for indicator.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "primary")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "indicator")

    private val nullableBannersResponseAdapter: JsonAdapter<BannersResponse?> =
        moshi.adapter(BannersResponse::class.java, emptySet(), "bannersResponse")

    private val nullableUnavailableActionResponseAdapter: JsonAdapter<UnavailableActionResponse?> =
        moshi.adapter(UnavailableActionResponse::class.java, emptySet(), "unavailableActionResponse")

    private val nullableNavIconResponseAdapter: JsonAdapter<NavIconResponse?> =
        moshi.adapter(NavIconResponse::class.java, emptySet(), "navIconResponse")

    /**
     * This is filled lazily on the first object with missing keys; two threads may both look the
     * constructor up, and either one stores an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<WalletCardAction>? = null

    override fun fromJson(reader: JsonReader): WalletCardAction {
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask = 0xFFFFFFFF.toInt()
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
        // This starts as false only as a placeholder; if the key is absent its mask bit stays set
        // and the constructor default replaces this value.
        var indicator = false
        var indicatorDescription: String? = null
        var bannersResponse: BannersResponse? = null
        var iconUrl: String? = null
        var unavailableActionResponse: UnavailableActionResponse? = null
        var navIconResponse: NavIconResponse? = null

        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so the null overrides the
                    // property's default instead of falling back to it.
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                // For non-null properties, a JSON null throws before the mask bit is cleared, so a
                // cleared bit means a non-null value was stored; this is what lets the casts in
                // the all-present branch hold.
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    primary = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    androidIntent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    systemType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    disabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    indicator = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("indicator", "indicator", reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    indicatorDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("indicatorDescription", "indicator_description", reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    bannersResponse = nullableBannersResponseAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }

                15 -> {
                    unavailableActionResponse = nullableUnavailableActionResponseAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }

                16 -> {
                    navIconResponse = nullableNavIconResponseAdapter.fromJson(reader)
                    mask = mask and 65536.inv()
                }
            }
        }
        reader.endObject()

        // When every key appeared, seventeen bits (1 through 65536) are cleared, leaving
        // 0xFFFE0000, which is -131072; if only url is missing, bit 16 stays set, mask becomes
        // -131056, and the else branch runs.
        return when (mask) {
            // All properties were present
            -131072 -> WalletCardAction(
                id = id,
                name = name as String,
                title = title,
                description = description,
                url = url,
                type = type as String,
                body = body,
                primary = primary,
                androidIntent = androidIntent,
                systemType = systemType,
                disabled = disabled,
                indicator = indicator,
                indicatorDescription = indicatorDescription as String,
                bannersResponse = bannersResponse,
                iconUrl = iconUrl,
                unavailableActionResponse = unavailableActionResponse,
                navIconResponse = navIconResponse
            )

            // Missing properties fall back to the defaults of the synthetic constructor
            else -> {
                // The parameters are the seventeen property types in declaration order, with
                // indicator as a primitive boolean, followed by the int mask and Moshi's marker
                // type, which selects the defaults constructor.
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
                // The arguments follow the same order; the mask tells the constructor which
                // arguments to ignore in favour of defaults, and the trailing null fills the
                // marker parameter.
                localConstructor.newInstance(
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
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: WalletCardAction?) {
        // A null value is rejected here; callers that must write null wrap this adapter with
        // nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is emitted in the same order as options, with nullable properties passed to
        // their adapter even when null; some keys differ from property names, for example
        // bannersResponse is written as banners.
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
     * Capacity 38 is the exact length of the resulting text: 21 characters for the prefix, 16 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("WalletCardAction").append(')')
    }
}
