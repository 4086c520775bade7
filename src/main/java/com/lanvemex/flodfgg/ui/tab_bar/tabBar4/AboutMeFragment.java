/*
 * Shows the about screen: the app version, a link to the ICP filing page, privacy-policy and
 * user-agreement buttons, and a back button in a transparent toolbar. The version label is read
 * once from the package manager in initData. The ICP link navigates inline, while the agreement
 * buttons and back are delegated to listener objects that receive this fragment.
 */
package com.lanvemex.flodfgg.ui.tab_bar.tabBar4;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.tab.about.AboutMeBackClickListener;
import app.ui.tab.about.AboutMeNoticeOffClickListener;
import app.ui.tab.about.AboutMeNoticeOnClickListener;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.base.BaseViewModel;
import com.lanvemex.flodfgg.databinding.FragmentUserAboutMeBinding;

// 关于我们
public class AboutMeFragment extends BaseFragment<FragmentUserAboutMeBinding, BaseViewModel> {
    public static final int initialIndex = 0;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_about_me;
    }

    @Override
    public int initVariableId() {
        // viewModel中的变量id
        return BR.viewModel;
    }

    @Override
    public void initParam() {}

    @Override
    public void initData() {
        super.initData();
        // Looks up this app's own package; if the lookup throws NameNotFoundException, the label
        // keeps the text the layout gives it, and a null activity would throw before that.
        try
        {
            String pkName = getActivity().getPackageName();
            String versionName = getActivity().getPackageManager().getPackageInfo(pkName, 0).versionName;
            // For versionName 1.2.0 the label reads V1.2.0.
            binding.versionNumber.setText("V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding.icp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No arguments are passed; the view model supplies the navigation options.
                NavHostFragment.findNavController(AboutMeFragment.this)
                        .navigate(R.id.action_aboutMeFragment_to_icpFragment, null, viewModel.getOptions());
            }
        });

        // 隐私协议
        binding.imgPrivacyPolicy.setOnClickListener(new AboutMeNoticeOffClickListener(this));

        // 用户协议
        binding.imgUserAgreement.setOnClickListener(new AboutMeNoticeOnClickListener(this));
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Transparent, so the screen's background shows through behind the back icon and title
        // image.
        binding.title.toolbar.setBackgroundColor(getResources().getColor(R.color.ttdownloader_transparent));
        binding.title.ivBack.setImageResource(R.mipmap.icon_back);
        binding.title.ivBack.setOnClickListener(new AboutMeBackClickListener(this));
        binding.title.imgTitle.setImageResource(R.mipmap.bg_title_about);
    }

}
