/*
 * Exposes ComposableSingletons$UserProfileHeaderKt$2.onSecondAction() as a stateless Kotlin
 * Function0; every invoke makes the static call and returns its result.
 */
package life.league.health.components;

import kotlin.jvm.functions.Function0;

public final class UserProfileHeaderGetterA implements Function0 {
    public UserProfileHeaderGetterA() {
    }

    public UserProfileHeaderGetterA(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$UserProfileHeaderKt$2.onSecondAction();
    }
}
