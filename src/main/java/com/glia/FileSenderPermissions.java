/*
 * Gson-populated SiteInfo.AllowedFileSenders whose two booleans come from the JSON keys "operator"
 * and "visitor" and are returned unchanged by the getters.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.site.SiteInfo;
import com.google.gson.annotations.SerializedName;

public class FileSenderPermissions implements SiteInfo.AllowedFileSenders {

    /**
     * A key absent from the JSON leaves its field at the primitive default of false.
     */
    @SerializedName("operator")
    private boolean operatorAllowed;

    @SerializedName("visitor")
    private boolean visitorAllowed;

    @Override
    public boolean isOperatorAllowed() {
        return operatorAllowed;
    }

    @Override
    public boolean isVisitorAllowed() {
        return visitorAllowed;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints both flags under the interface name rather than this class name.
        return "AllowedFileSenders{" +
                "operatorAllowed=" + operatorAllowed +
                ", visitorAllowed=" + visitorAllowed +
                '}';
    }

}
