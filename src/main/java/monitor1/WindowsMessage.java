/*
 * Loads the winMsg native library when the class loads and exposes its sendMessage call.
 */
package monitor1;

class WindowsMessage {
    static {
        System.loadLibrary("winMsg");
    }

    public static native void sendMessage(String changeReason, String ID1,
                                          String ID2, String args);
}
