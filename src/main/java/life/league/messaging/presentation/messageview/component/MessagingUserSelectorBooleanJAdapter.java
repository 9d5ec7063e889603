/*
 * Adapts ComposableSingletons$MessagingUserSelectorKt$1.onFirstUserSelectionChanged to Function1.
 * invoke casts its argument to Boolean before the call, so other types throw ClassCastException.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class MessagingUserSelectorBooleanJAdapter implements Function1 {
    public MessagingUserSelectorBooleanJAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$MessagingUserSelectorKt$1.onFirstUserSelectionChanged((Boolean) p0);
    }

    public MessagingUserSelectorBooleanJAdapter(int i) {
    }
}
