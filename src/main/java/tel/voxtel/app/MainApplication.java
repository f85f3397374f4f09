/*
 * Application implementing ReactApplication with no overrides, so only the interface's default
 * methods apply.
 */
package tel.voxtel.app;

import android.app.Application;

import com.facebook.react.ReactApplication;

public class MainApplication extends Application implements ReactApplication {
}
