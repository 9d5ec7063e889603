/*
 * Holds the same nine values as IdCardWidgetLambdaI but forwards them, with the caller's composer
 * and int flag, to IdCardWidgetKt.RunCardImageAlt$lambda$0 instead. Fields are final and set once,
 * so every call replays identical captured values.
 */
package life.league.benefits.presentation.component.idcardwidget;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;

import life.league.benefits.data.common.BenefitsImageProps;
import life.league.benefits.data.idcardwidget.IdCardWidgetCardError;

public final class IdCardWidgetLambdaK implements Function2 {
    public final String title;
    public final boolean expanded;
    /**
     * Kept as a boxed Boolean and forwarded without unboxing, so null passes through to the target
     * function unchanged.
     */
    public final Boolean highlighted;
    public final BenefitsImageProps image;
    public final IdCardWidgetCardError error;
    public final CoroutineDispatcher dispatcher;
    public final Function1 onImageClick;
    public final Function1 onActionClick;
    public final int changed;

    public IdCardWidgetLambdaK(String title, boolean expanded, Boolean highlighted, BenefitsImageProps image, IdCardWidgetCardError error, CoroutineDispatcher dispatcher, Function1 onImageClick, Function1 onActionClick, int changed) {
        this.title = title;
        this.expanded = expanded;
        this.highlighted = highlighted;
        this.image = image;
        this.error = error;
        this.dispatcher = dispatcher;
        this.onImageClick = onImageClick;
        this.onActionClick = onActionClick;
        this.changed = changed;
    }

    /**
     * The flag is cast and unboxed here, so null throws NullPointerException; a non-Composer first
     * argument throws ClassCastException before the target runs.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return IdCardWidgetKt.RunCardImageAlt$lambda$0(this.title, this.expanded, this.highlighted, this.image, this.error, this.dispatcher, this.onImageClick, this.onActionClick, this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
