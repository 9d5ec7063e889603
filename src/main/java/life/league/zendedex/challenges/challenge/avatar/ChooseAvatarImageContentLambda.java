/*
 * Wraps one static call in Kotlin's Function2 interface so it can be passed as a two-argument
 * function value; instances keep no state.
 */
package life.league.zendedex.challenges.challenge.avatar;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.components.ChallengeAvatarImage;

public final class ChooseAvatarImageContentLambda implements Function2 {
    public ChooseAvatarImageContentLambda() {
    }

    public ChooseAvatarImageContentLambda(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A wrongly typed argument throws ClassCastException; null passes both casts.
        return ComposableSingletons$ChallengeChooseAvatarScreenKt$2.a((Integer) obj, (ChallengeAvatarImage) obj2);
    }
}
