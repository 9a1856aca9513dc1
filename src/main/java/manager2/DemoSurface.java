/*
 * An abstract Swing panel that paints a device status display in two cached layers and turns mouse
 * clicks on fixed screen rectangles into display changes. createGraphics2D rebuilds the low layer
 * (background paint plus the protocol's Layout_Low_Draw) only when Manager2.BottomImage, the panel
 * size or the Layout_Low flag changes. It rebuilds the high layer (a copy of the low layer plus
 * Layout_High_Draw) only when Layout_High is 1, and otherwise just redraws the cached high image.
 * The mouse listener sets Variables press flags and, on release, Layout5 show flags or page
 * indexes, then raises those two flags. A low-priority thread calls repaint every 500 ms, and the
 * caches are static, so every instance shares them.
 */
package manager2;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.TexturePaint;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JPanel;

/**
 * Declared abstract, though every method shown has a body, so instances come from subclasses; all
 * of them share the static layer caches and flags below.
 */
public abstract class DemoSurface extends JPanel implements Runnable {

    /**
     * The hint is applied to the screen graphics only inside the low-layer rebuild, so a
     * setRendering call takes effect at the next rebuild.
     */
    public Object Rendering = RenderingHints.VALUE_RENDER_SPEED;

    /**
     * Paint for everything below the 22-pixel top strip, produced by createBottomImage on each
     * low-layer rebuild.
     */
    public static Paint texture;

    /**
     * Paint for the 22-pixel top strip, produced by createBottomImage2.
     */
    public static Paint texture2;

    public Thread thread;

    public String name;

    /**
     * Starting at -1, with old_width and old_height at 0, forces the first paint with a nonzero
     * size to build the low layer.
     */
    static int old_BottomImage = -1;

    /**
     * Low layer: background plus the layout's Layout_Low_Draw output, kept until the next rebuild.
     */
    static Image tmpImg1;

    /**
     * High layer: a copy of tmpImg1 with Layout_High_Draw drawn on top; most repaints just copy
     * this image to the screen.
     */
    static Image tmpImg2;

    static Image tmpImg3;

    /**
     * Graphics of whichever layer is being built, replaced by the Graphics2D the layout's draw
     * method returns.
     */
    static Graphics2D tmpImgG;

    /**
     * Set from tmpImg1's size after each rebuild and compared with the requested size to detect a
     * resize.
     */
    static int old_width;

    static int old_height;

    static long old_ddd = System.currentTimeMillis();

    /**
     * Set to 1 by a release that changes a show flag or page index; cleared to 0 once the low
     * layer has been rebuilt.
     */
    static int Layout_Low = 0;

    /**
     * Set to 1 by most presses, by every release and by every low rebuild; cleared once tmpImg2
     * has been recomposed.
     */
    static int Layout_High = 0;

    static int old_Layout = -1;

    public static int DrawingReset = 0;

    static long old_time = 0;

    public DemoSurface() {
        // Swing double buffering is off; the panel paints from its own cached layer images.
        setDoubleBuffered(false);
        name = getClass().getName();
        // Keeps the text after the first '.' at index 7 or later; for "manager2.Foo" the dot is at
        // index 8, giving "Foo". If no such dot exists, indexOf gives -1 and substring(0) keeps
        // the whole name.
        name = name.substring(name.indexOf(".", 7) + 1);

        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent me) {
                int xx = me.getPoint().x;
                int yy = me.getPoint().y;
            }

            // Tests the rectangles in order, inclusive on all edges and in panel pixels; only the
            // first match sets its press flag. The output and input rectangles take their bounds
            // from Layout5 at the time of the click.
            public void mousePressed(MouseEvent me) {
                int xx = me.getPoint().x;
                int yy = me.getPoint().y;
                if (xx >= 32 && xx <= 116 && yy >= 165 && yy <= 190) {
                    Variables.button_acline_press = 1;
                    Layout_High = 1;
                } else if (xx >= 270 && xx <= 346 && yy >= 261 && yy <= 310) {
                    Variables.button_battery_press = 1;
                    Layout_High = 1;
                } else if (xx >= 502 && xx <= 587 && yy >= 165 && yy <= 190) {
                    Variables.button_load_press = 1;
                    Layout_High = 1;
                } else if (xx >= 440 && xx <= 620 && yy >= Layout5.button_output_y1 && yy <= Layout5.button_output_y2) {
                    Variables.button_output_press = 1;
                    Layout_High = 1;
                } else if (xx >= Layout5.button_input_x1 && xx <= Layout5.button_input_x2 && yy >= Layout5.button_input_y1 && yy <= Layout5.button_input_y2) {
                    Variables.button_input_press = 1;
                    Layout_High = 1;
                } else if (xx >= 10 && xx <= 180 && yy >= 232 && yy <= 312) {
                    Variables.button_pelrenex_press = 1;
                    Layout_High = 1;
                } else if (xx >= 440 && xx <= 620 && yy >= 232 && yy <= 312) {
                    Variables.button_batdata_press = 1;
                    Layout_High = 1;
                } else if (xx >= 536 && xx <= 621 && yy >= 316 && yy <= 332) {
                    // Unlike the other buttons, this press does not set Layout_High.
                    Variables.button_infosec_press = 1;
                } else if (xx >= 267 && xx <= 352 && yy >= 150 && yy <= 204) {
                    Variables.button_ups2_press = 1;
                    Layout_High = 1;
                }
            }

            // A click only acts when the release lands in a rectangle whose press flag is already
            // set, so pressing one button and releasing on another does nothing. The rectangles
            // are tested in a different order than in mousePressed.
            public void mouseReleased(MouseEvent me) {
                int xx = me.getPoint().x;
                int yy = me.getPoint().y;
                if (xx >= 32 && xx <= 116 && yy >= 165 && yy <= 190) {
                    if (Variables.button_acline_press == 1) {
                        // Toggles between 0 and 1; any value other than 1 becomes 1.
                        if (Layout5.show_acline == 1) {
                            Layout5.show_acline = 0;
                        } else {
                            Layout5.show_acline = 1;
                        }
                        Layout_Low = 1;
                    }
                } else if (xx >= 270 && xx <= 346 && yy >= 261 && yy <= 310) {
                    if (Variables.button_battery_press == 1) {
                        if (Layout5.show_battery == 1) {
                            Layout5.show_battery = 0;
                        } else {
                            Layout5.show_battery = 1;
                        }
                        Layout_Low = 1;
                    }
                } else if (xx >= 536 && xx <= 621 && yy >= 316 && yy <= 332) {
                    if (Variables.button_infosec_press == 1) {
                    }
                } else if (xx >= 502 && xx <= 587 && yy >= 165 && yy <= 190) {
                    if (Variables.button_load_press == 1) {
                        if (Layout5.show_load == 1) {
                            Layout5.show_load = 0;
                        } else {
                            Layout5.show_load = 1;
                        }
                        Layout_Low = 1;
                    }
                } else if (xx >= 267 && xx <= 352 && yy >= 150 && yy <= 204) {
                    if (Variables.button_ups2_press == 1) {
                        if (Layout5.show_ups2 == 1) {
                            Layout5.show_ups2 = 0;
                        } else {
                            Layout5.show_ups2 = 1;
                        }
                        Layout_Low = 1;
                    }
                } else if (xx >= 440 && xx <= 620 && yy >= Layout5.button_output_y1 && yy <= Layout5.button_output_y2) {
                    if (Variables.button_output_press == 1) {
                        // Pages through the output data. With output_Page_No 3 the index goes 0,
                        // 1, 2, 0. If the page count is 0 or less, the index resets to 0 every
                        // time.
                        Layout5.output_Data_Index += 1;
                        if (Layout5.output_Data_Index < 0 || Layout5.output_Data_Index >= Layout5.output_Page_No) {
                            Layout5.output_Data_Index = 0;
                        }
                        Layout_Low = 1;
                    }
                } else if (xx >= 440 && xx <= 620 && yy >= 232 && yy <= 312) {
                    if (Variables.button_batdata_press == 1) {
                        Layout5.bat_Data_Index += 1;
                        if (Layout5.bat_Data_Index < 0 || Layout5.bat_Data_Index >= Layout5.bat_Page_No) {
                            Layout5.bat_Data_Index = 0;
                        }
                        Layout_Low = 1;
                    }
                } else if (xx >= 10 && xx <= 180 && yy >= 232 && yy <= 312) {
                    if (Variables.button_pelrenex_press == 1) {
                        Layout5.ups_Data_Index += 1;
                        if (Layout5.ups_Data_Index < 0 || Layout5.ups_Data_Index >= Layout5.ups_Page_No) {
                            Layout5.ups_Data_Index = 0;
                        }
                        Layout_Low = 1;
                    }
                } else if (xx >= Layout5.button_input_x1 && xx <= Layout5.button_input_x2 && yy >= Layout5.button_input_y1 && yy <= Layout5.button_input_y2) {
                    if (Variables.button_input_press == 1) {
                        Layout5.input_Data_Index += 1;
                        if (Layout5.input_Data_Index < 0 || Layout5.input_Data_Index >= Layout5.input_Page_No) {
                            Layout5.input_Data_Index = 0;
                        }
                        Layout_Low = 1;
                    }
                }
                // Every press flag is cleared on every release, hit or miss, so a press cannot
                // carry over into a later release.
                Variables.button_acline_press = 0;
                Variables.button_battery_press = 0;
                Variables.button_load_press = 0;
                Variables.button_ups2_press = 0;
                Variables.button_output_press = 0;
                Variables.button_infosec_press = 0;
                Variables.button_input_press = 0;
                Variables.button_pelrenex_press = 0;
                Variables.button_batdata_press = 0;
                // Forces the next paint to recompose the high layer even when nothing was toggled.
                Layout_High = 1;
            }
        });
    }

    public void setRendering(boolean rd) {
        Rendering = rd ? RenderingHints.VALUE_RENDER_QUALITY : RenderingHints.VALUE_RENDER_SPEED;
    }

    /**
     * Uses the given Graphics as it is and returns that same object, drawing the low layer when
     * needed and then the high layer. The first paint always rebuilds the low layer, and that
     * rebuild sets Layout_High to 1, so tmpImg2 exists before the plain redraw branch can run.
     */
    public Graphics2D createGraphics2D(int width, int height, Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        // Rebuilds when the background mode changed, the size changed, or a release requested it
        // through Layout_Low.
        if ((old_BottomImage != Manager2.BottomImage)
                || (old_width != width) || (old_height != height) || (Layout_Low == 1)) {
            g2.setBackground(getBackground());
            g2.setRenderingHint(RenderingHints.KEY_RENDERING, Rendering);
            // Recorded before createBottomImage, which resets an out-of-range BottomImage to 0. If
            // BottomImage is 7, old_BottomImage becomes 7, BottomImage becomes 0, and the next
            // paint sees 7 ≠ 0 and rebuilds once more.
            old_BottomImage = Manager2.BottomImage;
            texture = createBottomImage(width, height);    //圖片
            texture2 = createBottomImage2(width, 20);

            // Paints the background straight onto the screen as well as into tmpImg1 below.
            g2.setComposite(AlphaComposite.SrcOver);
            g2.setPaint(texture2);
            g2.fillRect(0, 0, width, 22);   //上面列
            g2.setPaint(texture);
            g2.fillRect(0, 22, width, height - 22);   //下面列

            // Renders the low layer off screen so later paints can reuse it without redrawing the
            // background or low layout.
            tmpImg1 = createImage(width, height);   //低
            tmpImgG = (Graphics2D) tmpImg1.getGraphics();
            tmpImgG.setComposite(AlphaComposite.SrcOver);
            tmpImgG.setPaint(texture2);
            tmpImgG.fillRect(0, 0, width, 22);   //上面列
            tmpImgG.setPaint(texture);
            tmpImgG.fillRect(0, 22, width, height - 22);   //下面列
            // Chooses the layout by Manager2.Protocol: 14 uses Layout6, 25 LayoutInverter, 21
            // LayoutATS, and any other value Layout5. A new layout object is created for each
            // rebuild.
            if (Manager2.Protocol == 14) {
                tmpImgG = new Layout6().Layout_Low_Draw(width, height, tmpImgG);
            } else if (Manager2.Protocol == 25) {
                tmpImgG = new LayoutInverter().Layout_Low_Draw(width, height, tmpImgG);
            } else if (Manager2.Protocol == 21) {
                tmpImgG = new LayoutATS().Layout_Low_Draw(width, height, tmpImgG);
            } else {
                tmpImgG = new Layout5().Layout_Low_Draw(width, height, tmpImgG);
            }


            // The fresh low layer reaches the screen now; the high branch below then draws over
            // it, because Layout_High is set to 1 just after.
            g2.drawImage(tmpImg1, 0, 0, this);   //低

            // Takes the size from the created image instead of the arguments, so the next
            // comparison uses what was actually built.
            old_width = tmpImg1.getWidth(this);
            old_height = tmpImg1.getHeight(this);

            Layout_Low = 0;
            Layout_High = 1;
        }

        if (Layout_High == 1) {
            // A new image is allocated each time; it starts as a copy of tmpImg1 so the high
            // drawing sits on the current background and low layout.
            tmpImg2 = createImage(width, height);   //高
            tmpImgG = (Graphics2D) tmpImg2.getGraphics();
            tmpImgG.setComposite(AlphaComposite.SrcOver);
            tmpImgG.drawImage(tmpImg1, 0, 0, this);   //低
            if (Manager2.Protocol == 14) {
                tmpImgG = new Layout6().Layout_High_Draw(width, height, tmpImgG);
            } else if (Manager2.Protocol == 25) {
                tmpImgG = new LayoutInverter().Layout_High_Draw(width, height, tmpImgG);
            } else if (Manager2.Protocol == 21) {
                tmpImgG = new LayoutATS().Layout_High_Draw(width, height, tmpImgG);
            } else {
                tmpImgG = new Layout5().Layout_High_Draw(width, height, tmpImgG);
            }

            g2.drawImage(tmpImg2, 0, 0, this);   //高
            Layout_High = 0;
        } else {
            // Nothing changed, so the cached composite is copied to the screen as it is.
            g2.setComposite(AlphaComposite.SrcOver);
            g2.drawImage(tmpImg2, 0, 0, this);   //高
        }
        return g2;
    }

    /**
     * Runs on every repaint, including each 500 ms tick from run; most calls end in the plain copy
     * of tmpImg2.
     */
    public void paint(Graphics g) {
        Dimension d = getSize();
        Graphics2D g2 = createGraphics2D(d.width, d.height, g);
        g2.dispose();
    }

    //Thread methods and animation loop
    public void start() {
        // Calling start again while a thread is recorded does nothing.
        if (thread != null) return;
        thread = new Thread(this);
        thread.setPriority(Thread.MIN_PRIORITY);
        // A subclass named Foo gives a thread named "FooDemo".
        thread.setName(name + "Demo");
        thread.start();
    }

    /**
     * Clearing thread makes run's loops end at their next check; interrupt cuts a sleep short, and
     * notifyAll wakes anything waiting on this panel's monitor.
     */
    public synchronized void stop() {
        if (thread != null) thread.interrupt();
        thread = null;
        notifyAll();
    }

    /**
     * Comparing thread with the current thread lets a stopped loop exit, even if start has since
     * created a replacement thread.
     */
    public void run() {
        Thread me = Thread.currentThread();
        // Polls every 200 ms while this thread is current and the panel is not showing, or while
        // the panel width is zero. Because && binds tighter than ||, a zero width keeps it polling
        // whatever thread holds.
        while (thread == me && !isShowing() || getSize().width == 0) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
            }
        }
        // Requests a repaint every 500 ms. An interrupt from stop is swallowed, and the loop
        // condition then ends the thread.
        while (thread == me) {
            repaint();
            try {
                Thread.sleep((long) 500);
            } catch (InterruptedException e) {
            }
            long lll = System.currentTimeMillis();
        }
    }


    /**
     * Builds the lower background Paint for the mode in Manager2.BottomImage: 0 a fixed image
     * file, 1 a solid colour, 2 a gradient, 3 a text tile, 4 a dot tile, 5 a named image file. Any
     * other mode resets BottomImage to 0, stores it through masetData, and returns null. Most
     * failure cases fall back to a 5x5 tile in the panel background colour.
     */
    public Paint createBottomImage(int width, int height) {
        Paint returnPaint = null;
        String pathString = null;
        File f1 = null;
        Image img = null;
        BufferedImage biTmp = null;
        Graphics2D tG2 = null;
        Rectangle r = null;
        Font font = null;
        TextLayout tl = null;
        int ColorR = 0;
        int ColorG = 0;
        int ColorB = 0;

        switch (Manager2.BottomImage) {
            default:
                Manager2.BottomImage = 0;
                // Writes the reset value 0 back through mautil under code 404.
                new mautil().masetData(Manager2.osName, 404, Manager2.BottomImage, "", -1L, 0);
                break;
            case 0:                             //圖片

                // The path is the mautil string for code 124, then "images", a separator and the
                // file name. For osName 1 and prefix P this gives P + "images\winpower2k.jpg".
                pathString = new mautil().magetDataString(Manager2.osName, 124, -1, 0) + "images";
                // The osName codes listed get a backslash separator; every other code gets a
                // forward slash.
                switch (Manager2.osName) {
                    // 這些系統代碼使用反斜線路徑
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 10:
                    case 11:
                    case 12:
                    case 23:
                    case 29:
                        pathString = pathString + "\\";
                        break;
                    default:
                        pathString = pathString + "/";
                        break;
                }
                pathString = pathString + "winpower2k.jpg";
                f1 = new File(pathString);
                // A missing file gives the background-colour tile instead of an image.
                if (f1.exists()) {
                    Toolkit toolkit = Toolkit.getDefaultToolkit();
                    img = toolkit.getImage(pathString);     //圖片名稱
                    if (img == null) {
                        biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
                        tG2 = biTmp.createGraphics();
                        tG2.setColor(getBackground());
                        tG2.fillRect(0, 0, 5, 5);
                        r = new Rectangle(0, 0, 5, 5);
                        returnPaint = new TexturePaint(biTmp, r);
                    } else {
                        try {
                            // Blocks until the image finishes loading or fails. Any exception is
                            // ignored, and an unknown size then reads as -1 and is caught by the
                            // iw <= 0 branch.
                            MediaTracker tracker = new MediaTracker(this);
                            tracker.addImage(img, 0);
                            tracker.waitForID(0);
                        } catch (Exception e) {
                        }
                        int iw = img.getWidth(this);
                        int ih = img.getHeight(this);
                        // Scales down only when both sides are larger than 666x387. 1000x400
                        // becomes 666x387, but 1000x300 is kept at full size because its height is
                        // not over 387. TexturePaint then repeats the tile across the panel.
                        if (iw > 666 && ih > 387) {             //結果尺寸
                            biTmp = new BufferedImage(666, 387, BufferedImage.TYPE_INT_RGB);   //圖片大小
                            tG2 = biTmp.createGraphics();
                            tG2.drawImage(img, 0, 0, 666, 387, this);
                            r = new Rectangle(0, 0, 666, 387);                //圖片大小
                        } else if (iw <= 0 || ih <= 0) {
                            biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
                            tG2 = biTmp.createGraphics();
                            tG2.setColor(getBackground());
                            tG2.fillRect(0, 0, 5, 5);
                            r = new Rectangle(0, 0, 5, 5);
                        } else {
                            biTmp = new BufferedImage(iw, ih, BufferedImage.TYPE_INT_RGB);
                            tG2 = biTmp.createGraphics();
                            tG2.drawImage(img, 0, 0, this);
                            r = new Rectangle(0, 0, iw, ih);
                        }
                        returnPaint = new TexturePaint(biTmp, r);
                    }
                } else {
                    biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
                    tG2 = biTmp.createGraphics();
                    tG2.setColor(getBackground());
                    tG2.fillRect(0, 0, 5, 5);
                    r = new Rectangle(0, 0, 5, 5);
                    returnPaint = new TexturePaint(biTmp, r);
                }
                break;
            case 1:                                         //單色
                // A solid colour is stored as a 5x5 tile of the colour read under codes 417, 418
                // and 419. Color rejects components outside 0 to 255 with an
                // IllegalArgumentException.
                biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
                tG2 = biTmp.createGraphics();
                ColorR = new mautil().magetDataInt(Manager2.osName, 417, -1, 0);
                ColorG = new mautil().magetDataInt(Manager2.osName, 418, -1, 0);
                ColorB = new mautil().magetDataInt(Manager2.osName, 419, -1, 0);
                tG2.setColor(new Color(ColorR, ColorG, ColorB));
                tG2.fillRect(0, 0, 5, 5);
                r = new Rectangle(0, 0, 5, 5);
                returnPaint = new TexturePaint(biTmp, r);
                break;
            case 2:                             //漸層色
                ColorR = new mautil().magetDataInt(Manager2.osName, 420, -1, 0);
                ColorG = new mautil().magetDataInt(Manager2.osName, 421, -1, 0);
                ColorB = new mautil().magetDataInt(Manager2.osName, 422, -1, 0);
                // Code 423 selects the gradient direction between white and the colour from codes
                // 420 to 422. Endpoints sit at edge midpoints or corners of the full width by
                // height area. With width 600 and height 400, value 2 puts white at (300,0) and
                // the colour at (300,400). GradientPaint is acyclic, so colours beyond the
                // endpoints stay constant.
                int GradientArray = new mautil().magetDataInt(Manager2.osName, 423, -1, 0);
                switch (GradientArray) {
                    case 0://左到右
                        // Value 0 places white at the right edge and the colour at the left edge.
                        returnPaint = new GradientPaint(width, height / 2, Color.white, 0, height / 2, new Color(ColorR, ColorG, ColorB));
                        break;
                    case 1://右到左
                        returnPaint = new GradientPaint(0, height / 2, Color.white, width, height / 2, new Color(ColorR, ColorG, ColorB));
                        break;
                    case 2://由上而下
                        returnPaint = new GradientPaint(width / 2, 0, Color.white, width / 2, height, new Color(ColorR, ColorG, ColorB));
                        break;
                    case 3://由下而上
                        returnPaint = new GradientPaint(width / 2, height, Color.white, width / 2, 0, new Color(ColorR, ColorG, ColorB));
                        break;
                    case 4://左上到右下
                        returnPaint = new GradientPaint(0, 0, Color.white, width, height, new Color(ColorR, ColorG, ColorB));
                        break;
                    case 5://右下到左上
                        returnPaint = new GradientPaint(width, height, Color.white, 0, 0, new Color(ColorR, ColorG, ColorB));
                        break;
                    case 6://左下到右上
                        returnPaint = new GradientPaint(0, height, Color.white, width, 0, new Color(ColorR, ColorG, ColorB));
                        break;
                    case 7://右上到左下
                        returnPaint = new GradientPaint(width, 0, Color.white, 0, height, new Color(ColorR, ColorG, ColorB));
                        break;
                    default:
                        // Unknown values use the same layout as value 1.
                        returnPaint = new GradientPaint(0, height / 2, Color.white, width, height / 2, new Color(ColorR, ColorG, ColorB));
                        break;
                }
                break;
            case 3:                             //文字
                int TextSize = new mautil().magetDataInt(Manager2.osName, 428, -1, 0);
                String TextString = new mautil().magetDataString(Manager2.osName, 427, -1, 0);
                int TextBackground = new mautil().magetDataInt(Manager2.osName, 429, -1, 0);
                int TextGlassy = new mautil().magetDataInt(Manager2.osName, 436, -1, 0);
                // An empty string gives the background-colour tile; the early break skips the
                // TextLayout, whose constructor would throw on an empty string.
                if (TextString.length() == 0) {
                    biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
                    tG2 = biTmp.createGraphics();
                    tG2.setColor(getBackground());
                    tG2.fillRect(0, 0, 5, 5);
                    r = new Rectangle(0, 0, 5, 5);
                    returnPaint = new TexturePaint(biTmp, r);
                    break;
                }
                // Style 0 is plain; the size comes from code 428.
                font = new Font("Times New Roman", 0, TextSize);
                tl = new TextLayout(TextString, font, new FontRenderContext(null, false, false));
                // The tile is as wide as the text's visual bounds and as tall as ascent plus
                // descent, each truncated to int, so the text repeats edge to edge.
                int sw = (int) tl.getBounds().getWidth();
                int sh = (int) (tl.getAscent() + tl.getDescent());
                biTmp = new BufferedImage(sw, sh, BufferedImage.TYPE_INT_RGB);
                tG2 = biTmp.createGraphics();
                // Background is the solid-mode colour from codes 417 to 419 when code 429 is 1,
                // otherwise white.
                if (TextBackground == 1) {
                    ColorR = new mautil().magetDataInt(Manager2.osName, 417, -1, 0);
                    ColorG = new mautil().magetDataInt(Manager2.osName, 418, -1, 0);
                    ColorB = new mautil().magetDataInt(Manager2.osName, 419, -1, 0);
                    tG2.setBackground(new Color(ColorR, ColorG, ColorB));
                } else {
                    tG2.setBackground(Color.white);
                }
                tG2.clearRect(0, 0, sw, sh);
                ColorR = new mautil().magetDataInt(Manager2.osName, 424, -1, 0);
                ColorG = new mautil().magetDataInt(Manager2.osName, 425, -1, 0);
                ColorB = new mautil().magetDataInt(Manager2.osName, 426, -1, 0);
                // Alpha comes from code 436. TYPE_INT_RGB has no alpha channel, so the translucent
                // text blends into the cleared background and the tile stays opaque.
                tG2.setColor(new Color(ColorR, ColorG, ColorB, TextGlassy));
                // Drawing at the ascent puts the top of the tallest glyphs on row 0.
                tl.draw(tG2, 0, tl.getAscent());
                r = new Rectangle(0, 0, sw, sh);
                returnPaint = new TexturePaint(biTmp, r);
                break;
            case 4:                             //圓點
                int GridOffset = new mautil().magetDataInt(Manager2.osName, 433, -1, 0);
                int GridSize = new mautil().magetDataInt(Manager2.osName, 434, -1, 0);
                int GridBackground = new mautil().magetDataInt(Manager2.osName, 435, -1, 0);
                int GridGlassy = new mautil().magetDataInt(Manager2.osName, 437, -1, 0);
                // The tile is GridSize pixels square. The circle is GridSize wide but shifted by
                // GridOffset, so a nonzero offset cuts it at the right and bottom edges. With size
                // 20 and offset 5 the circle spans 5 to 25 and repeats every 20 pixels.
                biTmp = new BufferedImage(GridSize, GridSize, BufferedImage.TYPE_INT_RGB);
                tG2 = biTmp.createGraphics();
                // Background is the solid-mode colour when code 435 is 1, otherwise white; the dot
                // uses codes 430 to 432 with alpha from code 437.
                if (GridBackground == 1) {
                    ColorR = new mautil().magetDataInt(Manager2.osName, 417, -1, 0);
                    ColorG = new mautil().magetDataInt(Manager2.osName, 418, -1, 0);
                    ColorB = new mautil().magetDataInt(Manager2.osName, 419, -1, 0);
                    tG2.setBackground(new Color(ColorR, ColorG, ColorB));
                } else {
                    tG2.setBackground(Color.white);
                }
                tG2.clearRect(0, 0, GridSize, GridSize);
                ColorR = new mautil().magetDataInt(Manager2.osName, 430, -1, 0);
                ColorG = new mautil().magetDataInt(Manager2.osName, 431, -1, 0);
                ColorB = new mautil().magetDataInt(Manager2.osName, 432, -1, 0);
                tG2.setColor(new Color(ColorR, ColorG, ColorB, GridGlassy));
                tG2.fill(new Ellipse2D.Float(GridOffset, GridOffset, GridSize, GridSize));
                r = new Rectangle(0, 0, GridSize, GridSize);
                returnPaint = new TexturePaint(biTmp, r);
                break;
            case 5:                             //自訂圖片

                // Same steps as mode 0, but the file name comes from code 438 and the scaling
                // threshold is 666x336.
                pathString = new mautil().magetDataString(Manager2.osName, 124, -1, 0) + "images";
                //加上路徑分隔符
                switch (Manager2.osName) {
                    // 這些系統代碼使用反斜線路徑
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 10:
                    case 11:
                    case 12:
                    case 23:
                    case 29:
                        pathString = pathString + "\\";
                        break;
                    default:
                        pathString = pathString + "/";
                        break;
                }
                pathString = pathString + new mautil().magetDataString(Manager2.osName, 438, -1, 0);
                f1 = new File(pathString);
                if (f1.exists()) {
                    Toolkit toolkit = Toolkit.getDefaultToolkit();
                    img = toolkit.getImage(pathString);
                    if (img == null) {
                        biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
                        tG2 = biTmp.createGraphics();
                        tG2.setColor(getBackground());
                        tG2.fillRect(0, 0, 5, 5);
                        r = new Rectangle(0, 0, 5, 5);
                        returnPaint = new TexturePaint(biTmp, r);
                    } else {
                        try {
                            MediaTracker tracker = new MediaTracker(this);
                            tracker.addImage(img, 0);
                            tracker.waitForID(0);
                        } catch (Exception e) {
                        }
                        int iw = img.getWidth(this);
                        int ih = img.getHeight(this);
                        // 700x340 becomes 666x336; 700x300 is kept at full size because its height
                        // is not over 336.
                        if (iw > 666 && ih > 336) {
                            biTmp = new BufferedImage(666, 336, BufferedImage.TYPE_INT_RGB);
                            tG2 = biTmp.createGraphics();
                            tG2.drawImage(img, 0, 0, 666, 336, this);
                            r = new Rectangle(0, 0, 666, 336);
                        } else if (iw <= 0 || ih <= 0) {
                            biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
                            tG2 = biTmp.createGraphics();
                            tG2.setColor(getBackground());
                            tG2.fillRect(0, 0, 5, 5);
                            r = new Rectangle(0, 0, 5, 5);
                        } else {
                            biTmp = new BufferedImage(iw, ih, BufferedImage.TYPE_INT_RGB);
                            tG2 = biTmp.createGraphics();
                            tG2.drawImage(img, 0, 0, this);
                            r = new Rectangle(0, 0, iw, ih);
                        }
                        returnPaint = new TexturePaint(biTmp, r);
                    }
                } else {
                    biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
                    tG2 = biTmp.createGraphics();
                    tG2.setColor(getBackground());
                    tG2.fillRect(0, 0, 5, 5);
                    r = new Rectangle(0, 0, 5, 5);
                    returnPaint = new TexturePaint(biTmp, r);
                }
                break;
        }
        return returnPaint;
    }

    /**
     * Returns a 5x5 tile in the panel background colour; the result does not depend on width or
     * height.
     */
    public Paint createBottomImage2(int width, int height) {
        Paint returnPaint = null;

        BufferedImage biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
        Graphics2D tG2 = biTmp.createGraphics();
        tG2.setColor(getBackground());
        tG2.fillRect(0, 0, 5, 5);
        Rectangle r = new Rectangle(0, 0, 5, 5);
        returnPaint = new TexturePaint(biTmp, r);

        return returnPaint;
    }
}
