/*
 * Holds the eight composable bodies of the cloud redirect view as static Function2 values. Each
 * one is built when the class loads by wrapping the matching
 * ComposableSingletons$CloudRedirectViewKt$N instance. Three pairs nest: lambda_2, lambda_5 and
 * lambda_8 place lambda_1, lambda_4 and lambda_7 in a Surface, while lambda_3 and lambda_6 draw
 * the close icon. Other code reads them through the getters, which return the fields' current
 * values.
 */
package life.league.devices.cloudconsent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$CloudRedirectViewKt {

    @NotNull
    public static final ComposableSingletons$CloudRedirectViewKt INSTANCE = new ComposableSingletons$CloudRedirectViewKt();

    /**
     * Each composableLambdaInstance call passes false as its tracked flag and uses the same key
     * the wrapped body passes to traceEventStart, here -1933532109, so registration and trace
     * events share one identifier.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1933532109, false, ComposableSingletons$CloudRedirectViewKt$1.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1823486967, false, ComposableSingletons$CloudRedirectViewKt$2.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1772338494, false, ComposableSingletons$CloudRedirectViewKt$3.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-962889524, false, ComposableSingletons$CloudRedirectViewKt$4.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1500837744, false, ComposableSingletons$CloudRedirectViewKt$5.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(322412551, false, ComposableSingletons$CloudRedirectViewKt$6.INSTANCE);

    /**
     * lambda_7's body remembers two no-op actions, and the wrapper here keeps one instance of that
     * body for all callers.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-525326937, false, ComposableSingletons$CloudRedirectViewKt$7.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(872994411, false, ComposableSingletons$CloudRedirectViewKt$8.INSTANCE);

    /**
     * The fields are public and not final, so these getters return whatever value is assigned at
     * the moment of the call, which need not be the one created at class load.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$devices_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$devices_release() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$devices_release() {
        return lambda_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_4$devices_release() {
        return lambda_4;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_5$devices_release() {
        return lambda_5;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_6$devices_release() {
        return lambda_6;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_7$devices_release() {
        return lambda_7;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_8$devices_release() {
        return lambda_8;
    }
}
