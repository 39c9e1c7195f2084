/*
 * White-label group configuration read from JSON; its nested Android part gives the published app
 * version and a store URL, each null when absent.
 */
package com.ixberio.klikinapp.model.entities;

public class WhiteLabelGroupConfigDTO {

    private AndroidConfigDTO androidConfig;

    public AndroidConfigDTO getAndroidConfig() {
        return androidConfig;
    }

    public static class AndroidConfigDTO {

        private String publishedVersion;
        private String storeUrl;

        public String getPublishedVersion() {
            return publishedVersion;
        }

        public String getStoreUrl() {
            return storeUrl;
        }
    }
}
