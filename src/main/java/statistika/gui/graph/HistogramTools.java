package statistika.gui.graph;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.ArrayList;

import statistika.gui.GuiConstants;
import statistika.mathutil.BasicOperation;

public class HistogramTools {

	static final int OKRAJ_VLEVO = 30;
	static final int OKRAJ_VPRAVO = 10;
	static final int OKRAJ_NAHORE = 10;
	static final int OKRAJ_DOLE = 20;

	/**
	 * Expands the histogram's columns (X = value, Y = frequency) into one Point per observation.
	 */
	public static ArrayList<Point> getFullDataList(ArrayList<Point> pointList) {
		ArrayList<Point> data = new ArrayList<Point>();
		if (pointList != null)
			for (Point p : pointList)
				for (int i = 0; i < p.Y; i++)
					data.add(new Point(p.X, p.Y));
		return data;
	}

	static int getPocetKroku(float min, float max, float krok) {
		return Math.round((max - min) / krok);
	}

	/**
	 * The horizontal scale shared by the histogram and the box plot: the columns of minX and maxX
	 * fit whole between the margins.
	 */
	static float getMeritkoX(int sirka, float minX, float maxX, float krokX) {
		return (sirka - OKRAJ_VLEVO - OKRAJ_VPRAVO) / (maxX - minX + krokX);
	}

	static int getPixelX(float x, int sirka, float minX, float maxX, float krokX) {
		return OKRAJ_VLEVO + Math.round((x - minX + krokX / 2) * getMeritkoX(sirka, minX, maxX, krokX));
	}

	static void drawXAxis(Graphics g, int y, int sirka, float minX, float maxX, float krokX) {
		g.setColor(GuiConstants.BORDER_COLOR);
		g.drawLine(OKRAJ_VLEVO, y, sirka - OKRAJ_VPRAVO, y);
		FontMetrics fm = g.getFontMetrics();
		for (int i = 0; i <= getPocetKroku(minX, maxX, krokX); i++) {
			float x = minX + i * krokX;
			int px = getPixelX(x, sirka, minX, maxX, krokX);
			String popis = BasicOperation.formatNumber(x, "#####0.##");
			g.drawLine(px, y, px, y + 3);
			g.drawString(popis, px - fm.stringWidth(popis) / 2, y + 3 + fm.getAscent());
		}
	}
}
