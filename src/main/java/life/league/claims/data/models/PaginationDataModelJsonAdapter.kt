/*
 * Converts PaginationDataModel to and from JSON through Moshi. fromJson reads each known name into
 * a local. It treats strategy, self and limit as required and non-null, and accepts null for the
 * other five fields. It clears a bit in mask0 for each of first, last and totalItems it sees. When
 * all three were seen, it calls the plain constructor; otherwise it calls a cached reflected
 * defaults constructor with the mask, so absent ones take their null defaults. toJson writes every
 * field in declaration order.
 */
package life.league.claims.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class PaginationDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaginationDataModel>() {
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter").append('(')
            .append("PaginationDataModel").append(')')
    }

    /**
     * Order matters: selectName returns the index here, and indices 5, 6 and 7 match the mask bits
     * of the same parameter positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "strategy", "prev", "self", "next", "limit", "first",
        "last", "totalItems"
    )

    /**
     * Shared by strategy and self, which both reject null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "strategy")


    /**
     * Shared by prev, next, first and last.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "prev")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")
    /**
     * Uses the boxed Int type so a JSON null can be read as a null totalItems.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalItems")

    @Volatile
    private var constructorRef: Constructor<PaginationDataModel>? = null

    override fun fromJson(reader: JsonReader): PaginationDataModel {
        reader.beginObject()
        var strategy: String? = null
        var prev: String? = null
        var self: String? = null
        var next: String? = null
        var limit: Int? = null
        var first: String? = null
        var last: String? = null
        var totalItems: Int? = null
        // All bits start set; bit n stands for constructor parameter n, and a set bit means that
        // parameter takes its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    strategy = stringAdapter.fromJson(reader)
                    if (strategy == null) {
                        throw Util.unexpectedNull(
                            "strategy", "strategy",
                            reader
                        )
                    }
                }

                // prev and next have no default, so when absent they stay null and are passed as
                // null rather than reported missing.
                1 -> prev = nullableStringAdapter.fromJson(reader)
                2 -> {
                    self = stringAdapter.fromJson(reader)
                    if (self == null) {
                        throw Util.unexpectedNull(
                            "self", "self",
                            reader
                        )
                    }
                }

                3 -> next = nullableStringAdapter.fromJson(reader)
                4 -> {
                    limit = intAdapter.fromJson(reader)
                    if (limit == null) {
                        throw Util.unexpectedNull(
                            "limit", "limit",
                            reader
                        )
                    }
                }

                5 -> {
                    first = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, since null is then the given
                    // value; 0x20 is bit 5, for the parameter first.
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    last = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    totalItems = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff1f is -1 with bits 5, 6 and 7 cleared, so this path runs only when first, last
        // and totalItems all appeared. If only first appeared, mask0 is 0xffffffdf and the
        // reflected path is taken.
        if (mask0 == 0xffffff1f.toInt()) {
            return PaginationDataModel(
                strategy ?: throw Util.missingProperty("strategy", "strategy", reader),
                prev,
                self ?: throw Util.missingProperty("self", "self", reader),
                next,
                limit ?: throw Util.missingProperty("limit", "limit", reader),
                first,
                last,
                totalItems
            )
        }

        var constructor: Constructor<PaginationDataModel>? = this.constructorRef
        if (constructor == null) {
            // Parameters are the eight properties, with totalItems boxed because it is nullable,
            // then the int mask and the marker.
            constructor = PaginationDataModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        }
        // A missing strategy, self or limit throws while the arguments are evaluated, before the
        // constructor is invoked; an explicit null was already rejected in the loop.
        return constructor.newInstance(
            strategy ?: throw Util.missingProperty("strategy", "strategy", reader),
            prev,
            self
                ?: throw Util.missingProperty("self", "self", reader),
            next,
            limit
                ?: throw Util.missingProperty("limit", "limit", reader),
            first,
            last,
            totalItems,
            mask0,
            null
        )
    }

    /**
     * Writes all eight names, including those holding defaults; a null value throws rather than
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PaginationDataModel?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("strategy")
            stringAdapter.toJson(writer, value_.strategy)
            writer.name("prev")
            nullableStringAdapter.toJson(writer, value_.prev)
            writer.name("self")
            stringAdapter.toJson(writer, value_.self)
            writer.name("next")
            nullableStringAdapter.toJson(writer, value_.next)
            writer.name("limit")
            intAdapter.toJson(writer, value_.limit)
            writer.name("first")
            nullableStringAdapter.toJson(writer, value_.first)
            writer.name("last")
            nullableStringAdapter.toJson(writer, value_.last)
            writer.name("totalItems")
            nullableIntAdapter.toJson(writer, value_.totalItems)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }
}
