/*
 * Turns mouse clicks into histogram data. A left click is mapped to the nearest column and to a
 * frequency rounded to krokY and clamped to the Y range. That column's point is then replaced, or
 * removed when the frequency is 0, so the list holds at most one Point per X. Each change repaints
 * and then notifies the listeners. With akceSPameti, a popup menu copies the list into a memory
 * shared by all instances and can restore it.
 */
package statistika.gui.graph;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import statistika.gui.GuiConstants;
import statistika.mathutil.BasicOperation;

/**
 * The user enters data by clicking: a left click sets the frequency of the column under the mouse
 * to the height clicked. The point list holds one Point per column (X = value, Y = frequency).
 */
public class Histogram extends JPanel {

	private static final long serialVersionUID = 1L;

	/** Data stored by the popup's memory action; it is shared by all histograms of the program. */
	private static ArrayList<Point> pamet = new ArrayList<Point>();

	/**
	 * Axis ranges and tick steps in data units.
	 */
	private final float minX, maxX, krokX, minY, maxY, krokY;
	/**
	 * Final, and restored from memory in place, so a reference returned by getPointList stays
	 * valid.
	 */
	private final ArrayList<Point> pointList = new ArrayList<Point>();
	private final ArrayList<GraphChangeListener> listeners = new ArrayList<GraphChangeListener>();

	public Histogram(float minX, float maxX, float delkaOsyX, float krokX, float minY, float maxY,
			float krokY, float delkaOsyY, boolean akceSPameti, JPanel parent) {
		this.minX = minX;
		this.maxX = maxX;
		this.krokX = krokX;
		this.minY = minY;
		this.maxY = maxY;
		this.krokY = krokY;
		setPreferredSize(GuiConstants.HISTOGRAM_PREF_DIMENSION);
		setMinimumSize(GuiConstants.HISTOGRAM_MIN_DIMENSION);
		setMaximumSize(GuiConstants.HISTOGRAM_MAX_DIMENSION);
		setBackground(GuiConstants.GRAPH_BG_COLOR);
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				if (SwingUtilities.isLeftMouseButton(e))
					setCetnost(e.getX(), e.getY());
			}
		});
		if (akceSPameti) {
			// Uses the default locale, not the locale the controller was given.
			ResourceBundle rb = ResourceBundle.getBundle("resources.gui_labels");
			JPopupMenu menu = new JPopupMenu();
			// Stores a copy, so later clicks do not change the saved data.
			menu.add(rb.getString("HISTOGRAM_ULOZIT_DO_PAMETI")).addActionListener(e -> pamet = new ArrayList<Point>(pointList));
			// Refills the same list object, so holders of the list see the restored data.
			menu.add(rb.getString("HISTOGRAM_NACIST_Z_PAMETI")).addActionListener(e -> {
				pointList.clear();
				pointList.addAll(pamet);
				fireGraphChange();
			});
			setComponentPopupMenu(menu);
		}
	}

	public ArrayList<Point> getPointList() {
		return pointList;
	}

	public void addGraphChangeListener(GraphChangeListener listener) {
		listeners.add(listener);
	}

	private void fireGraphChange() {
		repaint();
		for (GraphChangeListener listener : listeners)
			listener.graphChange();
	}

	/**
	 * Pixels per Y unit over the height between the margins: with 230 pixels, margins 10 and 20
	 * and a range of 0 to 10, that gives 20.
	 */
	private float getMeritkoY() {
		return (getHeight() - HistogramTools.OKRAJ_NAHORE - HistogramTools.OKRAJ_DOLE) / (maxY - minY);
	}

	int getPixelX(float x) {
		return HistogramTools.getPixelX(x, getWidth(), minX, maxX, krokX);
	}

	int getPixelY(float y) {
		// minY sits on the top of the bottom margin, and larger values go upwards.
		return getHeight() - HistogramTools.OKRAJ_DOLE - Math.round((y - minY) * getMeritkoY());
	}

	private void setCetnost(int px, int py) {
		// Converts the pixel into data units from minX; because getPixelX adds half a step, half a
		// step is subtracted before rounding to a column index. With minX -6 and krokX 1, a click
		// at the pixel of 2 gives 8.5, index round(8) = 8, and x = -6 + 8 = 2.
		float sloupec = (px - HistogramTools.OKRAJ_VLEVO) / HistogramTools.getMeritkoX(getWidth(), minX, maxX, krokX);
		int i = Math.round((sloupec - krokX / 2) / krokX);
		// Clicks left of the first column or right of the last are ignored; for -6 to 11 the
		// indices run from 0 to 17.
		if (i < 0 || i > HistogramTools.getPocetKroku(minX, maxX, krokX))
			return;
		float x = minX + i * krokX;
		// The height is rounded to a whole number of krokY steps above minY and then clamped, so
		// 3.4 becomes 3 and 12 becomes 10.
		float y = minY + Math.round((getPixelY(minY) - py) / getMeritkoY() / krokY) * krokY;
		y = Math.max(minY, Math.min(maxY, y));
		// Removing first keeps one column per X; a height of 0 leaves the column removed.
		pointList.removeIf(p -> p.X == x);
		if (y != 0)
			pointList.add(new Point(x, y));
		fireGraphChange();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		int y0 = getPixelY(minY);
		for (Point p : pointList) {
			// A column spans half a step on each side of its value.
			int x1 = getPixelX(p.X - krokX / 2);
			int sirka = getPixelX(p.X + krokX / 2) - x1;
			int y1 = getPixelY(p.Y);
			g.setColor(GuiConstants.HISTOGRAM_COLUMN_COLOR);
			g.fillRect(x1, y1, sirka, y0 - y1);
			g.setColor(GuiConstants.BORDER_COLOR);
			g.drawRect(x1, y1, sirka, y0 - y1);
		}
		HistogramTools.drawXAxis(g, y0, getWidth(), minX, maxX, krokX);
		// Y axis from the baseline up to maxY, with a tick every krokY and each label
		// right-aligned left of the axis.
		g.drawLine(HistogramTools.OKRAJ_VLEVO, y0, HistogramTools.OKRAJ_VLEVO, getPixelY(maxY));
		FontMetrics fm = g.getFontMetrics();
		for (int i = 0; i <= HistogramTools.getPocetKroku(minY, maxY, krokY); i++) {
			float y = minY + i * krokY;
			int py = getPixelY(y);
			String popis = BasicOperation.formatNumber(y, "#####0.##");
			g.drawLine(HistogramTools.OKRAJ_VLEVO - 3, py, HistogramTools.OKRAJ_VLEVO, py);
			g.drawString(popis, HistogramTools.OKRAJ_VLEVO - 5 - fm.stringWidth(popis), py + fm.getAscent() / 2);
		}
	}
}
