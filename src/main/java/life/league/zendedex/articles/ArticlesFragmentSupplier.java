/*
 * Wraps ArticlesFragment.provideViewModelFactory as a stateless Function0, returning the factory
 * it gives on each invoke.
 */
package life.league.zendedex.articles;

import kotlin.jvm.functions.Function0;

public final class ArticlesFragmentSupplier implements Function0 {
    public ArticlesFragmentSupplier() {}

    @Override
    public final Object invoke() {
        return ArticlesFragment.provideViewModelFactory();
    }

    public ArticlesFragmentSupplier(int i) {}
}
