package tel.voxtel.app.widget;

import static android.appwidget.AppWidgetManager.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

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

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        getInstance(app).bindAppWidgetId(7, new ComponentName(app, Dashboard.class), size(250, 110));
    }

    @Test
    public void addedThenUpdated() throws Exception {
        send(widget(ACTION_APPWIDGET_UPDATE));
        assertEquals("RNWidgetBackgroundTask Dashboard 7 WIDGET_ADDED 250 110", task(1));
        send(widget(ACTION_APPWIDGET_UPDATE));
        assertEquals("RNWidgetBackgroundTask Dashboard 7 WIDGET_UPDATE 250 110", task(2));
    }

    @Test
    public void resized() throws Exception {
        resize(300, 200);
        assertEquals("RNWidgetBackgroundTask Dashboard 7 WIDGET_RESIZED 300 200", task(1));
        int queued = queued();
        resize(300, 200);
        assertEquals(queued, queued());
    }

    @Test
    public void removed() throws Exception {
        send(widget(ACTION_APPWIDGET_UPDATE));
        task(1);
        send(widget(ACTION_APPWIDGET_DELETED));
        assertEquals("RNWidgetBackgroundTask Dashboard 7 WIDGET_DELETED 250 110", task(2));
        assertEquals("{}", app.getSharedPreferences("tel.voxtel.app.WIDGET_SIZES", 0).getAll().toString());
    }

    @Test
    public void tapped() throws Exception {
        click("call");
        assertEquals("RNWidgetBackgroundTask Dashboard 7 WIDGET_CLICK 250 110 call {\"uri\":\"tel:100\"}", task(1));
        click("OPEN_URI");
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " tel:100", view.getAction() + " " + view.getData());
        click("OPEN_APP");
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offered() throws Exception {
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(new ComponentName(app, Dashboard.class), 128);
        assertEquals(R.xml.widgetprovider_dashboard, receiver.metaData.getInt(META_DATA_APPWIDGET_PROVIDER));
        XmlResourceParser info = receiver.loadXmlMetaData(app.getPackageManager(), META_DATA_APPWIDGET_PROVIDER);
        while (info.next() != XmlPullParser.START_TAG) {
        }
        assertEquals(R.string.widget_dashboard_description, info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "description", 0));
    }

    private Bundle size(int width, int height) {
        Bundle options = new Bundle();
        options.putInt(OPTION_APPWIDGET_MIN_WIDTH, width);
        options.putInt(OPTION_APPWIDGET_MAX_HEIGHT, height);
        return options;
    }

    private void resize(int width, int height) {
        getInstance(app).updateAppWidgetOptions(7, size(width, height));
        send(widget(ACTION_APPWIDGET_OPTIONS_CHANGED).putExtra(EXTRA_APPWIDGET_OPTIONS, size(width, height)));
    }

    private void click(String clickAction) {
        Bundle data = new Bundle();
        data.putString("uri", "tel:100");
        send(widget("tel.voxtel.app.WIDGET_CLICK").putExtra("clickAction", clickAction).putExtra("clickActionData", data));
    }

    private Intent widget(String action) {
        return new Intent(action).setClass(app, Dashboard.class).putExtra(EXTRA_APPWIDGET_IDS, new int[] {7}).putExtra(EXTRA_APPWIDGET_ID, 7).putExtra("widgetId", 7);
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(getMainLooper()).idle();
    }

    private int queued() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosByTag("com.reactnativeandroidwidget.RNWidgetBackgroundTaskWorker").get().size();
    }

    private String task(int count) throws Exception {
        List<ShadowLog.LogItem> logs;
        for (int i = 0; (logs = ShadowLog.getLogsForTag("ReactNativeJS")).size() < count && i < 200; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        String[] task = logs.get(count - 1).msg.split(" ", 2);
        JSONObject data = new JSONObject(task[1]);
        for (String key : new String[] {"widgetName", "widgetId", "widgetAction", "width", "height", "clickAction", "clickActionData"}) {
            task[0] += data.has(key) ? " " + data.get(key) : "";
        }
        return task[0];
    }
}
