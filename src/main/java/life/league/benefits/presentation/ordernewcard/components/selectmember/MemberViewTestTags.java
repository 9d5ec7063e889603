/*
 * Holds the single test tag for the member view's checkbox column, whose value is identical to the
 * constant's name and which is reached statically or through INSTANCE.
 */
package life.league.benefits.presentation.ordernewcard.components.selectmember;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MemberViewTestTags {
    public static final int $stable = 0;

    @NotNull
    public static final MemberViewTestTags INSTANCE = new MemberViewTestTags();

    @NotNull
    public static final String MEMBER_CHECKBOX_COLUM = "MEMBER_CHECKBOX_COLUM";

    private MemberViewTestTags() {
    }
}
