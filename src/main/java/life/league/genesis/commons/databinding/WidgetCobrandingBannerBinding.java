/*
 * Inflates or wraps the cobranding banner layout and exposes its title text and logo image as
 * typed fields. Both inflate overloads end in bind, which looks up each required child by ID and
 * either builds the binding or throws naming the first one missing. The constructor is private, so
 * an instance exists only once both children were found.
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

public final class WidgetCobrandingBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cobrandingBannerTitle;

    @NonNull
    public final ImageView logo;

    @NonNull
    public static WidgetCobrandingBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCobrandingBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach forced to false lets the inflater build layout params from
        // parent without adding the view, so attaching is a separate step. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(ResourceIds.layout.widget_cobranding_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private WidgetCobrandingBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cobrandingBannerTitle, @NonNull ImageView logo) {
        this.rootView = rootView;
        this.cobrandingBannerTitle = cobrandingBannerTitle;
        this.logo = logo;
    }

    @NonNull
    public static WidgetCobrandingBannerBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the ID that came
        // back null; with the title found and the logo absent, the message names the logo
        // resource.
        missingId: {
            id = ResourceIds.id.cobranding_banner_title;
            TextView cobrandingBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (cobrandingBannerTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // The root of the given view must be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new WidgetCobrandingBannerBinding((ConstraintLayout) rootView, cobrandingBannerTitle, logo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
