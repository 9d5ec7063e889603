/*
 * A Function0 callback with no state. invoke returns what
 * ComposableSingletons$DataSourcesViewKt$2.noOpSecondAction returns, which is Unit.
 */
package life.league.dashboard.presentation.datasources.component;

import kotlin.jvm.functions.Function0;

public final class NoOpSecondDataSourcesAction implements Function0 {

    public NoOpSecondDataSourcesAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$DataSourcesViewKt$2.noOpSecondAction();
    }

    /**
     * The int argument is ignored; the sample screen body passes 0.
     */
    public NoOpSecondDataSourcesAction(int i) {
    }
}
