/*
 * First launch screen: initData builds a PrivacyDialog bound to this fragment. Each onResume reads
 * a "first" flag from the "PrivacyDialogTip" preferences and either shows that dialog or moves on
 * to the ad fragment.
 */
package com.lanvemex.flodfgg.ui.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.databinding.FragmentLauncherBinding;

import app.privacy.dialog.PrivacyDialog;

public class LauncherFragment extends BaseFragment<FragmentLauncherBinding, LauncherViewModel> {

    public PrivacyDialog privacyDialog;//用户协议信息dialog


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_launcher;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

         // privacyDialog must exist before onResume runs, since onResume and isFirst both
         // dereference it.
         privacyDialog = new PrivacyDialog(requireActivity(), new LauncherFragmentCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断是否接受过协议
        if (isFirst()) {
            // The isShowing check stops a second show when the fragment resumes while the dialog
            // is already open.
            if (!privacyDialog.isShowing()) {
                privacyDialog.show();
            }
        } else {
            NavHostFragment.findNavController(LauncherFragment.this).navigate(R.id.action_launcherRootFragment_to_adLauncherFragment);
        }
    }

    //判断是不是第一次安装进来的
    private boolean isFirst() {
        SharedPreferences sharedPreferences = privacyDialog.context.getSharedPreferences("PrivacyDialogTip", Context.MODE_PRIVATE);
        // A missing flag counts as a first launch, so a fresh install always gets the dialog, and
        // only a stored false skips it.
        return sharedPreferences.getBoolean("first", true);
    }

    /**
     * The privacy dialog's host: its buttons and links act on this fragment.
     */
    public static class LauncherFragmentCallback implements PrivacyDialog.PrivacyHost {
        /**
         * The nested class is static, so this field is its only link to the fragment.
         */
        public final LauncherFragment fragment;

        public LauncherFragmentCallback(LauncherFragment fragment) {
            this.fragment = fragment;
        }
    }


}
