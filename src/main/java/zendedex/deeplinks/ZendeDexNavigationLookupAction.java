package zendedex.deeplinks;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.navigation.ZendeDexNavigation;

public final class ZendeDexNavigationLookupAction implements Function1 {
    public ZendeDexNavigationLookupAction() {
    }

    /**
     * The argument must be a String or null. Anything else throws ClassCastException before
     * ZendeDexNavigation.b runs.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZendeDexNavigation.b((String) obj);
    }

    public ZendeDexNavigationLookupAction(int i) {
    }
}
