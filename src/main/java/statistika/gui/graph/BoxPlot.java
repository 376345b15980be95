/*
 * Draws a horizontal box plot on the histogram's X scale, so the box lines up with the columns.
 * Each repaint expands the point list into single observations and computes the quartiles, median
 * and inner fences with BasicOperation. It then draws points beyond the fences as circles, and
 * whiskers, box and median line halfway up to the axis. graphChange only repaints, so a registered
 * plot follows the list's changes.
 */
package statistika.gui.graph;

import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.JPanel;

import statistika.gui.GuiConstants;
import statistika.mathutil.BasicOperation;

/**
 * Box plot of the histogram's data on the histogram's X axis: the box spans the quartiles, the
 * whiskers reach the most extreme observations within the inner fences, and each observation beyond
 * them is drawn as a circle.
 */
public class BoxPlot extends JPanel implements GraphChangeListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Box height in pixels, centred on the vertical middle of the area above the axis.
	 */
	private static final int VYSKA_KRABICE = 30;

	private final float minX, maxX, krokX;
	private final ArrayList<Point> pointList;

	public BoxPlot(float minX, float maxX, float delkaOsyX, float krokX, JPanel parent, ArrayList<Point> pointList) {
		this.minX = minX;
		this.maxX = maxX;
		this.krokX = krokX;
		this.pointList = pointList;
		setPreferredSize(GuiConstants.HISTOGRAM_PREF_DIMENSION);
		setMinimumSize(GuiConstants.HISTOGRAM_MIN_DIMENSION);
		setBackground(GuiConstants.GRAPH_BG_COLOR);
	}

	/**
	 * Uses the same scale formula as the histogram, so with equal minX, maxX and krokX a value
	 * falls on its column's centre.
	 */
	private int getPixelX(float x) {
		return HistogramTools.getPixelX(x, getWidth(), minX, maxX, krokX);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		int osa = getHeight() - HistogramTools.OKRAJ_DOLE;
		HistogramTools.drawXAxis(g, osa, getWidth(), minX, maxX, krokX);
		ArrayList<Point> data = HistogramTools.getFullDataList(pointList);
		// getXPercentil would index position -1 on an empty list, so without data only the axis is
		// drawn.
		if (data.isEmpty())
			return;
		float dolniKvartil = BasicOperation.getXPercentil(data, 25);
		float horniKvartil = BasicOperation.getXPercentil(data, 75);
		float dolniHradby = BasicOperation.getXDolniHradby(data);
		float horniHradby = BasicOperation.getXHorniHradby(data);
		// The whisker ends start at the quartiles, so a whisker never ends inside the box; each
		// observation within the fences can only widen them. For 1, 2, 4, 8, 16 the fences are -7
		// and 17, so no circles are drawn and the whiskers reach 1 and 16.
		float min = dolniKvartil, max = horniKvartil;
		int stred = osa / 2;
		for (Point p : data) {
			if (p.X < dolniHradby || p.X > horniHradby) {
				// A circle 6 pixels across, centred on the value.
				g.drawOval(getPixelX(p.X) - 3, stred - 3, 6, 6);
			} else {
				min = Math.min(min, p.X);
				max = Math.max(max, p.X);
			}
		}
		int horni = stred - VYSKA_KRABICE / 2;
		g.drawLine(getPixelX(min), stred, getPixelX(max), stred);
		g.drawLine(getPixelX(min), horni, getPixelX(min), horni + VYSKA_KRABICE);
		g.drawLine(getPixelX(max), horni, getPixelX(max), horni + VYSKA_KRABICE);
		int levy = getPixelX(dolniKvartil);
		g.setColor(GuiConstants.HISTOGRAM_COLUMN_COLOR);
		// The box is filled first and then outlined, spanning the pixel distance between the
		// quartiles.
		g.fillRect(levy, horni, getPixelX(horniKvartil) - levy, VYSKA_KRABICE);
		g.setColor(GuiConstants.BORDER_COLOR);
		g.drawRect(levy, horni, getPixelX(horniKvartil) - levy, VYSKA_KRABICE);
		int median = getPixelX(BasicOperation.getXPercentil(data, 50));
		g.drawLine(median, horni, median, horni + VYSKA_KRABICE);
	}

	@Override
	public void graphChange() {
		// Called by the histogram after each edit, so the plot is redrawn from the list's current
		// contents.
		repaint();
	}
}
