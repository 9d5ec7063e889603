/*
 * Turns one no-argument static call into a Kotlin Function0 value that returns that call's result.
 */
package life.league.zendedex.challenges.challenge.avatar;

import kotlin.jvm.functions.Function0;

public final class ChooseAvatarScreenCLambda implements Function0 {
    public ChooseAvatarScreenCLambda() {
    }

    /**
     * The int argument is unused.
     */
    public ChooseAvatarScreenCLambda(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ChallengeChooseAvatarScreenKt$2.c();
    }
}
