/*
 * Inflates or wraps the dependent invite status layout, rooted at a ConstraintLayout, and exposes
 * its sticker icon and sticker text. Both inflate overloads call bind, which finds the two
 * children and throws a NullPointerException naming the first missing ID. The private constructor
 * means a binding exists only when both views were found.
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

import life.league.genesis.commons.ResourceIds;

public final class WidgetDependentInviteStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView stickerIcon;

    @NonNull
    public final TextView stickerText;

    @NonNull
    public static WidgetDependentInviteStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetDependentInviteStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attach is forced to false so attaching stays under
        // the caller's flag.
        View root = inflater.inflate(ResourceIds.layout.widget_dependent_invite_status, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true, which then requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private WidgetDependentInviteStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView stickerIcon, @NonNull TextView stickerText) {
        this.rootView = rootView;
        this.stickerIcon = stickerIcon;
        this.stickerText = stickerText;
    }

    @NonNull
    public static WidgetDependentInviteStatusBinding bind(@NonNull View rootView) {
        int id;
        // The icon is checked before the text, so with both missing the message names
        // sticker_icon, since id still holds the ID of the lookup that failed.
        missingId: {
            id = ResourceIds.id.sticker_icon;
            ImageView stickerIcon = ViewBindings.findChildViewById(rootView, id);
            if (stickerIcon == null) {
                break missingId;
            }

            id = ResourceIds.id.sticker_text;
            TextView stickerText = ViewBindings.findChildViewById(rootView, id);
            if (stickerText == null) {
                break missingId;
            }

            // The root of the given view must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new WidgetDependentInviteStatusBinding((ConstraintLayout) rootView, stickerIcon, stickerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
