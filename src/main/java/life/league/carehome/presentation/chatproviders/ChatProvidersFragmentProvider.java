/*
 * A Function0 that returns ChatProvidersFragment.getViewModelFactory3() each time it is invoked.
 * The int constructor ignores its argument.
 */
package life.league.carehome.presentation.chatproviders;

import kotlin.jvm.functions.Function0;

public final class ChatProvidersFragmentProvider implements Function0 {
    public ChatProvidersFragmentProvider() {
    }

    public ChatProvidersFragmentProvider(int i) {
    }

    @Override
    public final Object invoke() {
        return ChatProvidersFragment.getViewModelFactory3();
    }
}
