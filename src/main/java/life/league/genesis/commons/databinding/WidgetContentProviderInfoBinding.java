/*
 * Inflates or wraps the provider info layout, rooted at a NestedScrollView, and exposes a
 * constraint Barrier, two images, a logotype image, a description heading and a description.
 * Inflation goes through bind, which finds the six children in declaration order and throws a
 * NullPointerException naming the first missing ID. A binding is built only when all six are
 * present.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

public final class WidgetContentProviderInfoBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView centeredImage;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView descriptionHeading;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView logotype;

    @NonNull
    public static WidgetContentProviderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetContentProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attach is forced to false, and the optional
        // attach happens in the next step.
        View root = inflater.inflate(ResourceIds.layout.widget_content_provider_info, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    private WidgetContentProviderInfoBinding(@NonNull NestedScrollView rootView,
            @NonNull Barrier barrier, @NonNull ImageView centeredImage,
            @NonNull TextView description, @NonNull TextView descriptionHeading,
            @NonNull ImageView image, @NonNull ImageView logotype) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.centeredImage = centeredImage;
        this.description = description;
        this.descriptionHeading = descriptionHeading;
        this.image = image;
        this.logotype = logotype;
    }

    @NonNull
    public static WidgetContentProviderInfoBinding bind(@NonNull View rootView) {
        int id;
        // Order is barrier, centeredImage, description, description_heading, image, logotype. If
        // the layout lacks both image and logotype, the error names image, because the block exits
        // at the first null and id still holds that lookup's ID.
        missingId: {
            id = ResourceIds.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = ResourceIds.id.centeredImage;
            ImageView centeredImage = ViewBindings.findChildViewById(rootView, id);
            if (centeredImage == null) {
                break missingId;
            }

            id = ResourceIds.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = ResourceIds.id.description_heading;
            TextView descriptionHeading = ViewBindings.findChildViewById(rootView, id);
            if (descriptionHeading == null) {
                break missingId;
            }

            id = ResourceIds.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds.id.logotype;
            ImageView logotype = ViewBindings.findChildViewById(rootView, id);
            if (logotype == null) {
                break missingId;
            }

            // The root of the given view must be a NestedScrollView, or this cast throws
            // ClassCastException.
            return new WidgetContentProviderInfoBinding((NestedScrollView) rootView, barrier, centeredImage, description, descriptionHeading, image, logotype);
        }
        // The ID left in id is turned into its resource name so the exception message says which
        // child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
