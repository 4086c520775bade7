/*
 * Handles the refuse button by finishing the hosting activity and closing the dialog, writing no
 * preference.
 */
package app.privacy.dialog;

import android.view.View;

import com.lanvemex.flodfgg.ui.launcher.LauncherFragment;

/**
 * 拒绝按钮监听器
 */
public final class ExitClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public ExitClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ((LauncherFragment.LauncherFragmentCallback) dialog.host).fragment.requireActivity().finish();
        dialog.dismiss();
    }
}
