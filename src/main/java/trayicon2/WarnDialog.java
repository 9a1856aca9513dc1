/*
 * Warning dialog that parses its message string into display text, timer settings and a trailing
 * line. It then starts a thread that, every second, counts a shared seconds value up or down and
 * rewrites the #TIME# placeholder in the text. Secs, the thread and the redraw flag are static, so
 * each new dialog stops the previous thread. Closing the window or pressing the button stops the
 * thread and disposes the dialog.
 */
package trayicon2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;

import privozo.sutil;

public class WarnDialog extends JDialog implements Runnable {
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel jPanel1 = new JPanel();
	XYLayout xYLayout1 = new XYLayout();
	JButton okButton = new JButton();
	JTextPane jTextPane1 = new JTextPane();
	JTextPane jTextPane2 = new JTextPane();
	String message ;
	int UpDown;
	int useTimer;
	/**
	 * Static, so every WarnDialog shares it, and each constructor overwrites it with its own
	 * parsed value.
	 */
	static int Secs;
	static Thread timer;
	static int warnDialogFlag=0;
	
	public WarnDialog(String sMessage) {
		// Forward the following events to the Dialog Event Listener
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			// If jbInit throws, for example because a resource lookup returned null, the stack
			// trace is printed and parsing still goes ahead.
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		// message format: text[useTimer,UpDown,Secs]date
		int first=0;
		// Example: "Left #TIME#[1,0,30]On battery" gives message "Left #TIME#", useTimer 1, UpDown
		// 0, Secs 30 and sData "On battery". A missing bracket or comma makes substring or
		// parseInt throw, and nothing here catches it.
		int index=sMessage.indexOf("[",0);
		first=index+1;
		message=sMessage.substring(0,index);
		index=sMessage.indexOf(",",first);
		
		useTimer = Integer.parseInt(sMessage.substring(first,index));
		first=index+1;
		index=sMessage.indexOf(",",first);

		UpDown=Integer.parseInt(sMessage.substring(first,index));
		first=index+1;
		index=sMessage.indexOf("]",first);
		
		Secs=Integer.parseInt(sMessage.substring(first,index));

		String sData=null;
		sData=sMessage.substring(index+1,sMessage.length());
		
		String upsmsg=null;
		try {			
			upsmsg=TrayIcon2.mgetResourceMsg("DialogOK");
		}catch(Exception e){}
		if(upsmsg==null){
			upsmsg="OK";
		}
		// Replaces the text set in jbInit, falling back to OK when the lookup throws or returns
		// null.
		okButton.setText(upsmsg);
		
		//set text
		jTextPane1.setText(new sutil().sutilTransferTIME(message,Secs));
		jTextPane2.setText(sData);
		
		// Only one ticking thread is kept: an earlier dialog's thread is stopped before this one
		// starts, so that dialog stops updating.
		if(timer!=null){
			timer.stop();
		}
		timer=new Thread(this);
		timer.start();
	}
	private void jbInit() throws Exception {
		int xxx = 0;
		int yyy = 0;
		
		getContentPane().setLayout(borderLayout1);
		this.setSize(new Dimension(282+xxx, 200+yyy));
				
		String title=null;		
		title=TrayIcon2.mgetResourceMsg("Dialog_Warn_Title");

		int firstPosition = title.indexOf("Winpower",0);
		if(firstPosition!=-1){
			String tmpString2="";
			tmpString2 = tmpString2 + title.substring(0,firstPosition);
			tmpString2 =  tmpString2  + "Winpower";
			tmpString2 = tmpString2 + title.substring((firstPosition + "Winpower".length() ) ,title.length() );                    
			title = tmpString2;
		}

		
		setTitle(title);
		jPanel1.setLayout(xYLayout1);
		okButton.setBorder(BorderFactory.createRaisedBevelBorder());
		okButton.setActionCommand("okButton");
		okButton.setMargin(new Insets(2, 2, 2, 2));
		okButton.setMnemonic('O');
		okButton.setSelected(true);
		okButton.setText(TrayIcon2.mgetResourceMsg("DialogOK"));
		okButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				okButton_actionPerformed(e);
			}
		});
		jTextPane1.setDoubleBuffered(true);
		jTextPane1.setBackground(SystemColor.scrollbar);
		jTextPane1.setBorder(null);
		// Placeholder only; the constructor replaces the text of both panes after jbInit returns.
		jTextPane1.setText("fdhgfdsjhfgjdfgjdfgjdfgkgfhkfaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaabbbbbbbbbbbbbb");
		jTextPane1.setEditable(false);		
		
		jTextPane2.setEditable(false);
		jTextPane2.setText("3");
		jTextPane2.setBorder(null);
		jTextPane2.setBackground(SystemColor.scrollbar);
		jTextPane2.setDoubleBuffered(true);
		
		xYLayout1.setHeight(170);
		xYLayout1.setWidth(253);
		jPanel1.setMinimumSize(new Dimension(282+xxx, 180+yyy));
		getContentPane().add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(jTextPane1, new XYConstraints(18, 27, 240, 104));
		jPanel1.add(jTextPane2, new XYConstraints(18, 9, 240, 20));		
		
		jPanel1.add(okButton,  new XYConstraints(84, 135, 83, 24));		
	} //end init

	protected void processWindowEvent(WindowEvent e) {
		// Only WINDOW_CLOSING is acted on, and super.processWindowEvent is not called; setting
		// timer to null lets the next constructor skip its stop call.
		if( e.getID() == WindowEvent.WINDOW_CLOSING )
		{
			if(timer!=null){
				timer.stop();
				timer=null;
			}
			dispose();
		}
	}

	void okButton_actionPerformed(ActionEvent e) {
		if(timer!=null){
			timer.stop();
			timer=null;
		}
		dispose();
	}	
	public void run(){
		// Loops until Thread.stop ends it; an interrupt is swallowed and does not break the loop.
		while(true){
		 	try{
		 		Thread.sleep(1000);
			}catch(InterruptedException e){}
			
			// The static flag makes a thread skip its tick when another dialog's thread is still
			// inside reDraw, rather than wait.
			if(warnDialogFlag==0){
			warnDialogFlag=1;
			reDraw();
			warnDialogFlag=0;
			}
		 			 	
		}
	}
	
	void reDraw(){
	 	// When useTimer is not 1, Secs never changes and the text stays as first rendered.
	 	if(useTimer==1){
   		if(UpDown==0){
   			// Counting down stops at zero: Secs 1 becomes 0 and then stays 0 on every later tick.
   			Secs--;
   			if(Secs<0){
   				Secs=0;
   			}   		
   		}else{
   			Secs++;   		
   		}   			
   		
   		if(message!=null){
	   		if(!message.equals("")){
	   			// Secs changes even when the message lacks #TIME#, but the pane is rewritten only
	   			// when the placeholder is present.
	   			if(message.indexOf("#TIME#")!=-1){
			 		String msg=new sutil().sutilTransferTIME(message,Secs);   		
		 			if(jTextPane1!=null){			 				
						 jTextPane1.setText(msg);
			 		}
			 	}
		 	}
		}	   		   				
	}

	}
	
}
