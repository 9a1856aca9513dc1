/*
 * Draws a two-source switching panel: two source boxes with voltage and frequency readings, two
 * switch lights, one final-output light, and the coloured bars between them, followed by a status
 * line. Layout_Low_Draw paints the background, the fixed labels and the output box, and loads the
 * five shared light images once. Layout_High_Draw then paints the live values and lights on the
 * same Graphics2D from the static fields of Variables. It returns early until the images have been
 * loaded, so Layout_Low_Draw must have run at least once. DrawGroup is the common routine for
 * every bordered box.
 */
package manager2;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.RenderingHints;
import java.net.URL;

import javax.swing.JPanel;

import privozo.sutil;

public class LayoutATS extends JPanel{

    /**
     * Resolved through Class.getResource, relative to DemoSurface's package, when the class is
     * initialised; the Image fields stay null until the first Layout_Low_Draw call and are then
     * shared by all instances.
     */
    static URL light_red_url = DemoSurface.class.getResource("images/redLight.gif");
      static Image redLightImage = null;
      static URL light_green_url = DemoSurface.class.getResource("images/greenLight.gif");
      static Image greenLightImage = null;
      static URL light_black_url = DemoSurface.class.getResource("images/blackLight.gif");
      static Image blackLightImage = null;
      static URL light_redBlack_url = DemoSurface.class.getResource("images/redBlackLight.gif");
      static Image redBlackLightImage = null;
      static URL warning_url = DemoSurface.class.getResource("images/warning.gif");
      static Image warningImage = null;
    /**
     * Pixel coordinates of the fixed layout. Source 2 rows are source 1 rows shifted down: message
     * boxes by 110 (97 to 207), and pictures, labels and lines by 101 (125 to 226, 153 to 254, 130
     * to 231).
     */
    final int source1MessageX  = 25;
    final int source1MessageY  = 97;
    final int source1MessageWidth = 117;
    final int source1MessageHeight = 66;
    final int source2MessageY  = 207;
    final int source1PictureX  = 155;
    final int source1PictureY  = 125;
    final int source1StringX   = 167;
    final int source1StringY   = 153;
    final int s1SW1LineX = 207;
    final int s1SW1LineY = 130;
    final int s1SW1LineLength = 100;
    final int source2PictureY  = 226;
    final int source2StringY   = 254;
    final int s2SW2LineY = 231;
    final int sw1PictureX   = 313;
    final int sw1StringX    = 322;
    final int sw1OutLineX = 365;
    final int sw1OutLineLength = 35;
    final int outF1VerticalLineX = 400;
    final int outF1VerticalLineLengthUp = 51;
    final int outF1VerticalLineLengthDown =  50;
    final int sw2OutVerticalLineY =  185;
    final int outF1LineX = 400;
    final int outF1LineY = 181;
    final int outF1LineLength = 34;
    final int f1PictureX = 441;
    final int f1PictureY = 177;
    final int f1StringX = 454;
    final int f1StringY = 205;
    final int warningPictureY = 125;
    final int outMessageX = 495;
    final int outMessageY = 151;
    final int outMessageWidth = 117;
    final int outMessageHeight = 66;      
    final int messageGroupx = 0;
    final int messageGroupy = 337;  
    final int upsStatusx = 10;
    final int upsStatusy = 18;  
    final int manufacturerDataX = 250;
    final int manufacturerDatagY = 45;
    final int serialNumberStringX = 100;
    final int firmwareVersionStringX = 350;

  /**
   * Pale green fill for live bars and for the box of the master source; black marks a dead bar and
   * red a live bar under a warning.
   */
  Color normalColor = new Color(218,255,196);
  Color noCurrentColor = Color.black; //line color
  Color warningWithCurrentColor = Color.red;
  final int lineWidth = 4;

  //blink state of the source warning lights
  static boolean isRedS1 = true;
  /**
   * Static, so both flags are shared by every instance and persist across repaints; each one is
   * flipped once per Layout_High_Draw call while its source is in warning.
   */
  static boolean isRedS2 = true;

  /**
   * Paints the parts of the panel that do not depend on readings, and returns the same g2 so calls
   * can be chained.
   */
  Graphics2D Layout_Low_Draw(int width, int height,Graphics2D g2) {
    //预先定义几种fonts
    int cclProtocol = Manager2.Protocol;       
    Font font1 = Manager2.cclFont;
    Font fontS1 = new mautil().cclSetFont(1,1,14);
    Font fontData = new mautil().cclSetFont(1,0,12);
    //预加载图片
    if(redLightImage==null){
          redLightImage = getToolkit().getImage(light_red_url);
          greenLightImage = getToolkit().getImage(light_green_url);
          blackLightImage = getToolkit().getImage(light_black_url);
          redBlackLightImage = getToolkit().getImage(light_redBlack_url);
          warningImage = getToolkit().getImage(warning_url);
          try{
            MediaTracker tracker = new MediaTracker(this);
            tracker.addImage(redLightImage,0);
            tracker.addImage(greenLightImage,1);
            tracker.addImage(blackLightImage,2);
            tracker.addImage(redBlackLightImage,3);
            tracker.addImage(warningImage,4);
            // waitForID blocks until each image has finished loading; any exception thrown here is
            // ignored and drawing continues with whatever has loaded.
            tracker.waitForID(0);
            tracker.waitForID(1);
            tracker.waitForID(2);
            tracker.waitForID(3);
            tracker.waitForID(4);             
        }
        catch(Exception e) {};    
    }
    //画背景
    if(Manager2.BottomImage != 0){
       DrawGroup(g2,0,22,670,332,1,0,0,null);
    }
    else{
       DrawGroup(g2,0,22,670,332,1,0,1,new Color(192,192,192));
    }
    g2.setColor(new Color(115,135,162));
    // Top and bottom bars, each 30 px high; the bottom one ends at 307+30=337, where the message
    // group begins.
    g2.fillRect(0,22,670,30);
    g2.fillRect(0,307,670,30);

    // Labels and frames are drawn only once the images exist, which matches the early return in
    // Layout_High_Draw.
    if(redLightImage!=null){
    //画字
      g2.setFont(fontS1);
      g2.setColor(Color.black);

      //source 1 and 2
      g2.drawString("S1",source1StringX,source1StringY);
      g2.drawString("S2",source1StringX,source2StringY);
      //Switch 1
      g2.drawString("SW1",sw1StringX,source1StringY);
      //Switch 2
      g2.drawString("SW2",sw1StringX,source2StringY);
      //Final Output
      g2.drawString("F1",f1StringX,f1StringY);                     

      //画outMessage  
      DrawGroup(g2,outMessageX,outMessageY,outMessageWidth,outMessageHeight,2,0,1,Color.white);
      g2.setFont(fontData);
      g2.setColor(Color.black);      
      // Label column at x 498; rows 166, 181, 196 and 211 equal outMessageY+15 to +60, the rows
      // where Layout_High_Draw writes the values at x 565 and where the units sit at x 595.
      g2.drawString(Variables.VoltageString,498,166);
      g2.drawString(Variables.FrequencyString,498,181);
      g2.drawString(Variables.CurrentString,498,196);
      g2.drawString(Variables.LoadString,498,211);
      //units
      g2.drawString(Variables.BatteryV,595,166);
      g2.drawString(Variables.HzString,595,181);
      g2.drawString(Variables.AString,595,196);
      g2.drawString(Variables.PercentString,595,211);
      // The serial and firmware labels sit at y 207+121=328; Layout_High_Draw writes their values
      // to the right of them on the same row.
      g2.drawString(Variables.serialNumberATS,serialNumberStringX,source2MessageY+121);
      g2.drawString(Variables.firmwareVersion,firmwareVersionStringX,source2MessageY+121);
      g2.setFont(font1);
      g2.drawImage(warningImage,446,warningPictureY,this);
         
//画底部messsageGroup       
      DrawGroup(g2,messageGroupx,messageGroupy,670,33,2,0,1,g2.getBackground());                                         
      // The message group spans y 337 to 370; the strip from 371 to 386 below it is cleared with
      // the panel background, and the status label is then drawn at (10,18).
      g2.setColor(this.getBackground());
      g2.fillRect(0,371,666,16);  
      g2.setColor(Manager2.color_general);
      g2.drawString(Variables.UpsStatusString,upsStatusx,upsStatusy);                                                                     
    }
    return g2;
  }   
  
  /**
   * Paints everything that depends on the current readings and status, drawing over the output of
   * Layout_Low_Draw.
   */
  Graphics2D Layout_High_Draw(int width, int height,Graphics2D g2) {
    	int cclProtocol = Manager2.Protocol;         
      Font fontData = new mautil().cclSetFont(1,0,12);
      Font fontS1 = new mautil().cclSetFont(1,1,14);
      Font font1 = Manager2.cclFont;
      g2.setFont(font1);
      g2.setColor(Color.black); 

      // Nothing is drawn until Layout_Low_Draw has loaded the images.
      if(redLightImage==null)
          return g2;
      
    //warning
      switch (Variables.LastEvent1_1Data) {
      case 0x00:
      case 0x15:
      case 0x1a:	
          g2.setColor(Manager2.color_general);
          break;
      default:
          g2.setColor(Manager2.color_warn);
      };       
      g2.drawString(Variables.LastEvent1_1String,6,352);  //status

      switch (Variables.LastEvent2_1Data) {
      case 0x00:
      case 0x15:
      case 0x1a:	
          g2.setColor(Manager2.color_general);
          break;
      default:
          g2.setColor(Manager2.color_warn);
      };       
      g2.drawString(Variables.LastEvent2_1String,6,366);  //status

      //标题
      g2.setColor(Color.black);
      g2.setFont(fontS1);
      // Manufacturer and model are joined with one space, so an empty manufacturer still leaves a
      // leading space.
      String manufacturer_model ="";
      manufacturer_model = manufacturer_model + Variables.manufacturerData +" ";
      manufacturer_model += Variables.modelNameData;
      g2.drawString(manufacturer_model,manufacturerDataX,manufacturerDatagY);
      
      g2.setFont(fontData);
      // Each value is placed 5 px after its label, measured with fontData, the same font
      // Layout_Low_Draw used for the label; for example, a label 60 px wide puts the serial value
      // at x 100+60+5=165.
      int stringWidth = g2.getFontMetrics().stringWidth(Variables.serialNumberATS);
      g2.drawString(Variables.serialNumberATSData,serialNumberStringX + stringWidth + 5,source2MessageY+121);
      stringWidth = g2.getFontMetrics().stringWidth(Variables.firmwareVersion);
      g2.drawString(Variables.firmwareVersionData,firmwareVersionStringX + stringWidth + 5,source2MessageY+121);
      
		   //画输入
      //manual mode
      if (new sutil().sCheckUPSStatus(Variables.statusATS, 268435456) == 1 ) {      
            //source1
            DrawGroup(g2,source1MessageX,source1MessageY,source1MessageWidth,source1MessageHeight,2,0,1,Color.white);
            // In manual mode every reading is drawn as a fixed zero and neither source box is
            // highlighted.
            g2.setColor(Color.black);
            // 135-8=127 and 149+2-9=142 are source1MessageY+30 and +45; adding 110 gives the same
            // rows in the source 2 box.
            g2.drawString(Variables.VoltageString,source1MessageX+3,135-8);
            g2.drawString(Variables.FrequencyString,source1MessageX+3,149+2-9);//Hz  
            g2.drawString("0.0",source1MessageX+70,135-8);
            g2.drawString("0.0",source1MessageX+70,149+2-9);//Hz  
            g2.drawString(Variables.BatteryV,source1MessageX+100,135-8);
            g2.drawString(Variables.HzString,source1MessageX+100,149+2-9);//Hz  
            //source2 
            DrawGroup(g2,source1MessageX,source2MessageY,source1MessageWidth,source1MessageHeight,2,0,1,Color.white);
            g2.setColor(Color.black);
            g2.drawString(Variables.VoltageString,source1MessageX+3,135-8+110);
            g2.drawString(Variables.FrequencyString,source1MessageX+3,149+2-9+110);//Hz  
            g2.drawString("0.0",source1MessageX+70,135-8+110);
            g2.drawString("0.0",source1MessageX+70,149+2-9+110);//Hz  
            g2.drawString(Variables.BatteryV,source1MessageX+100,135-8+110);
            g2.drawString(Variables.HzString,source1MessageX+100,149+2-9+110);//Hz

            //outMessage
            g2.drawString("0.0",outMessageX+70,outMessageY+15);
            g2.drawString("0.0",outMessageX+70,outMessageY+30);
            g2.drawString("0.00",outMessageX+70,outMessageY+45);
            g2.drawString("0",outMessageX+70,outMessageY+60);
            
      
		    //画灯
           //source1
          g2.drawImage(blackLightImage,source1PictureX,source1PictureY,this);//黑色
          // +101 moves the light from source1PictureY 125 to 226, which is source2PictureY; the
          // bar below moves from 130 to 231, which is s2SW2LineY.
          g2.drawImage(blackLightImage,source1PictureX,source1PictureY+101,this);
          
          g2.setColor(noCurrentColor);
          g2.fillRect(s1SW1LineX,s1SW1LineY,s1SW1LineLength,lineWidth);
          g2.fillRect(s1SW1LineX,s1SW1LineY + 101,s1SW1LineLength,lineWidth);
          //sw1
          g2.drawImage(blackLightImage,sw1PictureX,source1PictureY,this);
          g2.setColor(noCurrentColor);
          g2.fillRect(sw1OutLineX,s1SW1LineY,sw1OutLineLength,lineWidth);
          // The upper vertical bar runs from y 130 for 51 px to 181, where outF1Line starts; the
          // lower one runs from 185 (181 plus the 4 px bar width) for 50 px to 235, closing the
          // join.
          g2.fillRect(outF1VerticalLineX,s1SW1LineY,lineWidth,outF1VerticalLineLengthUp);
          //sw2
          g2.drawImage(blackLightImage,sw1PictureX,source2PictureY,this);
          g2.setColor(noCurrentColor);
          g2.fillRect(sw1OutLineX,s2SW2LineY,sw1OutLineLength,lineWidth);
          g2.fillRect(outF1VerticalLineX,sw2OutVerticalLineY,lineWidth,outF1VerticalLineLengthDown);
 
         //final output
          g2.setColor(noCurrentColor);
          g2.fillRect(outF1LineX,outF1LineY,outF1LineLength,lineWidth);
          // In manual mode the final output light is always green while every other light and bar
          // is black.
          g2.drawImage(greenLightImage,f1PictureX,f1PictureY,this);
      }
      else {
		  //source 1		
        g2.setFont(fontData);
          // Only the box whose number equals masterSource is filled pale green and labelled with
          // masterSourceString; any other value leaves both boxes white.
          if (Variables.masterSource == 1) {
              DrawGroup(g2,source1MessageX,source1MessageY,source1MessageWidth,source1MessageHeight,2,0,1,normalColor);
              g2.setColor(Color.black);
              g2.drawString(Variables.masterSourceString,source1MessageX+15, source1MessageY+15);//S1 or S2
          }
          else {
              DrawGroup(g2,source1MessageX,source1MessageY,source1MessageWidth,source1MessageHeight,2,0,1,Color.white);
          }
          g2.setColor(Color.black);
          g2.drawString(Variables.VoltageString,source1MessageX+3,135-8);
          g2.drawString(Variables.FrequencyString,source1MessageX+3,149+2-9);//Hz  
          // Values go at x 95 between the labels at x 28 and the units at x 125.
          g2.drawString(Variables.inputVoltS1Data,source1MessageX+70,135-8);
          g2.drawString(Variables.inputFreqS1Data,source1MessageX+70,149+2-9);//Hz  
          g2.drawString(Variables.BatteryV,source1MessageX+100,135-8);
          g2.drawString(Variables.HzString,source1MessageX+100,149+2-9);//Hz  

        //source 2
        if (Variables.masterSource == 2) {
            DrawGroup(g2,source1MessageX,source2MessageY,source1MessageWidth,source1MessageHeight,2,0,1,normalColor);
            g2.setColor(Color.black);
            g2.drawString(Variables.masterSourceString,source1MessageX+15, source2MessageY+15);//S1 or S2
        }
        else {
            DrawGroup(g2,source1MessageX,source2MessageY,source1MessageWidth,source1MessageHeight,2,0,1,Color.white);
        }
        g2.setColor(Color.black);
        g2.drawString(Variables.VoltageString,source1MessageX+3,135-8+110);
        g2.drawString(Variables.FrequencyString,source1MessageX+3,149+2-9+110);//Hz
        g2.drawString(Variables.inputVoltS2Data,source1MessageX+70,135-8+110);
        g2.drawString(Variables.inputFreqS2Data,source1MessageX+70,149+2-9+110);//Hz  
        g2.drawString(Variables.BatteryV,source1MessageX+100,135-8+110);
        g2.drawString(Variables.HzString,source1MessageX+100,149+2-9+110);//Hz  

        //outMessage
        g2.drawString(Variables.outputVoltData,outMessageX+70,outMessageY+15);
        g2.drawString(Variables.outputFreqData,outMessageX+70,outMessageY+30);
        g2.drawString(Variables.outputCurrentData,outMessageX+70,outMessageY+45);
        g2.drawString(Variables.outputLoadData,outMessageX+70,outMessageY+60);
        
        //Volt
        float inputVolt = 0;
        try{
            inputVolt = Float.parseFloat(Variables.inputVoltS1Data);
        }
        catch(Exception e){}
        // Below 10 the source light and its bar are black; for example "230.0" parses to 230 and
        // goes on to the status checks.
        if (inputVolt < 10) {
            g2.drawImage(blackLightImage,source1PictureX,source1PictureY,this);//黑色
            g2.setColor(noCurrentColor);
            g2.fillRect(s1SW1LineX,s1SW1LineY,s1SW1LineLength,lineWidth);
        }
        else { 
            // Source 1 is in warning when sCheckUPSStatus returns 1 for any of the masks 8, 16 or
            // 4; source 2 uses 128, 256 and 64 in the same way.
            if (new sutil().sCheckUPSStatus(Variables.statusATS, 8) == 1 ||     
              (new sutil().sCheckUPSStatus(Variables.statusATS, 16) == 1) ||     
              (new sutil().sCheckUPSStatus(Variables.statusATS, 4) == 1)) {  
            //blink
            if (isRedS1) {
              g2.drawImage(redLightImage,source1PictureX,source1PictureY,this);
            }
            else {
              g2.drawImage(blackLightImage,source1PictureX,source1PictureY,this);
            }
            // The light therefore alternates between red and black on successive paints while the
            // warning lasts, and the bar stays red throughout.
            isRedS1 = !isRedS1;
            g2.setColor(warningWithCurrentColor)  ;//if under volt, should be red color
            g2.fillRect(s1SW1LineX,s1SW1LineY,s1SW1LineLength,lineWidth);
          }
          else {
            g2.drawImage(greenLightImage,source1PictureX,source1PictureY,this);
            g2.setColor(normalColor);
            g2.fillRect(s1SW1LineX,s1SW1LineY,s1SW1LineLength,lineWidth);
          }            
        }
        //second source
        inputVolt = 0;
        try{
            inputVolt = Float.parseFloat(Variables.inputVoltS2Data);
        }
        catch(Exception e){}
        if (inputVolt < 10) {
            g2.drawImage(blackLightImage,source1PictureX,source2PictureY,this);//黑色
            g2.setColor(noCurrentColor);
            g2.fillRect(s1SW1LineX,s2SW2LineY,s1SW1LineLength,lineWidth);
        }
        else{
            // Same logic as source 1, applied to the S2 reading, row 226/231 and flag isRedS2.
            if (new sutil().sCheckUPSStatus(Variables.statusATS, 128) == 1 ||     
              (new sutil().sCheckUPSStatus(Variables.statusATS, 256) == 1) ||     
              (new sutil().sCheckUPSStatus(Variables.statusATS, 64) == 1)) {  
            //blink
            if (isRedS2) {
              g2.drawImage(redLightImage,source1PictureX,source2PictureY,this);
            }
            else {
              g2.drawImage(blackLightImage,source1PictureX,source2PictureY,this);
            }
            isRedS2 = !isRedS2;
            g2.setColor(warningWithCurrentColor)  ;//if under volt, should be red color
            g2.fillRect(s1SW1LineX,s2SW2LineY,s1SW1LineLength,lineWidth);
          }
          else {
            g2.drawImage(greenLightImage,source1PictureX,source2PictureY,this);
            g2.setColor(normalColor);
            g2.fillRect(s1SW1LineX,s2SW2LineY,s1SW1LineLength,lineWidth);
          }            
        }
        //switch1
        if (new sutil().sCheckUPSStatus(Variables.statusATS, 2) == 1) {
          // sCheckUPSStatus returning 1 for mask 2 makes switch 1 green and its bars live; mask 32
          // does the same for switch 2.
          g2.drawImage(greenLightImage,sw1PictureX,source1PictureY,this);
          g2.setColor(normalColor);
          g2.fillRect(sw1OutLineX,s1SW1LineY,sw1OutLineLength,lineWidth);
          g2.fillRect(outF1VerticalLineX,s1SW1LineY,lineWidth,outF1VerticalLineLengthUp);
        }
        else {
          g2.drawImage(blackLightImage,sw1PictureX,source1PictureY,this);  
          g2.setColor(noCurrentColor);
          g2.fillRect(sw1OutLineX,s1SW1LineY,sw1OutLineLength,lineWidth);
          g2.fillRect(outF1VerticalLineX,s1SW1LineY,lineWidth,outF1VerticalLineLengthUp);
        }          
        //switch 2
        if (new sutil().sCheckUPSStatus(Variables.statusATS, 32) == 1) {
          g2.drawImage(greenLightImage,sw1PictureX,source2PictureY,this);
          g2.setColor(normalColor);
          g2.fillRect(sw1OutLineX,s2SW2LineY,sw1OutLineLength,lineWidth);
          // 400 here is the same x as outF1VerticalLineX.
          g2.fillRect(400,sw2OutVerticalLineY,lineWidth,outF1VerticalLineLengthDown);
        }
        else {
          g2.drawImage(blackLightImage,sw1PictureX,source2PictureY,this);
          g2.setColor(noCurrentColor);
          g2.fillRect(sw1OutLineX,s2SW2LineY,sw1OutLineLength,lineWidth);
          g2.fillRect(400,sw2OutVerticalLineY,lineWidth,outF1VerticalLineLengthDown);
        }

        //final output
        if (new sutil().sCheckUPSStatus(Variables.statusATS, 131072) == 1) {
          // While mask 131072 reports 1, the output bar is red if any of 4096, 8192 or 1024 also
          // reports 1, and pale green otherwise; without 131072 it is black.
          if ((new sutil().sCheckUPSStatus(Variables.statusATS, 4096) == 1 || 
              new sutil().sCheckUPSStatus(Variables.statusATS, 8192) == 1||
              new sutil().sCheckUPSStatus(Variables.statusATS, 1024) == 1)) {
          g2.setColor(warningWithCurrentColor);
          }
          else {
            g2.setColor(normalColor);
          }
          g2.fillRect(outF1LineX,outF1LineY,outF1LineLength,lineWidth);
        } 
        else {    //output fail
            g2.setColor(noCurrentColor);
            g2.fillRect(outF1LineX,outF1LineY,outF1LineLength,lineWidth);
        }
        // The F1 light is chosen independently of mask 131072, so it can be red or green even when
        // the output bar is black.
        if (new sutil().sCheckUPSStatus(Variables.statusATS, 4096) == 1 || 
            new sutil().sCheckUPSStatus(Variables.statusATS, 8192) == 1 ||
            new sutil().sCheckUPSStatus(Variables.statusATS, 1024) == 1) {
            g2.drawImage(redLightImage,f1PictureX,f1PictureY,this);
        }
        else {
            g2.drawImage(greenLightImage,f1PictureX,f1PictureY,this);
        }
    }  //end not manual mode                       

    // The status text is compared with the localised resource message "Dialog_Status_Normal"; only
    // an exact match gets the general colour.
    if (Variables.UpsStatusData.equals(new mautil().magetResourceMsg("Dialog_Status_Normal"))) 
		g2.setColor(Manager2.color_general);
    else 
		g2.setColor(Manager2.color_warn);
   	// Drawn at x 187 on the same row as the status label that Layout_Low_Draw draws at x 10.
   	g2.drawString(Variables.UpsStatusData,upsStatusx+177,upsStatusy); //status


    return g2;
  }   
  
  
  
  
  //画带立体边框的矩形, cclPaint==1 时先用 cclColor 填充
  void DrawGroup(Graphics2D g2,int x,int y,int width,int height,int depth,int method,int cclPaint,Color cclColor){
      // A depth of zero or below is raised to 1, so at least one border ring is always drawn.
      if(depth<=1)
          depth = 1;
      // The fill covers x to x+width-1, while the border lines reach x+width, so the frame extends
      // one pixel beyond the fill on the right and bottom.
      if(cclPaint==1){
          g2.setColor(cclColor);
          g2.fillRect(x,y,width,height);
      } 
      // Each pass draws one ring inset by i; with depth 2 at (495,151,117,66) the top edges run
      // from (495,151) to (612,151) and from (496,152) to (611,152).
      for(int i=0;i<depth;i++){
          if(method==0)
             g2.setColor(new Color(100,100,100));                       
          else
             g2.setColor(new Color(220,220,220)); 
          // With method 0 the top and left edges are dark grey 100 and the bottom and right edges
          // light grey 220; any other method swaps the two.
          g2.drawLine(x+i,y+i,width+x-i,y+i);
          g2.drawLine(x+i,y+i,x+i,height+y-i);
          if(method==0)
             g2.setColor(new Color(220,220,220));
          else             
             g2.setColor(new Color(100,100,100));
          g2.drawLine(width+x-i,y+i,width+x-i,height+y-i);
          g2.drawLine(x+i,height+y-i,width+x-i,height+y-i);
          // Antialiasing is left switched off on g2 after the call, which affects everything drawn
          // with g2 afterwards.
          g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
          RenderingHints.VALUE_ANTIALIAS_OFF);
      }
      return;
  }
}
