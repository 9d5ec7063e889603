/*
 * A Kotlin Function0 whose invoke returns ZendeDexPaths.Health.a(), letting that path be passed as
 * a no-argument callback.
 */
package zendedex.deeplinks;

import kotlin.jvm.functions.Function0;

import life.league.zendedex.navigation.ZendeDexDeepLinker;

public final class HealthPath implements Function0 {
    public HealthPath() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ZendeDexDeepLinker.ZendeDexPaths.Health.a();
    }

    public HealthPath(int i) {
    }
}
