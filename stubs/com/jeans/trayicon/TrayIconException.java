// Stand-in for the Windows tray library's com.jeans.trayicon.TrayIconException (no registry
// serves the library): the checked exception its calls declare.
package com.jeans.trayicon;

public class TrayIconException extends Exception {
    public TrayIconException(String message) {
        super(message);
    }
}
