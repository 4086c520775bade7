/*
 * Third tab with one button. A click builds an EventBean named "TabBar3Fragment-icF3Btn" and hands
 * it to AdManager.handleEvent with the current activity set. initViewObservable separately listens
 * on the LiveEventBus key "KEY_ONCLICK_OBSERVE". For an event with that same name, it binds the
 * ControlClient services and opens DlanLocalActivity. onDestroy tears the ControlClient singleton
 * down, and the top view fits system windows only while the tab is shown.
 */
package com.lanvemex.flodfgg.ui.tab_bar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.base.BaseViewModel;
import com.lanvemex.flodfgg.bean.EventBean;
import com.lanvemex.flodfgg.databinding.FragmentTabBar3Binding;
import com.lanvemex.flodfgg.ui.activity.dlan.DlanLocalActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ads.sdk.AdManager;

import app.upnp.control.ControlClient;

public class TabBar3Fragment extends BaseFragment<FragmentTabBar3Binding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_3;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.icF3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBean<String> event = new EventBean<>();
                // This name must match the case label in initViewObservable exactly, since the
                // observer dispatches on it.
                event.setCheckName("TabBar3Fragment-icF3Btn");
                AdManager instance = AdManager.getInstance();
                // Set on each click; requireActivity throws IllegalStateException if the fragment
                // is not attached.
                instance.activity = requireActivity();
                instance.handleEvent(event);
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        binding.topView.setFitsSystemWindows(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus
                .get("KEY_ONCLICK_OBSERVE", EventBean.class)
                .observe(this, eventBean -> {
                    String checkName = eventBean.getCheckName();
                    switch (checkName) {
                        case "TabBar3Fragment-icF3Btn": {
                            // The services are bound before the activity is started.
                            ControlClient.getInstance().bindServices();
                            startActivity(DlanLocalActivity.class);
                        }
                        break;
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (this.lastView != null) {
            ViewGroup parent = (ViewGroup) this.lastView.getParent();
            if (parent != null) {
                parent.removeView(this.lastView);
            }
        }
        super.onCreateView(inflater, container, savedInstanceState);
        return this.lastView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind and release the DLNA services
        ControlClient client = ControlClient.getInstance();
        // Each connection is unbound through the client's stored context and then set to null, so
        // this check skips it if the teardown runs again.
        if (client.clingServiceConnection != null) {
            client.context.unbindService(client.clingServiceConnection);
            client.clingServiceConnection = null;
        }
        if (client.systemServiceConnection != null) {
            client.context.unbindService(client.systemServiceConnection);
            client.systemServiceConnection = null;
        }
        // The service objects are destroyed only after both connections have been unbound.
        if (client.clingService != null) {
            client.clingService.onDestroy();
            client.clingService = null;
        }
        if (client.systemService != null) {
            client.systemService.onDestroy();
            client.systemService = null;
        }
        client.callback = null;
        // The static instance is cleared last, after its fields have been released.
        ControlClient.instance = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            binding.topView.setFitsSystemWindows(false);
        } else {
            binding.topView.setFitsSystemWindows(true);
        }
        binding.topView.requestApplyInsets();
        super.onHiddenChanged(hidden);
    }
}
