/*
 * Performs one-time field injection for three activity types once the activity's context becomes
 * available. classId picks the branch: 0 for LoginActivity, 1 for SplashActivity and any other
 * value for MainActivity, and the activity must be of that type or the cast throws
 * ClassCastException. Each branch reaches the shared AppComponent through the activity's generated
 * component, pulls values from its providers with get(), and stores them on the activity. The
 * activity's injected flag turns repeated callbacks into no-ops.
 */
package app.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di2.AppComponent;
import app.di2.AppModule;
import app.network.call.BaseActivity;
import app.ui.main.MainComponentHolder;
import app.ui.splash.SplashComponentHolder;
import com.evdaza.refahplus.ui.MainActivity;
import com.evdaza.refahplus.ui.login.LoginActivity;
import com.evdaza.refahplus.ui.splash.SplashActivity;
import com.evdaza.refahplus.utils.EventBus;
import com.evdaza.refahplus.utils.PrefSecureHelper;
import com.evdaza.refahplus.utils.SecurityHelper;

// Injects an activity's dependencies once its context is available; classId selects the activity type.
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final BaseActivity activity;
    public final int classId;

    public ContextAvailableListener(BaseActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.classId) {
            case 0:
                LoginActivity activity = (LoginActivity) this.activity;
                // The flag is set before any provider is read, so if a get() throws the activity
                // is still marked injected and a later callback will not retry.
                if (!activity.injected) {
                    activity.injected = true;
                    // The generated component is cast through IntReader to AppModule, whose app
                    // field holds the component with the providers.
                    AppComponent component = ((AppModule) ((IntReader) activity.generatedComponent())).app;
                    activity.eventBus = (EventBus) component.eventBus.get();
                    SecurityHelper securityHelper = (SecurityHelper) component.securityHelper.get();
                    activity.prefSecureHelper2 = (PrefSecureHelper) component.prefSecureHelper.get();
                    return;
                } else {
                    return;
                }
            case 1:
                SplashActivity splashActivity = (SplashActivity) this.activity;
                if (!splashActivity.injected) {
                    splashActivity.injected = true;
                    // Splash needs only the secure preferences helper, stored in prefHelper rather
                    // than prefSecureHelper.
                    AppComponent component2 = ((AppModule) ((SplashComponentHolder) splashActivity.generatedComponent())).app;
                    Object obj = component2.prefSecureHelper.get();
                    splashActivity.prefHelper = (PrefSecureHelper) obj;
                    return;
                } else {
                    return;
                }
            default:
                MainActivity mainActivity = (MainActivity) this.activity;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    AppComponent component3 = ((AppModule) ((MainComponentHolder) mainActivity.generatedComponent())).app;
                    Object obj2 = component3.eventBus.get();
                    mainActivity.eventBus = (EventBus) obj2;
                    // Main stores the helper in prefSecureHelper, where login uses
                    // prefSecureHelper2.
                    mainActivity.prefSecureHelper = (PrefSecureHelper) component3.prefSecureHelper.get();
                    return;
                } else {
                    return;
                }
        }
    }
}
