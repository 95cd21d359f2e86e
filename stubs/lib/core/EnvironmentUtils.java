// Small replacement of the receiver's SDK (core.EnvironmentUtils), written from MessageReceiver's
// calls: check() is true when the app is debuggable or a debugger is attached.
package core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

public final class EnvironmentUtils {
    private EnvironmentUtils() {
    }

    public static boolean check(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        boolean debuggable = info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable || Debug.isDebuggerConnected();
    }
}
