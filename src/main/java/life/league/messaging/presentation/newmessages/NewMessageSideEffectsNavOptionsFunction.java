/*
 * Adapts a static nav-options helper into a Kotlin Function1, so it can be handed to navigation
 * calls that configure a NavOptionsBuilder.
 */
package life.league.messaging.presentation.newmessages;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class NewMessageSideEffectsNavOptionsFunction implements Function1 {
    public NewMessageSideEffectsNavOptionsFunction() {}

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a NavOptionsBuilder, or the cast throws ClassCastException.
        return NewMessageSideEffects$sideEffects$5.popUpToNewMessagesOptions((NavOptionsBuilder) p0);
    }

    public NewMessageSideEffectsNavOptionsFunction(int i) {}
}
