// Stand-in for the Windows tray library's com.jeans.trayicon.WindowsTrayIcon; the Windows
// notification area is a host this machine lacks. Where java.awt.SystemTray is supported the
// icon, tooltip and menu are shown there; elsewhere (Xvfb has no tray) the icon is shown in a
// small window, where a click does what a click on the tray icon would and a right-click opens
// the menu.
package com.jeans.trayicon;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class WindowsTrayIcon {
    private static final List<WindowsTrayIcon> shown = new ArrayList<WindowsTrayIcon>();
    private static String appName = "";

    private Image image;
    private int width;
    private int height;
    private String toolTip = "";
    private TrayIconPopup popup;
    private boolean visible;
    private TrayIcon trayIcon;
    private JFrame window;
    private JLabel label;
    private final List<ActionListener> listeners = new ArrayList<ActionListener>();

    public WindowsTrayIcon(Image image, int width, int height) {
        this.image = image;
        this.width = width;
        this.height = height;
    }

    public static void initTrayIcon(String name) {
        appName = name;
    }

    /** No other instance sends Windows messages here, so the callback is never called. */
    public static void setWindowsMessageCallback(TrayIconCallback callback) {
    }

    /** No other instance is reached here: the answer is always -1. */
    public static long sendWindowsMessage(String name, int message) {
        return -1;
    }

    public static void cleanUp() {
        for (WindowsTrayIcon icon : new ArrayList<WindowsTrayIcon>(shown))
            icon.setVisible(false);
    }

    public void setToolTipText(String text) {
        toolTip = text;
        if (trayIcon != null)
            trayIcon.setToolTip(text);
        if (label != null)
            label.setToolTipText(text);
    }

    public void setPopup(TrayIconPopup popup) {
        this.popup = popup;
        if (trayIcon != null)
            trayIcon.setPopupMenu(popup.toAwt());
    }

    public void addActionListener(ActionListener listener) {
        listeners.add(listener);
    }

    public void setImage(Image image, int width, int height) throws TrayIconException, InterruptedException {
        this.image = image;
        this.width = width;
        this.height = height;
        if (trayIcon != null)
            trayIcon.setImage(scaled());
        if (label != null)
            label.setIcon(new ImageIcon(scaled()));
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean show) {
        if (show == visible)
            return;
        visible = show;
        if (show) {
            shown.add(this);
            if (SystemTray.isSupported()) {
                trayIcon = new TrayIcon(scaled(), toolTip, popup == null ? null : popup.toAwt());
                trayIcon.addActionListener(e -> fire());
                try {
                    SystemTray.getSystemTray().add(trayIcon);
                    return;
                } catch (AWTException e) {
                    trayIcon = null;
                }
            }
            showWindow();
        } else {
            shown.remove(this);
            if (trayIcon != null)
                SystemTray.getSystemTray().remove(trayIcon);
            if (window != null)
                window.dispose();
            trayIcon = null;
            window = null;
            label = null;
        }
    }

    private void showWindow() {
        window = new JFrame(appName);
        label = new JLabel(new ImageIcon(scaled()));
        label.setToolTipText(toolTip);
        label.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getButton() == MouseEvent.BUTTON1)
                    fire();
            }

            public void mousePressed(MouseEvent e) {
                if (e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3)
                    if (popup != null)
                        popup.toSwing().show(label, e.getX(), e.getY());
            }
        });
        window.getContentPane().add(label);
        window.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        window.setSize(Math.max(width, 16) + 120, Math.max(height, 16) + 40);
        window.setVisible(true);
    }

    private Image scaled() {
        return image.getScaledInstance(width, height, Image.SCALE_SMOOTH);
    }

    private void fire() {
        ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "");
        for (ActionListener l : new ArrayList<ActionListener>(listeners))
            l.actionPerformed(e);
    }
}
