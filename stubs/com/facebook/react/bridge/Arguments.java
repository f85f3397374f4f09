// Stand-in for React Native.
package com.facebook.react.bridge;

import android.os.Bundle;

import java.util.Map;

public class Arguments {
    public static WritableMap createMap() {
        return new WritableMap();
    }

    public static WritableArray createArray() {
        return new WritableArray();
    }

    public static WritableMap makeNativeMap(Map<String, Object> values) {
        WritableMap map = createMap();
        map.putAll(values);
        return map;
    }

    public static WritableMap fromBundle(Bundle bundle) {
        WritableMap map = createMap();
        // Nested Bundles stay raw here; React Native converts them.
        bundle.keySet().forEach(key -> map.put(key, bundle.get(key)));
        return map;
    }
}
