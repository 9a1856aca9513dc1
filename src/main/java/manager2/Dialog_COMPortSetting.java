/*
 * Edits a list of at most four communication port names. When Manager2.ViewBuffer is nonzero, the
 * constructor first calls masnmputil.magetRemoteGroupData(18, 0, 0). It then reads the count under
 * code 2207 and each name under code 2208 into sPortList. Add and Remove replace sPortList with a
 * new array and call updateUI; the JList's model reads that field on every call, so the view
 * follows. OK writes the count and names back, then either calls masetRemoteGroupData for group 18
 * or calls maWriteCFG, depending on ViewBuffer.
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

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

public class Dialog_COMPortSetting
    extends JDialog
    implements ActionListener {
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JButton jButtonAdd = new JButton();
  JButton jButtonDelete = new JButton();
  JLabel jLabelPortList = new JLabel();
  JTextField jTextFieldAddPort = new JTextField();
  JList jListPort = new JList();
  JScrollPane jListBoxPort = new JScrollPane();
  /**
   * Number of ports; after the constructor it always equals sPortList.length, and Add, Remove and
   * OK all rely on that.
   */
  int CountPort = 0;
  /**
   * These four empty entries only back the list while jbInit builds it; the constructor replaces
   * the array once the stored count is read.
   */
  String[] sPortList = {
      "", "", "", ""};

  public Dialog_COMPortSetting(Frame parent) {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // With a nonzero ViewBuffer this remote call is made before the count and names are read
    // below; with ViewBuffer 0 no remote call happens.
    if (Manager2.ViewBuffer != 0) {
      new masnmputil().magetRemoteGroupData(18,
                                            0, 0);
    }
    setTitle(new mautil().magetResourceMsg("DialogCommPortTitle"));
    jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
    jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
    jButtonAdd.setText(new mautil().magetResourceMsg("DialogSpecialUser_Add"));
    jButtonDelete.setText(new mautil().magetResourceMsg(
        "DialogSpecialUser_Delete"));
    jLabelPortList.setText(new mautil().magetResourceMsg(
        "Dialog_AddPortTitle"));
    jButtonOK.setEnabled(Manager2.administrator);
    CountPort = new mautil().magetDataInt(Manager2.osName,
                                          2207, -1,
                                          Manager2.ViewBuffer);
    // A stored count outside 0 to 4 is treated as no ports, so 7 or -1 both become 0; this keeps
    // the array allocation and the 2208 reads within four entries.
    if (CountPort < 0 || CountPort > 4) {
      CountPort = 0;
    }
    sPortList = new String[CountPort];
    for (int i = 0; i < CountPort; i++) {
      sPortList[i] = new mautil().magetDataString(Manager2.osName, 2208, i,
                                                  Manager2.ViewBuffer);
    }
    // The model reads sPortList directly, so updateUI makes the list show the newly loaded names.
    jListPort.updateUI();
    pack();
    setResizable(false);
  }
  private void jbInit() throws Exception {
    setTitle("Communication Port Settings");
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setWidth(300);
    xYLayout1.setHeight(170);
    jListBoxPort = createList();
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new
                                Dialog_COMPortSetting_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new
                                    Dialog_COMPortSetting_jButtonCancel_actionAdapter(this));
    jButtonAdd.setText("Add");
    jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonAdd.setMargin(new Insets(2, 2, 2, 2));
    jButtonAdd.setMnemonic('A');
    jButtonAdd.addActionListener(new
                                 Dialog_COMPortSetting_jButtonAdd_actionAdapter(
        this));
    jButtonDelete.setText("Remove");
    jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
    jButtonDelete.setMnemonic('R');
    jButtonDelete.addActionListener(new
        Dialog_COMPortSetting_jButtonDelete_actionAdapter(this));
    jLabelPortList.setText("COM Port List");
    jTextFieldAddPort.setText("");
    this.getContentPane().add(jPanel1, null);
    jPanel1.add(jButtonCancel, new XYConstraints(160, 140, 120, 24));
    jPanel1.add(jButtonOK, new XYConstraints(20, 140, 120, 24));
    jPanel1.add(jLabelPortList, new XYConstraints(10, 7, 151, 22));
    jPanel1.add(jListBoxPort, new XYConstraints(10, 30, 151, 100));
    jPanel1.add(jTextFieldAddPort, new XYConstraints(170, 30, 100, 24));
    jPanel1.add(jButtonAdd, new XYConstraints(170, 63, 100, 21));
    jPanel1.add(jButtonDelete, new XYConstraints(170, 93, 100, 21));
  }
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
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == jButtonCancel) {
      cancel();
    }
  }
  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }
  /**
   * This handler does not check administrator itself and relies on the OK button being disabled
   * for non-administrators. The count is passed as the int argument with an empty string, and each
   * name is passed as the string argument with its index i.
   */
  void jButtonOK_actionPerformed(ActionEvent e) {
    new mautil().masetData(Manager2.osName, 2207,
                           CountPort, "", -1, Manager2.ViewBuffer);
    for (int i = 0; i < CountPort; i++) {
      new mautil().masetData(Manager2.osName, 2208,
                             -1, sPortList[i], i, Manager2.ViewBuffer);
    }
    // With a nonzero ViewBuffer the changes go out through masetRemoteGroupData for group 18;
    // otherwise maWriteCFG is called for Manager2.osName.
    if (Manager2.ViewBuffer != 0) {
      new masnmputil().masetRemoteGroupData(18, -1);
    }
    else {
      new mautil().maWriteCFG(Manager2.osName);
    }
    cancel();
  }
  /**
   * The duplicate test runs before the limit test and uses exact, case-sensitive matching. The
   * text is neither trimmed nor checked for emptiness, so an empty name can be added once.
   * Example: with [COM1, COM2], adding COM3 raises CountPort to 3, copies the two names into
   * sTempList, puts COM3 at index 2 and copies all three back into a new sPortList.
   */
  void jButtonAdd_actionPerformed(ActionEvent e) {
    String[] sTempList = {
        ""};
    String tmpString = jTextFieldAddPort.getText();
    int i;
    for (i = 0; i < CountPort; i++) {
      if (tmpString.equals(sPortList[i])) {
        String string2 = new mautil().magetResourceMsg(
            "Dialog_Warn_PortExist");
        JOptionPane.showMessageDialog(this, string2, "Winpower",
                                      JOptionPane.WARNING_MESSAGE);
        return;
      }
    }
    // Caps the list at four ports, the same limit applied when loading.
    if (CountPort >= 4) {
      String string2 = new mautil().magetResourceMsg("Dialog_Warn_PortNumMax");
      JOptionPane.showMessageDialog(this, string2, "Winpower",
                                    JOptionPane.WARNING_MESSAGE);
      return;
    }
    CountPort++;
    sTempList = new String[CountPort];
    for (i = 0; i < CountPort - 1; i++) {
      sTempList[i] = sPortList[i];
    }
    sTempList[CountPort - 1] = tmpString;
    sPortList = new String[CountPort];
    for (i = 0; i < CountPort; i++) {
      sPortList[i] = sTempList[i];
    }
    jListPort.updateUI();
  }
  void jButtonDelete_actionPerformed(ActionEvent e) {
    String[] sTempList = {
        ""};
    // With no selection the index is -1, and the method returns at once.
    int tmpInt = jListPort.getSelectedIndex();
    if (tmpInt < 0 || tmpInt >= sPortList.length) {
      return;
    }
    else if (CountPort <= 0) {
      return;
    }
    else if (new mautil().portIsUsing(jListPort.getSelectedValue().toString())) {
      String string2 = new mautil().magetResourceMsg("Warn_PortInUsing");
      JOptionPane.showMessageDialog(this, string2, "Winpower",
                                    JOptionPane.WARNING_MESSAGE);
      return;
    }
    // Example: removing index 1 from [A, B, C] sets CountPort to 2; the first loop copies A, and
    // the second copies C from index 2 to index 1, giving [A, C].
    CountPort--;
    sTempList = new String[CountPort];
    int i;
    for (i = 0; i < tmpInt; i++) {
      sTempList[i] = sPortList[i];
    }
    for (i = tmpInt + 1; i < CountPort + 1; i++) {
      sTempList[i - 1] = sPortList[i];
    }
    sPortList = new String[CountPort];
    for (i = 0; i < CountPort; i++) {
      sPortList[i] = sTempList[i];
    }
    jListPort.updateUI();
  }
  /**
   * Builds the list over an anonymous model whose size and elements come from the sPortList field
   * at each call rather than from one captured array, so reassigning the field in Add, Remove or
   * the constructor is picked up.
   */
  public JScrollPane createList() {
    ListModel dataModel = new AbstractListModel() {
      public int getSize() {
        return sPortList.length;
      }
      public Object getElementAt(int index) {
        return sPortList[index];
      }
    };
    jListPort.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jListPort = new JList(dataModel);
    jListPort.setAutoscrolls(true);
    return new JScrollPane(jListPort);
  }

}
