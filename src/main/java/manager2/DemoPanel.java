/*
 * Wraps a DemoSurface in a BorderLayout JPanel, placing it in the center; any other object leaves
 * the panel empty and surface null.
 */
package manager2;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class DemoPanel
    extends JPanel {
  public DemoSurface surface;
  public String className;

  public DemoPanel(Object newObj) {
  this.setLayout(new BorderLayout());
    try {
   if (newObj instanceof DemoSurface) {
     this.add(surface = (DemoSurface) newObj);
   }
  } catch (Exception e) {
      e.printStackTrace();
  }
  }
}
