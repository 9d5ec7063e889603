/*
 * Exposes ComposableSingletons$UserProfileHeaderKt$2.onFirstAction() as a stateless Kotlin
 * Function0, calling it afresh on every invoke; the int constructor ignores its argument.
 */
package life.league.health.components;

import kotlin.jvm.functions.Function0;

public final class UserProfileHeaderGetterB implements Function0 {
    public UserProfileHeaderGetterB() {
    }

    public UserProfileHeaderGetterB(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$UserProfileHeaderKt$2.onFirstAction();
    }
}
