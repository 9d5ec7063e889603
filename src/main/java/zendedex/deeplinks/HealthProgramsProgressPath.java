/*
 * A Kotlin Function0 whose invoke returns ZendeDexPaths.HealthProgramsProgress.a(), letting that
 * path be passed as a no-argument callback.
 */
package zendedex.deeplinks;

import kotlin.jvm.functions.Function0;

import life.league.zendedex.navigation.ZendeDexDeepLinker;

public final class HealthProgramsProgressPath implements Function0 {
    public HealthProgramsProgressPath() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ZendeDexDeepLinker.ZendeDexPaths.HealthProgramsProgress.a();
    }

    public HealthProgramsProgressPath(int i) {
    }
}
