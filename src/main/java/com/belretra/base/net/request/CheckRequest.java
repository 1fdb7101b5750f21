/*
 * Plain value object holding the six licence-check fields, all strings, each set once by the
 * constructor.
 */
package com.belretra.base.net.request;

/**
 * Body of the licence check, sent as JSON.
 */
public class CheckRequest {
    /**
     * Public field names become the JSON keys, so renaming one changes what the request carries.
     */
    public String pituLicense;
    public String bundleId;
    public String platform;
    public String timestamp;
    public String deviceId;
    public String signature;

    public CheckRequest(String pituLicense, String bundleId, String platform, String timestamp, String deviceId, String signature) {
        this.pituLicense = pituLicense;
        this.bundleId = bundleId;
        this.platform = platform;
        this.timestamp = timestamp;
        this.deviceId = deviceId;
        this.signature = signature;
    }
}
