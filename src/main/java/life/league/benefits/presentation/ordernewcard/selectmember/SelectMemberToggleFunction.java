package life.league.benefits.presentation.ordernewcard.selectmember;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectMemberToggleFunction implements Function2 {
    public SelectMemberToggleFunction() {
    }

    /**
     * Both arguments are ignored; it does nothing and returns Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        return Unit.INSTANCE;
    }

    public SelectMemberToggleFunction(int unused) {
    }
}
