/*
 * Adapts ZendeDexItemFragment.onCompletionScreen to Kotlin's one-argument function type, so it can
 * be passed wherever a Function1 is expected; instances hold no state.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.activities.legacy.models.ZendeDexItemCompletionScreen;

/**
 * Hands a ZendeDexItemCompletionScreen to onCompletionScreen; any other argument type throws
 * ClassCastException.
 */
public final class CompletionScreenHandler implements Function1 {
    public CompletionScreenHandler() {
    }

    /**
     * The int is not stored, so both constructors give identical instances.
     */
    public CompletionScreenHandler(int n) {
    }

    @Override
    public final Object invoke(Object object) {
        return ZendeDexItemFragment.onCompletionScreen((ZendeDexItemCompletionScreen)object);
    }
}
