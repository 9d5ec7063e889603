package zendedex.deeplinks;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.navigation.ZendeDexNavigation;

public final class ZendeDexNavigationBooleanAction implements Function1 {
    public ZendeDexNavigationBooleanAction() {
    }

    /**
     * The argument must be a Boolean or null. Anything else throws ClassCastException before
     * ZendeDexNavigation.d runs.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZendeDexNavigation.d((Boolean) obj);
    }

    public ZendeDexNavigationBooleanAction(int i) {
    }
}
