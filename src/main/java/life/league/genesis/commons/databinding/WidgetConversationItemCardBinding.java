/*
 * Inflates or wraps the conversation item card layout, rooted at a ConstraintLayout, and exposes
 * eight children: title, description and top overlay text, a shaped image, and left and right
 * actions, each with its own text and image. Both inflate paths call bind, which resolves the
 * children one by one and throws at the first absent ID. The private constructor means every
 * instance holds all eight non-null views.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import life.league.genesis.commons.ResourceIds;

public final class WidgetConversationItemCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView actionLeftImage;

    @NonNull
    public final ImageView actionRightImage;

    @NonNull
    public final TextView description;

    /**
     * A Material ShapeableImageView rather than a plain ImageView, so the layout view under this
     * ID must be that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView leftAction;

    @NonNull
    public final TextView rightAction;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView topOverlay;

    @NonNull
    public static WidgetConversationItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetConversationItemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the inflated root its layout params, but attach is forced to false;
        // adding to the parent is the separate step below.
        View root = inflater.inflate(ResourceIds.layout.widget_conversation_item_card, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null or this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private WidgetConversationItemCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView actionLeftImage, @NonNull ImageView actionRightImage,
            @NonNull TextView description, @NonNull ShapeableImageView image,
            @NonNull TextView leftAction, @NonNull TextView rightAction, @NonNull TextView title,
            @NonNull TextView topOverlay) {
        this.rootView = rootView;
        this.actionLeftImage = actionLeftImage;
        this.actionRightImage = actionRightImage;
        this.description = description;
        this.image = image;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.title = title;
        this.topOverlay = topOverlay;
    }

    @NonNull
    public static WidgetConversationItemCardBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is action_left_image, action_right_image, description, image, left_action,
        // right_action, title, top_overlay. If top_overlay alone is missing, the first seven
        // succeed, id ends as top_overlay, the break skips construction, and the exception names
        // that ID.
        missingId: {
            id = ResourceIds.id.action_left_image;
            ImageView actionLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (actionLeftImage == null) {
                break missingId;
            }

            id = ResourceIds.id.action_right_image;
            ImageView actionRightImage = ViewBindings.findChildViewById(rootView, id);
            if (actionRightImage == null) {
                break missingId;
            }

            id = ResourceIds.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = ResourceIds.id.image;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds.id.left_action;
            TextView leftAction = ViewBindings.findChildViewById(rootView, id);
            if (leftAction == null) {
                break missingId;
            }

            id = ResourceIds.id.right_action;
            TextView rightAction = ViewBindings.findChildViewById(rootView, id);
            if (rightAction == null) {
                break missingId;
            }

            id = ResourceIds.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.id.top_overlay;
            TextView topOverlay = ViewBindings.findChildViewById(rootView, id);
            if (topOverlay == null) {
                break missingId;
            }

            // The root of the given view must be a ConstraintLayout, or this cast throws.
            return new WidgetConversationItemCardBinding((ConstraintLayout) rootView, actionLeftImage, actionRightImage, description, image, leftAction, rightAction, title, topOverlay);
        }
        // The message appends the resource name in package:type/entry form, and getResourceName
        // throws Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
