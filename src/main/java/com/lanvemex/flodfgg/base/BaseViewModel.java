/*
 * Base view model that gives every screen a state LiveData, created in the constructor, and a
 * shared set of navigation options.
 */
package com.lanvemex.flodfgg.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavOptions;

import com.lanvemex.flodfgg.R;

import vvv.mvvm.mvvmsmart.base.BaseViewModelMVVM;
import vvv.mvvm.mvvmsmart.event.StateLiveData;

public class BaseViewModel extends BaseViewModelMVVM {
    public final String TAG = getClass().getSimpleName();
    /**
     * 带泛型的观察者
     */
    public StateLiveData<Object> stateLiveData;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        stateLiveData = new StateLiveData<>();
    }

    /**
     * 全局跳转动画
     */
    public NavOptions getOptions(){
        // Builds a new NavOptions on each call. Only enter and exit animations are set, so pop
        // transitions keep the navigation default.
        return new NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .build();
    }

    /**
     * 获取带泛型的观察者
     */
    public MutableLiveData<Object> getStateLiveData() {
        // Returns the same instance held in stateLiveData, exposed under its MutableLiveData type.
        return stateLiveData;
    }
}
