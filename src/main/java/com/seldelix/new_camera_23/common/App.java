package com.seldelix.new_camera_23.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application: holds the addresses that the My tab hands to the terms and privacy pages, and
 * sets up the libraries.
 */
public class App extends Application {
    /** Pages bundled in the app's assets. */
    public static String appTerms = "file:///android_asset/terms.html";
    public static String privacyUrl = "file:///android_asset/privacy.html";
    public static String channelType = "official";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
