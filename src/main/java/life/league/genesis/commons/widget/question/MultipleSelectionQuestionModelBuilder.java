/*
 * Declares the chainable setters that configure a MultipleSelectionQuestionModel_, the Epoxy model
 * for a MultipleSelectionQuestion view. Each method returns the builder, so a controller can set
 * options, header and description text, an optional custom option, spacing and listeners in one
 * chain. Each text prop takes one of four forms: a string resource, a resource with format
 * arguments, a literal CharSequence, or a plurals resource with a quantity. The id overloads and
 * the span override follow the EpoxyModel contract.
 */
package life.league.genesis.commons.widget.question;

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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * EpoxyBuildScope is a Kotlin DSL marker. Inside nested Kotlin builder lambdas, an outer builder's
 * setters cannot be called implicitly.
 */
@EpoxyBuildScope
public interface MultipleSelectionQuestionModelBuilder {
    /**
     * Visibility callbacks arrive only when the RecyclerView has an EpoxyVisibilityTracker
     * attached.
     */
    MultipleSelectionQuestionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> listener);

    MultipleSelectionQuestionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> listener);

    MultipleSelectionQuestionModelBuilder options(@NonNull List<MultipleSelectionQuestion.Option> options);

    MultipleSelectionQuestionModelBuilder headerText(@StringRes int textResId);

    MultipleSelectionQuestionModelBuilder headerText(@StringRes int textResId, Object... formatArgs);

    MultipleSelectionQuestionModelBuilder headerText(@NonNull CharSequence v);

    /**
     * The quantity picks the plural form and formatArgs fill its placeholders, as
     * Resources.getQuantityString does.
     */
    MultipleSelectionQuestionModelBuilder headerTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    MultipleSelectionQuestionModelBuilder descriptionText(@StringRes int textResId);

    MultipleSelectionQuestionModelBuilder descriptionText(@StringRes int textResId, Object... formatArgs);

    MultipleSelectionQuestionModelBuilder descriptionText(@NonNull CharSequence v);

    MultipleSelectionQuestionModelBuilder descriptionTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    MultipleSelectionQuestionModelBuilder customOption(@Nullable MultipleSelectionQuestion.CustomOption customOption);

    MultipleSelectionQuestionModelBuilder onBind(OnModelBoundListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> listener);

    MultipleSelectionQuestionModelBuilder onUnbind(OnModelUnboundListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> listener);

    MultipleSelectionQuestionModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

    /**
     * The listener is a Kotlin function of one Option, so a Java caller must return Unit.INSTANCE.
     * Null is allowed.
     */
    MultipleSelectionQuestionModelBuilder onMultipleSelectionChangedListener(@Nullable Function1<? super MultipleSelectionQuestion.Option, Unit> listener);

    MultipleSelectionQuestionModelBuilder paddingRes(@NonNull SpacingAttrRes paddingRes);

    MultipleSelectionQuestionModelBuilder id(long id);

    /**
     * Epoxy folds both longs into one model id.
     */
    MultipleSelectionQuestionModelBuilder id(long id1, long id2);

    /**
     * The key is hashed into a long id, so two different keys can, in rare cases, collide.
     */
    MultipleSelectionQuestionModelBuilder id(@Nullable CharSequence key);

    MultipleSelectionQuestionModelBuilder id(@Nullable CharSequence key, long id);

    MultipleSelectionQuestionModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MultipleSelectionQuestionModelBuilder id(@Nullable Number... others);

    /**
     * The callback gets the total span count, adapter position and item count, and returns how
     * many grid spans this model takes. Null keeps the default.
     */
    MultipleSelectionQuestionModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
