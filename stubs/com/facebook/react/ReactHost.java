// Stand-in for React Native.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

public class ReactHost {
    private final ReactContext reactContext;

    public ReactHost(Context context) {
        reactContext = new ReactContext(context);
    }

    /**
     * Never null here, unlike React Native before start.
     */
    public ReactContext getCurrentReactContext() {
        return reactContext;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {}

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {}

    public void start() {}
}
