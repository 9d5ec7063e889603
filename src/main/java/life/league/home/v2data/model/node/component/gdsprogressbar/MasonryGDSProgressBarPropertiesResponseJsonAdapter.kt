/*
 * Converts MasonryGDSProgressBarPropertiesResponse to and from JSON using Moshi. fromJson matches
 * each key against a fixed name table and reads its value with a per-type delegate adapter. It
 * records which properties were present in a bit mask, then builds the object: through the normal
 * constructor when every key was seen, or otherwise through Kotlin's defaults constructor, found
 * by reflection and cached. toJson writes all thirteen keys back in the same order, so reading and
 * writing use the same key names.
 */
package life.league.home.v2data.model.node.component.gdsprogressbar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryGDSProgressBarPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryGDSProgressBarPropertiesResponse>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it, so reordering this list means renumbering those branches and their
     * mask bits together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "primaryLabel",
            "primaryLabelPosition",
            "height",
            "a11yLabel",
            "fillProgressValue",
            "fillColor",
            "leadingLabel",
            "trailingLabel",
            "valueIndicatorPosition",
            "minProgressValue",
            "maxProgressValue",
            "stopIndicator",
            "width",
        )

    /**
     * One nullable String adapter serves all nine string properties; the name passed here is used
     * only when Moshi reports errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "primaryLabel",
        )
    /**
     * The boxed javaObjectType classes give adapters that accept JSON null, which matches the
     * nullable Float and Int properties.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "fillProgressValue",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "minProgressValue",
        )
    /**
     * Built for the primitive boolean type, so it does not accept null; fromJson has to handle a
     * JSON null for stopIndicator itself.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "stopIndicator",
        )
    private val nullableGDSProgressBarWidthPropertiesResponseAdapter:
        JsonAdapter<GDSProgressBarWidthPropertiesResponse?> =
        moshi.adapter(
            GDSProgressBarWidthPropertiesResponse::class.java,
            emptySet(),
            "widthProperties",
        )

    @Volatile
    private var constructorRef: Constructor<MasonryGDSProgressBarPropertiesResponse>? = null

    @Suppress("unused")
    override fun fromJson(reader: JsonReader): MasonryGDSProgressBarPropertiesResponse {
        // Starts with every bit set, and each property read clears the bit matching its options
        // index. For example, JSON holding only height (index 2) leaves -1 with bit 2 cleared. Set
        // bits then tell Kotlin's defaults constructor which parameters should take their declared
        // defaults.
        var mask0 = -1
        var primaryLabel: String? = null
        var primaryLabelPosition: String? = null
        var height: String? = null
        var a11yLabel: String? = null
        var fillProgressValue: Float? = null
        var fillColor: String? = null
        var leadingLabel: String? = null
        var trailingLabel: String? = null
        var valueIndicatorPosition: String? = null
        var minProgressValue: Int? = null
        var maxProgressValue: Int? = null
        var stopIndicator: Boolean = false
        var widthProperties: GDSProgressBarWidthPropertiesResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options. If a key appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    primaryLabel = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, which is the bit for index 0, primaryLabel. The bit is cleared
                    // even when the JSON value is null, because an explicit null still counts as
                    // present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    primaryLabelPosition = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    height = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    a11yLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    fillProgressValue = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    fillColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    leadingLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    trailingLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    valueIndicatorPosition = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    minProgressValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    maxProgressValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    // A missing key leaves the default false, but an explicit JSON null fails here
                    // with a JsonDataException naming the property and the reader's path.
                    stopIndicator =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "stopIndicator",
                                "stopIndicator",
                                reader,
                            )

                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    widthProperties =
                        nullableGDSProgressBarWidthPropertiesResponseAdapter.fromJson(reader)
                    // Index 12 clears bit 12, the highest of the thirteen bits this adapter uses.
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The thirteen low bits are cleared only when every key was seen at least once. In that
        // case no default is needed, so the constructor can be called directly without reflection.
        if (mask0 == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return MasonryGDSProgressBarPropertiesResponse(
                primaryLabel = primaryLabel,
                primaryLabelPosition = primaryLabelPosition,
                height = height,
                a11yLabel = a11yLabel,
                fillProgressValue = fillProgressValue,
                fillColor = fillColor,
                leadingLabel = leadingLabel,
                trailingLabel = trailingLabel,
                valueIndicatorPosition = valueIndicatorPosition,
                minProgressValue = minProgressValue,
                maxProgressValue = maxProgressValue,
                stopIndicator = stopIndicator,
                widthProperties = widthProperties,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor =
                this.constructorRef ?: MasonryGDSProgressBarPropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Float::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    GDSProgressBarWidthPropertiesResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // The trailing mask and null fill the defaults constructor's extra int and marker
            // parameters. Kotlin uses the default value for each parameter whose mask bit is still
            // set.
            return constructor.newInstance(
                primaryLabel,
                primaryLabelPosition,
                height,
                a11yLabel,
                fillProgressValue,
                fillColor,
                leadingLabel,
                trailingLabel,
                valueIndicatorPosition,
                minProgressValue,
                maxProgressValue,
                stopIndicator,
                widthProperties,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MasonryGDSProgressBarPropertiesResponse?,
    ) {
        // This adapter does not write null itself; the message points callers to nullSafe() for
        // that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including ones whose value is null. Those nulls go to the writer,
        // and its serializeNulls setting decides whether they appear in the output. The key names
        // match options, so the output can be read back.
        writer.beginObject()
        writer.name("primaryLabel")
        nullableStringAdapter.toJson(writer, value_.primaryLabel)
        writer.name("primaryLabelPosition")
        nullableStringAdapter.toJson(writer, value_.primaryLabelPosition)
        writer.name("height")
        nullableStringAdapter.toJson(writer, value_.height)
        writer.name("a11yLabel")
        nullableStringAdapter.toJson(writer, value_.a11yLabel)
        writer.name("fillProgressValue")
        nullableFloatAdapter.toJson(writer, value_.fillProgressValue)
        writer.name("fillColor")
        nullableStringAdapter.toJson(writer, value_.fillColor)
        writer.name("leadingLabel")
        nullableStringAdapter.toJson(writer, value_.leadingLabel)
        writer.name("trailingLabel")
        nullableStringAdapter.toJson(writer, value_.trailingLabel)
        writer.name("valueIndicatorPosition")
        nullableStringAdapter.toJson(writer, value_.valueIndicatorPosition)
        writer.name("minProgressValue")
        nullableIntAdapter.toJson(writer, value_.minProgressValue)
        writer.name("maxProgressValue")
        nullableIntAdapter.toJson(writer, value_.maxProgressValue)
        writer.name("stopIndicator")
        booleanAdapter.toJson(writer, value_.stopIndicator)
        // The widthProperties property is written under the key width, which mirrors how fromJson
        // reads it.
        writer.name("width")
        nullableGDSProgressBarWidthPropertiesResponseAdapter.toJson(
            writer,
            value_.widthProperties,
        )
        writer.endObject()
    }

    /**
     * The capacity of 61 equals the length of the finished string, 21 + 39 + 1 characters.
     */
    override fun toString(): String =
        buildString(61) {
            append("GeneratedJsonAdapter(")
            append("MasonryGDSProgressBarPropertiesResponse")
            append(')')
        }
}
