/*
 * A Function0 callback with no state. invoke returns what
 * ComposableSingletons$DataSourcesViewKt$2.noOpFirstAction returns, which is Unit.
 */
package life.league.dashboard.presentation.datasources.component;

import kotlin.jvm.functions.Function0;

public final class NoOpFirstDataSourcesAction implements Function0 {

    public NoOpFirstDataSourcesAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$DataSourcesViewKt$2.noOpFirstAction();
    }

    /**
     * The int argument is ignored; the sample screen body passes 0.
     */
    public NoOpFirstDataSourcesAction(int i) {
    }
}
