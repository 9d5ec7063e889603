/*
 * Declares the chainable setter surface for a checkbox row model, implemented by
 * CheckboxInputRowModel_. Every method returns the builder so calls can be strung together. The
 * @EpoxyBuildScope annotation marks it as a scope for Epoxy's builder DSL.
 */
package life.league.genesis.commons.widget.input;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

@EpoxyBuildScope
public interface CheckboxInputRowModelBuilder {

    /**
     * Each id overload only sets the model's identity and sets no view attribute; a later id call
     * replaces an earlier one.
     */
    CheckboxInputRowModelBuilder id(@Nullable CharSequence key);

    CheckboxInputRowModelBuilder id(@Nullable CharSequence key, long id);

    CheckboxInputRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CheckboxInputRowModelBuilder id(@Nullable Number... ids);

    CheckboxInputRowModelBuilder id(long id1, long id2);

    CheckboxInputRowModelBuilder id(long id);

    CheckboxInputRowModelBuilder checked(boolean checked);

    /**
     * Null is allowed here. Passing null still counts as setting the style, which differs from
     * never calling this.
     */
    CheckboxInputRowModelBuilder textStyle(@Nullable Integer textStyle);

    CheckboxInputRowModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

    CheckboxInputRowModelBuilder text(@NonNull CharSequence text);

    CheckboxInputRowModelBuilder text(@StringRes int textRes);

    /**
     * Format arguments are kept with the resource id and only turned into text when a Context is
     * available at bind time.
     */
    CheckboxInputRowModelBuilder text(@StringRes int textRes, Object... formatArgs);

    /**
     * The quantity picks the plural form, and the format arguments fill it in.
     */
    CheckboxInputRowModelBuilder textQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * Two listener forms exist. One takes a plain CompoundButton listener; the other also receives
     * the model and the row view.
     */
    CheckboxInputRowModelBuilder onCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

    CheckboxInputRowModelBuilder onCheckedChangeListener(@Nullable OnModelCheckedChangeListener<CheckboxInputRowModel_, CheckboxInputRow> onCheckedChangeListener);

    CheckboxInputRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CheckboxInputRowModelBuilder onBind(OnModelBoundListener<CheckboxInputRowModel_, CheckboxInputRow> listener);

    CheckboxInputRowModelBuilder onUnbind(OnModelUnboundListener<CheckboxInputRowModel_, CheckboxInputRow> listener);

    CheckboxInputRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CheckboxInputRowModel_, CheckboxInputRow> listener);

    CheckboxInputRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CheckboxInputRowModel_, CheckboxInputRow> listener);

}
