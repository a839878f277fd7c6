/*
 * Stand-in for the Jieli component library's ActivityManager (vendor SDK, not served): init only,
 * keeping the application.
 */
package com.jieli.component;

import android.app.Application;

public class ActivityManager {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
