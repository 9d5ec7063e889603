package zendedex.deeplinks;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.navigation.ZendeDexDeepLinker;

public final class ZendeDexItemLinkPath implements Function1 {
    public ZendeDexItemLinkPath() {
    }

    /**
     * Expects a String or null. A non-String argument throws ClassCastException before
     * ZendeDexItemLink.a() is reached.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZendeDexDeepLinker.ZendeDexPaths.ZendeDexItemLink.a((String) obj);
    }

    public ZendeDexItemLinkPath(int i) {
    }
}
