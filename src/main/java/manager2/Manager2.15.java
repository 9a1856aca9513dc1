package manager2;

import java.awt.Point;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class Manager2 implements Runnable {

	public static int osName;

	static int ViewBuffer = 0;
	static String ViewBufferIP = "";
	static String ViewBufferIPSrc = "";
	static String ViewBufferName = "";


	public static JFrame f = new JFrame("Winpower -- Manager2");
	static DemoPanel dp = null;

	//module views
	static int isShowModule = 0;
	static int moduleIndex = 1;;
	static JScrollPane tableInverter = new JScrollPane();
	static JScrollPane tableSTS = new JScrollPane();
	static JScrollPane tableRectifier = new JScrollPane();

	static JScrollPane tableLocal = new JScrollPane() ;
	static JScrollPane tableRootList = new JScrollPane() ;
	static JScrollPane tablePortList = new JScrollPane() ;
	static JScrollPane tableUPSList = new JScrollPane() ;
	static DefaultMutableTreeNode top = new DefaultMutableTreeNode("Root");
    static JTree jTree1 = new JTree(treeModel);
	static TreePath selectionPath = null;

	static int Old_TreeItemSelect = 0;
	static int Protocol = 0;

	static int selPortIndex = 0;
	static int selUPSIndex = 0;
	static int selCabinetSelect = 0;
	static String sPortName = "";

	static boolean administrator = false;

	//Network
    static int iNetworkEntry = 0;
	static String[] sHostName = new String[1];
	static String[] sIpAddress = new String[1];
	static  int[][] lanPortIndex = new int[1][5];
	static  int[][][] upsProtocol = new int[1][5][129];
	static  String[] sLocalIpAddress = new String[1];


	//module
	void updateModuleDrawing(TreeNode node){
		int index=0;
		int hostIndex = 0;
		int tmpInt = 0;
		int tmpInt2 = 0;

		// position of the port node among the children of its host node
		int portItemIndex = node.getParent().getParent().getParent().getParent()
				.getIndex(node.getParent().getParent().getParent());
		String tmpStr = "";
		String tmpStr2 = "";

		// Five parents up from a module node is the LAN or WAN branch; that decides whether port
		// and host data come from the local arrays or from mautil queries.
		if(node.getParent().getParent().getParent().getParent().getParent().toString().equals("LAN")){
			sPortName = node.getParent().getParent().getParent().toString();
			tmpStr = node.getParent().getParent().getParent().getParent().toString();
			tmpInt2 = iNetworkEntry;
			try {
				java.net.InetAddress localaddr = java.net.InetAddress.getLocalHost();
				tmpStr2 = localaddr.getHostName();
				}
			catch (Exception ee){
				tmpStr2 = "localhost";
			}
			// The local host is matched by its host name; when the lookup fails the name
			// "localhost" is compared instead, so a host node with another name is searched in the
			// network list.
			if (!tmpStr.equals(tmpStr2)) {
				for (int i = 0; i < tmpInt2 ; i++){
					tmpStr2 = sHostName[i];
					if (tmpStr.equals(tmpStr2)) {
						hostIndex = i;
						selPortIndex = lanPortIndex[i][portItemIndex];
						// View state is reset only when switching to another host or view kind, so
						// reselecting a module on the same host keeps the administrator flag and
						// the SNMP binding.
						if (!ViewBufferName.equals(tmpStr) || ViewBuffer != 1) {
							ViewBuffer = 1;
							administrator = false;
							ViewBufferName = tmpStr;
							ViewBufferIP = sIpAddress[i];
							ViewBufferIPSrc = sLocalIpAddress[i];
							// SNMP is restarted only when this host needs a different, non-empty
							// source address than the one currently bound.
							if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) && !ViewBufferIPSrc.equals("")) {
								restartSNMP();
							}
              new mautil().maSetTitle(ViewBufferName);
            }
						break;
					}
				}
			}
			else {
				//it is localhost
				selPortIndex = new mautil().magetDataInt(osName,2209,portItemIndex,0);
				// Switching back to the local view (ViewBuffer 0) happens only once; repeated
				// local selections keep the current name and address.
				if (ViewBuffer != 0) {
					ViewBuffer = 0;
					ViewBufferName = tmpStr2;
					try{
						ViewBufferIP = java.net.InetAddress.getLocalHost().getHostAddress();
					}
					catch (Exception ee){
						ViewBufferIP = "127.0.0.1";
					}
					administrator = false;
					new mautil().maSetTitle(ViewBufferName);
				}
			}

			// Port indexes outside 0..4 are clamped to 0 because lanPortIndex and upsProtocol have
			// exactly 5 port slots.
			if ( selPortIndex < 0 || selPortIndex >= 5)
				selPortIndex = 0;

      tmpStr = node.toString();
      index = tmpStr.indexOf("Module", 0);
      if (index!=-1) {
  			// The substring offsets equal the label lengths: "Module" is 6 characters, so
  			// "Module3" gives 3; any text after the number makes parseInt fail and the module
  			// falls back to 0. The offset assumes the label starts with "Module", not merely
  			// contains it.
  			tmpStr2 = tmpStr.substring(6,tmpStr.length());
  			try {
  				tmpInt = Integer.parseInt(tmpStr2);
  			}
  			catch (Exception e) {
  				tmpInt = 0;
  			}
      }
      else tmpInt = 0;

			tmpStr = node.getParent().toString();
			index = tmpStr.indexOf("Cabinet", 0);
			if (index!=-1) {
  			// "Cabinet" is 7 characters, so "Cabinet2" gives 2; an unparsable or missing cabinet
  			// number falls back to cabinet 1, which keeps the index formula from going negative.
  			tmpStr2 = tmpStr.substring(7,tmpStr.length());
  			try {
  				tmpInt2 = Integer.parseInt(tmpStr2);
  			}
  			catch (Exception e) {
  				tmpInt2 = 1;
  			}
      }
      else tmpInt2 = 1;

			// each cabinet holds 16 modules
			selUPSIndex = (tmpInt2-1)*16 + tmpInt;
			selCabinetSelect = 0;
			// Old_TreeItemSelect records which panel is in the centre; it must be removed before
			// another is added, or the components stack up.
			switch (Old_TreeItemSelect){
				case 0:
		  		f.getContentPane().remove(tableRootList);
					break;
				case 1:
		  		f.getContentPane().remove(tableLocal);
					break;
				case 2:
		  		f.getContentPane().remove(tablePortList);
					break;
				case 3:
		  		f.getContentPane().remove(tableUPSList);
					break;
				case 4:
				if(isShowModule==1){
					if(moduleIndex==1)
						f.getContentPane().remove(tableInverter);
					else if(moduleIndex==2)
						f.getContentPane().remove(tableSTS);
					else
						f.getContentPane().remove(tableRectifier);
				}
				else{
					f.getContentPane().remove(dp);
				}
				break;
			}

			// With ViewBuffer 1 the protocol comes from the cached LAN table; hostIndex stays 0 if
			// no host name matched, so host 0's entry is read.
			if (ViewBuffer == 1){
				Protocol = upsProtocol[hostIndex][selPortIndex][0];
			}
			else if (ViewBuffer == 0){
				Protocol = new mautil().magetDataIntExt(osName,2205,selPortIndex,0,0);
			}

			// The frame location is saved and restored around the content swap so the window does
			// not move.
			Point position = f.getLocation();
			f.getContentPane().add("Center", dp);
			Old_TreeItemSelect = 4;

			// Both updates take selPortIndex and selUPSIndex computed above, so they must run
			// after the clamp and index calculation.
			new mautil().masetUPSInfoData(osName,723,1,"",-1,selPortIndex,selUPSIndex,-1,ViewBuffer);
			new mautil().masetUPSInfoData(osName,724,1,"",-1,selPortIndex,selUPSIndex,-1,ViewBuffer);
			f.getContentPane().repaint();
			f.setLocation(position);

		}else if (node.getParent().getParent().getParent().getParent().getParent().toString().equals("WAN")) {
			sPortName = node.getParent().getParent().getParent().toString();
			tmpStr = node.getParent().getParent().getParent().getParent().toString();
			tmpInt2 = new mautil().magetDataInt(osName,1928,-1,0);
			for (int i=0; i<tmpInt2; i++) {
				tmpStr2 = new mautil().magetDataString(osName,1929,i,0);
				if (tmpStr.equals(tmpStr2)) {
					hostIndex = i;
					selPortIndex = new mautil().magetDataIntExt(osName,1946,i,0,portItemIndex);
					if (!ViewBufferName.equals(tmpStr) || ViewBuffer != 2) {
						ViewBuffer = 2;
						administrator = false;
						ViewBufferName = tmpStr;
						ViewBufferIP = new mautil().magetDataString(osName,1930,i,0);
						ViewBufferIPSrc = new mautil().magetDataString(osName,1938,i,0);
						if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) && !ViewBufferIPSrc.equals("")) {
							restartSNMP();
						}
            new mautil().maSetTitle(ViewBufferName);
          }
					break;
				}
			}
			if ( selPortIndex < 0 || selPortIndex >= 5)
				selPortIndex = 0;

      tmpStr = node.toString();
      index = tmpStr.indexOf("Module", 0);
      if (index!=-1) {
  			tmpStr2 = tmpStr.substring(6,tmpStr.length());
  			try {
  				tmpInt = Integer.parseInt(tmpStr2);
  			}
  			catch (Exception e) {
  				tmpInt = 0;
  			}
      }
      else tmpInt = 0;

			tmpStr = node.getParent().toString();
			index = tmpStr.indexOf("Cabinet", 0);
			if (index!=-1) {
  			tmpStr2 = tmpStr.substring(7,tmpStr.length());
  			try {
  				tmpInt2 = Integer.parseInt(tmpStr2);
  			}
  			catch (Exception e) {
  				tmpInt2 = 1;
  			}
      }
      else tmpInt2 = 1;

			// each cabinet holds 16 modules
			selUPSIndex = (tmpInt2-1)*16 + tmpInt;
			selCabinetSelect = 0;
			switch (Old_TreeItemSelect) {
				case 0:
		  		f.getContentPane().remove(tableRootList);
					break;
				case 1:
		  		f.getContentPane().remove(tableLocal);
					break;
				case 2:
		  		f.getContentPane().remove(tablePortList);
					break;
				case 3:
		  		f.getContentPane().remove(tableUPSList);
					break;
				case 4:
				if(isShowModule==1){
					if(moduleIndex==1)
						f.getContentPane().remove(tableInverter);
					else if(moduleIndex==2)
						f.getContentPane().remove(tableSTS);
					else
						f.getContentPane().remove(tableRectifier);
				}
				else{
					f.getContentPane().remove(dp);
				}
				break;
			}
			Protocol = new mautil().magetUPSInfoInt(osName,1935,selPortIndex,0,hostIndex,0);
			// Only protocols 8 and 17 get the extra per-host value and eight per-index values
			// copied before the module drawing is shown.
			if (Protocol == 8 || Protocol == 17){
				tmpInt = new mautil().magetDataIntExt(osName,1942,hostIndex,0,selPortIndex);
				new mautil().masetData(osName,726,tmpInt,"",selPortIndex,ViewBuffer);
				for (index=0; index < 8; index++){
					tmpInt = new mautil().magetUPSInfoInt(osName,1943,selPortIndex,index,hostIndex,0);
					new mautil().masetUPSInfoData(osName,731,tmpInt,"",-1,selPortIndex,index,-1,ViewBuffer);
				}
			}

			Point position = f.getLocation();
			f.getContentPane().add("Center", dp);
			Old_TreeItemSelect = 4;

			new mautil().masetUPSInfoData(osName,723,1,"",-1,selPortIndex,selUPSIndex,-1,ViewBuffer);
			new mautil().masetUPSInfoData(osName,724,1,"",-1,selPortIndex,selUPSIndex,-1,ViewBuffer);
			f.getContentPane().repaint();
			f.setLocation(position);

		}
	}



	/**
	 * Dispatches on tree depth: root lists its children, leaves under level 4 show list panels,
	 * levels 4 to 6 draw UPS, protocol or module views, and expandable nodes refresh their lists.
	 * Any exception is silently discarded.
	 */
	void jTree1_valueChanged(TreeSelectionEvent e) {
		int hostIndex = 0;
		int tmpInt2 = 0;
		String tmpStr = "";
		String tmpStr2 = "";
		try{
			DefaultMutableTreeNode select = (DefaultMutableTreeNode)jTree1.getLastSelectedPathComponent();
			if( select == null) return;
			TreePath pathnode = jTree1.getSelectionPath();
			if (pathnode == null) return;
			selectionPath = pathnode;
			// Selections whose path is not currently visible are ignored, though selectionPath has
			// already been updated.
			if (!jTree1.isVisible(pathnode)) return;
			if (select.isRoot()){
				int size = select.getChildCount();
				int i = 0;

				// The root table is resized before filling so index i is in range for every child.
				new Layout4().rootArrayResize(size);
				for (i = 0 ; i < size; i++ ){
					Layout4.rootitemData[i][0] = select.getChildAt(i).toString();
					Layout4.rootitemData[i][1] = String.valueOf(select.getChildAt(i).getChildCount());
				}

				switch (Old_TreeItemSelect){
					case 0:
				  	f.getContentPane().remove(tableRootList);
						break;
					case 1:
				  	f.getContentPane().remove(tableLocal);
						break;
					case 2:
				  	f.getContentPane().remove(tablePortList);
						break;
					case 3:
				  	f.getContentPane().remove(tableUPSList);
						break;
					case 4:
						if(isShowModule==1){
							if(moduleIndex==1)
								f.getContentPane().remove(tableInverter);
							else if(moduleIndex==2)
								f.getContentPane().remove(tableSTS);
							else
								f.getContentPane().remove(tableRectifier);
						}
						else{
							f.getContentPane().remove(dp);
						}
						break;
				}

				Point position = f.getLocation();
				f.getContentPane().add("Center", tableRootList);
				tableRootList.updateUI();
				Old_TreeItemSelect = 0;
				f.getContentPane().repaint();
			    f.setLocation(position);
				isShowModule = 0;
			}else if (select.isLeaf()){
				// A leaf above level 4 is a branch, host or port with no children, so an empty
				// list panel is shown for it.
				if(select.getLevel() < 4 ){
					switch (Old_TreeItemSelect){
						case 0:
					  	f.getContentPane().remove(tableRootList);
							break;
						case 1:
					  	f.getContentPane().remove(tableLocal);
							break;
						case 2:
					  	f.getContentPane().remove(tablePortList);
							break;
						case 3:
					  	f.getContentPane().remove(tableUPSList);
							break;
						case 4:
						if(isShowModule==1){
							if(moduleIndex==1)
								f.getContentPane().remove(tableInverter);
							else if(moduleIndex==2)
								f.getContentPane().remove(tableSTS);
							else
								f.getContentPane().remove(tableRectifier);
						}
						else{
							f.getContentPane().remove(dp);
						}
							break;
					}

	       			if (select.getLevel() == 2){
				   		tmpStr = select.toString();
						if(select.getParent().toString().equals("LAN")){
							try {
								java.net.InetAddress localaddr = java.net.InetAddress.getLocalHost();
								tmpStr2 = localaddr.getHostName();
								}
							catch (Exception ee){
								tmpStr2 = "localhost";
							}
							// Selecting the local host resets the port and UPS selection only when
							// the view actually switches to local.
							if (tmpStr.equals(tmpStr2)) {
								if (ViewBuffer != 0) {
									ViewBuffer = 0;
									ViewBufferName = tmpStr2;
									try{
										ViewBufferIP = java.net.InetAddress.getLocalHost().getHostAddress();
									}
									catch (Exception ee){
										ViewBufferIP = "127.0.0.1";
									}
									administrator = false;
          				new mautil().maSetTitle(ViewBufferName);
		        		selPortIndex = 0;
	          			selUPSIndex = 0;
								}
							}
							else{ //It is not localhost
								// Reselecting the current remote host does nothing; a name not in
								// the list leaves the view state unchanged but still resets the
								// title.
								if (!ViewBufferName.equals(tmpStr)) {
									tmpInt2 = iNetworkEntry;
									for (int i = 0; i < tmpInt2 ; i++){
										tmpStr2 = sHostName[i];
		          			if (tmpStr.equals(tmpStr2)) {
												ViewBuffer = 1;
												administrator = false;
												ViewBufferName = tmpStr;
												ViewBufferIP = sIpAddress[i];
												ViewBufferIPSrc = sLocalIpAddress[i];
												hostIndex = i;
												selPortIndex = 0;
		          					selUPSIndex = 0;
				  					if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) && !ViewBufferIPSrc.equals("")) {
												restartSNMP();
										}
												break;
				          }
									}
                  new mautil().maSetTitle(ViewBufferName);
								}
							}
						}
	          		else {
				   		if (!ViewBufferName.equals(tmpStr)) {
				   			tmpInt2 = new mautil().magetDataInt(osName,1928,-1,0);
				   			for (int i=0; i<tmpInt2; i++) {
				   				tmpStr2 = new mautil().magetDataString(osName,1929,i,0);
				   				if (tmpStr.equals(tmpStr2)) {
										ViewBuffer = 2;
										administrator = false;
										ViewBufferName = tmpStr;
										ViewBufferIP = new mautil().magetDataString(osName,1930,i,0);
										ViewBufferIPSrc = new mautil().magetDataString(osName,1938,i,0);
										hostIndex = i;
										selPortIndex = 0;
						  					selUPSIndex = 0;
										if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) && !ViewBufferIPSrc.equals("")) {
											restartSNMP();
										}
										break;
									}
								}
				              new mautil().maSetTitle(ViewBufferName);
				   		}
					}

					new Layout4().ComputerArrayResize(0);
					Point position = f.getLocation();
					f.getContentPane().add("Center", tablePortList);
					tablePortList.updateUI();
					Old_TreeItemSelect = 2;
					f.getContentPane().repaint();
			        f.setLocation(position);
					isShowModule = 0;
				} else if(select.getLevel() == 3 ){
					new Layout4().PortArrayResize(0);
					Point position = f.getLocation();
					f.getContentPane().add("Center", tableUPSList);
					tableUPSList.updateUI();
					Old_TreeItemSelect = 3;
					f.getContentPane().repaint();
			        f.setLocation(position);
					isShowModule = 0;
				} else //select.getLevel() == 1
				{
					new Layout4().localArrayResize(0);
					Point position = f.getLocation();

					f.getContentPane().add("Center", tableLocal);
					tableLocal.updateUI();

					Old_TreeItemSelect = 1;
					f.getContentPane().repaint();
			        f.setLocation(position);
					isShowModule = 0;
				}
				}
				else if (select.getLevel() == 4) {
					updateUPSDrawing(select);
					isShowModule = 0;
				}
				else if (select.getLevel() == 5)
					checkProtocol(select);
				else if (select.getLevel() == 6)
					updateModuleDrawing(select);
			}
			else if(select.isNodeAncestor(top)){
				if(select.getLevel() == 1){
					if(select.toString().equals("LAN")){
						updateLANList();
					}
					else if(select.toString().equals("WAN")){
						updateInternetList();
					}
					isShowModule = 0;

				}else if(select.getLevel() == 2){
					if(select.getParent().toString().equals("LAN")){
						updateLANAgentList(select);
					}
					else if(select.getParent().toString().equals("WAN")){
						updateInternetAgentList(select);
					}
					isShowModule = 0;
				}
				else if(select.getLevel() == 3){
					if(select.getParent().getParent().toString().equals("LAN")){
						updateLANPortList(select);
					}
					else if(select.getParent().getParent().toString().equals("WAN")){
						updateInternetPortList(select);
					}
					isShowModule = 0;
				}
				else if (select.getLevel() == 4) {
					updateUPSDrawing(select);
					isShowModule = 0;
				}
			}
		}catch (Exception ee){}
	}

}
