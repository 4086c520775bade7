/*
 * Makes the second title in the dialog message clickable. It opens the web view screen from the
 * launcher and closes the dialog without recording consent.
 */
package app.privacy.dialog;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.launcher.LauncherFragment;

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
        // The cast requires the host to be a LauncherFragmentCallback.
        LauncherFragment.LauncherFragmentCallback fragmentCallback = (LauncherFragment.LauncherFragmentCallback) dialog.host;
        Bundle bundle = new Bundle();
        // 0 marks this link; UserAgreementSpan passes 1 under the same key.
        bundle.putInt("UserNotice", 0);
        // Options come from the launcher fragment's view model, the same as for the agreement
        // link.
        NavHostFragment.findNavController(fragmentCallback.fragment).navigate(R.id.action_LauncherFragment_to_WebViewFragment, bundle, fragmentCallback.fragment.viewModel.getOptions());
        dialog.dismiss();
    }
}
