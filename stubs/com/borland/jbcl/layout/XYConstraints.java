// Stand-in for Borland JBCL's com.borland.jbcl.layout.XYConstraints, which no registry serves:
// the position (x, y) and size (width, height) of one child of an XYLayout; a width or height of
// -1 or 0 means the child's preferred size.
package com.borland.jbcl.layout;

public class XYConstraints {
    int x;
    int y;
    int width;
    int height;

    public XYConstraints(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
