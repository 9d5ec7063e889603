/*
 * Declares the chained setters for a ConversationCardModel_ Epoxy model, each returning a
 * ConversationCardModelBuilder. The card carries title, description, top overlay, left action and
 * right action text. Each can be set from a CharSequence, a string resource, a formatted string
 * resource or a plural resource. Images for the card and for each action come from a drawable
 * resource or a Drawable, and the main image also takes a content id. Three click targets (the
 * whole card, the left action and the right action) each take a plain or a model-aware listener.
 * An offline flag and Epoxy lifecycle listeners complete the set.
 */
package life.league.genesis.commons.widget.card;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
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

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * A builder interface to make setting properties on a ConversationCardModel
 * easier.
 */
@EpoxyBuildScope
public interface ConversationCardModelBuilder {
    ConversationCardModelBuilder id(long id);

    ConversationCardModelBuilder id(long id, long id2);

    ConversationCardModelBuilder id(@Nullable CharSequence key);

    ConversationCardModelBuilder id(@Nullable CharSequence key, long id);

    ConversationCardModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts);

    ConversationCardModelBuilder id(@Nullable Number... keyParts);

    ConversationCardModelBuilder onClick(@Nullable View.OnClickListener listener);

    /**
     * Each of the three click targets has two reference-typed overloads, so passing null needs a
     * cast, for example onLeftActionClick((View.OnClickListener) null).
     */
    ConversationCardModelBuilder onLeftActionClick(@Nullable View.OnClickListener listener);

    ConversationCardModelBuilder onRightActionClick(@Nullable View.OnClickListener listener);

    ConversationCardModelBuilder onClick(
            @Nullable OnModelClickListener<ConversationCardModel_, ConversationCard> listener);

    /**
     * The OnModelClickListener form is called with the model, the parent ConversationCard, the
     * clicked view and the adapter position. One shared listener can therefore tell cards apart by
     * model or by position.
     */
    ConversationCardModelBuilder onLeftActionClick(
            @Nullable OnModelClickListener<ConversationCardModel_, ConversationCard> listener);

    ConversationCardModelBuilder onRightActionClick(
            @Nullable OnModelClickListener<ConversationCardModel_, ConversationCard> listener);

    ConversationCardModelBuilder marginRes(@NonNull SpacingAttrRes margin);

    ConversationCardModelBuilder descriptionText(@NonNull CharSequence text);

    ConversationCardModelBuilder descriptionText(@StringRes int stringRes);

    ConversationCardModelBuilder descriptionTextQuantityRes(@PluralsRes int pluralsResId,
            int quantity, Object... formatArgs);

    ConversationCardModelBuilder descriptionText(@StringRes int resId, Object... formatArgs);

    ConversationCardModelBuilder imageContentId(@NonNull String contentId);

    ConversationCardModelBuilder imageSrc(@Nullable Drawable drawable);

    /**
     * imageSrc(null) resolves to the Drawable overload, because null cannot match this int
     * resource form.
     */
    ConversationCardModelBuilder imageSrc(@DrawableRes int drawableRes);

    ConversationCardModelBuilder leftActionText(@NonNull CharSequence text);

    ConversationCardModelBuilder leftActionText(@StringRes int stringRes);

    ConversationCardModelBuilder leftActionTextQuantityRes(@PluralsRes int pluralsResId,
            int quantity, Object... formatArgs);

    ConversationCardModelBuilder leftActionText(@StringRes int resId, Object... formatArgs);

    /**
     * Each action follows the same pattern: a drawable resource id or a nullable Drawable. The
     * right action mirrors it below.
     */
    ConversationCardModelBuilder actionLeftImageSrc(@DrawableRes int drawableRes);

    ConversationCardModelBuilder actionLeftImageSrc(@Nullable Drawable drawable);

    ConversationCardModelBuilder rightActionText(@NonNull CharSequence text);

    ConversationCardModelBuilder rightActionText(@StringRes int stringRes);

    ConversationCardModelBuilder rightActionTextQuantityRes(@PluralsRes int pluralsResId,
            int quantity, Object... formatArgs);

    ConversationCardModelBuilder rightActionText(@StringRes int resId, Object... formatArgs);

    ConversationCardModelBuilder actionRightImageSrc(@DrawableRes int drawableRes);

    ConversationCardModelBuilder actionRightImageSrc(@Nullable Drawable drawable);

    /**
     * The callback returns how many grid spans this card takes, given the total span count, the
     * position and the item count.
     */
    ConversationCardModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ConversationCardModelBuilder onBind(
            OnModelBoundListener<ConversationCardModel_, ConversationCard> listener);

    ConversationCardModelBuilder onUnbind(
            OnModelUnboundListener<ConversationCardModel_, ConversationCard> listener);

    ConversationCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ConversationCardModel_, ConversationCard> listener);

    ConversationCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ConversationCardModel_, ConversationCard> listener);

    ConversationCardModelBuilder offline(boolean offline);

    /**
     * topOverlayText(R.string.x) picks this fixed-arity overload over the varargs one. The varargs
     * form is reached when format arguments are passed.
     */
    ConversationCardModelBuilder topOverlayText(@StringRes int resId);

    ConversationCardModelBuilder topOverlayText(@StringRes int resId, Object... formatArgs);

    ConversationCardModelBuilder topOverlayText(@NonNull CharSequence charSequence);

    ConversationCardModelBuilder topOverlayTextQuantityRes(@PluralsRes int resId, int quantity, Object... formatArgs);

    ConversationCardModelBuilder titleText(@StringRes int stringRes);

    ConversationCardModelBuilder titleText(@StringRes int resId, Object... formatArgs);

    ConversationCardModelBuilder titleText(@NonNull CharSequence text);

    ConversationCardModelBuilder titleTextQuantityRes(@PluralsRes int pluralsResId,
            int quantity, Object... formatArgs);
}
