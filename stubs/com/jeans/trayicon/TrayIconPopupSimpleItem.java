// Stand-in for the Windows tray library's com.jeans.trayicon.TrayIconPopupSimpleItem: a menu item
// with a label ('&' marks a Windows mnemonic and is dropped), an enabled state and action listeners.
package com.jeans.trayicon;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;

public class TrayIconPopupSimpleItem {
    final String label;
    boolean enabled = true;
    MenuItem awt;
    private final List<ActionListener> listeners = new ArrayList<ActionListener>();

    public TrayIconPopupSimpleItem(String label) {
        this.label = label.replace("&", "");
    }

    public void addActionListener(ActionListener listener) {
        listeners.add(listener);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (awt != null)
            awt.setEnabled(enabled);
    }

    void fire() {
        ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, label);
        for (ActionListener l : new ArrayList<ActionListener>(listeners))
            l.actionPerformed(e);
    }

    MenuItem awtItem() {
        awt = new MenuItem(label);
        awt.setEnabled(enabled);
        awt.addActionListener(e -> fire());
        return awt;
    }

    JMenuItem swingItem() {
        JMenuItem item = new JMenuItem(label);
        item.setEnabled(enabled);
        item.addActionListener(e -> fire());
        return item;
    }
}
