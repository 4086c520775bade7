/*
 * Keeps one binding, one view and one ViewModel for the fragment's whole life, even when its view
 * is torn down and rebuilt, as on return from the back stack. onCreateView hands back the same
 * view, and onViewCreated skips setup once viewModel exists. The hooks and observers therefore run
 * only once per fragment instance.
 */
package vvv.mvvm.mvvmsmart.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment base: inflates its data-binding layout once and keeps the view in lastView, then on
 * the first onViewCreated creates the ViewModel (the second type argument), binds it as
 * initVariableId and runs initData, initToolbar and initViewObservable.
 */
public abstract class BaseFragmentMVVM<V extends ViewDataBinding, VM extends BaseViewModelMVVM> extends Fragment {
    public V binding;
    public VM viewModel;
    protected View lastView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only once; later calls return the kept view with its bound state.
        if (lastView == null) {
            binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
            lastView = binding.getRoot();
        }
        return lastView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup was already done on an earlier view creation; running it again would register the
        // ViewModel and the observers twice.
        if (viewModel != null) {
            return;
        }
        viewModel = new ViewModelProvider(this).get(viewModelClass(getClass()));
        binding.setVariable(initVariableId(), viewModel);
        getLifecycle().addObserver(viewModel);
        initData();
        initToolbar();
        initViewObservable();
    }

    /**
     * The ViewModel class named by the second type argument of the nearest generic superclass.
     */
    @SuppressWarnings("unchecked")
    static <T> Class<T> viewModelClass(Class<?> type) {
        // Walks up from the concrete class. For HomeFragment extends BaseFragmentMVVM<HomeBinding,
        // HomeViewModel>, the first step finds HomeViewModel. For a subclass of HomeFragment, that
        // subclass's superclass is not parameterized, so the next step finds it.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                // A type variable in the second slot, left by a still-generic subclass, is not a
                // Class, so the search moves further up.
                if (args.length > 1 && args[1] instanceof Class) {
                    return (Class<T>) args[1];
                }
            }
        }
        // When no concrete argument is found, the plain base ViewModel class is used.
        return (Class<T>) BaseViewModelMVVM.class;
    }

    public void startActivity(Class<?> activityClass) {
        // Uses the fragment's current context, so call it only while the fragment is attached.
        startActivity(new Intent(getContext(), activityClass));
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initToolbar() {
    }

    public void initViewObservable() {
    }
}
