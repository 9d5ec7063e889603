/*
 * Reads and writes Page as JSON. fromJson records which optional keys appeared in a bitmask. When
 * both appeared it calls the primary constructor; otherwise it calls Kotlin's default-argument
 * constructor so missing fields take Page's own defaults. A null or missing components value
 * throws. toJson always writes all three keys in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.zendedex.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent

@Suppress("NOTHING_TO_INLINE", "unused", "UNCHECKED_CAST", "RedundantVisibilityModifier", "USELESS_CAST")
class PageJsonAdapter(moshi: Moshi) : JsonAdapter<Page?>() {
    public override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Page)") }

    private val options: JsonReader.Options = JsonReader.Options.of("callToAction", "components",
        "branchingLogic")

    private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> = moshi.adapter(CallToAction::class.java,
        emptySet(), "callToAction")

    @Volatile
    private var constructorRef: Constructor<Page>? = null

    private val listOfActivityToolboxComponentAdapter: JsonAdapter<List<ActivityToolboxComponent>> =
        moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, ActivityToolboxComponent::class.java), emptySet(),
        "components")

    private val nullableBranchingLogicAdapter: JsonAdapter<BranchingLogic?> =
        moshi.adapter(BranchingLogic::class.java, emptySet(),
        "branchingLogic")

    public override fun fromJson(reader: JsonReader): Page {
        var callToAction: CallToAction? = null
        var components: List<ActivityToolboxComponent>? = null
        var branchingLogic: BranchingLogic? = null
        // Every bit starts set, and a set bit means that parameter takes its default. Bit 0x1
        // stands for callToAction and bit 0x4 for branchingLogic. components has no bit because it
        // has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    callToAction = nullableCallToActionAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed through rather than replaced by the default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> components = listOfActivityToolboxComponentAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("components", "components", reader)
                2 -> {
                    branchingLogic = nullableBranchingLogicAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0x1 and 0x4 from -1 gives -6, so this branch runs only when both optional
        // keys were present.
        if (mask0 == -6) {
            return Page(
                callToAction = callToAction,
                components = components ?: throw Util.missingProperty("components", "components",
                    reader),
                branchingLogic = branchingLogic
            )
        }
        // For example, JSON with only components leaves mask0 at -1, so both optional parameters
        // fall back to their defaults.
        val localConstructor: Constructor<Page> = this.constructorRef ?:
            Page::class.java.getDeclaredConstructor(CallToAction::class.java, List::class.java,
            BranchingLogic::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The trailing null fills the marker parameter, which only sets this constructor's
        // signature apart.
        return localConstructor.newInstance(
            callToAction,
            components ?: throw Util.missingProperty("components", "components", reader),
            branchingLogic,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Page?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("callToAction")
        nullableCallToActionAdapter.toJson(writer, value_.callToAction)
        writer.name("components")
        listOfActivityToolboxComponentAdapter.toJson(writer, value_.components)
        writer.name("branchingLogic")
        nullableBranchingLogicAdapter.toJson(writer, value_.branchingLogic)
        writer.endObject()
    }
}
