/*
 * Lets the user pick the model string for the UPS chosen by Manager2.selPortIndex and
 * Manager2.selUPSIndex, and stores that choice. The constructor builds a fixed layout through
 * jbInit, replaces its literal texts with resource messages, and fills the combo box from the
 * stored value (item 502) plus a fixed list. The OK handler reads the stored value again, compares
 * it with the choice, and writes any change locally; when Manager2.ViewBuffer is nonzero it also
 * sends the change to the remote group data. Both buttons reach their handlers through adapter
 * classes, and every path ends in cancel, which disposes the dialog.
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
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Dialog_Identify extends JDialog implements ActionListener {
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JLabel jLabel1 = new JLabel();
  JComboBox jComboBoxModel = new JComboBox();
  /**
   * Runs parallel to iCellNo: the OK handler sends the entry at index i together with iCellNo[i],
   * so both arrays must keep the same length and order.
   */
  String sModelList[] = {"LINE-INT","ON-LINE"};
  int iCellNo[] = {1,3};
  public Dialog_Identify(Frame parent) {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    // With a nonzero ViewBuffer, the remote data for group 2 is fetched here, before item 502 and
    // item 501 are read below.
    if (Manager2.ViewBuffer != 0) {
      new masnmputil().magetRemoteGroupData(2,Manager2.selPortIndex,Manager2.selUPSIndex);
    }
    // Runs after jbInit, so these resource texts replace the literal English defaults set there.
    setTitle(new mautil().magetResourceMsg("DialogChangeIdentify"));
    jLabel1.setText(new mautil().magetResourceMsg("MainIdentModel"));
    jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
    jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
    // Only administrators can confirm a change, while Cancel stays usable for everyone.
    jButtonOK.setEnabled(Manager2.administrator);
    String sModelName = new mautil().magetUPSInfoString(Manager2.osName,502,
                                                        Manager2.selPortIndex,
                                                        Manager2.selUPSIndex,-1,
                                                        Manager2.ViewBuffer);
    if (sModelName == null) {
      sModelName = "";
    }
    // The stored value goes in first and is selected, then each list entry not equal to it is
    // added, so nothing appears twice. For example, a stored "ON-LINE" gives "ON-LINE",
    // "LINE-INT", and a null value gives "", "LINE-INT", "ON-LINE".
    jComboBoxModel.addItem(sModelName);
    jComboBoxModel.setSelectedItem(sModelName);
    for(int i=0;i<sModelList.length;i++) {
      if (sModelList[i].equals(sModelName)==false) {
        jComboBoxModel.addItem(sModelList[i]);
      }
    }
    jComboBoxModel.setEditable(false);
    // The combo is locked when Manager2.Protocol is 9 or when item 501 for this UPS reads 1, so
    // the stored value stays selected.
    if (Manager2.Protocol==9) {
      jComboBoxModel.setEnabled(false);
    } else if (new mautil().magetUPSInfoInt(Manager2.osName,501,
                                            Manager2.selPortIndex,
                                            Manager2.selUPSIndex,-1,
                                            Manager2.ViewBuffer) == 1) {
      jComboBoxModel.setEnabled(false);
    }
    pack();
    setResizable(false);
  }
  private void jbInit() throws Exception {
    this.setTitle("UPS Model Setting");
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(100);
    xYLayout1.setWidth(200);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_Identify_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new Dialog_Identify_jButtonCancel_actionAdapter(this));
    jLabel1.setText("Model:");
    this.getContentPane().add(jPanel1, null);
    jPanel1.add(jButtonOK,  new XYConstraints(20, 61, 75, 24));
    jPanel1.add(jButtonCancel,   new XYConstraints(108, 61, 75, 24));
    jPanel1.add(jLabel1,  new XYConstraints(18, 19, 60, 24));
    jPanel1.add(jComboBoxModel,  new XYConstraints(80, 19, 100, 24));
  }
  /**
   * A close from the window frame goes through cancel before the default handling runs.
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
   * Disposes the dialog only when the event comes from jButtonCancel and ignores every other
   * source.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == jButtonCancel) {
      cancel();
    }
  }
  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }
  void jButtonOK_actionPerformed(ActionEvent e) {
    int i = 0;
    String string;
    boolean bfound = false;
    // The stored value is read again here rather than kept from the constructor, and a null
    // becomes "" so the comparison below cannot fail on null.
    String sOldModel = new mautil().magetUPSInfoString(Manager2.osName,502,
        Manager2.selPortIndex,
        Manager2.selUPSIndex,-1,
        Manager2.ViewBuffer);
    if (sOldModel == null) {
      sOldModel = "";
    }
    try {
      // If nothing is selected, toString throws and the old value is used instead, so the
      // comparison finds them equal and no write happens.
      string = jComboBoxModel.getSelectedItem().toString();
    } catch (Exception ee) {
      string = sOldModel;
    }
    // A write happens only when the choice differs from the stored value and matches a list entry.
    // The loop breaks with i on that entry, so choosing "ON-LINE" leaves i at 1.
    if (sOldModel.equals(string)==false) {
      for (i=0;i<sModelList.length;i++) {
        if (sModelList[i].equals(string)) {
          bfound =true;
          new mautil().masetUPSInfoData(Manager2.osName,502,-1,string,-1L,
                                        Manager2.selPortIndex,Manager2.selUPSIndex,
                                        -1,Manager2.ViewBuffer);
          break;
        }
      }
    }
    // In remote view, the chosen name and its cell number (for example "ON-LINE" with 3) are sent
    // only when a change was written. In local mode the configuration file is written on every OK,
    // whether or not anything changed.
    if (Manager2.ViewBuffer!=0) {
      if (bfound==true) {
        new masnmputil().setremoteGroupDataModel(sModelList[i],
                                                 iCellNo[i],
                                                 Manager2.selPortIndex,
                                                 Manager2.selUPSIndex);
      }
    } else {
           new mautil().maWriteCFG(Manager2.osName);
    }
    cancel();
  }
}
