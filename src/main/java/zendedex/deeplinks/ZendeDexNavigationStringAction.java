package zendedex.deeplinks;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.navigation.ZendeDexNavigation;

public final class ZendeDexNavigationStringAction implements Function1 {
    public ZendeDexNavigationStringAction() {
    }

    /**
     * The argument must be a String or null. Anything else throws ClassCastException before
     * ZendeDexNavigation.c runs.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZendeDexNavigation.c((String) obj);
    }

    public ZendeDexNavigationStringAction(int i) {
    }
}
