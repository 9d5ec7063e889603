/*
 * Holds the three composable lambda instances shared by the PillTabView code: lambda_1 for the tab
 * label body, lambda_2 for the sample pill tab view and lambda_3 for the divider. Each is built
 * once during class initialization with a key equal to the trace key its body reports, and is read
 * through the matching INSTANCE getter.
 */
package life.league.genesis.commons.compose.component.pages;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$PillTabViewKt {
    @NotNull
    public static final ComposableSingletons$PillTabViewKt INSTANCE = new ComposableSingletons$PillTabViewKt();

    /**
     * Declared first. The sample body behind lambda_2 reads it through its getter only when
     * composing, which happens after class initialization has set this field.
     */
    @NotNull
    public static Function3<Integer, Composer, Integer, Unit> lambda_1 = (Function3<Integer, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-107723952, false, ComposableSingletons$PillTabViewKt$1.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1096875421, false, ComposableSingletons$PillTabViewKt$2.INSTANCE);

    /**
     * Public and non-final like the other two fields, so reassigning it changes what
     * getLambda_3$genesis_commons_release returns.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1627621417, false, ComposableSingletons$PillTabViewKt$3.INSTANCE);

    @NotNull
    public final Function3<Integer, Composer, Integer, Unit> getLambda_1$genesis_commons_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$genesis_commons_release() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$genesis_commons_release() {
        return lambda_3;
    }
}
