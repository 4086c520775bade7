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
 * 用户协议超链接
 */
public class UserAgreementSpan extends ClickableSpan {
    public final PrivacyDialog dialog;

    public UserAgreementSpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        LauncherFragment.LauncherFragmentCallback fragmentCallback = (LauncherFragment.LauncherFragmentCallback) dialog.fragment;
        // A host of another type already failed at the cast, so this only rejects a null host,
        // with NullPointerException.
        Objects.requireNonNull(fragmentCallback);
        Bundle bundle = new Bundle();
        // UserNotice 1 selects the user agreement. PrivacyPolicySpan sends 0 to the same WebView
        // destination, using the same view model options.
        bundle.putInt("UserNotice", 1);
        NavHostFragment.findNavController(fragmentCallback.fragment).navigate(R.id.action_LauncherFragment_to_WebViewFragment, bundle, ((LauncherViewModel) fragmentCallback.fragment.viewModel).getOptions());
        dialog.dismiss();
    }
}
