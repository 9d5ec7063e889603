/*
 * Declares the chained setters for a list model whose view is a GenesisSwitch: margins, a start
 * drawable, the checked state, label text in several forms, checked-change listeners, lifecycle
 * listeners and span sizing. Each method returns the builder so calls chain, and the listener
 * types name GenesisSwitchModel_ and GenesisSwitch.
 */
package life.league.genesis.commons.widget;

import android.widget.CompoundButton;

import androidx.annotation.DrawableRes;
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

/**
 * A builder interface for epoxy models with <b>GenesisSwitch</b> as root.
 */
@EpoxyBuildScope
public interface GenesisSwitchModelBuilder {
    GenesisSwitchModelBuilder id(long id);

    GenesisSwitchModelBuilder id(long id1, long id2);

    GenesisSwitchModelBuilder id(@Nullable CharSequence key);

    GenesisSwitchModelBuilder id(@Nullable CharSequence key, long secondaryId);

    GenesisSwitchModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    GenesisSwitchModelBuilder id(@Nullable Number... ids);

    /**
     * Takes no null; the margin spec is required whenever this setter is called.
     */
    GenesisSwitchModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

    /**
     * Takes a drawable resource id, unlike the theme attribute ids used by setters on the other
     * builders.
     */
    GenesisSwitchModelBuilder drawableStart(@DrawableRes int drawableStart);

    /**
     * Sets the checked state the switch should show. It is a plain boolean, so it has no null
     * form.
     */
    GenesisSwitchModelBuilder state(boolean state);

    GenesisSwitchModelBuilder switchText(@StringRes int switchText);

    GenesisSwitchModelBuilder switchText(@StringRes int switchText, Object... formatArgs);

    GenesisSwitchModelBuilder switchText(@NonNull CharSequence switchText);

    /**
     * The plural form is picked by quantity, and formatArgs supply the values placed into the
     * chosen string.
     */
    GenesisSwitchModelBuilder switchTextQuantityRes(@PluralsRes int stringRes, int quantity,
            Object... formatArgs);

    /**
     * There are two listener forms: this one receives the model and view along with the change,
     * while the next takes a plain CompoundButton listener. Both accept null.
     */
    GenesisSwitchModelBuilder onCheckedChangeListener(
            @Nullable OnModelCheckedChangeListener<GenesisSwitchModel_, GenesisSwitch> listener);

    GenesisSwitchModelBuilder onCheckedChangeListener(
            @Nullable final CompoundButton.OnCheckedChangeListener listener);

    GenesisSwitchModelBuilder onBind(
            OnModelBoundListener<GenesisSwitchModel_, GenesisSwitch> onModelBoundListener);

    GenesisSwitchModelBuilder onUnbind(
            OnModelUnboundListener<GenesisSwitchModel_, GenesisSwitch> onModelUnboundListener);

    GenesisSwitchModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GenesisSwitchModel_, GenesisSwitch> onModelVisibilityStateChangedListener);

    GenesisSwitchModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GenesisSwitchModel_, GenesisSwitch> onModelVisibilityChangedListener);

    GenesisSwitchModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
