/*
 * Declares the chained setter calls that configure a list model whose view is a FeedbackView, and
 * each method returns the same builder type so calls can be strung together in one expression.
 * Text values come in four forms: a string resource, a string resource with format arguments, a
 * literal CharSequence, or a plurals resource picked by quantity. The listener methods are typed
 * to FeedbackViewModel_ and FeedbackView.
 */
package life.league.genesis.commons.widget;

import android.text.TextUtils;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * A builder interface for epoxy models with <b>FeedbackView</b> as root.
 */
@EpoxyBuildScope
public interface FeedbackViewModelBuilder {
    /**
     * The id overloads give the model its identity in the list. The multi-part forms fold their
     * parts into one id, so the same parts must be passed again to refer to the same item.
     */
    FeedbackViewModelBuilder id(long id);

    FeedbackViewModelBuilder id(long id1, long id2);

    FeedbackViewModelBuilder id(@Nullable CharSequence key);

    FeedbackViewModelBuilder id(@Nullable CharSequence key, long secondaryId);

    FeedbackViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    FeedbackViewModelBuilder id(@Nullable Number... ids);

    /**
     * Takes a theme attribute reference rather than a raw color or drawable id, and it is boxed so
     * that null can be passed.
     */
    FeedbackViewModelBuilder background(@AttrRes @Nullable Integer backgroundAttrRes);

    FeedbackViewModelBuilder description(@StringRes int description);

    FeedbackViewModelBuilder description(@StringRes int description, Object... formatArgs);

    FeedbackViewModelBuilder description(@NonNull CharSequence description);

    FeedbackViewModelBuilder descriptionEllipsize(@Nullable TextUtils.TruncateAt descriptionEllipsize);

    FeedbackViewModelBuilder descriptionMaxLines(int descriptionMaxLines);

    /**
     * The quantity selects the plural form, and formatArgs supply the values placed into the
     * chosen string.
     */
    FeedbackViewModelBuilder descriptionQuantityRes(@PluralsRes int descriptionQuantityRes, int quantity,
            Object... formatArgs);

    FeedbackViewModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

    /**
     * The callback takes one Integer and returns Unit, so a Kotlin lambda can be passed directly.
     * Null is accepted.
     */
    FeedbackViewModelBuilder ratingsOnClick(
            @Nullable Function1<? super Integer,Unit> ratingsOnClick);

    FeedbackViewModelBuilder title(@StringRes int title);

    FeedbackViewModelBuilder title(@StringRes int title, Object... formatArgs);

    FeedbackViewModelBuilder title(@NonNull CharSequence title);

    FeedbackViewModelBuilder titleQuantityRes(@PluralsRes int titleQuantityRes, int quantity,
            Object... formatArgs);

    /**
     * The bind, unbind and visibility listeners receive the model as FeedbackViewModel_ and the
     * view as FeedbackView, so they can read model values without casting.
     */
    FeedbackViewModelBuilder onBind(
            OnModelBoundListener<FeedbackViewModel_, FeedbackView> onModelBoundListener);

    FeedbackViewModelBuilder onUnbind(
            OnModelUnboundListener<FeedbackViewModel_, FeedbackView> onModelUnboundListener);

    FeedbackViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FeedbackViewModel_, FeedbackView> onModelVisibilityStateChangedListener);

    FeedbackViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FeedbackViewModel_, FeedbackView> onModelVisibilityChangedListener);

    /**
     * Nullable; lets the caller decide how many grid spans the item takes.
     */
    FeedbackViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
