/*
 * Declares the chainable setters that configure a ValueQuestionModel_, the Epoxy model for a
 * ValueQuestion view. A controller supplies a value with its units, several text props (header,
 * caption, description, link, help, placeholder), background choices and callbacks, then an id.
 * Each setter returns the builder, so the calls chain. Each text prop takes one of four forms: a
 * string resource, a resource with format arguments, a literal CharSequence, or a plurals resource
 * with a quantity.
 */
package life.league.genesis.commons.widget.question;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.widget.DropDown;

/**
 * EpoxyBuildScope is a Kotlin DSL marker. It keeps an outer builder's setters from being reached
 * implicitly inside nested Kotlin builder lambdas.
 */
@EpoxyBuildScope
public interface ValueQuestionModelBuilder {
    /**
     * Visibility callbacks fire only when an EpoxyVisibilityTracker is attached to the
     * RecyclerView.
     */
    ValueQuestionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ValueQuestionModel_, ValueQuestion> listener);

    ValueQuestionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ValueQuestionModel_, ValueQuestion> listener);

    /**
     * Three background props exist here: a Drawable, a drawable resource id and a
     * TintedBackgroundResource. The builder declares no order between them, so check the model
     * before setting more than one.
     */
    ValueQuestionModelBuilder backgroundImageSrc(@Nullable Drawable backgroundImageSrc);

    /**
     * valueAndUnits is non-null, unlike the nullable object props here, so a value must be passed
     * whenever it is set.
     */
    ValueQuestionModelBuilder valueAndUnits(@NonNull ValueQuestion.ValueAndUnits valueAndUnits);

    ValueQuestionModelBuilder headerText(@StringRes int textResId);

    ValueQuestionModelBuilder headerText(@StringRes int textResId, Object... formatArgs);

    ValueQuestionModelBuilder headerText(@NonNull CharSequence v);

    /**
     * The quantity picks the plural form and formatArgs fill its placeholders, as
     * Resources.getQuantityString does.
     */
    ValueQuestionModelBuilder headerTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    ValueQuestionModelBuilder captionText(@StringRes int textResId);

    ValueQuestionModelBuilder captionText(@StringRes int textResId, Object... formatArgs);

    ValueQuestionModelBuilder captionText(@NonNull CharSequence v);

    ValueQuestionModelBuilder captionTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    ValueQuestionModelBuilder descriptionText(@StringRes int textResId);

    ValueQuestionModelBuilder descriptionText(@StringRes int textResId, Object... formatArgs);

    ValueQuestionModelBuilder descriptionText(@NonNull CharSequence v);

    ValueQuestionModelBuilder descriptionTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    ValueQuestionModelBuilder linkText(@StringRes int textResId);

    ValueQuestionModelBuilder linkText(@StringRes int textResId, Object... formatArgs);

    ValueQuestionModelBuilder linkText(@NonNull CharSequence v);

    ValueQuestionModelBuilder linkTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    ValueQuestionModelBuilder helpText(@StringRes int textResId);

    ValueQuestionModelBuilder helpText(@StringRes int textResId, Object... formatArgs);

    ValueQuestionModelBuilder helpText(@NonNull CharSequence v);

    ValueQuestionModelBuilder helpTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    /**
     * Called with an Integer and a DropDown.Option. Because it is a Kotlin Function2, a Java
     * caller must return Unit.INSTANCE. Null is allowed.
     */
    ValueQuestionModelBuilder onValueChanged(@Nullable Function2<? super Integer, ? super DropDown.Option, Unit> listener);

    ValueQuestionModelBuilder onBind(OnModelBoundListener<ValueQuestionModel_, ValueQuestion> listener);

    ValueQuestionModelBuilder onUnbind(OnModelUnboundListener<ValueQuestionModel_, ValueQuestion> listener);

    ValueQuestionModelBuilder backgroundResId(@DrawableRes int backgroundResId);

    /**
     * This form gives the listener the model, the parent view, the clicked view and the adapter
     * position. The View.OnClickListener overload gets only the clicked View.
     */
    ValueQuestionModelBuilder onLinkClick(@Nullable OnModelClickListener<ValueQuestionModel_, ValueQuestion> listener);

    ValueQuestionModelBuilder onLinkClick(@Nullable View.OnClickListener listener);

    ValueQuestionModelBuilder placeholderText(@StringRes int textResId);

    ValueQuestionModelBuilder placeholderText(@StringRes int textResId, Object... formatArgs);

    ValueQuestionModelBuilder placeholderText(@NonNull CharSequence v);

    ValueQuestionModelBuilder placeholderTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    /**
     * The setter is spelled tintedBackgroudResource and must be called by exactly that name. Null
     * is accepted.
     */
    ValueQuestionModelBuilder tintedBackgroudResource(@Nullable TintedBackgroundResource tintedBackgroudResource);

    ValueQuestionModelBuilder id(long id);

    /**
     * Epoxy combines the two longs into one model id.
     */
    ValueQuestionModelBuilder id(long id1, long id2);

    ValueQuestionModelBuilder id(@Nullable CharSequence key);

    /**
     * Pairing a key with a number gives rows of the same kind distinct ids, because both feed the
     * hash.
     */
    ValueQuestionModelBuilder id(@Nullable CharSequence key, long id);

    ValueQuestionModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ValueQuestionModelBuilder id(@Nullable Number... others);

    /**
     * The callback returns how many grid spans this model takes, given the total span count,
     * position and item count. Null keeps the default.
     */
    ValueQuestionModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
