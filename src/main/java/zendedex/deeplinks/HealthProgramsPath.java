/*
 * A Kotlin Function0 whose invoke returns ZendeDexPaths.HealthPrograms.a(), letting that path be
 * passed as a no-argument callback.
 */
package zendedex.deeplinks;

import kotlin.jvm.functions.Function0;

import life.league.zendedex.navigation.ZendeDexDeepLinker;

public final class HealthProgramsPath implements Function0 {
    public HealthProgramsPath() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ZendeDexDeepLinker.ZendeDexPaths.HealthPrograms.a();
    }

    public HealthProgramsPath(int i) {
    }
}
