/*
 * Ties RxJava subscriptions to the ViewModel's lifetime.
 */
package vvv.mvvm.mvvmsmart.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * ViewModel base: observes its page's lifecycle and, handed to doOnSubscribe, keeps each
 * subscription so that all are disposed of when the ViewModel is cleared.
 */
public class BaseViewModelMVVM extends AndroidViewModel implements LifecycleObserver, Consumer<Disposable> {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModelMVVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void accept(Disposable disposable) {
        // Called once per subscription. Adding to a disposed composite would dispose the new
        // subscription at once, which the use of clear() below avoids.
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every held subscription but leaves the composite usable, unlike
        // dispose().
        disposables.clear();
    }
}
