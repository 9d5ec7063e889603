/*
 * Adapts a static pop-up-to helper into a Kotlin Function1 that configures a PopUpToBuilder.
 */
package life.league.messaging.presentation.newmessages;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class NewMessageSideEffectsPopUpToFunction implements Function1 {
    public NewMessageSideEffectsPopUpToFunction() {}

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a PopUpToBuilder, or the cast throws ClassCastException.
        return NewMessageSideEffects$sideEffects$5.inclusivePopUpTo((PopUpToBuilder) p0);
    }

    public NewMessageSideEffectsPopUpToFunction(int i) {}
}
