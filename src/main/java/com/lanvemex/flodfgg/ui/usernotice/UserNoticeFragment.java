/*
 * A data-bound fragment that sets only its toolbar title, body text and back button, choosing
 * between two string pairs by one argument.
 */
package com.lanvemex.flodfgg.ui.usernotice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvemex.flodfgg.BR;
import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.base.BaseFragment;
import com.lanvemex.flodfgg.base.BaseViewModel;
import com.lanvemex.flodfgg.databinding.FragmentUserNoticeBinding;

import app.notice.nav.NavigateUpListener;

/**
 * Shows the document chosen by the "UserNotice" argument: 1 the user agreement, otherwise the
 * privacy policy.
 */
public class UserNoticeFragment extends BaseFragment<FragmentUserNoticeBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout whose binding supplies the title bar and tvNotice used below.
        return R.layout.fragment_user_notice;
    }

    @Override
    public int initVariableId() {
        // Binding variable that BaseFragment fills with the view model.
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // No arguments, or any value other than 1, means the privacy policy.
        boolean agreement = getArguments() != null && getArguments().getInt("UserNotice") == 1;
        // Title and body are switched together, so a document always shows under its own heading.
        binding.title.tvTitle.setText(agreement ? R.string.user_agreement_title : R.string.privacy_policy_title);
        binding.tvNotice.setText(agreement ? R.string.user_agreement_text : R.string.privacy_policy_text);
        // Back navigates up from this fragment.
        binding.title.ivBack.setOnClickListener(new NavigateUpListener(this));
    }
}
