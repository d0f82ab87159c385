/*
 * Stand-in for the maker's settings and ads core (com.viterbi.basecore), which no registry serves.
 * Settings are kept in SharedPreferences. Ads are not rebuilt: every ad call shows nothing, and
 * showAdThen goes straight on.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreSettingsManager {
    private static final String PREFS = "core_settings";
    private static final String KEY_NOTIFY = "notify_enabled";
    private static final CoreSettingsManager INSTANCE = new CoreSettingsManager();

    public interface OnAdCallback {
        void onAdClosed();
    }

    public static CoreSettingsManager getInstance() {
        return INSTANCE;
    }

    public boolean isNotifyEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_NOTIFY, true);
    }

    public void setNotifyEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_NOTIFY, enabled).apply();
    }

    public void setCurrentPage(Activity activity, ActivityPageType type) {
    }

    public void register(Activity activity) {
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
    }

    public void showForActivity(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    /** No ad to show: goes straight on. */
    public void showAdThen(Activity activity, OnAdCallback callback) {
        callback.onAdClosed();
    }
}
