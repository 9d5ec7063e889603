/*
 * Declares the chained setters for a PillButtonModel_ Epoxy model, and each one returns a
 * PillButtonModelBuilder for chaining. Text and content description each come in plain,
 * string-resource, formatted and plural forms. Text and background colours can be given as theme
 * attributes or as colour resources. An image comes from a drawable resource or a Drawable, and
 * click and Epoxy lifecycle listeners complete the set.
 */
package life.league.genesis.commons.widget.button;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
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
 * A builder interface to make setting properties on a PillButtonModel
 * easier.
 */
@EpoxyBuildScope
public interface PillButtonModelBuilder {
    PillButtonModelBuilder id(long id);

    PillButtonModelBuilder id(long id, long id2);

    PillButtonModelBuilder id(@Nullable CharSequence key);

    PillButtonModelBuilder id(@Nullable CharSequence key, long id);

    PillButtonModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts);

    PillButtonModelBuilder id(@Nullable Number... keyParts);

    PillButtonModelBuilder text(@NonNull CharSequence text);

    /**
     * As with Resources.getQuantityString, quantity only chooses the plural form: in English, 1
     * gives the "one" entry and 4 gives "other". To show the number itself, pass it again in
     * formatArgs.
     */
    PillButtonModelBuilder textQuantityRes(@PluralsRes int pluralsResId, int quantity, Object... formatArgs);

    PillButtonModelBuilder text(@StringRes int resId, Object... formatArgs);

    PillButtonModelBuilder loadingState(boolean isLoading);

    /**
     * onClick(null) is ambiguous between the two listener overloads and will not compile without a
     * cast.
     */
    PillButtonModelBuilder onClick(@Nullable View.OnClickListener listener);

    PillButtonModelBuilder onClick(
            @Nullable OnModelClickListener<PillButtonModel_, PillButton> listener
    );

    PillButtonModelBuilder text(@StringRes int stringRes);

    PillButtonModelBuilder textColorAttr(@AttrRes int textColorAttr);

    PillButtonModelBuilder textColorRes(@ColorRes int id);

    /**
     * Unlike textColorAttr and textColorRes, both background setters take a boxed Integer, so null
     * can be passed. It needs no cast, because no other overload has that name.
     */
    PillButtonModelBuilder backgroundColorAttr(@AttrRes @Nullable Integer backColorAttr);

    PillButtonModelBuilder backgroundColorRes(@ColorRes @Nullable Integer backColorRes);

    PillButtonModelBuilder contentDescription(@StringRes int contentDescriptionResId);

    PillButtonModelBuilder contentDescription(@StringRes int resId, Object... formatArgs);

    PillButtonModelBuilder contentDescription(@NonNull CharSequence contentDescription);

    PillButtonModelBuilder contentDescriptionQuantityRes(@PluralsRes int pluralsResId, int quantity, Object... formatArgs);

    PillButtonModelBuilder imageResourceId(@DrawableRes int resId);

    PillButtonModelBuilder imageSrc(@Nullable Drawable drawable);

    PillButtonModelBuilder marginRes(@NonNull SpacingAttrRes margin);

    /**
     * The callback is Epoxy's SpanSizeOverrideCallback. It is asked for a span count, given the
     * grid's total span count, the item's position and the item count.
     */
    PillButtonModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    PillButtonModelBuilder onBind(OnModelBoundListener<PillButtonModel_, PillButton> listener);

    PillButtonModelBuilder onUnbind(OnModelUnboundListener<PillButtonModel_, PillButton> listener);

    PillButtonModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PillButtonModel_, PillButton> listener);

    PillButtonModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PillButtonModel_, PillButton> listener);
}
