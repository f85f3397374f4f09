package tel.voxtel.app.widget;

import static android.appwidget.AppWidgetManager.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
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

import tel.voxtel.app.MainActivity;
import tel.voxtel.app.R;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        getInstance(app).bindAppWidgetId(7, new ComponentName(app, Dashboard.class), size(250));
    }

    @Test
    public void addedThenUpdated() throws Exception {
        assertEquals("Dashboard 7 WIDGET_ADDED 250 110", send(ACTION_APPWIDGET_UPDATE, null, 1));
        assertEquals("Dashboard 7 WIDGET_UPDATE 250 110", send(ACTION_APPWIDGET_UPDATE, null, 2));
    }

    @Test
    public void resized() throws Exception {
        getInstance(app).updateAppWidgetOptions(7, size(300));
        assertEquals("Dashboard 7 WIDGET_RESIZED 300 110", send(ACTION_APPWIDGET_OPTIONS_CHANGED, null, 1));
        int queued = queued();
        send(ACTION_APPWIDGET_OPTIONS_CHANGED, null, 1);
        assertEquals(queued, queued());
    }

    @Test
    public void removed() throws Exception {
        send(ACTION_APPWIDGET_UPDATE, null, 1);
        assertEquals("Dashboard 7 WIDGET_DELETED 250 110", send(ACTION_APPWIDGET_DELETED, null, 2));
        assertEquals("{}", app.getSharedPreferences("tel.voxtel.app.WIDGET_SIZES", 0).getAll().toString());
    }

    @Test
    public void tapped() throws Exception {
        assertEquals("Dashboard 7 WIDGET_CLICK 250 110 call {\"uri\":\"tel:100\"}", send("tel.voxtel.app.WIDGET_CLICK", "call", 1));
        send("tel.voxtel.app.WIDGET_CLICK", "OPEN_URI", 1);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " tel:100", view.getAction() + " " + view.getData());
        send("tel.voxtel.app.WIDGET_CLICK", "OPEN_APP", 1);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offered() throws Exception {
        var info = app.getPackageManager().getReceiverInfo(new ComponentName(app, Dashboard.class), 128)
            .loadXmlMetaData(app.getPackageManager(), META_DATA_APPWIDGET_PROVIDER);
        while (info.next() != XmlPullParser.START_TAG) {
        }
        assertEquals(R.string.widget_dashboard_description, info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "description", 0));
    }

    private Bundle size(int width) {
        Bundle options = new Bundle();
        options.putInt(OPTION_APPWIDGET_MIN_WIDTH, width);
        options.putInt(OPTION_APPWIDGET_MAX_HEIGHT, 110);
        return options;
    }

    private int queued() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosByTag("com.reactnativeandroidwidget.RNWidgetBackgroundTaskWorker").get().size();
    }

    private String send(String action, String clickAction, int tasks) throws Exception {
        Bundle data = new Bundle();
        data.putString("uri", "tel:100");
        app.sendBroadcast(new Intent(action, null, app, Dashboard.class).putExtra(EXTRA_APPWIDGET_IDS, new int[] {7}).putExtra(EXTRA_APPWIDGET_ID, 7)
            .putExtra(EXTRA_APPWIDGET_OPTIONS, getInstance(app).getAppWidgetOptions(7)).putExtra("widgetId", 7)
            .putExtra("clickAction", clickAction).putExtra("clickActionData", data));
        for (int i = 0; i == 0 || i < 200 && ShadowLog.getLogsForTag("RNWidgetBackgroundTask").size() < tasks; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JSONObject task = new JSONObject(ShadowLog.getLogsForTag("RNWidgetBackgroundTask").get(tasks - 1).msg);
        String fields = "";
        for (String key : new String[] {"widgetName", "widgetId", "widgetAction", "width", "height", "clickAction", "clickActionData"}) {
            fields += task.has(key) ? " " + task.get(key) : "";
        }
        return fields.trim();
    }
}
