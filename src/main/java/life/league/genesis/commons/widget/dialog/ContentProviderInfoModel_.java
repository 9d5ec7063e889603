/*
 * Epoxy model that describes one ContentProviderInfo row. Builder-style setters record a heading,
 * a description, colors, a margin and up to three images: a regular image, a large image and a
 * centered image. bind copies these values onto the view. Each attribute setter calls onMutation
 * so Epoxy can detect a change made after the model was added. Most setters also mark a bit that
 * tells bind whether to push the stored value or call the view's no-argument default setter. When
 * a recycled view is rebound from a previous model of this class, the two-argument bind pushes
 * only the attributes whose assignment or value differ.
 */
package life.league.genesis.commons.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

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

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * The view is built in code by buildView rather than inflated from a layout. Every setter returns
 * this, so calls can be chained through the builder interface.
 */
public class ContentProviderInfoModel_ extends EpoxyModel<ContentProviderInfo> implements GeneratedModel<ContentProviderInfo>, ContentProviderInfoModelBuilder {
    /**
     * These four listeners are invoked from handlePostBind, unbind, onVisibilityChanged and
     * onVisibilityStateChanged. equals and hashCode look only at whether each one is null, not at
     * which listener it is.
     */
    private OnModelBoundListener<ContentProviderInfoModel_, ContentProviderInfo> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ContentProviderInfoModel_, ContentProviderInfo> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ContentProviderInfoModel_, ContentProviderInfo> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ContentProviderInfoModel_, ContentProviderInfo> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit i records whether attribute i was explicitly set. Indices 3–7 cover the image sources.
     * Indices 8, 9, 11 and 12 cover the large image group, and 10 is roundLargeImageCorners, on its
     * own. Indices 13–16 cover the centered image sources, 17 is isHeadingVisible, 18 is
     * marginRes, 19 is heading and 20 is description. No setter here ever marks indices 0–2, so
     * heading style, heading color and description color carry no assigned state and are pushed on
     * every full bind. The size must stay above the highest index used.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(21);

    /**
     * Has no assignment bit. A full bind always pushes it, even as 0. The two-argument bind pushes
     * it only when it differs from the previous model's value.
     */
    @StyleRes
    private int headingStyle_Int = 0;
    @ColorInt
    private int headingColor_Int = 0;
    @ColorInt
    private int descriptionColor_Int = 0;
    /**
     * May be set to null on purpose. imageSrc(null) still marks bit 3, so bind calls
     * setImageSrc(null) instead of the no-argument setImageSrc().
     */
    @Nullable
    private Drawable imageSrc_Drawable = null;
    @DrawableRes
    private int imageResource_Int = 0;
    /**
     * Starts as null and stays null unless imageContentId was the last setter called for the image
     * group, because every other image setter nulls it.
     */
    @NonNull
    private String imageContentId_String;
    @NonNull
    private String imageUrl_String;
    @NonNull
    private String imageUrlWithFitCenterScale_String;
    @Nullable
    private Drawable largeImageSrc_Drawable = null;
    @DrawableRes
    private int largeImageResource_Int = 0;
    @NonNull
    private String largeImageContentId_String;
    @NonNull
    private String largeImageUrl_String;
    /**
     * Kept apart from the large image group. It is pushed only when bit 10 is set, and bind has no
     * default branch for it.
     */
    private boolean roundLargeImageCorners_Boolean = false;
    @Nullable
    private Drawable centeredImageSrc_Drawable = null;
    @DrawableRes
    private int centeredImageResource_Int = 0;
    @NonNull
    private String centeredImageContentId_String;
    @NonNull
    private String centeredImageUrl_String;
    /**
     * Has no initializer, so it starts false. While bit 17 is clear, bind ignores it and calls the
     * view's no-argument setIsHeadingVisible().
     */
    private boolean isHeadingVisible_Boolean;

    /**
     * Starts as null. The setter rejects null, so once bit 18 is set, bind passes a non-null value
     * to setMarginRes.
     */
    @NonNull
    private SpacingAttrRes marginRes_SpacingAttrRes;
    /**
     * These hold either literal text, a string resource with optional format arguments, or a
     * plural resource with a quantity. The text is resolved only at bind time, or through
     * getHeading/getDescription, using a Context. reset replaces both holders with fresh
     * instances.
     */
    private StringAttributeData heading_StringAttributeData = new StringAttributeData();
    private StringAttributeData description_StringAttributeData = new StringAttributeData();

    @Override
    public ContentProviderInfo buildView(ViewGroup parent) {
        ContentProviderInfo v = new ContentProviderInfo(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @SuppressWarnings({
            "unchecked", "rawtypes"
    })
    public int getViewType() {
        // No layout resource backs this view; getDefaultLayout and layout both throw. A fixed
        // value is returned here instead of a layout id.
        return 0;
    }

    /**
     * Set the content id used for the centered image.
     */
    @Override
    public ContentProviderInfoModel_ centeredImageContentId(@NonNull String imageContentId_String) {
        // The null check runs before any bit or field is touched, so a rejected call leaves the
        // model exactly as it was.
        if (imageContentId_String == null) {
            throw new IllegalArgumentException("centeredImageContentId cannot be null");
        }
        // Attributes 13–16 form one group. Setting any of them marks its own bit, clears the other
        // three bits and resets their fields, so at most one centered image source is assigned at
        // a time. The image group 3–7 and the large image group 8, 9, 11 and 12 follow the same
        // pattern. roundLargeImageCorners (10) is in no group.
        this.assignedAttributes_epoxyGeneratedModel.set(15);
        this.assignedAttributes_epoxyGeneratedModel.clear(13);
        this.centeredImageSrc_Drawable = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(14);
        this.centeredImageResource_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(16);
        this.centeredImageUrl_String = null;
        onMutation();
        // Only this source keeps a value in the centered group. For example,
        // centeredImageContentId("a") followed by centeredImageUrl("u") leaves this field null and
        // bit 15 clear, and bind then calls setCenteredImageUrl("u").
        this.centeredImageContentId_String = imageContentId_String;
        return this;
    }

    @NonNull
    public String centeredImageContentIdString() {
        // Returns null unless centeredImageContentId was the most recent centered-image setter, or
        // if reset has run since.
        return centeredImageContentId_String;
    }

    /**
     * Set the image resource used for the centered image.
     */
    @Override
    public ContentProviderInfoModel_ centeredImageResource(@DrawableRes int imageResource_Int) {
        // There is no range check. Passing 0 still sets bit 14, so a full bind calls
        // setCenteredImageResource(0) rather than the no-argument default.
        this.assignedAttributes_epoxyGeneratedModel.set(14);
        this.assignedAttributes_epoxyGeneratedModel.clear(13);
        this.centeredImageSrc_Drawable = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(15);
        this.centeredImageContentId_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(16);
        this.centeredImageUrl_String = null;
        onMutation();
        this.centeredImageResource_Int = imageResource_Int;
        return this;
    }

    @DrawableRes
    public int centeredImageResourceInt() {
        return centeredImageResource_Int;
    }

    /**
     * Set the image drawable used centered image.
     */
    @Override
    public ContentProviderInfoModel_ centeredImageSrc(@Nullable Drawable imageSrc_Drawable) {
        // Null is accepted here, unlike the content id and url setters. Bit 13 still gets set, so
        // null reaches the view through setCenteredImageSrc(null).
        this.assignedAttributes_epoxyGeneratedModel.set(13);
        this.assignedAttributes_epoxyGeneratedModel.clear(14);
        this.centeredImageResource_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(15);
        this.centeredImageContentId_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(16);
        this.centeredImageUrl_String = null;
        onMutation();
        this.centeredImageSrc_Drawable = imageSrc_Drawable;
        return this;
    }

    @Nullable
    public Drawable centeredImageSrcDrawable() {
        return centeredImageSrc_Drawable;
    }

    /**
     * Set the image url used for the centered image.
     */
    @Override
    public ContentProviderInfoModel_ centeredImageUrl(@NonNull String imageUrl_String) {
        // Same ordering as the other url setters: reject null first, then switch the group to this
        // source and clear the rest.
        if (imageUrl_String == null) {
            throw new IllegalArgumentException("centeredImageUrl cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(16);
        this.assignedAttributes_epoxyGeneratedModel.clear(13);
        this.centeredImageSrc_Drawable = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(14);
        this.centeredImageResource_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(15);
        this.centeredImageContentId_String = null;
        onMutation();
        this.centeredImageUrl_String = imageUrl_String;
        return this;
    }

    @NonNull
    public String centeredImageUrlString() {
        return centeredImageUrl_String;
    }

    /**
     * Set the color of the description.
     */
    @Override
    public ContentProviderInfoModel_ descriptionColor(@ColorInt int descriptionColor_Int) {
        // No bit is involved, so there is no way to return to the view's own default. An unset
        // model pushes 0 on a full bind.
        onMutation();
        this.descriptionColor_Int = descriptionColor_Int;
        return this;
    }

    @ColorInt
    public int descriptionColor() {
        return descriptionColor_Int;
    }

    /**
     * Set the optional description
     */
    @Override
    public ContentProviderInfoModel_ description(@NonNull CharSequence description_StringAttributeData) {
        // The CharSequence is stored as-is and resolved to text later, so a resource-based value
        // set earlier is replaced by this literal.
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(20);

        if (description_StringAttributeData == null) {
            throw new IllegalArgumentException("description cannot be null");
        }
        this.description_StringAttributeData.setValue(description_StringAttributeData);
        return this;
    }

    @Override
    public ContentProviderInfoModel_ descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs) {
        // The plural is not resolved here. The pluralRes, quantity and formatArgs are kept, and a
        // string is chosen only when a Context is supplied at bind time.
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(20);
        this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the stored description against the given context, so the result can differ between
     * locales or configurations.
     */
    public CharSequence getDescription(Context context) {
        return description_StringAttributeData.toString(context);
    }

    @Override
    public String toString() {
        // Prints every field whatever its assignment bit, so a field cleared by a sibling image
        // setter shows as null or 0. The base model's text is appended at the end.
        return "ContentProviderInfoModel_{headingStyle_Int=" + headingStyle_Int + ", headingColor_Int="
                + headingColor_Int + ", descriptionColor_Int=" + descriptionColor_Int + ", imageSrc_Drawable="
                + imageSrc_Drawable + ", imageResource_Int=" + imageResource_Int + ", imageContentId_String="
                + imageContentId_String + ", imageUrl_String=" + imageUrl_String
                + ", imageUrlWithFitCenterScale_String=" + imageUrlWithFitCenterScale_String
                + ", largeImageSrc_Drawable=" + largeImageSrc_Drawable + ", largeImageResource_Int="
                + largeImageResource_Int + ", roundLargeImageCorners_Boolean=" + roundLargeImageCorners_Boolean
                + ", largeImageContentId_String=" + largeImageContentId_String + ", largeImageUrl_String="
                + largeImageUrl_String + ", centeredImageSrc_Drawable=" + centeredImageSrc_Drawable
                + ", centeredImageResource_Int=" + centeredImageResource_Int + ", centeredImageContentId_String="
                + centeredImageContentId_String + ", centeredImageUrl_String=" + centeredImageUrl_String
                + ", isHeadingVisible_Boolean=" + isHeadingVisible_Boolean + ", marginRes_SpacingAttrRes="
                + marginRes_SpacingAttrRes + ", heading_StringAttributeData=" + heading_StringAttributeData
                + ", description_StringAttributeData=" + description_StringAttributeData + "}" + super.toString();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final ContentProviderInfo object,
            final int position) {
        // Epoxy calls this just before bind. The check fails with this message if the model's
        // state no longer matches what was recorded when addTo ran. position is passed only for
        // the error report.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(final ContentProviderInfo object, int position) {
        // The bound listener runs before the check, so a listener that changes the model during
        // bind is caught by the validation that follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Set the color of the heading.
     */
    @Override
    public ContentProviderInfoModel_ headingColor(@ColorInt int headingColor_Int) {
        // Like descriptionColor, it has no assignment bit and is compared only by value in the
        // two-argument bind.
        onMutation();
        this.headingColor_Int = headingColor_Int;
        return this;
    }

    @ColorInt
    public int headingColor() {
        return headingColor_Int;
    }

    /**
     * The optional heading
     */
    @Override
    public ContentProviderInfoModel_ heading(@NonNull CharSequence heading_StringAttributeData) {
        // Bit 19 is set before the null check, just as description sets bit 20 before its own
        // check.
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(19);

        if (heading_StringAttributeData == null) {
            throw new IllegalArgumentException("heading cannot be null");
        }
        this.heading_StringAttributeData.setValue(heading_StringAttributeData);
        return this;
    }

    @Override
    public ContentProviderInfoModel_ headingQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs) {
        // Shares bit 19 and the same holder with the other heading setters, so whichever heading
        // setter runs last decides the text.
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(19);
        this.heading_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Uses the caller's context, whereas bind resolves the heading with the view's own context.
     */
    public CharSequence getHeading(Context context) {
        return heading_StringAttributeData.toString(context);
    }

    /**
     * Set the style of the heading.
     */
    @Override
    public ContentProviderInfoModel_ headingStyle(@StyleRes int headingStyle_Int) {
        // Pushed through setHeadingStyle on every full bind, just before setHeading in the order
        // bind uses.
        onMutation();
        this.headingStyle_Int = headingStyle_Int;
        return this;
    }

    @StyleRes
    public int headingStyle() {
        return headingStyle_Int;
    }

    /**
     * Set whether the heading should be visible.
     */
    @Override
    public ContentProviderInfoModel_ isHeadingVisible(boolean isHeadingVisible_Boolean) {
        // Passing false still marks bit 17, so the view receives setIsHeadingVisible(false) rather
        // than its no-argument default.
        this.assignedAttributes_epoxyGeneratedModel.set(17);
        onMutation();
        this.isHeadingVisible_Boolean = isHeadingVisible_Boolean;
        return this;
    }

    public boolean isHeadingVisible() {
        // Returns false both when false was set and when the setter was never called; only bit 17
        // tells these cases apart.
        return isHeadingVisible_Boolean;
    }

    /**
     * Set the content id used for the image.
     */
    @Override
    public ContentProviderInfoModel_ imageContentId(@NonNull String imageContentId_String) {
        // The image group spans bits 3 to 7. Unlike the centered and large groups, it has a fifth
        // source, the fit-center url, which this setter also clears.
        if (imageContentId_String == null) {
            throw new IllegalArgumentException("imageContentId cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(5);
        this.assignedAttributes_epoxyGeneratedModel.clear(3);
        this.imageSrc_Drawable = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(4);
        this.imageResource_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(6);
        this.imageUrl_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(7);
        this.imageUrlWithFitCenterScale_String = null;
        onMutation();
        this.imageContentId_String = imageContentId_String;
        return this;
    }

    @NonNull
    public String imageContentIdString() {
        return imageContentId_String;
    }

    /**
     * Set the image resource used for the image.
     */
    @Override
    public ContentProviderInfoModel_ imageResource(@DrawableRes int imageResource_Int) {
        // Clears the drawable, content id, url and fit-center url, together with their bits,
        // leaving bit 4 as the group's only assigned source.
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        this.assignedAttributes_epoxyGeneratedModel.clear(3);
        this.imageSrc_Drawable = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(5);
        this.imageContentId_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(6);
        this.imageUrl_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(7);
        this.imageUrlWithFitCenterScale_String = null;
        onMutation();
        this.imageResource_Int = imageResource_Int;
        return this;
    }

    @DrawableRes
    public int imageResourceInt() {
        return imageResource_Int;
    }

    /**
     * Set the image drawable used for the image.
     */
    @Override
    public ContentProviderInfoModel_ imageSrc(@Nullable Drawable imageSrc_Drawable) {
        // A null drawable is a valid assignment that bind forwards as setImageSrc(null). Only a
        // model with no image bit set gets setImageSrc().
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.assignedAttributes_epoxyGeneratedModel.clear(4);
        this.imageResource_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(5);
        this.imageContentId_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(6);
        this.imageUrl_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(7);
        this.imageUrlWithFitCenterScale_String = null;
        onMutation();
        this.imageSrc_Drawable = imageSrc_Drawable;
        return this;
    }

    @Nullable
    public Drawable imageSrcDrawable() {
        return imageSrc_Drawable;
    }

    /**
     * Set the image url used for the image.
     */
    @Override
    public ContentProviderInfoModel_ imageUrl(@NonNull String imageUrl_String) {
        // Example: imageSrc(d) then imageUrl("u") leaves imageSrc_Drawable null, clears bit 3 and
        // sets bit 6, so bind calls setImageUrl("u").
        if (imageUrl_String == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(6);
        this.assignedAttributes_epoxyGeneratedModel.clear(3);
        this.imageSrc_Drawable = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(4);
        this.imageResource_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(5);
        this.imageContentId_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(7);
        this.imageUrlWithFitCenterScale_String = null;
        onMutation();
        this.imageUrl_String = imageUrl_String;
        return this;
    }

    @NonNull
    public String imageUrlString() {
        return imageUrl_String;
    }

    /**
     * Set the image url used for the image with fitCenterScaling.
     */
    @Override
    public ContentProviderInfoModel_ imageUrlWithFitCenterScale(
            @NonNull String imageUrlWithFitCenterScale_String) {
        // The fit-center url is stored apart from imageUrl_String, and bind sends it to
        // setImageUrlWithFitCenterScale instead of setImageUrl.
        if (imageUrlWithFitCenterScale_String == null) {
            throw new IllegalArgumentException("imageUrlWithFitCenterScale cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(7);
        this.assignedAttributes_epoxyGeneratedModel.clear(3);
        this.imageSrc_Drawable = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(4);
        this.imageResource_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(5);
        this.imageContentId_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(6);
        this.imageUrl_String = null;
        onMutation();
        this.imageUrlWithFitCenterScale_String = imageUrlWithFitCenterScale_String;
        return this;
    }

    @NonNull
    public String imageUrlWithFitCenterScaleString() {
        // Null unless this was the last image setter called, because each other image setter nulls
        // it.
        return imageUrlWithFitCenterScale_String;
    }

    /**
     * Set the content id used for the large image.
     */
    @Override
    public ContentProviderInfoModel_ largeImageContentId(@NonNull String largeImageContentId_String) {
        // Large image sources use bits 8, 9, 11 and 12, skipping 10. The group's checks in bind
        // list these same four bits.
        if (largeImageContentId_String == null) {
            throw new IllegalArgumentException("largeImageContentId cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(11);
        this.assignedAttributes_epoxyGeneratedModel.clear(8);
        this.largeImageSrc_Drawable = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(9);
        this.largeImageResource_Int = 0;
        // roundLargeImageCorners (bit 10) is not in the large image group, so assigning a large
        // image leaves it as it is, and the two are bound independently.
        this.assignedAttributes_epoxyGeneratedModel.clear(12);
        this.largeImageUrl_String = null;
        onMutation();
        this.largeImageContentId_String = largeImageContentId_String;
        return this;
    }

    @NonNull
    public String largeImageContentIdString() {
        return largeImageContentId_String;
    }

    /**
     * Set the image resource used for the large image.
     */
    @Override
    public ContentProviderInfoModel_ largeImageResource(@DrawableRes int largeImageResource_Int) {
        // Any int is accepted. It replaces whatever large image source was set before.
        this.assignedAttributes_epoxyGeneratedModel.set(9);
        this.assignedAttributes_epoxyGeneratedModel.clear(8);
        this.largeImageSrc_Drawable = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(11);
        this.largeImageContentId_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(12);
        this.largeImageUrl_String = null;
        onMutation();
        this.largeImageResource_Int = largeImageResource_Int;
        return this;
    }

    @DrawableRes
    public int largeImageResourceInt() {
        return largeImageResource_Int;
    }

    /**
     * Set the drawable used for the large image.
     */
    @Override
    public ContentProviderInfoModel_ largeImageSrc(@Nullable Drawable largeImageSrc_Drawable) {
        // Null is allowed and is forwarded as setLargeImageSrc(null) because bit 8 is set.
        this.assignedAttributes_epoxyGeneratedModel.set(8);
        this.assignedAttributes_epoxyGeneratedModel.clear(9);
        this.largeImageResource_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(11);
        this.largeImageContentId_String = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(12);
        this.largeImageUrl_String = null;
        onMutation();
        this.largeImageSrc_Drawable = largeImageSrc_Drawable;
        return this;
    }

    @Nullable
    public Drawable largeImageSrcDrawable() {
        return largeImageSrc_Drawable;
    }

    /**
     * Set the image url used for the large image.
     */
    @Override
    public ContentProviderInfoModel_ largeImageUrl(@NonNull String largeImageUrl_String) {
        // Same pattern as largeImageContentId: validate, set bit 12, clear bits 8, 9 and 11 and
        // their fields, then store.
        if (largeImageUrl_String == null) {
            throw new IllegalArgumentException("largeImageUrl cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(12);
        this.assignedAttributes_epoxyGeneratedModel.clear(8);
        this.largeImageSrc_Drawable = null;
        this.assignedAttributes_epoxyGeneratedModel.clear(9);
        this.largeImageResource_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(11);
        this.largeImageContentId_String = null;
        onMutation();
        this.largeImageUrl_String = largeImageUrl_String;
        return this;
    }

    @NonNull
    public String largeImageUrlString() {
        return largeImageUrl_String;
    }

    @LayoutRes
    @Override
    public int getDefaultLayout() {
        // Epoxy gets its view from buildView, so any path that asks for a layout resource fails
        // right away instead of inflating something.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ContentProviderInfoModel_ layout(@LayoutRes int layoutRes) {
        // Overridden only to refuse layout resources; nothing on the model changes before the
        // exception.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Set the margins resource.
     */
    @Override
    public ContentProviderInfoModel_ marginRes(@NonNull SpacingAttrRes marginRes_SpacingAttrRes) {
        // Rejects null before setting bit 18. Once bit 18 is set, a later reset is the only way
        // back to the view's default margins.
        if (marginRes_SpacingAttrRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(18);
        onMutation();
        this.marginRes_SpacingAttrRes = marginRes_SpacingAttrRes;
        return this;
    }

    @NonNull
    public SpacingAttrRes marginRes() {
        return this.marginRes_SpacingAttrRes;
    }

    @Override
    public ContentProviderInfoModel_ onBind(
            OnModelBoundListener<ContentProviderInfoModel_, ContentProviderInfo> listener_epoxyGeneratedModel) {
        // Storing a listener counts as a mutation, because whether a listener is present feeds
        // equals and hashCode. Adding one after the model joins a controller changes its recorded
        // state.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public ContentProviderInfoModel_ onUnbind(
            OnModelUnboundListener<ContentProviderInfoModel_, ContentProviderInfo> listener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public ContentProviderInfoModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ContentProviderInfoModel_, ContentProviderInfo> listener_epoxyGeneratedModel) {
        // Stores the callback for the four-value visibility event; onVisibilityChanged below
        // forwards to it.
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public ContentProviderInfoModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContentProviderInfoModel_, ContentProviderInfo> listener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final ContentProviderInfo object) {
        // The listener hears the event before the base model does, and the base call runs even
        // when no listener is set.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ContentProviderInfo object) {
        // The raw visibilityState int is passed to the listener unchanged, then handed to the base
        // class.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ContentProviderInfoModel_ reset() {
        // Restores every field to its declared starting value and clears all bits, so the next
        // bind uses the view's defaults for every grouped attribute. The base class's state is
        // reset last.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        headingStyle_Int = 0;
        headingColor_Int = 0;
        descriptionColor_Int = 0;
        imageSrc_Drawable = null;
        imageResource_Int = 0;
        imageContentId_String = null;
        imageUrl_String = null;
        imageUrlWithFitCenterScale_String = null;
        largeImageSrc_Drawable = null;
        largeImageResource_Int = 0;
        roundLargeImageCorners_Boolean = false;
        largeImageContentId_String = null;
        largeImageUrl_String = null;
        centeredImageSrc_Drawable = null;
        centeredImageResource_Int = 0;
        centeredImageContentId_String = null;
        centeredImageUrl_String = null;
        isHeadingVisible_Boolean = false;
        marginRes_SpacingAttrRes = null;
        // Fresh holders are created rather than clearing the old ones, so a holder that an earlier
        // model shared is left unchanged.
        heading_StringAttributeData = new StringAttributeData();
        description_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public ContentProviderInfoModel_ roundLargeImageCorners(boolean roundLargeImageCorners_Boolean) {
        // Setting this does not touch any large image bit, so rounding can be changed without
        // choosing a large image source, and the reverse.
        this.assignedAttributes_epoxyGeneratedModel.set(10);
        onMutation();
        this.roundLargeImageCorners_Boolean = roundLargeImageCorners_Boolean;
        return this;
    }

    public boolean roundLargeImageCornersBoolean() {
        return roundLargeImageCorners_Boolean;
    }

    @Override
    public void unbind(ContentProviderInfo object) {
        // The base unbind runs first; the unbound listener then receives the view that was
        // detached.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ContentProviderInfoModel_ show() {
        // These visibility overrides change nothing but the return type, so chained calls keep
        // returning this model.
        super.show();
        return this;
    }

    @Override
    public ContentProviderInfoModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContentProviderInfoModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ContentProviderInfoModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        // Stores the callback on the base model and returns this for chaining.
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Asks for the whole row at any position; in a three-column grid it returns 3.
        return totalSpanCount;
    }

    @Override
    public ContentProviderInfoModel_ heading(@StringRes int stringRes) {
        // Stores the string resource id. It is resolved with the view's context at bind time, so
        // it can follow configuration changes on rebind.
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(19);
        this.heading_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public ContentProviderInfoModel_ description(@StringRes int stringRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(20);
        this.description_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public ContentProviderInfoModel_ heading(@StringRes int stringRes, Object... formatArgs) {
        // The format arguments are kept alongside the resource id and applied only when the text
        // is resolved.
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(19);
        this.heading_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public ContentProviderInfoModel_ description(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(20);
        this.description_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public ContentProviderInfoModel_ id(long id) {
        // Each id overload passes its keys to the base model's id handling and returns this, so an
        // id can be set mid-chain.
        super.id(id);
        return this;
    }

    @Override
    public ContentProviderInfoModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContentProviderInfoModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContentProviderInfoModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContentProviderInfoModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ContentProviderInfoModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void bind(final ContentProviderInfo object) {
        // Full bind: every attribute is sent to the view. Assigned ones go with their stored
        // value; unassigned heading, margin, description, visibility and image groups go through
        // the view's no-argument setters so a recycled view does not keep stale content.
        super.bind(object);
        if (this.assignedAttributes_epoxyGeneratedModel.get(17)) {
            object.setIsHeadingVisible(isHeadingVisible_Boolean);
        }
        else {
            object.setIsHeadingVisible();
        }
        // The checks follow bit order, and since the setters leave at most one bit set per group,
        // only one branch can match. When none is set, setImageSrc() restores the default.
        if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setImageSrc(imageSrc_Drawable);
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setImageResource(imageResource_Int);
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setImageContentId(imageContentId_String);
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setImageUrl(imageUrl_String);
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(7)) {
            object.setImageUrlWithFitCenterScale(imageUrlWithFitCenterScale_String);
        }
        else {
            object.setImageSrc();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(8)) {
            object.setLargeImageSrc(largeImageSrc_Drawable);
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(9)) {
            object.setLargeImageResource(largeImageResource_Int);
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(11)) {
            object.setLargeImageContentId(largeImageContentId_String);
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(12)) {
            object.setLargeImageUrl(largeImageUrl_String);
        }
        else {
            object.setLargeImageSrc();
        }
        // This has no else branch. When bit 10 is clear, the view keeps whatever rounding it
        // already had.
        if (this.assignedAttributes_epoxyGeneratedModel.get(10)) {
            object.roundLargeImageCorners(roundLargeImageCorners_Boolean);
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(13)) {
            object.setCenteredImageSrc(centeredImageSrc_Drawable);
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(14)) {
            object.setCenteredImageResource(centeredImageResource_Int);
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(15)) {
            object.setCenteredImageContentId(centeredImageContentId_String);
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(16)) {
            object.setCenteredImageUrl(centeredImageUrl_String);
        }
        else {
            object.setCenteredImageSrc();
        }
        // Color and style have no bits and are pushed unconditionally, so an unset model sends 0
        // for each.
        object.setHeadingColor(headingColor_Int);
        object.setHeadingStyle(headingStyle_Int);
        if (this.assignedAttributes_epoxyGeneratedModel.get(19)) {
            // The heading is resolved here with the view's context. A plural or formatted resource
            // turns into its final string only at this point.
            object.setHeading(heading_StringAttributeData.toString(object.getContext()));
        }
        else {
            object.setHeading();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(18)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        }
        else {
            object.setMarginRes();
        }
        object.setDescriptionColor(descriptionColor_Int);
        if (this.assignedAttributes_epoxyGeneratedModel.get(20)) {
            object.setDescription(description_StringAttributeData.toString(object.getContext()));
        }
        else {
            object.setDescription();
        }
    }

    @Override
    public void bind(final ContentProviderInfo object, EpoxyModel previousModel) {
        // Falls back to the full bind when the previous model is of another class or is null,
        // since instanceof is false for null and there is nothing to diff against.
        if (!(previousModel instanceof ContentProviderInfoModel_)) {
            bind(object);
            return;
        }
        ContentProviderInfoModel_ that = (ContentProviderInfoModel_) previousModel;
        super.bind(object);
        // Diff rule used below: if this model assigned the attribute, push it when the previous
        // model did not or its value differs. If only the previous model assigned it, reset the
        // view to its default. If neither did, leave the view alone.
        if (this.assignedAttributes_epoxyGeneratedModel.get(17)) {
            boolean isHeadingVisible_Boolean = this.isHeadingVisible_Boolean;
            if (!that.assignedAttributes_epoxyGeneratedModel.get(17) || isHeadingVisible_Boolean != that.isHeadingVisible_Boolean) {
                object.setIsHeadingVisible(isHeadingVisible_Boolean);
            }
        }
        else if (that.assignedAttributes_epoxyGeneratedModel.get(17)) {
            object.setIsHeadingVisible();
        }
        // Within the image group, a previous model with another source set has its bit clear for
        // this source, so the first check is true and the new source is pushed.
        if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                object.setImageSrc(this.imageSrc_Drawable);
            } else if ((this.imageSrc_Drawable != null ? !this.imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
                object.setImageSrc(this.imageSrc_Drawable);
            }
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
            // Resource ids are compared by value alone. For example, a previous imageResource(5)
            // and a new imageResource(7) lead to setImageResource(7).
            int new_imageResource_Int = this.imageResource_Int;
            if (new_imageResource_Int != that.imageResource_Int) {
                object.setImageResource(new_imageResource_Int);
            }
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                object.setImageContentId(this.imageContentId_String);
            } else if ((this.imageContentId_String != null ? !this.imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
                object.setImageContentId(this.imageContentId_String);
            }
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(6)) {
                object.setImageUrl(this.imageUrl_String);
            } else if ((this.imageUrl_String != null ? !this.imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null)) {
                object.setImageUrl(this.imageUrl_String);
            }
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(7)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(7)) {
                object.setImageUrlWithFitCenterScale(this.imageUrlWithFitCenterScale_String);
            } else if ((this.imageUrlWithFitCenterScale_String != null ? !this.imageUrlWithFitCenterScale_String.equals(that.imageUrlWithFitCenterScale_String) : that.imageUrlWithFitCenterScale_String != null)) {
                object.setImageUrlWithFitCenterScale(this.imageUrlWithFitCenterScale_String);
            }
        }
        else if (that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5) || that.assignedAttributes_epoxyGeneratedModel.get(6) || that.assignedAttributes_epoxyGeneratedModel.get(7)) {
            object.setImageSrc();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(8)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(8)) {
                object.setLargeImageSrc(this.largeImageSrc_Drawable);
            } else if ((this.largeImageSrc_Drawable != null ? !this.largeImageSrc_Drawable.equals(that.largeImageSrc_Drawable) : that.largeImageSrc_Drawable != null)) {
                object.setLargeImageSrc(this.largeImageSrc_Drawable);
            }
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(9)) {
            int new_largeImageResource_Int = this.largeImageResource_Int;
            if (new_largeImageResource_Int != that.largeImageResource_Int) {
                object.setLargeImageResource(new_largeImageResource_Int);
            }
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(11)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(11)) {
                object.setLargeImageContentId(this.largeImageContentId_String);
            } else if ((this.largeImageContentId_String != null ? !this.largeImageContentId_String.equals(that.largeImageContentId_String) : that.largeImageContentId_String != null)) {
                object.setLargeImageContentId(this.largeImageContentId_String);
            }
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(12)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(12)) {
                object.setLargeImageUrl(this.largeImageUrl_String);
            } else if ((this.largeImageUrl_String != null ? !this.largeImageUrl_String.equals(that.largeImageUrl_String) : that.largeImageUrl_String != null)) {
                object.setLargeImageUrl(this.largeImageUrl_String);
            }
        }
        else if (that.assignedAttributes_epoxyGeneratedModel.get(8) || that.assignedAttributes_epoxyGeneratedModel.get(9) || that.assignedAttributes_epoxyGeneratedModel.get(11) || that.assignedAttributes_epoxyGeneratedModel.get(12)) {
            object.setLargeImageSrc();
        }
        // Compared against the previous value without checking the previous model's bit 10. If
        // this model does not assign it, nothing is pushed.
        if (this.assignedAttributes_epoxyGeneratedModel.get(10)) {
            boolean new_roundLargeImageCorners_Boolean = this.roundLargeImageCorners_Boolean;
            if(new_roundLargeImageCorners_Boolean != that.roundLargeImageCorners_Boolean) {
                object.roundLargeImageCorners(new_roundLargeImageCorners_Boolean);
            }
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(13)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(13)) {
                object.setCenteredImageSrc(this.centeredImageSrc_Drawable);
            } else if ((this.centeredImageSrc_Drawable != null ? !this.centeredImageSrc_Drawable.equals(that.centeredImageSrc_Drawable) : that.centeredImageSrc_Drawable != null)) {
                object.setCenteredImageSrc(this.centeredImageSrc_Drawable);
            }
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(14)) {
            int new_centeredImageResource_Int = this.centeredImageResource_Int;
            if (new_centeredImageResource_Int != that.centeredImageResource_Int) {
                object.setCenteredImageResource(new_centeredImageResource_Int);
            }
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(15)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(15)) {
                object.setCenteredImageContentId(this.centeredImageContentId_String);
            } else if ((this.centeredImageContentId_String != null ? !this.centeredImageContentId_String.equals(that.centeredImageContentId_String) : that.centeredImageContentId_String != null)) {
                object.setCenteredImageContentId(this.centeredImageContentId_String);
            }
        }
        else if (this.assignedAttributes_epoxyGeneratedModel.get(16)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(16)) {
                object.setCenteredImageUrl(this.centeredImageUrl_String);
            } else if ((this.centeredImageUrl_String != null ? !this.centeredImageUrl_String.equals(that.centeredImageUrl_String) : that.centeredImageUrl_String != null)) {
                object.setCenteredImageUrl(this.centeredImageUrl_String);
            }
        }
        else if (that.assignedAttributes_epoxyGeneratedModel.get(13) || that.assignedAttributes_epoxyGeneratedModel.get(14) || that.assignedAttributes_epoxyGeneratedModel.get(15) || that.assignedAttributes_epoxyGeneratedModel.get(16)) {
            object.setCenteredImageSrc();
        }
        // Without assignment bits, colors and style are compared by value only. A previous color
        // of 0 and a new unset color of 0 produce no call.
        int new_headingColor_Int = this.headingColor_Int;
        if (new_headingColor_Int != that.headingColor_Int) {
            object.setHeadingColor(new_headingColor_Int);
        }
        int new_headingStyle_Int = this.headingStyle_Int;
        if (new_headingStyle_Int != that.headingStyle_Int) {
            object.setHeadingStyle(new_headingStyle_Int);
        }
        // Two StringAttributeData holders are compared by their stored data, not by resolved text.
        // The string is resolved again only when a push is needed.
        if (this.assignedAttributes_epoxyGeneratedModel.get(19)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(19)) {
                object.setHeading(heading_StringAttributeData.toString(object.getContext()));
            } else if ((this.heading_StringAttributeData != null ? !this.heading_StringAttributeData.equals(that.heading_StringAttributeData) : that.heading_StringAttributeData != null)) {
                object.setHeading(heading_StringAttributeData.toString(object.getContext()));
            }
        }
        else if (that.assignedAttributes_epoxyGeneratedModel.get(19)) {
            object.setHeading();
        }
        // A change of margin pushes the new value; dropping it from the new model restores the
        // view's default margins.
        if (this.assignedAttributes_epoxyGeneratedModel.get(18)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(18)) {
                object.setMarginRes(this.marginRes_SpacingAttrRes);
            } else if ((this.marginRes_SpacingAttrRes != null ? !this.marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
                object.setMarginRes(this.marginRes_SpacingAttrRes);
            }
        }
        else if (that.assignedAttributes_epoxyGeneratedModel.get(18)) {
            object.setMarginRes();
        }
        int new_descriptionColor_Int = this.descriptionColor_Int;
        if (new_descriptionColor_Int != that.descriptionColor_Int) {
            object.setDescriptionColor(new_descriptionColor_Int);
        }
        // The description follows the same rule as the heading, using bit 20 and the view's
        // context to resolve the text.
        if (this.assignedAttributes_epoxyGeneratedModel.get(20)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(20)) {
                object.setDescription(description_StringAttributeData.toString(object.getContext()));
            } else if ((this.description_StringAttributeData != null ? !this.description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
                object.setDescription(description_StringAttributeData.toString(object.getContext()));
            }
        }
        else if (that.assignedAttributes_epoxyGeneratedModel.get(20)) {
            object.setDescription();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void addTo(EpoxyController controller) {
        // After the base model adds itself, addWithDebugValidation records its current state.
        // handlePreBind and handlePostBind compare against that record later.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        // Two models are equal when the base state matches, each listener is present or absent in
        // both, and every stored value is equal. Assignment bits are not compared.
        if (o == this) {
            return true;
        }
        if (o instanceof ContentProviderInfoModel_) {
            if (!super.equals(o)) {
                return false;
            }
            ContentProviderInfoModel_ that = (ContentProviderInfoModel_) o;
            if ((onModelBoundListener_epoxyGeneratedModel == null)
                    != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if ((onModelUnboundListener_epoxyGeneratedModel == null)
                    != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if(headingStyle_Int != that.headingStyle_Int) {
                return false;
            }
            if(headingColor_Int != that.headingColor_Int) {
                return false;
            }
            if(descriptionColor_Int != that.descriptionColor_Int) {
                return false;
            }
            if ((imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
                return false;
            }
            if(imageResource_Int != that.imageResource_Int) {
                return false;
            }
            if ((imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
                return false;
            }
            if ((imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null)) {
                return false;
            }
            if ((imageUrlWithFitCenterScale_String != null ? !imageUrlWithFitCenterScale_String.equals(that.imageUrlWithFitCenterScale_String) : that.imageUrlWithFitCenterScale_String != null)) {
                return false;
            }
            if ((largeImageSrc_Drawable != null ? !largeImageSrc_Drawable.equals(that.largeImageSrc_Drawable) : that.largeImageSrc_Drawable != null)) {
                return false;
            }
            if(largeImageResource_Int != that.largeImageResource_Int) {
                return false;
            }
            if(roundLargeImageCorners_Boolean != that.roundLargeImageCorners_Boolean) {
                return false;
            }
            if ((largeImageContentId_String != null ? !largeImageContentId_String.equals(that.largeImageContentId_String) : that.largeImageContentId_String != null)) {
                return false;
            }
            if ((largeImageUrl_String != null ? !largeImageUrl_String.equals(that.largeImageUrl_String) : that.largeImageUrl_String != null)) {
                return false;
            }
            if ((centeredImageSrc_Drawable != null ? !centeredImageSrc_Drawable.equals(that.centeredImageSrc_Drawable) : that.centeredImageSrc_Drawable != null)) {
                return false;
            }
            if(centeredImageResource_Int != that.centeredImageResource_Int) {
                return false;
            }
            if ((centeredImageContentId_String != null ? !centeredImageContentId_String.equals(that.centeredImageContentId_String) : that.centeredImageContentId_String != null)) {
                return false;
            }
            if ((centeredImageUrl_String != null ? !centeredImageUrl_String.equals(that.centeredImageUrl_String) : that.centeredImageUrl_String != null)) {
                return false;
            }
            if(isHeadingVisible_Boolean != that.isHeadingVisible_Boolean) {
                return false;
            }
            if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
                return false;
            }
            if ((heading_StringAttributeData != null ? !heading_StringAttributeData.equals(that.heading_StringAttributeData) : that.heading_StringAttributeData != null)) {
                return false;
            }
            if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in the same values as equals, in the same order, with each listener counting as 1
        // or 0. Any change to an attribute, such as a new headingColor, changes the result, and
        // the state validation relies on that.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + headingStyle_Int;
        result = 31 * result + headingColor_Int;
        result = 31 * result + descriptionColor_Int;
        result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
        result = 31 * result + imageResource_Int;
        result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
        result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
        result = 31 * result + (imageUrlWithFitCenterScale_String != null ? imageUrlWithFitCenterScale_String.hashCode() : 0);
        result = 31 * result + (largeImageSrc_Drawable != null ? largeImageSrc_Drawable.hashCode() : 0);
        result = 31 * result + largeImageResource_Int;
        result = 31 * result + (roundLargeImageCorners_Boolean ? 1 : 0);
        result = 31 * result + (largeImageContentId_String != null ? largeImageContentId_String.hashCode() : 0);
        result = 31 * result + (largeImageUrl_String != null ? largeImageUrl_String.hashCode() : 0);
        result = 31 * result + (centeredImageSrc_Drawable != null ? centeredImageSrc_Drawable.hashCode() : 0);
        result = 31 * result + centeredImageResource_Int;
        result = 31 * result + (centeredImageContentId_String != null ? centeredImageContentId_String.hashCode() : 0);
        result = 31 * result + (centeredImageUrl_String != null ? centeredImageUrl_String.hashCode() : 0);
        result = 31 * result + (isHeadingVisible_Boolean ? 1 : 0);
        result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (heading_StringAttributeData != null ? heading_StringAttributeData.hashCode() : 0);
        result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
        return result;
    }
}
