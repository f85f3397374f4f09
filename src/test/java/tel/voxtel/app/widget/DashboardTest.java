/*
 * Robolectric tests that send broadcasts to the Dashboard widget receiver and check the background
 * task each one starts. Every case goes through send, which waits for the stub task context to log
 * enough payloads under RNWidgetBackgroundTask and reduces one of them to action, width and click
 * fields. The tasks count includes earlier sends in the same test, so step order matters.
 */
package tel.voxtel.app.widget;

import static android.appwidget.AppWidgetManager.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import tel.voxtel.app.R;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private final ContextWrapper app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Creates the androidx.startup provider so the initializers declared in the manifest run
        // before each test.
        Robolectric.setupContentProvider(InitializationProvider.class);
    }

    @Test
    public void addedThenUpdated() throws Exception {
        // Width is 0 because no size has been bound for id 7 yet.
        assertEquals("WIDGET_ADDED 0", send(ACTION_APPWIDGET_UPDATE, null, 1));
        assertEquals("WIDGET_UPDATE 0", send(ACTION_APPWIDGET_UPDATE, null, 2));
    }

    @Test
    public void resized() throws Exception {
        send(ACTION_APPWIDGET_UPDATE, null, 1);
        send(ACTION_APPWIDGET_OPTIONS_CHANGED, null, 1);
        Bundle size = new Bundle();
        size.putInt(OPTION_APPWIDGET_MIN_WIDTH, 300);
        // Width comes from these bound options, not from the intent's options extra, which holds
        // only uri.
        getInstance(app).bindAppWidgetId(7, new ComponentName(app, Dashboard.class), size);
        assertEquals("WIDGET_RESIZED 300", send(ACTION_APPWIDGET_OPTIONS_CHANGED, null, 2));
    }

    @Test
    public void removed() throws Exception {
        send(ACTION_APPWIDGET_UPDATE, null, 1);
        assertEquals("WIDGET_DELETED 0", send(ACTION_APPWIDGET_DELETED, null, 2));
        // Deleting makes id 7 count as added again on the next update.
        assertEquals("WIDGET_ADDED 0", send(ACTION_APPWIDGET_UPDATE, null, 3));
    }

    @Test
    public void tapped() throws Exception {
        assertEquals("WIDGET_CLICK 0 call {\"uri\":\"tel:1\"}", send(null, "call", 1));
        // Passing 1 again reuses the first payload, so these calls only check which activity was
        // started.
        send(null, "OPEN_URI", 1);
        assertEquals("tel:1", shadowOf(app).getNextStartedActivity().getDataString());
        send(null, "OPEN_APP", 1);
        assertEquals(".MainActivity", shadowOf(app).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void offered() throws Exception {
        // 128 is PackageManager.GET_META_DATA.
        assertEquals(R.xml.widgetprovider_dashboard, app.getPackageManager()
            .getReceiverInfo(new ComponentName(app, Dashboard.class), 128).metaData.getInt(META_DATA_APPWIDGET_PROVIDER));
        assertEquals("Dashboard at a glance", app.getString(R.string.widget_dashboard_description));
    }

    private String send(String action, String clickAction, int tasks) throws Exception {
        Bundle data = new Bundle();
        data.putString("uri", "tel:1");
        app.sendBroadcast(new Intent(action == null ? "tel.voxtel.app.WIDGET_CLICK" : action, null, app, Dashboard.class)
            .putExtra(EXTRA_APPWIDGET_IDS, new int[] {7}).putExtra(EXTRA_APPWIDGET_ID, 7).putExtra(EXTRA_APPWIDGET_OPTIONS, data)
            .putExtra("widgetId", 7).putExtra("clickAction", clickAction).putExtra("clickActionData", data));
        // Polls up to 200 times, 25 ms apart; i == 0 forces at least one main-looper idle even
        // when enough logs already exist.
        for (int i = 0; i == 0 || i < 200 && ShadowLog.getLogsForTag("RNWidgetBackgroundTask").size() < tasks; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        // Throws and fails the test if fewer than tasks payloads were logged before the wait ran
        // out.
        JSONObject task = new JSONObject(ShadowLog.getLogsForTag("RNWidgetBackgroundTask").get(tasks - 1).msg);
        assertEquals("Dashboard 7", task.get("widgetName") + " " + task.get("widgetId"));
        // Absent click fields give empty strings and trim drops the trailing spaces, so an update
        // yields "WIDGET_ADDED 0".
        return (task.get("widgetAction") + " " + task.get("width") + " " + task.optString("clickAction") + " " + task.optString("clickActionData")).trim();
    }
}
