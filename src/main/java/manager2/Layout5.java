/*
 * Paints a UPS power-flow diagram onto a Graphics2D that the caller supplies, in two layers.
 * Layout_Low_Draw loads the shared device images once, repositions the layout through
 * adjustPosition, and draws frames, message boxes, pointer triangles and gradient pipes.
 * Layout_High_Draw then writes status and event text, fills four paged data tables, animates flow
 * dashes offset by cclarrow2 and blinks images on the parity of acline_count. Table rows are
 * rebuilt from Variables on every frame into RowData lists, wrapped to column width with font
 * metrics and split into pages of five display lines. Layout and paging state is static and shared
 * by every instance.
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
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * The class overrides no Swing paint method; the caller passes its own Graphics2D to the two
 * Layout methods, and each returns that same object after putting back the stroke and paint it
 * changed.
 */
public class Layout5 extends JPanel {
	/**
	 * Class used as the anchor for every getResource call below. Each initializer loads it on
	 * first need through the conditional assignment. Static initializers run in source order, so
	 * the first URL field performs the Class.forName and all later ones reuse the cached value.
	 */
	static Class demoSurfaceClass;

	/**
	 * Relative resource names resolve against the package of the anchor class, so this looks for
	 * manager2/images/bypassInput.gif on the class path; the same rule holds for every URL field
	 * in this block.
	 */
	static URL bpsinput_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/bypassInput.gif");
	/**
	 * Each Image field stays null until Layout_Low_Draw fetches it from its URL with the Toolkit.
	 */
	static Image bpsinputImage = null;

	static URL bpsinputR_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/bypassInputR.gif");
	static Image bpsinputImageR = null;
	static URL bpsinputW_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/bypassInputW.gif");
	static Image bpsinputImageW = null;
	/**
	 * aclineImage is the steady picture, and aclineImage2 and aclineImage3 are the pair
	 * Layout_High_Draw alternates between while input status is 4.
	 */
	static URL acline_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/acline.gif");
	static Image aclineImage = null;
	static URL acline_url2 = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/acline_red.gif");
	static Image aclineImage2 = null;
	static URL acline_url3 = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/acline_white.gif");
	static Image aclineImage3 = null;
	static URL acline_es_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/acline_es.gif");
	static Image aclineesImage = null;
	static URL acline_es_url2 = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/acline_es_red.gif");
	static Image aclineesImage2 = null;
	static URL acline_es_url3 = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/acline_es_white.gif");
	static Image aclineesImage3 = null;
	/**
	 * upsImage is drawn steadily and is also one half of each blinking pair: it pairs with
	 * upsImage2 for input status 2 and with upsImage3 for UPS status 15.
	 */
	static URL ups_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/ups.gif");
	static Image upsImage = null;
	static URL ups_url2 = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/ups_yellow.gif");
	static Image upsImage2 = null;

	static URL ups_url3 = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/ups_red.gif");
	static Image upsImage3 = null;
	static URL ups_es_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/ups_es.gif");
	static Image upsesImage = null;
	static URL ups_es_url2 = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/ups_es_yellow.gif");
	static Image upsesImage2 = null;

	static URL ups_es_url3 = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/ups_es_red.gif");
	static Image upsesImage3 = null;
	/**
	 * bypassImage1 and bypassImage2 form the blinking pair used for bypass status 17 under
	 * protocols 8 and 17.
	 */
	static URL bypass_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/bypass.gif");
	static Image bypassImage = null;

	static URL bypass_white_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/bypass_white.gif");
	static Image bypasswhiteImage = null;

	static URL bypass_black_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass)
			.getResource("images/bypass_black.gif");
	static Image bypassblackImage = null;

	static URL bypass_es_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/bypass_es.gif");
	static Image bypassesImage = null;
	static URL bypass1_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/bypass_red.gif");
	static Image bypassImage1 = null;

	static URL bypass2_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/bypass_white1.gif");
	static Image bypassImage2 = null;

	static URL bypass1_es_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/bypass_es_red.gif");
	static Image bypassesImage1 = null;

	static URL bypass2_es_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/bypass_es_white.gif");
	static Image bypassesImage2 = null;
	static URL load_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/load.gif");
	static Image loadImage = null;

	static URL load2_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/load_red.gif");
	static Image loadImage2 = null;
	static URL load3_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/load_white.gif");
	static Image loadImage3 = null;

	static URL load_yellow_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass)
			.getResource("images/load_yellow.gif");
	static Image loadyellowImage = null;
	static URL load_es_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/load_es.gif");
	static Image loadesImage = null;
	static URL load2_es_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/load_es_red.gif");
	static Image loadesImage2 = null;
	static URL load3_es_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/load_es_white.gif");
	static Image loadesImage3 = null;

	static URL load_es_yellow_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass)
			.getResource("images/load_es_yellow.gif");
	static Image loadesyellowImage = null;

	static URL battery_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/battery.gif");
	static Image batteryImage = null;

	static URL battery_red_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/battery_red.gif");
	static Image batteryredImage = null;

	static URL battery_yellow_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/battery_yellow.gif");
	static Image batteryyellowImage = null;

	static URL battery_white_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/battery_white.gif");
	static Image batterywhiteImage = null;

	static URL battery_es_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/battery_es.gif");
	static Image batteryesImage = null;

	static URL battery_es_red_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass)
			.getResource("images/battery_es_red.gif");
	static Image batteryesredImage = null;

	static URL battery_es_yellow_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass)
			.getResource("images/battery_es_yellow.gif");
	static Image batteryesyellowImage = null;

	static URL battery_es_white_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass)
			.getResource("images/battery_es_white.gif");
	static Image batteryeswhiteImage = null;

	static URL battery_text_white_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/battery_text_white.gif");
	static Image batterytextwhiteImage = null;

	static URL battery_text_black_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/battery_text_black.gif");
	static Image batterytextblackImage = null;
	static URL infosec_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/website.gif");
	static Image infosecImage = null;
	static URL percent_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/percent.gif");
	static Image percentImage = null;

	static URL percent_white_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/percent_white.gif");
	static Image percentwhiteImage = null;

	/**
	 * The load-array and battery-array images stand in for the plain load images whenever the
	 * protocol is 6.
	 */
	static URL load_array_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/load1.gif");
	static Image loadarrayImage = null;

	static URL load_array_red_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/load1_red.gif");
	static Image loadarrayredImage = null;
	static URL load_array_white_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/load1_white.gif");
	static Image loadarraywhiteImage = null;

	static URL load_array_yellow_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/load1_yellow.gif");
	static Image loadarrayyellowImage = null;

	static URL load_array_es_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/load1_es.gif");
	static Image loadarrayesImage = null;

	static URL load_array_red_es_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/load1_es_red.gif");
	static Image loadarrayredesImage = null;
	static URL load_array_white_es_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/load1_es_white.gif");
	static Image loadarraywhiteesImage = null;

	static URL load_array_yellow_es_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass)
			.getResource("images/load1_es_yellow.gif");
	static Image loadarrayyellowesImage = null;

	static URL battery_array_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/battery3.gif");
	static Image batteryarrayImage = null;

	static URL battery_array_red_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/battery3_red.gif");
	static Image batteryarrayredImage = null;

	static URL battery_array_yellow_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass)
			.getResource("images/battery3_yellow.gif");
	static Image batteryarrayyellowImage = null;

	static URL battery_array_white_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/battery3_white.gif");
	static Image batteryarraywhiteImage = null;

	static URL battery_array_es_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass).getResource("images/battery3_es.gif");
	static Image batteryarrayesImage = null;

	static URL battery_array_es_red_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass)
			.getResource("images/battery3_es_red.gif");
	static Image batteryarrayesredImage = null;

	static URL battery_array_es_yellow_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass)
			.getResource("images/battery3_es_yellow.gif");
	static Image batteryarrayesyellowImage = null;

	static URL battery_array_es_white_url = (demoSurfaceClass == null ? demoSurfaceClass
			= loadClass("manager2.DemoSurface") : demoSurfaceClass)
			.getResource("images/battery3_es_white.gif");
	static Image batteryarrayeswhiteImage = null;

	static final int websitex = 536;
	static final int websitey = 316;
	/**
	 * Fixed group anchors in panel coordinates. The final instance fields never change, while the
	 * static non-final neighbours below are rewritten by adjustPosition.
	 */
	final int onbatteryGroupx = 274;
	final int onbatteryGroupy = 88;
	final int messageGroupx = 0;
	final int messageGroupy = 337;
	static final int messageUPSx = 10;
	static final int messageUPSy = 232;
	final int messageACLINEx = 10;

	/**
	 * Top of the input message box. It is 45 with one input source and 75 after adjustPosition
	 * when InputSourceNum is 2. It also fixes the base of the pointer drawn under that box.
	 */
	static int messageACLINEy = 45;

	final int messageLOADx = 440;

	/**
	 * Top of the output message box; adjustPosition switches it between 45 and 75 together with
	 * messageACLINEy.
	 */
	static int messageLOADy = 45;
	static final int messageBATTERYx = 440;
	static final int messageBATTERYy = 232;
	final int upsStatusx = 10;
	final int upsStatusy = 16;
	/**
	 * Top-left of the UPS image. The pipes meet it at x 267 on the left and leave at x 353 on the
	 * right, and the animated dashes clip to those same limits.
	 */
	final int upsGroupx = 267;
	final int upsGroupy = 150;
	final int upsWidth = 54;
	final int upsHeight = 69;
	final int aupsGroupx = 251;
	final int aupsGroupy = 100;
	final int aclineGroupx = 31;
	final int aclineGroupy = 164;
	/**
	 * loadGroupx is also the right-hand clip limit for the output-to-load dashes in
	 * Layout_High_Draw, so moving the load image moves where those dashes stop.
	 */
	final int loadGroupx = 502;
	final int loadGroupy = 164;
	final int bypassGroupx = 267;

	/**
	 * Top of the bypass image. The bypass pipe row runs at bypassGroupy + 14, which is y 64 by
	 * default and y 54 after adjustPosition sets this to 40.
	 */
	static int bypassGroupy = 50;

	final int batteryGroupx = 271;
	final int batteryGroupy = 253;

	/**
	 * Each button group holds two corners: x1,y1 is the top-left and x2,y2 the bottom-right of a
	 * rectangle over a device image. For example, the AC line box spans 32..116 by 165..190, one
	 * pixel inside the image anchored at 31,164.
	 */
	static final int button_acline_x1 = 32;
	static final int button_acline_y1 = 165;
	static final int button_acline_x2 = 116;
	static final int button_acline_y2 = 190;
	static final int button_battery_x1 = 270;
	static final int button_battery_y1 = 261;
	static final int button_battery_x2 = 346;
	static final int button_battery_y2 = 310;
	static final int button_load_x1 = 502;
	static final int button_load_y1 = 165;
	static final int button_load_x2 = 587;
	static final int button_load_y2 = 190;
	static final int button_ups2_x1 = 267;
	static final int button_ups2_y1 = 150;
	static final int button_ups2_x2 = 352;
	static final int button_ups2_y2 = 204;
	static final int button_output_x1 = 440;

	/**
	 * Vertical extent of the output button, which adjustPosition keeps in step with messageLOADy.
	 * It is 45..125 by default and 75..155 with two input sources, exactly the 80-pixel output
	 * message box, whose x range 440..620 matches too.
	 */
	static int button_output_y1 = 45;

	static final int button_output_x2 = 620;

	static int button_output_y2 = 125;

	/**
	 * Vertex buffers for drawArrow, which takes no coordinates of its own. Every caller fills all
	 * three entries right before the call, so those two steps must stay together.
	 */
	int[] xx = new int[3];
	int[] yy = new int[3];
	/**
	 * Animation phase added to the flow-dash positions in Layout_High_Draw; this class only reads
	 * it. A larger value moves horizontal dashes right and charging dashes down, while the riser
	 * and discharging dashes move up.
	 */
	static int cclarrow2 = 0;
	/**
	 * Visibility switches for the four message groups. A group is drawn only when its flag is 1,
	 * and both draw methods test the same flags, so a box and its table appear together.
	 */
	static int show_acline = 1;
	static int show_ups2 = 1;
	static int show_battery = 1;
	static int show_load = 1;
	/**
	 * Frame counter for blinking: an even value picks the first image of each blinking pair and an
	 * odd value the second. Layout_High_Draw adds one per call and resets it to 0 once it passes
	 * 60000.
	 */
	static int acline_count = 0;
	/**
	 * Selected module index, checked only under protocol 6. Layout_High_Draw keeps it only if it
	 * lies in 1..6 and the matching bit of the module mask is set; otherwise it resets it to 0.
	 */
	static int aups_sel_index = 0;

	static int button_input_x1 = 10;

	static int button_input_y1 = 75;

	static int button_input_x2 = 190;
	static int button_input_y2 = 155;
	
	/**
	 *  每一组当前显示的页索引
	 */
	static int ups_Data_Index = 0;
	/**
	 * The draw methods reset an index to 0 whenever it is not below the freshly computed page
	 * count. Stepping past the last page, or losing rows, therefore brings the view back to the
	 * first page.
	 */
	static int bat_Data_Index = 0;
	static int input_Data_Index = 0;
	static int output_Data_Index = 0;
	/**
	 *  每一组数据总页面数
	 */
	static int ups_Page_No = 1;
	/**
	 * Recomputed from the row lists by getPageNo on every frame; the initial 1 only matters before
	 * the first draw.
	 */
	static int bat_Page_No = 1;
	static int input_Page_No = 1;
	static int output_Page_No = 1;
	
	/**
	 * Label text that switches drawData to a value-only row. The value then spans the whole group
	 * width, no unit is drawn, and the grid has no label separator. The test uses equals, so only
	 * this exact text triggers it.
	 */
	private static final String NODATA = "no data";
	/**
	 * Line choices for drawGrid: BOTH draws row lines and the label separator, HORIZONTAL_ONLY
	 * draws only the row lines, and VERTICAL_ONLY draws only the separator.
	 */
	private static final int GRID_TYPE_BOTH = 0; 
	private static final int GRID_TYPE_HORIZONTAL_ONLY = 1; 
	private static final int GRID_TYPE_VERTICAL_ONLY = 2; 
    
	private static final Color gridColor = new Color(227,227,227);
	
	/**
	 * The output and battery groups pass BOX_WIDTH + 10 = 176 because their frames are 180 wide,
	 * against 170 for the UPS and input frames.
	 */
	private static final int BOX_WIDTH = 166; //单元格宽度
	/**
	 * In drawData the label starts at the group's x, the value at x + label width + 4, and the
	 * unit at x + group width - 24. For the UPS group that puts the value at offset 76 and the
	 * unit at offset 142.
	 */
	private static final int UPS_LABEL_WIDTH = 72; //UPS单元格中标签宽度
	private static final int UPS_VALUE_WIDTH = 90; //UPS单元格中数值宽度
	private static final int LOAD_LABEL_WIDTH = 100; //输出单元格中标签宽度
	private static final int LOAD_VALUE_WIDTH = 72; //输出单元格中数值宽度
	private static final int INPUT_LABEL_WIDTH = 100; //输入单元格中标签宽度
	private static final int INPUT_VALUE_WIDTH = 62; //输入单元格中数值宽度
	private static final int BAT_LABEL_WIDTH = 100; //电池单元格中标签宽度
	private static final int BAT_VALUE_WIDTH = 72; //电池单元格中数值宽度
	
	/**
	 * Each list is rebuilt from scratch on every frame by its update method and holds RowData
	 * objects in display order. Entries are read back through casts because the lists are raw.
	 */
	ArrayList upsDatas = new ArrayList();
	ArrayList outputDatas = new ArrayList();
	ArrayList inputDatas = new ArrayList();
	ArrayList batteryDatas = new ArrayList();
	
	/**
	 * Draws the static background layer. On its first call it loads the device images. It then
	 * fixes the positions that depend on the number of input sources and paints the base images,
	 * frames, message boxes with their pointers, the battery text boxes and the two-pass gradient
	 * pipes. Finally it restores the stroke and paint and returns g2.
	 */
	Graphics2D Layout_Low_Draw(int width, int height, Graphics2D g2) {
		int cclProtocol = 0;
		cclProtocol = Manager2.Protocol;
		int cclValue = -1;
		// Line type from query code 712. It matters only under protocol 2, where a value of 0 adds
		// the bypass branch pipes.
		int iLineType = new mautil().magetUPSInfoInt(Manager2.osName, 712, Manager2.selPortIndex, Manager2.selUPSIndex,
				cclValue, Manager2.ViewBuffer);
		// A nonzero NoModule value suppresses every message group here, and every flow dash in
		// Layout_High_Draw.
		int bNoModule = Variables.NoModule;

		Font font1 = Manager2.cclFont;
		g2.setFont(font1);
		// Must run before anything that reads bypassGroupy or the message y values. Those static
		// fields change with InputSourceNum and would otherwise still hold the layout of the
		// previous frame.
		adjustPosition(); //调整设备图像显示的坐标
		// The load block runs only while upsImage is null. The fields are static, so the images
		// are fetched once for the whole class and shared by every instance.
		if (upsImage == null) {
			upsImage = getToolkit().getImage(ups_url);
			upsImage2 = getToolkit().getImage(ups_url2);
			upsImage3 = getToolkit().getImage(ups_url3);

			aclineImage = getToolkit().getImage(acline_url);
			aclineImage2 = getToolkit().getImage(acline_url2);
			aclineImage3 = getToolkit().getImage(acline_url3);

			bypassImage = getToolkit().getImage(bypass_url);
			bypassImage1 = getToolkit().getImage(bypass1_url);
			bypassImage2 = getToolkit().getImage(bypass2_url);
			loadImage = getToolkit().getImage(load_url);
			loadImage2 = getToolkit().getImage(load2_url);
			loadImage3 = getToolkit().getImage(load3_url);
			loadyellowImage = getToolkit().getImage(load_yellow_url);

			batteryImage = getToolkit().getImage(battery_url);
			batterywhiteImage = getToolkit().getImage(battery_white_url);
			batteryredImage = getToolkit().getImage(battery_red_url);
			batteryyellowImage = getToolkit().getImage(battery_yellow_url);

			infosecImage = getToolkit().getImage(infosec_url);

			loadarrayImage = getToolkit().getImage(load_array_url);
			loadarraywhiteImage = getToolkit().getImage(load_array_white_url);
			loadarrayredImage = getToolkit().getImage(load_array_red_url);
			loadarrayyellowImage = getToolkit().getImage(load_array_yellow_url);
			batteryarrayImage = getToolkit().getImage(battery_array_url);
			batteryarraywhiteImage = getToolkit().getImage(battery_array_white_url);
			batteryarrayredImage = getToolkit().getImage(battery_array_red_url);
			batteryarrayyellowImage = getToolkit().getImage(battery_array_yellow_url);
			bpsinputImage = getToolkit().getImage(bpsinput_url);
			bpsinputImageR = getToolkit().getImage(bpsinputR_url);
			bpsinputImageW = getToolkit().getImage(bpsinputW_url);

			// Toolkit.getImage returns at once and decodes in the background. Each image is
			// therefore registered under its own tracker ID and waited on, so the first frame
			// draws complete images. Any exception, including an interrupt while waiting, is
			// swallowed, and drawing goes on with whatever has loaded.
			try {
				MediaTracker tracker = new MediaTracker(this);

				tracker.addImage(upsImage, 0);
				tracker.addImage(upsImage2, 1);
				tracker.addImage(upsImage3, 2);
				tracker.addImage(aclineImage, 3);
				tracker.addImage(aclineImage2, 4);
				tracker.addImage(aclineImage3, 5);
				tracker.addImage(bypassImage, 6);
				tracker.addImage(bypassImage1, 7);
				tracker.addImage(bypassImage2, 8);
				tracker.addImage(loadImage, 9);
				tracker.addImage(loadImage2, 10);
				tracker.addImage(loadImage3, 11);
				tracker.addImage(loadyellowImage, 12);
				tracker.addImage(batteryImage, 13);
				tracker.addImage(batterywhiteImage, 14);
				tracker.addImage(batteryredImage, 15);
				tracker.addImage(batteryyellowImage, 16);
				tracker.addImage(infosecImage, 17);
				tracker.addImage(loadarrayImage, 18);
				tracker.addImage(loadarraywhiteImage, 19);
				tracker.addImage(loadarrayredImage, 20);
				tracker.addImage(loadarrayyellowImage, 21);
				tracker.addImage(batteryarrayImage, 22);
				tracker.addImage(batteryarraywhiteImage, 23);
				tracker.addImage(batteryarrayredImage, 24);
				tracker.addImage(batteryarrayyellowImage, 25);
				// IDs continue from 26 through index++. After the three bypass-input images, index
				// is 29 and the wait loop covers IDs 0..28, so an image appended here with index++
				// is waited on automatically.
				int index = 26;
				tracker.addImage(bpsinputImage, index++);
				tracker.addImage(bpsinputImageR, index++);
				tracker.addImage(bpsinputImageW, index++);
				for (int i = 0; i < index; i++) {
					tracker.waitForID(i);
				}
			}

			catch (Exception e) {
			}
		}
		// Once the load block has run, upsImage is non-null even if a file failed to load, so this
		// branch is taken on every later call.
		if (upsImage != null) {
			new mautil().magetDataString(Manager2.osName, 438, -1, 0);
			// UPS GROUP
			if (Variables.InputStatusData != 2) {
				if (Manager2.Language == 7) {
				}
				// Skipped when InputStatusData is 2. Layout_High_Draw draws a UPS image in every
				// state and alternates two of them in that one.
				g2.drawImage(upsImage, upsGroupx, upsGroupy, this);
			}
			// Protocols 2, 3, 4, 12 and 104 draw no bypass image here; every other protocol gets
			// the steady one. Layout_High_Draw redraws the bypass image only for protocols 8 and
			// 17.
			if (cclProtocol == 2) {
				if ((iLineType == 0)) {
					if (Manager2.Language == 7) {
					}
				}
			}
			else if ((cclProtocol != 3) && (cclProtocol != 104) && (cclProtocol != 4) && (cclProtocol != 12)) {
				if (Manager2.Language == 7) {
				}
				g2.drawImage(bypassImage, bypassGroupx, bypassGroupy, this);
			}
			// Protocol 6 uses the load-array image in place of the plain load image. Both branches
			// skip the load image when loadStatusData is 9 or 12, and the battery image when
			// batteryStatusData is 6 or 7; these are the states Layout_High_Draw shows by
			// blinking.
			if (cclProtocol == 6) {
				if ((Variables.loadStatusData != 9) && (Variables.loadStatusData != 12)) {
					if (Manager2.Language == 7) {
					}
					g2.drawImage(loadarrayImage, loadGroupx, loadGroupy, this);
				}
				if ((Variables.batteryStatusData != 6) && (Variables.batteryStatusData != 7)) {
					if (Manager2.Language == 7) {
					}
					g2.drawImage(batteryImage, batteryGroupx, batteryGroupy, this);
				}
			}
			else {
				if ((Variables.loadStatusData != 9) && (Variables.loadStatusData != 12)) {
					if (Manager2.Language == 7) {
					}
					g2.drawImage(loadImage, loadGroupx, loadGroupy, this);
				}
				if ((Variables.batteryStatusData != 6) && (Variables.batteryStatusData != 7)) {
					if (Manager2.Language == 7) {
					}
					g2.drawImage(batteryImage, batteryGroupx, batteryGroupy, this);
				}
			}

			// Skipped when InputStatusData is 4, the state in which Layout_High_Draw alternates
			// aclineImage2 and aclineImage3.
			if (Variables.InputStatusData != 4) {
				if (Manager2.Language == 7) {
				}
				g2.drawImage(aclineImage, aclineGroupx, aclineGroupy, this);
			}
		}
		// Draws the outer frame, 666 by 314 from y 22, then the event strip from y 337, 34 high
		// and filled with the Graphics background. The 16 rows under the strip, starting at 371 =
		// 337 + 34, are cleared to the panel background.
		DrawGroup(g2, 0, 22, 666, 314, 2, 0, 0, null);
		DrawGroup(g2, 0, 337, 666, 34, 2, 0, 1, g2.getBackground());
		g2.setColor(getBackground());
		g2.fillRect(0, 371, 666, 16);
		// group
		if ((show_ups2 == 1) && (bNoModule == 0)) {
			// UPS message box: 170 by 80 at 10,232 with a white fill. The pointer's two base
			// points sit on the box's right edge at x 179 (10 + 170 - 1), at y 242 and 262. Its
			// tip at 247,226 reaches toward the UPS image.
			DrawGroup(g2, messageUPSx, messageUPSy, 170, 80, 2, 0, 1, Color.white);
			xx[0] = 179;
			yy[0] = 242;
			xx[1] = 179;
			yy[1] = 262;
			xx[2] = 247;
			yy[2] = 226;
			drawArrow(g2);
			g2.setColor(Manager2.color_general);
		} // group
		// The pointer base lies on the box's bottom edge at y messageACLINEy + 79, which is 124
		// with the default top of 45. Its tip at 74,144 then points down toward the AC image at y
		// 164. With two input sources no pointer is drawn.
		if ((show_acline == 1) && (cclProtocol != 3) && (bNoModule == 0)) {
			DrawGroup(g2, messageACLINEx, messageACLINEy, 170, 80, 2, 0, 1, Color.white);
			xx[0] = 54;
			yy[0] = messageACLINEy + 80 - 1;
			xx[1] = 74;
			yy[1] = messageACLINEy + 80 - 1;
			xx[2] = 74;
			yy[2] = 124 + 20;
			if (Variables.InputSourceNum != 2) {
				drawArrow(g2);
			}
		} // group
		// The output box is 180 wide. Its pointer base also sits on the bottom edge, and the tip
		// at 545,144 points down toward the load image.
		if ((show_load == 1) && (cclProtocol != 3) && (bNoModule == 0)) {
			DrawGroup(g2, messageLOADx, messageLOADy, 180, 80, 2, 0, 1, Color.white);
			xx[0] = 545;
			yy[0] = messageLOADy + 80 - 1;
			xx[1] = 565;
			yy[1] = messageLOADy + 80 - 1;
			xx[2] = 545;
			yy[2] = 124 + 20;
			if (Variables.InputSourceNum != 2) {
				drawArrow(g2);
			}
		} // group
		// Battery box at 440,232. The pointer base lies just inside the box's left edge at x 442,
		// at y 263 and 283, and the tip at 370,283 points left toward the battery image.
		if ((show_battery == 1) && (cclProtocol != 3) && (bNoModule == 0)) {
			DrawGroup(g2, messageBATTERYx, messageBATTERYy, 180, 80, 2, 0, 1, Color.white);

			xx[0] = 442;
			yy[0] = 263;
			xx[1] = 442;
			yy[1] = 283;
			xx[2] = 370;
			yy[2] = 283;
			drawArrow(g2);
		}
		// Battery time box. Protocol 104 gets a 220 by 50 box at 199,84 with two labels; every
		// other protocol gets an 80 by 46 box at 270,91 with one. The area is first cleared to the
		// background so that nothing drawn earlier shows through.
		if (cclProtocol != 104) {
			g2.setColor(getBackground());
			g2.fillRect(270, 91, 80, 46);
			DrawGroup(g2, 270, 91, 80, 46, 2, 0, 0, null);
			g2.setColor(Manager2.color_general);
			g2.drawString(Variables.OnBattery, 277, 105);
		}
		if (cclProtocol == 104) {
			g2.setColor(getBackground());
			g2.fillRect(199, 84, 220, 50);
			DrawGroup(g2, 199, 84, 220, 50, 2, 0, 0, null);
			g2.setColor(Manager2.color_general);
		}
		if (cclProtocol == 104) {
			g2.drawString(Variables.OnBattery, 204, 105);
			g2.drawString(Variables.SecsBattery, 204, 126);
		}
		// Yellow value fields, each an outer raised bevel (method 1) around an inner sunken one
		// (method 0). Layout_High_Draw writes into them at 283,126 for the single field, and at
		// 336,105 and 336,126 for the two fields of protocol 104.
		if (cclProtocol != 104) {
			DrawGroup(g2, 276, 110, 68, 22, 1, 1, 0, null);
			DrawGroup(g2, 279, 113, 62, 16, 2, 0, 0, null);
			g2.setColor(Color.yellow);
			g2.fillRect(281, 115, 59, 13);

		}
		if (cclProtocol == 104) {
			DrawGroup(g2, 331, 114, 62, 18, 1, 1, 0, null);
			DrawGroup(g2, 333, 116, 58, 14, 2, 0, 0, null);

			DrawGroup(g2, 331, 92, 62, 18, 1, 1, 0, null);
			DrawGroup(g2, 333, 94, 58, 14, 2, 0, 0, null);
			g2.setColor(Color.yellow);
			g2.fillRect(334, 115, 59, 13);
			g2.fillRect(334, 94, 59, 13);

		}

		// line1
		Paint old_paint = g2.getPaint();
		// Saved together with the paint and put back after the second pass, so the thin lines
		// drawn afterwards are not stroked 8 pixels wide.
		BasicStroke old_solid = (BasicStroke) g2.getStroke();
		// Pipes are stroked twice along the same paths: first 10 pixels wide in a darker cyclic
		// gradient, then 8 pixels wide in a lighter one, which leaves a one-pixel dark rim on each
		// side. The gradient runs from 2,2 to 10,10 and repeats, giving diagonal bands.
		Color color1 = new Color(0x07, 0x81, 0x81);
		Color color2 = new Color(0x00, 0x64, 0x64);

		GradientPaint gp = new GradientPaint(2.0f, 2.0f, color2, 10.0f, 10.0f, color1, true);
		g2.setPaint(gp);
		BasicStroke solid = new BasicStroke(10.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
		g2.setStroke(solid);

		// Main pipe at y 178: from the AC image's right side at 117 to the UPS at 267, and from
		// 353 to the load image at 502.
		g2.drawLine(117, 178, 267, 178);
		g2.drawLine(353, 178, 502, 178);
		// Bypass branch: a riser at x 192 from the bypass row down to y 178, the row itself from
		// 187 to 267 and from 353 to 432, and a drop at 427 back down to y 178. Ends extend by
		// half the stroke width, 5 here and 4 in the second pass, so the thick lines overlap at
		// the corners. With bypassGroupy 50 the row is at y 64 and the riser starts at 59.
		if (cclProtocol == 2) {
			if ((iLineType == 0)) {
				g2.drawLine(192, bypassGroupy + 14 - 5, 192, 178);
				g2.drawLine(187, bypassGroupy + 14, 267, bypassGroupy + 14);
				g2.drawLine(353, bypassGroupy + 14, 432, bypassGroupy + 14);
				g2.drawLine(427, bypassGroupy + 14 - 5, 427, 178);

			}
		}

		else if ((cclProtocol != 3) && (cclProtocol != 4) && (cclProtocol != 12) && (cclProtocol != 104)) {
			// With two input sources the riser is left out. The bypass row is fed from the left
			// instead, by the segment from x 117 to 192 drawn further down.
			if (Variables.InputSourceNum != 2) {
				g2.drawLine(192, bypassGroupy + 14 - 5, 192, 178);
			}
			g2.drawLine(187, bypassGroupy + 14, 267, bypassGroupy + 14);
			g2.drawLine(353, bypassGroupy + 14, 432, bypassGroupy + 14);
			g2.drawLine(427, bypassGroupy + 14 - 5, 427, 178);
		}

		// 206-the top of the battery Group
		g2.drawLine(309, 206, 309, 261);

		// Feed from the bypass-input image, which Layout_High_Draw places at aclineGroupx on the
		// bypass row, across to x 192, where the riser would otherwise join.
		if (Variables.InputSourceNum == 2) {
			g2.drawLine(117, bypassGroupy + 14, 192, bypassGroupy + 14);
		}

		// line2
		color1 = new Color(0x0a, 0xa0, 0xa0);
		// Second pass over the same paths, 8 pixels wide in the lighter gradient. Ends are
		// extended by 4 instead of 5, so the lighter line stays inside the darker rim.
		color2 = new Color(0x00, 0x64, 0x64);
		gp = new GradientPaint(2.0f, 2.0f, color2, 10.0f, 10.0f, color1, true);
		g2.setPaint(gp);
		solid = new BasicStroke(8.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
		g2.setStroke(solid);
		g2.drawLine(117, 178, 267, 178);
		g2.drawLine(353, 178, 502, 178);

		g2.drawLine(353, 178, 502, 178);

		if (cclProtocol == 2) {
			if ((iLineType == 0)) {
				g2.drawLine(192, bypassGroupy + 14 - 4, 192, 178);
				g2.drawLine(188, bypassGroupy + 14, 267, bypassGroupy + 14);
				g2.drawLine(353, bypassGroupy + 14, 431, bypassGroupy + 14);
				g2.drawLine(427, bypassGroupy + 14 - 4, 427, 178);

			}
		}

		else if ((cclProtocol != 3) && (cclProtocol != 4) && (cclProtocol != 12) && (cclProtocol != 104)) {
			if (Variables.InputSourceNum != 2) {
				g2.drawLine(192, bypassGroupy + 14 - 4, 192, 178);
			}
			g2.drawLine(188, bypassGroupy + 14, 267, bypassGroupy + 14);
			g2.drawLine(353, bypassGroupy + 14, 431, bypassGroupy + 14);
			g2.drawLine(427, bypassGroupy + 14 - 4, 427, 178);
		}

		g2.drawLine(309, 206, 309, 261);

		// Antialiasing is forced off, and the saved stroke and paint are restored before the thin
		// divider drawn next.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setStroke(old_solid);
		g2.setPaint(old_paint);
		g2.setColor(Manager2.color_general);
		g2.setColor(Color.black);
		// A dark line at x 302 beside a light one at x 303, from y 4 to 21, forms an etched
		// divider in the status row above the outer frame, which starts at y 22.
		g2.drawLine(302, 4, 302, 21);
		g2.setColor(Color.white);
		g2.drawLine(303, 4, 303, 21);

		return g2;

	}

	/**
	 * Draws the dynamic layer over the one Layout_Low_Draw painted. It reads the current status
	 * into locals, writes battery and event text, fills the four data tables, and draws the
	 * animated dashes on the pipes. It then redraws each device image in its steady or blinking
	 * form, prints the battery and load percentages as segment digits, writes the status, warning
	 * and time strings, and advances acline_count. It depends on the images and bypassGroupy that
	 * Layout_Low_Draw loads and adjusts.
	 */
	Graphics2D Layout_High_Draw(int width, int height, Graphics2D g2) {
		g2.getFontMetrics(g2.getFont());
		int status_i = 3, status_o = 0, i = 0;

		int bNoModule = Variables.NoModule;

		int cclProtocol = 0;
		cclProtocol = Manager2.Protocol;
		new mautil().magetUPSInfoInt(Manager2.osName, 712, Manager2.selPortIndex, Manager2.selUPSIndex,
				-1, Manager2.ViewBuffer);

		// Test status from query code 601. A value of 5 turns the dashes red, selects the
		// discharging animation, and suppresses the input and charging dashes.
		int testStatus = new mautil().magetUPSInfoInt(Manager2.osName, 601, Manager2.selPortIndex, Manager2.selUPSIndex,
				-1, Manager2.ViewBuffer);

		int[] bModuleExist = { 0, 0, 0, 0, 0, 0 };// 模块是否存在标志
		int[] aupsStatus = { 0, 0, 0, 0, 0, 0, 0 };

		int tmpInt = 0;
		// For protocol 6 the module mask from data code 726 is split bit by bit: bit value 1
		// through bit value 32 set bModuleExist[0] through bModuleExist[5]. For example, a mask of
		// 5 marks modules 0 and 2 as present.
		if (cclProtocol == 6) {

			tmpInt = new mautil().magetDataInt(Manager2.osName, 726, Manager2.selPortIndex, Manager2.ViewBuffer);
			if ((tmpInt & 1) != 0) {
				bModuleExist[0] = 1;
			}
			if ((tmpInt & 2) != 0) {
				bModuleExist[1] = 1;
			}
			if ((tmpInt & 4) != 0) {
				bModuleExist[2] = 1;
			}
			if ((tmpInt & 8) != 0) {
				bModuleExist[3] = 1;
			}

			if ((tmpInt & 16) != 0) {
				bModuleExist[4] = 1;
			}

			if ((tmpInt & 32) != 0) {
				bModuleExist[5] = 1;
			}

			// Keeps the selection only when it names a present module. Index n in 1..6 maps to
			// bModuleExist[n - 1], so index 3 survives only if mask bit value 4 is set; anything
			// else becomes 0.
			if ((aups_sel_index > 0) && (aups_sel_index < 7)) {
				if (bModuleExist[aups_sel_index - 1] != 1) {
					aups_sel_index = 0;
				}
			} else {
				aups_sel_index = 0;
			}

			for (i = 0; i < 7; i++) {
				aupsStatus[i] = new mautil().magetUPSInfoInt(Manager2.osName, 701, Manager2.selPortIndex, i, -1,
						Manager2.ViewBuffer);
			}
		}
		Font font1 = new mautil().cclSetFont(Font.BOLD, 0, 10);

		g2.setFont(font1);
		g2.drawString("  ", 128, 24);

		font1 = Manager2.cclFont;
		g2.setFont(font1);

		g2.setColor(Color.black);
		// These positions fall inside the yellow fields that Layout_Low_Draw drew for the same
		// protocol test.
		if (cclProtocol != 104)
			g2.drawString(Variables.OnBatteryString, 283, 126);
		if (cclProtocol == 104) {
			g2.drawString(Variables.SecsBatteryDataString, 336, 126);
			g2.drawString(Variables.OnBatteryString, 336, 105);
		}

		// logevent
		switch (Variables.LastEvent1_1Data) {
		// Event lines are coloured by code: every code listed here uses the warning colour and any
		// other code the general one. The second line's switch repeats the same list, so a code
		// added to one switch must be added to the other.
		case 1:
		case 3:
		case 6:
		case 7:
		case 9:
		case 11:
		case 13:
		case 14:
		case 17:
		case 18:
		case 19:
		case 20:
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 35:
		case 36:

		case 37:
		case 38:
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:

		case 46:
		case 47:
		case 48:
		case 49:
		case 50:
		case 51:
		case 52:
		case 53:
		case 54:

		case 57:
		case 58:
		case 59:
		case 60:
		case 61:
		case 62:
		case 63:
		case 64:
		case 65:
		case 66:
			g2.setColor(Manager2.color_warn);
			break;
		default:
			g2.setColor(Manager2.color_general);
			break;
		}
		// The two event lines sit at y 352 and y 366, inside the strip from 337 to 371 that
		// Layout_Low_Draw frames.
		g2.drawString(Variables.LastEvent1_1String, 6, 338 + 14);
		switch (Variables.LastEvent2_1Data) {
		case 1:
		case 3:
		case 6:
		case 7:
		case 9:
		case 11:
		case 13:
		case 14:
		case 17:
		case 18:
		case 19:
		case 20:
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 35:
		case 36:

		case 37:
		case 38:
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:

		case 46:
		case 47:
		case 48:
		case 49:
		case 50:
		case 51:
		case 52:
		case 53:
		case 54:

		case 57:
		case 58:
		case 59:
		case 60:
		case 61:
		case 62:
		case 63:
		case 64:
		case 65:
		case 66:

			g2.setColor(Manager2.color_warn);
			break;
		default:
			g2.setColor(Manager2.color_general);
			break;
		}
		g2.drawString(Variables.LastEvent2_1String, 6, 338 + 28);

		g2.setColor(Manager2.color_general);

		// Each table is drawn under the same flags and protocol tests Layout_Low_Draw uses for its
		// box, so the text lines up with a painted frame.
		if ((show_ups2 == 1) && (bNoModule == 0))// ups
		{
			drawUPSGroupData(g2, cclProtocol);
		} // group

		if ((show_acline == 1) && (cclProtocol != 3) && (bNoModule == 0))// input
		{
			drawACGroupData(g2, cclProtocol);
		} // group
		int startx = 560;
		if ((show_load == 1) && (cclProtocol != 3) && (bNoModule == 0))// output
		{
			drawOutputGroupData(g2, cclProtocol);

		} // group
		if ((show_battery == 1) && (cclProtocol != 3) && (bNoModule == 0))// battery
		{
			drawBatteryGroupData(g2, cclProtocol);
		} // group

		Paint old_paint = g2.getPaint();
		BasicStroke old_solid = (BasicStroke) g2.getStroke();
		Color color1;
		GradientPaint gp;
		// Dashes use a 4-pixel stroke; the previous stroke and paint are restored near the end of
		// the method.
		BasicStroke solid = new BasicStroke(4.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
		g2.setStroke(solid);
		int xxx1, yyy1, xxx2, yyy2;
		status_i = 3;
		status_o = 0;
		status_i = Variables.InputStatusData;
		status_o = Variables.OutputStatusData;
		// Bypass flow is shown when output status is 13 or working mode is 8, NoModule is 0, and
		// either there are two input sources or input status is not 4. With two sources the input
		// status does not matter.
		boolean hasBypassFlow = false;
		if ((status_o == 13) || (Variables.iWorkingMode == 8)) {
			if ((bNoModule == 0)) {
				if (Variables.InputSourceNum != 2) {
					if (status_i != 4) {
						hasBypassFlow = true;
					}
				} else {
					hasBypassFlow = true;
				}
			}
		}
		
		// Any of these states colours every dash red; otherwise dashes are light green. Both
		// gradient end colours are equal, so the paint is effectively solid.
		if ((status_i == 4) || (status_o == 13) || (status_o == 14) || (status_o == 16) || (testStatus == 5))

		{
			color1 = Color.red;
		} else
			color1 = new Color(0x7b, 0xfe, 0x81);

		gp = new GradientPaint(2.0f, 2.0f, color1, 10.0f, 10.0f, color1, true);

		// From here on no dash is drawn while input status is 2 or NoModule is set. Most dashes
		// follow one pattern: a 15-pixel stroke placed every 26 pixels and shifted by cclarrow2. A
		// dash is dropped if it ends before the segment start and is otherwise clipped to the
		// segment's ends.
		g2.setPaint(gp);

		// 流动箭头
		if ((status_i != 2) && (bNoModule == 0)) {
			// input line
			if ((status_i == 3) && (testStatus != 5)
					&& ((Variables.InputVoltData != 0) || (Variables.InputFreqData != 0))) {
				// Input dashes, first part: x = 81 + 26i + cclarrow2, clipped to 117..174. With
				// cclarrow2 at 0, i = 0 gives 81..96, which lies wholly left of 117 and is
				// skipped. The others give 107..122 (clipped to 117..122), 133..148 and 159..174.
				// The fourth dash is hidden while cclarrow2 is 12 to 15.
				for (i = 0; i < 4; i++) {
					xxx1 = 81 + i * 26 + cclarrow2 - 2 + 2;
					yyy1 = 178;
					xxx2 = xxx1 + 14 + 1;
					yyy2 = yyy1;
					if (xxx2 >= 117) {
						if (xxx1 < 117)
							xxx1 = 117;
						if (xxx1 <= 174) {
							if (xxx2 > 174)
								xxx2 = 174;
							if (!((cclarrow2 >= 12 && cclarrow2 <= 15) && (i == 3)))
								g2.drawLine(xxx1, yyy1, xxx2, yyy2);
						}
					}
				}
			}
			// Input dashes, second part: x = 163 + 26i + cclarrow2, clipped to 117..267. This
			// continues the run up to the UPS image edge at 267.
			if ((status_i == 3) && (testStatus != 5)
					&& ((Variables.InputVoltData != 0) || (Variables.InputFreqData != 0))) {
				for (i = 0; i < 5; i++) {
					xxx1 = 114 + i * 26 + cclarrow2 + 19 + 30;
					yyy1 = 178;
					xxx2 = xxx1 + 14 + 1;
					yyy2 = yyy1;
					if (xxx2 >= 117) {
						if (xxx1 < 117)
							xxx1 = 117;
						if (xxx1 <= 267) {
							if (xxx2 > 267)
								xxx2 = 267;
							g2.drawLine(xxx1, yyy1, xxx2, yyy2);
						}
					}
				}
			}
			// bypass input
			if (hasBypassFlow) {
				// With two input sources, dashes run along the bypass row from x 117 to 195, with
				// x = 91 + 26i + cclarrow2. Otherwise they climb the riser at x 192: y =
				// bypassGroupy + 22 + 26i - cclarrow2, clipped between bypassGroupy + 16 and y
				// 180, so a growing phase moves them upward.
				if (Variables.InputSourceNum == 2) {
					for (i = 0; i < 5; i++) {
						xxx1 = 117 + i * 26 + cclarrow2 - 26;
						yyy1 = bypassGroupy + 14;
						xxx2 = xxx1 + 14 + 1;
						yyy2 = yyy1;
						if (xxx2 >= 117) {
							if (xxx1 < 117)
								xxx1 = 117;
							if (xxx1 <= 195) {
								if (xxx2 > 195)
									xxx2 = 195;
								if (!((cclarrow2 >= 12 && cclarrow2 <= 15) && (i == 3)))
									g2.drawLine(xxx1, yyy1, xxx2, yyy2);
							}
						}
					}
				} else {
					for (i = 0; i < 6; i++) {
						xxx1 = 192;
						yyy1 = bypassGroupy + 14 - 2 - 16 + 26 + i * 26 - cclarrow2;
						xxx2 = xxx1;
						yyy2 = yyy1 + 14 + 1;
						if (yyy2 >= bypassGroupy + 14 + 2) {
							if (yyy1 < bypassGroupy + 14 + 2)
								yyy1 = bypassGroupy + 14 + 2;
							if (yyy1 <= 180) {
								if (yyy2 > 180)
									yyy2 = 180;
								if (!(((cclarrow2 >= 23 && cclarrow2 <= 25) || (cclarrow2 == 0)) && (i == 5)))
									g2.drawLine(xxx1, yyy1, xxx2, yyy2);
							}
						}
					}
				}
			}
			// bypass to ups
			if (hasBypassFlow) {
				// Bypass row into the bypass image: x = 169 + 26i + cclarrow2, clipped to
				// 190..267. While cclarrow2 is 7 to 10, the first dash becomes a vertical stub at
				// x 192 rising from bypassGroupy + 16 by cclarrow2 - 6 pixels, for example 3
				// pixels at 9. The stub sits where the riser meets the row.
				for (i = 0; i < 4; i++) {
					xxx1 = 169 + i * 26 + cclarrow2;
					yyy1 = bypassGroupy + 14;
					xxx2 = xxx1 + 14 + 1;
					yyy2 = yyy1;
					if (xxx2 >= 190) {
						if (xxx1 < 190)
							xxx1 = 190;
						if (xxx1 <= 267) {
							if (xxx2 > 267)
								xxx2 = 267;
							if (i == 0) {
								if (cclarrow2 >= 7 && cclarrow2 <= 10) {
									xxx1 = 192;
									yyy1 = bypassGroupy + 14 - 2 - 16 + 26 - 6;
									xxx2 = xxx1;
									yyy2 = yyy1 - (cclarrow2 - 6);
								}
							}
							g2.drawLine(xxx1, yyy1, xxx2, yyy2);
						}
					}
				}
			}
			// bypass output
			if (hasBypassFlow) {
				// Bypass row after the bypass image: x = 317 + 26i + cclarrow2, clipped to
				// 352..429. The fourth dash is hidden while cclarrow2 is 11 to 14.
				for (i = 0; i < 5; i++) {
					xxx1 = 323 + i * 26 + cclarrow2 - 6;
					yyy1 = bypassGroupy + 14;
					xxx2 = xxx1 + 14 + 1;
					yyy2 = yyy1;
					if (xxx2 >= 352) {
						if (xxx1 < 352)
							xxx1 = 352;
						if (xxx1 <= 429) {
							if (xxx2 > 429)
								xxx2 = 429;
							if (!((cclarrow2 >= 11 && cclarrow2 <= 14) && (i == 3)))
								g2.drawLine(xxx1, yyy1, xxx2, yyy2);
						}
					}
				}
			}
			// Drop at x 427 from the bypass row to the main pipe: y = bypassGroupy - 24 + 26i +
			// cclarrow2, clipped to bypassGroupy + 12 through 180. These dashes move downward as
			// the phase grows.
			if (hasBypassFlow) {
				for (i = 0; i < 6; i++) {
					xxx1 = 427;
					yyy1 = bypassGroupy + 14 - 2 - 26 - 10 + i * 26 + cclarrow2;
					xxx2 = xxx1;
					yyy2 = yyy1 + 14 + 1;
					if (yyy2 >= bypassGroupy + 14 - 2) {
						if (yyy1 < bypassGroupy + 14 - 2)
							yyy1 = bypassGroupy + 14 - 2;
						if (yyy1 <= 180) {
							if (yyy2 > 180)
								yyy2 = 180;
							if (!((cclarrow2 >= 22 && cclarrow2 <= 25) && (i == 0))
									&& !((cclarrow2 >= 21 && cclarrow2 <= 24) && (i == 5)))
								g2.drawLine(xxx1, yyy1, xxx2, yyy2);
						}
					}
				}
			}
			// output to load
			if ((status_o != 14) && (status_o != 16)) {
				// Output-to-load dashes on y 178: x = 307 + 26i + cclarrow2, clipped to
				// 435..loadGroupx. They are hidden entirely when output status is 14 or 16.
				for (i = 0; i < 9; i++) {
					xxx1 = 314 + i * 26 + cclarrow2 - 7;
					yyy1 = 178;
					xxx2 = xxx1 + 14 + 1;
					yyy2 = yyy1;
					if (xxx2 >= 435) {
						if (xxx1 < 435)
							xxx1 = 435;
						if (xxx1 <= loadGroupx) {
							if (xxx2 > loadGroupx)
								xxx2 = loadGroupx;
							if (!((cclarrow2 >= 5 && cclarrow2 <= 8) && (i == 3)))
								g2.drawLine(xxx1, yyy1, xxx2, yyy2);
						}
					}
				}
			}
			// inverter output
			if ((status_o != 13) && (Variables.iWorkingMode != 8) && (status_o != 14) && (status_o != 16)) {
				// Inverter output dashes between the UPS and the bypass drop. They use the same
				// formula with five dashes, clipped only on the left at 352. They are skipped
				// while output status is 13, 14 or 16, or working mode is 8.
				for (i = 0; i < 5; i++) {
					xxx1 = 314 + i * 26 + cclarrow2 - 7;
					yyy1 = 178;
					xxx2 = xxx1 + 14 + 1;
					yyy2 = yyy1;
					if (xxx2 >= 352) {
						if (xxx1 < 352)
							xxx1 = 352;
						g2.drawLine(xxx1, yyy1, xxx2, yyy2);
					}
				}
			}
			// battery charging
			if ((status_i == 3) && (testStatus != 5)
					&& ((Variables.InputVoltData != 0) || (Variables.InputFreqData != 0))
					&& (Variables.isCharging)) {
				// Charging dashes descend the battery pipe at x 309: y = 180 + 26i + cclarrow2,
				// clipped to 206..261. They need input status 3, a test status other than 5, a
				// nonzero input voltage or frequency, and isCharging.
				for (i = 0; i < 5; i++) {
					xxx1 = 309;
					yyy1 = 180 + i * 26 + cclarrow2;
					xxx2 = xxx1;
					yyy2 = yyy1 + 14 + 1;
					if (yyy2 >= 206) {
						if (yyy1 < 206)
							yyy1 = 206;
						if (yyy1 <= 261) {
							if (yyy2 > 261)
								yyy2 = 261;
							g2.drawLine(xxx1, yyy1, xxx2, yyy2);
						}
					}
				}
			}
			// battery discharging
			if (((status_i == 4) && (status_o != 13)) || (testStatus == 5)
					|| ((Variables.InputVoltData == 0) && (Variables.InputFreqData == 0))) {
				// Discharging dashes use the same column but subtract the phase, so they move
				// upward. This condition can never hold together with the charging one: it needs
				// input status 4, test status 5, or both input readings at zero, and the charging
				// test rules out each of these.
				for (i = 0; i < 5; i++) {
					xxx1 = 309;
					yyy1 = 180 + i * 26 - cclarrow2;
					xxx2 = xxx1;
					yyy2 = yyy1 + 14 + 1;
					if (yyy2 >= 206) {
						if (yyy1 < 206)
							yyy1 = 206;
						if (yyy1 <= 261) {
							if (yyy2 > 261)
								yyy2 = 261;
							g2.drawLine(xxx1, yyy1, xxx2, yyy2);
						}
					}
				}
			}
		}

		if (Manager2.Language == 7) {
		}
		// Input status 4 alternates aclineImage2 and aclineImage3 on successive calls; any other
		// status redraws the steady image over the one from the low layer.
		if (Variables.InputStatusData == 4) {//  line is fault
			if (acline_count % 2 == 0)
				g2.drawImage(aclineImage2, aclineGroupx, aclineGroupy, this);
			else
				g2.drawImage(aclineImage3, aclineGroupx, aclineGroupy, this);
		} else
			g2.drawImage(aclineImage, aclineGroupx, aclineGroupy, this);
		// bypass
		if ((cclProtocol == 8) || (cclProtocol == 17)) {

			// Only protocols 8 and 17 reach here. Bypass status 17 blinks between bypassImage1 and
			// bypassImage2; any other status shows the steady bypassImage.
			if ((Variables.bypassStatusData == 17)) {
				if (acline_count % 2 == 0) {
					if (Manager2.Language == 7) {
					}
					g2.drawImage(bypassImage1, bypassGroupx, bypassGroupy, this);
				} else {
					if (Manager2.Language == 7) {
					}
					g2.drawImage(bypassImage2, bypassGroupx, bypassGroupy, this);
				}
				// bypass online flash
			} else {
				if (Manager2.Language == 7) {
				}
				g2.drawImage(bypassImage, bypassGroupx, bypassGroupy, this);
			}
		}

		// With two input sources, the bypass-input image is drawn at the AC image's x on the
		// bypass row. It blinks between its R and W variants under the same bypass status 17.
		if (Variables.InputSourceNum == 2) {
			if ((Variables.bypassStatusData == 17)) {
				if (acline_count % 2 == 0) {
					g2.drawImage(bpsinputImageR, aclineGroupx, bypassGroupy, this);
				} else {
					g2.drawImage(bpsinputImageW, aclineGroupx, bypassGroupy, this);
				}
				// bypass online flash
			} else {
				g2.drawImage(bpsinputImage, aclineGroupx, bypassGroupy, this);
			}
		}
	
		// Input status 2 alternates upsImage with upsImage2, and UPS status 15 alternates it with
		// upsImage3. The input test is checked first, so it wins when both hold.
		if (Variables.InputStatusData == 2) {
			if (Manager2.Language == 7) {
			}
			if (acline_count % 2 == 0) {
				g2.drawImage(upsImage, upsGroupx, upsGroupy, this);
			} else {
				g2.drawImage(upsImage2, upsGroupx, upsGroupy, this);
			}

		}
		else if (Variables.UPSStatusData == 15) {
			if (Manager2.Language == 7) {
			}
			if (acline_count % 2 == 0) {
				g2.drawImage(upsImage, upsGroupx, upsGroupy, this);
			} else {
				g2.drawImage(upsImage3, upsGroupx, upsGroupy, this);
			}

		}

		else {
			if (Manager2.Language == 7) {
			}
			g2.drawImage(upsImage, upsGroupx, upsGroupy, this);
		}
		// load
		if (Variables.loadStatusData == 9) {
			// Load status 9 blinks between the red and white images, status 12 between the yellow
			// and white ones, and any other status shows the steady image. Protocol 6 takes each
			// image from the load-array set instead.
			if (Manager2.Language == 7) {
			}
			// load online flash
			if (acline_count % 2 == 0)
				if (cclProtocol == 6)
					g2.drawImage(loadarrayredImage, loadGroupx, loadGroupy, this);
				else
					g2.drawImage(loadImage2, loadGroupx, loadGroupy, this);
			else if (cclProtocol == 6)
				g2.drawImage(loadarraywhiteImage, loadGroupx, loadGroupy, this);
			else
				g2.drawImage(loadImage3, loadGroupx, loadGroupy, this);
		}

		else if (Variables.loadStatusData == 12) {
			if (acline_count % 2 == 0) {
				if (Manager2.Language == 7) {
				}
				if (cclProtocol == 6)
					g2.drawImage(loadarrayyellowImage, loadGroupx, loadGroupy, this);
				else
					g2.drawImage(loadyellowImage, loadGroupx, loadGroupy, this);
			}
			else {
				if (Manager2.Language == 7) {
				}
				if (cclProtocol == 6)
					g2.drawImage(loadarraywhiteImage, loadGroupx, loadGroupy, this);
				else
					g2.drawImage(loadImage3, loadGroupx, loadGroupy, this);
			}
		} else {
			if (Manager2.Language == 7) {
			}
			if (cclProtocol == 6)
				g2.drawImage(loadarrayImage, loadGroupx, loadGroupy, this);
			else
				g2.drawImage(loadImage, loadGroupx, loadGroupy, this);
		}
		// battery
		if (Variables.batteryStatusData == 6) {
			// Battery status 6 blinks between red and white, status 7 between yellow and white,
			// and both use batterywhiteImage on odd frames.
			if (acline_count % 2 == 0) {
				if (Manager2.Language == 7) {
				}
				g2.drawImage(batteryredImage, batteryGroupx, batteryGroupy, this);
			} else {
				if (Manager2.Language == 7) {
				}
				g2.drawImage(batterywhiteImage, batteryGroupx, batteryGroupy, this);
			}
		}

		else if (Variables.batteryStatusData == 7) {
			if (acline_count % 2 == 0) {
				if (Manager2.Language == 7) {
				}
				g2.drawImage(batteryyellowImage, batteryGroupx, batteryGroupy, this);
			} else {
				if (Manager2.Language == 7) {
				}
				g2.drawImage(batterywhiteImage, batteryGroupx, batteryGroupy, this);
			}
		} else {
			if (Manager2.Language == 7) {
			}
			g2.drawImage(batteryImage, batteryGroupx, batteryGroupy, this);
		}

		new mautil().magetDataString(Manager2.osName, 438, -1, 0);
		// Advanced once per call, so every blinking image changes state on each high-layer draw.
		// Resetting to 0 after 60000 keeps the counter bounded.
		acline_count++;
		if (acline_count > 60000)
			acline_count = 0;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setStroke(old_solid);
		g2.setPaint(old_paint);
		// Battery capacity is drawn as segment digits at 299,289. Under protocol 104, when the
		// capacity data is -100, the prepared string is drawn at y 299 instead. The load
		// percentage digits at 559,168 are skipped for protocol 6.
		if (cclProtocol != 3) {
			if ((cclProtocol == 104) && (Variables.BatteryCapacityPData == -100))

				g2.drawString(Variables.BatteryCapacityPString2, 299, 289 + 10);
			else
				drawDigit(g2, 299, 289, Variables.BatteryCapacityPData);

			if (cclProtocol != 6) {
				// online power %
				drawDigit(g2, 559, 168, Variables.OutputLoadData);
			}
		}

		// The status text uses the general colour only when it equals one of six resource
		// messages, and the warning colour otherwise. Each comparison creates a new mautil to
		// fetch its message.
		if (Variables.UpsStatusData.equals(new mautil().magetResourceMsg("MainLayout5UPSStatus1"))
				|| Variables.UpsStatusData.equals(new mautil().magetResourceMsg("Dialog_Status_Normal"))
				|| Variables.UpsStatusData.equals(new mautil().magetResourceMsg("MainLayout5UPSStatus6"))
				|| Variables.UpsStatusData.equals(new mautil().magetResourceMsg("MainLayout5OnECO"))
				|| Variables.UpsStatusData.equals(new mautil().magetResourceMsg("MainLayout5OnConverter"))
				|| Variables.UpsStatusData.equals(new mautil().magetResourceMsg("MainLayout5Power"))) {
			g2.setColor(Manager2.color_general);

		} else {
			g2.setColor(Manager2.color_warn);
		}
		g2.drawString(Variables.UpsStatusData, upsStatusx, upsStatusy);

		g2.setColor(Manager2.color_warn);

		new mautil().magetUPSInfoInt(Manager2.osName, 701, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
				Manager2.ViewBuffer);
		new mautil().magetUPSInfoInt(Manager2.osName, 815, Manager2.selPortIndex, Manager2.selUPSIndex, -1,
				Manager2.ViewBuffer);
		// Warning text starts 300 pixels right of the status text and the time 570 pixels right,
		// all on the status row at y 16.
		g2.drawString(Variables.WarningString, upsStatusx + 300, upsStatusy);

		g2.setColor(Manager2.color_general);
		g2.drawString(Variables.timeString, upsStatusx + 570, upsStatusy);
		
		return g2;
	}

	/**
	 * Draws a bevelled rectangle. A depth of 1 or less becomes 1, and each pass draws the four
	 * edges one pixel further in. Method 0 paints the top and left dark and the bottom and right
	 * light; any other method reverses this. With cclPaint 1 the area is first filled with
	 * cclColor. The right and bottom edges sit at x + width and y + height, so DrawGroup(g2, 0,
	 * 22, 666, 314, ...) spans x 0..666.
	 */
	void DrawGroup(Graphics2D g2, int x, int y, int width, int height, int depth, int method, int cclPaint,
			Color cclColor) {
		if (depth <= 1)
			depth = 1;

		if (cclPaint == 1) {
			g2.setColor(cclColor);
			g2.fillRect(x, y, width, height);
		}
		for (int i = 0; i < depth; i++) {

			if (method == 0)
				g2.setColor(new Color(100, 100, 100));
			else
				g2.setColor(new Color(220, 220, 220));

			g2.drawLine(x + i, y + i, width + x - i, y + i);
			g2.drawLine(x + i, y + i, x + i, height + y - i);

			if (method == 0) {
				g2.setColor(new Color(220, 220, 220));
			} else {
				g2.setColor(new Color(100, 100, 100));
			}

			g2.drawLine(width + x - i, y + i, width + x - i, height + y - i);
			g2.drawLine(x + i, height + y - i, width + x - i, height + y - i);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		}

	}

	/**
	 * Draws a number as 6-by-19 segment digits, right-aligned so that a lone digit takes the ones
	 * slot at x + 11. From 100 upward, a bare vertical stroke at x stands for a leading 1,
	 * followed by the tens and ones, so 100 shows as 1, 0, 0. A negative number yields a negative
	 * remainder, which drawDigit2 leaves blank.
	 */
	void drawDigit(Graphics2D g2, int x, int y, int number) {
		int ones = 0, tens = 0, tmpQuotient = 0;
		ones = number % 10;
		tmpQuotient = number / 10;
		tens = tmpQuotient % 10;
		Color old_color = g2.getColor();
		g2.setColor(Color.black);
		if (number >= 100) {
			g2.drawLine(x, y + 1, x, y + 8);
			g2.drawLine(x, y + 10, x, y + 17);
			drawDigit2(g2, x + 3, y, tens);
			drawDigit2(g2, x + 11, y, ones);
		} else if (number >= 10) {
			drawDigit2(g2, x + 3, y, tens);
			drawDigit2(g2, x + 11, y, ones);

		} else
			drawDigit2(g2, x + 11, y, ones);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(old_color);

	}

	/**
	 * Seven-segment glyph 6 pixels wide and 19 tall. Horizontal bars sit at y, y + 9 and y + 18
	 * from x + 1 to x + 4, and the verticals at x and x + 5 split at the middle. Each case sets
	 * its lit segments; 7 also lights topLeft, and any value outside 0..9 draws nothing.
	 */
	void drawDigit2(Graphics2D g2, int x, int y, int number) {

		int top = 0, topRight = 0, bottomRight = 0, bottom = 0, bottomLeft = 0, topLeft = 0, middle = 0;
		switch (number) {
		case 0:
			top = 1;
			topRight = 1;
			bottomRight = 1;
			bottom = 1;
			bottomLeft = 1;
			topLeft = 1;
			break;
		case 1:
			topRight = 1;
			bottomRight = 1;
			break;
		case 2:
			top = 1;
			topRight = 1;
			middle = 1;
			bottomLeft = 1;
			bottom = 1;
			break;
		case 3:
			top = 1;
			topRight = 1;
			bottomRight = 1;
			bottom = 1;
			middle = 1;
			break;
		case 4:
			topRight = 1;
			bottomRight = 1;
			topLeft = 1;
			middle = 1;
			break;
		case 5:
			top = 1;
			topLeft = 1;
			middle = 1;
			bottomRight = 1;
			bottom = 1;
			break;
		case 6:
			top = 1;
			topLeft = 1;
			middle = 1;
			bottomRight = 1;
			bottom = 1;
			bottomLeft = 1;
			break;
		case 7:
			topLeft = 1;
			top = 1;
			topRight = 1;
			bottomRight = 1;
			break;
		case 8:
			top = 1;
			topRight = 1;
			bottomRight = 1;
			bottom = 1;
			bottomLeft = 1;
			topLeft = 1;
			middle = 1;
			break;
		case 9:
			top = 1;
			topRight = 1;
			bottomRight = 1;
			bottom = 1;
			topLeft = 1;
			middle = 1;
			break;
		default:
			break;
		}
		if (top == 1)
			g2.drawLine(x + 1, y, x + 4, y);
		if (middle == 1)
			g2.drawLine(x + 1, y + 9, x + 4, y + 9);
		if (bottom == 1)
			g2.drawLine(x + 1, y + 18, x + 4, y + 18);

		if (topLeft == 1)
			g2.drawLine(x, y + 1, x, y + 8);
		if (topRight == 1)
			g2.drawLine(x + 5, y + 1, x + 5, y + 8);
		if (bottomLeft == 1)
			g2.drawLine(x, y + 10, x, y + 17);
		if (bottomRight == 1)
			g2.drawLine(x + 5, y + 10, x + 5, y + 17);

	}

	/**
	 * Smaller variant of drawDigit: drawDigit4 glyphs at x + 4 and x + 13, 9 pixels apart, with a
	 * leading 1 from 100 upward. colorIndex 0 draws in black and any other value in white. The
	 * previous colour is restored afterwards.
	 */
	void drawDigit3(Graphics2D g2, int x, int y, int number, int colorIndex) {
		int ones = 0, tens = 0, tmpQuotient = 0;
		ones = number % 10;
		tmpQuotient = number / 10;
		tens = tmpQuotient % 10;
		Color old_color = g2.getColor();
		if (colorIndex == 0)
			g2.setColor(Color.black);
		else
			g2.setColor(Color.white);
		if (number >= 100) {
			g2.drawLine(x, y + 1, x, y + 6);
			g2.drawLine(x, y + 8, x, y + 13);
			drawDigit4(g2, x + 4, y, tens);
			drawDigit4(g2, x + 13, y, ones);
		} else if (number >= 10) {
			drawDigit4(g2, x + 4, y, tens);
			drawDigit4(g2, x + 13, y, ones);

		} else
			drawDigit4(g2, x + 13, y, ones);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(old_color);

	}

	/**
	 * Same segment table as drawDigit2, scaled to 15 pixels tall: bars at y, y + 7 and y + 14,
	 * upper verticals at y + 1..6 and lower ones at y + 8..14.
	 */
	void drawDigit4(Graphics2D g2, int x, int y, int number) {

		int top = 0, topRight = 0, bottomRight = 0, bottom = 0, bottomLeft = 0, topLeft = 0, middle = 0;
		switch (number) {
		case 0:
			top = 1;
			topRight = 1;
			bottomRight = 1;
			bottom = 1;
			bottomLeft = 1;
			topLeft = 1;
			break;
		case 1:
			topRight = 1;
			bottomRight = 1;
			break;
		case 2:
			top = 1;
			topRight = 1;
			middle = 1;
			bottomLeft = 1;
			bottom = 1;
			break;
		case 3:
			top = 1;
			topRight = 1;
			bottomRight = 1;
			bottom = 1;
			middle = 1;
			break;
		case 4:
			topRight = 1;
			bottomRight = 1;
			topLeft = 1;
			middle = 1;
			break;
		case 5:
			top = 1;
			topLeft = 1;
			middle = 1;
			bottomRight = 1;
			bottom = 1;
			break;
		case 6:
			top = 1;
			topLeft = 1;
			middle = 1;
			bottomRight = 1;
			bottom = 1;
			bottomLeft = 1;
			break;
		case 7:
			topLeft = 1;
			top = 1;
			topRight = 1;
			bottomRight = 1;
			break;
		case 8:
			top = 1;
			topRight = 1;
			bottomRight = 1;
			bottom = 1;
			bottomLeft = 1;
			topLeft = 1;
			middle = 1;
			break;
		case 9:
			top = 1;
			topRight = 1;
			bottomRight = 1;
			bottom = 1;
			topLeft = 1;
			middle = 1;
			break;
		default:
			break;
		}
		if (top == 1)
			g2.drawLine(x + 1, y, x + 4, y);
		if (middle == 1)
			g2.drawLine(x + 1, y + 7, x + 4, y + 7);
		if (bottom == 1)
			g2.drawLine(x + 1, y + 14, x + 4, y + 14);

		if (topLeft == 1)
			g2.drawLine(x, y + 1, x, y + 6);
		if (topRight == 1)
			g2.drawLine(x + 5, y + 1, x + 5, y + 6);
		if (bottomLeft == 1)
			g2.drawLine(x, y + 8, x, y + 14);
		if (bottomRight == 1)
			g2.drawLine(x + 5, y + 8, x + 5, y + 14);

	}

	/**
	 * Level gauge 12 pixels wide, built from bands filled bottom up. Any positive value lights the
	 * 1-pixel band at y + 38; reaching 20, 40, 60, 80 and 100 adds bands of 2, 4, 6, 7 and 9 rows
	 * higher up. For example, 65 lights the bottom four bands, from y + 20 to y + 38. Colour
	 * follows colorIndex as in drawDigit3.
	 */
	void drawProgress(Graphics2D g2, int x, int y, int number, int colorIndex) {
		int ones = 0, tens = 0, tmpQuotient = 0;
		ones = number % 10;
		tmpQuotient = number / 10;
		tens = tmpQuotient % 10;
		Color old_color = g2.getColor();
		if (colorIndex == 0)
			g2.setColor(Color.black);
		else
			g2.setColor(Color.white);
		if (number >= 100) {
			g2.drawLine(x, y, x + 11, y);
			g2.drawLine(x, y + 1, x + 11, y + 1);
			g2.drawLine(x, y + 2, x + 11, y + 2);
			g2.drawLine(x, y + 3, x + 11, y + 3);
			g2.drawLine(x, y + 4, x + 11, y + 4);

			g2.drawLine(x, y + 5, x + 11, y + 5);
			g2.drawLine(x, y + 6, x + 11, y + 6);
			g2.drawLine(x, y + 7, x + 11, y + 7);
			g2.drawLine(x, y + 8, x + 11, y + 8);

		}

		if (number >= 80) {
			g2.drawLine(x, y + 11, x + 11, y + 11);
			g2.drawLine(x, y + 12, x + 11, y + 12);
			g2.drawLine(x, y + 13, x + 11, y + 13);
			g2.drawLine(x, y + 14, x + 11, y + 14);

			g2.drawLine(x, y + 15, x + 11, y + 15);
			g2.drawLine(x, y + 16, x + 11, y + 16);
			g2.drawLine(x, y + 17, x + 11, y + 17);

		}

		if (number >= 60) {
			g2.drawLine(x, y + 20, x + 11, y + 20);
			g2.drawLine(x, y + 21, x + 11, y + 21);
			g2.drawLine(x, y + 22, x + 11, y + 22);
			g2.drawLine(x, y + 23, x + 11, y + 23);

			g2.drawLine(x, y + 24, x + 11, y + 24);
			g2.drawLine(x, y + 25, x + 11, y + 25);

		}
		if (number >= 40) {
			g2.drawLine(x, y + 28, x + 11, y + 28);
			g2.drawLine(x, y + 29, x + 11, y + 29);
			g2.drawLine(x, y + 30, x + 11, y + 30);
			g2.drawLine(x, y + 31, x + 11, y + 31);
		}
		if (number >= 20) {
			g2.drawLine(x, y + 34, x + 11, y + 34);
			g2.drawLine(x, y + 35, x + 11, y + 35);
		}
		if (number > 0)
			g2.drawLine(x, y + 38, x + 11, y + 38);

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(old_color);

	}

	/**
	 * Narrower 8-pixel gauge with five bands. A value of 10 lights y + 22, 20 adds y + 18..19, 40
	 * adds y + 13..15, 80 adds y + 7..10, and 100 adds y..y + 4. A value of 50 therefore shows
	 * three bands, from y + 13 through y + 22.
	 */
	void drawProgress2(Graphics2D g2, int x, int y, int number, int colorIndex) {
		int ones = 0, tens = 0, tmpQuotient = 0;
		ones = number % 10;
		tmpQuotient = number / 10;
		tens = tmpQuotient % 10;
		Color old_color = g2.getColor();
		if (colorIndex == 0)
			g2.setColor(Color.black);
		else
			g2.setColor(Color.white);
		if (number >= 100) {
			g2.drawLine(x, y, x + 7, y);
			g2.drawLine(x, y + 1, x + 7, y + 1);
			g2.drawLine(x, y + 2, x + 7, y + 2);
			g2.drawLine(x, y + 3, x + 7, y + 3);
			g2.drawLine(x, y + 4, x + 7, y + 4);

		}

		if (number >= 80) {
			g2.drawLine(x, y + 7, x + 7, y + 7);
			g2.drawLine(x, y + 8, x + 7, y + 8);
			g2.drawLine(x, y + 9, x + 7, y + 9);
			g2.drawLine(x, y + 10, x + 7, y + 10);

		}

		if (number >= 40) {
			g2.drawLine(x, y + 13, x + 7, y + 13);
			g2.drawLine(x, y + 14, x + 7, y + 14);
			g2.drawLine(x, y + 15, x + 7, y + 15);

		}
		if (number >= 20) {
			g2.drawLine(x, y + 18, x + 7, y + 18);
			g2.drawLine(x, y + 19, x + 7, y + 19);
		}
		if (number >= 10)
			g2.drawLine(x, y + 22, x + 7, y + 22);

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(old_color);

	}

	/**
	 * Draws the pointer whose corners the caller left in xx and yy: a white fill, a dark edge from
	 * corner 0 to the tip at corner 2, and a light edge from corner 1 to the tip. The base from
	 * corner 0 to corner 1 gets no stroke, so it merges with the box edge it sits on.
	 */
	void drawArrow(Graphics2D g2) {
		Color old_color = g2.getColor();
		g2.setColor(Color.white);

		g2.fillPolygon(xx, yy, 3);

		g2.setColor(new Color(100, 100, 100));
		g2.drawLine(xx[0], yy[0], xx[2], yy[2]);

		g2.setColor(new Color(220, 220, 220));
		g2.drawLine(xx[1], yy[1], xx[2], yy[2]);

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(old_color);
	}

	
	/**
	 * Two input sources move the bypass row up 10 pixels (50 to 40) and move the input and output
	 * boxes, with the output button, down 30 (45 to 75); one source restores the defaults. This
	 * runs on every Layout_Low_Draw, so a change in InputSourceNum takes effect on the next frame.
	 */
	private void adjustPosition() {
		if (Variables.InputSourceNum == 2) {
			bypassGroupy = 40;
			messageACLINEy = 75;
			messageLOADy = 75;
			button_output_y1 = 75;
			button_output_y2 = 155;
		} else {
			bypassGroupy = 50;
			messageACLINEy = 45;
			messageLOADy = 45;
			button_output_y2 = 125;
			button_output_y1 = 45;
		}

	}

	/**
	 * 绘制ups组数据
	 */
	protected void drawUPSGroupData(Graphics2D g2, int cclProtocol) {
		// The list is rebuilt before the page count is taken, so each frame pages over current
		// data. An index left past the new last page is reset to the first page.
		updatePelreNex(g2, cclProtocol); //更新加载数据
		ups_Page_No = getPageNo(upsDatas);
		if(ups_Data_Index >= ups_Page_No) {
			ups_Data_Index=0;
		}

		// rows counts display lines across all pages, so the line height chosen for a long group
		// also applies to its short last page. For example, 7 lines give 14-pixel rows even on
		// page 2, which shows only 2 lines.
		int rows = getRows(upsDatas);
		int height = getGridHeight(rows);

		int startIndex = getStartIndex(ups_Data_Index);
		int endIndex = getEndIndex(ups_Data_Index);
		
		drawData(g2, upsDatas, startIndex, endIndex, messageUPSx + 4,
				messageUPSy, UPS_LABEL_WIDTH, UPS_VALUE_WIDTH, BOX_WIDTH, 24, height);
		// The one-based "n / m" indicator is drawn just above the box, 140 pixels in, and only
		// when there is more than one page.
		if(ups_Page_No>1) {
			String pageString = ups_Data_Index+1  + " / " + ups_Page_No;
			g2.drawString(pageString, messageUPSx + 140, messageUPSy - 2);
		}
	}
	
	/**
	 * 绘制交流组数据
	 */
	protected void drawACGroupData(Graphics2D g2, int cclProtocol) {
		// Same sequence as drawUPSGroupData, applied to the input table with the input column
		// widths and a group width of 166.
		updateInputData(g2, cclProtocol); //更新加载数据
		input_Page_No = getPageNo(inputDatas);
		if(input_Data_Index >= input_Page_No) {
			input_Data_Index=0;
		}

		int rows = getRows(inputDatas);
		int height = getGridHeight(rows);

		int startIndex = getStartIndex(input_Data_Index);
		int endIndex = getEndIndex(input_Data_Index);

		drawData(g2, inputDatas, startIndex, endIndex, messageACLINEx + 4,
				messageACLINEy, INPUT_LABEL_WIDTH, INPUT_VALUE_WIDTH, BOX_WIDTH, 24,  height);
		if(input_Page_No>1) {
			String pageString = input_Data_Index+1  + " / " + input_Page_No;
			g2.drawString(pageString, messageACLINEx + 140, messageACLINEy - 2);
		}
	}
	
	/**
	 * 绘制输出组数据
	 */
	protected void drawOutputGroupData(Graphics2D g2, int cclProtocol) {
		// Same sequence again, but the group width is BOX_WIDTH + 10 = 176 to match the 180-wide
		// output box, which moves the unit column 10 pixels right.
		updateOutputData(g2, cclProtocol); //更新加载数据
		output_Page_No = getPageNo(outputDatas);
		if(output_Data_Index >= output_Page_No) {
			output_Data_Index=0;
		}

		int rows = getRows(outputDatas);
		int height = getGridHeight(rows);
		
		int startIndex = getStartIndex(output_Data_Index);
		int endIndex = getEndIndex(output_Data_Index);

		drawData(g2, outputDatas, startIndex, endIndex, messageLOADx + 4,
				messageLOADy, LOAD_LABEL_WIDTH, LOAD_VALUE_WIDTH, BOX_WIDTH + 10, 24, height);
		if(output_Page_No>1) {
			String pageString = output_Data_Index+1 + " / " + output_Page_No;
			g2.drawString(pageString, messageLOADx + 140, messageLOADy - 2);
		}
	}
	
	/**
	 * 绘制电池组数据
	 */
	protected void drawBatteryGroupData(Graphics2D g2, int cclProtocol) {
		// Battery table: same sequence, with the same 176 group width as the output table.
		updateBatteryData(g2, cclProtocol); //更新加载数据
		bat_Page_No = getPageNo(batteryDatas);
		if(bat_Data_Index >= bat_Page_No) {
			bat_Data_Index=0;
		}

		int rows = getRows(batteryDatas);
		int height = getGridHeight(rows);
		
		int startIndex = getStartIndex(bat_Data_Index);
		int endIndex = getEndIndex(bat_Data_Index);

		drawData(g2, batteryDatas, startIndex, endIndex, messageBATTERYx + 4,
				messageBATTERYy, BAT_LABEL_WIDTH, BAT_VALUE_WIDTH, BOX_WIDTH + 10, 24,  height);
		if(bat_Page_No>1) {
			String pageString = bat_Data_Index+1  + " / " + bat_Page_No;
			g2.drawString(pageString, messageBATTERYx + 140, messageBATTERYy - 2);
		}
	}

	/**
	 * Five or more display lines get 14-pixel rows and fewer get 18. A full page of 5 lines thus
	 * uses 70 pixels and 4 lines use 72, both within the 80-pixel box.
	 */
	private int getGridHeight(int rows) {
		if(rows>=5)
		return 14;
		return 18;
	}

	/**
	 * Total display lines of a list: the sum of each record's rowCnt, so a label that wraps onto
	 * two lines counts as 2.
	 */
	private int getRows(ArrayList data) {
		int rows = 0;
		for(int i = 0; i<data.size(); i++) {
			RowData rowData = (RowData)data.get(i);
			rows += rowData.rowCnt;
		}
		return rows;
	}

	/**
	 * Start and end are inclusive display-line indexes for a page of five: page 0 spans 0..4, and
	 * page 2 spans 10..14.
	 */
	private int getStartIndex(int dataIndex) {
		return dataIndex*5;
	}
	
	private int getEndIndex(int dataIndex) {
		return (dataIndex + 1)*5 - 1;
	}

	/**
	 * UPS rows: model and port always come first, and protocol 3 stops after those two. Protocols
	 * 6, 8 and 17 then add capacity, and every protocol except 3 adds temperature last. An empty
	 * unit string gives the value the full value width.
	 */
	private void updatePelreNex(Graphics2D g2, int cclProtocol) {
		upsDatas.clear();
		int labelWidth = UPS_LABEL_WIDTH;
		int valueWidth = UPS_VALUE_WIDTH;
		
		//Model
		upsDatas.add(convertToRowData(g2, Variables.ModelString, Variables.IdentModelData, "", labelWidth, valueWidth));
		//ComPort
		upsDatas.add(convertToRowData(g2, Variables.ComPortString, Variables.ComPortDataString, "", labelWidth, valueWidth));
		
		if(cclProtocol == 3) return;
		
		//Capacity
		if(cclProtocol == 6 || cclProtocol == 8 || cclProtocol==17){
			upsDatas.add(convertToRowData(g2, Variables.CapacityString, Variables.cfgPowerKVADataString, Variables.KVAString, labelWidth, valueWidth));
		}

		//Temperature
		upsDatas.add(convertToRowData(g2, Variables.TemperatureString, Variables.BatteryTempString, Variables.BatteryCF, labelWidth, valueWidth));
	}

	/**
	 * 刷新输出组数据
	 */
	private void updateOutputData(Graphics2D g2, int cclProtocol) {
		// Output rows depend on the protocol, and many values get ".0" appended. For protocols 5
		// and 15, phase type 0 uses the RS/ST/TR voltage labels and any other type the R/S/T ones.
		// Protocol 15 adds frequency and 5 does not; load and nine current, power and VA rows
		// follow. Protocol 15 therefore has 14 one-line rows, which makes three pages.
		outputDatas.clear();
		int labelWidth = LOAD_LABEL_WIDTH;
		int valueWidth = LOAD_VALUE_WIDTH;

		if(cclProtocol == 5 || cclProtocol == 15) {
			if(Variables.OutputPhaseType == 0) {
				outputDatas.add(convertToRowData(g2, Variables.VoltageStringRS, Variables.OutputVoltStringR+".0", Variables.BatteryV, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.VoltageStringST, Variables.OutputVoltStringS+".0", Variables.BatteryV, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.VoltageStringTR, Variables.OutputVoltStringT+".0", Variables.BatteryV, labelWidth, valueWidth));
			} else {
				outputDatas.add(convertToRowData(g2, Variables.VoltageStringR, Variables.OutputVoltStringR+".0", Variables.BatteryV, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.VoltageStringS, Variables.OutputVoltStringS+".0", Variables.BatteryV, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.VoltageStringT, Variables.OutputVoltStringT+".0", Variables.BatteryV, labelWidth, valueWidth));
			}
			if(cclProtocol != 5) {
				outputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.OutputFreqString, Variables.HzString, labelWidth, valueWidth));
			}
			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2+".0", Variables.PercentString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.CurrentStringR, Variables.CurrentDataStringR, Variables.AString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.CurrentStringS, Variables.CurrentDataStringS, Variables.AString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.CurrentStringT, Variables.CurrentDataStringT, Variables.AString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadWStringR, Variables.LoadWDataStringR, Variables.KWString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadWStringS, Variables.LoadWDataStringS, Variables.KWString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadWStringT, Variables.LoadWDataStringT, Variables.KWString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadVAStringR, Variables.LoadVADataStringR, Variables.KVAString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadVAStringS, Variables.LoadVADataStringS, Variables.KVAString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadVAStringT, Variables.LoadVADataStringT, Variables.KVAString, labelWidth, valueWidth));
		} else if(cclProtocol == 8 || cclProtocol == 17) {
			// For protocols 8 and 17, phase type 1 selects the per-phase R/S/T rows with frequency
			// and per-phase readings, while any other type gives six single-value rows.
			if(Variables.OutputPhaseType == 1) {
				outputDatas.add(convertToRowData(g2, Variables.VoltageStringR, Variables.OutputVoltStringR+".0", Variables.BatteryV, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.VoltageStringS, Variables.OutputVoltStringS+".0", Variables.BatteryV, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.VoltageStringT, Variables.OutputVoltStringT+".0", Variables.BatteryV, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.OutputFreqString, Variables.HzString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2+".0", Variables.PercentString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.CurrentStringR, Variables.CurrentDataStringR, Variables.AString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.CurrentStringS, Variables.CurrentDataStringS, Variables.AString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.CurrentStringT, Variables.CurrentDataStringT, Variables.AString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadWStringR, Variables.LoadWDataStringR, Variables.KWString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadWStringS, Variables.LoadWDataStringS, Variables.KWString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadWStringT, Variables.LoadWDataStringT, Variables.KWString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadVAStringR, Variables.LoadVADataStringR, Variables.KVAString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadVAStringS, Variables.LoadVADataStringS, Variables.KVAString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadVAStringT, Variables.LoadVADataStringT, Variables.KVAString, labelWidth, valueWidth));
			} else {
				outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltStringR+".0", Variables.BatteryV, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.OutputFreqString, Variables.HzString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2+".0", Variables.PercentString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.CurrentString, Variables.CurrentDataStringR, Variables.AString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadWString, Variables.LoadWDataStringR, Variables.KWString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadVAString, Variables.LoadVADataStringR, Variables.KVAString, labelWidth, valueWidth));
			}
		} else if(cclProtocol == 6) {
			outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltStringR+".0", Variables.BatteryV, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2+".0", Variables.PercentString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.CurrentString, Variables.CurrentDataStringR+".0", Variables.AString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadWString, Variables.LoadWDataString, Variables.KWString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadVAString, Variables.LoadVADataString, Variables.KVAString, labelWidth, valueWidth));
		} else if(cclProtocol == 4 || cclProtocol == 104 || cclProtocol == 12 || cclProtocol == 16) {
			outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltString+".0", Variables.BatteryV, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.InputFreqString, Variables.HzString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2+".0", Variables.PercentString, labelWidth, valueWidth));
		} else if(cclProtocol == 9) {
			outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltString+".0", Variables.BatteryV, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2+".0", Variables.PercentString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.CurrentString, Variables.CurrentDataString+".0", Variables.PercentString, labelWidth, valueWidth));
		} else {
			outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltString+".0", Variables.BatteryV, labelWidth, valueWidth));
			// Frequency is listed for protocol 19, and for protocol 1 when query 508 returns 1 or
			// query 1022 returns 1. The second query runs only when the first does not return 1.
			if((cclProtocol == 1 && new mautil().magetUPSInfoInt(Manager2.osName, 508, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer) == 1)
					|| (cclProtocol == 1 && 1 == new mautil().magetUPSInfoInt(Manager2.osName, 1022, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer))
					|| cclProtocol == 19) {
				outputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.OutputFreqString, Variables.HzString, labelWidth, valueWidth));
			}
			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2+".0", Variables.PercentString, labelWidth, valueWidth));
		}
	}

	/**
	 * 刷新输入组数据
	 */
	private void updateInputData(Graphics2D g2, int cclProtocol) {
		// Input rows depend on the protocol; like the output rows, most voltage values carry an
		// appended ".0".
		inputDatas.clear();
		int labelWidth = INPUT_LABEL_WIDTH;
		int valueWidth = INPUT_VALUE_WIDTH;

		if(cclProtocol == 1 || cclProtocol == 19 || cclProtocol == 9) {
			inputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.InputVoltString+".0", Variables.BatteryV, labelWidth, valueWidth));
			inputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.InputFreqString, Variables.HzString, labelWidth, valueWidth));
			inputDatas.add(convertToRowData(g2, Variables.MaxVolt, Variables.MaxVoltDataString+".0", Variables.BatteryV, labelWidth, valueWidth));
			inputDatas.add(convertToRowData(g2, Variables.MinVolt, Variables.MinVoltDataString+".0", Variables.BatteryV, labelWidth, valueWidth));
		} else if(cclProtocol == 5 || cclProtocol == 15) {
			if(Variables.InputPhaseType == 0) {
				inputDatas.add(convertToRowData(g2, Variables.VoltageStringRS, Variables.InputVoltStringR+".0", Variables.BatteryV, labelWidth, valueWidth));
				inputDatas.add(convertToRowData(g2, Variables.VoltageStringST, Variables.InputVoltStringS+".0", Variables.BatteryV, labelWidth, valueWidth));
				inputDatas.add(convertToRowData(g2, Variables.VoltageStringTR, Variables.InputVoltStringT+".0", Variables.BatteryV, labelWidth, valueWidth));
			} else {
				inputDatas.add(convertToRowData(g2, Variables.VoltageStringR, Variables.InputVoltStringR+".0", Variables.BatteryV, labelWidth, valueWidth));
				inputDatas.add(convertToRowData(g2, Variables.VoltageStringS, Variables.InputVoltStringS+".0", Variables.BatteryV, labelWidth, valueWidth));
				inputDatas.add(convertToRowData(g2, Variables.VoltageStringT, Variables.InputVoltStringT+".0", Variables.BatteryV, labelWidth, valueWidth));
			}
			inputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.InputFreqString, Variables.HzString, labelWidth, valueWidth));
			//旁路输入
			if(Variables.InputSourceNum == 2) {
				// With two input sources, four bypass rows follow: three voltages chosen by the
				// same phase-type rule, and a frequency. This brings the group to eight rows and
				// two pages. These values are shown without the ".0" suffix.
				if(Variables.InputPhaseType == 0) {
					inputDatas.add(convertToRowData(g2, Variables.BpsVoltageStringRS, Variables.InputBpsVoltStringR, Variables.BatteryV, labelWidth, valueWidth));
					inputDatas.add(convertToRowData(g2, Variables.BpsVoltageStringST, Variables.InputBpsVoltStringS, Variables.BatteryV, labelWidth, valueWidth));
					inputDatas.add(convertToRowData(g2, Variables.BpsVoltageStringTR, Variables.InputBpsVoltStringT, Variables.BatteryV, labelWidth, valueWidth));
				} else {
					inputDatas.add(convertToRowData(g2, Variables.BpsVoltageStringR, Variables.InputBpsVoltStringR, Variables.BatteryV, labelWidth, valueWidth));
					inputDatas.add(convertToRowData(g2, Variables.BpsVoltageStringS, Variables.InputBpsVoltStringS, Variables.BatteryV, labelWidth, valueWidth));
					inputDatas.add(convertToRowData(g2, Variables.BpsVoltageStringT, Variables.InputBpsVoltStringT, Variables.BatteryV, labelWidth, valueWidth));
				}
				inputDatas.add(convertToRowData(g2, Variables.BpsFrequencyString, Variables.InputBpsFreqString, Variables.HzString, labelWidth, valueWidth));
			}
		} else if(cclProtocol == 4 || cclProtocol == 104 || cclProtocol == 12 || cclProtocol == 16) {
			inputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.InputVoltString+".0", Variables.BatteryV, labelWidth, valueWidth));
		} else if(cclProtocol == 6 || cclProtocol == 8 || cclProtocol == 17) {
			if(Variables.InputPhaseType == 1) {
				inputDatas.add(convertToRowData(g2, Variables.VoltageStringR, Variables.InputVoltStringR+".0", Variables.BatteryV, labelWidth, valueWidth));
				inputDatas.add(convertToRowData(g2, Variables.VoltageStringS, Variables.InputVoltStringS+".0", Variables.BatteryV, labelWidth, valueWidth));
				inputDatas.add(convertToRowData(g2, Variables.VoltageStringT, Variables.InputVoltStringT+".0", Variables.BatteryV, labelWidth, valueWidth));
				inputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.InputFreqString, Variables.HzString, labelWidth, valueWidth));
			} else {
				inputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.InputVoltStringR+".0", Variables.BatteryV, labelWidth, valueWidth));
				inputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.InputFreqString, Variables.HzString, labelWidth, valueWidth));
			}
		} else {
			inputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.InputVoltString+".0", Variables.BatteryV, labelWidth, valueWidth));
			inputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.InputFreqString, Variables.HzString, labelWidth, valueWidth));
		}
	}

	/**
	 * 刷新电池组数据
	 */
	private void updateBatteryData(Graphics2D g2, int cclProtocol){
		// Battery rows: protocol 6 gets voltage and capacity; 8 and 17 get positive voltage,
		// negative voltage and capacity; 15 gets those three plus three more; every other protocol
		// gets voltage, standard voltage and capacity. When each row fits on one line, only
		// protocol 15, with 6 rows, needs a second page.
		batteryDatas.clear();
		int labelWidth = BAT_LABEL_WIDTH;
		int valueWidth = BAT_VALUE_WIDTH;
		
		
		if(cclProtocol == 6 ){ 
			batteryDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.BatteryVString, Variables.BatteryV, labelWidth, valueWidth));
			batteryDatas.add(convertToRowData(g2, Variables.CapacityString, Variables.BatteryCapacityPString2+".0", Variables.PercentString, labelWidth, valueWidth));
		} else if(cclProtocol == 8 || cclProtocol == 17){
			batteryDatas.add(convertToRowData(g2, Variables.PositiveVolt, Variables.BatteryPosVoltDataString, Variables.BatteryV, labelWidth, valueWidth));
			batteryDatas.add(convertToRowData(g2, Variables.NegativeVolt, Variables.BatteryNegVoltDataString, Variables.BatteryV, labelWidth, valueWidth));
			batteryDatas.add(convertToRowData(g2, Variables.CapacityString, Variables.BatteryCapacityPString2+".0", Variables.PercentString, labelWidth, valueWidth));
		}else if(cclProtocol == 15){
			batteryDatas.add(convertToRowData(g2, Variables.PositiveVolt, Variables.BatteryPosVoltDataString, Variables.BatteryV, labelWidth, valueWidth));
			batteryDatas.add(convertToRowData(g2, Variables.NegativeVolt, Variables.BatteryNegVoltDataString, Variables.BatteryV, labelWidth, valueWidth));
			batteryDatas.add(convertToRowData(g2, Variables.CapacityString, Variables.BatteryCapacityPString2+".0", Variables.PercentString, labelWidth, valueWidth));
			batteryDatas.add(convertToRowData(g2, Variables.batteryRemainTime,Variables.batteryRemainTimeDataString, "", labelWidth, valueWidth));
			batteryDatas.add(convertToRowData(g2, Variables.batterynumberDataString, Variables.batterynumberData, "", labelWidth, valueWidth));
			batteryDatas.add(convertToRowData(g2, Variables.batterytmpDataString, Variables.batterytempData, Variables.BatteryCF, labelWidth, valueWidth));
		} else {
			batteryDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.BatteryVString, Variables.BatteryV, labelWidth, valueWidth));
			batteryDatas.add(convertToRowData(g2, Variables.StandardVolt, Variables.BatteryStandardVoltDataString, Variables.BatteryV, labelWidth, valueWidth));
			batteryDatas.add(convertToRowData(g2, Variables.CapacityString, Variables.BatteryCapacityPString2, Variables.PercentString, labelWidth, valueWidth));
		}
	}

	/**
	 * 返回显示页面总码
	 */
	private int getPageNo(ArrayList data) {
		// Ceiling of display lines over five: 5 lines give 1 page and 6 give 2. An empty list
		// gives 0, which the draw methods handle by keeping the index at 0 and showing no
		// indicator.
		int rows = 0;
		for(int i = 0; i < data.size(); i++) {
			RowData rowData = (RowData)data.get(i);
			rows += rowData.rowCnt;
		}
		if(rows%5 == 0) return rows/5;
		return rows/5+1;
	}
	
	
	/**
	 * A record's line count is the larger of its wrapped label and its wrapped value. For example,
	 * an output value with a unit wraps at 72 - 24 = 48 pixels, and its label at 100.
	 */
	private RowData convertToRowData(Graphics2D g2, String label, String value, String unit, int labelWidth, int valueWidth) {
		RowData rowData = new RowData(label, value, unit);
		int dataWidth = "".equals(unit) ? valueWidth : valueWidth - 24; // same value column as drawData
		rowData.setRowCnt(Math.max(getRows(g2, label, labelWidth), getRows(g2, value, dataWidth)));
		return rowData;
	}

	/**
	 * 取得需显示的字符串占据的行数
	 * @param g2 画图Graphics
	 * @param string 需显示的字符串
	 * @param width 字符串显示框宽度
	 * @return 字符串占据行数
	 */
	protected int getRows(Graphics2D g2, String string, int width) {
		// A null or narrow string counts as one line. Otherwise lines are counted by asking
		// getRowString for row 0, 1, 2 and so on until one comes back empty. A string exactly as
		// wide as the box takes this path but still yields 1. If not even one character fits, the
		// first row is empty and the count is 0.
		FontMetrics metrics = g2.getFontMetrics();
		if(string == null || metrics.stringWidth(string) < width) {
			return 1; 
		} else {
			int index = 0;
			String rowString = getRowString(g2, string, width, index); 
			while(rowString !=null && !"".equals(rowString)) {
				index++;
				rowString = getRowString(g2, string, width, index);
			}
			return index;
		}
	}
	
	/**
	 * 取得字符串需要显示的行内容
	 * @param g2 画图Graphics
	 * @param string 需显示的字符串
	 * @param width 字符串显示框宽度
	 * @param rowIndex 行索引
	 * @return 需显示的行内容
	 */
	protected String getRowString(Graphics2D g2, String string, int width, int rowIndex) {
		// Row k is found by stripping off the first row k times and taking the first row of what
		// is left, so each call re-wraps all the earlier rows.
		if(rowIndex == 0) {
			return getFirstRowString(g2, string, width); //取得第一行的行内容
		}else {
			//如果不是求第一行的行内容，截去第一行之后的内容递归取得需要的行内容
			return getRowString(g2, getSecondRowString(g2, string, width), width, rowIndex - 1);
		}
	}
	
	/**
	 * 取得显示字符串的第一行内容
	 * @param g2 画图Graphics
	 * @param string 需显示的字符串
	 * @param width 字符串显示框宽度
	 * @return 需显示的行内容
	 */
	protected String getFirstRowString(Graphics2D g2, String string, int width) {
		// Shortens the string until it fits. While it is too wide, it cuts at the last space if
		// there is one and otherwise drops the last character. For example, "Battery Voltage High"
		// in a box that holds only "Battery Voltage" loses " High" in one step. For a non-negative
		// width the loop ends at the latest at the empty string.
		FontMetrics metrics = g2.getFontMetrics();
		String ret = string;
		int stringWidth = metrics.stringWidth(ret);
		while(stringWidth > width) {
            if(ret.lastIndexOf(" ") != -1) {
				ret = ret.substring(0, ret.lastIndexOf(" "));//优先在最后一个空格处截断
            } else {
    			ret = ret.substring(0, ret.length() - 1);
            }
			stringWidth = metrics.stringWidth(ret);
		} 
		return ret;
	}
	
	/**
	 * 取得截去第一行内容后剩余的字符串
	 * @param g2 画图Graphics
	 * @param string 需显示的字符串
	 * @param width 字符串显示框宽度
	 * @return 第一行之后的内容
	 */
	protected String getSecondRowString(Graphics2D g2, String string, int width) {
		// The remainder is cut off by length, which works because the first row is always a prefix
		// of the string. trim then drops the space left at the cut and any trailing blanks.
		String firstString = getFirstRowString(g2, string, width);
		String ret = string.substring(firstString.length(), string.length());
		ret = ret.trim();
		return ret;
	}
	
	/**
	 * 绘制数据表格，标签为NODATA的行只显示数值
	 */
	private void drawData(Graphics2D g2, ArrayList data, int startIndex, int endIndex, int startX, int startY,
			int labelWidth, int valueWidth, int groupWidth, int unitWidth,  int height) {
		// Walks every record while index counts display lines across the whole list, and draws
		// only the lines whose index falls in startIndex..endIndex. row is the one-based line on
		// the page, so its baseline is startY + height * row. The label goes at startX and the
		// value at startX + labelWidth + 4; the unit goes at startX + groupWidth - unitWidth, on
		// the first line only.
		int index = 0;
		int row = 0; //从实际的startIndex处开始绘图，row表示从startIndex到endIndex中的第row行 
		int lineNo = 0; //绘图时实际显示的行数
		// Becomes false when any continuation line of the current record lies outside the page
		// window; it is reset after each record.
		boolean isFinish = true;
		for(int dataIndex = 0; dataIndex < data.size(); dataIndex++) {
			RowData rowData = (RowData)data.get(dataIndex); 
			
			// The value column narrows by unitWidth when the record has a unit, matching the width
			// convertToRowData used when counting lines.
			int dataWidth = 0;
			if("".equals(rowData.getUnit())) {
				dataWidth = valueWidth;
			} else {
				dataWidth = valueWidth - unitWidth;
			}
			
			//设置当前在绘图中的可控行，即对照startIndex、endIndex时所控制的行
			if(index >= startIndex && index <= endIndex) {
				row = index - startIndex + 1;
				if(NODATA.equals(rowData.label)) {
					g2.drawString(getFirstRowString(g2, rowData.value, groupWidth), startX , startY + height*row);
				}else {
					g2.drawString(getFirstRowString(g2, rowData.label, labelWidth), startX , startY + height*row);
					g2.drawString(getFirstRowString(g2, rowData.value, dataWidth), startX + labelWidth + 4, startY + height*row);
					g2.drawString(rowData.unit, startX + groupWidth - unitWidth, startY + height*row);
				}
				lineNo++;
			}
			index++;
			for(int i = 1; i < rowData.rowCnt; i++) {//得到的行数大于1，则表示有多行显示
				if(index >= startIndex && index <= endIndex) {//大于最小索引和小于最后索引
					row = index - startIndex + 1;
					if(NODATA.equals(rowData.label)) {
						g2.drawString(getRowString(g2, rowData.value, groupWidth, i), startX , startY + height*row);
					} else {
						g2.drawString(getRowString(g2, rowData.label, labelWidth, i), startX , startY + height*row);
						g2.drawString(getRowString(g2, rowData.value, dataWidth, i), startX + labelWidth + 4, startY + height*row);
					}
					lineNo++;
				} else {
					isFinish = false;
				}
				index++;
			}
			
			if(lineNo != 0) { //绘制表格
				if(isFinish) { 
					if(NODATA.equals(rowData.label)) {
						drawGrid(g2, startX - 2, startY + height*(row - lineNo), groupWidth, 0, 1, height*lineNo, 1);
					}else {
						drawGrid(g2, startX - 2, startY + height*(row - lineNo), groupWidth, labelWidth, 1, height*lineNo);
					}
				} else {
                    if(NODATA.equals(rowData.label)) {
                    	//不画横线
                    }else {
    					//只画竖线
                    	drawGrid(g2, startX - 2, startY + height*(row - lineNo), groupWidth, labelWidth, 1, height*lineNo, 2);
                    } 
				}
				lineNo = 0;
			}
			isFinish = true;
		}
	}
	
	/**
	 * 显示一个矩形的表格
	 * @param g2 画图Graphics
	 * @param x 表格起始X坐标
	 * @param y 表格起始Y坐标
	 * @param width 表格宽度
	 * @param labelGridWidth 标签宽度
	 * @param lineNumber 显示的行数
	 * @param height 行高
	 */
	private void drawGrid(Graphics2D g2, int x, int y, int width, int labelGridWidth, int lineNumber, int height) {
		// Shorthand that draws both the row lines and the separator.
		drawGrid(g2, x, y, width, labelGridWidth, lineNumber, height, GRID_TYPE_BOTH);
	}
	
	/**
	 * 显示一个矩形的表格
	 * @param g2 画图Graphics
	 * @param x 表格起始X坐标
	 * @param y 表格起始Y坐标
	 * @param width 表格宽度
	 * @param labelGridWidth 标签宽度
	 * @param lineNumber 显示的行数
	 * @param height 行高
	 * @param drawType 画线类型
	 */
	private void drawGrid(Graphics2D g2, int x, int y, int width, int labelGridWidth, int lineNumber, int height,
			int drawType) {
		// Draws lineNumber row lines, the i-th at y + height * (i + 1) + 2, from x to x + width -
		// 1. The separator goes at x + labelGridWidth + 2, from y + 2 to y + height * lineNumber -
		// 1. drawData passes x as startX - 2, so the separator lands at startX + labelWidth, 4
		// pixels left of the value text. The caller's colour is restored.
		Color oldcolor = g2.getColor();
		g2.setColor(gridColor);

		if(drawType != GRID_TYPE_VERTICAL_ONLY) { //不是只画垂直线
			for(int i = 0; i < lineNumber; i++) {
				g2.drawLine(x, y + height*(i + 1) + 2, x + width - 1, y + height*(i + 1) + 2);
			}
		}
		if(drawType != GRID_TYPE_HORIZONTAL_ONLY) {//不是只画水平线
			g2.drawLine(x + labelGridWidth + 2, y + 2, x + labelGridWidth + 2, y + height*lineNumber - 1);
		}
		
		g2.setColor(oldcolor);
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked error so the lookup can run
	 * inside static field initializers. If that error is thrown there, initializing Layout5 fails
	 * with the NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	
	/**
	 * One table record: label, value and unit text, plus the number of display lines it needs. As
	 * an inner class, each instance belongs to a Layout5. drawData reads the fields directly, and
	 * convertToRowData sets rowCnt once after construction.
	 */
	private class RowData{
		private String label = "";
		private String value = "";
		private String unit = "";
		/**
		 * Starts at 1 and is replaced by convertToRowData with the larger wrapped line count of
		 * the label and the value.
		 */
		private int rowCnt = 1; //实际行数

		public RowData(String label, String value, String unit) {
			this.label = label;
			this.value = value;
			this.unit = unit;
		}

		public String getLabel() {
			return label;
		}

		public void setLabel(String label) {
			this.label = label;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getUnit() {
			return unit;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}

		public int getRowCnt() {
			return rowCnt;
		}

		public void setRowCnt(int rowCnt) {
			this.rowCnt = rowCnt;
		}
	}
}
