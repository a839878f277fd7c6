// Stand-in for the WindMill ad SDK's native ad image (com.windmill.sdk.natives.WMImage), which no registry serves.
package com.windmill.sdk.natives;

public class WMImage {
}
