package vvv.mvvm.mvvmsmart.base;

import android.app.Application;

/**
 * Application base of the framework; the app's own application extends it.
 */
public class BaseApplicationMVVM extends Application {
}
