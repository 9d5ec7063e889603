/*
 * Describes one full-width banner row for an Epoxy list and applies it to a CenteredBanner view
 * that it builds in code. Callers chain setters that store an image, a title, a description,
 * action text, a margin, a body background and an action click listener, and each setter returns
 * the model. A nine-bit BitSet records which of these were set, so bind calls each view setter
 * with the stored value or with its no-argument form when the attribute was never set. When a view
 * is rebound, the two-argument bind compares against the previous model and calls only the setters
 * whose values differ. addTo and the pre- and post-bind hooks check that the model's state does
 * not change once it has been added to a controller.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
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

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Implements both the builder interface used by controllers and GeneratedModel, whose
 * handlePreBind and handlePostBind hooks wrap each bind; every builder method returns this so
 * calls can be chained.
 */
public class CenteredBannerModel_ extends EpoxyModel<CenteredBanner> implements GeneratedModel<CenteredBanner>, CenteredBannerModelBuilder {

    /**
     * Optional lifecycle callbacks set through onBind, onUnbind and the two visibility methods;
     * equals and hashCode look only at whether each one is null, never at which listener it is.
     */
    private OnModelBoundListener<CenteredBannerModel_, CenteredBanner> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CenteredBannerModel_, CenteredBanner> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CenteredBannerModel_, CenteredBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CenteredBannerModel_, CenteredBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * One bit per attribute, set when the caller assigns it: 0 bodyBackground, 1 imageSrc, 2
     * imageAttr, 3 imageResourceId, 4 marginRes, 5 titleText, 6 descriptionText, 7 actionText, 8
     * actionOnClickListener. Bits 1 to 3 form a group in which the setters keep at most one bit
     * set.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);

    @DrawableRes
    private int bodyBackground_Int;

    @Nullable
    private Drawable imageSrc_Drawable;

    @AttrRes
    private int imageAttr_Int;

    @DrawableRes
    private int imageResourceId_Int;

    /**
     * Not assigned in the constructor, so it stays null until marginRes(...) is called and becomes
     * null again after reset; bind reads it only when bit 4 is set.
     */
    @NonNull
    private SpacingAttrRes marginRes_SpacingAttrRes;

    /**
     * Each text is held as StringAttributeData so it can be a literal CharSequence, a string
     * resource with optional format arguments, or a plurals resource; it is turned into text only
     * when a Context is supplied.
     */
    private StringAttributeData titleText_StringAttributeData;

    private StringAttributeData descriptionText_StringAttributeData;

    private StringAttributeData actionText_StringAttributeData;

    @Nullable
    private View.OnClickListener actionOnClickListener_OnClickListener;

    /**
     * Starts with every bit clear, every image source empty and fresh empty text holders, so bind
     * falls back to the view's no-argument setters until an attribute is assigned.
     */
    public CenteredBannerModel_() {
        super();
        this.imageSrc_Drawable = null;
        this.imageAttr_Int = 0;
        this.imageResourceId_Int = 0;
        this.titleText_StringAttributeData = new StringAttributeData();
        this.descriptionText_StringAttributeData = new StringAttributeData();
        this.actionText_StringAttributeData = new StringAttributeData();
        this.actionOnClickListener_OnClickListener = null;
    }

    /**
     * The model always creates its view through buildView, so asking it for a layout resource
     * throws.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * After the base class adds the model, addWithDebugValidation records its state so that
     * validateStateHasNotChangedSinceAdded can later detect changes made after this call.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The view is created in code with the parent's Context and given full width and content
     * height; MarginLayoutParams is used, which leaves room for margins to be set on it.
     */
    @Override
    public CenteredBanner buildView(ViewGroup parent) {
        CenteredBanner v = new CenteredBanner(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Runs before bind and fails the check if any setter changed the model between addTo and now;
     * the position is passed for the error report.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CenteredBanner dataBindingHolder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs first and the check follows, so a listener that changes the model
     * during the bind is also caught.
     */
    @Override
    public void handlePostBind(final CenteredBanner object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Full bind with no previous model: for each attribute, the view gets the stored value if its
     * bit is set, otherwise the no-argument setter. The image goes through an else-if chain over
     * bits 1, 2 and 3, and since the setters leave at most one of them set, only one image setter
     * runs; with none set, setImageSrc() is called.
     */
    @Override
    public void bind(CenteredBanner object) {
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setImageSrc(imageSrc_Drawable);
        } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setImageAttr(imageAttr_Int);
        } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setImageResourceId(imageResourceId_Int);
        } else {
            object.setImageSrc();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(7)) {
            // Text is resolved against the view's own Context here, so resource ids and format
            // arguments become the final CharSequence only at bind time.
            object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setActionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setTitleText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(8)) {
            object.setActionOnClickListener(actionOnClickListener_OnClickListener);
        } else {
            object.setActionOnClickListener();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setDescriptionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setBodyBackground(bodyBackground_Int);
        } else {
            object.setBodyBackground();
        }
    }

    /**
     * Diff bind used when a view is rebound: a previous model of another class falls back to a
     * full bind. Otherwise each attribute is handled in one of three ways: set in both models and
     * equal, nothing is called; set now but not before, or changed, the setter is called with the
     * new value; set before but not now, the no-argument setter is called. Attributes set in
     * neither model are left alone.
     */
    @Override
    public void bind(final CenteredBanner object, EpoxyModel previousModel) {
        if (!(previousModel instanceof CenteredBannerModel_)) {
            bind(object);
            return;
        }
        CenteredBannerModel_ that = (CenteredBannerModel_) previousModel;
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                // Drawables are compared with equals, so an equal Drawable from the previous model
                // means the view already shows this image and nothing is set.
                if ((imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
                    object.setImageSrc(imageSrc_Drawable);
                }
            } else {
                object.setImageSrc(imageSrc_Drawable);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (imageAttr_Int != that.imageAttr_Int) {
                object.setImageAttr(imageAttr_Int);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (imageResourceId_Int != that.imageResourceId_Int) {
                object.setImageResourceId(imageResourceId_Int);
            }
        } else {
            // No image kind is set now; the view is reset only when the previous model had set one
            // of the three, since otherwise it already shows the default.
            if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                object.setImageSrc();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(7)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
                if ((actionText_StringAttributeData != null ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null)) {
                    object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
                object.setActionText();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                if ((titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
                    object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                object.setTitleText();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(8)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
                // Only whether a listener is present is compared here, so replacing one non-null
                // listener with another non-null listener does not call the setter in this pass.
                if (((actionOnClickListener_OnClickListener == null) != (that.actionOnClickListener_OnClickListener == null))) {
                    object.setActionOnClickListener(actionOnClickListener_OnClickListener);
                }
            } else {
                object.setActionOnClickListener(actionOnClickListener_OnClickListener);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
                object.setActionOnClickListener();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
                    object.setMarginRes(marginRes_SpacingAttrRes);
                }
            } else {
                object.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                object.setMarginRes();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
                if ((descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
                    object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
                object.setDescriptionText();
            }
        }
        // bodyBackground is a plain int resource id, so a direct != check is enough; an unset bit
        // 0 with a previously set bit resets the view through setBodyBackground().
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (bodyBackground_Int != that.bodyBackground_Int) {
                object.setBodyBackground(bodyBackground_Int);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                object.setBodyBackground();
            }
        }
    }

    /**
     * hide, show, show(boolean) and spanSizeOverride only delegate to EpoxyModel and narrow the
     * return type so chained calls keep the CenteredBannerModel_ builder methods.
     */
    @Override
    public CenteredBannerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CenteredBannerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CenteredBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CenteredBannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @DrawableRes
    public int bodyBackground() {
        return bodyBackground_Int;
    }

    @NonNull
    public SpacingAttrRes marginRes() {
        return marginRes_SpacingAttrRes;
    }

    /**
     * The three text getters need a Context because a stored resource id or plural must be
     * resolved to produce the text; an unset holder is resolved in its empty state.
     */
    public CharSequence getTitleText(Context context) {
        return titleText_StringAttributeData.toString(context);
    }

    public CharSequence getDescriptionText(Context context) {
        return descriptionText_StringAttributeData.toString(context);
    }

    public CharSequence getActionText(Context context) {
        return actionText_StringAttributeData.toString(context);
    }

    @Nullable
    public View.OnClickListener actionOnClickListener() {
        return actionOnClickListener_OnClickListener;
    }

    /**
     * The six id overloads delegate to EpoxyModel's id handling and return this for chaining; they
     * do not touch the attribute bits.
     */
    @Override
    public CenteredBannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CenteredBannerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CenteredBannerModel_ id(@Nullable CharSequence idString) {
        super.id(idString);
        return this;
    }

    @Override
    public CenteredBannerModel_ id(@Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CenteredBannerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public CenteredBannerModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Layout resources cannot be used with this programmatic view, so this override always throws
     * instead of storing the id.
     */
    @Override
    public CenteredBannerModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Selecting a Drawable makes the other two image kinds unassigned and zeroes their values,
     * keeping at most one of bits 1 to 3 set; equals and hashCode then see 0 for the cleared
     * fields.
     */
    @Override
    public CenteredBannerModel_ imageSrc(@Nullable Drawable imageSrc) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        assignedAttributes_epoxyGeneratedModel.clear(2);
        this.imageAttr_Int = 0;
        assignedAttributes_epoxyGeneratedModel.clear(3);
        this.imageResourceId_Int = 0;
        onMutation();
        this.imageSrc_Drawable = imageSrc;
        return this;
    }

    @Nullable
    public Drawable imageSrcDrawable() {
        return imageSrc_Drawable;
    }

    /**
     * Same exclusivity as imageSrc: bit 2 is set, bits 1 and 3 are cleared, and the Drawable and
     * resource id are reset to null and 0.
     */
    @Override
    public CenteredBannerModel_ imageAttr(@AttrRes int imageAttr) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        assignedAttributes_epoxyGeneratedModel.clear(1);
        this.imageSrc_Drawable = null;
        assignedAttributes_epoxyGeneratedModel.clear(3);
        this.imageResourceId_Int = 0;
        onMutation();
        this.imageAttr_Int = imageAttr;
        return this;
    }

    @AttrRes
    public int imageAttrInt() {
        return imageAttr_Int;
    }

    /**
     * Same exclusivity again, this time keeping the drawable resource id and dropping the Drawable
     * and attribute.
     */
    @Override
    public CenteredBannerModel_ imageResourceId(@DrawableRes int imageResourceId) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        assignedAttributes_epoxyGeneratedModel.clear(1);
        this.imageSrc_Drawable = null;
        assignedAttributes_epoxyGeneratedModel.clear(2);
        this.imageAttr_Int = 0;
        onMutation();
        this.imageResourceId_Int = imageResourceId;
        return this;
    }

    @DrawableRes
    public int imageResourceIdInt() {
        return imageResourceId_Int;
    }

    /**
     * Marks bit 0 and records the resource id; onMutation gives EpoxyModel its chance to flag a
     * change made after the model was added to a controller.
     */
    @Override
    public CenteredBannerModel_ bodyBackground(@DrawableRes int bodyBackground) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.bodyBackground_Int = bodyBackground;
        return this;
    }

    /**
     * A null margin is rejected before any bit changes, so a failed call leaves the previous
     * margin and bit 4 as they were.
     */
    @Override
    public CenteredBannerModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.marginRes_SpacingAttrRes = marginRes;
        return this;
    }

    /**
     * Literal title text; the null check throws IllegalArgumentException for a null argument,
     * which callers annotated for Kotlin would otherwise pass through unchecked.
     */
    @Override
    public CenteredBannerModel_ titleText(@NonNull CharSequence titleText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        if (titleText == null) {
            throw new IllegalArgumentException("titleText cannot be null");
        }
        this.titleText_StringAttributeData.setValue(titleText);
        return this;
    }

    @Override
    public CenteredBannerModel_ titleText(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.titleText_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * Stores the resource id together with its format arguments; they are applied only when the
     * text is resolved with a Context in bind or getTitleText.
     */
    @Override
    public CenteredBannerModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.titleText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Stores a plurals resource with its quantity and format arguments, which are used to choose
     * and format the plural form when the text is resolved.
     */
    @Override
    public CenteredBannerModel_ titleTextQuantityRes(@PluralsRes int quantityRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        this.titleText_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
        return this;
    }

    /**
     * The four description setters mirror the title setters and mark bit 6 instead of bit 5.
     */
    @Override
    public CenteredBannerModel_ descriptionText(@NonNull CharSequence descriptionText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        if (descriptionText == null) {
            throw new IllegalArgumentException("descriptionText cannot be null");
        }
        this.descriptionText_StringAttributeData.setValue(descriptionText);
        return this;
    }

    @Override
    public CenteredBannerModel_ descriptionText(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        this.descriptionText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public CenteredBannerModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        this.descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public CenteredBannerModel_ descriptionTextQuantityRes(@PluralsRes int quantityRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        this.descriptionText_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
        return this;
    }

    /**
     * The four action-text setters mirror the title setters and mark bit 7.
     */
    @Override
    public CenteredBannerModel_ actionText(@NonNull CharSequence actionText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        if (actionText == null) {
            throw new IllegalArgumentException("actionText cannot be null");
        }
        this.actionText_StringAttributeData.setValue(actionText);
        return this;
    }

    @Override
    public CenteredBannerModel_ actionText(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        this.actionText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public CenteredBannerModel_ actionText(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        this.actionText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public CenteredBannerModel_ actionTextQuantityRes(@PluralsRes int quantityRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        this.actionText_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
        return this;
    }

    /**
     * A null listener still sets bit 8, so bind calls setActionOnClickListener(null) on the view
     * instead of the no-argument default.
     */
    @Override
    public CenteredBannerModel_ actionOnClickListener(@Nullable View.OnClickListener actionOnClickListener) {
        assignedAttributes_epoxyGeneratedModel.set(8);
        onMutation();
        this.actionOnClickListener_OnClickListener = actionOnClickListener;
        return this;
    }

    /**
     * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so the view can hold an
     * ordinary View.OnClickListener; null stays null without wrapping, though bit 8 is still set.
     */
    @Override
    public CenteredBannerModel_ actionOnClickListener(@Nullable OnModelClickListener<CenteredBannerModel_, CenteredBanner> actionOnClickListener) {
        assignedAttributes_epoxyGeneratedModel.set(8);
        onMutation();
        if (actionOnClickListener == null) {
            this.actionOnClickListener_OnClickListener = null;
        } else {
            this.actionOnClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(actionOnClickListener);
        }
        return this;
    }

    /**
     * The four listener setters store the callback and call onMutation first; they set no
     * attribute bit because bind never passes these listeners to the view.
     */
    @Override
    public CenteredBannerModel_ onBind(OnModelBoundListener<CenteredBannerModel_, CenteredBanner> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CenteredBannerModel_ onUnbind(OnModelUnboundListener<CenteredBannerModel_, CenteredBanner> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CenteredBannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CenteredBannerModel_, CenteredBanner> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CenteredBannerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CenteredBannerModel_, CenteredBanner> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The model-level listener is told about the visibility state first, then the base class
     * handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, CenteredBanner object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Forwards the visible percentages and pixel sizes to the optional listener before the base
     * class handling runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CenteredBanner object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Returns the model to its just-built state: listeners dropped, all bits cleared, ints zeroed,
     * marginRes and image Drawable nulled, and new empty text holders put in place so earlier
     * values are not kept.
     */
    @Override
    public CenteredBannerModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        bodyBackground_Int = 0;
        this.imageSrc_Drawable = null;
        this.imageAttr_Int = 0;
        this.imageResourceId_Int = 0;
        marginRes_SpacingAttrRes = null;
        this.titleText_StringAttributeData = new StringAttributeData();
        this.descriptionText_StringAttributeData = new StringAttributeData();
        this.actionText_StringAttributeData = new StringAttributeData();
        this.actionOnClickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    /**
     * After the unbind listener runs, the view's action listener is cleared so the recycled view
     * no longer refers to this model's listener.
     */
    @Override
    public void unbind(CenteredBanner object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setActionOnClickListener(null);
    }

    /**
     * Compared field by field after the base EpoxyModel check; listeners count only by presence,
     * while Drawable, margin and text holders use their own equals. The attribute BitSet is not
     * compared, only the stored values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CenteredBannerModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CenteredBannerModel_ that = (CenteredBannerModel_) o;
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
        if (bodyBackground_Int != that.bodyBackground_Int) {
            return false;
        }
        if ((imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
            return false;
        }
        if (imageAttr_Int != that.imageAttr_Int) {
            return false;
        }
        if (imageResourceId_Int != that.imageResourceId_Int) {
            return false;
        }
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
            return false;
        }
        if ((titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
            return false;
        }
        if ((descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
            return false;
        }
        if ((actionText_StringAttributeData != null ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null)) {
            return false;
        }
        if (((actionOnClickListener_OnClickListener == null) != (that.actionOnClickListener_OnClickListener == null))) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the same fields as equals with the usual multiply-by-31 chain, so models that are
     * equal get equal hashes. Example: with a base hash h and the four lifecycle listeners all
     * null, the first four steps give 31^4 * h, since each adds 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + bodyBackground_Int;
        result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
        result = 31 * result + imageAttr_Int;
        result = 31 * result + imageResourceId_Int;
        result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (actionText_StringAttributeData != null ? actionText_StringAttributeData.hashCode() : 0);
        // The click listener adds 1 when present and 0 otherwise, matching the presence-only check
        // in equals.
        result = 31 * result + (actionOnClickListener_OnClickListener == null ? 0 : 1);
        return result;
    }

    /**
     * Returns a fixed 0 rather than a layout id, since this model has no layout resource to
     * report.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Fills the whole row in a grid. Example: with 3 spans per row this returns 3, so the banner
     * never shares its row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Lists the stored attribute values, including the click listener, and appends the base
     * EpoxyModel description; the four lifecycle listeners are not included.
     */
    @Override
    public String toString() {
        return "CenteredBannerModel_{" +
                "bodyBackground_Int=" + bodyBackground_Int +
                ", imageSrc_Drawable=" + imageSrc_Drawable +
                ", imageAttr_Int=" + imageAttr_Int +
                ", imageResourceId_Int=" + imageResourceId_Int +
                ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
                ", titleText_StringAttributeData=" + titleText_StringAttributeData +
                ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData +
                ", actionText_StringAttributeData=" + actionText_StringAttributeData +
                ", actionOnClickListener_OnClickListener=" + actionOnClickListener_OnClickListener +
                "}" + super.toString();
    }
}
