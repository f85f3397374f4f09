// Stand-in for React Native.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactHost {
    private final Context context;
    private final List<ReactInstanceEventListener> listeners = new CopyOnWriteArrayList<>();
    private ReactContext reactContext;

    public ReactHost(Context context) {
        this.context = context;
    }

    public ReactContext getCurrentReactContext() {
        return reactContext;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        reactContext = new ReactContext(context);
        for (ReactInstanceEventListener listener : listeners) {
            listener.onReactContextInitialized(reactContext);
        }
    }
}
