/*
 * Base activity that fixes the setup order for every screen built on it. Subclasses supply the
 * layout and the binding variable id, and override only the hooks they need.
 */
package vvv.mvvm.mvvmsmart.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity twin of BaseFragmentMVVM: sets its data-binding layout as the content, creates the
 * ViewModel (the second type argument), binds it as initVariableId, then runs initData and
 * initViewObservable.
 */
public abstract class BaseActivityMVVM<V extends ViewDataBinding, VM extends BaseViewModelMVVM> extends AppCompatActivity {
    public V binding;
    public VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, so intent extras can be read before any binding exists.
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // The provider returns the same ViewModel across configuration changes; its class is found
        // through the generic superclass.
        viewModel = new ViewModelProvider(this).get(BaseFragmentMVVM.viewModelClass(getClass()));
        binding.setVariable(initVariableId(), viewModel);
        // Registered once binding is done, so the ViewModel receives this activity's lifecycle
        // events.
        getLifecycle().addObserver(viewModel);
        initData();
        initViewObservable();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
