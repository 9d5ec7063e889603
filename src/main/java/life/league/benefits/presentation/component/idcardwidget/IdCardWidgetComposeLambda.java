/*
 * Holds all fifteen arguments of an ID card widget call and replays them, plus a composer and an
 * int flag from the caller, into the static function
 * IdCardWidgetKt.IdCardWidget$lambda$38$lambda$37. Every field is final and set once in the
 * constructor, so repeated invocations pass identical captured values, and only the composer and
 * flag vary between calls.
 */
package life.league.benefits.presentation.component.idcardwidget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;

import life.league.benefits.data.idcardwidget.IdCardWidgetProps;

public final class IdCardWidgetComposeLambda implements Function2 {
    public final IdCardWidgetProps props;
    public final CoroutineDispatcher dispatcher;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean showErrors;
    public final boolean showPlaceholder;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function2 content;
    /**
     * These three ints are stored only to be handed back unchanged, in this order, right after the
     * content argument; nothing in this class reads them.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public IdCardWidgetComposeLambda(IdCardWidgetProps props, CoroutineDispatcher dispatcher, Modifier modifier, boolean enabled, boolean showErrors, boolean showPlaceholder, Function0 onClick, Function0 onLongClick, Function0 onRetry, Function1 onSelect, Function0 onDismiss, Function2 content, int changed, int changed1, int changed2) {
        this.props = props;
        this.dispatcher = dispatcher;
        this.modifier = modifier;
        this.enabled = enabled;
        this.showErrors = showErrors;
        this.showPlaceholder = showPlaceholder;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * The first argument is cast to Composer and the second to Integer and then unboxed, so a null
     * flag throws NullPointerException and a wrong type throws ClassCastException; the target's
     * return value comes back untouched.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return IdCardWidgetKt.IdCardWidget$lambda$38$lambda$37(this.props, this.dispatcher, this.modifier, this.enabled, this.showErrors, this.showPlaceholder, this.onClick, this.onLongClick, this.onRetry, this.onSelect, this.onDismiss, this.content, this.changed, this.changed1, this.changed2, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
