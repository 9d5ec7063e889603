/*
 * Declares the chained setters for a StickyButtonFooterModel_ Epoxy model, each returning the
 * builder so calls chain. Three text slots (button, title and description) each accept a
 * CharSequence, a string resource, a formatted string resource or a plural resource. The button
 * can also take an image URL and a content description for it. Two click targets, the button and
 * the description, each accept a plain View.OnClickListener or an Epoxy OnModelClickListener. Two
 * Animator listeners and the usual Epoxy lifecycle listeners finish the set.
 */
package life.league.genesis.commons.widget.button;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to make setting properties on a StickyButtonFooterModel
 * easier.
 */
@EpoxyBuildScope
public interface StickyButtonFooterModelBuilder {
    StickyButtonFooterModelBuilder id(long id);

    StickyButtonFooterModelBuilder id(long id, long id2);

    StickyButtonFooterModelBuilder id(@Nullable CharSequence key);

    StickyButtonFooterModelBuilder id(@Nullable CharSequence key, long id);

    StickyButtonFooterModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts);

    StickyButtonFooterModelBuilder id(@Nullable Number... keyParts);

    StickyButtonFooterModelBuilder buttonText(@NonNull CharSequence text);

    /**
     * A bare resource id binds here rather than to the varargs overload below, because Java tries
     * fixed-arity methods before varargs ones.
     */
    StickyButtonFooterModelBuilder buttonText(@StringRes int stringRes);

    StickyButtonFooterModelBuilder buttonText(@StringRes int resId, Object... formatArgs);

    StickyButtonFooterModelBuilder buttonTextQuantityRes(@PluralsRes int pluralsResId, int quantity, Object... formatArgs);

    StickyButtonFooterModelBuilder buttonImage(@Nullable String imageUrl);

    StickyButtonFooterModelBuilder buttonImageContentDescription(@Nullable String contentDescription);

    StickyButtonFooterModelBuilder buttonOnClickListener(@Nullable View.OnClickListener listener);

    /**
     * The model-aware form receives the model, the parent view, the clicked view and the adapter
     * position, none of which a plain View.OnClickListener sees. Clearing either click target with
     * null needs a cast to one of the two types.
     */
    StickyButtonFooterModelBuilder buttonOnClickListener(
            @Nullable OnModelClickListener<StickyButtonFooterModel_, StickyButtonFooter> listener);

    StickyButtonFooterModelBuilder descriptionOnCLickListener(@Nullable View.OnClickListener listener);

    StickyButtonFooterModelBuilder descriptionOnCLickListener(
            @Nullable OnModelClickListener<StickyButtonFooterModel_, StickyButtonFooter> listener);

    StickyButtonFooterModelBuilder titleText(@StringRes int stringRes);

    StickyButtonFooterModelBuilder titleText(@StringRes int resId, Object... formatArgs);

    StickyButtonFooterModelBuilder titleText(@Nullable CharSequence text);

    StickyButtonFooterModelBuilder titleTextQuantityRes(@PluralsRes int pluralsResId, int quantity, Object... formatArgs);

    StickyButtonFooterModelBuilder descriptionText(@Nullable CharSequence text);

    StickyButtonFooterModelBuilder descriptionText(@StringRes int stringRes);

    StickyButtonFooterModelBuilder descriptionText(@StringRes int resId, Object... formatArgs);

    StickyButtonFooterModelBuilder descriptionTextQuantityRes(@PluralsRes int pluralsResId, int quantity, Object... formatArgs);

    /**
     * Both animation setters take only an Animator.AnimatorListener, which may be null. That
     * listener type has start, end, cancel and repeat callbacks.
     */
    StickyButtonFooterModelBuilder animateAndShow(@Nullable Animator.AnimatorListener listener);

    StickyButtonFooterModelBuilder animateAndHide(@Nullable Animator.AnimatorListener listener);

    StickyButtonFooterModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    StickyButtonFooterModelBuilder onBind(OnModelBoundListener<StickyButtonFooterModel_, StickyButtonFooter> listener);

    StickyButtonFooterModelBuilder onUnbind(OnModelUnboundListener<StickyButtonFooterModel_, StickyButtonFooter> listener);

    StickyButtonFooterModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StickyButtonFooterModel_, StickyButtonFooter> listener);

    StickyButtonFooterModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StickyButtonFooterModel_, StickyButtonFooter> listener);
}
