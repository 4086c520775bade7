package com.lanvemex.flodfgg.base;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.lanvemex.flodfgg.R;

import e.a.a.g_2;
import app.network.PassThroughKeyListener;

import vvv.mvvm.mvvmsmart.base.BaseFragmentMVVM;

/**
 * Each fragment keeps at most one loading dialog reference, which is reused by showLoading and
 * dismissLoading.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragmentMVVM<V, VM> {
    public final String TAG = getClass().getSimpleName();

    private g_2 dialog;

    /**
     * Later calls close the dialog and rebuild it from the saved builder with the new title. The
     * first call needs getActivity() to be non-null, so it must run while attached.
     */
    public void showLoading(String title) {
        if (dialog != null) {
            dialog.dismiss();
            dialog.c.b_4 = title;
            dialog = new g_2(dialog.c);
            dialog.show();
        } else {
            FragmentActivity activity = getActivity();

            g_2.a builder = new g_2.a(activity);
            builder.b_4 = title;
            builder.F = true;
            builder.G = -2;
            builder.K = true;
            builder.u = false;
            builder.D = ContextCompat.getColor(activity, R.color.white);
            builder.B = new PassThroughKeyListener();
            g_2 dialog = new g_2(builder);
            dialog.show();
            this.dialog = dialog;
        }
    }

    /**
     * Does nothing if showLoading never ran or the dialog is already hidden.
     */
    public void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
