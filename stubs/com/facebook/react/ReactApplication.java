// Stand-in for React Native.
package com.facebook.react;

import android.content.Context;

public interface ReactApplication {
    default ReactHost getReactHost() {
        return new ReactHost((Context) this);
    }
}
