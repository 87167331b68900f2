package dud.mobile.theft.learn.cheat.wars;

import android.app.Application;

import com.tencent.mmkv.MMKV;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV must be initialized before any MMKV instance is used.
        MMKV.initialize(this);
    }
}
