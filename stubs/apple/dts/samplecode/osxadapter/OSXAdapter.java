// Stand-in for Apple's OSXAdapter sample (apple.dts.samplecode.osxadapter), which ties a handler
// to the macOS application menu. This machine has no such menu: the handler is kept and never
// called.
package apple.dts.samplecode.osxadapter;

import java.lang.reflect.Method;

public class OSXAdapter {
    static Object quitTarget;
    static Method quitHandler;

    public static void setQuitHandler(Object target, Method quitHandler) {
        quitTarget = target;
        OSXAdapter.quitHandler = quitHandler;
    }
}
