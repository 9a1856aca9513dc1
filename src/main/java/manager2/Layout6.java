/*
 * Draws a schematic of mains, SMR, battery, inverter, STS and AC/DC load images onto a Graphics2D
 * supplied by the caller, in two passes. Both passes read shared state from the static fields of
 * Manager2 and Variables. Layout_Low_Draw loads the class's static images the first time it runs,
 * then paints the fixed backdrop: component images, white bus bars with dark outlines, two
 * bevelled frames from DrawGroup and the header band. Layout_High_Draw does nothing until those
 * images exist. It then paints the changing parts: event and header text, state-coloured images,
 * the STS switch position and moving dashes along each live bus segment, shifted by the static
 * offset cclarrow2.
 */
package manager2;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.RenderingHints;
import java.net.URL;

import javax.swing.JPanel;

import privozo.sutil;

/**
 * A JPanel is used for its Toolkit and as the ImageObserver and MediaTracker target. The diagram
 * itself is drawn only through the two Layout_*_Draw methods onto whatever Graphics2D they are
 * handed.
 */
public class Layout6 extends JPanel
{
   /**
    * Resource URLs resolve relative to DemoSurface's package, under images/. The matching Image
    * fields are static, so every Layout6 instance shares one copy, filled on the first
    * Layout_Low_Draw call.
    */
   static URL sts_on1_url = DemoSurface.class.getResource("images/sts_on1.gif");
   static Image stson1Image = null;
   static URL sts_on2_url = DemoSurface.class.getResource("images/sts_on2.gif");
   static Image stson2Image = null;
   static URL sts_off_url = DemoSurface.class.getResource("images/sts_off.gif");
   static Image stsoffImage = null;
   static URL sts_red_url = DemoSurface.class.getResource("images/sts_red.gif");
   static Image stsredImage = null;
   static URL sts_gray_url = DemoSurface.class.getResource("images/sts_gray.gif");
   static Image stsgrayImage = null;
   
   /**
    * Mains image in three states. High draws the first when mains is present, the second when it
    * is absent, and the third when the 0x00000001 status check returns 1.
    */
   static URL acline_url = DemoSurface.class.getResource("images/new_ac.gif");
   static Image aclineImage = null;
   static URL acline_url2 = DemoSurface.class.getResource("images/new_ac_red.gif");
   static Image aclineImage2 = null;
   static URL acline_url3 = DemoSurface.class.getResource("images/new_ac_gray.gif");
   static Image aclineImage3 = null;
   
   /**
    * Module image set. Layout_Low_Draw loads it and uses moduleImage == null as its "not yet
    * loaded" flag.
    */
   static URL module_url = DemoSurface.class.getResource("images/new_module.gif");
   static URL module_url2 = DemoSurface.class.getResource("images/new_module_red.gif");
   static URL module_url3 = DemoSurface.class.getResource("images/new_module_gray.gif");
   static URL module_url4 = DemoSurface.class.getResource("images/new_module_yellow.gif");
   static Image moduleImage = null;
   static Image moduleredImage = null;
   static Image modulegrayImage = null;
   static Image moduleyellowImage = null;
   
   static URL load_url = DemoSurface.class.getResource("images/new_load.gif");
   static URL load2_url = DemoSurface.class.getResource("images/new_load_red.gif");
   static URL load3_url = DemoSurface.class.getResource("images/new_load_gray.gif");
   static URL load_yellow_url = DemoSurface.class.getResource("images/new_load_yellow.gif");
   static Image loadImage = null;
   static Image loadImage2 = null;
   static Image loadImage3 = null;
   static Image loadyellowImage = null;
   
   /**
    * In Layout_High_Draw the battery is shown normal, red or gray. The yellow variant is loaded
    * and tracked but not drawn by this class.
    */
   static URL battery_url = DemoSurface.class.getResource("images/new_batt.gif");
   static URL battery_red_url = DemoSurface.class.getResource("images/new_batt_red.gif");
   static URL battery_yellow_url = DemoSurface.class.getResource("images/new_batt_yellow.gif");
   static URL battery_white_url = DemoSurface.class.getResource("images/new_batt_gray.gif");
   static Image batteryImage = null;
   static Image batteryredImage = null;
   static Image batteryyellowImage = null;
   static Image batterywhiteImage = null;
   
   static URL SMR_url = DemoSurface.class.getResource("images/smr.gif");
   static Image SMRImage = null;
   static URL SMR_red_url = DemoSurface.class.getResource("images/smr-red.gif");
   static Image SMRRedImage = null;
   static URL inverter_url = DemoSurface.class.getResource("images/inverter.gif");
   static Image inverterImage = null;
   static URL inverter_red_url = DemoSurface.class.getResource("images/inverter-red.gif");
   static Image inverterRedImage = null;
   static URL acload_url = DemoSurface.class.getResource("images/acload.gif");
   static Image acloadImage = null;
   static URL dcload_url = DemoSurface.class.getResource("images/dcload.gif");
   static Image dcloadImage = null;
   
   
   
   /**
    * Top-left pixel positions of the images. The bus lines and arrow clip bounds in both draw
    * methods are hard-coded numbers chosen to meet these points, so moving a group means moving
    * the matching lines and arrow limits by hand.
    */
   final int mainsGroupx=25;
   final int mainsGroupy=175;
   final int SMRGroupx=150;
   final int SMRGroupy=100;
   final int batteryGroupx=225;
   final int batteryGroupy=160;
   final int inverterGroupx=325;
   final int inverterGroupy=160;
   final int DCLoadGroupx=450;
   final int DCLoadGroupy=100;
   final int ACLoadGroupx=450;
   final int ACLoadGroupy=250;
   final int STSGroupx=325;
   final int STSGroupy=250;
   final int upsGroupx=237;
   final int upsGroupy=96;
   final int chgGroupx=145;
   final int chgGroupy=175;
   final int aclineGroupx=70;
   final int aclineGroupy=120;
   final int loadGroupx=473;
   final int loadGroupy=116;
   final int bypassGroupx=70;
   final int bypassGroupy=276;
   final int stsGroupx=348;
   final int stsGroupy=123;
   final int messageGroupx=0;
   final int messageGroupy=337;
      
   /**
    * Message and label anchor positions. Header text in Layout_High_Draw uses literal coordinates
    * (baseline 46, cells at x 10, 180, 361, 481) rather than these fields.
    */
   final int messageUPSx=0;
   final int messageUPSy=46;
   final int messageACLINEx=20;
   final int messageACLINEy=94;
   final int messageOutputx=421;
   final int messageOutputy=90;
   final int messageLOADx=520;
   final int messageLOADy=143;
   final int messageBATTERYx=185;
   final int messageBATTERYy=248;
   
   final int status_label_x=82;
   final int status_label_y=24;
   final int status_value_x=550;
   
   final int input_data_x=17;
   final int input_data_y=81;
   
   final int bps_data_y=231;
   
   /**
    * Baseline of the title string drawn by Layout_Low_Draw. Layout_High_Draw draws the status text
    * 177 px to its right, at (187, 18).
    */
   static final int upsStatusx = 10;
   static final int upsStatusy = 18;
   
   /**
    * Pixel offset added to (or subtracted from) every dash position in Layout_High_Draw. Nothing
    * in this class changes it, so the dashes appear to move only if it is updated between
    * repaints; values from 0 to 9 shift each 10-px dash pattern through one full period.
    */
   static int cclarrow2=0;
   static int acline_count=0;
   static int multi_status_index=0;
   /**
    * Rebuilt from scratch on every Layout_High_Draw pass, from upsStatusArray[0].
    */
   static String statusString = "";
   /**
    * Set to true at the end of each Layout_Low_Draw pass; this class never resets it.
    */
   static boolean redrawStatus = false;
   
   /**
    * Paints the static background and must run before Layout_High_Draw can draw anything, because
    * it is the only place the images are loaded. It returns the same Graphics2D it was given, with
    * its font, colour and antialiasing hint changed.
    */
   Graphics2D Layout_Low_Draw(int width, int height, Graphics2D g2)
   {
      int cclProtocol = Manager2.Protocol;
       
      Font font1 = Manager2.cclFont;
      g2.setFont(font1);
      // Runs once per JVM, since the images are static. If the tracker is interrupted, the
      // exception is swallowed and the images may still be loading; drawImage then simply draws
      // what is available and later repaints catch up through the ImageObserver.
      if (moduleImage==null)
      {
         moduleImage = getToolkit().getImage(module_url);
         moduleredImage =getToolkit().getImage(module_url2);
         modulegrayImage =getToolkit().getImage(module_url3);
         moduleyellowImage =getToolkit().getImage(module_url4);
         stson1Image = getToolkit().getImage(sts_on1_url);
         stson2Image = getToolkit().getImage(sts_on2_url);
         stsoffImage = getToolkit().getImage(sts_off_url);
         stsredImage = getToolkit().getImage(sts_red_url);
         stsgrayImage = getToolkit().getImage(sts_gray_url);
         aclineImage = getToolkit().getImage(acline_url);
         aclineImage2 = getToolkit().getImage(acline_url2);
         aclineImage3 = getToolkit().getImage(acline_url3);
         
         loadImage = getToolkit().getImage(load_url);
         loadImage2 = getToolkit().getImage(load2_url);
         loadImage3 = getToolkit().getImage(load3_url);
         loadyellowImage = getToolkit().getImage(load_yellow_url);
         
         batteryImage = getToolkit().getImage(battery_url);
         batterywhiteImage = getToolkit().getImage(battery_white_url);
         batteryredImage = getToolkit().getImage(battery_red_url);
         batteryyellowImage = getToolkit().getImage(battery_yellow_url);
         
         SMRImage = getToolkit().getImage(SMR_url);
         SMRRedImage = getToolkit().getImage(SMR_red_url);
         inverterImage = getToolkit().getImage(inverter_url);
         inverterRedImage = getToolkit().getImage(inverter_red_url);
         acloadImage = getToolkit().getImage(acload_url);
         dcloadImage = getToolkit().getImage(dcload_url);
         
         // Each image gets its own tracker ID (0 to 25). Each waitForID blocks this thread until
         // that image finishes loading or fails, so the first paint can pause here.
         try
         {
            MediaTracker tracker = new MediaTracker(this);
            tracker.addImage(moduleImage, 0);
            tracker.addImage(moduleredImage, 1);
            tracker.addImage(modulegrayImage, 2);
            tracker.addImage(moduleyellowImage, 3);
            tracker.addImage(aclineImage, 4);
            tracker.addImage(aclineImage2, 5);
            tracker.addImage(aclineImage3, 6);
            tracker.addImage(loadImage, 7);
            tracker.addImage(loadImage2, 8);
            tracker.addImage(loadImage3, 9);
            tracker.addImage(loadyellowImage, 10);
            tracker.addImage(batteryImage, 11);
            tracker.addImage(batteryredImage, 12);
            tracker.addImage(batteryyellowImage, 13);
            tracker.addImage(batterywhiteImage, 14);
            tracker.addImage(stsoffImage, 15);
            tracker.addImage(stson2Image, 16);
            tracker.addImage(stson1Image, 17);
            tracker.addImage(stsredImage, 18);
            tracker.addImage(stsgrayImage, 19);
            tracker.addImage(SMRImage, 20);
            tracker.addImage(SMRRedImage, 21);
            tracker.addImage(inverterImage, 22);
            tracker.addImage(inverterRedImage, 23);
            tracker.addImage(acloadImage, 24);
            tracker.addImage(dcloadImage, 25);
            tracker.waitForID(0);
            tracker.waitForID(1);
            tracker.waitForID(2);
            tracker.waitForID(3);
            tracker.waitForID(4);
            tracker.waitForID(5);
            tracker.waitForID(6);
            tracker.waitForID(7);
            tracker.waitForID(8);
            tracker.waitForID(9);
            tracker.waitForID(10);
            tracker.waitForID(11);
            tracker.waitForID(12);
            tracker.waitForID(13);
            tracker.waitForID(14);
            tracker.waitForID(15);
            tracker.waitForID(16);
            tracker.waitForID(17);
            tracker.waitForID(18);
            tracker.waitForID(19);
            tracker.waitForID(20);
            tracker.waitForID(21);
            tracker.waitForID(22);
            tracker.waitForID(23);
            tracker.waitForID(24);
            tracker.waitForID(25);
         }catch (Exception e){}
      }

      
      Color color1;
      
      // moduleImage is always non-null here after the loading block above, so this branch runs on
      // every call.
      if (moduleImage!=null)
      {
         // The mains image is drawn only if module 25 exists and its mains input reading is at
         // least 10. For example, a reading of 9 leaves the mains spot empty in the backdrop.
         if((Variables.mainsInputVolt[25]>=10) && (Variables.isModuleExist[25]==1))
         {
            g2.drawImage(aclineImage, mainsGroupx, mainsGroupy, this);
         }
         sutil sutilObject=new sutil();
         // Each sCheckUPSStatus call tests one mask against moduleStatus[0]. The backdrop draws a
         // component's normal image only when the check does not return 1; otherwise the spot
         // stays blank until Layout_High_Draw paints the red variant.
         if( sutilObject.sCheckUPSStatus(Variables.moduleStatus[0],0x00000002)!=1 )
         {
               g2.drawImage(SMRImage, SMRGroupx,SMRGroupy, this);
         }
         sutil sutilObject2=new sutil();
         // The battery needs both masks, 0x20000000 and 0x80000000, to fail the check before its
         // image is drawn here.
         if( sutilObject2.sCheckUPSStatus(Variables.moduleStatus[0],0x20000000)!=1 )
         {
         	
               sutil sutilObject3=new sutil();
               if( sutilObject3.sCheckUPSStatus(Variables.moduleStatus[0],0x80000000)!=1 )
               {
                   g2.drawImage(batteryImage, batteryGroupx,batteryGroupy, this);
               }
         }
         sutil sutilObject4=new sutil();
         if( sutilObject4.sCheckUPSStatus(Variables.moduleStatus[0],0x00000008)!=1 )
         {
            g2.drawImage(inverterImage, inverterGroupx,inverterGroupy, this);
         }
         sutil sutilObject5=new sutil();
         // The STS box is drawn as vector lines, not an image: a white 60x60 box with three
         // single-line contacts on the left, three double-line contacts on the right, and small
         // 4-px circles as terminals.
         if( sutilObject5.sCheckUPSStatus(Variables.moduleStatus[0],0x00000004)!=1 )
         {
            g2.setColor(Color.white);
            g2.fillRect(STSGroupx,STSGroupy,60,60);
            color1=new Color(69,89,77);
            g2.setColor(color1);
            g2.drawRect(STSGroupx,STSGroupy,60,60);
            g2.setColor(Color.black);
            
            //single line on top of STS
            g2.drawLine(STSGroupx+10,STSGroupy+10,STSGroupx+20,STSGroupy+10);
            g2.drawArc(STSGroupx+20,STSGroupy+8, 4, 4, 0, 360);
            g2.drawLine(STSGroupx+10,STSGroupy+10,STSGroupx+10,STSGroupy+20);
            
            //single line on right side of STS
            g2.drawLine(STSGroupx,STSGroupy+20,STSGroupx+20,STSGroupy+20);
            g2.drawArc(STSGroupx+20,STSGroupy+18, 4, 4, 0, 360);
            
            //single line on bottom of STS
            g2.drawLine(STSGroupx,STSGroupy+40,STSGroupx+20,STSGroupy+40);
            g2.drawArc(STSGroupx+20,STSGroupy+38, 4, 4, 0, 360);
            g2.drawLine(STSGroupx+10,STSGroupy+40,STSGroupx+10,STSGroupy+50);
            g2.drawLine(STSGroupx+10,STSGroupy+50,STSGroupx+20,STSGroupy+50);
            g2.drawArc(STSGroupx+20,STSGroupy+48, 4, 4, 0, 360);
            
            //double line on top of STS
            g2.drawArc(STSGroupx+36,STSGroupy+8, 4, 4, 0, 360);
            g2.drawLine(STSGroupx+40,STSGroupy+10,STSGroupx+50,STSGroupy+10);
            g2.drawLine(STSGroupx+50,STSGroupy+10,STSGroupx+50,STSGroupy+50);
            
            //double line on right side of STS
            g2.drawArc(STSGroupx+36,STSGroupy+28, 4, 4, 0, 360);
            g2.drawLine(STSGroupx+40,STSGroupy+30,STSGroupx+60,STSGroupy+30);
            
            //double line on bottom of STS
            g2.drawArc(STSGroupx+36,STSGroupy+48, 4, 4, 0, 360);
            g2.drawLine(STSGroupx+40,STSGroupy+50,STSGroupx+50,STSGroupy+50);
            
            //switch
            if(Variables.isModuleExist[25]==1)
            {
               // The switch blade joins one left contact to one right contact. MBSStstus "06"
               // bridges the bottom pair and "03" bridges the top pair; any other status falls
               // back to stsType.
               if(Variables.MBSStstus.equalsIgnoreCase("06")==true)
               {
                  g2.drawLine(STSGroupx+24,STSGroupy+50,STSGroupx+36,STSGroupy+50);
               }
               else if(Variables.MBSStstus.equalsIgnoreCase("03")==true)
               {
                  g2.drawLine(STSGroupx+24,STSGroupy+10,STSGroupx+36,STSGroupy+10);
               }
               else
               {
                  // stsType 0 angles the blade from the upper single contact (y+20) to the middle
                  // double contact (y+30), and stsType 1 angles it from the lower single contact
                  // (y+40). Any other stsType draws no blade.
                  if(Variables.stsType==0)
                  {
                     g2.drawLine(STSGroupx+24,STSGroupy+20,STSGroupx+36,STSGroupy+30);
                  }
                  else if(Variables.stsType==1)
                  {
                     g2.drawLine(STSGroupx+24,STSGroupy+40,STSGroupx+36,STSGroupy+30);
                  }
               }
           }
         }
         g2.drawImage(acloadImage, ACLoadGroupx,ACLoadGroupy, this);
          
         g2.drawImage(dcloadImage, DCLoadGroupx,DCLoadGroupy, this);
         
      }
     //drawing group 0 to 670,332
      DrawGroup(g2,0,2,670,332,1,0,0,null);
       // The first frame outlines the whole diagram area, 670x332 at y=2; its colour argument is
       // null and unused because the paint flag is 0. The second frame fills the message strip (y
       // 337 to 370) with the panel background and gives it a 2-px bevel; Layout_High_Draw writes
       // the two event lines inside it.
       DrawGroup(g2,0,337,670,33,2,0,1,g2.getBackground());
      
      //draw  line without module
      g2.setColor(Color.white);
      // White 7-px-wide bars form the bus bodies; the dark lines drawn afterwards outline them.
      // For example, the bar at y = upsGroupy+88 = 184 fills y 184 to 190, exactly between the
      // outlines at y 183 and 191.
      g2.fillRect(80, upsGroupy+88, 36, 7);
      // The vertical left bus spans y 116 to 292 (upsGroupy+20, height 177) between the outlines
      // at x 116 and 124. The animated dashes in Layout_High_Draw run 3 px wide inside this bar,
      // at x 118.
      g2.fillRect(116, upsGroupy+20, 7, 177);
      g2.fillRect(123, upsGroupy+20, 27, 7);
      g2.fillRect(200, upsGroupy+20, 250, 7);
      g2.fillRect(246, upsGroupy+27, 7, 37);
      g2.fillRect(346, upsGroupy+27, 7, 37);
      g2.fillRect(upsGroupx+59 ,upsGroupy+85 , 29,7);
      g2.fillRect(upsGroupx+59 ,upsGroupy+92, 7,78);
      g2.fillRect(upsGroupx+59 , upsGroupy+170 , 29,7);
      
      // The bypass bar from the left bus to the STS sits between the outlines at y 286 and 294.
      g2.fillRect(123, 286, 202, 7);
      
      g2.fillRect(385, 276, 65, 7);
      
       // Outlines are drawn after the white fills so the fills do not cover them. Each pair of
       // parallel lines, 8 px apart, borders one bar.
       color1=new Color(40,41,39);
       g2.setColor(color1);
      //draw line mains to the left bus
      g2.drawLine(80, 183, 116, 183);
      g2.drawLine(80, 191, 116, 191);
      g2.drawLine(116, 116, 116, 183);
      
      //draw line mains to SMR
      g2.drawLine(116, 116, 150, 116);
      
      //draw line SMR to DC load
      g2.drawLine(200, 116, 450, 116);
      g2.drawLine(124, 124, 150, 124);
      g2.drawLine(200, 124, 196, 124);
      
      //draw line DC bus to battery
      g2.drawLine(246, 160, 246, 124);
      g2.drawLine(254, 160, 254, 124);
      
      //draw line DC bus to inverter
      g2.drawLine(204, 124, 346, 124);
      g2.drawLine(346, 124, 346, 160);
      g2.drawLine(354, 124, 354, 160);
      
      //draw line DC bus to DC load
      g2.drawLine(354, 124, 450, 124);
         
      //draw line inverter to STS
      g2.drawLine(295, 181, 325, 181);
      g2.drawLine(295, 181, 295, 274);
      g2.drawLine(295, 274, 325, 274);
      g2.drawLine(303, 189, 325, 189);
      g2.drawLine(303, 189, 303, 266);
      g2.drawLine(303, 266, 325, 266);

      //draw line STS to AC load
      g2.drawLine(385, 276, 450, 276);
      g2.drawLine(385, 284, 450, 284);
      
      //draw line mains to STS
      g2.drawLine(124, 124, 124, 286);
      g2.drawLine(124, 286, 325, 286);
      g2.drawLine(116, 191, 116, 294);
      g2.drawLine(116, 294, 325, 294);
      
      
      
       //draw title
      g2.setColor(Manager2.color_general);
      // UpsStatusString is drawn at (10, 18), left of the status text that Layout_High_Draw adds
      // at x 187.
      g2.drawString(Variables.UpsStatusString, upsStatusx, upsStatusy);
         
       color1=new Color(158,154,151);
       g2.setColor(color1);
      color1=new Color(205,205,207);
      g2.setColor(color1);
      // Gray header band from y 26 to 49, under the baseline-46 text that Layout_High_Draw places
      // there.
      g2.fillRect(2, 26, 630, 24);

      //Input 
      //Battery  Temp
      //ComPort
      color1=new Color(158,154,151);
      g2.setColor(color1);
      g2.drawLine(2, 50, 630, 50);
      g2.drawLine(160, 32, 160, 50);
      g2.drawLine(360, 32, 360, 50);
      g2.drawLine(480, 32, 480, 50);
      
      color1=new Color(222,222,222);
      g2.setColor(color1);
      g2.drawLine(161, 32, 161, 50);
      g2.drawLine(361, 32, 361, 50);
      g2.drawLine(481, 32, 481, 50);
      
      redrawStatus = true;
      
      return g2; 
   }
   
   /**
    * Paints the dynamic layer: event text, header values, mains, battery and STS state, and moving
    * dashes on energised paths. All state comes from the static fields of Variables and Manager2.
    * The method returns early, drawing only a blank string, until Layout_Low_Draw has loaded the
    * images.
    */
   Graphics2D Layout_High_Draw(int width, int height, Graphics2D g2)
   {
      int i;
   	   
      int cclProtocol = Manager2.Protocol;
      Font font1; 
      mautil mautilObject = new mautil();
      font1=mautilObject.cclSetFont(Font.BOLD,0,10);
      g2.setFont(font1);
      // The font from cclSetFont is used only for this blank string. Manager2.cclFont is restored
      // before anything else is drawn.
      g2.drawString("  ", status_label_x+36+10, status_label_y);
   	  
      font1 = Manager2.cclFont;
      g2.setFont(font1);
      
      // moduleImage is null only before the first Layout_Low_Draw call, so this guard keeps
      // drawImage from being handed unloaded (null) images.
      if( moduleImage==null )
      {
         return g2;	
      }
     	
      // Event codes 0, 21 and 26 are shown in the normal colour; every other code, including
      // unknown ones, uses the warning colour. The second event line applies the same rule below.
      switch(Variables.LastEvent1_1Data)
      {
         case 0:
         case 21:
         case 26:
            g2.setColor(Manager2.color_general);
            break;
         default:
            g2.setColor(Manager2.color_warn);
            break;
      }
      g2.drawString(Variables.LastEvent1_1String, 6, 352);
     
      switch(Variables.LastEvent2_1Data)
      {
         case 0:
         case 21:
         case 26:
            g2.setColor(Manager2.color_general);
            break;
         default:
            g2.setColor(Manager2.color_warn);
            break;
      }
      g2.drawString(Variables.LastEvent2_1String, 6, 366);
      
      g2.setColor(Manager2.color_general);
         
      // Each header value is centred in a 120-px cell with x = cellStart + (120 - width) / 2. For
      // example, an 80-px string in the temperature cell lands at 361 + 20 = 381. Text wider than
      // 120 px gets a negative offset and spills left.
      FontMetrics frc = g2.getFontMetrics();
      String tmpString=Variables.systemName;
      int tmpInt=frc.stringWidth(tmpString);
      g2.drawString(tmpString, 0+((120-tmpInt)/2)+10, 46);
      
      tmpString="Serial Number : ";
      tmpString+=Variables.serialNumber[0];
      tmpInt=frc.stringWidth(tmpString);
      g2.drawString(tmpString, 180+((120-tmpInt)/2), 46);
      
      tmpString=Variables.BatteryTemp+" ";
      // Setting 1103 read through magetDataInt selects the unit: 0 means Celsius as stored. Any
      // other value converts with *9/5+32, so 25 becomes 225/5+32 = 77.
      if(mautilObject.magetDataInt(Manager2.osName,1103,-1,0)==0)
      {
         tmpString+=String.valueOf(Variables.temperature[0]);
         tmpString+="\u00baC";
      }
      else
      {
         tmpString+=String.valueOf(Variables.temperature[0]*9/5+32);
         tmpString+="\u00baF";
      }

      tmpInt=frc.stringWidth(tmpString);
      g2.drawString(tmpString, 361+((120-tmpInt)/2), 46);
      
      
      tmpString=Variables.ComPortString+": ";
      tmpString+=String.valueOf(Variables.ComPortDataString);
      tmpInt=frc.stringWidth(tmpString);
      g2.drawString(tmpString, 481+((120-tmpInt)/2), 46);
      
      Color color1=new Color(0,0x92,0x40);
      sutil sutilObject=new sutil();
      // The whole animated view depends on the 0x00000001 status check. When it returns 1, the
      // else branch at the end draws only gray mains, gray battery and an idle STS, with no arrows
      // and no SMR or inverter image.
      if(sutilObject.sCheckUPSStatus(Variables.moduleStatus[0],0x00000001)!=1)
      {
         // Mains counts as present if module 25 exists with a reading of at least 10, or module 28
         // exists with a reading above 10. A reading of exactly 10 therefore passes for index 25
         // but not for index 28.
         if(((Variables.mainsInputVolt[25]>=10) && (Variables.isModuleExist[25]==1))
               || ((Variables.isModuleExist[28]==1) && (Variables.mainsInputVolt[28]>10)))
         {
            g2.drawImage(aclineImage,mainsGroupx,mainsGroupy,this);
   	      	
            //draw arrow from mains to chg 
            for(i=0;i<5;i++)
            { 
               // Every dash loop below follows one pattern. Dashes 6 px long are spaced 10 px
               // apart, shifted by cclarrow2, and clipped to one bus segment. Dashes wholly before
               // the segment start are skipped, a dash straddling the start is shortened to its
               // visible part, dashes past the end are skipped, and one straddling the end is
               // trimmed. This segment runs from x 80 to 116.
               int xxx1=70+i*10+cclarrow2;
               int yyy1=185;
               int xxx2=6;
               // Worked example with cclarrow2 = 4. For i=0, x=74: 74+6 = 80 is not below 80, so
               // the width becomes 0 at x=80 and nothing visible is drawn. For i=1, a full dash is
               // drawn at 84. For i=4, x=114: 114+6 = 120 exceeds 116, so the width is trimmed to
               // 2.
               if((xxx1+xxx2)<80)
               {
                  continue; //skip draw
               }
               else
               {
                  if((xxx1<80))
                  {
                     xxx2=xxx1+6-80;
                     xxx1=80;
                  }
                  if(xxx1>116)
                  {
                     continue; //skip draw
                  }
                  if((xxx1+xxx2)>116)
                  {
                     xxx2=116-xxx1;
                  }
                  g2.fillRect(xxx1,yyy1,xxx2,3);
               }
            }	    	   
   	   	
            //draw arrow from chg to inverter
            for(i=28;i<52;i++)
            {
               // The loop leaves i below 52 only if some module from 28 to 51 exists. The SMR-side
               // dashes are drawn only in that case.
               if(Variables.isModuleExist[i]==1)
               {
                  break;	
               }
            }
            if(i<52)
            {
               for(i=0;i<10;i++)
               { 
                  int xxx1=118;
                  // Subtracting cclarrow2 makes these dashes travel in the opposite direction to
                  // the loops that add it. The clip range is y 116 to 183 on the left bus, at x
                  // 118. For example, with cclarrow2 = 4 and i=0, y=112 is cut to a 2-px dash at y
                  // 116.
                  int yyy1=116+(i*10)-cclarrow2;
                  int yyy2=6;
                  if((yyy1+yyy2)<116)
                  {
                     continue; //skip draw
                  }
                  else
                  {
                     if(yyy1<116)
                     {
                        yyy2=(yyy1+6)-116;
                        yyy1=116;
                     }
                     if(yyy1>183)
                     {
                        continue; //skip draw
                     }
                     if((yyy1+yyy2)>183)
                     {
                        yyy2=183-yyy1;
                     }
                     g2.fillRect(xxx1,yyy1,3,yyy2);
                  }
               }	    	   
      	    	   	
               for(i=0;i<4;i++)
               { 
                  // Horizontal dashes from the left bus into the SMR input, clipped to x 124 to
                  // 150 at y 118.
                  int xxx1=114+(i*10)+cclarrow2;
                  int yyy1=118;
                  int xxx2=6;
                  if((xxx1+xxx2)<124)
                  {
                     continue; //skip draw
                  }
                  else
                  {
                     if(xxx1<124)
                     {
                        xxx2=(xxx1+6)-124;
                        xxx1=124;
                     }
                     if(xxx1>150)
                     {
                        continue; //skip draw
                     }

                     if((xxx1+xxx2)>150)
                     {
                        xxx2=150-xxx1;
                     }
                     g2.fillRect(xxx1,yyy1,xxx2,3);
                  }
               }	    
            }
         
            //draw arrow from chg to bypass (bypass is connected or not)
            if((Variables.isModuleExist[28]==1)&&(Variables.ratingOutputVolt[28]>0))
            {
               for(i=0;i<6;i++)
               {
                  // Module 28 present with a positive rating draws dashes from the SMR output
                  // along the bus (x 200 to 246) and then down into the battery (y 124 to 160),
                  // both with +cclarrow2. Otherwise only the battery segment is drawn, with
                  // -cclarrow2, so it moves the other way.
                  int xxx1=190+(i*10)+cclarrow2;
                  int yyy1=118;
                  int xxx2=6;
                  if((xxx1+xxx2)<200)
                  {
                     continue; //skip draw
                  }
                  else
                  {
                     if(xxx1<200)
                     {
                        xxx2=(xxx1+6)-200;
                        xxx1=200;
                     }
                     if(xxx1>246)
                     {
                        continue; //skip draw
                     }

                     if((xxx1+xxx2)>246)
                     {
                        xxx2=246-xxx1;
                     }
                     g2.fillRect(xxx1,yyy1,xxx2,3);
                  }
               }	    
               
               for(i=0;i<5;i++)
               { 
                  int xxx1=248;
                  int yyy1=114+(i*10)+cclarrow2; 
                  int yyy2=6;
                  if((yyy1+yyy2)<124)
                  {
                     continue; //skip draw
                  }
                  else
                  {
                     if(yyy1<124)
                     {
                        yyy2=(yyy1+6)-124;
                        yyy1=124;
                     }
                     if(yyy1>160)
                     {
                        continue; //skip draw
                     }

                     if((yyy1+yyy2)>160)
                     {
                        yyy2=160-yyy1;
                     }
                     g2.fillRect(xxx1,yyy1,3,yyy2);
                  }
               }
            }
            else
            {
               for(i=0;i<5;i++)
               { 
                  int xxx1=248;
                  int yyy1=124+(i*10)-cclarrow2; 
                  int yyy2=6;
                  if((yyy1+yyy2)<124)
                  {
                     continue; //skip draw
                  }
                  else
                  {
                     if(yyy1<124)
                     {
                        yyy2=(yyy1+6)-124;
                        yyy1=124;
                     }
                     if(yyy1>160)
                     {
                        continue; //skip draw
                     }

                     if((yyy1+yyy2)>160)
                     {
                        yyy2=160-yyy1;
                     }
                     g2.fillRect(xxx1,yyy1,3,yyy2);
                  }
               }
            }   


            //draw arrow from main to bypass
            //draw arrow ac input to sbs input
            if(Variables.isModuleExist[25]==1)
            {   	       	
               // Module 25 present draws two bypass runs: down the left bus from y 191 to 294 at x
               // 118, then right along the bypass bar at y 288 from x 124 to the STS edge at 325.
               // Twenty-two dashes at 10-px spacing cover the 201-px run for any offset from 0 to
               // 9.
               for(i=0;i<11;i++)
               { 
                  int xxx1=118;
                  int yyy1=181+(i*10)+cclarrow2;  
                  int yyy2=6;
                  if((yyy1+yyy2)<191)
                  {
                     continue; //skip draw
                  }
                  else
                  {
                     if(yyy1<191) 
                     {
                        yyy2=(yyy1+6)-191;  
                        yyy1=191; 
                     }
                     if(yyy1>294) 
                     {
                        continue; //skip draw
                     }
                     if((yyy1+yyy2)>294) 
                     {
                        yyy2=294-yyy1;
                     }
                     g2.fillRect(xxx1,yyy1,3,yyy2);
                  }
               }	    

         	    	   	
               for(i=0;i<22;i++)
               { 
                  int xxx1=114+(i*10)+cclarrow2; 
                  int yyy1=288;
                  int xxx2=6;
                  if((xxx1+xxx2)<124) 
                  {
                     continue; //skip draw
                  }
                  else
                  {
                     if(xxx1<124)
                     {
                        xxx2=(xxx1+6)-124;
                        xxx1=124;
                     }
                     if(xxx1>325)
                     {
                        continue; //skip draw
                     }

                     if((xxx1+xxx2)>325)
                     {
                        xxx2=325-xxx1;
                     }
                     g2.fillRect(xxx1,yyy1,xxx2,3);
                  }
               }	    	   
            }
         }
         else
         {
            //mains not available: arrow from the DC bus down to the battery
            for(i=0;i<5;i++)
            { 
               int xxx1=248;
               // This is the same battery segment and direction as the no-bypass case above, drawn
               // when mains is judged absent. The mains spot then gets the second mains image.
               int yyy1=124+(i*10)-cclarrow2; 
               int yyy2=6;
               if((yyy1+yyy2)<124)
               {
                  continue; //skip draw
               }
               else
               {
                  if(yyy1<124)
                  {
                     yyy2=(yyy1+6)-124;
                     yyy1=124;
                  }
                  if(yyy1>160)
                  {
                     continue; //skip draw
                  }

                  if((yyy1+yyy2)>160)
                  {
                     yyy2=160-yyy1;
                  }
                  g2.fillRect(xxx1,yyy1,3,yyy2);
               }
            }
            g2.drawImage(aclineImage2,mainsGroupx,mainsGroupy,this);
         }

         //draw arrow along the DC bus to the DC load
         for(i=0;i<21;i++)
         { 
            // The DC bus dashes toward the DC load (x 254 to 450, y 118) are drawn whenever the
            // 0x00000001 check does not return 1, whether or not mains is present.
            int xxx1=244+(i*10)+cclarrow2;
            int yyy1=118;
            int xxx2=6;
            if((xxx1+xxx2)<254)
            {
               continue; //skip draw
            }
            else
            {
               if(xxx1<254)
               {
                  xxx2=(xxx1+6)-254;
                  xxx1=254;
               }
               if(xxx1>450)
               {
                  continue; //skip draw
               }

               if((xxx1+xxx2)>450)
               {
                  xxx2=450-xxx1;
               }
               g2.fillRect(xxx1,yyy1,xxx2,3);
            }
         }

         //draw arrow from the DC bus to the inverter
         for(i=1;i<25;i++)
         {
            // The loop leaves i below 25 only if some module from 1 to 24 exists. Dashes into the
            // inverter (x 348, y 124 to 160) are drawn only then.
            if(Variables.isModuleExist[i]==1)
            {
               break;
            }
         }
         if(i<25)
         {
            for(i=0;i<5;i++)
            { 
               int xxx1=348;
               int yyy1=114+(i*10)+cclarrow2; 
               int yyy2=6;
               if((yyy1+yyy2)<124)
               {
                  continue; //skip draw
               }
               else
               {
                  if(yyy1<124)
                  {
                     yyy2=(yyy1+6)-124;
                     yyy1=124;
                  }
                  if(yyy1>160)
                  {
                     continue; //skip draw
                  }

                  if((yyy1+yyy2)>160)
                  {
                     yyy2=160-yyy1;
                  }
                  g2.fillRect(xxx1,yyy1,3,yyy2);
               }
            }
         }
      	
         //draw arrow from inv to sts
         if((Variables.isModuleExist[25]==1) && (Variables.isModuleExist[1]==1) && (Variables.outputVolt[1]>10))
         {
            for(i=0;i<5;i++)
            { 
               // Inverter-to-STS dashes need module 25 and module 1 both present and outputVolt[1]
               // above 10. This run uses -cclarrow2 on x from 295 to 325 at y 183.
               int xxx1=295+(i*10)-cclarrow2;
               int yyy1=183;
               int xxx2=6;
               if((xxx1+xxx2)<295) 
               {
                  continue; //skip draw
               }
               else
               {
                  if(xxx1<295)  
                  { 
                     xxx2=(xxx1+6)-295;  
                     xxx1=295; 
                  }
                  if(xxx1>325)
                  {
                     continue; //skip draw
                  }

                  if((xxx1+xxx2)>325) 
                  {
                     xxx2=325-xxx1; 
                  }
                  g2.fillRect(xxx1,yyy1,xxx2,3);
               }
            }	    
         }
      	
         //UPS to STS
         if((Variables.isModuleExist[25]==1) && (Variables.isModuleExist[1]==1) && (Variables.outputVolt[1]>10))
         {
            for(i=0;i<11;i++)
            { 
               int xxx1=297;
               // Same condition as the run above. Dashes go down the inverter-side bar (x 297, y
               // 188 to 266) and then right into the STS's lower input (y 268, x 295 to 325), both
               // with +cclarrow2.
               int yyy1=178+(i*10)+cclarrow2;  
               int yyy2=6;
               if((yyy1+yyy2)<188)
               {
                  continue; //skip draw
               }
               else
               {
                  if(yyy1<188) 
                  {
                     yyy2=(yyy1+6)-188;   
                     yyy1=188; 
                  }
                  if(yyy1>266) 
                  {
                     continue; //skip draw
                  }

                  if((yyy1+yyy2)>266) 
                  {
                     yyy2=266-yyy1;
                  }
                  g2.fillRect(xxx1,yyy1,3,yyy2);
               }
            }	    
            for(i=0;i<5;i++)
            { 
               int xxx1=285+(i*10)+cclarrow2;  
               int yyy1=268;  
               int xxx2=6;
               if((xxx1+xxx2)<295)  
               {
                  continue; //skip draw
               }
               else
               {
                  if(xxx1<295) 
                  {
                     xxx2=(xxx1+6)-295; 
                     xxx1=295;
                  }
                  if(xxx1>325) 
                  {
                     continue; //skip draw
                  }

                  if((xxx1+xxx2)>325) 
                  {
                     xxx2=325-xxx1; 
                  }
                  g2.fillRect(xxx1,yyy1,xxx2,3);
               }
            }	    
         }
      	
         //STS to Load	
         if((Variables.isModuleExist[25]==1) && (Variables.ratingOutputVolt[25]>80) )
         {
            for(i=0;i<8;i++)
            { 
               // STS output dashes to the AC load (y 278, x 385 to 450) need module 25 present
               // with a rated output above 80.
               int xxx1=375+(i*10)+cclarrow2; 
               int yyy1=278;  
               int xxx2=6;
               if((xxx1+xxx2)<385)
               {
                  continue; //skip draw
               }
               else
               {
                  if(xxx1<385) 
                  {
                     xxx2=(xxx1+6)-385;  
                     xxx1=385; 
                  }
                  if(xxx1>450) 
                  {
                     continue; //skip draw
                  }

                  if((xxx1+xxx2)>450) 
                  {
                     xxx2=450-xxx1;  
                  }
                  g2.fillRect(xxx1,yyy1,xxx2,3);
               }
            }	 
         }
      	
         //draw group SMR
         sutil sutilObject2=new sutil();
         // In this pass each component is always drawn, choosing the red image when its mask check
         // returns 1. This replaces the blank spot the backdrop left for a flagged component.
         if( sutilObject2.sCheckUPSStatus(Variables.moduleStatus[0],0x00000002)==1 )
         {
            g2.drawImage(SMRRedImage, SMRGroupx, SMRGroupy, this);
         }
         else
         {
            g2.drawImage(SMRImage, SMRGroupx, SMRGroupy, this);
         }
         //draw group battery
         sutil sutilObject3=new sutil();
         // The battery turns red if either mask, 0x20000000 or 0x80000000, returns 1. It stays
         // normal only when both checks return something other than 1.
         if( sutilObject3.sCheckUPSStatus(Variables.moduleStatus[0],0x20000000)!=1 )
         {
            sutil sutilObject4=new sutil();
            if( sutilObject4.sCheckUPSStatus(Variables.moduleStatus[0],0x80000000)!=1 )
            {    	
               g2.drawImage(batteryImage, batteryGroupx,batteryGroupy, this);
            }  
            else
            {
               g2.drawImage(batteryredImage, batteryGroupx,batteryGroupy, this);
            }
         }
         else
         {
            g2.drawImage(batteryredImage, batteryGroupx,batteryGroupy, this);
         }
      	
         //draw group inverter
         sutil sutilObject5=new sutil();
         if( sutilObject5.sCheckUPSStatus(Variables.moduleStatus[0],0x00000008)==1 )
         {
            g2.drawImage(inverterRedImage, inverterGroupx,inverterGroupy, this);
         }
         else
         {
            g2.drawImage(inverterImage, inverterGroupx,inverterGroupy, this);
         }
         //draw group STS
         sutil sutilObject6=new sutil();
         // A flagged STS is filled solid red and its contacts are drawn in white. An unflagged STS
         // gets only its outline and black contacts, with no white fill in this pass.
         if( sutilObject6.sCheckUPSStatus(Variables.moduleStatus[0],0x00000004)==1 )
         {
            g2.setColor(Color.red); 
            g2.fillRect(STSGroupx,STSGroupy,60,60);
            g2.setColor(Color.white);
         }
         else
         {
            color1=new Color(69,89,77);
            g2.setColor(color1); //(69,89,77)
            g2.drawRect(STSGroupx,STSGroupy,60,60);
            g2.setColor(Color.black);
         }
         //single line on top of STS
         g2.drawLine(STSGroupx+10,STSGroupy+10,STSGroupx+20,STSGroupy+10);
         g2.drawArc(STSGroupx+20,STSGroupy+8, 4, 4, 0, 360);
         g2.drawLine(STSGroupx+10,STSGroupy+10,STSGroupx+10,STSGroupy+20);
         
         //single line on right side of STS
         g2.drawLine(STSGroupx,STSGroupy+20,STSGroupx+20,STSGroupy+20);
         g2.drawArc(STSGroupx+20,STSGroupy+18, 4, 4, 0, 360);
         
         //single line on bottom of STS
         g2.drawLine(STSGroupx,STSGroupy+40,STSGroupx+20,STSGroupy+40);
         g2.drawArc(STSGroupx+20,STSGroupy+38, 4, 4, 0, 360);
         g2.drawLine(STSGroupx+10,STSGroupy+40,STSGroupx+10,STSGroupy+50);
         g2.drawLine(STSGroupx+10,STSGroupy+50,STSGroupx+20,STSGroupy+50);
         g2.drawArc(STSGroupx+20,STSGroupy+48, 4, 4, 0, 360);
         
         //double line on top of STS
         g2.drawArc(STSGroupx+36,STSGroupy+8, 4, 4, 0, 360);
         g2.drawLine(STSGroupx+40,STSGroupy+10,STSGroupx+50,STSGroupy+10);
         g2.drawLine(STSGroupx+50,STSGroupy+10,STSGroupx+50,STSGroupy+50);
         
         //double line on right side of STS
         g2.drawArc(STSGroupx+36,STSGroupy+28, 4, 4, 0, 360);
         g2.drawLine(STSGroupx+40,STSGroupy+30,STSGroupx+60,STSGroupy+30);
         
         //double line on bottom of STS
         g2.drawArc(STSGroupx+36,STSGroupy+48, 4, 4, 0, 360);
         g2.drawLine(STSGroupx+40,STSGroupy+50,STSGroupx+50,STSGroupy+50);
         
         //switch
         if(Variables.isModuleExist[25]==1)
         {
            // The same switch-blade selection as in Layout_Low_Draw. The blade is drawn only when
            // module 25 exists, so without it the STS shows contacts but no blade.
            if(Variables.MBSStstus.equalsIgnoreCase("06")==true)
            {
               g2.drawLine(STSGroupx+24,STSGroupy+50,STSGroupx+36,STSGroupy+50);//bottom single line
            }
            else if(Variables.MBSStstus.equalsIgnoreCase("03")==true)
            {
               g2.drawLine(STSGroupx+24,STSGroupy+10,STSGroupx+36,STSGroupy+10); //top single line 
            }
            else
            {
               if(Variables.stsType==0)
               {
                  g2.drawLine(STSGroupx+24,STSGroupy+20,STSGroupx+36,STSGroupy+30);
               }
               else if(Variables.stsType==1)
               {
                  g2.drawLine(STSGroupx+24,STSGroupy+40,STSGroupx+36,STSGroupy+30); //bottom single to double
               }
            }
         }
      }
      else
      {
         // Idle view for when the 0x00000001 check returns 1: gray mains, gray battery and a white
         // STS with contacts but no blade and no dashes. The SMR and inverter images are not
         // redrawn in this branch.
         g2.drawImage(aclineImage3,mainsGroupx,mainsGroupy,this);
         g2.drawImage(batterywhiteImage, batteryGroupx,batteryGroupy, this);//battery
   		  	
         //draw group STS
         g2.setColor(Color.white);
         g2.fillRect(STSGroupx,STSGroupy,60,60);
         
         color1=new Color(69,89,77);
         g2.setColor(color1);
         g2.drawRect(STSGroupx,STSGroupy,60,60);
         
         //single line on top of STS
         g2.setColor(Color.black);
         g2.drawLine(STSGroupx+10,STSGroupy+10,STSGroupx+20,STSGroupy+10);
         g2.drawArc(STSGroupx+20,STSGroupy+8, 4, 4, 0, 360);
         g2.drawLine(STSGroupx+10,STSGroupy+10,STSGroupx+10,STSGroupy+20);
         
         //single line on right side of STS
         g2.drawLine(STSGroupx,STSGroupy+20,STSGroupx+20,STSGroupy+20);
         g2.drawArc(STSGroupx+20,STSGroupy+18, 4, 4, 0, 360);
         
         //single line on bottom of STS
         g2.drawLine(STSGroupx,STSGroupy+40,STSGroupx+20,STSGroupy+40);
         g2.drawArc(STSGroupx+20,STSGroupy+38, 4, 4, 0, 360);
         g2.drawLine(STSGroupx+10,STSGroupy+40,STSGroupx+10,STSGroupy+50);
         g2.drawLine(STSGroupx+10,STSGroupy+50,STSGroupx+20,STSGroupy+50);
         g2.drawArc(STSGroupx+20,STSGroupy+48, 4, 4, 0, 360);
         
         //double line on top of STS
         g2.drawArc(STSGroupx+36,STSGroupy+8, 4, 4, 0, 360);
         g2.drawLine(STSGroupx+40,STSGroupy+10,STSGroupx+50,STSGroupy+10);
         g2.drawLine(STSGroupx+50,STSGroupy+10,STSGroupx+50,STSGroupy+50);
         
         //double line on right side of STS
         g2.drawArc(STSGroupx+36,STSGroupy+28, 4, 4, 0, 360);
         g2.drawLine(STSGroupx+40,STSGroupy+30,STSGroupx+60,STSGroupy+30);
         
         //double line on bottom of STS
         g2.drawArc(STSGroupx+36,STSGroupy+48, 4, 4, 0, 360);
         g2.drawLine(STSGroupx+40,STSGroupy+50,STSGroupx+50,STSGroupy+50);
         
      }
      	
      // The status text uses the warning colour whenever moduleStatus[0] has any bit set, and the
      // normal colour only when it is exactly 0.
      if(Variables.moduleStatus[0]==0)
      {
         g2.setColor(Manager2.color_general);
      }
      else
      {
         g2.setColor(Manager2.color_warn);
      }
      // A null first status entry leaves the string empty, so an empty label is drawn rather than
      // the text "null".
      statusString="";
      if(Variables.upsStatusArray[0]!=null)
      {
         statusString+=Variables.upsStatusArray[0];
      }
      g2.drawString(statusString, upsStatusx+177, upsStatusy);
               	
      return g2;	
   }

	 /**
	  * Draws a bevelled rectangle frame, optionally filled first. The outer edge is x to x+width
	  * and y to y+height, and each further depth step draws a ring 1 px inset. Method 0 draws dark
	  * top/left and light bottom/right edges; any other value reverses them.
	  */
	 void DrawGroup(Graphics2D g2,int x,int y,int width,int height,int depth,int method,int cclPaint,Color cclColor)
	 {
		  int i;
		 // A depth of zero or below is raised to 1, so at least one ring is always drawn.
		 if(depth<=1)
		  {
			   depth=1;
		  }
      // The fill happens before the edges so they stay visible. cclColor is read only when
      // cclPaint is 1, which is why the first caller can pass null.
      if(cclPaint==1)
      {
      	g2.setColor(cclColor);
         g2.fillRect(x,y,width,height);	
      }
		  for(i=0;i<depth;i++)
		  {
			   if(method==0)
			   {
			   	  g2.setColor(new Color(100,100,100));
			   	  
			   }
			   else
			   {
			   	  g2.setColor(new Color(220,220,220));
			   }
			   // At step i the top and left edges run from (x+i, y+i) to x+width-i and y+height-i.
			   // For example, depth 2 at x=0 gives rings whose left edges are at x 0 and 1.
			   g2.drawLine(x+i,y+i,x+width-i,y+i);
			   g2.drawLine(x+i,y+i,x+i,y+height-i);
			   if(method==0)
			   {
			   	  g2.setColor(new Color(220,220,220));	
			   }
			   else
			   {
			   	  g2.setColor(new Color(100,100,100));	
		     }
			   g2.drawLine(x+width-i,y+i,x+width-i,y+height-i);
			   g2.drawLine(x+i,y+height-i,x+width-i,y+height-i);
	       // Antialiasing is switched off on the shared Graphics2D and is not restored, so
	       // everything drawn after this call, including later rings, uses that setting.
	       g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		 }
	 }
}
