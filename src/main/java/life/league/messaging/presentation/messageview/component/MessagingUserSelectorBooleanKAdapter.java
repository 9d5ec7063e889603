/*
 * Adapts ComposableSingletons$MessagingUserSelectorKt$1.onThirdUserSelectionChanged to Function1.
 * invoke casts its argument to Boolean before the call, so other types throw ClassCastException.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class MessagingUserSelectorBooleanKAdapter implements Function1 {
    public MessagingUserSelectorBooleanKAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$MessagingUserSelectorKt$1.onThirdUserSelectionChanged((Boolean) p0);
    }

    public MessagingUserSelectorBooleanKAdapter(int i) {
    }
}
