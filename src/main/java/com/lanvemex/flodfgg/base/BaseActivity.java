/*
 * Extends the MVVM base activity and, after its onCreate, applies ImmersionBar styling. Subclasses
 * can call initImmersionBar again to switch the status bar text shade.
 */
package com.lanvemex.flodfgg.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

import vvv.mvvm.mvvmsmart.base.BaseActivityMVVM;

/**
 * Activity twin of BaseFragment: once the page is set up, the status bar is laid over it.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivityMVVM<V, VM> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the bar is set up after the base class has done its own
        // setup; the default is light status bar text.
        initImmersionBar(false);
    }

    /**
     * A transparent status bar over the page, with dark text when darkFont is true.
     */
    public void initImmersionBar(boolean darkFont) {
        // fitsSystemWindows(false) lets the page draw beneath the status bar rather than below it.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(darkFont, 0.2f).init();
    }
}
