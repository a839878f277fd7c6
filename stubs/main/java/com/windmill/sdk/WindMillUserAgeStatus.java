// Stand-in for the WindMill ad SDK's age-restriction values (com.windmill.sdk.WindMillUserAgeStatus), which no
// registry serves.
package com.windmill.sdk;

public enum WindMillUserAgeStatus {
    WindAgeRestrictedStatusNO
}
