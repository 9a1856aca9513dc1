// Stand-in for the Windows tray library's com.jeans.trayicon.TrayIconPopupSeparator: a line
// between menu items.
package com.jeans.trayicon;

public class TrayIconPopupSeparator extends TrayIconPopupSimpleItem {
    public TrayIconPopupSeparator() {
        super("");
    }
}
