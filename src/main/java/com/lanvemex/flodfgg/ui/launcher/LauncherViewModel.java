package com.lanvemex.flodfgg.ui.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvemex.flodfgg.base.BaseViewModel;
import com.lanvemex.flodfgg.ui.tab_bar.activity.TabBarActivity;

public class LauncherViewModel extends BaseViewModel {

    /**
     * Observed by LauncherAdFragment through SplashAdObserver.
     */
    public MutableLiveData<Boolean> navigateEvent = new MutableLiveData<>();

    /**
     * The splash ad's end: true when it closed, false when it failed to load or render. Observed
     * by LauncherAdFragment through LauncherAdObserver.
     */
    public MutableLiveData<Boolean> splashEnded = new MutableLiveData<>();


    public LauncherViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The given activity is finished after the start, so Back from the tabs does not return to it.
     * A null activity, once the user has left the launch screen, opens nothing.
     */
    public void startTabBarActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, TabBarActivity.class));
        activity.finish();
    }

}
