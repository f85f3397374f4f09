// Stand-in for React Native.
package com.facebook.react.jstasks;

import com.facebook.react.bridge.WritableMap;

public class HeadlessJsTaskConfig {
    final String taskKey;
    final WritableMap data;

    /**
     * Timeout and allowedInForeground ignored; React Native enforces both.
     */
    public HeadlessJsTaskConfig(String taskKey, WritableMap data, long timeout, boolean allowedInForeground) {
        this.taskKey = taskKey;
        this.data = data;
    }
}
