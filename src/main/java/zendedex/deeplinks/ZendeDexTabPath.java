package zendedex.deeplinks;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.navigation.ZendeDexDeepLinker;

public final class ZendeDexTabPath implements Function1 {
    public ZendeDexTabPath() {
    }

    /**
     * The argument must be a ZendeDexTab or null. Other types throw ClassCastException at the
     * cast.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZendeDexDeepLinker.ZendeDexPaths.ZendeDex.a((ZendeDexDeepLinker.ZendeDexPaths.ZendeDex.ZendeDexTab) obj);
    }

    public ZendeDexTabPath(int i) {
    }
}
