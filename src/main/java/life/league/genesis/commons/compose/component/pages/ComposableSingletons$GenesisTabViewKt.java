/*
 * Holds the shared composable lambda instances for GenesisTabView: lambda_1 wraps the tab-label
 * body and lambda_2 wraps the sample tab view. Each is created once at class initialization with a
 * key equal to the trace key its body reports, and callers read them through the INSTANCE getters.
 */
package life.league.genesis.commons.compose.component.pages;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$GenesisTabViewKt {
    @NotNull
    public static final ComposableSingletons$GenesisTabViewKt INSTANCE = new ComposableSingletons$GenesisTabViewKt();

    /**
     * The field is public and non-final, so reassigning it changes what the getter returns and
     * what the sample in ComposableSingletons$GenesisTabViewKt$2 receives as its label.
     */
    @NotNull
    public static Function3<Integer, Composer, Integer, Unit> lambda_1 = (Function3<Integer, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(37547715, false, ComposableSingletons$GenesisTabViewKt$1.INSTANCE);

    /**
     * The key -481116021 matches the trace key used inside
     * ComposableSingletons$GenesisTabViewKt$2, which ties this instance to that body.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-481116021, false, ComposableSingletons$GenesisTabViewKt$2.INSTANCE);

    @NotNull
    public final Function3<Integer, Composer, Integer, Unit> getLambda_1$genesis_commons_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$genesis_commons_release() {
        return lambda_2;
    }
}
