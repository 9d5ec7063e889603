package life.league.zendedex.programs.details;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Applies popUpToZendeDexTimeline to the builder it receives. Any argument that is not a
 * PopUpToBuilder fails the cast.
 */
public final class PopUpToBuilderLambda implements Function1 {
    public PopUpToBuilderLambda() {}

    @Override
    public final Object invoke(Object popUpToBuilder) {
        return HealthProgramScreenKt.popUpToZendeDexTimeline((PopUpToBuilder) popUpToBuilder);
    }

    public PopUpToBuilderLambda(int i) {}
}
