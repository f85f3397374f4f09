// Stand-in for React Native.
package com.facebook.react;

import android.app.Activity;

/**
 * Empty here; React Native's ReactActivity loads a JS component.
 */
public class ReactActivity extends Activity {
}
