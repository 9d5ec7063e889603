/*
 * Inflates or wraps the detail row layout, rooted at a LinearLayout, and exposes its title,
 * description and body text plus a divider view. The inflate overloads end in bind, which finds
 * the four children in a fixed order and throws naming the first absent ID. The private
 * constructor means an instance exists only after all four were found.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

public final class WidgetDetailRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView description;

    /**
     * Typed as plain View, so any view class under this ID satisfies the lookup; only its presence
     * is required.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView title;

    @NonNull
    public static WidgetDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetDetailRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only for layout params; attach is forced to false and done separately
        // below.
        View root = inflater.inflate(ResourceIds.layout.widget_detail_row, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private WidgetDetailRowBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
            @NonNull TextView description, @NonNull View divider, @NonNull TextView title) {
        this.rootView = rootView;
        this.body = body;
        this.description = description;
        this.divider = divider;
        this.title = title;
    }

    @NonNull
    public static WidgetDetailRowBinding bind(@NonNull View rootView) {
        int id;
        // Order is body, description, divider, title. If divider and title are both missing, the
        // message names divider, because the block exits at the first null and id keeps that
        // lookup's ID.
        missingId: {
            id = ResourceIds.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = ResourceIds.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = ResourceIds.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIds.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root of the given view must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new WidgetDetailRowBinding((LinearLayout) rootView, body, description, divider, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
