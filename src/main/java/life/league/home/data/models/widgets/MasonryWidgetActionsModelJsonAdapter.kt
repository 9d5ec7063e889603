/*
 * Converts MasonryWidgetActionsModel to and from a JSON object whose keys rel, type, href and
 * params map to actionKey, htmlType, linkUrl and params. fromJson walks the object once and
 * matches each key against a fixed options table. It records in an int mask which of the four
 * properties arrived. When all four are present it calls the ordinary constructor; otherwise it
 * passes the mask to the Kotlin defaults constructor, which is found by reflection once and
 * cached. toJson writes all four keys in the same order every time.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MasonryWidgetActionsModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryWidgetActionsModel>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches and
     * mask bits below depend on it, so reordering these names means renumbering both.
     */
    private val options = JsonReader.Options.of("rel", "type", "href", "params")

    /**
     * One String adapter serves rel, type and href; the name argument only labels errors.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "actionKey")

    private val listOfWidgetActionParamsAdapter = moshi.adapter<List<WidgetActionParams>>(Types.newParameterizedType(List::class.java, WidgetActionParams::class.java), emptySet(), "params")

    @Volatile
    private var constructorRef: Constructor<MasonryWidgetActionsModel>? = null
    override fun fromJson(reader: JsonReader): MasonryWidgetActionsModel {
        var actionKey: String? = null
        var htmlType: String? = null
        var linkUrl: String? = null
        var params: List<WidgetActionParams>? = null

        // Every bit starts set, and reading a field clears its own bit (rel bit 0, type bit 1,
        // href bit 2, params bit 3), so a low bit still set afterwards means that key was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails with an error naming both the property and the
                    // key instead of falling back to a default; a repeated key simply overwrites
                    // the earlier value.
                    actionKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionKey", "rel", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    htmlType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("htmlType", "type", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    linkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkUrl", "href", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    params = listOfWidgetActionParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params", "params", reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown keys are dropped together with their values so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with only rel and href present the mask ends as 0xfffffffa, so this test fails
        // and the set bits 1 and 3 tell the defaults constructor to use defaults for htmlType and
        // params.
        if (mask == 0xfffffff0.toInt()) {
            // Calling constructor directly as we have all arguments, no need to also mask
            // defaults as arguments here
            return MasonryWidgetActionsModel(
                actionKey = actionKey as String,
                htmlType = htmlType as String,
                linkUrl = linkUrl as String,
                params = params as List<WidgetActionParams>
            )
        }

        // The reflective lookup normally runs once per adapter; concurrent first calls may each
        // perform it, and whichever write lands is equally usable.
        val localConstructor = constructorRef ?:
            MasonryWidgetActionsModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The trailing null fills the marker parameter, which only distinguishes this
        // constructor's signature from the ordinary one.
        return localConstructor.newInstance(
            actionKey,
            htmlType,
            linkUrl,
            params,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MasonryWidgetActionsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // No key is ever omitted, even when its value equals a default.
        writer.beginObject()
        writer.name("rel")
        stringAdapter.toJson(writer, value_.actionKey)
        writer.name("type")
        stringAdapter.toJson(writer, value_.htmlType)
        writer.name("href")
        stringAdapter.toJson(writer, value_.linkUrl)
        writer.name("params")
        listOfWidgetActionParamsAdapter.toJson(writer, value_.params)
        writer.endObject()
    }

    /**
     * Capacity 47 is exact: 21 characters of prefix, 25 of class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MasonryWidgetActionsModel").append(')')
    }
}
