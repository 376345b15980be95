/*
 * Sizes the histogram to its preferred size and then sends synthetic button-1 mouse events at the
 * pixels of data coordinates. It also searches a component tree for all parts of a given type.
 */
package statistika.gui.graph;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

/** Drives the panels as a user would: a left click on the histogram, and finding the parts shown. */
public class GuiTestTools {

	public static void klik(Histogram h, float x, float y) {
		// Without a size, the width and height are 0 and the pixel conversions are meaningless.
		h.setSize(h.getPreferredSize());
		// Only the press changes the histogram; the release and click complete the gesture.
		for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED })
			h.dispatchEvent(new MouseEvent(h, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
					h.getPixelX(x), h.getPixelY(y), 1, false, MouseEvent.BUTTON1));
	}

	/**
	 * Depth-first search, each component before its children.
	 */
	public static <T> List<T> najdi(Container c, Class<T> typ) {
		List<T> nalezene = new ArrayList<T>();
		for (Component k : c.getComponents()) {
			if (typ.isInstance(k))
				nalezene.add(typ.cast(k));
			if (k instanceof Container)
				nalezene.addAll(najdi((Container) k, typ));
		}
		return nalezene;
	}
}
