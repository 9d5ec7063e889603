/*
 * Exposes the member dropdown preview's option helper as a stateless Function1; the int
 * constructor ignores its argument.
 */
package life.league.benefits.presentation.component.memberdropdown;

import kotlin.jvm.functions.Function1;

import life.league.benefits.data.memberdropdown.MemberDropdownOptionItemRendererProps;

public final class MemberDropdownOptionPreviewRenderer implements Function1 {
    public MemberDropdownOptionPreviewRenderer() {
    }

    /**
     * An argument that is not MemberDropdownOptionItemRendererProps fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object props) {
        return ComposableSingletons$MemberDropdownPreviewKt$1.invoke$lambda$1$lambda$0((MemberDropdownOptionItemRendererProps) props);
    }

    public MemberDropdownOptionPreviewRenderer(int i) {
    }
}
