package trayicon2;

import java.awt.Color;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;

import org.junit.jupiter.api.Test;

import jalnono.DataServerProcess;
import jalnono.SimpleRMIInterface;
import monitor1.Devices;

/**
 * The tray program, started as its user starts it (with the install directory on PATH, so it
 * finds monitor.exe), on the display; its icon is read off the screen and its menu clicked.
 */
class TrayTest {
    // The stand-in shows the tray icon in a window at the screen's corner: its centre at (68, 28).
    static boolean iconIsGreen(Robot robot) {
        Color c = robot.getPixelColor(68, 28);
        return c.getGreen() > 100 && c.getRed() < 80;
    }

    static void click(Robot robot, int x, int y, int button) {
        robot.mouseMove(x, y);
        // The pauses give the pointer and the menu time to react between the move, the press and
        // the release.
        robot.delay(200);
        robot.mousePress(button);
        robot.delay(100);
        robot.mouseRelease(button);
        robot.delay(500);
    }

    @Test
    void followsTheMonitorAndStopsIt() throws Exception {
        Robot robot = new Robot();
        Process tray = null;
        // The resource is closed when the test ends, whether or not it passes.
        try (DataServerProcess run = new DataServerProcess()) {
            SimpleRMIInterface server = run.server;
            // a configuration without ports, so the monitor the tray starts searches none
            server.InitMemoryWithoutCFG(0);
            server.setData(0, 2207, 0, "", -1, 0);
            server.setData(0, 121, 1, "", -1, 0);
            File dir = new File(run.dir);
            // The entries are joined with ':', the PATH separator on Unix-like systems. Putting
            // the install directory first makes the tray find that monitor.exe before any other.
            tray = DataServerProcess.start("trayicon2.TrayIcon2", "PATH", dir.getAbsolutePath() + ":"
                    + new File(dir, "stubs/bin").getAbsolutePath() + ":" + System.getenv("PATH"));
            Devices.waitFor("the monitor started by the tray", 60, () -> server.getDataInt(0, 101, -1, 0) == 1);
            Devices.waitFor("the running icon", 60, () -> iconIsGreen(robot));
            // A right click on the icon opens its menu. The click after it depends on that menu's
            // layout on screen.
            click(robot, 68, 28, InputEvent.BUTTON3_DOWN_MASK);
            click(robot, 120, 59, InputEvent.BUTTON1_DOWN_MASK); // Stop Agent
            Devices.waitFor("the monitor to stop", 60, () -> {
                try {
                    return server.getDataInt(0, 101, -1, 0) != 1;
                } catch (java.rmi.RemoteException gone) {
                    return true; // the monitor's stop ended the data server too
                }
            });
            Devices.waitFor("the stopped icon", 60, () -> !iconIsGreen(robot));
        } finally {
            // The tray is ended even when an assertion fails, so no process outlives the test.
            if (tray != null)
                tray.destroy();
        }
    }
}
