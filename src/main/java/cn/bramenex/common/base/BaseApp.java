package cn.bramenex.common.base;

import android.app.Application;

/**
 * The Application that common code asks for; the app's Application extends it.
 */
public class BaseApp extends Application {

    private static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static Application getApplication() {
        return application;
    }
}
