package vvv.mvvm.mvvmsmart.event;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData that carries a page state (loading, success, error and so on) to its observers.
 */
public class StateLiveData<T> extends MutableLiveData<T> {
}
