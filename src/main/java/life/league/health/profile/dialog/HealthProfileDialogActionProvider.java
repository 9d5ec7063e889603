/*
 * Function0 whose invoke delegates to
 * ComposableSingletons$HealthProfileDialogViewKt$1.emptyAction(), which returns Unit with no other
 * effect. The int constructor ignores its argument.
 */
package life.league.health.profile.dialog;

import kotlin.jvm.functions.Function0;

public final class HealthProfileDialogActionProvider implements Function0 {
    public HealthProfileDialogActionProvider() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$HealthProfileDialogViewKt$1.emptyAction();
    }

    public HealthProfileDialogActionProvider(int i) {}
}
