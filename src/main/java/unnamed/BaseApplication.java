package unnamed;

import android.app.Application;

/**
 * Base of the app's Application, under the ad layer's AdApplication.
 */
public class BaseApplication extends Application {
}
