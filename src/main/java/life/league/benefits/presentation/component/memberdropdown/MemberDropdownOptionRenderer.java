/*
 * Adapts MemberDropdownKt$MemberDropdown$1.invoke$lambda$0 into a stateless Function1 over option
 * props; the int constructor ignores its argument.
 */
package life.league.benefits.presentation.component.memberdropdown;

import kotlin.jvm.functions.Function1;

import life.league.benefits.data.memberdropdown.MemberDropdownOptionItemRendererProps;

public final class MemberDropdownOptionRenderer implements Function1 {
    public MemberDropdownOptionRenderer() {
    }

    /**
     * Arguments of any other type fail the cast with ClassCastException before the helper runs.
     */
    @Override
    public final Object invoke(Object props) {
        return MemberDropdownKt$MemberDropdown$1.invoke$lambda$0((MemberDropdownOptionItemRendererProps) props);
    }

    public MemberDropdownOptionRenderer(int i) {
    }
}
