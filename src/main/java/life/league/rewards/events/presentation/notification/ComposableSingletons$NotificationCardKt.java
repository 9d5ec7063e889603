/*
 * Holds four composable lambdas, lambda_1 to lambda_4, each wrapping the INSTANCE of the matching
 * ComposableSingletons$NotificationCardKt$1 to $4 body through composableLambdaInstance with
 * tracking off. Each is registered under the same key its body passes to traceEventStart. The
 * fields are created once when the class loads, and the getters return the static fields, so every
 * caller shares one lambda per body.
 */
package life.league.rewards.events.presentation.notification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$NotificationCardKt {

	@NotNull
	public static final ComposableSingletons$NotificationCardKt INSTANCE = new ComposableSingletons$NotificationCardKt();

	/**
	 * The registration key must match the key in the body's traceEventStart call, and false turns
	 * tracking off.
	 */
	@NotNull
	public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-134376579, false, ComposableSingletons$NotificationCardKt$1.INSTANCE);

	@NotNull
	public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1902770871, false, ComposableSingletons$NotificationCardKt$2.INSTANCE);

	@NotNull
	public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1753710435, false, ComposableSingletons$NotificationCardKt$3.INSTANCE);

	@NotNull
	public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(190492097, false, ComposableSingletons$NotificationCardKt$4.INSTANCE);

	/**
	 * Each getter reads its static field at call time, so callers see whatever that field
	 * currently holds.
	 */
	@NotNull
	public final Function2<Composer, Integer, Unit> getLambda_1$events_release() {
		return lambda_1;
	}

	@NotNull
	public final Function2<Composer, Integer, Unit> getLambda_2$events_release() {
		return lambda_2;
	}

	@NotNull
	public final Function2<Composer, Integer, Unit> getLambda_3$events_release() {
		return lambda_3;
	}

	@NotNull
	public final Function2<Composer, Integer, Unit> getLambda_4$events_release() {
		return lambda_4;
	}
}
