/*
 * Empty ReactActivity subclass; the widget tests expect the OPEN_APP tap to start it.
 */
package tel.voxtel.app;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {
}
