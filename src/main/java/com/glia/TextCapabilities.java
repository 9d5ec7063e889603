/*
 * Gson-filled engagement capabilities holding only the text flag; isText returns it, and toString
 * renders it, for example as Capabilities{text=true}.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.engagement.Capabilities;
import com.google.gson.annotations.SerializedName;

public class TextCapabilities implements Capabilities {
    @SerializedName("text")
    private boolean textEnabled;

    @Override
    public boolean isText(){
        return textEnabled;
    }

    @Override
    @NonNull
    public String toString() {
        return "Capabilities{" +
                "text=" + textEnabled +
                '}';
    }
}
