package permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.core.internal.permission.PermissionViewModel;

/**
 * PermissionViewModel's default permission action: it hands both flags to defaultOnAction, which
 * does nothing. The int argument is ignored.
 */
public final class PermissionActionDefault implements Function2<Boolean, Boolean, Unit> {
    public PermissionActionDefault(int ignored) {
    }

    @Override
    public Unit invoke(Boolean granted, Boolean shouldShowRationale) {
        return PermissionViewModel.defaultOnAction(granted, shouldShowRationale);
    }
}
