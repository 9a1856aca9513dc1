package manager2;

/**
 * The main window's device diagram: DemoSurface draws it, in the layout of the selected UPS's
 * protocol, on its animation thread; this is the concrete surface the window holds.
 */
public class BezierAnim extends DemoSurface {
    /**
     * Adds no state of its own; all behaviour comes from DemoSurface.
     */
    public BezierAnim() {
    }
}
