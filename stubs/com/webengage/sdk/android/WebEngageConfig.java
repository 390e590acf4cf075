/*
 * A builder collects the key, push icons and accent colour, and build() copies them into the
 * config's public final fields.
 */
package com.webengage.sdk.android;

/**
 * Stand-in for the WebEngage SDK's configuration (com.webengage:android-sdk, not served by the registry):
 * holds the licence key and the push notification icons and colour.
 */
public final class WebEngageConfig {

    public final String webEngageKey;
    public final int pushSmallIcon;
    public final int pushLargeIcon;
    public final int pushAccentColor;

    private WebEngageConfig(Builder builder) {
        webEngageKey = builder.webEngageKey;
        pushSmallIcon = builder.pushSmallIcon;
        pushLargeIcon = builder.pushLargeIcon;
        pushAccentColor = builder.pushAccentColor;
    }

    public static final class Builder {
        private String webEngageKey;
        private int pushSmallIcon;
        private int pushLargeIcon;
        private int pushAccentColor;

        public Builder setWebEngageKey(String key) {
            webEngageKey = key;
            return this;
        }

        public Builder setPushSmallIcon(int resId) {
            pushSmallIcon = resId;
            return this;
        }

        public Builder setPushLargeIcon(int resId) {
            pushLargeIcon = resId;
            return this;
        }

        public Builder setPushAccentColor(int color) {
            pushAccentColor = color;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(this);
        }
    }
}
