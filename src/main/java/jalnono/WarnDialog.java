/*
 * Shows a fixed 220 by 150 dialog titled Winpower with a message label and an OK button, and ends
 * the whole Java process when the user presses OK or closes the window. The constructor enables
 * window events, builds the layout in jbInit, then sets the message text. Both exit paths call
 * dispose and then System.exit(0).
 */
package jalnono;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class WarnDialog extends JDialog
{
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  JButton okButton = new JButton();
  JLabel messageLabel = new JLabel();


  public WarnDialog(String message)
  {
    // Without this mask, processWindowEvent would get no window events unless a listener were
    // registered, so closing the window would not reach the exit path.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);

    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // Set after jbInit, so the label still gets the message if the layout setup throws.
    messageLabel.setText(message);
    okButton.setText("OK");
  }

  /**
   * 组件初始化
   * @throws java.lang.Exception
   */
  private void jbInit() throws Exception
  {
    getContentPane().setLayout(borderLayout1);
    this.setSize(new Dimension(220, 150));
    this.setTitle("Winpower");
    jPanel1.setLayout(xYLayout1);
    okButton.setBorder(BorderFactory.createRaisedBevelBorder());
    okButton.setActionCommand("okButton");
    okButton.setMargin(new Insets(2, 2, 2, 2));
    okButton.setMnemonic('O');
    okButton.setSelected(true);
    okButton.setText("OK");
    okButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        okButton_actionPerformed(e);
      }
    });
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setWidth(220);
    xYLayout1.setHeight(150);
    this.getContentPane().add(jPanel1, BorderLayout.CENTER);
    // Positions are absolute inside the 220 by 150 panel: the label spans x 10 to 200, and the
    // 83-wide button spans x 70 to 153 below it.
    jPanel1.add(messageLabel, new XYConstraints(10, 10, 190, 40));
    jPanel1.add(okButton, new XYConstraints(70, 80, 83, 24));

  }
  /**
  事件处理 关闭窗口
   */
  protected void processWindowEvent(WindowEvent e)
  {
    if (e.getID() == WindowEvent.WINDOW_CLOSING)
    {
      dispose();
	  System.exit(0);
    }
  }
  /**
    OK鼠标单击事件处理
   */
  void okButton_actionPerformed(ActionEvent e)
  {
    dispose();
	System.exit(0);
  }
}
