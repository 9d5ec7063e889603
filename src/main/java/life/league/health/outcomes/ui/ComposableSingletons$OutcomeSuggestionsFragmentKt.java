/*
 * Holds one shared composable lambda that wraps PersonalizingSuggestionsContent.INSTANCE, so
 * callers get the same Function2 through the static field or the getter.
 */
package life.league.health.outcomes.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$OutcomeSuggestionsFragmentKt {
    @NotNull
    public static final ComposableSingletons$OutcomeSuggestionsFragmentKt INSTANCE = new ComposableSingletons$OutcomeSuggestionsFragmentKt();

    /**
     * Created once when the class loads, with the same integer key that
     * PersonalizingSuggestionsContent passes to traceEventStart.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(435805906, false, PersonalizingSuggestionsContent.INSTANCE);

    /**
     * Returns whatever lambda_1 currently holds; the field is not final.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$health_release() {
        return lambda_1;
    }
}
