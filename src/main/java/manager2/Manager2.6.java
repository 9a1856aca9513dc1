package manager2;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class Manager2 implements Runnable {

	static public int osName = 0;

	static public JFrame f = new JFrame("Winpower -- Manager2");
	static DefaultMutableTreeNode top = new DefaultMutableTreeNode("Root");
	static DefaultTreeModel treeModel = new DefaultTreeModel(top);
	static JTree jTree1 = new JTree(treeModel);
	static JScrollPane treeView = new JScrollPane();
	static TreePath selectionPath = null;
	static int Language = 3;

	public void DownParaB_actionPerformed(ActionEvent e) {
		Point loc;
		Dialog_Settings dia = new Dialog_Settings(f);
		Dimension dialogSize = dia.getPreferredSize();
		Dimension frameSize = f.getSize();
		loc = f.getLocation();
		// The dialog is centred on the frame, and its top edge is clamped at 0 so the title bar
		// stays on screen when the dialog is taller than the frame.
		int tempPosY = (frameSize.height - dialogSize.height) / 2 + loc.y;
		if (tempPosY < 0)
			tempPosY = 0;
		dia.setLocation((frameSize.width - dialogSize.width) / 2 + loc.x, tempPosY);
		// Being modal, show() blocks until the dialog closes.
		dia.setModal(true);
		dia.show();
	}

	public void CalendarB_actionPerformed(java.awt.event.ActionEvent e) {

		Dialog_Calendar2 dialog = new Dialog_Calendar2(f, 2);
		Dimension dlgSize = dialog.getPreferredSize();
		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dialog.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
				(frmSize.height - dlgSize.height) / 2 + loc.y);
		dialog.setModal(true);
		dialog.show();

	}

	public void EvtActB_actionPerformed(java.awt.event.ActionEvent e) {

		Dialog_EventSetting1 dialog = new Dialog_EventSetting1(f);
		Dimension dlgSize = dialog.getPreferredSize();
		Dimension frmSize = f.getSize();

		Point loc = f.getLocation();
		dialog.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
				(frmSize.height - dlgSize.height) / 2 + loc.y);
		dialog.setModal(true);
		dialog.show();
	}

	public void EvtLogB_actionPerformed(java.awt.event.ActionEvent e) {
		Dialog_EventLog dialog = new Dialog_EventLog(f);
		Dimension dlgSize = dialog.getPreferredSize();
		Dimension frmSize = f.getSize();

		Point loc = f.getLocation();
		dialog.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
				(frmSize.height - dlgSize.height) / 2 + loc.y);
		dialog.setModal(true);
		dialog.show();
	}

	public void DataLogB_actionPerformed(java.awt.event.ActionEvent e) {
		Dialog_DataLog dialog = new Dialog_DataLog(f);
		Dimension dlgSize = dialog.getPreferredSize();
		Dimension frmSize = f.getSize();

		Point loc = f.getLocation();
		// Only the left edge is clamped here, keeping a dialog wider than the frame on screen.
		int tempPosX = (frmSize.width - dlgSize.width) / 2 + loc.x;
		if (tempPosX < 0)
			tempPosX = 0;
		dialog.setLocation(tempPosX, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dialog.setModal(true);
		dialog.show();
	}

	public void HelpB_actionPerformed(java.awt.event.ActionEvent e) {
		HelpSet helpSet = null;
		HelpBroker broker = null;
		String helpHS;
		try {
			ClassLoader cl = getClass().getClassLoader();
			int para = 124;
			mautil mu = new mautil();
			String setupPath = mu.magetDataString(osName, para, -1, 0);
			String helpPath;
			switch (Language) {
			case 1: {
				helpPath = "/tw";
				break;
			}
			case 2: {
				helpPath = "/en";
				break;
			}
			case 3: {
				helpPath = "/prc";
				break;
			}
			default: {
				helpPath = "/en";
			}
			}
			// The language switch above is overridden here, so the help set is always loaded from
			// the "/en" folder whatever Language holds.
			helpPath = "/en";
			// An absolute path starting with '/' already forms a valid "file:" URL; otherwise
			// "file:/" is prefixed. setupPath must be non-empty, or charAt(0) throws and the catch
			// below reports it.
			if (setupPath.charAt(0) == '/') {
				helpHS = "file:" + setupPath;
				// No separator is added before "help", so setupPath is expected to end with one;
				// for example "/opt/wp/" gives "file:/opt/wp/help/en/Application_Online_Help.hs".
				helpHS = helpHS + "help";
				helpHS = helpHS + helpPath;
				helpHS = helpHS + "/Application_Online_Help.hs";
			} else {
				helpHS = "file:/" + setupPath;
				helpHS = helpHS + "help";
				helpHS = helpHS + helpPath;
				helpHS = helpHS + "/Application_Online_Help.hs";
			}

			URL hsURL = new URL(helpHS);
			helpSet = new HelpSet(cl, hsURL);
			broker = helpSet.createHelpBroker();
			broker.setDisplayed(true);
			return;
		} catch (Exception ee) {
			System.out.println("create helpset error!" + ee.toString());
			return;
		}
	}

	public void PKHttpB_actionPerformed(java.awt.event.ActionEvent e) {
		Runtime run = Runtime.getRuntime();
		try {
			run.exec("explorer http://www.ups-vendor.example");
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	public void menuPreferenceAdvance_actionPerformed(ActionEvent e) {
		Point loc;
		Dialog_Advance dia = new Dialog_Advance(f);
		Dimension dialogSize = dia.getPreferredSize();
		Dimension frameSize = f.getSize();
		loc = f.getLocation();
		dia.setLocation((frameSize.width - dialogSize.width) / 2 + loc.x,
				(frameSize.height - dialogSize.height) / 2 + loc.y);
		dia.setModal(true);
		dia.show();
	}

	/**
	 * Passing 0 clears the tree before rebuilding it, and passing 1 also installs the renderer and
	 * listeners. Call with 1 only once, since each call adds another selection and mouse listener.
	 */
	public void updateTreeBar(int i) {

		if (i == 0) {
			try {
				top.removeAllChildren();
			} catch (Exception e) {
			}
		}
		createNodes();

		try {
		if (i == 1) {
			jTree1.setCellRenderer(new MyRenderer(this));
			jTree1.setEditable(false);

			jTree1.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			jTree1.setExpandsSelectedPaths(true);
			jTree1.setShowsRootHandles(true);
			jTree1.addTreeSelectionListener(new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent e) {

					jTree1_valueChanged(e);
				}
			});

			jTree1.addMouseListener(new Manager2Closure59(this));

			treeView.setViewportBorder(BorderFactory.createEtchedBorder());
			if ((osName == 8) || (osName == 24))
				treeView.setPreferredSize(new Dimension(150, 460));
			else
				treeView.setPreferredSize(new Dimension(160, 460));
		}
		// The model must be reloaded after nodes change so the JTree shows the rebuilt children.
		treeModel.reload();

		if (selectionPath != null){
			updateTreeList(selectionPath.toString());
		}
		else
			jTree1.setSelectionPath(jTree1.getPathForRow(1));

		try {
			// A failed sleep is ignored; the expand below still runs.
			Thread.sleep(500);
		} catch (Exception ee) {
		}
		jTree1.expandPath(jTree1.getPathForRow(1));

		} catch (Exception e){
			
		}
		
	}

}
