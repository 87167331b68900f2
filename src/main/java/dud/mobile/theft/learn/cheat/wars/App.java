package dud.mobile.theft.learn.cheat.wars;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV must be initialized before any MMKV instance is used.
        MMKV.initialize(this);
        // utilcodex finds the app through this, also where no provider of its manifest is created.
        Utils.init(this);
    }
}
