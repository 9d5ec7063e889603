/*
 * Creates one composable lambda at class load by wrapping
 * ComposableSingletons$FeedbackViewComposeKt$1.INSTANCE under key 406776122 with tracking off. The
 * getter returns the field as it stands, so reassigning lambda_1 changes what the getter returns.
 */
package life.league.genesis.commons.compose.component.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$FeedbackViewComposeKt {

    @NotNull
    public static final ComposableSingletons$FeedbackViewComposeKt INSTANCE = new ComposableSingletons$FeedbackViewComposeKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(406776122, false, ComposableSingletons$FeedbackViewComposeKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$genesis_commons_release() {
        return lambda_1;
    }
}
