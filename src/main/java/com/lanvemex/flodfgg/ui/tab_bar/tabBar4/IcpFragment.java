/*
 * Shows the public ICP filing site in a WebView under a titled toolbar with a back button.
 * initData configures the WebView settings first and loads the page last, so the first request
 * already uses them. No WebViewClient is set, so link navigations are handed to the system rather
 * than kept inside this WebView.
 */
package com.lanvemex.flodfgg.ui.tab_bar.tabBar4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import app.ui.tab.about.IcpBackClickListener;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.base.BaseViewModel;
import com.lanvemex.flodfgg.databinding.FragmentUserIcpBinding;

// ICP/IP地址/域名信息备案管理系统
public class IcpFragment extends BaseFragment<FragmentUserIcpBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_icp;
    }

    @Override
    public int initVariableId() {
        // viewModel中的变量id
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // 设置默认编码
        binding.idWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // 设置ua
        binding.idWebView.getSettings().setUserAgentString("User-Agent:Android");
        // 是否运行执行js
        binding.idWebView.getSettings().setJavaScriptEnabled(true);
        // 设置允许js弹出窗口，不然无法弹出页面
        binding.idWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 不使用缓存，只从网络加载
        binding.idWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置是否支持DOM Storage API（HTML5 提供的一种标准的接口，主要将键值对存储在本地，在页面加载完毕后可以通过 Javascript 操作这些数据）。
        binding.idWebView.getSettings().setDomStorageEnabled(true);
        // 设置是否支持数据库（允许HTML5客户端连接到本地数据库）。
        binding.idWebView.getSettings().setDatabaseEnabled(true);
        // 设置WebView是否允许访问文件系统。
        binding.idWebView.getSettings().setAllowFileAccess(true);
        // 设置是否需要保存密码。
        binding.idWebView.getSettings().setSavePassword(true);
        // 设置是否支持缩放。
        binding.idWebView.getSettings().setSupportZoom(true);
        // 设置是否支持内置缩放。
        binding.idWebView.getSettings().setBuiltInZoomControls(true);
        // 自适应屏幕
        binding.idWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设定支持viewport
        binding.idWebView.getSettings().setUseWideViewPort(true);
        // Without a WebChromeClient, JavaScript alerts and similar dialogs from the page are not
        // shown.
        binding.idWebView.setWebChromeClient(new WebChromeClient());

        // Because of LOAD_NO_CACHE above, every open of this screen fetches the page from the
        // network again.
        binding.idWebView.loadUrl("https://beian.miit.gov.cn/#/home");
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        binding.title.ivBack.setOnClickListener(new IcpBackClickListener(this));
        // The title is a fixed string rather than the page's own title.
        binding.title.tvTitle.setText("ICP/IP地址/域名信息备案管理系统");
    }
}
