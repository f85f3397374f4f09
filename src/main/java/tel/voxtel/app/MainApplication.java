package tel.voxtel.app;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;

public class MainApplication extends Application implements ReactApplication {
    private final ReactHost reactHost = new ReactHost(this);

    @Override
    public ReactHost getReactHost() {
        return reactHost;
    }
}
