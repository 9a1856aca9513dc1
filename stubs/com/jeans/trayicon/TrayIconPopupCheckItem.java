// Stand-in for the Windows tray library's com.jeans.trayicon.TrayIconPopupCheckItem: a menu item
// that shows a check mark.
package com.jeans.trayicon;

import java.awt.CheckboxMenuItem;
import java.awt.MenuItem;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

public class TrayIconPopupCheckItem extends TrayIconPopupSimpleItem {
    boolean check;

    public TrayIconPopupCheckItem(String label) {
        super(label);
    }

    public void setCheck(boolean check) {
        this.check = check;
        if (awt != null)
            ((CheckboxMenuItem) awt).setState(check);
    }

    MenuItem awtItem() {
        CheckboxMenuItem item = new CheckboxMenuItem(label, check);
        awt = item;
        item.setEnabled(enabled);
        // A click toggles the AWT state itself; the listeners set the state they want.
        item.addItemListener(e -> { item.setState(check); fire(); });
        return item;
    }

    JMenuItem swingItem() {
        JCheckBoxMenuItem item = new JCheckBoxMenuItem(label, check);
        item.setEnabled(enabled);
        item.addActionListener(e -> fire());
        return item;
    }
}
