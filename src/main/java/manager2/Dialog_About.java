/*
 * Builds a fixed-size about dialog: jbInit places every component at an absolute position, and the
 * constructor then replaces the title, button and all label and notice texts with messages looked
 * up by key through mautil. The OK button, through Dialog_About_jButtonOK_actionAdapter, and the
 * window's close box both end in cancel, which disposes the dialog. Three blue link labels share
 * one pattern. Entering shows a hand cursor and leaving restores the default. A click hands the
 * label's current text to the explorer command, but only when the shared Manager2.osName holds one
 * of the listed codes.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * 关于窗口
 *
 * */

public class Dialog_About extends JDialog implements ActionListener {
    /**
     * Absolute-position layout for jPanel1; jbInit gives it a 575 by 253 area, and each component
     * gets an XYConstraints of x, y, width and height.
     */
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    /**
     * Carries only the icon loaded in jbInit and never gets any text.
     */
    JLabel jLabelImage = new JLabel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7 = new JLabel();
    /**
     * Holds the long notice; jbInit makes it wrap, read-only and the same colour as the dialog, so
     * it reads like a multi-line label.
     */
    JTextArea jTextArea1 = new JTextArea();
    JLabel jLabel8 = new JLabel();
    JLabel jLabel9 = new JLabel();
    JLabel jLabel10 = new JLabel();

    /**
     * 构造函数<br>
     * @param owner 父容器对象
     * */

    public Dialog_About(Frame owner) {
        super(owner);
        // Turns on window events so processWindowEvent receives WINDOW_CLOSING even though no
        // WindowListener is registered.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        // A failure in jbInit only prints its stack trace; construction goes on, and the texts
        // below are still applied to whatever components were set up.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every text set in jbInit, title included, is overwritten here. What the user sees, and
        // what the link handlers later launch, comes from these lookups rather than from jbInit's
        // strings.
        this.setTitle(new mautil().magetResourceMsg("DialogAboutTitle"));
        jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
        jLabel1.setText(new mautil().magetResourceMsg("DialogAboutLabel1"));
        jLabel2.setText(new mautil().magetResourceMsg("DialogAboutLabel2"));
        jLabel3.setText(new mautil().magetResourceMsg("DialogAboutLabel3"));
        jLabel4.setText(new mautil().magetResourceMsg("DialogAboutLabel4"));
        jLabel5.setText(new mautil().magetResourceMsg("DialogAboutLabel5"));
        jLabel6.setText(new mautil().magetResourceMsg("DialogAboutLabel6"));
        jLabel7.setText(new mautil().magetResourceMsg("DialogAboutLabel7"));
        jLabel8.setText(new mautil().magetResourceMsg("DialogAboutLabel8"));
        jLabel9.setText(new mautil().magetResourceMsg("DialogAboutLabel9"));
        jLabel10.setText(new mautil().magetResourceMsg("DialogAboutLabel10"));
        jTextArea1.setText(new mautil().magetResourceMsg("DialogAboutLabel11"));
        // Sizing happens only after every text is final, and setResizable(false) then keeps the
        // absolute layout from being stretched.
        pack();
        this.setResizable(false);
    }

    private void jbInit() throws Exception {

        // Placeholder title; the constructor overwrites it as soon as this method returns.
        this.setTitle("Confirmation");
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setHeight(253);
        xYLayout1.setWidth(575);
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        // The O mnemonic fires the same action as a click, which the adapter forwards to
        // jButtonOK_actionPerformed and so to cancel.
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_About_jButtonOK_actionAdapter(this));
        jLabel1.setText("Winpower版 1.0");
        jLabel2.setText("专为明达公司与华光公司制作");
        jLabel3.setText("版权所有(C) 1999-2000 华光电子有限公司");
        jLabel4.setText("欢迎到以下网站查询UPS业界讯息!");
        jLabelImage.setHorizontalAlignment(SwingConstants.CENTER);
        // The image is resolved relative to this class's package. If it is missing, getResource
        // returns null, the ImageIcon constructor throws, and the rest of jbInit is skipped
        // through the constructor's catch.
        jLabelImage.setIcon(new ImageIcon(Dialog_About.class.getResource("images/inlet_2.gif")));
        jLabel5.setText("华光中国网站 :");
        jLabel6.setText("华光香港网站 :");
        jLabel7.setText("明达台湾网站 :");
        jTextArea1.setLineWrap(true);
        // Copying the dialog's background, together with the read-only and no-focus settings
        // below, keeps the notice from looking like an input field.
        jTextArea1.setBackground(this.getBackground());
        jTextArea1.setText("警告: 本软件受版权法及有关国际公约的保护, 未经授权复制或分发本软件, 或是其中的任一部分, 将导致严厉的民事甚至刑事惩罚。");
        jTextArea1.setEditable(false);
        jTextArea1.setRequestFocusEnabled(false);
        // Blue text marks the three link labels, and each one gets its own listener that routes
        // clicks and cursor changes to the matching methods below.
        jLabel8.setForeground(Color.blue);
        jLabel8.setText("http://www.huaguang-cn.example");
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                jLabel8_mouseClicked(e);
            }
            public void mouseEntered(MouseEvent e) {
                jLabel8_mouseEntered(e);
            }
            public void mouseExited(MouseEvent e) {
                jLabel8_mouseExited(e);
            }
        });
        jLabel9.setText("http://www.huaguang.example");
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                jLabel9_mouseClicked(e);
            }
            public void mouseEntered(MouseEvent e) {
                jLabel9_mouseEntered(e);
            }
            public void mouseExited(MouseEvent e) {
                jLabel9_mouseExited(e);
            }
        });
        jLabel9.setForeground(Color.blue);
        jLabel10.setForeground(Color.blue);
        jLabel10.setText("http://www.mingda-tw.example");
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                jLabel10_mouseClicked(e);
            }
            public void mouseEntered(MouseEvent e) {
                jLabel10_mouseEntered(e);
            }
            public void mouseExited(MouseEvent e) {
                jLabel10_mouseExited(e);
            }
        });
        this.getContentPane().add(jPanel1, null);
        // Constraints are x, y, width and height. The text rows start at x 57 and step 22 pixels
        // down (8, 30, 52, 74). The three captions at y 96, 118 and 140 each have a link label
        // beside them at x 260. The notice fills y 166 to 230 of the 253-pixel height.
        jPanel1.add(jButtonOK, new XYConstraints(450, 16, 75, 24));
        jPanel1.add(jLabelImage, new XYConstraints(6, 6, 46, 64));
        jPanel1.add(jLabel4, new XYConstraints(57, 74, 510, 22));
        jPanel1.add(jTextArea1, new XYConstraints(57, 166, 500, 64));
        jPanel1.add(jLabel8, new XYConstraints(260, 96, 168, 22));
        jPanel1.add(jLabel9, new XYConstraints(260, 118, 168, 22));
        jPanel1.add(jLabel10, new XYConstraints(260, 140, 222, 22));
        jPanel1.add(jLabel3, new XYConstraints(57, 52, 500, 22));
        jPanel1.add(jLabel1, new XYConstraints(57, 8, 300, 22));
        jPanel1.add(jLabel2, new XYConstraints(57, 30, 410, 22));
        jPanel1.add(jLabel5, new XYConstraints(57, 96, 200, 22));
        jPanel1.add(jLabel6, new XYConstraints(57, 118, 200, 22));
        jPanel1.add(jLabel7, new XYConstraints(57, 140, 200, 22));
    }

    /**
     * Disposes on close before handing the event to the superclass, so listeners and default close
     * handling still see WINDOW_CLOSING.
     */
    protected void processWindowEvent(WindowEvent e) {
       if (e.getID() == WindowEvent.WINDOW_CLOSING) {
           cancel();
       }
       super.processWindowEvent(e);
    }

    /**
     * Shared close path for the OK button and the close box; it requests a garbage collection and
     * then releases the dialog's native resources.
     */
    void cancel() {
        System.gc();
        dispose();
    }

    /**
     * Closes the dialog only when the event source is the OK button; any other source is ignored.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jButtonOK) cancel();
    }

    void jButtonOK_actionPerformed(ActionEvent e) {
        cancel();
    }

    /**
     * The text is read at click time, so it launches whatever the constructor's lookup stored, not
     * the string written in jbInit.
     */
    void jLabel8_mouseClicked(MouseEvent e) {
        String s1 = jLabel8.getText();
        Runtime run = null;
        // Windows platform codes: open the link with explorer
        switch (manager2.Manager2.osName) {
            // For any of these codes, the text is appended to the explorer command. exec(String)
            // splits on whitespace, so text containing spaces arrives as several arguments.
            case 1 :
            case 2 :
            case 10 :
            case 11 :
            case 12 :
            case 23 :
            case 29 :
                s1 = "explorer " + s1;
                run = Runtime.getRuntime();
                try {
                    run.exec(s1);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                break;
            // For every other code, the click has no effect.
            default :
                break;
        }
    }

    /**
     * Uses the event's component rather than jLabel8, so the hand cursor goes on whichever
     * component fired.
     */
    void jLabel8_mouseEntered(MouseEvent e) {
        Cursor cu = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
        e.getComponent().setCursor(cu);
    }

    /**
     * Puts back the default cursor when the pointer leaves the label.
     */
    void jLabel8_mouseExited(MouseEvent e) {
        Cursor cu = Cursor.getDefaultCursor();
        e.getComponent().setCursor(cu);
    }

    /**
     * Same launch logic as jLabel8_mouseClicked, applied to jLabel9's current text.
     */
    void jLabel9_mouseClicked(MouseEvent e) {
        String s1 = jLabel9.getText();
        Runtime run = null;
        // Windows platform codes: open the link with explorer
        switch (manager2.Manager2.osName) {
            case 1 :
            case 2 :
            case 10 :
            case 11 :
            case 12 :
            case 23 :
            case 29 :
                s1 = "explorer " + s1;
                run = Runtime.getRuntime();
                try {
                    run.exec(s1);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                break;
            default :
                break;
        }
    }

    /**
     * Hand cursor on entry, set on the component that fired the event.
     */
    void jLabel9_mouseEntered(MouseEvent e) {
        Cursor cu = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
        e.getComponent().setCursor(cu);
    }

    void jLabel9_mouseExited(MouseEvent e) {
        Cursor cu = Cursor.getDefaultCursor();
        e.getComponent().setCursor(cu);
    }

    /**
     * Same launch logic as the other link labels; only the source text differs, here jLabel10's
     * looked-up text.
     */
    void jLabel10_mouseClicked(MouseEvent e) {
        String s1 = jLabel10.getText();
        Runtime run = null;
        // Windows platform codes: open the link with explorer
        switch (manager2.Manager2.osName) {
            case 1 :
            case 2 :
            case 10 :
            case 11 :
            case 12 :
            case 23 :
            case 29 :
                s1 = "explorer " + s1;
                run = Runtime.getRuntime();
                try {
                    run.exec(s1);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                break;
            default :
                break;
        }
    }

    /**
     * Hand cursor while the pointer is over this link label.
     */
    void jLabel10_mouseEntered(MouseEvent e) {
        Cursor cu = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
        e.getComponent().setCursor(cu);
    }

    void jLabel10_mouseExited(MouseEvent e) {
        Cursor cu = Cursor.getDefaultCursor();
        e.getComponent().setCursor(cu);
    }
}
