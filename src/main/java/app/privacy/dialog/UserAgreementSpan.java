/*
 * Makes the first title in the dialog message clickable. It opens the web view screen with
 * UserNotice set to 1 and closes the dialog, leaving the consent flag unwritten.
 */
package app.privacy.dialog;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.launcher.LauncherFragment;

/**
 * 用户协议超链接
 */
public class UserAgreementSpan extends ClickableSpan {
    public final PrivacyDialog dialog;

    public UserAgreementSpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Throws ClassCastException if the host is not a LauncherFragmentCallback.
        LauncherFragment.LauncherFragmentCallback fragmentCallback = (LauncherFragment.LauncherFragmentCallback) dialog.host;
        Bundle bundle = new Bundle();
        bundle.putInt("UserNotice", 1);
        // Same destination and view-model options as PrivacyPolicySpan; only the bundle value
        // differs.
        NavHostFragment.findNavController(fragmentCallback.fragment).navigate(R.id.action_LauncherFragment_to_WebViewFragment, bundle, fragmentCallback.fragment.viewModel.getOptions());
        dialog.dismiss();
    }
}
