/*
 * Defers a call to HealthProgramScreenKt.healthProgramScreen by storing all nineteen of its
 * leading arguments and exposing the call as a two-argument function. The constructor fills final
 * fields once. Each invoke then adds a Composer and an Integer from its own arguments, forwards
 * everything in a fixed order and returns the callee's result. Repeated invocations replay
 * identical screen inputs, and only the Composer and integer differ between calls.
 */
package life.league.zendedex.programs.details;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel;

/**
 * The raw Function2 makes both parameters and the result Object, so the compiler checks no
 * argument types.
 */
public final class HealthProgramScreenComposable implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        // The order must match healthProgramScreen's parameters exactly. Swapping same-typed
        // fields, such as the three booleans or the Function1 callbacks, still compiles but
        // exchanges their meaning. A first argument that is not a Composer, or a second that is
        // not an Integer, makes the cast throw ClassCastException.
        return HealthProgramScreenKt.healthProgramScreen(this.fragmentManager, this.navController, this.onDismiss, this.showLoading, this.showError, this.showDialog, this.onItemClick, this.onRetry, this.isEnabled, this.content, this.detailsViewModel, this.delightViewModel, this.onBannerClick, this.onLinkClick, this.modifier, this.onPrimaryAction, this.changed, this.changed1, this.defaults, (Composer) object, (Integer) object2);
    }

    public final FragmentManager fragmentManager;
    public final NavController navController;
    public final Function0 onDismiss;
    public final boolean showLoading;
    public final boolean showError;
    public final boolean showDialog;
    public final Function1 onItemClick;
    public final Function0 onRetry;
    public final boolean isEnabled;
    public final Function2 content;
    public final HealthProgramDetailsViewModel detailsViewModel;
    public final DelightViewModel delightViewModel;
    public final Function1 onBannerClick;
    public final Function1 onLinkClick;
    public final Modifier modifier;
    public final Function0 onPrimaryAction;
    /**
     * changed, changed1 and defaults are never read here; they are forwarded as given, just before
     * the Composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public HealthProgramScreenComposable(
            FragmentManager fragmentManager,
            NavController navController,
            Function0 onDismiss,
            boolean showLoading,
            boolean showError,
            boolean showDialog,
            Function1 onItemClick,
            Function0 onRetry,
            boolean isEnabled,
            Function2 content,
            HealthProgramDetailsViewModel detailsViewModel,
            DelightViewModel delightViewModel,
            Function1 onBannerClick,
            Function1 onLinkClick,
            Modifier modifier,
            Function0 onPrimaryAction,
            int changed,
            int changed1,
            int defaults
    ) {
        this.fragmentManager = fragmentManager;
        this.navController = navController;
        this.onDismiss = onDismiss;
        this.showLoading = showLoading;
        this.showError = showError;
        this.showDialog = showDialog;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.isEnabled = isEnabled;
        this.content = content;
        this.detailsViewModel = detailsViewModel;
        this.delightViewModel = delightViewModel;
        this.onBannerClick = onBannerClick;
        this.onLinkClick = onLinkClick;
        this.modifier = modifier;
        this.onPrimaryAction = onPrimaryAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
