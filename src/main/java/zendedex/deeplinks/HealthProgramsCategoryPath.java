/*
 * A Kotlin Function1 that casts its argument to String and returns
 * ZendeDexPaths.HealthProgramsCategory.a for it; a non-String throws ClassCastException.
 */
package zendedex.deeplinks;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.navigation.ZendeDexDeepLinker;

public final class HealthProgramsCategoryPath implements Function1 {
    public HealthProgramsCategoryPath() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZendeDexDeepLinker.ZendeDexPaths.HealthProgramsCategory.a((String) obj);
    }

    public HealthProgramsCategoryPath(int i) {
    }
}
