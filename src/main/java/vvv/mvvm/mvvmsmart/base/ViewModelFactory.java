/*
 * Builds ViewModels that take the application from AppUtils.application. A request that
 * BaseViewModelMVVM satisfies is answered directly. Any other class is created by reflection
 * through its constructor that takes an Application.
 */
package vvv.mvvm.mvvmsmart.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

import util.AppUtils;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    @NonNull
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Application application = AppUtils.application;
        // True when modelClass is BaseViewModelMVVM or one of its supertypes, so
        // create(ViewModel.class) also yields a BaseViewModelMVVM.
        if (modelClass.isAssignableFrom(BaseViewModelMVVM.class)) {
            return (T) new BaseViewModelMVVM(application);
        }
        //noinspection TryWithIdenticalCatches
        try {
            // The class needs a public constructor with a single Application parameter; a class
            // with only a no-arg constructor fails with NoSuchMethodException.
            return (T) Class.forName(modelClass.getName())
                    .getConstructor(Application.class).newInstance(application);
        } catch (ClassNotFoundException e) {
            // Each reflective failure prints its stack trace and is rethrown as
            // IllegalArgumentException, whose message names only the class.
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
