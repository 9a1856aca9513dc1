package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.InetAddress;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.UIManager;

import privozo.sutil;

import jalnono.SimpleRMIInterface;

public class Manager2 implements Runnable
{
    // for RMI connect
    static SimpleRMIInterface myServerObject = null;
    public static int osName; 	

	// buffer (local or remote) currently shown in the UI
	static int ViewBuffer = 0;
	static String ViewBufferIP = "";
	static String ViewBufferIPSrc = "";
	static String ViewBufferName = "";
	
   //检测界面切换时是否在内部中重入的控制变量
   static int Old_TreeItemSelect = 0;
   static int iMonitorRunning = 0;

	//加入重力图像
	static int BottomImage = 0; 

	static JToolBar toolBar = new JToolBar();
	static JPanel panelToolbar = new JPanel();
	static XYLayout xYLayout1 = new XYLayout();
	public static JFrame f =  new JFrame("Winpower -- Manager2");
	static int INITIAL_WIDTH = 792;
	static int INITIAL_HEIGHT = 470;
	static int TREEVIEW_WIDTH = 160;
	static int Language = 3;
	
	static JScrollPane tableInverter = new JScrollPane();
	static JScrollPane tableSTS = new JScrollPane();
	static JScrollPane tableRectifier = new JScrollPane();
	static JScrollPane tableLocal = new JScrollPane();// 本地JPanel
	static JScrollPane tableRootList = new JScrollPane();// 远程RootMonitor表格JPanel

	static JScrollPane tablePortList = new JScrollPane();// 远程Monitor表格JPanel
	static JScrollPane tableUPSList = new JScrollPane();// 远程UPS表格JPanel
	
	static JTree jTree1 = new JTree(treeModel);
	static JScrollPane treeView = new JScrollPane();
	
	static DemoPanel dp = null;// 重力图
	
	public static Color color_general = Color.black;
	public static Color color_data = Color.blue;
	public static Color color_warn = Color.red;
	static Font cclFont;

	public static void main(String[] argv)
	{
		JLabel progressLabel = null;
		JProgressBar progressBar = null;
		int PROGRESS_INITIAL_WIDTH = 400;
		int PROGRESS_INITIAL_HEIGHT = 200;
		int currentProgressValue = 0;
		int total_progress = 11;
		int startRMIServer = 0;
		String filePath = "";
		int tmpInt = 0;
		String tmpString = "";
		treeView = new JScrollPane(jTree1);
		try
		{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}
		catch (Exception e) {}

		// splash window with progress bar shown while loading
		JFrame progressFrame = new JFrame("Winpower Manager");
		progressFrame.setCursor(Cursor.getPredefinedCursor(3));
		progressFrame.getAccessibleContext()
				.setAccessibleDescription("A sample application to demonstrate the Swing UI components");
		JOptionPane.setRootFrame(progressFrame);
		JPanel progressPanel = new JPanel()
		{
			public Insets getInsets()
			{
				return new Insets(40, 30, 20, 30);
			}
		};
		progressPanel.setLayout(new BoxLayout(progressPanel, 1));
		progressFrame.getContentPane().add(progressPanel, "Center");
		Dimension progress_d = new Dimension(400, 20);
		progressLabel = new JLabel("Loading, please wait...");
		progressLabel.setMaximumSize(progress_d);
		progressLabel.setPreferredSize(progress_d);
		progressPanel.add(progressLabel);
		progressPanel.add(Box.createRigidArea(new Dimension(1, 20)));
		progressBar = new JProgressBar(0, total_progress);
		progressBar.setStringPainted(true);
		progressLabel.setLabelFor(progressBar);
		progressBar.getAccessibleContext().setAccessibleName("SwingSet loading progress");
		progressPanel.add(progressBar);
		progressFrame.setSize(PROGRESS_INITIAL_WIDTH, PROGRESS_INITIAL_HEIGHT);
		Dimension progress_screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		progressFrame.setLocation(progress_screenSize.width / 2 - PROGRESS_INITIAL_WIDTH / 2,
				progress_screenSize.height / 2 - PROGRESS_INITIAL_HEIGHT / 2);
		progressFrame.show();
		progressFrame.setCursor(Cursor.getPredefinedCursor(3));

		progressLabel.setText("Loading:OS Data...");
		osName = new sutil().getosName();
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);
		try
		{
			Thread.sleep(500L);
		}
		catch (Exception e) {}
		if (osName == 0)
		{
			System.exit(-1);
		}

		progressLabel.setText("Loading:Start RMI Server...");
		try
		{
			Thread.sleep(500L);
		}
		catch (Exception e) {}
		// startRMIClient is expected to set myServerObject when it connects. Everything that
		// follows depends on that field being non-null.
		if (myServerObject == null)
		{
			new mautil().startRMIClient();
		}
		// no server reachable: start one ourselves and connect again
		if (myServerObject == null)
		{
			// Remember that this process started the RMI server itself. The "Init remote buffer"
			// step reads this flag later to set slot 130.
			startRMIServer = 1;
			try
			{
				// The pauses before and after starting the server give it time to come up before
				// the second connect attempt. If both attempts leave myServerObject null, the
				// process exits.
				Thread.sleep(1000L);
			}
			catch (InterruptedException e) {}
			new mautil().startRMIServer(osName);
			try
			{
				Thread.sleep(1000L);
			}
			catch (InterruptedException e) {}
			new mautil().startRMIClient();
		}
		if (myServerObject == null)
		{
			System.exit(-1);
		}
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		// refuse to run a second manager instance
		if (new mautil().magetDataInt(osName, 131, -1, 0) == 1)
		{
			progressLabel.setText("check if monitor run twice...");
			try
			{
				Thread.sleep(10000L);
			}
			catch (Exception e) {}
			if (new mautil().magetDataInt(osName, 131, -1, 0) == 1)
			{
				System.exit(-1);
			}
		}
		// Claim the instance flag only after the duplicate check has passed. The window-closing
		// handler sets slots 131 and 133 back to 0.
		new mautil().masetData(osName, 131, 1, "", -1L, 0);
		new mautil().masetData(osName, 133, 2, "", -1L, 0);

		progressLabel.setText("Loading:Get Install path...");
		String urlPath = "";
		try
		{
			// urlPath is never used afterwards. If the resource lookup throws, for example because
			// getResource returns null, the process exits.
			urlPath = Manager2.class.getResource("Manager2.class").getFile();
		}
		catch (Exception e)
		{
			System.exit(-1);
		}
		filePath = sutil.getPath();
		new mautil().masetData(osName, 102, -1, filePath + "PELRENEX.CSV", -1L, 0);
		new mautil().masetData(osName, 103, -1, filePath + "UPSEVENT.CSV", -1L, 0);
		new mautil().masetData(osName, 104, -1, filePath + "UPSPILOT.CFG", -1L, 0);
		// For osName 29 the temp file goes in java.io.tmpdir with a backslash appended. Every
		// other platform uses the install path from sutil.getPath().
		if (osName == 29)
		{
			tmpString = System.getProperty("java.io.tmpdir");
			tmpString = tmpString + "\\";
			new mautil().masetData(osName, 105, -1, tmpString + "UPSPILOT.TMP", -1L, 0);
		}
		else
		{
			new mautil().masetData(osName, 105, -1, filePath + "UPSPILOT.TMP", -1L, 0);
		}
		new mautil().masetData(osName, 106, -1, filePath + "UPSPILOT.ERR", -1L, 0);
		new mautil().masetData(osName, 108, -1, filePath + "UPSPILOT.TRA", -1L, 0);
		new mautil().masetData(osName, 107, osName, "", -1L, 0);
		new mautil().masetData(osName, 124, -1, filePath, -1L, 0);
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		progressLabel.setText("Loading:Get Monitor run status...");
		if (new mautil().magetDataInt(osName, 101, -1, 0) == 1)
		{
			new mautil().masetData(osName, 132, 0, "", -1L, 0);
			new mautil().masetData(osName, 116, 11, "", -1L, 0);
			long ddd = System.currentTimeMillis();
			// Poll slot 132 for up to 5 seconds, every 500 ms, until it reads 1. This wait only
			// happens when slot 101 reports 1.
			while (System.currentTimeMillis() - ddd < 5000L && new mautil().magetDataInt(osName, 132, -1, 0) != 1)
			{
				try
				{
					Thread.sleep(500L);
				}
				catch (InterruptedException e) {}
			}
		}
		long ddd = System.currentTimeMillis();
		// While slot 120 reads 1, wait up to 5 seconds. Slot 120 is set to 1 during memory
		// initialisation and back to 0 when it ends.
		while (System.currentTimeMillis() - ddd < 5000L && new mautil().magetDataInt(osName, 120, -1, 0) == 1)
		{
			try
			{
				Thread.sleep(500L);
			}
			catch (InterruptedException e) {}
		}
		// initialise the shared memory from the config file, or with defaults
		if (new mautil().magetDataInt(osName, 132, -1, 0) == 0 && new mautil().magetDataInt(osName, 114, -1, 0) != 1
				&& new mautil().magetDataInt(osName, 121, -1, 0) != 1)
		{
			new mautil().masetData(osName, 101, 0, "", -1L, 0);
			// Slot 120 stays at 1 for the whole initialisation and is cleared at the end. This is
			// the flag the wait loop above polls.
			new mautil().masetData(osName, 120, 1, "", -1L, 0);
			if (new mautil().maReadCFG(osName) == 1)
			{
				new mautil().maInitMemoryWithCFG(osName);
			}
			else
			{
				new mautil().maInitMemoryWithoutCFG(osName);
				// With no config file, memory gets defaults. InitComPort is skipped for osName 21,
				// and slots 249 to 251 get per-platform default values.
				if (osName != 21)
				{
					new mautil().InitComPort(osName);
				}
				switch (osName)
				{
					case 8:
					case 13:
					case 17:
					case 20:
					case 21:
					{
						new mautil().masetData(osName, 249, 0, "", -1L, 0);
						new mautil().masetData(osName, 250, 1, "", -1L, 0);
						new mautil().masetData(osName, 251, 1, "", -1L, 0);
						break;
					}
					case 10:
					{
						new mautil().masetData(osName, 249, 1, "", -1L, 0);
						new mautil().masetData(osName, 250, 1, "", -1L, 0);
						new mautil().masetData(osName, 251, 1, "", -1L, 0);
						break;
					}
					default:
					{
						new mautil().masetData(osName, 249, 0, "", -1L, 0);
						new mautil().masetData(osName, 250, 0, "", -1L, 0);
						new mautil().masetData(osName, 251, 0, "", -1L, 0);
						break;
					}
				}
			}
			new mautil().masetData(osName, 120, 0, "", -1L, 0);
			new mautil().masetData(osName, 121, 1, "", -1L, 0);
		}

		// window height depends on the platform
		if (osName == 13)
		{
			INITIAL_HEIGHT = 480;
		}
		else if (osName != 17 && osName != 6)
		{
			if (osName == 20)
			{
				INITIAL_HEIGHT = 472;
			}
			else
			{
				INITIAL_HEIGHT = 468;
			}
		}
		else
		{
			INITIAL_HEIGHT = 456;
		}
		if (osName == 8 || osName == 24)
		{
			TREEVIEW_WIDTH = 150;
		}

		// broadcast address detection per platform
		switch (osName)
		{
			case 1:
			case 2:
			case 10:
			case 11:
			case 12:
			case 23:
			case 29:
				new mautil().masetWinBCastIP();
				break;
			case 6:
			case 9:
			case 13:
			case 15:
			case 17:
			case 20:
			case 28:
				new mautil().masetAIXBCastIP();
				break;
			case 8:
			case 24:
				new mautil().masetLinuxBCastIP();
				break;
			case 14:
				new mautil().masetHpUxBCastIP();
				break;
			case 16:
				new mautil().masetTRU64BCastIP();
				break;
			case 21:
				new mautil().masetNetWareBCastIP();
				break;
			default:
				break;
		}
		int bcastNo = new mautil().magetDataInt(osName, 1926, -1, 0);
		if (bcastNo == 0)
		{
			try
			{
				String sIP = InetAddress.getLocalHost().getHostAddress();
				new mautil().masetData(osName, 1925, -1, sIP, bcastNo, 0);
				String sBcastIP = new mautil().getBcastIP(sIP, "255.255.255.0");
				new mautil().masetData(osName, 1927, -1, sBcastIP, bcastNo, 0);
				new mautil().masetData(osName, 1926, 1, "", -1L, 0);
			}
			catch (Exception ee) {}
		}
		iMonitorRunning = new mautil().magetDataInt(osName, 101, -1, 0);
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		progressLabel.setText("Loading:Init remote buffer...");
		if (startRMIServer == 1)
		{
			new mautil().masetData(osName, 130, 1, "", -1L, 0);
		}
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		progressLabel.setText("Loading:Init local datas...");
		ViewBuffer = 0;
		try
		{
			ViewBufferIP = InetAddress.getLocalHost().getHostAddress();
			ViewBufferIPSrc = InetAddress.getLocalHost().getHostAddress();
			SNMPMgr.replyBindIP = ViewBufferIPSrc;
		}
		catch (Exception e)
		{
			// If the local address cannot be resolved, the view falls back to loopback. In that
			// case SNMPMgr.replyBindIP is not assigned.
			ViewBufferIP = "127.0.0.1";
			ViewBufferIPSrc = "127.0.0.1";
		}
		try
		{
			ViewBufferName = InetAddress.getLocalHost().getHostName();
		}
		catch (Exception e)
		{
			ViewBufferName = "localhost";
		}
		// osName is reloaded from slot 107, which was written earlier with the platform value. All
		// later reads use this reloaded value.
		osName = new mautil().magetDataInt(1, 107, -1, ViewBuffer);
		BottomImage = new mautil().magetDataInt(osName, 404, -1, 0);
		Language = new mautil().magetDataInt(osName, 1101, -1, 0);
		new mautil().masetLanguage(Language);
		new mautil().maSetTitle(ViewBufferName);
		SNMPMgr.SNMPProvidePort = new mautil().magetDataInt(osName, 254, -1, ViewBuffer);
		SNMPMgr.SNMPAlwaysUseProvide = new mautil().magetDataInt(osName, 255, -1, ViewBuffer);
		// When slot 255 is 1, SNMP uses the port stored in slot 254. Otherwise it falls back to
		// the fixed port 2199.
		if (SNMPMgr.SNMPAlwaysUseProvide == 1)
		{
			SNMPMgr.SNMPUsePort = SNMPMgr.SNMPProvidePort;
		}
		else
		{
			SNMPMgr.SNMPUsePort = 2199;
		}

		// display colours from the stored RGB settings
		int rrr = new mautil().magetDataInt(osName, 439, -1, ViewBuffer);
		int ggg = new mautil().magetDataInt(osName, 440, -1, ViewBuffer);
		int bbb = new mautil().magetDataInt(osName, 441, -1, ViewBuffer);
		color_general = new Color(rrr, ggg, bbb);
		rrr = new mautil().magetDataInt(osName, 442, -1, ViewBuffer);
		ggg = new mautil().magetDataInt(osName, 443, -1, ViewBuffer);
		bbb = new mautil().magetDataInt(osName, 444, -1, ViewBuffer);
		color_data = new Color(rrr, ggg, bbb);
		rrr = new mautil().magetDataInt(osName, 445, -1, ViewBuffer);
		ggg = new mautil().magetDataInt(osName, 446, -1, ViewBuffer);
		bbb = new mautil().magetDataInt(osName, 447, -1, ViewBuffer);
		color_warn = new Color(rrr, ggg, bbb);
		cclFont = new mautil().cclSetFont(0, 0, 12);
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);
		try
		{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}
		catch (Exception e) {}

		progressLabel.setText("Loading:DemoPanel...");
		dp = new DemoPanel(new BezierAnim());
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);
		JOptionPane.setRootFrame(f);

		progressLabel.setText("Loading:Create Menu Bar...");
		new Manager2().createMenuBar();
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		progressLabel.setText("Loading:Create Tools Bar...");
		new Manager2().updateToolBar(1);
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		progressLabel.setText("Loading:Create TreeView...");
		// Set before the tree is built. Old_TreeItemSelect guards against re-entry when the
		// selection changes while the view is switching.
		Old_TreeItemSelect = 1;
		new Manager2().updateTreeBar(1);
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		tableRootList = new Layout4().createRootTable();
		tableLocal = new Layout4().createTable();
		tablePortList = new Layout4().createTable1();
		tableUPSList = new Layout4().createTable2();
		// The tables share one content area to the right of the tree: x is TREEVIEW_WIDTH, y is
		// 40, just below the 40-pixel toolbar.
		tableLocal.setBounds(TREEVIEW_WIDTH, 40, 664, 387);
		tablePortList.setBounds(TREEVIEW_WIDTH, 40, 664, 387);
		tableRootList.setBounds(TREEVIEW_WIDTH, 40, 664, 387);
		tableUPSList.setBounds(TREEVIEW_WIDTH, 40, 664, 387);
		tableInverter = new Layout4().createTableInverter();
		tableInverter.setBounds(160, 40, 630, 370);
		tableSTS = new Layout4().createTableSTS();
		tableSTS.setBounds(160, 40, 625, 370);
		tableRectifier = new Layout4().createTableRectifier();
		tableRectifier.setBounds(160, 40, 630, 370);
		new Manager2().updateData();
		new Manager2().updateColumnNames();

		progressLabel.setText("Loading:start SNMP Manager...");
		new SNMPMgr();
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		// Closing the window clears the instance flag (131) and slot 133, then shuts down the RMI
		// server, so the next start passes the duplicate check.
		f.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				new mautil().masetData(Manager2.osName, 131, 0, "", -1L, 0);
				new mautil().masetData(Manager2.osName, 133, 0, "", -1L, 0);
				new mautil().exitRMIServer(Manager2.osName);
				System.exit(0);
			}

			// The animation surface stops while the window is iconified and restarts when it is
			// restored.
			public void windowDeiconified(WindowEvent e)
			{
				Manager2.dp.surface.start();
			}

			public void windowIconified(WindowEvent e)
			{
				Manager2.dp.surface.stop();
			}
		});

		progressLabel.setText("Loading:get Content...");
		f.getContentPane().setBackground(Color.white);
		panelToolbar.setLayout(xYLayout1);
		panelToolbar.setBackground(dp.getBackground());
		panelToolbar.add(toolBar, new XYConstraints(0, 0, 645, 40));
		f.getContentPane().add("North", panelToolbar);
		f.getContentPane().add("West", treeView);
		f.getContentPane().add("Center", tableLocal);
		f.pack();
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);
		// The splash frame is disposed only after the main frame's content is packed. The main
		// window is then sized and centred.
		progressFrame.setCursor(Cursor.getPredefinedCursor(0));
		progressFrame.dispose();

		// Size is set after pack, so the platform-specific INITIAL_HEIGHT overrides the packed
		// size. The window cannot be resized.
		f.setSize(new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT));
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		f.setLocation(screenSize.width / 2 - INITIAL_WIDTH / 2, screenSize.height / 2 - INITIAL_HEIGHT / 2);
		f.show();
		toolBar.setEnabled(false);
		dp.setSize(666, 387);
		dp.surface.setSize(666, 387);
		dp.setBounds(TREEVIEW_WIDTH, 40, 666, 387);
		dp.getSize();
		dp.surface.start();
		// The timer is started last, once every table, the SNMP manager and the animation exist.
		maTimer maT = new maTimer(131L);
		maT.start();
	}

	// rebinds the SNMP reply session to the current source address
	void restartSNMP()
	{
		SNMPMgr.replySession.close();
		SNMPMgr.replySession = null;
		replySNMPMgr.stop();
		SNMPMgr.replysnmp = null;
		SNMPMgr.replyBindIP = ViewBufferIPSrc;
		SNMPMgr.replysnmp = new replySNMPMgr();
		replySNMPMgr.start();
	}
}
