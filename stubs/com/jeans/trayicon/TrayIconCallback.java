// Stand-in for the Windows tray library's com.jeans.trayicon.TrayIconCallback: what a program
// answers to a message sent to it by another instance.
package com.jeans.trayicon;

public interface TrayIconCallback {
    int callback(int message);
}
