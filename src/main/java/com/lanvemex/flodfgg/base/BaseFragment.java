/*
 * Base for data-bound fragments that adds one modal loading dialog per fragment. showLoading
 * creates the dialog on first use and rebuilds it from the same builder on later calls.
 * dismissLoading hides the dialog only while it is showing, so it can be called before any dialog
 * exists.
 */
package com.lanvemex.flodfgg.base;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanvemex.flodfgg.R;

import app.network.PassThroughKeyListener;

import vvv.mvvm.mvvmsmart.base.BaseFragmentMVVM;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragmentMVVM<V, VM> {
    /**
     * Holds the runtime subclass name, not BaseFragment, for use in log output.
     */
    public final String TAG = getClass().getSimpleName();

    private MaterialDialog dialog;

    /**
     * Later calls close the dialog and rebuild it from the saved builder with the new title. The
     * first call needs getActivity() to be non-null, so it must run while attached.
     */
    public void showLoading(String title) {
        if (dialog != null) {
            dialog.dismiss();
            // The builder outlives the dismissed dialog, so only the title changes and every other
            // setting from the first call carries over.
            dialog.builder.title = title;
            dialog = new MaterialDialog(dialog.builder);
            dialog.show();
        } else {
            FragmentActivity activity = getActivity();

            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.title = title;
            builder.indeterminateProgress = true;
            builder.progressMax = -2;
            builder.indeterminateIsHorizontalProgress = true;
            // With this set to false, taps outside the dialog do not close it.
            builder.canceledOnTouchOutside = false;
            builder.backgroundColor = ContextCompat.getColor(activity, R.color.white);
            builder.keyListener = new PassThroughKeyListener();
            MaterialDialog dialog = new MaterialDialog(builder);
            dialog.show();
            this.dialog = dialog;
        }
    }

    public void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
