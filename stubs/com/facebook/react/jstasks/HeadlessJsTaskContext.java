// Stand-in for React Native.
package com.facebook.react.jstasks;

import android.util.Log;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;

import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArraySet;

public class HeadlessJsTaskContext {
    private static final CopyOnWriteArraySet<HeadlessJsTaskEventListener> listeners = new CopyOnWriteArraySet<>();
    private static int lastTaskId;

    public static HeadlessJsTaskContext getInstance(ReactContext context) {
        // New each call; React Native keeps one per context.
        return new HeadlessJsTaskContext();
    }

    public void addTaskEventListener(HeadlessJsTaskEventListener listener) {
        listeners.add(listener);
    }

    public void removeTaskEventListener(HeadlessJsTaskEventListener listener) {
        listeners.remove(listener);
    }

    public int startTask(HeadlessJsTaskConfig config) {
        int taskId = ++lastTaskId;
        // Logs the data and reports finish only, where React Native runs the JS task and fires
        // start.
        Log.i(config.taskKey, new JSONObject(config.data).toString());
        UiThreadUtil.runOnUiThread(() -> listeners.forEach(listener -> listener.onHeadlessJsTaskFinish(taskId)));
        return taskId;
    }
}
