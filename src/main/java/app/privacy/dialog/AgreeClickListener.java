/*
 * Handles the agree button of PrivacyDialog: it stores consent in the PrivacyDialogTip
 * preferences, moves the launcher on to the domain screen, and closes the dialog.
 */
package app.privacy.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.launcher.LauncherFragment;

/**
 * 同意按钮监听器
 */
public final class AgreeClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public AgreeClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The flag first=false records consent, and apply() writes it in the background without
        // delaying the navigation below.
        SharedPreferences.Editor editor = dialog.context.getSharedPreferences("PrivacyDialogTip", Context.MODE_PRIVATE).edit();
        editor.putBoolean("first", false).apply();
        // The host must be a LauncherFragment.LauncherFragmentCallback, as the cast requires; its
        // fragment supplies the NavController, and the dialog is dismissed only after navigation
        // is requested.
        NavHostFragment.findNavController(((LauncherFragment.LauncherFragmentCallback) dialog.host).fragment).navigate(R.id.action_LauncherFragment_to_DomainFragment);
        dialog.dismiss();
    }
}
