/*
 * Widget provider class that inherits all its behavior unchanged from RNWidgetProvider.
 */
package tel.voxtel.app.widget;

import com.reactnativeandroidwidget.RNWidgetProvider;

public class Dashboard extends RNWidgetProvider {
}
