/*
 * Tells Moshi to choose a CompletionMethod subtype from each JSON object's type label when parsing
 * responses.
 */
package life.league.zendedex.activities.legacy.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import life.league.core.json.ApplyCustomMoshiAdapters
import life.league.zendedex.activities.legacy.models.CompletionMethod

/**
 * Adds the polymorphic [CompletionMethod] adapter, keyed by "type", to the Moshi builder.
 */
internal object ApplyZendeDexMoshiAdapters : ApplyCustomMoshiAdapters {
    /**
     * For example, {"type":"step"} parses to MultiStep and "counter" parses to CounterMultiStep.
     * An unrecognised label yields the Unsupported object instead of failing the whole parse.
     */
    override fun invoke(builder: Moshi.Builder, hasMultiplePodsWithMoshi: Boolean): Moshi.Builder =
        builder.add(
            PolymorphicJsonAdapterFactory.of(CompletionMethod::class.java, "type")
                .withSubtype(CompletionMethod.Base::class.java, "base")
                .withSubtype(CompletionMethod.MultiStep::class.java, "step")
                .withSubtype(CompletionMethod.CounterMultiStep::class.java, "counter")
                .withDefaultValue(CompletionMethod.Unsupported)
        )
}
