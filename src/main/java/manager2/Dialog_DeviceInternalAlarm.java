package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows the internal alarm log of the selected device. The device is asked for it (command 61,
 * "FH", through the monitor's command queues, or the agent's command 150 for a remote one) and the
 * answer read from UPS info 509 about two seconds later.
 */
public class Dialog_DeviceInternalAlarm extends JDialog {
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JTextArea jTextAlarm = new JTextArea();
  JButton jButtonClose = new JButton();

  public Dialog_DeviceInternalAlarm(JFrame parent) {
    super(parent);
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The request and a fixed two-second wait run inside the constructor, so the caller blocks
    // until the answer is read.
    jTextAlarm.setText(readAlarms());
    pack();
  }

  String readAlarms() {
    mautil mu = new mautil();
    int os = Manager2.osName;
    int port = Manager2.selPortIndex;
    int ups = Manager2.selUPSIndex;
    if (Manager2.ViewBuffer != 0)
      new masnmputil().magetRemoteDeviceInternalAlarm(port, ups);
    else {
      // The text "FH" is stored before command 61 is queued. Keep this order so the command goes
      // out with its text already in place.
      mu.masetData(os, 119, -1, "FH", port, 0);
      mu.masetData(os, 112, 61, "", port, 0);
    }
    try {
      // An interrupt ends the wait early. The read below may then return the previous answer.
      Thread.sleep(2000);
    } catch (InterruptedException e) {
    }
    // ViewBuffer is passed as the buffer, so the local or remote copy of item 509 is read to match
    // the request made above.
    return mu.magetUPSInfoString(os, 509, port, ups, -1, Manager2.ViewBuffer);
  }

  private void jbInit() throws Exception {
    mautil mu = new mautil();
    setTitle(mu.magetResourceMsg("Dialog_DeviceInternalAlarm"));
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setWidth(460);
    xYLayout1.setHeight(330);
    jTextAlarm.setEditable(false);
    jPanel1.add(new JScrollPane(jTextAlarm), new XYConstraints(10, 10, 440, 270));
    jButtonClose.setText(mu.magetResourceMsg("DialogEventLogClose"));
    jPanel1.add(jButtonClose, new XYConstraints(370, 292, 80, 24));
    jButtonClose.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dispose();
      }
    });
    getContentPane().add(jPanel1);
  }
}
