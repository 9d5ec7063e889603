/*
 * Binds a message view's state, a Compose State holder, the thread style, an Android Context and
 * an action callback into a one-argument function. Each invocation hands these captured values,
 * plus the LazyListScope it receives, to MessageViewLoadedContentKt.populateMessageList.
 */
package life.league.messaging.presentation.messageview.component;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import life.league.messaging.domain.model.ThreadUIStyle;
import life.league.messaging.presentation.messageview.MessageViewState;

public final /* synthetic */ class MessageViewLazyListAdapter implements Function1 {
    public final MessageViewState $state;
    public final State $stateHolder;
    public final ThreadUIStyle $style;
    public final Context $context;
    public final Function1 $onAction;

    public MessageViewLazyListAdapter(MessageViewState messageViewState, State state, ThreadUIStyle threadUIStyle, Context context, Function1 onAction) {
        this.$state = messageViewState;
        this.$stateHolder = state;
        this.$style = threadUIStyle;
        this.$context = context;
        this.$onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // The captured values go first and the cast LazyListScope goes last; a non-LazyListScope
        // argument throws ClassCastException.
        return MessageViewLoadedContentKt.populateMessageList(this.$state, this.$stateHolder, this.$style, this.$context, this.$onAction, (LazyListScope) p0);
    }
}
