/*
 * Reusable RxJava transformers for network calls, plus the message text a failure is turned into.
 */
package vvv.mvvm.mvvmsmart.utils;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Transformers for network observables.
 */
public class RxUtils {
    /**
     * Works on an io thread and delivers on the main thread.
     */
    public static final ObservableTransformer schedulersTransformer = upstream -> upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * Turns a failure into one whose message says what went wrong, for the user.
     */
    public static final ObservableTransformer exceptionTransformer = upstream -> ((Observable) upstream)
            .onErrorResumeNext((Function<Throwable, Observable>) error -> Observable.error(new Exception(describe(error), error)));

    /**
     * An HttpException gives a fixed text followed by the status code, such as 404. Any
     * IOException, as for no connection or a timeout, gives a second fixed text. Everything else
     * keeps its own message.
     */
    static String describe(Throwable error) {
        if (error instanceof HttpException) {
            return "服务器错误 " + ((HttpException) error).code();
        }
        if (error instanceof IOException) {
            return "网络连接失败";
        }
        // String.valueOf turns a null message into the text null rather than passing null on.
        return String.valueOf(error.getMessage());
    }
}
