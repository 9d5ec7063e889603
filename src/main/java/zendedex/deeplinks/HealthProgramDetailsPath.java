/*
 * A Kotlin Function1 that casts its argument to String and returns
 * ZendeDexPaths.HealthProgramDetails.a for it; a non-String throws ClassCastException.
 */
package zendedex.deeplinks;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.navigation.ZendeDexDeepLinker;

public final class HealthProgramDetailsPath implements Function1 {
    public HealthProgramDetailsPath() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZendeDexDeepLinker.ZendeDexPaths.HealthProgramDetails.a((String) obj);
    }

    public HealthProgramDetailsPath(int i) {
    }
}
