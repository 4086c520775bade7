package app.privacy.dialog;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.launcher.LauncherFragment;
import com.lanvemex.flodfgg.ui.launcher.LauncherViewModel;

import java.util.Objects;

/**
 * 隐私政策超链接
 */
public class PrivacyPolicySpan extends ClickableSpan {
    public final PrivacyDialog dialog;

    public PrivacyPolicySpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PrivacyDialog.PrivacyHost privacyHost = dialog.fragment;
        // The cast requires the host to be a LauncherFragmentCallback. requireNonNull then rejects
        // a null host before anything is navigated.
        LauncherFragment.LauncherFragmentCallback fragmentCallback = (LauncherFragment.LauncherFragmentCallback) privacyHost;
        Objects.requireNonNull(fragmentCallback);
        Bundle bundle = new Bundle();
        // UserNotice 0 selects the privacy policy and 1 the user agreement. Both links share one
        // destination and the view model's navigation options.
        bundle.putInt("UserNotice", 0);
        NavHostFragment.findNavController(fragmentCallback.fragment).navigate(R.id.action_LauncherFragment_to_WebViewFragment, bundle, ((LauncherViewModel) fragmentCallback.fragment.viewModel).getOptions());
        dialog.dismiss();
    }
}
