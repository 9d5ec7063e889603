/*
 * Binds a detail view made of a Header and an icon image. Its only inflate puts the layout's views
 * directly into a required parent and binds that parent, so getRoot is the caller's container.
 * bind finds the header and then the icon, and throws naming the first one missing.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.commons.widget.header.Header;

public final class WidgetDetailViewBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate when built that way, so it is typed as plain View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Header header;

    @NonNull
    public final ImageView icon;

    private WidgetDetailViewBinding(@NonNull View rootView, @NonNull Header header,
            @NonNull ImageView icon) {
        this.rootView = rootView;
        this.header = header;
        this.icon = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetDetailViewBinding bind(@NonNull View rootView) {
        int id;
        // With the header present and the icon absent, id holds the icon ID and the message names
        // it.
        missingId: {
            id = ResourceIds.id.header;
            Header header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ResourceIds.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            return new WidgetDetailViewBinding(rootView, header, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetDetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected here with the message "parent", because the annotation is not
        // checked at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This inflate attaches to the non-null parent, so the header and icon become children of
        // parent, which bind then searches.
        inflater.inflate(ResourceIds.layout.widget_detail_view, parent);
        return bind(parent);
    }
}
