/*
 * Application class that stores itself in a static field for getINSTANCE and at startup installs
 * multidex, starts the TCAgent analytics SDK with logging and crash reporting, and initialises
 * ARouter with debug and logging on. getINSTANCE returns null until onCreate has run.
 */
package com.yy.base;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tendcloud.tenddata.TCAgent;

public class BaseApplication extends MultiDexApplication {

    private static BaseApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        MultiDex.install(BaseApplication.this);
        //开启日志记录
        TCAgent.LOG_ON = true;
        TCAgent.init(this);
        //捕获sdk导致app异常情况
        TCAgent.setReportUncaughtExceptions(true);

        ARouter.init(this);
        ARouter.openDebug();
        ARouter.openLog();
    }

    public static BaseApplication getINSTANCE() {
        return INSTANCE;
    }
}
