// Stand-in for the Windows tray library's com.jeans.trayicon.TrayIconPopup: the tray icon's menu,
// shown as an AWT PopupMenu in a system tray, or as a Swing popup in the stand-in's window.
package com.jeans.trayicon;

import java.awt.PopupMenu;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;

public class TrayIconPopup {
    final List<TrayIconPopupSimpleItem> items = new ArrayList<TrayIconPopupSimpleItem>();

    public TrayIconPopup() {
    }

    public void addMenuItem(TrayIconPopupSimpleItem item) {
        items.add(item);
    }

    PopupMenu toAwt() {
        PopupMenu menu = new PopupMenu();
        for (TrayIconPopupSimpleItem item : items) {
            if (item instanceof TrayIconPopupSeparator)
                menu.addSeparator();
            else
                menu.add(item.awtItem());
        }
        return menu;
    }

    JPopupMenu toSwing() {
        JPopupMenu menu = new JPopupMenu();
        for (TrayIconPopupSimpleItem item : items) {
            if (item instanceof TrayIconPopupSeparator)
                menu.addSeparator();
            else
                menu.add(item.swingItem());
        }
        return menu;
    }
}
