/*
 * A Kotlin Function0 whose invoke returns ZendeDexPaths.Articles.a(), letting that path be passed
 * as a no-argument callback.
 */
package zendedex.deeplinks;

import kotlin.jvm.functions.Function0;

import life.league.zendedex.navigation.ZendeDexDeepLinker;

public final class ArticlesPath implements Function0 {
    public ArticlesPath() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ZendeDexDeepLinker.ZendeDexPaths.Articles.a();
    }

    public ArticlesPath(int i) {
    }
}
