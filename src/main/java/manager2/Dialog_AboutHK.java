/*
 * Builds a shorter variant of the fixed-size about dialog with a single blue link label. It
 * follows the same pattern: jbInit places the components at absolute positions, then the
 * constructor replaces most texts with messages looked up by key through mautil. The OK button,
 * through Dialog_AboutHK_jButtonOK_actionAdapter, and the close box both reach cancel, which
 * disposes the dialog. Clicking the link passes its current text to the explorer command only when
 * the shared Manager2.osName holds one of the listed codes.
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
 * 软件ABOUT信息
 *
 * */

public class Dialog_AboutHK extends JDialog implements ActionListener {
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    /**
     * The constructor never gives jLabel1 a looked-up text, so it keeps the fixed string set in
     * jbInit.
     */
    JLabel jLabel1 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jLabelImage = new JLabel();
    JTextArea jTextArea1 = new JTextArea();
    JLabel jLabel9 = new JLabel();

    public Dialog_AboutHK(Frame owner) {
        super(owner);
        // Needed so processWindowEvent gets WINDOW_CLOSING without any registered WindowListener.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
		// Replaces the title, button, jLabel3, jLabel4, jLabel9 and notice texts. jLabel9's
		// looked-up text is what a click later launches.
		this.setTitle(new mautil().magetResourceMsg("DialogAboutTitle"));
		jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
		jLabel3.setText(new mautil().magetResourceMsg("DialogAboutHKLabel3"));
		jLabel4.setText(new mautil().magetResourceMsg("DialogAboutLabel4"));
		jLabel9.setText(new mautil().magetResourceMsg("DialogAboutLabel9"));
		jTextArea1.setText(new mautil().magetResourceMsg("DialogAboutLabel11"));
        // Packs only after the texts are final, then locks the size so the absolute layout is not
        // stretched.
        pack();
		this.setResizable(false);
    }

    private void jbInit() throws Exception {

        this.setTitle("Confirmation");
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setHeight(253);
        xYLayout1.setWidth(575);
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_AboutHK_jButtonOK_actionAdapter(this));
        jLabel1.setText("Winpower");
        jLabel3.setText("版权所有(C) 1999-2000 华光公司");
        jLabel4.setText("欢迎到以下网站查询UPS业界讯息!");
        jLabelImage.setHorizontalAlignment(SwingConstants.CENTER);
        // Resolved relative to this class's package. A missing image makes getResource return
        // null, the ImageIcon constructor throw, and the rest of jbInit be skipped through the
        // constructor's catch.
        jLabelImage.setIcon(new ImageIcon(Dialog_AboutHK.class.getResource("images/inlet_2.gif")));
        jTextArea1.setLineWrap(true);
        jTextArea1.setBackground(this.getBackground());
		jTextArea1.setText("警告: 本软件受版权法及有关国际公约的保护, 未经授权复制或分发本软件, 或是其中的任一部分, 将导致严厉的民事甚至刑事惩罚。");
        jTextArea1.setEditable(false);
        jTextArea1.setRequestFocusEnabled(false);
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
        this.getContentPane().add(jPanel1, null);
        // Text rows start at x 57 and step 22 pixels from y 8 to 74, with the link label on the
        // fourth row. The notice sits at y 166 to 230, leaving rows 96 to 166 empty.
        jPanel1.add(jButtonOK, new XYConstraints(450, 16, 75, 24));
        jPanel1.add(jLabelImage, new XYConstraints(6, 6, 46, 64));
        jPanel1.add(jLabel1, new XYConstraints(57, 8, 300, 22));
        jPanel1.add(jLabel3, new XYConstraints(57, 30, 410, 22));
        jPanel1.add(jLabel4, new XYConstraints(57, 52, 510, 22));
        jPanel1.add(jTextArea1, new XYConstraints(57, 166, 500, 64));
        jPanel1.add(jLabel9, new XYConstraints(57, 74, 168, 22));
    }

    /**
     * Disposes before passing the event on, so default handling still sees WINDOW_CLOSING.
     */
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }

    /**
     * Shared close path for the OK button and the close box.
     */
    void cancel() {
        System.gc();
        dispose();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jButtonOK) cancel();
    }

    void jButtonOK_actionPerformed(ActionEvent e) {
        cancel();
    }

    /**
     * Reads jLabel9's text at click time and appends it to the explorer command. exec(String)
     * splits on whitespace.
     */
    void jLabel9_mouseClicked(MouseEvent e) {
        String s1 = jLabel9.getText();
        Runtime run = null;
        // Windows platform codes: open the link with explorer
        switch (manager2.Manager2.osName) {
            // Only these codes launch anything; any other code leaves the click without effect.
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
                    // A failed launch is only printed, and the dialog stays open.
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

    /**
     * Default cursor again once the pointer leaves.
     */
    void jLabel9_mouseExited(MouseEvent e) {
        Cursor cu = Cursor.getDefaultCursor();
        e.getComponent().setCursor(cu);
    }
}
