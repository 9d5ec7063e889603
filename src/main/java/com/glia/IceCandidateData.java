/*
 * Gson-mapped holder for one WebRTC ICE candidate that converts to and from
 * org.webrtc.IceCandidate; the SDP text uses the JSON key candidate.
 */
package com.glia;

import org.webrtc.IceCandidate;
import com.google.gson.annotations.SerializedName;

public class IceCandidateData extends BaseJsonModel {
    @SerializedName("candidate")
    private String sdp;
    @SerializedName("sdpMLineIndex")
    private Integer sdpMLineIndex;
    @SerializedName("sdpMid")
    private String sdpMid;

    public IceCandidateData(String sdpMid, Integer sdpMLineIndex, String sdp) {
        this.sdp = sdp;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdpMid = sdpMid;
    }

    public static IceCandidateData fromIceCandidate(IceCandidate iceCandidate) {
        return new IceCandidateData(
                iceCandidate.sdpMid,
                iceCandidate.sdpMLineIndex,
                iceCandidate.sdp
        );
    }

    public IceCandidate toIceCandidate() {
        // intValue unboxes sdpMLineIndex, so data parsed without that key throws
        // NullPointerException here.
        return new IceCandidate(this.sdpMid, this.sdpMLineIndex.intValue(), this.sdp);
    }
}
