package se.obvonia.android.mobitime.main;

import android.app.Application;

public class MobiTimeApplication extends Application {
    public static MobiTimeApplication instance;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
