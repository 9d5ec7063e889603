/*
 * Describes one FeedbackView row in an Epoxy list. Callers chain setters to record a title, a
 * description, a description line limit and ellipsize mode, a background attribute, margin spacing
 * and a ratings click callback, and each setter marks that value's slot in a bit set. bind copies
 * each recorded value onto a FeedbackView that buildView creates in code, and calls the view's
 * no-argument setter for any slot never assigned. The two-argument bind compares against the
 * previous model and touches only what differs. equals and hashCode cover the same values, and
 * onMutation plus validateStateHasNotChangedSinceAdded surround writes and binds.
 */
package life.league.genesis.commons.widget;

import android.content.Context;
import android.text.TextUtils;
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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class FeedbackViewModel_ extends EpoxyModel<FeedbackView>
        implements GeneratedModel<FeedbackView>, FeedbackViewModelBuilder {
    private OnModelBoundListener<FeedbackViewModel_, FeedbackView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FeedbackViewModel_, FeedbackView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FeedbackViewModel_, FeedbackView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FeedbackViewModel_, FeedbackView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * One bit per attribute: 0 descriptionMaxLines, 1 descriptionEllipsize, 2 background, 3
     * marginRes, 4 title, 5 description, 6 ratingsOnClick. A set bit means the caller assigned the
     * value, even if that value is null, so bind passes the stored value on. A clear bit makes
     * bind call the view's no-argument overload instead.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
    /**
     * Starts at 0, but bind reads it only when bit 0 is set, so this 0 reaches the view only after
     * an explicit descriptionMaxLines(0).
     */
    private int descriptionMaxLines_Int;
    @Nullable
    private TextUtils.TruncateAt descriptionEllipsize_TruncateAt = null;
    @AttrRes
    @Nullable
    private Integer background_AttrResInteger = null;
    /**
     * Has no initializer, so it stays null until marginRes(...) runs. bind and the diffing bind
     * read it only when bit 3 is set.
     */
    @NonNull
    private SpacingAttrRes marginRes_SpacingAttrRes;
    /**
     * Title and description are held as StringAttributeData, so either a literal CharSequence or a
     * string or plural resource id with format arguments can be stored. The text is resolved later
     * against a Context.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData();
    private StringAttributeData description_StringAttributeData = new StringAttributeData();
    @Nullable
    private Function1<? super Integer, Unit> ratingsOnClick_Function1 = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public FeedbackViewModel_ background(@AttrRes @Nullable Integer background) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.background_AttrResInteger = background;
        return this;
    }

    @AttrRes
    @Nullable
    public Integer background() {
        return background_AttrResInteger;
    }

    @Override
    public FeedbackViewModel_ descriptionEllipsize(@Nullable TextUtils.TruncateAt descriptionEllipsize) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.descriptionEllipsize_TruncateAt = descriptionEllipsize;
        return this;
    }

    @Nullable
    public TextUtils.TruncateAt descriptionEllipsize() {
        return descriptionEllipsize_TruncateAt;
    }

    @Override
    public FeedbackViewModel_ descriptionMaxLines(int descriptionMaxLines) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.descriptionMaxLines_Int = descriptionMaxLines;
        return this;
    }

    public int descriptionMaxLines() {
        return descriptionMaxLines_Int;
    }

    @Override
    public FeedbackViewModel_ ratingsOnClick(@Nullable Function1<? super Integer, Unit> ratingsOnClick) {
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        this.ratingsOnClick_Function1 = ratingsOnClick;
        return this;
    }

    @Nullable
    public Function1<? super Integer, Unit> ratingsOnClick() {
        return ratingsOnClick_Function1;
    }

    @Override
    public FeedbackViewModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
        // Null is rejected before bit 3 or onMutation is touched, so a failed call leaves the
        // model's state as it was.
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.marginRes_SpacingAttrRes = marginRes;
        return this;
    }

    @NonNull
    public SpacingAttrRes marginRes() {
        return marginRes_SpacingAttrRes;
    }

    @Override
    public void bind(FeedbackView object) {
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setRatingsOnClick(ratingsOnClick_Function1);
        } else {
            object.setRatingsOnClick();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setDescriptionMaxLines(descriptionMaxLines_Int);
        } else {
            object.setDescriptionMaxLines();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setDescriptionEllipsize(descriptionEllipsize_TruncateAt);
        } else {
            object.setDescriptionEllipsize();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        } else {
            object.setTitle();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setDescription(description_StringAttributeData.toString(object.getContext()));
        } else {
            object.setDescription();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setBackground(background_AttrResInteger);
        } else {
            object.setBackground();
        }
    }

    @SuppressWarnings({
            "unchecked",
            "UnusedParameters"
    })
    @Override
    public void bind(FeedbackView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare field by field, so the full
        // single-argument bind runs instead.
        if (!(previousModel instanceof FeedbackViewModel_)) {
            bind(object);
            return;
        }
        FeedbackViewModel_ that = (FeedbackViewModel_) previousModel;
        super.bind(object);
        // Each slot below follows the same four cases. If it is set now and was set before, the
        // setter is called only when the value differs. If it is set now but not before, the
        // setter is always called. If it was set before but not now, the no-argument setter is
        // called. If it was set in neither, nothing is done. Example: previous maxLines 3 and new
        // maxLines 3 skips the call, while a new value of 5 calls setDescriptionMaxLines(5).
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            // The callback is compared only by whether it is null, the same test equals uses. A
            // switch between null and non-null triggers a call here, as does the slot being newly
            // assigned.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(6) || (ratingsOnClick_Function1 == null) != (that.ratingsOnClick_Function1 == null)) {
                object.setRatingsOnClick(ratingsOnClick_Function1);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setRatingsOnClick();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(0) || descriptionMaxLines_Int != that.descriptionMaxLines_Int) {
                object.setDescriptionMaxLines(descriptionMaxLines_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setDescriptionMaxLines();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                // Null-safe comparison: two null values count as equal, and a null value on one
                // side only counts as a change.
                if ((descriptionEllipsize_TruncateAt != null ? !descriptionEllipsize_TruncateAt.equals(that.descriptionEllipsize_TruncateAt) : that.descriptionEllipsize_TruncateAt != null)) {
                    object.setDescriptionEllipsize(descriptionEllipsize_TruncateAt);
                }
            } else {
                object.setDescriptionEllipsize(descriptionEllipsize_TruncateAt);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setDescriptionEllipsize();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                // The StringAttributeData objects are compared, not resolved text, so the string
                // is built with toString(context) only when the setter will actually be called.
                if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
                    object.setTitle(title_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setTitle(title_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setTitle();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
                    object.setMarginRes(marginRes_SpacingAttrRes);
                }
            } else {
                object.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
                    object.setDescription(description_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setDescription(description_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setDescription();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                if ((background_AttrResInteger != null ? !background_AttrResInteger.equals(that.background_AttrResInteger) : that.background_AttrResInteger != null)) {
                    object.setBackground(background_AttrResInteger);
                }
            } else {
                object.setBackground(background_AttrResInteger);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setBackground();
        }
    }

    @Override
    public void unbind(FeedbackView object) {
        // The unbound listener sees the view before its callback is cleared. Setting the callback
        // to null afterwards stops the recycled view from keeping this model's lambda.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setRatingsOnClick(null);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always asks for the whole row. For example, with 3 grid columns this returns 3, so the
        // item never shares a row.
        return totalSpanCount;
    }

    @Override
    public FeedbackViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FeedbackViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FeedbackViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FeedbackViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public FeedbackViewModel_ id(@Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public FeedbackViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FeedbackViewModel_ layout(@LayoutRes int layoutRes) {
        // This model builds its view in buildView, so it has no layout resource. Any attempt to
        // set one fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public FeedbackViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Resolves the stored title against the Context passed in, which is not necessarily the bound
     * view's Context.
     */
    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    @Override
    public FeedbackViewModel_ title(@NonNull CharSequence title) {
        // onMutation is called before the new value is written, as in every setter. The
        // CharSequence form rejects null with IllegalArgumentException.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public FeedbackViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public FeedbackViewModel_ title(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public FeedbackViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getDescription(Context context) {
        return description_StringAttributeData.toString(context);
    }

    /**
     * Follows the same rules as the title setters but fills bit 5 and
     * description_StringAttributeData.
     */
    @Override
    public FeedbackViewModel_ description(@NonNull CharSequence description) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        if (description == null) {
            throw new IllegalArgumentException("description cannot be null");
        }
        this.description_StringAttributeData.setValue(description);
        return this;
    }

    @Override
    public FeedbackViewModel_ description(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        description_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public FeedbackViewModel_ description(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        description_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public FeedbackViewModel_ descriptionQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public FeedbackViewModel_ onBind(OnModelBoundListener<FeedbackViewModel_, FeedbackView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FeedbackViewModel_ onUnbind(OnModelUnboundListener<FeedbackViewModel_, FeedbackView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FeedbackViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeedbackViewModel_, FeedbackView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FeedbackViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FeedbackViewModel_, FeedbackView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void handlePostBind(final FeedbackView view, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final FeedbackView view,
            final int position) {
        // Runs before any view setter is called. Its message covers changes made between adding
        // the model to the controller and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState, final FeedbackView view) {
        // The model's own listener is notified first, and then the base class handling runs.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight,
            final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
            final FeedbackView view) {
        // Passes the visible percentages and pixel sizes to the listener in the same order they
        // arrive, then to the base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public FeedbackViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public FeedbackViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FeedbackViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public FeedbackViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        descriptionMaxLines_Int = 0;
        descriptionEllipsize_TruncateAt = null;
        background_AttrResInteger = null;
        marginRes_SpacingAttrRes = null;
        title_StringAttributeData = new StringAttributeData();
        description_StringAttributeData = new StringAttributeData();
        ratingsOnClick_Function1 = null;
        super.reset();
        return this;
    }

    @SuppressWarnings({
            "unchecked",
            "EqualsWhichDoesntCheckParameterClass"
    })
    @Override
    public boolean equals(Object o) {
        // Compares the base state first, then each field. Listeners and ratingsOnClick count only
        // as present or absent, so two models with different non-null callbacks are equal. The
        // assigned-bit set itself is not compared.
        if (this == o) return true;
        if (!(o instanceof FeedbackViewModel_)) return false;
        if (!super.equals(o)) return false;
        FeedbackViewModel_ that = (FeedbackViewModel_) o;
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
        if (descriptionMaxLines_Int != that.descriptionMaxLines_Int) {
            return false;
        }
        if ((descriptionEllipsize_TruncateAt != null ? !descriptionEllipsize_TruncateAt.equals(that.descriptionEllipsize_TruncateAt) : that.descriptionEllipsize_TruncateAt != null)) {
            return false;
        }
        if ((background_AttrResInteger != null ? !background_AttrResInteger.equals(that.background_AttrResInteger) : that.background_AttrResInteger != null)) {
            return false;
        }
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
            return false;
        }
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            return false;
        }
        if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
            return false;
        }
        if ((ratingsOnClick_Function1 == null) != (that.ratingsOnClick_Function1 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's term, with int
        // overflow wrapping. Listeners and the callback add 1 if present or 0 if absent. For
        // example, a running value of 2 followed by a null ellipsize gives 31 * 2 + 0 = 62.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + descriptionMaxLines_Int;
        _result = 31 * _result + (descriptionEllipsize_TruncateAt != null ? descriptionEllipsize_TruncateAt.hashCode() : 0);
        _result = 31 * _result + (background_AttrResInteger != null ? background_AttrResInteger.hashCode() : 0);
        _result = 31 * _result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        _result = 31 * _result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        _result = 31 * _result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
        _result = 31 * _result + (ratingsOnClick_Function1 != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Lists the plain attributes only. Listeners and ratingsOnClick are left out, and the base
        // class text is appended at the end.
        return "FeedbackViewModel_{descriptionMaxLines_Int=" + descriptionMaxLines_Int + ", descriptionEllipsize_TruncateAt=" + descriptionEllipsize_TruncateAt + ", background_Integer=" + background_AttrResInteger + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes + ", title_StringAttributeData=" + title_StringAttributeData + ", description_StringAttributeData=" + description_StringAttributeData + "}" + super.toString();
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view comes from buildView, so there is no default layout to report. Callers that ask
        // for one get an exception.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public FeedbackView buildView(ViewGroup parent) {
        // Width fills the parent and height wraps the content. MarginLayoutParams is used because
        // plain ViewGroup.LayoutParams has no margin fields to hold spacing.
        FeedbackView v = new FeedbackView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }
}
