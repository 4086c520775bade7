/*
 * Application class that sets up global libraries once per process. The static block registers the
 * classic header and footer as defaults for every SmartRefreshLayout before any layout is built.
 * onCreate configures LiveEventBus, pre-initialises the Umeng SDK with the channel string from
 * resources, and stores this instance in AppUtils for code that has no Context.
 */
package com.lanvemex.flodfgg.app;

import com.lanvemex.flodfgg.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.commonsdk.UMConfigure;

import util.AppUtils;

import vvv.mvvm.mvvmsmart.base.BaseApplicationMVVM;

public class AppApplicationMVVM extends BaseApplicationMVVM {

    static {
        //设置全局的刷新头和刷新尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        //指定为经典Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));

        // Replaces the shared footer text that shows while more items load.
        ClassicsFooter.REFRESH_FOOTER_LOADING = "加载中...";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // With this setting, observers still receive events when their lifecycle owner is not
        // active, for example a paused screen.
        LiveEventBus
                .config()
                .lifecycleObserverAlwaysActive(true);
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", getString(R.string.KM_CHANNEL));

        AppUtils.application = this;
        AppUtils.appContext = this;
    }
}
