/*
 * Holds twelve shared composable lambdas, each wrapping the stateless singleton of one
 * GenesisSegmentedControlPreviewLambdaN class, so every caller reuses one instance instead of
 * building a new lambda. Each field is built once, when the class is initialised, through
 * ComposableLambdaKt.composableLambdaInstance. The numeric key passed there equals the key that
 * lambda's own invoke passes to traceEventStart. The getters hand out the current field values.
 * Every wrapped lambda draws a single segment label: In-Network, Out-of-Network,
 * In-And-Out-of-network, intermittent-network or faint-network, and several labels repeat.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$GenesisSegmentedControlPreviewKt {
    /**
     * Sole instance of the class; because the constructor is private, the instance getters can
     * only be reached through this field.
     */
    @NotNull
    public static final ComposableSingletons$GenesisSegmentedControlPreviewKt INSTANCE = new ComposableSingletons$GenesisSegmentedControlPreviewKt();

    /**
     * Key 604127732 matches the key GenesisSegmentedControlPreviewLambda1 gives traceEventStart,
     * and false is the tracked argument. The cast through raw Function2 retypes the returned
     * lambda to the Unit-returning signature declared here.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(604127732, false, GenesisSegmentedControlPreviewLambda1.INSTANCE);

    /**
     * Fields are declared in text order, 10 to 12 before 2, and static initialisers run in that
     * order. No field reads another, so the order changes nothing.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1798172290, false, GenesisSegmentedControlPreviewLambda10.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_11 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1663589601, false, GenesisSegmentedControlPreviewLambda11.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1529006912, false, GenesisSegmentedControlPreviewLambda12.INSTANCE);

    /**
     * lambda_2, lambda_4, lambda_6 and lambda_9 all draw Out-of-Network, while lambda_1, lambda_3,
     * lambda_5 and lambda_8 all draw In-Network, so swapping one of them for another of the same
     * group leaves the drawn text unchanged.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(170164051, false, GenesisSegmentedControlPreviewLambda2.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-402570819, false, GenesisSegmentedControlPreviewLambda3.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(190917852, false, GenesisSegmentedControlPreviewLambda4.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2016184930, false, GenesisSegmentedControlPreviewLambda5.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1060502749, false, GenesisSegmentedControlPreviewLambda6.INSTANCE);

    /**
     * lambda_7 and lambda_10 both draw In-And-Out-of-network. lambda_11 and lambda_12 are the only
     * ones drawing intermittent-network and faint-network.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(157776868, false, GenesisSegmentedControlPreviewLambda7.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2067337668, false, GenesisSegmentedControlPreviewLambda8.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1932754979, false, GenesisSegmentedControlPreviewLambda9.INSTANCE);

    /**
     * Private so that INSTANCE stays the only object of this type.
     */
    private ComposableSingletons$GenesisSegmentedControlPreviewKt() {
    }

    /**
     * These fields are public static and not final. Each getter therefore returns whatever value
     * the field holds when it is called, which includes any reassignment made after
     * initialisation.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$genesis_core_alpha_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$genesis_core_alpha_release() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$genesis_core_alpha_release() {
        return lambda_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_4$genesis_core_alpha_release() {
        return lambda_4;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_5$genesis_core_alpha_release() {
        return lambda_5;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_6$genesis_core_alpha_release() {
        return lambda_6;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_7$genesis_core_alpha_release() {
        return lambda_7;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_8$genesis_core_alpha_release() {
        return lambda_8;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_9$genesis_core_alpha_release() {
        return lambda_9;
    }

    /**
     * Getters 10 to 12 follow the same rule and return the fields built with keys 1798172290,
     * 1663589601 and 1529006912.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_10$genesis_core_alpha_release() {
        return lambda_10;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_11$genesis_core_alpha_release() {
        return lambda_11;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_12$genesis_core_alpha_release() {
        return lambda_12;
    }
}
