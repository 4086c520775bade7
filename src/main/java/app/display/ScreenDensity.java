/*
 * Reads the screen density from the application context's display metrics into two local variables
 * when an instance is built.
 */
package app.display;

import android.content.Context;

import util.AppUtils;

public class ScreenDensity {

    public static volatile ScreenDensity instance;

    public ScreenDensity() {
        Context context = AppUtils.getAppContext();

        // 密度因子
        float density = context.getResources().getDisplayMetrics().density;
        float verticalDensity = context.getResources().getDisplayMetrics().density;
    }

}
