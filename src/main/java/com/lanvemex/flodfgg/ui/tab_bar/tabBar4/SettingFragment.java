/*
 * Lets the user turn personalized ads on or off, with a back button in a transparent toolbar. The
 * flag stored through AppUtils is the source of truth: initData shows its current value as the
 * switch icon, and each click reads it again, flips it and updates the icon. The icon is never
 * tracked separately from the stored value.
 */
package com.lanvemex.flodfgg.ui.tab_bar.tabBar4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ui.tab.about.SettingBackClickListener;

import util.AppUtils;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.base.BaseViewModel;
import com.lanvemex.flodfgg.databinding.FragmentUserSettingBinding;

// 设置
public class SettingFragment extends BaseFragment<FragmentUserSettingBinding, BaseViewModel> {
    public static final int initialIndex = 0;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_setting;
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

        // Icon switch_on means enabled and switch_off means disabled. The same pairing is used in
        // the click handler below and must stay in step.
        if (AppUtils.isPersonalizedAdEnabled(requireActivity())) {
            binding.imgPersonalizedAd.setImageResource(R.mipmap.switch_on);

        } else {
            binding.imgPersonalizedAd.setImageResource(R.mipmap.switch_off);
        }

        // 个性化广告
        binding.imgPersonalizedAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored value is read on every click instead of being cached. Example: with
                // ads enabled, a click stores false and shows switch_off, and the next click reads
                // false and switches back on.
                if (AppUtils.isPersonalizedAdEnabled(requireActivity())) {
                    //非个性化广告
                    binding.imgPersonalizedAd.setImageResource(R.mipmap.switch_off);
                    // requireActivity() throws IllegalStateException if the fragment has been
                    // detached by the time of the click.
                    AppUtils.setPersonalizedAdEnabled(requireActivity(),false);
                } else {
                    //个性化广告
                    binding.imgPersonalizedAd.setImageResource(R.mipmap.switch_on);
                    AppUtils.setPersonalizedAdEnabled(requireActivity(),true);
                }
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Transparent toolbar, with the back icon and title image set explicitly here.
        binding.title.toolbar.setBackgroundColor(getResources().getColor(R.color.ttdownloader_transparent));
        binding.title.ivBack.setImageResource(R.mipmap.icon_back);
        binding.title.ivBack.setOnClickListener(new SettingBackClickListener(this));
        binding.title.imgTitle.setImageResource(R.mipmap.bg_title_setting);
    }

}
