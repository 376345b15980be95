/*
 * Uses a histogram with X from -6 to 11 and Y from 0 to 10, both in steps of 1, with the memory
 * menu on. The tests check column replacement, rounding and clamping, restoring from memory, and
 * expansion into observations. sloupce prints the columns sorted as X:Y.
 */
package statistika.gui.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.JMenuItem;

import org.junit.Test;

public class HistogramTest {

	private final Histogram h = new Histogram(-6f, 11f, 2f, 1f, 0f, 10f, 1f, 1f, true, null);
	/**
	 * Counts the listener calls.
	 */
	private int zmeny = 0;

	private String sloupce() {
		ArrayList<Point> list = new ArrayList<Point>(h.getPointList());
		Collections.sort(list);
		StringBuilder s = new StringBuilder();
		for (Point p : list)
			s.append(p.X).append(':').append(p.Y).append(' ');
		return s.toString().trim();
	}

	@Test
	public void klikNastaviSloupecAOznamiZmenu() {
		h.addGraphChangeListener(() -> zmeny++);
		GuiTestTools.klik(h, 2f, 3f);
		assertEquals("2.0:3.0", sloupce());
		// One notification per click.
		assertEquals(1, zmeny);
		GuiTestTools.klik(h, 2f, 5f);
		assertEquals("2.0:5.0", sloupce());
		GuiTestTools.klik(h, 2f, 0f);
		assertEquals("", sloupce());
		// A click at height 0 deletes the column and still notifies.
		assertEquals(3, zmeny);
	}

	@Test
	public void klikSeZaokrouhliNaKrokAOmeziNaOsu() {
		// -5.7 rounds to column -6 and 3.4 to 3, while 12 is clamped to 10. The click at x 12 lies
		// past the last column, 11, and is ignored.
		GuiTestTools.klik(h, -5.7f, 3.4f);
		GuiTestTools.klik(h, 4.3f, 12f);
		GuiTestTools.klik(h, 12f, 5f);
		assertEquals("-6.0:3.0 4.0:10.0", sloupce());
	}

	@Test
	public void pametObnoviUlozenaDataVTemzeSeznamu() {
		ArrayList<Point> list = h.getPointList();
		GuiTestTools.klik(h, 1f, 2f);
		GuiTestTools.klik(h, 3f, 4f);
		((JMenuItem) h.getComponentPopupMenu().getComponent(0)).doClick();
		// Changes made after saving: column 1 is removed and column 5 added; loading must undo
		// both.
		GuiTestTools.klik(h, 1f, 0f);
		GuiTestTools.klik(h, 5f, 6f);
		// Registered after the clicks, so the single expected call comes from the load.
		h.addGraphChangeListener(() -> zmeny++);
		((JMenuItem) h.getComponentPopupMenu().getComponent(1)).doClick();
		assertSame(list, h.getPointList());
		assertEquals("1.0:2.0 3.0:4.0", sloupce());
		assertEquals(1, zmeny);
	}

	@Test
	public void fullDataListRozviniSloupceNaPozorovani() {
		ArrayList<Point> data = HistogramTools.getFullDataList(
				new ArrayList<Point>(Arrays.asList(new Point(3f, 1f), new Point(1f, 2f))));
		// Frequencies 1 and 2 give three observations.
		assertEquals(3, data.size());
		Collections.sort(data);
		assertEquals(Arrays.asList(1f, 1f, 3f), Arrays.asList(data.get(0).X, data.get(1).X, data.get(2).X));
		assertTrue(HistogramTools.getFullDataList(null).isEmpty());
	}
}
