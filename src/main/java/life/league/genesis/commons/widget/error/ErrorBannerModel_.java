/*
 * Describes an Epoxy model that builds an ErrorBanner view in code, holds its title, description,
 * action-button text, style, backgrounds and click listener, and copies them onto the view when it
 * is bound. Each attribute setter calls onMutation. Some setters also mark a bit in a BitSet, and
 * bind reads those bits to choose between the view's value setter and its no-argument default
 * setter. The two-argument bind compares with the previously bound model and calls only the
 * setters whose values differ. equals and hashCode let Epoxy diff models, and they compare
 * listeners only by null-ness. All setters must run before the model is added to a controller,
 * because the pre- and post-bind hooks check that nothing changed after that point.
 */
package life.league.genesis.commons.widget.error;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class ErrorBannerModel_ extends EpoxyModel<ErrorBanner> implements GeneratedModel<ErrorBanner>, ErrorBannerModelBuilder {
    private OnModelBoundListener<ErrorBannerModel_, ErrorBanner> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ErrorBannerModel_, ErrorBanner> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ErrorBannerModel_, ErrorBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ErrorBannerModel_, ErrorBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Marks which setters have been called, by index: 2 style, 3 description, 4 action-button
     * text, 5 title, 6 click listener. The two background fields have no bit, so bind always
     * applies their int values, including the default 0.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
    /**
     * Passed to setBackground on every full bind, so a model that never calls background(...)
     * still sends 0 to the view.
     */
    @AttrRes
    private int background_Int = 0;
    @AttrRes
    private int actionButtonBackground_Int = 0;
    /**
     * Read only when bit 2 is set. Otherwise bind calls the view's no-argument
     * setActionButtonStyle and ignores this field.
     */
    private int actionButtonStyle_Int;
    /**
     * Holds a literal, a string resource with optional format args, or a plurals resource with
     * quantity and args. It is turned into text only at bind time, through the view's Context.
     */
    private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();
    private StringAttributeData actionButtonText_StringAttributeData = new StringAttributeData();
    private StringAttributeData titleText_StringAttributeData = new StringAttributeData();
    /**
     * Null is a real value once bit 6 is set: bind then passes null to the view instead of calling
     * the no-argument default setter.
     */
    @Nullable
    private View.OnClickListener actionButtonOnClick_OnClickListener = null;

    @Override
    public ErrorBanner buildView(ViewGroup parent) {
        // The view is built from the parent's context rather than inflated. It gets MATCH_PARENT
        // width and WRAP_CONTENT height, so the banner fills the row and takes its own height.
        ErrorBanner v = new ErrorBanner(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ErrorBanner object, final int position) {
        // Fails with this message if the model's state was changed after it was added to a
        // controller, so a setter called too late shows up here and not as a wrong diff.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ErrorBanner object, int position) {
        // Runs after bind has applied every attribute, so the listener sees the fully configured
        // view. The check that follows then catches any change the listener made to the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ErrorBannerModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs) {
        // The plural is not resolved here. bind resolves it with the view's context, so pluralRes
        // with quantity 3 picks the "3" form in the view's locale at that moment.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public ErrorBannerModel_ actionButtonTextQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        actionButtonText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public ErrorBannerModel_ actionButtonBackground(@AttrRes int actionButtonBackground) {
        // No attribute bit is set, unlike the text setters. The value is always applied by bind
        // and compared by plain int inequality in the diffing bind.
        onMutation();
        this.actionButtonBackground_Int = actionButtonBackground;
        return this;
    }

    @AttrRes
    public int actionButtonBackground() {
        return actionButtonBackground_Int;
    }

    @Override
    public ErrorBannerModel_ background(@AttrRes int background) {
        onMutation();
        this.background_Int = background;
        return this;
    }

    @AttrRes
    public int background() {
        return background_Int;
    }

    @Override
    public ErrorBannerModel_ actionButtonStyle(int actionButtonStyle) {
        // Marks bit 2 before onMutation, the reverse of most setters. Both still happen before the
        // field is written, so the result is the same.
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.actionButtonStyle_Int = actionButtonStyle;
        return this;
    }

    public int actionButtonStyle() {
        return actionButtonStyle_Int;
    }

    @Override
    public ErrorBannerModel_ descriptionText(@NonNull CharSequence descriptionText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        // The null check comes after onMutation and after bit 3 is set. If it throws, bit 3 stays
        // set and the previous description value is kept.
        if (descriptionText == null) {
            throw new IllegalArgumentException("descriptionText cannot be null");
        }
        descriptionText_StringAttributeData.setValue(descriptionText);
        return this;
    }

    @Override
    public ErrorBannerModel_ descriptionText(@StringRes int descriptionTextStringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        // Storing the resource id instead of a String defers the lookup to bind, so the text
        // follows the view's context.
        descriptionText_StringAttributeData.setValue(descriptionTextStringRes);
        return this;
    }

    @Override
    public ErrorBannerModel_ descriptionText(@StringRes int descriptionTextStringRes,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        descriptionText_StringAttributeData.setValue(descriptionTextStringRes, formatArgs);
        return this;
    }

    /**
     * Resolves the stored value against the given context, so a resource-based description needs a
     * Context even for a read. A literal comes back as stored.
     */
    public CharSequence getDescriptionText(Context context) {
        return descriptionText_StringAttributeData.toString(context);
    }

    @Override
    public ErrorBannerModel_ actionButtonText(@NonNull CharSequence actionButtonText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        if (actionButtonText == null) {
            throw new IllegalArgumentException("actionButtonText cannot be null");
        }
        actionButtonText_StringAttributeData.setValue(actionButtonText);
        return this;
    }

    @Override
    public ErrorBannerModel_ actionButtonText(@StringRes int actionButtonTextStringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        actionButtonText_StringAttributeData.setValue(actionButtonTextStringRes);
        return this;
    }

    @Override
    public ErrorBannerModel_ actionButtonText(@StringRes int actionButtonTextStringRes,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        actionButtonText_StringAttributeData.setValue(actionButtonTextStringRes, formatArgs);
        return this;
    }

    public CharSequence getActionButtonText(Context context) {
        return actionButtonText_StringAttributeData.toString(context);
    }

    @Override
    public ErrorBannerModel_ titleText(@NonNull CharSequence titleText) {
        onMutation();
        // The title uses bit 5. The literal, resource, formatted-resource and plural setters all
        // share that bit, so whichever ran last decides the bound title.
        assignedAttributes_epoxyGeneratedModel.set(5);
        if (titleText == null) {
            throw new IllegalArgumentException("titleText cannot be null");
        }
        titleText_StringAttributeData.setValue(titleText);
        return this;
    }

    @Override
    public ErrorBannerModel_ titleText(@StringRes int titleTextStringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        titleText_StringAttributeData.setValue(titleTextStringRes);
        return this;
    }

    @Override
    public ErrorBannerModel_ titleText(@StringRes int titleTextStringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        titleText_StringAttributeData.setValue(titleTextStringRes, formatArgs);
        return this;
    }

    @Override
    public ErrorBannerModel_ titleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getTitleText(Context context) {
        return titleText_StringAttributeData.toString(context);
    }

    @Override
    public ErrorBannerModel_ actionButtonOnClick(@Nullable View.OnClickListener actionButtonOnClick) {
        // Bit 6 is set even when the argument is null. bind then explicitly clears the view's
        // listener instead of restoring the view default.
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        this.actionButtonOnClick_OnClickListener = actionButtonOnClick;
        return this;
    }

    @Override
    public ErrorBannerModel_ actionButtonOnClick(
            @Nullable OnModelClickListener<ErrorBannerModel_, ErrorBanner> actionButtonOnClick) {
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        // A null callback stores null, so this overload and the View.OnClickListener one leave the
        // same state for null.
        if (actionButtonOnClick == null) {
            this.actionButtonOnClick_OnClickListener = null;
        } else {
            // Wraps the model-aware callback so the field can hold it as a plain
            // View.OnClickListener, the type the view setter takes.
            this.actionButtonOnClick_OnClickListener = new WrappedEpoxyModelClickListener<>(actionButtonOnClick);
        }
        return this;
    }

    @Nullable
    public View.OnClickListener actionButtonOnClick() {
        return actionButtonOnClick_OnClickListener;
    }

    @Override
    public ErrorBannerModel_ onBind(
            OnModelBoundListener<ErrorBannerModel_, ErrorBanner> onModelBoundListener) {
        onMutation();
        // Only whether this listener is null takes part in equals and hashCode, so setting or
        // clearing it changes model equality but swapping one listener for another does not.
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public ErrorBannerModel_ onUnbind(
            OnModelUnboundListener<ErrorBannerModel_, ErrorBanner> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public ErrorBannerModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ErrorBannerModel_, ErrorBanner> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public ErrorBannerModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ErrorBannerModel_, ErrorBanner> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base registration runs first. addWithDebugValidation then adds the extra checks that
        // the pre- and post-bind validation relies on.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(ErrorBanner object) {
        // Every bit-guarded attribute gets either its value or the view's no-argument default. A
        // recycled view therefore never keeps text, style or listener left by another model.
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setActionButtonOnClick(actionButtonOnClick_OnClickListener);
        } else {
            object.setActionButtonOnClick();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            // Text is resolved with the view's own context, so resources follow that view's
            // configuration.
            object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setTitleText();
        }
        // Applied unconditionally, with 0 when the setter was never called.
        object.setActionButtonBackground(actionButtonBackground_Int);
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setActionButtonText(actionButtonText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setActionButtonText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setActionButtonStyle(actionButtonStyle_Int);
        } else {
            object.setActionButtonStyle();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setDescriptionText();
        }
        object.setBackground(background_Int);
    }

    @Override
    public void bind(ErrorBanner object, EpoxyModel previousModel) {
        // A previous model of another class cannot be diffed field by field, so a full bind runs
        // instead.
        if (!(previousModel instanceof ErrorBannerModel_)) {
            bind(object);
            return;
        }
        ErrorBannerModel_ that = (ErrorBannerModel_) previousModel;
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            // Listeners are compared only by null-ness, matching equals. If both models hold
            // non-null listeners, the view's setter is not called here, whatever the listener
            // objects are.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(6) || (this.actionButtonOnClick_OnClickListener == null) != (that.actionButtonOnClick_OnClickListener == null)) {
                object.setActionButtonOnClick(actionButtonOnClick_OnClickListener);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setActionButtonOnClick();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                // Compared by StringAttributeData equality, before any text is resolved. For
                // example, the literal "Retry" on both models means no setter call. The same
                // plural id with quantity 1 against 2 counts as different and rebinds.
                if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
                    object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                // The previous model had no title bit, so the view shows its default. The new
                // title is applied even if it happens to match that default.
                object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setTitleText();
        }
        // Backgrounds have no bit, so only the int values are compared. For example, 0 against 0
        // skips the call.
        if (actionButtonBackground_Int != that.actionButtonBackground_Int) {
            object.setActionButtonBackground(actionButtonBackground_Int);
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                if (actionButtonText_StringAttributeData != null ? !actionButtonText_StringAttributeData.equals(that.actionButtonText_StringAttributeData) : that.actionButtonText_StringAttributeData != null) {
                    object.setActionButtonText(actionButtonText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setActionButtonText(actionButtonText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setActionButtonText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            // Example: both models set style 5, so the call is skipped. The previous model never
            // set a style, so the call is made even when this value is 0.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(2) || actionButtonStyle_Int != that.actionButtonStyle_Int) {
                object.setActionButtonStyle(actionButtonStyle_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setActionButtonStyle();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
                    object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setDescriptionText();
        }
        // Runs last, in the same order as the full bind, so any view logic that depends on setter
        // order behaves the same on both paths.
        if (background_Int != that.background_Int) {
            object.setBackground(background_Int);
        }
    }

    @Override
    public void unbind(ErrorBanner object) {
        super.unbind(object);
        // The unbound listener runs before the view's click listener is cleared, so it still sees
        // the view as it was bound.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clears the click listener so a recycled view does not run this model's action.
        object.setActionButtonOnClick(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ErrorBanner object) {
        // The user listener runs before the base class handling, in both visibility callbacks.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ErrorBanner object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always returns the full span count, so in a grid the banner takes a whole row.
        return totalSpanCount;
    }

    @Override
    public ErrorBannerModel_ layout(@LayoutRes int layoutRes) {
        // The view comes from buildView, so a layout resource cannot be used. Both this method and
        // getDefaultLayout throw instead of returning a value.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ErrorBannerModel_ spanSizeOverride(
            @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // These overrides only call the base method and return this, so chained calls keep the
        // ErrorBannerModel_ type.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ErrorBannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ErrorBannerModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ErrorBannerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ErrorBannerModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ErrorBannerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ErrorBannerModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ErrorBannerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ErrorBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ErrorBannerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ErrorBannerModel_)) {
            return false;
        }
        // The base comparison covers the base class's own state, such as the id. Only the fields
        // declared here are checked below.
        if (!super.equals(o)) {
            return false;
        }
        ErrorBannerModel_ that = (ErrorBannerModel_) o;
        // The four lifecycle listeners count only as present or absent, so two models differing
        // only in which non-null listener they hold are equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (background_Int != that.background_Int) {
            return false;
        }
        if (actionButtonBackground_Int != that.actionButtonBackground_Int) {
            return false;
        }
        if (actionButtonStyle_Int != that.actionButtonStyle_Int) {
            return false;
        }
        // None of these fields is ever null, since the initializer and reset both create new
        // instances. The null branch is never reached, and the comparison comes down to
        // StringAttributeData.equals.
        if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
            return false;
        }
        if (actionButtonText_StringAttributeData != null ? !actionButtonText_StringAttributeData.equals(that.actionButtonText_StringAttributeData) : that.actionButtonText_StringAttributeData != null) {
            return false;
        }
        if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
            return false;
        }
        // The click listener is also compared only by null-ness, which the diffing bind mirrors.
        if ((actionButtonOnClick_OnClickListener == null) != (that.actionButtonOnClick_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals term by term. Each listener adds 1 if present and 0 if absent, so equal
        // models always get equal hashes. For example, a model with only an onBind listener
        // differs from a bare one at this step by 1 before the later multiplications.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + background_Int;
        result = 31 * result + actionButtonBackground_Int;
        result = 31 * result + actionButtonStyle_Int;
        result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (actionButtonText_StringAttributeData != null ? actionButtonText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (actionButtonOnClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The four lifecycle listeners are left out. The click listener prints as its object's
        // toString.
        return "ErrorBannerModel_{" +
                "background_Int=" + background_Int +
                ", actionButtonBackground_Int=" + actionButtonBackground_Int +
                ", actionButtonStyle_Int=" + actionButtonStyle_Int +
                ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData +
                ", actionButtonText_StringAttributeData=" + actionButtonText_StringAttributeData +
                ", titleText_StringAttributeData=" + titleText_StringAttributeData +
                ", actionButtonOnClick_OnClickListener=" + actionButtonOnClick_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public ErrorBannerModel_ reset() {
        // Clears everything this class adds, so the model can be configured again from scratch.
        // Clearing the bit set makes bind fall back to view defaults.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        background_Int = 0;
        actionButtonBackground_Int = 0;
        actionButtonStyle_Int = 0;
        // New StringAttributeData instances replace the old ones instead of clearing them, so an
        // old instance elsewhere is not changed.
        descriptionText_StringAttributeData = new StringAttributeData();
        actionButtonText_StringAttributeData = new StringAttributeData();
        titleText_StringAttributeData = new StringAttributeData();
        actionButtonOnClick_OnClickListener = null;
        // The base reset runs last, after this class's fields are cleared.
        super.reset();
        return this;
    }
}
