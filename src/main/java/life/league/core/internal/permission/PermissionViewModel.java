/*
 * Holds a two-boolean callback on a ViewModel, so the callback stays with the ViewModel instance
 * rather than with any one screen; callers read it with getOnAction and replace it with
 * setOnAction.
 */
package life.league.core.internal.permission;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import permissions.PermissionActionDefault;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PermissionViewModel extends ViewModel {
    public static final int $stable = 8;
    @Nullable
    private Function2<? super Boolean, ? super Boolean, Unit> onAction = new PermissionActionDefault(0);

    // Default action: does nothing.
    public static Unit defaultOnAction(boolean firstFlag, boolean secondFlag) {
        // Both flags are ignored and Unit.INSTANCE is returned.
        return onAction$lambda$0(firstFlag, secondFlag);
    }

    private static final Unit onAction$lambda$0(boolean firstFlag, boolean secondFlag) {
        return Unit.INSTANCE;
    }

    @Nullable
    public final Function2<Boolean, Boolean, Unit> getOnAction() {
        // The unchecked cast narrows the wildcard field type and verifies nothing at runtime.
        return (Function2<Boolean, Boolean, Unit>) this.onAction;
    }

    public final void setOnAction(@Nullable Function2<? super Boolean, ? super Boolean, Unit> onAction) {
        this.onAction = onAction;
    }
}
