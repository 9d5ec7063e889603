package life.league.zendedex.programs.details;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Applies zendeDexNavOptions to the builder it receives. Any argument that is not a
 * NavOptionsBuilder fails the cast.
 */
public final class NavOptionsLambda implements Function1 {
    public NavOptionsLambda() {}

    @Override
    public final Object invoke(Object navOptionsBuilder) {
        return HealthProgramScreenKt.zendeDexNavOptions((NavOptionsBuilder) navOptionsBuilder);
    }

    public NavOptionsLambda(int i) {}
}
