/*
 * Takes an IP address typed by the user, validates it, and adds it to a stored list of remote
 * agents of at most 32 entries, then writes the configuration. The OK handler rejects addresses
 * found in the item 1925 list and skips addresses already in the agent list. When an address is
 * not yet listed, it resets that slot's inform counter and sets the count of each existing trap
 * object to 29. Pressing Enter in the text field runs the same handler.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import privozo.sutil;

/**
 * Dialog for manual agent.
 */
public class Dialog_ManualAgent extends JDialog implements ActionListener {
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JPanel jPanel2 = new JPanel();
  XYLayout xYLayout2 = new XYLayout();
  TitledBorder titledBorder1;
  JLabel jLabelIP = new JLabel();
  JTextField jTextFieldIP = new JTextField();

  public Dialog_ManualAgent(Frame parent) {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    setTitle(new mautil().magetResourceMsg("Dialog_ManualAgent"));
    jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
    jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
    pack();
    setResizable(false);
  }
  /**
   * component initialization.
   */
  private void jbInit() throws Exception {
    titledBorder1 = new TitledBorder(new mautil().
                                     magetResourceMsg("Dialog_ManualGroup"));
    setTitle(new mautil().magetResourceMsg("Dialog_ManualAgent"));
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(105);
    xYLayout1.setWidth(294);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_ManualAgent_jButtonOK_actionAdapter(this));
    // jButtonCancel has both this dialog and the adapter as listeners. actionPerformed here reacts
    // only to jButtonOK, so a Cancel click closes the dialog only through the adapter.
    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_ManualAgent_jButtonCancel_actionAdapter(this));
    jPanel2.setLayout(xYLayout2);
    jPanel2.setBorder(titledBorder1);
    jLabelIP.setText(new mautil().magetResourceMsg("Dialog_ManualIP"));

    new ButtonGroup();
    // Pressing Enter in the address field runs the same checks as the OK button.
    jTextFieldIP.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonOK_actionPerformed(e);
      }
    });
    this.getContentPane().add(jPanel1, null);
    jPanel1.add(jPanel2,        new XYConstraints(6, 6, 284, 65));
    jPanel2.add(jLabelIP,              new XYConstraints(4, 5, 110, 24));
    jPanel2.add(jTextFieldIP,             new XYConstraints(116, 5, 150, 24));
    jPanel1.add(jButtonCancel,        new XYConstraints(153, 74, 75, 24));
    jPanel1.add(jButtonOK,          new XYConstraints(63, 74, 75, 24));
  }
  /**
   * override processWindowEvent to deal with window closing event.
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
      super.processWindowEvent(e);
  }
  void cancel() {
    System.gc();
    dispose();
  }
  /**
   * override actionPerformed.
   * @param e ActionEvent
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == jButtonOK) {
      cancel();
    }
  }
  /**
   * called by jButtonCancel.
   * @param e ActionEvent
   */
  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }
  /**
   * called by jButtonOK.
   * @param e ActionEvent
   */
  void jButtonOK_actionPerformed(ActionEvent e) {
    int i;
    String tmpString;
    String sIP = "";
    sIP = jTextFieldIP.getText();
    // Any other result from the address check shows the invalid-address warning and leaves the
    // dialog open.
    if ( new sutil().sutilCheckIPAddress(sIP) == 1) {
       // Item 1926 gives the number of entries in list 1925. A match there shows Warning_IPLocal
       // and returns without closing, so the user can correct the address.
       int k = new mautil().
               magetDataInt(Manager2.osName,1926,-1,0);
       for(i=0;i<k;i++) {
          tmpString = new mautil().
                      magetDataString(Manager2.osName,1925,i,0);
          if (sIP.equals(tmpString)==true) {
              JOptionPane.showMessageDialog(this,
                                         new mautil().
                                         magetResourceMsg("Warning_IPLocal"),
                                         "Winpower",
                                         JOptionPane.ERROR_MESSAGE);
            return;
          }
       }
       // After this search, i equals the count only when the address is absent; an address already
       // listed skips straight to closing without any write.
       int iRemoteAgentNo = new mautil().
                            magetDataInt(Manager2.osName,1928,-1,0);
       for(i=0;i<iRemoteAgentNo;i++) {
           tmpString = new mautil().
                       magetDataString(Manager2.osName,1930,i,0);
           if (sIP.equals(tmpString)==true) {
               break;
           }
       }
       if (i==iRemoteAgentNo) {
          // A new address goes into the slot equal to the current count; with 3 agents it goes
          // into slot 3. Items 1930 and 1929 get the address, 1931 and 1950 get 0, the count
          // becomes 4, and slot 3's inform counter is cleared before the configuration is written.
          // A full list of 32 warns and returns with the dialog open. A count outside 0 to 32 adds
          // nothing but still continues below.
          if ( (iRemoteAgentNo>=0) && (iRemoteAgentNo<32)) {
               new mautil().masetData(Manager2.osName,1930,-1,sIP,iRemoteAgentNo,0);
               new mautil().masetData(Manager2.osName,1929,-1,sIP,iRemoteAgentNo,0);
               new mautil().masetData(Manager2.osName,1931,0,"",iRemoteAgentNo,0);
               new mautil().masetData(Manager2.osName,1950,0,"",iRemoteAgentNo,0);
               new mautil().masetData(Manager2.osName,1928,iRemoteAgentNo+1,"",-1L,0);
               SNMPMgr.INFORM_INTERNET_COUNT[iRemoteAgentNo] = 0;
               new mautil().maWriteCFG(Manager2.osName);
          } else if (iRemoteAgentNo == 32) {
                  JOptionPane.showMessageDialog(this,
                                           new mautil().
                                           magetResourceMsg("Dialog_ManualAgent_Warn_AgentNumMax"),
                                           "Winpower",
                                           JOptionPane.ERROR_MESSAGE);
                  return;
          }
          // Each trap object that exists gets count 29, and then the configuration is written
          // again.
          if (SNMPMgr.trapsnmp != null) {
              SNMPMgr.trapsnmp.setCount(29);
          }
          if (SNMPMgr.trap2snmp != null) {
              SNMPMgr.trap2snmp.setCount(29);
          }
          if (SNMPMgr.trap3snmp != null) {
              SNMPMgr.trap3snmp.setCount(29);
          }
          if (SNMPMgr.trap4snmp != null) {
              SNMPMgr.trap4snmp.setCount(29);
          }
          new mautil().maWriteCFG(Manager2.osName);
       }
       // Reached both for a newly added address and for one already in the agent list.
       cancel();
    } else {
           JOptionPane.showMessageDialog(this,
                                         new mautil().
                                         magetResourceMsg("Warning_IPInvalid"),
                                         "Winpower",
                                         JOptionPane.ERROR_MESSAGE);

    }
  }
}
