/*
 * Edits three history settings: the event log and data log maximum file lengths in bytes (items
 * 304 and 303) and the record interval in seconds (item 302). The constructor reads each value
 * through mautil with Manager2.ViewBuffer, clamps it, and shows it in a text field. OK parses and
 * clamps the fields again, stores them through masetData, and then either sends group 7 to the
 * remote side when ViewBuffer is non-zero or writes the local config file. The record-interval
 * scroll bar only gives a direction; RecordInterval holds its last value so each change becomes
 * one step of plus or minus one in the text field.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

public class Dialog_History extends JDialog implements ActionListener {
  /**
   * Last value given to the scroll bar; the adjustment handler compares the bar's new value with
   * it to decide up or down, so it must be set before every setValue call.
   */
  int RecordInterval = 0;
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JLabel jLabelEventSpace = new JLabel();
  JTextField jTextFieldEventMax = new JTextField();
  JButton jButtonEventView = new JButton();
  JLabel jLabelEventLog = new JLabel();
  JLabel jLabelEventMax = new JLabel();
  JLabel jLabelEventBytes = new JLabel();
  JLabel jLabelDataLog = new JLabel();
  JLabel jLabelDataLogSpace = new JLabel();
  JTextField jTextFieldDataMax = new JTextField();
  JLabel jLabelDataBytes = new JLabel();
  JLabel jLabelDataMax = new JLabel();
  JLabel jLabelRecordInterval = new JLabel();
  JTextField jTextFieldRecordInterval = new JTextField();
  JScrollBar jScrollBarRecordInterval = new JScrollBar();
  JLabel jLabelSecs = new JLabel();
  JButton jButtonDataView = new JButton();
  JButton jButtonDefault = new JButton();
  JButton jButtonEventSettings = new JButton();

  //コンストラクタ
  public Dialog_History(Frame parent
                        ) {
    super(parent );
    // Without this mask processWindowEvent would not get WINDOW_CLOSING, and closing the window
    // would not go through cancel().
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    //リモート読み込み
    if (Manager2.ViewBuffer != 0)
    {
      // Runs before the reads below, which use the same ViewBuffer, so in remote view the group 7
      // data is fetched first.
      new masnmputil().magetRemoteGroupData(7, 0, 0);
    }

    setTitle(new mautil().magetResourceMsg("DialogHistory"));
    jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
    jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
    jButtonDefault.setText(new mautil().magetResourceMsg("DialogDefault"));

    jLabelEventLog.setText(new mautil().magetResourceMsg("DialogEventLog"));
    jLabelEventMax.setText(new mautil().magetResourceMsg("DialogMaxFileLength"));
    jLabelEventBytes.setText(new mautil().magetResourceMsg("DialogBytes"));
    jButtonEventView.setText(new mautil().magetResourceMsg("DialogEventViewLog"));
    jButtonEventSettings.setText(new mautil().magetResourceMsg("DialogEventSettings"));

    jLabelDataLog.setText(new mautil().magetResourceMsg("DialogDataLog"));
    jLabelDataMax.setText(new mautil().magetResourceMsg("DialogMaxFileLength"));
    jLabelDataBytes.setText(new mautil().magetResourceMsg("DialogBytes"));
    jLabelRecordInterval.setText(new mautil().magetResourceMsg("DialogRecordInterval"));
    jLabelSecs.setText(new mautil().magetResourceMsg("DialogSecs"));
    jButtonDataView.setText(new mautil().magetResourceMsg("DialogDataViewLog"));

    // Non-administrators can still edit and view, but cannot save because OK stays disabled.
    if ( Manager2.administrator )
	    jButtonOK.setEnabled(true);
    else
	    jButtonOK.setEnabled(false);	//ReadOnlyの場合

    int tmpInt = new mautil().magetDataInt(Manager2.osName, 304, -1, Manager2.ViewBuffer);
    // Stored sizes are forced into 1000..1000000 bytes before display; for example a stored 500
    // shows as 1000, and OK later clamps the same way.
    if (tmpInt < 1000) { tmpInt = 1000; }
    if (tmpInt > 1000000) { tmpInt = 1000000; }
    String tmpString = new String(); tmpString = String.valueOf(tmpInt);
    jTextFieldEventMax.setText( tmpString );
    tmpInt = new mautil().magetDataInt(Manager2.osName, 303, -1, Manager2.ViewBuffer);
    if (tmpInt < 1000) { tmpInt = 1000; }
    if (tmpInt > 1000000) { tmpInt = 1000000; }
    tmpString = new String(); tmpString = String.valueOf(tmpInt);
    jTextFieldDataMax.setText( tmpString );
    tmpInt = new mautil().magetDataInt(Manager2.osName, 302, -1, Manager2.ViewBuffer);
    // Interval kept within 1..3600 seconds, the same range the scroll handler and OK apply.
    if (tmpInt < 1) { tmpInt = 1; }
    if (tmpInt > 3600) { tmpInt = 3600; }
    tmpString = new String(); tmpString = String.valueOf(tmpInt);
    jTextFieldRecordInterval.setText( tmpString );
    // Set before setValue because setValue fires the adjustment listener; seeing the bar equal to
    // RecordInterval, it makes no step and only rewrites the same text.
    RecordInterval = tmpInt;
    jScrollBarRecordInterval.setValue(tmpInt);

    // The layout is fixed at 353 by 240 in jbInit, so the dialog is packed once and not resizable.
    pack();
    setResizable(false);
  }

  private void jbInit() throws Exception {
    // Title and all texts set here are placeholders; the constructor replaces them with resource
    // messages after jbInit returns.
    this.setTitle("Confirmation");
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(240);
    xYLayout1.setWidth(353);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_History_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setNextFocusableComponent(jButtonDefault);
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new Dialog_History_jButtonCancel_actionAdapter(this));
    jLabelEventSpace.setBorder(BorderFactory.createEtchedBorder());
    // Deliberately wide dummy values; the constructor replaces each of them with the clamped
    // stored value.
    jTextFieldEventMax.setText("9999999");
    jButtonEventView.setText("View Log");
    jButtonEventView.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonEventView_actionPerformed(e);
      }
    });
    jButtonEventView.setMnemonic('V');
    jButtonEventView.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonEventView.setMargin(new Insets(2, 2, 2, 2));
    jLabelEventLog.setText("Event Log");
    jLabelEventMax.setText("Max File Length:");
    jLabelEventBytes.setText("byte(s)");
    jLabelDataLog.setText("Data Log");
    jLabelDataLogSpace.setBorder(BorderFactory.createEtchedBorder());
    jTextFieldDataMax.setText("9999999");
    jLabelDataBytes.setText("byte(s)");
    jLabelDataMax.setText("Max File Length:");
    jLabelRecordInterval.setText("Record Interval:");
    jTextFieldRecordInterval.setText("9999");
    jTextFieldRecordInterval.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldRecordInterval_actionPerformed(e);
      }
    });
    jLabelSecs.setText("sec(s)");
    jButtonDataView.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDataView.setMargin(new Insets(2, 2, 2, 2));
    jButtonDataView.setMnemonic('E');
    jButtonDataView.setText("View Log");
    jButtonDataView.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonDataView_actionPerformed(e);
      }
    });
    jButtonDefault.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDefault.setMargin(new Insets(2, 2, 2, 2));
    jButtonDefault.setMnemonic('D');
    jButtonDefault.setText("Default");
    jButtonDefault.addActionListener(new Dialog_History_jButtonDefault_actionAdapter(this));
    jButtonEventSettings.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonEventSettings.setMargin(new Insets(2, 2, 2, 2));
    jButtonEventSettings.setMnemonic('S');
    jButtonEventSettings.setText("Settings");
    jButtonEventSettings.addActionListener(new Dialog_History_jButtonEventSettings_actionAdapter(this));
    // The sign of the unit increment decides which arrow raises the value; the handler uses only
    // whether the value went up or down.
    jScrollBarRecordInterval.setUnitIncrement( -1);
    // A range of -10000..10000 leaves room on both sides of any interval in 1..3600, so the bar
    // never sticks at an end and every click can still register a change.
    jScrollBarRecordInterval.setMaximum(10000);
    jScrollBarRecordInterval.setMinimum( -10000);
    jScrollBarRecordInterval.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarRecordInterval_adjustmentValueChanged(e);
      }
    });
    // Components take fixed XYLayout positions; the etched-border labels are added last so they
    // are drawn behind the controls and frame the two groups.
    this.getContentPane().add(jPanel1, null);
    jPanel1.add(jButtonCancel, new XYConstraints(246, 210, 75, 24));
    jPanel1.add(jButtonOK, new XYConstraints(151, 210, 75, 24));
    jPanel1.add(jTextFieldRecordInterval, new XYConstraints(198, 135, 50, 22));
    jPanel1.add(jLabelRecordInterval, new XYConstraints(14, 134, 182, 22));
    jPanel1.add(jLabelEventLog, new XYConstraints(8, 4, 240, 22));
    jPanel1.add(jLabelEventMax, new XYConstraints(14, 30, 182, 22));
    jPanel1.add(jTextFieldEventMax, new XYConstraints(198, 30, 60, 22));
    jPanel1.add(jLabelEventBytes, new XYConstraints(262, 30, 62, 22));
    jPanel1.add(jLabelDataLog, new XYConstraints(8, 88, 240, 22));
    jPanel1.add(jLabelDataMax, new XYConstraints(14, 114, 182, 22));
    jPanel1.add(jTextFieldDataMax, new XYConstraints(198, 114, 60, 22));
    jPanel1.add(jLabelDataBytes, new XYConstraints(262, 114, 62, 22));
    jPanel1.add(jLabelSecs, new XYConstraints(262, 134, 80, 22));
    jPanel1.add(jScrollBarRecordInterval, new XYConstraints(246, 134, 12, 24));
    jPanel1.add(jButtonEventView, new XYConstraints(16, 57, 150, 24));
    jPanel1.add(jButtonEventSettings, new XYConstraints(176, 57, 115, 24));
    jPanel1.add(jLabelEventSpace, new XYConstraints(7, 24, 334, 64));
    jPanel1.add(jButtonDefault, new XYConstraints(32, 210, 100, 24));
    jPanel1.add(jButtonDataView, new XYConstraints(16, 160, 150, 24));
    jPanel1.add(jLabelDataLogSpace, new XYConstraints(8, 108, 334, 84));
  }

  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      // Closing the window takes the same path as Cancel, so nothing is saved.
      cancel();
    }
    super.processWindowEvent(e);
  }

  /**
   * Shared close path for Cancel, window closing and OK after saving; it releases the dialog with
   * dispose().
   */
  void cancel() {
    System.gc();
    dispose();
  }

  public void actionPerformed(ActionEvent e) {
    // Only events whose source is the Cancel button close the dialog; any other source is ignored.
    if (e.getSource() == jButtonCancel) {
      cancel();
    }
  }

  /**
   * Runs when Enter is pressed in the interval field and only corrects the text: non-numeric input
   * becomes 0 and then 1, 5000 becomes 3600. RecordInterval and the scroll bar are left as they
   * are, and the next scroll step starts from this text.
   */
  void jTextFieldRecordInterval_actionPerformed(ActionEvent e) {
    int    values;
    try{
   	  values = Integer.parseInt(jTextFieldRecordInterval.getText());
    }
    catch (NumberFormatException nfe){
      values = 0;
      String tmpString = new String(); tmpString = String.valueOf(values);
      jTextFieldRecordInterval.setText( tmpString );
    }
    if (values > 3600) { //１時間（３６００秒）まで
      values = 3600;
      String tmpString = new String(); tmpString = String.valueOf(values);
      jTextFieldRecordInterval.setText( tmpString );
    }
    else {
      if (values < 1) {
        values = 1;
        String tmpString = new String(); tmpString = String.valueOf(values);
        jTextFieldRecordInterval.setText( tmpString );
      }
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }

  /**
   * Each field is parsed, replaced by its default if not a number, clamped, and stored; for
   * example "abc" stores 32000 bytes, "500" stores 1000, and an interval of "0" stores 1.
   */
  void jButtonOK_actionPerformed(ActionEvent e) {
  	int tmpInt;
  	//イベントログサイズ
  	String tmpString = jTextFieldEventMax.getText();
  	try { tmpInt = Integer.parseInt(tmpString); }
    catch (NumberFormatException nfe) { tmpInt = 32000; }
    if (tmpInt < 1000) { tmpInt = 1000; }
    if (tmpInt > 1000000) { tmpInt = 1000000; }
    new mautil().masetData(Manager2.osName, 304, tmpInt, "", -1, Manager2.ViewBuffer);
    //データログサイズ
  	tmpString = jTextFieldDataMax.getText();
  	try { tmpInt = Integer.parseInt(tmpString); }
    catch (NumberFormatException nfe) { tmpInt = 32000; }
    if (tmpInt < 1000) { tmpInt = 1000; }
    if (tmpInt > 1000000) { tmpInt = 1000000; }
    new mautil().masetData(Manager2.osName, 303, tmpInt, "", -1, Manager2.ViewBuffer);
    //記録間隔
  	tmpString = jTextFieldRecordInterval.getText();
  	try { tmpInt = Integer.parseInt(tmpString); }
    catch (NumberFormatException nfe) { tmpInt = 60; }
    if (tmpInt < 1) { tmpInt = 1; }
    if (tmpInt > 3600) { tmpInt = 3600; } //１時間まで
    new mautil().masetData(Manager2.osName, 302, tmpInt, "", -1, Manager2.ViewBuffer);

    //コンフィグ設定
    if (Manager2.ViewBuffer != 0) {
      new masnmputil().masetRemoteGroupData(7, -1);
    }
    else {
      new mautil().maWriteCFG(Manager2.osName);
  	}

	// The dialog closes only after saving; invalid input is corrected silently instead of keeping
	// the dialog open.
	cancel();
  }

  /**
   * Only fills the fields with the defaults used by OK (32000, 32000, 60); nothing is stored until
   * OK is pressed.
   */
  void jButtonDefault_actionPerformed(ActionEvent e) {
    int    tmpInt = 32000;
    String tmpString = new String();
    tmpString = String.valueOf(tmpInt);
    jTextFieldEventMax.setText( tmpString );
    tmpInt = 32000;
    tmpString = new String();
    tmpString = String.valueOf(tmpInt);
    jTextFieldDataMax.setText( tmpString );
    tmpInt = 60;
    tmpString = new String();
    tmpString = String.valueOf(tmpInt);
    jTextFieldRecordInterval.setText( tmpString );
    // RecordInterval is updated first so the listener fired by setValue sees no change and does
    // not step 60 to 59 or 61.
    RecordInterval = tmpInt;
    jScrollBarRecordInterval.setValue(tmpInt);
  }

  /**
   * Shows the event log modally, centred over this dialog; show() blocks until that dialog closes.
   */
  void jButtonEventView_actionPerformed(ActionEvent e) {
    //イベントログボタンが放された時の処理
    Dialog_EventLog dlg = new Dialog_EventLog(Manager2.f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point     loc     = this.getLocation();
    // Centre offset is half the size difference added to this dialog's position; a 200-wide dialog
    // over a 353-wide one at x 100 goes to x 176.
    dlg.setLocation( ( frmSize.width - dlgSize.width ) / 2 + loc.x, ( frmSize.height - dlgSize.height ) / 2 + loc.y );
    dlg.setModal( true );
    dlg.show();
  }

  /**
   * Steps the text value by one in the direction the bar moved, within 1..3600, then moves the bar
   * to that value. Example: text "60", RecordInterval 60, bar moves to 61, so the text becomes
   * "61" and RecordInterval and the bar become 61. If the text is not a number, stepping starts
   * from 60.
   */
  void jScrollBarRecordInterval_adjustmentValueChanged(AdjustmentEvent e) {
    int    values, tmpInt;
    String tmpString;
    try{
   	  values = Integer.parseInt(jTextFieldRecordInterval.getText());
   	}
    catch (NumberFormatException nfe){
      values = 60;
    }
    //UpにするかDownにするか。
    tmpInt = jScrollBarRecordInterval.getValue();
    if (tmpInt > RecordInterval) {
      values++;
      if (values > 3600) { values = 3600; } //１時間まで（jTextFieldRecordInterval_actionPerformedとあわせる）
    }
    else{
      if (tmpInt < RecordInterval) {
        values--;
        if (values < 1) { values = 1; }
      }
    }
    tmpString = new String(); tmpString = String.valueOf(values);
    jTextFieldRecordInterval.setText( tmpString );
    // Setting RecordInterval before setValue makes the event fired by setValue see equality, so it
    // only rewrites the same text and stops there.
    RecordInterval = values;
    jScrollBarRecordInterval.setValue(values);
  }

  void jButtonEventSettings_actionPerformed(ActionEvent e) {
    //　イベント設定ボタンがおされた時の処理。
    Dialog_EventSetting1 dlg = new Dialog_EventSetting1(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point     loc     = this.getLocation();
    dlg.setLocation( ( frmSize.width - dlgSize.width ) / 2 + loc.x, ( frmSize.height - dlgSize.height ) / 2 + loc.y );
    dlg.setModal( true );
    dlg.show();

  }

  void jButtonDataView_actionPerformed(ActionEvent e) {
    //データログボタンが放された時の処理
    Dialog_DataLog dlg = new Dialog_DataLog( Manager2.f );
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point     loc     = this.getLocation();
    int tmpX = ( frmSize.width - dlgSize.width ) / 2 + loc.x;
    // Only the horizontal position is kept at 0 or more, so a data log dialog wider than this one
    // does not start off the left edge of the screen.
    if (tmpX < 0) { tmpX = 0; }
    dlg.setLocation(tmpX, ( frmSize.height - dlgSize.height ) / 2 + loc.y );
    dlg.setModal( true );
    dlg.show();
  }

}
