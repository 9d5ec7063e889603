/*
 * Gson-mapped body exposing a queue id; its hash comes from that id alone.
 */
package com.glia;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class QueueIdBody {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
