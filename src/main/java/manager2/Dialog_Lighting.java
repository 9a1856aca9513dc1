/*
 * Lets the user pick one module of a kind (inverter, STS or rectifier, chosen by radio button) and
 * sends one text command for it to the selected UPS port. The constructor fills three combo boxes
 * with two-digit decimal labels for each slot whose item 730 reads 1. The OK handler turns the
 * chosen label into a two-digit uppercase hex field behind a prefix for that kind. The command
 * goes out either as a remote long command or through two local masetData calls. tmpIndex is set
 * once in the constructor and carries the UPS index to the remote send.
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
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class Dialog_Lighting extends JDialog implements ActionListener  {
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JComboBox jComboBoxInverter = new JComboBox();
  JComboBox jComboBoxSTS = new JComboBox();
  JComboBox jComboBoxRectifier = new JComboBox();
  JRadioButton jRadioButtonInverter = new JRadioButton();
  JRadioButton jRadioButtonSTS = new JRadioButton();
  JRadioButton jRadioButtonRectifier = new JRadioButton();
  ButtonGroup buttonTypeModule = new ButtonGroup() ;

  /**
   * Holds the UPS index captured when the dialog opens; the remote command in the OK handler uses
   * it rather than the current Manager2.selUPSIndex.
   */
  int tmpIndex ;
  public Dialog_Lighting(Frame parent) {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    tmpIndex = Manager2.selUPSIndex;
    if (Manager2.ViewBuffer!=0) {
      new masnmputil().magetRemoteGroupData(23,Manager2.selPortIndex,tmpIndex);
    }
    setTitle(new mautil().magetResourceMsg("Dialog_Lighting_Tile"));
    jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
    jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
    jRadioButtonInverter.setText(new mautil().magetResourceMsg("Dialog_Lighting_Inverter"));
    jRadioButtonSTS.setText(new mautil().magetResourceMsg("Dialog_Lighting_STS"));
    jRadioButtonRectifier.setText(new mautil().
                                  magetResourceMsg("Dialog_Lighting_Rectifier"));
    int tmpInt ;
    String tmpString ;
    // Slots 1 to 24 feed the inverter list, with i in the argument position where other calls pass
    // the UPS index. Each slot that reads 1 adds label i-1 padded to two digits, so i=5 gives "04"
    // and i=15 gives "14".
    for (int i=1;i<25;i++) {
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName,730,
                                            Manager2.selPortIndex,i,-1,
                                            Manager2.ViewBuffer);
      if (tmpInt==1) {
        if ( i < 11) {
             tmpString = "0"+String.valueOf(i-1) ;
        } else {
               tmpString = String.valueOf(i-1) ;
        }
        jComboBoxInverter.addItem(tmpString);
      }
    }
    // Slots 25 to 27 become STS labels "00" to "02"; every i here is below 35, so the padding
    // branch is always taken.
    for (int i=25;i<28;i++) {
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName,730,
                                            Manager2.selPortIndex,i,-1,
                                            Manager2.ViewBuffer);
      if (tmpInt==1) {
        if ( i < 35) {
             tmpString = "0"+String.valueOf(i-25) ;
        } else {
               tmpString = String.valueOf(i-25) ;
        }
        jComboBoxSTS.addItem(tmpString);
      }
    }
    // Slots 28 to 51 become rectifier labels i-28, padded while i is below 38, so i=30 gives "02"
    // and i=45 gives "17".
    for (int i=28;i<52;i++) {
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName,730,
                                            Manager2.selPortIndex,i,-1,
                                            Manager2.ViewBuffer);
      if (tmpInt==1) {
        if ( i < 38) {
             tmpString = "0"+String.valueOf(i-28) ;
        } else {
               tmpString = String.valueOf(i-28) ;
        }
        jComboBoxRectifier.addItem(tmpString);
      }
    }
    // The inverter choice starts selected, and putting the three buttons in one group makes them
    // exclusive.
    jRadioButtonInverter.setSelected(true);
    jRadioButtonSTS.setSelected(false);
    jRadioButtonRectifier.setSelected(false);
    buttonTypeModule.add(jRadioButtonInverter);
    buttonTypeModule.add(jRadioButtonSTS);
    buttonTypeModule.add(jRadioButtonRectifier);
    pack();
    setResizable(false);
  }
  private void jbInit() throws Exception {
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setWidth(300);
    xYLayout1.setHeight(250);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_Lighting_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new Dialog_Lighting_jButtonCancel_actionAdapter(this));
    this.getContentPane().add(jPanel1, null);
    jPanel1.add(jButtonCancel,  new XYConstraints(170, 180, 80, 30));
    jPanel1.add(jButtonOK,    new XYConstraints(80, 180, 80, 30));
    jPanel1.add(jRadioButtonInverter,      new XYConstraints(50, 30, 100, 23));
    jPanel1.add(jComboBoxInverter,    new XYConstraints(170, 30, 100, 23));
    jPanel1.add(jRadioButtonSTS,       new XYConstraints(50, 80, 100, 23));
    jPanel1.add(jComboBoxSTS,     new XYConstraints(170, 80, 100, 23));
    jPanel1.add(jRadioButtonRectifier,       new XYConstraints(50, 130, 100, 23));
    jPanel1.add(jComboBoxRectifier,     new XYConstraints(170, 130, 100, 23));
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
   * Each branch reads the combo label, parses it as decimal, and rewrites it as uppercase hex with
   * a leading 0 for values 0 to 15. For example, inverter "12" becomes "0C" and the command
   * "QI1,0C", or "QN1,0C" when Manager2.Protocol is 25. tmpInt stays -2 if no kind is selected or
   * the label cannot be parsed, and then nothing is sent.
   */
  void jButtonOK_actionPerformed(ActionEvent e) {
     String string ;
     String dataString = "";
     String enableString = "";
     String disableString = "";
     int tmpInt = -2 ;

     if (jRadioButtonInverter.isSelected() == true) {
       try  {
            // An empty combo gives a null item, so toString throws, and the empty string then
            // makes the parse below fail.
            string = jComboBoxInverter.getSelectedItem().toString();
       } catch ( Exception ee) {
               string = "";
       }

       try {
           tmpInt = Integer.parseInt(string);
       } catch (NumberFormatException nfe) {
               tmpInt = -2 ;
       }
       if (tmpInt!= -2 ) {
          try {
              string = Integer.toHexString(tmpInt).toUpperCase();
          } catch (Exception ee ) {
                  tmpInt = -2 ;
          }
          // The padding keeps the hex field two digits wide; labels go no higher than 23, which is
          // "17" in hex and needs no padding.
          if ( ((int) tmpInt>=0) && ((int) tmpInt<16)) {
                string = "0" + string ;
          }
       }
       if ( Manager2.Protocol == 25 ) {
            dataString = "QN1," + string ;
       } else {
              dataString = "QI1,"+ string ;
       }
     } else if (jRadioButtonSTS.isSelected() == true ) {
       try  {
            string = jComboBoxSTS.getSelectedItem().toString();
       } catch ( Exception ee ) {
               string = "";
       }
       try {
           tmpInt = Integer.parseInt(string);
       } catch (NumberFormatException nfe) {
               tmpInt = -2 ;
       }
       if (tmpInt!= -2 ) {
            try {
                string = Integer.toHexString(tmpInt).toUpperCase();
            } catch (Exception ee ) {
                    tmpInt = -2 ;
            }
            if ( ((int) tmpInt>=0) && ((int) tmpInt<16)) {
                  string = "0" + string ;
            }
       }
       // STS labels run from 00 to 02, so their hex forms are also "00" to "02", giving commands
       // such as "QS1,02".
       dataString = "QS1,"+ string ;
     } else if (jRadioButtonRectifier.isSelected() == true) {
       try  {
            string = jComboBoxRectifier.getSelectedItem().toString();
       } catch (Exception ee ) {
              string ="";
       }
       try {
           tmpInt = Integer.parseInt(string);
       } catch (NumberFormatException nfe) {
               tmpInt = -2 ;
       }
       if (tmpInt!= -2 ) {
          try {
              string = Integer.toHexString(tmpInt).toUpperCase();
          } catch (Exception ee ) {
                  tmpInt = -2 ;
          }
          if ( ((int) tmpInt>=0) && ((int) tmpInt<16)) {
                  string = "0" + string ;
          }
       }
          // For example, rectifier label "23" ends up as "QR1,17".
          dataString = "QR1,"+ string ;
     } else {
          dataString = "" ;
     }

     // In remote view the whole command is sent with the captured UPS index. In local mode, item
     // 112 is set to 55 first and then item 119 to the command, in that order.
     if (tmpInt!=-2) {
       if (Manager2.ViewBuffer!=0) {
             new masnmputil().masetRemoteLongCommand(dataString,
                                                     Manager2.selPortIndex,
                                                     tmpIndex);
       } else {
              new mautil().masetData(Manager2.osName,112,55,"",
                                     Manager2.selPortIndex,
                                     Manager2.ViewBuffer);
              new mautil().masetData(Manager2.osName,119,-1,dataString,
                                     Manager2.selPortIndex,
                                     Manager2.ViewBuffer);
       }
     }
     // The dialog closes whether or not a command was sent.
     cancel();
  }
}
