// Stand-in for the WindMill ad SDK's GDPR consent values (com.windmill.sdk.WindMillConsentStatus), which no
// registry serves.
package com.windmill.sdk;

public enum WindMillConsentStatus {
    ACCEPT
}
