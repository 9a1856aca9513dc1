package manager2;
import java.awt.Component;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import privozo.sutil;

	public class Manager2 implements Runnable { 
		// true when any of the alarm status bits is set
		boolean checkWarnIcon(int iStatus){
			// Returns on the first set bit that is listed, so the order of these checks does not
			// change the result. A status of 0 gives false.
			if (new sutil().sCheckUPSStatus(iStatus,16)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,32)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,2)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,1)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,64)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,4)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,2048)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,32768)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,4096)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,8)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,1024)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,16384)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,8192)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,128)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,65536)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,1048576)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,2097152)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,4194304)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,8388608)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,16777216)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,33554432)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,67108864)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,134217728)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,268435456)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,536870912)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,1073741824)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,262144)==1) return true;
			return false;
		}

		/**
		 * Any nonzero extended status shows a warning without looking at the basic status bits.
		 */
		boolean checkWarnIconE(int status,int extendStatus){
			if 	(extendStatus !=0) return true;
			else 
				return checkWarnIcon(status);			
		}
		
		boolean checkWarnIconSMR(int iStatus){
			// This value sets the sign bit, so the int is negative. The check still tests that bit
			// alone as long as sCheckUPSStatus only masks the status.
			int EXTERNAL_SNMP_FAULT_S0=0x80000000;
			int SMR_BATT_LOW_S0=0x10000000; 
			int SMR_LOAD_FAULT_S0=0x08000000;
			int SMR_SHORT_CIRCUIT_S0=0x20000000;
			int SMR_OUTPUT_ON_S0=0x02000000;

			if (new sutil().sCheckUPSStatus(iStatus,EXTERNAL_SNMP_FAULT_S0) ==1)	 return true;
			if (new sutil().sCheckUPSStatus(iStatus,SMR_BATT_LOW_S0) ==1)	 return true;
			if (new sutil().sCheckUPSStatus(iStatus,SMR_LOAD_FAULT_S0) ==1)	 return true;
			if (new sutil().sCheckUPSStatus(iStatus,SMR_SHORT_CIRCUIT_S0) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,SMR_OUTPUT_ON_S0) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,8) ==1)  	return true;
			if (new sutil().sCheckUPSStatus(iStatus,4) ==1)  	return true;
			if (new sutil().sCheckUPSStatus(iStatus,2) ==1)  	return true;
			if (new sutil().sCheckUPSStatus(iStatus,1) ==1)  return true;
			return false;	
		}

		boolean checkWarnIconATS(int iStatus){
			int ATS_LOAD_H=0x10000000;
			int ATS_INPUT_F=0x00000004;  	// 交流电源P无效
			int ATS_ATS_TEMPLE=0x00000008;  // 模块S内部温度高
			int ATS_MODULE_POWERED=0x00000100; 	//模块S已供电

			if (new sutil().sCheckUPSStatus(iStatus,ATS_LOAD_H) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,ATS_INPUT_F) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,ATS_ATS_TEMPLE) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,16) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,64) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,128) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,ATS_MODULE_POWERED) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,512) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,2048) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,4096) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,8192) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,16384) ==1) 	return true;
			// this bit raises the alarm when it is cleared
			if (new sutil().sCheckUPSStatus(iStatus,131072) ==0) 	return true;	
			if (new sutil().sCheckUPSStatus(iStatus,1024) ==1) 	return true;

			return false;
		}
		static String[] warnIconPath = new String[0];//存放需要显示报警图标的设备路径
		/**
		 * Appends a copy of the path and swaps in a new array one longer, so a reader still
		 * holding the old array never sees a half-filled slot. Duplicates are kept, and the list
		 * only grows here.
		 */
		void addWarnIcon(String sPath){
			int len =0;
			try{len=	Manager2.warnIconPath.length;}
			catch (Exception e){} 
			String[] tmpPath =new String[len+1];
			for (int i=0;i<len;i++)
				tmpPath[i] = Manager2.warnIconPath[i];
			tmpPath[len]= sPath;
			Manager2.warnIconPath = tmpPath;
		}

		private static class MyRenderer extends DefaultTreeCellRenderer {
		   ImageIcon upsIcon;
		   ImageIcon portIcon;
		   ImageIcon pcIcon;
		   ImageIcon lanIcon;
		   ImageIcon netIcon;
		   ImageIcon rootIcon;
		   ImageIcon pcwarnIcon;
		   ImageIcon upswarnIcon;
		   ImageIcon portwarnIcon;
                   ImageIcon moduleIcon;
                   ImageIcon modwarnIcon;
                   ImageIcon canbIcon;
                   ImageIcon canbwarnIcon;
                   ImageIcon USBportwarnIcon;
                   ImageIcon USBportIcon;
                   private final Manager2 owner;


 		   public MyRenderer(Manager2 owner) {
		      this.owner = owner;
		      // Each icon is loaded relative to the Manager2 class, so the images folder must sit
		      // beside that class on the classpath.
		      upsIcon = new ImageIcon(manager2.Manager2.class.getResource("images/upsicon.gif"));
		      portIcon = new ImageIcon(manager2.Manager2.class.getResource("images/porticon.gif"));
		      pcIcon = new ImageIcon(manager2.Manager2.class.getResource("images/pcicon.gif"));
		      lanIcon = new ImageIcon(manager2.Manager2.class.getResource("images/lanicon.gif"));
		      netIcon = new ImageIcon(manager2.Manager2.class.getResource("images/neticon.gif"));
		      rootIcon = new ImageIcon(manager2.Manager2.class.getResource("images/rooticon.gif"));
		      upswarnIcon = new ImageIcon(manager2.Manager2.class.getResource("images/upsAlarm.gif"));
		      portwarnIcon = new ImageIcon(manager2.Manager2.class.getResource("images/portAlarm.gif"));
		      pcwarnIcon = new ImageIcon(manager2.Manager2.class.getResource("images/agentAlarm.gif"));
                      moduleIcon = new ImageIcon(manager2.Manager2.class.getResource("images/module.gif"));
                      modwarnIcon = new ImageIcon(manager2.Manager2.class.getResource("images/moduleAlarm.gif"));
                      canbIcon = new ImageIcon(manager2.Manager2.class.getResource("images/canb.gif"));
                      canbwarnIcon = new ImageIcon(manager2.Manager2.class.getResource("images/canbAlarm.gif"));
                      USBportIcon = new ImageIcon(manager2.Manager2.class.getResource("images/usbicon.gif"));
                      USBportwarnIcon = new ImageIcon(manager2.Manager2.class.getResource("images/usbportAlarm.gif"));
		   }
		   
		   public Component getTreeCellRendererComponent(
			   JTree tree, Object value, boolean sel, boolean expanded,
			   boolean leaf, int row, boolean hasFocus) {
			  // Every tree value must be a DefaultMutableTreeNode, or this cast throws
			  // ClassCastException.
			  DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
			  // The superclass call runs first because it sets the label text and default icon,
			  // which the branches below then override.
			  super.getTreeCellRendererComponent(tree, value, sel,
					    expanded, leaf, row, hasFocus);
			  // Branches are tested in this order, so a level 5 node whose name contains both
			  // "Cabinet" and "Module" gets the cabinet icon.
			  if (isRoot(value)) {
				 setIcon(rootIcon);
			  } 
			  else if (isLan(value)) {
				 setIcon(lanIcon);
			  } 
			  else if (isInternet(value)) {
				setIcon(netIcon);
			  }
			  else if (isPC(value)) {
                                String tmpString; 
			        tmpString=		"[" + node.getParent().toString();
			        tmpString=	tmpString+","+  node.toString();	
			        tmpString=	tmpString+","; 
			        // The trailing comma stops this agent name from matching a longer name that
			        // starts with the same text.
			        if(isWarnIcon(tmpString)){
			    		 setIcon(pcwarnIcon);
                                } 
			    	else{setIcon(pcIcon);}
			  }
			  else if (isPort(value)) {	
                                String tmpString; 
			        tmpString=		"[" + node.getParent().getParent().toString();
			        tmpString=	tmpString+","+  node.getParent().toString();	
			        tmpString=	tmpString+","+  node.toString();	
			        tmpString=	tmpString+","; 
			        if(isWarnIcon(tmpString)){
			    	       // Ports named exactly "USB" use the USB icons and every other name uses
			    	       // the generic port icons.
			    	       if ( node.toString().equals("USB"))
				       //usb port
                                       {setIcon(USBportwarnIcon);}
 				       else 
                                     	setIcon(portwarnIcon); 
                                } 
			    	else{ 
				       if (node.toString().equals("USB")) //usb port
                                         {setIcon(USBportIcon);}
				 	else setIcon(portIcon);
				}
			  }
			  else if (isUPS(value)) {
                                String tmpString; 
			        tmpString=		"[" + node.getParent().getParent().getParent().toString();
			        tmpString=	tmpString+","+  node.getParent().getParent().toString();	
			        tmpString=	tmpString+","+  node.getParent().toString();	
			        tmpString=	tmpString+","+  node.toString();	
			        // No trailing comma here, so any stored path containing this prefix, including
			        // longer sibling names, marks the UPS.
			        if(isWarnIcon(tmpString)){
			    	       setIcon(upswarnIcon);
                                } 
			    	else{setIcon(upsIcon); }
			  }
			  else if (isCabinet(value)) {
                                String tmpString; 
			        tmpString=		"[" + node.getParent().getParent().getParent().getParent().toString();
			        tmpString=	tmpString+","+  node.getParent().getParent().getParent().toString();	
			        tmpString=	tmpString+","+  node.getParent().getParent().toString();	
			        tmpString=	tmpString+","+  node.getParent().toString();	
			        tmpString=	tmpString+","+  node.toString();
				// A leaf cabinet needs an exact path match, while a cabinet with children warns
				// when any stored path lies under it.
				if(node.isLeaf()) {
                                	if(isWarnIcon1(tmpString)){
                                      	     setIcon(canbwarnIcon);
                                	}
                                	else{   setIcon(canbIcon);}

				}
				else	{
                                	if(isWarnIcon(tmpString)){
                                      	     setIcon(canbwarnIcon);
                                	}
                                	else{   setIcon(canbIcon);}
				}
			  }
			  else if (isModule(value)) {
                                String tmpString; 
				// A level 6 module sits one level deeper, so its path starts one ancestor higher
				// to keep the same five-name form plus the extra ancestor.
				if(node.getLevel() == 6){
                                        tmpString= "[" + node.getParent().getParent().getParent().getParent().getParent().toString();
                                        tmpString= tmpString + "," + node.getParent().getParent().getParent().getParent().toString();
                                }
				else
					tmpString= "[" + node.getParent().getParent().getParent().getParent().toString();
			        tmpString=	tmpString+","+  node.getParent().getParent().getParent().toString();	
			        tmpString=	tmpString+","+  node.getParent().getParent().toString();	
			        tmpString=	tmpString+","+  node.getParent().toString();	
			        tmpString=	tmpString+","+  node.toString(); 
			        // Leaf modules use an exact match and modules with children use a contained
			        // match, as for cabinets.
			        if(node.isLeaf()){
                         		if(isWarnIcon1(tmpString)){
                                	       setIcon(modwarnIcon);
                         		}
                         		else
                                	{setIcon(moduleIcon);}
				}
				else
				{     
			        	if(isWarnIcon(tmpString)){
                                	      setIcon(modwarnIcon);
					}
			       		else
					   	setIcon(moduleIcon);

				}
			  }
			  return this;
		   }
		   protected boolean isCabinet(Object value) {
                     	DefaultMutableTreeNode node = 
                     (DefaultMutableTreeNode)value;
               		// Only level 5 nodes whose name contains "Cabinet" qualify.
               		if(node.getLevel() == 5 && 
	       		node.toString().indexOf("Cabinet") != -1) {
                   		return true;
               		} else {
                   		return false;
               		}
			
		   }
		   protected boolean isModule(Object value) {
                     	DefaultMutableTreeNode node = 
                     (DefaultMutableTreeNode)value;
               		if((node.getLevel() == 5 && 
	       		node.toString().indexOf("Module") != -1) || node.getLevel() == 6) {
                   		return true;
               		} else {
                   		return false;
               		}
			
		   }
		   
		   protected boolean isUPS(Object value) {
                     	DefaultMutableTreeNode node = 
                     (DefaultMutableTreeNode)value;
               		// Level alone decides this, so every level 4 node is treated as a UPS.
               		if(node.getLevel() == 4) {
                   		return true;
               		} else {
                   		return false;
               		}
			
		   }
		   protected boolean isRoot(Object value) {
		       DefaultMutableTreeNode node = 
			       (DefaultMutableTreeNode)value;
		       if(node.getLevel() == 0) {
			   return true;
		       } else {
			   return false;
		       }
		   }
		   
		   protected boolean isLan(Object value) {
		       DefaultMutableTreeNode node = 
			       (DefaultMutableTreeNode)value;
		       // Only the level 1 node named exactly "LAN" gets the LAN icon. Other level 1 names
		       // fall through to the later checks.
		       if(node.getLevel() == 1 && 
			  node.toString().equals("LAN")) {
			   return true;
		       } else {
			   return false;
		       }
		   }
		   protected boolean isInternet(Object value) {
		       DefaultMutableTreeNode node = 
			       (DefaultMutableTreeNode)value;
		       if(node.getLevel() == 1 && 
			  node.toString().equals("WAN")) {
			   return true;
		       } else {
			   return false;
		       }
		   }
		   
		   protected boolean isPC(Object value) {
		       DefaultMutableTreeNode node = 
			       (DefaultMutableTreeNode)value;
		       if(node.getLevel() == 2) {
			   return true;
		       } else {
			   return false;
		       }
		   }
		   
		   protected boolean isPort(Object value) {
		       DefaultMutableTreeNode node = 
			       (DefaultMutableTreeNode)value;
		       if(node.getLevel() == 3) {
			   return true;
		       } else {
			   return false;
		       }
		   }
		   /**
		    * Matches by substring, so a stored path counts if the given path appears anywhere in
		    * it. Callers end the path with a comma so that "[LAN,pc1," does not also hit a stored
		    * "[LAN,pc10,...". An empty or unset list gives false.
		    */
		   protected boolean isWarnIcon(String sPath){
				int len =0;
				try{len= 	Manager2.warnIconPath.length;}
				catch (Exception e){}
				for (int i=0;i<len;i++)
				             if(Manager2.warnIconPath[i].indexOf(sPath,0)!=-1) return true;
				return false;
		   }		   
		   /**
		    * Matches only a stored path equal to the given path with "]" appended, so a leaf warns
		    * only for its own entry and not for entries deeper under it.
		    */
		   protected boolean isWarnIcon1(String sPath){
				int len =0;
				sPath=sPath +"]";
				try{len= 	Manager2.warnIconPath.length;}
				catch (Exception e){}
				for (int i=0;i<len;i++)
				             if(Manager2.warnIconPath[i].equals(sPath)) return true;
				return false;
		   }		   
       }
}
