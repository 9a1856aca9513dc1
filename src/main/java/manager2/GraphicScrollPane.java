/*
 * Draws a wordmark image onto the scroll pane before the normal Swing painting runs. The three
 * images are loaded from resources next to Manager2 when each instance is created. The wordmark's
 * x position depends on Manager2.osName.
 */
package manager2;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;

public class GraphicScrollPane extends JScrollPane 
{
	/**
	 * The resource path is relative to the Manager2 class, so the images must sit in an images
	 * folder beside it.
	 */
	final ImageIcon imageIcon = new ImageIcon(Manager2.class.getResource("images/BelkinWordmark.gif"));	
	Image image = imageIcon.getImage();

	final ImageIcon imageIconLogo = new ImageIcon(Manager2.class.getResource("images/Logo-NITRAM-ok11204.gif"));	
	Image imageLogo = imageIconLogo.getImage();

	final ImageIcon imageIconPowerTrack = new ImageIcon(Manager2.class.getResource("images/PowerTrackBench.gif"));	
	Image imagePowerTrack = imageIconPowerTrack.getImage();

	/**
	Paint graphic for scrollpane.
	*/
	public void paintComponent(Graphics g)
	{

        // Marking the pane non-opaque keeps the superclass paint from filling the background over
        // the image drawn below.
        setOpaque( false );

		// OS codes 8 and 24 draw the wordmark further to the left
		if ( (Manager2.osName == 8) || (Manager2.osName == 24) ) 
		{
        	g.drawImage(image, 15, 310, this);
		}
		else 
		{
        	g.drawImage(image, 30, 310, this);
		}

		// This call comes after drawImage so the pane's own painting is layered on top of the
		// wordmark rather than beneath it.
		super.paintComponent(g);

	}
}
