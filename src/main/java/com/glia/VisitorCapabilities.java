/*
 * Gson-mapped capability flags that EngagementRequestBody sends with every engagement request.
 * DEFAULT is built once in the static block: cobrowsing is false, the files map has "accept" set
 * to true, and engagement signaler support is true.
 */
package com.glia;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class VisitorCapabilities {
  public static final VisitorCapabilities DEFAULT;
  @SerializedName("cobrowsing")
  public final boolean cobrowsing;

  @SerializedName("files")
  public final Map<String, Boolean> files;

  @SerializedName("engagement_signaler")
  public final boolean engagementSignaler;

  static {
    HashMap<String, Boolean> files = new HashMap<>();
    files.put("accept", Boolean.TRUE);
    DEFAULT = new VisitorCapabilities(false, files, true);
  }

  public VisitorCapabilities(boolean cobrowsing, Map<String, Boolean> files, boolean engagementSignaler) {
    this.cobrowsing = cobrowsing;
    // The map is stored as given, not copied.
    this.files = files;
    this.engagementSignaler = engagementSignaler;
  }
}
