/*
 * Loads the TrayIcon12 native library when the class loads and exposes its sendMessage call.
 */
package monitor1;

class WindowsTrayIcon {
    static {
        System.loadLibrary("TrayIcon12");
    }

    public static native void sendMessage(String changeReason, String ID1,
                                          String ID2, String args);
}
