/*
 * Read-only holder for the app credentials: a licence string plus a nested AppDate. No field has a
 * setter, so values come from reflective filling and are read through the getters.
 */
package com.belretra.esignsdk.data;

/**
 * The decrypted app credentials: the licence id and the app it is issued to.
 */
public class LocalData {
    private String pituLicense;
    private AppDate appDate;

    public String getPituLicense() {
        return pituLicense;
    }

    public AppDate getAppDate() {
        return appDate;
    }

    /**
     * Static nested type, so it exists without a LocalData instance; it groups the feature, bundle
     * id, platform and check url.
     */
    public static class AppDate {
        private String feature;
        private String bundleId;
        private String platform;
        private String url;

        public String getFeature() {
            return feature;
        }

        public String getBundleId() {
            return bundleId;
        }

        public String getPlatform() {
            return platform;
        }

        /**
         * Address of the licence check.
         */
        public String getUrl() {
            return url;
        }
    }
}
