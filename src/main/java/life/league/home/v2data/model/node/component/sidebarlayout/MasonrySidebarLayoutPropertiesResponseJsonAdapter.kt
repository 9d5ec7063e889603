/*
 * Converts sidebar layout properties between JSON and MasonrySidebarLayoutPropertiesResponse with
 * Moshi. fromJson reads keys through one shared string adapter and records the keys it saw in a
 * bit mask. It then builds the object with the primary constructor, or with Kotlin's synthetic
 * defaults constructor when keys are missing, and caches that constructor after the first lookup.
 * toJson writes the four fields in a fixed order.
 */
package life.league.home.v2data.model.node.component.sidebarlayout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonrySidebarLayoutPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonrySidebarLayoutPropertiesResponse>() {
    /**
     * selectName returns the index from this order, so it must match the when branches in
     * fromJson; names not in the list yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spacing", "sidebarSide",
        "sidebarSize", "verticalBreakpoint")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "spacing")

    /**
     * Volatile so other threads see the cached constructor once it is set; a race only repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonrySidebarLayoutPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): MasonrySidebarLayoutPropertiesResponse {
        var spacing: String? = null
        var sidebarSide: String? = null
        var sidebarSize: String? = null
        var verticalBreakpoint: String? = null
        // Starts with every bit set, and bits 0 to 3 are cleared as spacing, sidebarSide,
        // sidebarSize and verticalBreakpoint are read. A key given as JSON null still clears its
        // bit.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // spacing
                    spacing = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // sidebarSide
                    sidebarSide = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    // sidebarSize
                    sidebarSize = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    // verticalBreakpoint
                    verticalBreakpoint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                -1 -> {
                    // Unknown keys are skipped along with their values so the reader stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all four keys are seen, the mask is 0xfffffff0 and the plain constructor is used.
        // If only spacing came, the mask is 0xfffffffe, and bits 1 to 3 tell the defaults
        // constructor to use the null defaults for the other three.
        return if (mask0 == 0xfffffff0.toInt()) {
            MasonrySidebarLayoutPropertiesResponse(
                spacing = spacing,
                sidebarSide = sidebarSide,
                sidebarSize = sidebarSize,
                verticalBreakpoint = verticalBreakpoint
            )
        } else {
            val localConstructor: Constructor<MasonrySidebarLayoutPropertiesResponse> =
                this.constructorRef ?:
                MasonrySidebarLayoutPropertiesResponse::class.java.getDeclaredConstructor(String::class.java
                    , String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter that the synthetic constructor
            // requires.
            localConstructor.newInstance(
                spacing,
                sidebarSide,
                sidebarSize,
                verticalBreakpoint,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonrySidebarLayoutPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether a null then appears depends
        // on the writer's serializeNulls setting.
        writer.name("spacing")
        nullableStringAdapter.toJson(writer, value_.spacing)
        writer.name("sidebarSide")
        nullableStringAdapter.toJson(writer, value_.sidebarSide)
        writer.name("sidebarSize")
        nullableStringAdapter.toJson(writer, value_.sidebarSize)
        writer.name("verticalBreakpoint")
        nullableStringAdapter.toJson(writer, value_.verticalBreakpoint)
        writer.endObject()
    }

    override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("MasonrySidebarLayoutPropertiesResponse")
            append(')')
        }
}
