/*
 * Inflates or wraps the confirm dialog layout, whose root is a ScrollView, and exposes seven
 * children: alert, overline, title and description text, an image, and primary and secondary
 * buttons. Both inflate overloads feed bind, which resolves the children in a fixed order, stops
 * at the first one absent and throws with that view's resource name. Because the constructor is
 * private, every binding holds all seven views.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.commons.widget.button.Button;

public final class WidgetContentConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView alert;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView overline;

    /**
     * Typed as the project's own Button widget, so the view under this ID must be that class; a
     * different class makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView title;

    @NonNull
    public static WidgetContentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetContentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here, because attach is forced to false and
        // attaching happens below.
        View root = inflater.inflate(ResourceIds.layout.widget_content_confirm_dialog, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which requires a non-null parent; the
            // no-argument overload passes false, so it never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    private WidgetContentConfirmDialogBinding(@NonNull ScrollView rootView, @NonNull TextView alert,
            @NonNull TextView descriptionText, @NonNull ImageView image, @NonNull TextView overline,
            @NonNull Button primaryButton, @NonNull Button secondaryButton,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.alert = alert;
        this.descriptionText = descriptionText;
        this.image = image;
        this.overline = overline;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
    }

    @NonNull
    public static WidgetContentConfirmDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run alert, description_text, image, overline, primary_button, secondary_button,
        // title. If only secondary_button is missing, the first five resolve, id is set to
        // secondary_button, the null check breaks out, and the exception names secondary_button.
        missingId: {
            id = ResourceIds.id.alert;
            TextView alert = ViewBindings.findChildViewById(rootView, id);
            if (alert == null) {
                break missingId;
            }

            id = ResourceIds.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ResourceIds.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds.id.overline;
            TextView overline = ViewBindings.findChildViewById(rootView, id);
            if (overline == null) {
                break missingId;
            }

            id = ResourceIds.id.primary_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ResourceIds.id.secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ResourceIds.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root of the given view must be a ScrollView, or this cast throws.
            return new WidgetContentConfirmDialogBinding((ScrollView) rootView, alert, descriptionText, image, overline, primaryButton, secondaryButton, title);
        }
        // getResourceName turns the failing ID back into its package:type/entry name for the
        // message; an ID unknown to these resources makes it throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
