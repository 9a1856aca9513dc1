/*
 * Paints a UPS single-line diagram onto a Swing panel in two passes that share static state.
 * Layout_Low_Draw loads the device images once into static fields and draws them at fixed group
 * positions. It also draws bevelled boxes through DrawGroup, double-stroked teal connection lines
 * and the status text. Layout_High_Draw overlays live values from Variables: event lines, a header
 * row, animated dash runs offset by the shared cclarrowInverter phase, and a composed status
 * string. The high pass returns early while aclineImage is still null, so the low pass must run
 * first.
 */
package manager2;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.net.URL;

import javax.swing.JPanel;

import privozo.sutil;

public class LayoutInverter extends JPanel {

  /**
   * Anchor class for getResource, so image paths resolve next to manager2.DemoSurface. Static
   * initializers run in textual order, so the first URL initializer loads it and the later ones
   * reuse the cached value. If the class cannot be found, classForName throws and class
   * initialization fails.
   */
  static Class demoSurfaceClass;

/*
 * 연결 표시 그림
 */
  static URL acline_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/acline.gif");
  /**
   * These images stay null until the first Layout_Low_Draw. aclineImage also serves as the
   * "already loaded" flag for both draw methods.
   */
  static Image aclineImage = null;

  static URL bypass_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/bypass.gif");
  static Image bypassImage = null;

  static URL load_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/load1.gif");
  static Image loadImage = null;

  static URL battery_url = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/battery3.gif");
  static Image batteryImage = null;			

  static URL inverter_url_normal = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/inverter35.gif");
  static Image inverterImageNormal = null;			

  static URL inverter_url_fault = (demoSurfaceClass == null ? (demoSurfaceClass = classForName("manager2.DemoSurface")) : demoSurfaceClass).getResource("images/inverter35_flash.gif");
  static Image inverterImageFault = null;			

  /**
   * Top-left pixel positions for drawImage. The connection-line endpoints in both draw methods are
   * literals chosen to meet these images (for example, the AC run ends at 267, which is
   * inverterGroupx), so moving a group also means editing those literals.
   */
  final int aclineGroupx = 31;
  final int aclineGroupy = 184;

  final int loadGroupx = 502;
  final int loadGroupy = 184;

  final int bypassGroupx = 267;
  final int bypassGroupy = 70;

  final int batteryGroupx = 271;
  final int batteryGroupy = 273;

  final int inverterGroupx = 267;
  final int inverterGroupy = 170;

  final int messageGroupx = 0;
  final int messageGroupy = 337;

  final int messageUPSx = 0;
  final int messageUPSy = 46;

  /**
   * Baseline for the low pass's status string; the high pass draws its own status at 187,18 on the
   * same row.
   */
  static final int upsStatusx = 10;
  static final int upsStatusy = 18;


      /**
       * Animation phase added to every dash position. Dashes are 15 px long on a 26 px pitch, so a
       * phase of 0 to 25 covers one full cycle. No code in this class changes it.
       */
      static int cclarrowInverter = 0;
      static String statusString = "";
      static boolean redrawStatus = false;


  Graphics2D Layout_Low_Draw(int cclwidth, int cclheight, Graphics2D cclg) {
    int cclProtocol = Manager2.Protocol;
    Font cclOldfont;
    GradientPaint cclGp;
    BasicStroke cclSolid;
    Paint cclOld_paint;
    BasicStroke cclOld_solid;
    Color cclColor1;
    Color cclColor2;

    cclOldfont = Manager2.cclFont;
    cclg.setFont(cclOldfont);

	   // getImage only starts loading. The MediaTracker waits on each id so drawImage below gets
	   // finished pixels. Any exception, such as an interrupt during the wait, is swallowed and
	   // drawing continues.
	   if(aclineImage == null)
		{
		   aclineImage = getToolkit().getImage(acline_url);
		   loadImage = getToolkit().getImage(load_url);
		   batteryImage = getToolkit().getImage(battery_url);
		   bypassImage = getToolkit().getImage(bypass_url);
		   inverterImageNormal = getToolkit().getImage(inverter_url_normal);
		   inverterImageFault = getToolkit().getImage(inverter_url_fault);
		   try {
				MediaTracker tracker = new MediaTracker(this); 
				tracker.addImage(aclineImage,0); 
				tracker.addImage(loadImage,1); 
				tracker.addImage(batteryImage,2); 
				tracker.addImage(bypassImage,3); 
				tracker.addImage(inverterImageNormal,4); 
				tracker.addImage(inverterImageFault,5);
				tracker.waitForID(0); 
				tracker.waitForID(1); 
				tracker.waitForID(2); 
				tracker.waitForID(3); 
				tracker.waitForID(4); 
				tracker.waitForID(5);
		   	} catch (Exception e) {
		   	}
		}

	   if(aclineImage != null)
	   {
	      cclg.drawImage(aclineImage, aclineGroupx, aclineGroupy, this);
	      cclg.drawImage(bypassImage, bypassGroupx, bypassGroupy, this);
	      cclg.drawImage(batteryImage, batteryGroupx, batteryGroupy, this);

	      cclg.drawImage(inverterImageNormal, inverterGroupx, inverterGroupy, this);
	      cclg.drawImage(loadImage, loadGroupx, loadGroupy, this);
	   }


		/*
 		* 메시지 그룹 그리기
 		*/
      DrawGroup(cclg, messageGroupx, 2, 670, 332, 1, 0, 0, null);
      // The first DrawGroup above outlines the whole 670x332 area without filling it. This call
      // draws the two-pixel sunken message box at y 337 and fills it with the background colour,
      // which blanks the event lines that the high pass writes at y 352 and 366.
      DrawGroup(cclg, messageGroupx, messageGroupy, 670 - messageGroupx, 33, 2, 0, 1,cclg.getBackground());


      	// 연결선들 그리기
      	     cclOld_paint = cclg.getPaint();
	     // Paint and stroke are saved so they can be restored after the connection lines, leaving
	     // the later drawString calls unaffected.
	     cclOld_solid = (BasicStroke)cclg.getStroke();


            cclColor1 = new Color(7,129,129);
            cclColor2 = new Color(0,100,100);

            // A cyclic gradient over the short diagonal from (2,2) to (10,10) repeats across the
            // whole line, giving a banded texture instead of a single fade.
            cclGp = new GradientPaint(2, 2, cclColor2, 10, 10, cclColor1,true);
            cclg.setPaint(cclGp);

	    // Outer 10 px pass. A lighter 8 px pass over the same segments follows, leaving a 1 px
	    // darker rim on each side. Butt caps make each line stop exactly at the image edges it
	    // joins.
	    cclSolid = new BasicStroke(10, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
	    cclg.setStroke(cclSolid);

            cclg.drawLine(117, 198, 267, 198);		
            cclg.drawLine(353, 198, 502, 198);		
            cclg.drawLine(192, 79, 192, 198);		
            cclg.drawLine(187, 84, 267, 84);
	    cclg.drawLine(353, 84, 432, 84);
            cclg.drawLine(427, 79, 427, 198);		
            cclg.drawLine(309, 226, 309, 281);
	
            cclColor1 = new Color(10,160,160);
            cclColor2 = new Color(0,100,100);

            cclGp = new GradientPaint(2, 2, cclColor2, 10, 10, cclColor1,true);
            cclg.setPaint(cclGp);

	    // The inner pass starts one pixel in at the bypass corners (80 instead of 79, 188 instead
	    // of 187, 431 instead of 432), so the darker rim stays visible at the joints.
	    cclSolid = new BasicStroke(8, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
	    cclg.setStroke(cclSolid);


            cclg.drawLine(117, 198, 267, 198);		
            cclg.drawLine(353, 198, 502, 198);
            cclg.drawLine(353, 198, 502, 198);		
            cclg.drawLine(192, 80, 192, 198);		
            cclg.drawLine(188, 84, 267, 84);
	    cclg.drawLine(353, 84, 431, 84);
            cclg.drawLine(427, 80, 427, 198);		
            cclg.drawLine(309, 226, 309, 281);


                // Antialiasing is turned off here and is not restored, so it stays off for the
                // caller.
                cclg.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
	        cclg.setStroke(cclOld_solid);
	        cclg.setPaint(cclOld_paint);



	// 인버터 동작상태 문자열

	cclg.setColor(Manager2.color_general);
	cclg.drawString(Variables.UpsStatusString,upsStatusx,upsStatusy);

        // This grey stays the current colour on the returned graphics.
        cclColor1 = new Color(158,154,151);
        cclg.setColor(cclColor1);

	redrawStatus = true;

    return cclg;
  }


  /**
   * Overlay pass that runs on top of Layout_Low_Draw's output. It writes the event lines, the
   * header cells, the animated flows chosen by MBSPosition[1] and currentRunMode[1], and the
   * status string. It returns the same graphics object.
   */
  Graphics2D Layout_High_Draw(int cclwidth, int cclheight, Graphics2D cclg) {
	  int cclProtocol = Manager2.Protocol;
	  Font cclOldfont;
	  FontMetrics frc;
	  String tmpString;
	  int tmpInt,cclx,ccly;
	  int xxx1,yyy1,xxx2,yyy2;
	  boolean isInverterExist;
        BasicStroke cclSolid;
        Paint cclOld_paint;
        BasicStroke cclOld_solid;
	Color cclOldColor;
	int monitorMBS;
	
	cclOldfont = new mautil().cclSetFont(Font.BOLD,0,10);
	cclg.setFont(cclOldfont);
	cclg.drawString("  ",128,24);

	cclOldfont = Manager2.cclFont;
	cclg.setFont(cclOldfont);

	// Nothing is drawn until the low pass has loaded the images.
	if(aclineImage == null)
	{
	   return cclg;
	}

	// Event codes 0, 21 and 26 are drawn in the general colour; every other code uses the warning
	// colour.
	switch(Variables.LastEvent1_1Data)
	{
   	   case 0:
   	   case 21:
 	   case 26:
              cclg.setColor(Manager2.color_general);
              break;
           default :
               
               cclg.setColor(Manager2.color_warn);
               break;
	}

        cclg.drawString(Variables.LastEvent1_1String,6,352);

	switch(Variables.LastEvent2_1Data)
	{
   	   case 0:
   	   case 21:
 	   case 26:
              cclg.setColor(Manager2.color_general);
              break;
           default :
               cclg.setColor(Manager2.color_warn);
               break;
	}
        cclg.drawString(Variables.LastEvent2_1String,6,366);

	cclg.setColor(Manager2.color_general);

	frc = cclg.getFontMetrics();

 	// The header row spans y 25 to 50, with cell dividers at x 130, 320 and 480.
 	cclg.drawLine(0,25,630,25);
 	cclg.drawLine(0,50,630,50);

	tmpString = Variables.systemName;

	// Each cell centres its text in a 120 px span: x = cellLeft + (120 - width) / 2. For example,
	// a 60 px string in the cell at 180 starts at 210. Text wider than 120 px gets a negative
	// offset and starts left of the cell. ccly is assigned, but the literal 46 is used.
	tmpInt = frc.stringWidth(tmpString);
        cclx = 0; 
        ccly = 46;
	cclg.drawString(tmpString,cclx + (120 - tmpInt)/2 + 10, 46);
 	cclg.drawLine(130,25,130,50);

	tmpString = new mautil().magetResourceMsg("MainLayout_SerialNumber");
	tmpString = tmpString + ":";
	tmpString = tmpString + Variables.serialNumber[0];

	tmpInt = frc.stringWidth(tmpString);
        cclx = 180; 
        ccly = 46;
	cclg.drawString(tmpString,cclx + (120 - tmpInt)/2 , 46);
 	cclg.drawLine(320,25,320,50);

	tmpString = Variables.BatteryTemp + " ";
	// 설정값 0이면 섭씨, 아니면 화씨로 표시
	if(new mautil().magetDataInt(Manager2.osName,1103,-1,0) == 0)
	{
		tmpString = tmpString + String.valueOf(Variables.temperature[0]);
		tmpString = tmpString + "\u00baC" ;
	}
	else
	{
		// Multiplying before dividing keeps integer precision. For 25, 225 / 5 + 32 = 77. For -3,
		// -27 / 5 truncates to -5, giving 27.
		tmpInt = Variables.temperature[0] * 9;
		tmpInt = tmpInt / 5;
		tmpInt =tmpInt  + 32;

		tmpString = tmpString + String.valueOf(tmpInt);
		tmpString = tmpString + "\u00baF" ;
	}

	tmpInt = frc.stringWidth(tmpString);
        cclx = 361; 
        ccly = 46;
	cclg.drawString(tmpString,cclx + (120 - tmpInt)/2 , 46);
 	cclg.drawLine(480,25,480,50);

	tmpString = Variables.ComPortString + ": ";
	tmpString = tmpString + Variables.ComPortDataString;

	tmpInt = frc.stringWidth(tmpString);
        cclx = 481; 
        ccly = 46;
	cclg.drawString(tmpString,cclx + (120 - tmpInt)/2 , 46);

      	// 연결선들 그리기
      	     cclOld_paint = cclg.getPaint();
	     // Colour, stroke and paint are restored only inside the sCheckUPSStatus branch below.
	     // When that branch is skipped, the 4 px stroke stays set for the status text and for the
	     // caller.
	     cclOld_solid = (BasicStroke)cclg.getStroke();

	     cclOldColor = cclg.getColor();


	    cclSolid = new BasicStroke(4, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
	    cclg.setStroke(cclSolid);

		// MBSPosition[1] selects the flow layout: 0 or 1 draws inverter-path runs, 2 draws
		// bypass-path runs, and any other value draws no flows.
		monitorMBS = Variables.MBSPosition[1];
		int worstInverterState = Variables.currentRunMode[1];

		isInverterExist = false;
		// Only indices 1 to 24 are scanned; a 1 at any of them sets the flag.
		for(int i=1;i<25;i++)
		{
		   if(Variables.isModuleExist[i] == 1)
		   {
		   	isInverterExist = true;
			break;
		   }
		}


                // Flows and the fault image are drawn only when this check does not return 1.
                if(new sutil().sCheckUPSStatus(Variables.moduleStatus[0],1) != 1)
		{
			switch(monitorMBS)
			{
				case 0:
				case 1:

					// This branch is taken for state 2 with MBS 0 or 1, or for state 3 with MBS 1,
					// and only while a module exists. State 2 is drawn red; state 3 is drawn
					// green.
					if((((monitorMBS == 1) && (worstInverterState == 3)) || (worstInverterState == 2)) && (isInverterExist == true))
					{
						Color clrLineColor;

						if(worstInverterState == 2)
						{
							clrLineColor = Color.red;
						}
						else
						{
							clrLineColor = new Color(123,254,129);
						}
						cclg.setColor(clrLineColor);

						// Dash i starts at 111 + 26*i + phase and is clipped to the run [116,
						// 267]. Dashes wholly left of the run are skipped, partial ones are
						// trimmed, and those starting past 267 are skipped. With phase 0: i=0
						// spans 111–126 and is trimmed to 116–126, i=5 spans 241–256, and i=7
						// starts at 293 and is skipped.
						for(int i=0;i<10;i++)
		   				{
			    				 xxx1 = (111)+(i*26) + cclarrowInverter;
			    				 yyy1 = 198;
			    				 xxx2 = (xxx1+15);
			    				 yyy2 = yyy1;
							if(xxx2 < 116)
							{
								continue;
							}
							
							if(xxx1 < 116)
							{
								xxx1 = 116;
							}

							if(xxx1 > 267)
							{
								continue;
							}

							if(xxx2 > 267)
							{
								xxx2 = 267;
							}

                                                        cclg.drawLine(xxx1, yyy1, xxx2, yyy2);
		   				}

		   				// Output run to the load, clipped to [421, 502]. With phase 0 the first
		   				// dash spans 423–438.
		   				for(int i=0;i<9;i++)
		   				{
			    				 xxx1 = (397)+(i*26) + cclarrowInverter + 26;
			    				 yyy1 = 198;
			    				 xxx2 = (xxx1+15);
			    				 yyy2 = yyy1;
							if(xxx2 < 421)
							{
								continue;
							}
							
							if(xxx1 < 421)
							{
								xxx1 = 421;
							}

							if(xxx1 > 502)
							{
								continue;
							}

							if(xxx2 > 502)
							{
								xxx2 = 502;
							}

                                                        cclg.drawLine(xxx1, yyy1, xxx2, yyy2);
		   				}

		   				// Dashes start from the inverter's right edge and are clipped only on the
		   				// left at 352. With phase 0, i=0 (335–350) is skipped and i=1 spans
		   				// 361–376.
		   				for(int i=0;i<3;i++)
		   				{
			    				 xxx1 = (335+i*26) + cclarrowInverter;
			    				 yyy1 = 198;
			    				 xxx2 = (xxx1+15);
			    				 yyy2 = yyy1;

							if(xxx2 < 352)
							{
								continue;
							}
							
							if(xxx1 < 352)
							{
								xxx1 = 352;
							}

                                                        cclg.drawLine(xxx1, yyy1, xxx2, yyy2);
		   				}
					}
					else if((monitorMBS == 1) && (worstInverterState == 4) && (isInverterExist == true))
					{
						cclg.setColor(Color.red);

		   				for(int i=0;i<9;i++)
		   				{
			    				 xxx1 = (397)+(i*26) + cclarrowInverter + 26;
			    				 yyy1 = 198;
			    				 xxx2 = (xxx1+15);
			    				 yyy2 = yyy1;

							if(xxx2 < 421)
							{
								continue;
							}
							
							if(xxx1 < 421)
							{
								xxx1 = 421;
							}

							if(xxx1 > 502)
							{
								continue;
							}

							if(xxx2 > 502)
							{
								xxx2 = 502;
							}

                                                        cclg.drawLine(xxx1, yyy1, xxx2, yyy2);
		   				}

		   				for(int i=0;i<3;i++)
		   				{
			    				 xxx1 = (335+i*26) + cclarrowInverter;
			    				 yyy1 = 198;
			    				 xxx2 = (xxx1+15);
			    				 yyy2 = yyy1;

							if(xxx2 < 352)
							{
								continue;
							}
							
							if(xxx1 < 352)
							{
								xxx1 = 352;
							}

                                                        cclg.drawLine(xxx1, yyy1, xxx2, yyy2);
		   				}

		   				for(int i=0;i<5;i++)
		   				{
			    				 xxx1 = (309);
			    				 yyy1 = 200+i*26 - cclarrowInverter;
			    				 xxx2 = (xxx1);
			    				 yyy2 = yyy1 + 15 ;

							if(yyy2 < 226)
							{
								continue;
							}
							
							if(yyy1 < 226)
							{
								yyy1 = 226;
							}

							if(yyy1 > 281)
							{
								continue;
							}

							if(yyy2 > 281)
							{
								yyy2 = 281;
							}

                                                        cclg.drawLine(xxx1, yyy1, xxx2, yyy2);
		   				}
					}
					else					
					{
						// States other than 2, 3 and 4 reach here. Only state 6 with a module
						// present overlays the fault image on the normal inverter image.
						if((worstInverterState == 6) && (isInverterExist == true))
						{
							cclg.drawImage(inverterImageFault,267,170,this);
						}
					}
				
					break;

				// Bypass path, all red. It draws the input run to x 194, the left vertical (which
				// rises as the phase grows), the top runs 197–267 and 356–422, the right vertical
				// (which falls as the phase grows) and the output run.
				case 2:
					cclg.setColor(Color.red);

		   			for(int i=0;i<5;i++)
		   			{
			    			 xxx1 = (111)+(i*26) + cclarrowInverter;
			    			 yyy1 = 198;
			    			 xxx2 = (xxx1+15);
			    			 yyy2 = yyy1;

						if(xxx2 < 116)
						{
							continue;
						}
							
						if(xxx1 < 116)
						{
							xxx1 = 116;
						}

						if(xxx1 > 194)
						{
							continue;
						}

						if(xxx2 > 194)
						{
							xxx2 = 194;
						}

                                                cclg.drawLine(xxx1, yyy1, xxx2, yyy2);
		   			}

		   			for(int i=0;i<6;i++)
		   			{
			    			 xxx1 = (191);
			    			 yyy1 = 74+i*26 - cclarrowInverter;
			    			 xxx2 = (xxx1);
			    			 yyy2 = yyy1 + 15 ;

						if(yyy2 < 85)
						{
							continue;
						}
							
						if(yyy1 < 85)
						{
							yyy1 = 85;
						}

						if(yyy1 > 194)
						{
							continue;
						}

						if(yyy2 > 194)
						{
							yyy2 = 194;
						}

						cclg.drawLine(xxx1, yyy1, xxx2, yyy2);
		   			}

		   			for(int i=0;i<4;i++)
		   			{
			    			 xxx1 = (187+i*26) + cclarrowInverter;
			    			 yyy1 = 84;
			    			 xxx2 = (xxx1+15);
			    			 yyy2 = yyy1;

						if(xxx2 < 197)
						{
							continue;
						}
							
						if(xxx1 < 197)
						{
							xxx1 = 197;
						}

						if(xxx1 > 267)
						{
							continue;
						}

						if(xxx2 > 267)
						{
							xxx2 = 267;
						}

						// With phase 18, dash 0 spans 205–220; this widens it to 221.
						if((i == 0) && (cclarrowInverter == 18))
						{
							xxx2 += 1;
						}

                                                cclg.drawLine(xxx1, yyy1, xxx2, yyy2);
		   			}

		   			for(int i=0;i<5;i++)
		   			{
			    			 xxx1 = (339+i*26) + cclarrowInverter;
			    			 yyy1 = 84;
			    			 xxx2 = (xxx1+15);
			    			 yyy2 = yyy1;

						if(xxx2 < 356)
						{
							continue;
						}
							
						if(xxx1 < 356)
						{
							xxx1 = 356;
						}

						if(xxx1 > 422)
						{
							continue;
						}

						if(xxx2 > 422)
						{
							xxx2 = 422;
						}

                                                cclg.drawLine(xxx1, yyy1, xxx2, yyy2);
		   			}

					for(int i=0;i<6;i++)
		   			{
			    			 xxx1 = (426);
			    			 yyy1 = 83+i*26 + cclarrowInverter;
			    			 xxx2 = (xxx1);
			    			 yyy2 = yyy1 + 15 ;

						if(yyy2 < 81)
						{
							continue;
						}
							
						if(yyy1 < 81)
						{
							yyy1 = 81;
						}

						if(yyy1 > 194)
						{
							continue;
						}

						if(yyy2 > 194)
						{
							yyy2 = 194;
						}

                                                cclg.drawLine(xxx1, yyy1, xxx2, yyy2);
		   			}

					for(int i=0;i<9;i++)
		   			{
			    			 xxx1 = (397)+(i*26) + cclarrowInverter + 26;
			    			 yyy1 = 198;
			    			 xxx2 = (xxx1+15);
			    			 yyy2 = yyy1;

						if(xxx2 < 421)
						{
							continue;
						}
							
						if(xxx1 < 421)
						{
							xxx1 = 421;
						}

						if(xxx1 > 502)
						{
							continue;
						}

						if(xxx2 > 502)
						{
							xxx2 = 502;
						}

                                                cclg.drawLine(xxx1, yyy1, xxx2, yyy2);
		   			}

					// The fault image is also drawn over the bypass flows when the state is 6.
					if((worstInverterState == 6) && (isInverterExist == true))
					{
                                        	cclg.drawImage(inverterImageFault,267,170,this);
					}
					
					break;

				default:
					break;
			}

			cclg.setColor(cclOldColor);
		        cclg.setStroke(cclOld_solid);
		        cclg.setPaint(cclOld_paint);
		}


	// 인버터 동작상태 문자열

	if((Variables.moduleStatus[0] != 0) || ((isInverterExist == true) && ((Variables.currentRunMode[1] == 4) || (Variables.currentRunMode[1] == 6) || (Variables.currentRunMode[1] == 2))))
        {
            // The warning colour is used when moduleStatus[0] is non-zero, or when a module exists
            // and the run mode is 2, 4 or 6.
            cclg.setColor(Manager2.color_warn);
        }
        else
        {
            cclg.setColor(Manager2.color_general);
        }
	
	
	// Rebuilt on every pass. If upsStatusArray[0] is null, it stays empty. A normal status shows
	// the mode text when a module exists. A communication-lost status is shown alone. Any other
	// status becomes "mode,status" when a module exists.
	statusString = "";

	if(Variables.upsStatusArray[0] != null)
	{
		if(Variables.upsStatusArray[0].equals(new mautil().magetResourceMsg("Dialog_Status_Normal")))
		{
			if(isInverterExist == true)
			{
				statusString = mautil.getModeString(Variables.currentRunMode[1]);
			}
			else
			{
				statusString = Variables.upsStatusArray[0];
			}
		}
		else
		{
			if(Variables.upsStatusArray[0].equals(new mautil().magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST")))
			{
				statusString = Variables.upsStatusArray[0];
			}
			else
			{
				if(isInverterExist == true)
				{
					statusString = mautil.getModeString(Variables.currentRunMode[1]);
					statusString = statusString + ",";
					statusString = statusString + Variables.upsStatusArray[0];
			
				}
				else
				{
					statusString = Variables.upsStatusArray[0];
				}
			}
		}
	}					
	
	// The text sits on the same row as the low pass's status text, starting at x 187.
	cclx = 187;
	ccly = 18;
     	cclg.drawString(statusString, cclx,ccly);
	

    return cclg;
  }


  /**
   * Draws a bevel depth pixels thick as nested rectangles inset by i. Method 0 draws dark top and
   * left edges with light bottom and right edges (sunken); any other value reverses them (raised).
   * The right and bottom edges lie at x+width and y+height, so the frame covers width+1 by
   * height+1 pixels. When cclPaint is 1, the interior is filled with cclColor first.
   */
  void DrawGroup(Graphics2D cclg,int x,int y ,int width ,int height ,int depth, int method, int cclPaint, Color cclColor) {
        // A zero or negative depth still draws one ring.
        if(depth <= 1) depth = 1;

        // 그룹의 종류에 따라 그룹 내부를 명시적(status, log group)이거나 투명하게 한다.
        if(cclPaint == 1)
        {
                cclg.setColor(cclColor);
                cclg.fillRect(x, y, width, height );
        }

       	for (int i=0; i<depth; i++)
       	{
       		// 위, 왼쪽 굵은 선
               	if(method == 0)
               	{
               		// 안으로 들어가는 모양 좌표값의 설정
               		cclg.setColor(new Color(100,100,100));
       		}
               	else 
       		{ 
       			// 튀어 나오는 모양 좌표값의 설정
	               	cclg.setColor(new Color(220,220,220));
			}

          	cclg.drawLine(x+i,y+i,width+x-i,y+i);
         	cclg.drawLine(x+i,y+i,x+i,height+y-i);

               	// 아래, 오른쪽 굵은 선
               	if(method == 0)
               	{ 
               		// 안으로 들어가는 모양 좌표값의 설정
               		cclg.setColor(new Color(220,220,220));
       		}
               	else 
       		{ 
       			// 튀어 나오는 모양 좌표값의 설정
       			cclg.setColor(new Color(100,100,100));
		}

          	// 오른쪽 줄
	        cclg.drawLine(width+x-i,y+i, width+x-i ,height+y-i);	
          	// 아래 줄
	        cclg.drawLine(x+i,height+y-i ,width+x-i ,height+y-i);

               	// Antialiasing is forced off on every ring and stays off afterwards.
               	cclg.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);

	}
   }

/**
 * Turns the checked ClassNotFoundException into an unchecked error so the method can be called
 * from static field initializers, where checked exceptions cannot be thrown.
 */
static Class classForName(String className){
    try{
      return Class.forName(className);
    } catch(ClassNotFoundException e){
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
