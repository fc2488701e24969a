// Stand-in for the ad/channel SDK, which no registry serves: a plain Application.
package a.b.c;

import android.app.Application;

public class MiddleApplication extends Application {
}
