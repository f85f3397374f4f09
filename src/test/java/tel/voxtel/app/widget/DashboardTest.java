package tel.voxtel.app.widget;

import static android.appwidget.AppWidgetManager.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

import java.util.List;

import tel.voxtel.app.MainActivity;
import tel.voxtel.app.R;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        manager.bindAppWidgetId(7, new ComponentName(app, Dashboard.class), size(250, 110));
    }

    @Test
    public void addedThenUpdated() throws Exception {
        update();
        assertTask(1, "WIDGET_ADDED", 250, 110);
        update();
        assertTask(2, "WIDGET_UPDATE", 250, 110);
    }

    @Test
    public void resized() throws Exception {
        resize(300, 200);
        assertTask(1, "WIDGET_RESIZED", 300, 200);
        int queued = queued();
        resize(300, 200);
        assertEquals(queued, queued());
    }

    @Test
    public void removed() throws Exception {
        update();
        send(new Intent(ACTION_APPWIDGET_DELETED).putExtra(EXTRA_APPWIDGET_ID, 7));
        assertTask(2, "WIDGET_DELETED", 250, 110);
        assertFalse(app.getSharedPreferences("tel.voxtel.app.WIDGET_SIZES", 0).contains("7-width"));
    }

    @Test
    public void tapped() throws Exception {
        Bundle data = new Bundle();
        data.putString("uri", "tel:100");
        click("call", data);
        JSONObject task = assertTask(1, "WIDGET_CLICK", 250, 110);
        assertEquals("call", task.getString("clickAction"));
        assertEquals("{\"uri\":\"tel:100\"}", task.getString("clickActionData"));
        click("OPEN_URI", data);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " tel:100", view.getAction() + " " + view.getData());
        click("OPEN_APP", null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offered() throws Exception {
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(new ComponentName(app, Dashboard.class), 128);
        XmlResourceParser info = receiver.loadXmlMetaData(app.getPackageManager(), META_DATA_APPWIDGET_PROVIDER);
        while (info.next() != XmlPullParser.START_TAG) {
        }
        assertEquals(R.string.widget_dashboard_description, info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "description", 0));
        assertEquals(R.xml.widgetprovider_dashboard, receiver.metaData.getInt(META_DATA_APPWIDGET_PROVIDER));
    }

    private Bundle size(int width, int height) {
        Bundle options = new Bundle();
        options.putInt(OPTION_APPWIDGET_MIN_WIDTH, width);
        options.putInt(OPTION_APPWIDGET_MAX_HEIGHT, height);
        return options;
    }

    private void resize(int width, int height) {
        manager.updateAppWidgetOptions(7, size(width, height));
        send(new Intent(ACTION_APPWIDGET_OPTIONS_CHANGED).putExtra(EXTRA_APPWIDGET_ID, 7).putExtra(EXTRA_APPWIDGET_OPTIONS, size(width, height)));
    }

    private void update() {
        send(new Intent(ACTION_APPWIDGET_UPDATE).putExtra(EXTRA_APPWIDGET_IDS, new int[] {7}));
    }

    private void click(String clickAction, Bundle data) {
        send(new Intent("tel.voxtel.app.WIDGET_CLICK").putExtra("widgetId", 7).putExtra("clickAction", clickAction).putExtra("clickActionData", data));
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent.setClass(app, Dashboard.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int queued() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosByTag("com.reactnativeandroidwidget.RNWidgetBackgroundTaskWorker").get().size();
    }

    private JSONObject assertTask(int count, String action, int width, int height) throws Exception {
        List<ShadowLog.LogItem> tasks = ShadowLog.getLogsForTag("ReactNativeJS");
        for (int i = 0; i < 200 && tasks.size() < count; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            tasks = ShadowLog.getLogsForTag("ReactNativeJS");
        }
        String[] task = tasks.get(count - 1).msg.split(" ", 2);
        JSONObject data = new JSONObject(task[1]);
        assertEquals("RNWidgetBackgroundTask Dashboard 7 " + action + " " + width + "x" + height,
            task[0] + " " + data.get("widgetName") + " " + data.get("widgetId") + " " + data.get("widgetAction") + " " + data.get("width") + "x" + data.get("height"));
        return data;
    }
}
