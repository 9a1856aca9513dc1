package monitor1;

/**
 * The USB link to a UPS for ThreadUSB. It is plain Java and loads no native library, so building
 * ThreadUSB never fails on a system without one; with no USB UPS driver here, OrderUPS has no
 * answer and returns null, which ThreadUSB takes as no reply.
 */
public class WindowsUSB {
    public WindowsUSB() {
    }

    public int Init() {
        // Always -1, as no driver is loaded; both OrderUPS forms likewise always return null.
        return -1;
    }

    public String OrderUPS(String sCommand, int replyLen) {
        return null;
    }

    public String OrderUPS(String sCommand, int commandLen, int replyLen) {
        return null;
    }
}
