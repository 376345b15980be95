/*
 * Computes each statistic from whole lists, often by chaining: the variance reuses the sums of
 * powered deviations from the mean, and the skewness and kurtosis divide a central moment by
 * powers of that variance. The median, MAD and fences all rest on getXPercentil, which sorts a
 * copy of the list. Most methods expect a non-empty list. Methods named with X use only the X
 * coordinates.
 */
package statistika.mathutil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

import statistika.gui.graph.Point;

/**
 * Sample statistics over lists of observations. Where a Point is returned, its X and Y are each
 * computed from the points' X and Y in the same way.
 */
public class BasicOperation {

	/**
	 * DecimalFormat follows the default locale, so the decimal separator depends on it.
	 */
	public static String formatNumber(Float value, String mask) {
		if (value == null)
			return "";
		return new DecimalFormat(mask).format(value);
	}

	public static String formatNumber(float value) {
		return formatNumber(value, "########0.00");
	}

	public static int count(ArrayList<Point> list) {
		return list.size();
	}

	/**
	 * Picks by Point's order, X first; an empty list makes Collections.min and max throw.
	 */
	public static float getXMin(ArrayList<Point> list) {
		return Collections.min(list).X;
	}

	public static float getXMax(ArrayList<Point> list) {
		return Collections.max(list).X;
	}

	public static Point getSum(ArrayList<Point> list) {
		Point sum = new Point(0, 0);
		for (Point p : list) {
			sum.X += p.X;
			sum.Y += p.Y;
		}
		return sum;
	}

	public static Point getMean(ArrayList<Point> list) {
		Point sum = getSum(list);
		// An empty list gives 0/0, which is NaN in float arithmetic.
		return new Point(sum.X / list.size(), sum.Y / list.size());
	}

	public static Point getPointMinusMeanPowK(Point point, Point mean, int k) {
		return new Point((float) Math.pow(point.X - mean.X, k), (float) Math.pow(point.Y - mean.Y, k));
	}

	public static Point getSumPointMinusMeanPowK(ArrayList<Point> list, int k) {
		Point mean = getMean(list);
		ArrayList<Point> mocniny = new ArrayList<Point>();
		for (Point p : list)
			mocniny.add(getPointMinusMeanPowK(p, mean, k));
		return getSum(mocniny);
	}

	/** The sample variance, with n - 1 in the denominator. */
	public static Point getVariation(ArrayList<Point> list) {
		Point sum = getSumPointMinusMeanPowK(list, 2);
		// For 0, 1, 1, 3, 5 the squared deviations from mean 2 sum to 16, and 16 / 4 = 4. A single
		// value gives 0/0, which is NaN.
		return new Point(sum.X / (list.size() - 1), sum.Y / (list.size() - 1));
	}

	public static float getXVariacniKoeficient(ArrayList<Point> list) {
		// Standard deviation over mean: for 0, 1, 1, 3, 5 that is 2 / 2 = 1.
		return (float) Math.sqrt(getVariation(list).X) / getMean(list).X;
	}

	/** The k-th central moment divided by the k-th power of the sample standard deviation. */
	private static Point getMomentKuOdchylce(ArrayList<Point> list, int k) {
		Point moment = getSumPointMinusMeanPowK(list, k);
		Point rozptyl = getVariation(list);
		// The moment is divided by n, while the variance uses n - 1. For 0, 1, 1, 3, 5 the cubed
		// deviations sum to 18, and 18 / 5 / 4^1.5 = 3.6 / 8 = 0.45.
		return new Point((float) (moment.X / list.size() / Math.pow(rozptyl.X, k / 2.0)),
				(float) (moment.Y / list.size() / Math.pow(rozptyl.Y, k / 2.0)));
	}

	public static Point getSikmost(ArrayList<Point> list) {
		return getMomentKuOdchylce(list, 3);
	}

	public static Point getSpicatost(ArrayList<Point> list) {
		Point spicatost = getMomentKuOdchylce(list, 4);
		// Subtracting 3 makes the normal distribution score 0; fourth powers summing to 100 give
		// 20 / 16 - 3 = -1.75.
		return new Point(spicatost.X - 3, spicatost.Y - 3);
	}

	public static Point getZSkore(Point point, ArrayList<Point> list) {
		Point mean = getMean(list);
		Point rozptyl = getVariation(list);
		return new Point((point.X - mean.X) / (float) Math.sqrt(rozptyl.X),
				(point.Y - mean.Y) / (float) Math.sqrt(rozptyl.Y));
	}

	/**
	 * With q = n * p / 100: the ceil(q)-th smallest X when q is not whole, else the mean of the
	 * q-th and (q + 1)-th smallest.
	 */
	public static float getXPercentil(ArrayList<Point> list, int p) {
		ArrayList<Point> serazene = new ArrayList<Point>(list);
		Collections.sort(serazene);
		// Integer division gives q = floor(n * p / 100), so for a fractional q, index q is the
		// ceil(q)-th smallest. With n = 5 and p = 25, 125 / 100 = 1 with a remainder, giving the
		// 2nd smallest. With n = 4, q = 1 exactly, and indices 0 and 1 are averaged.
		int q = serazene.size() * p / 100;
		if (serazene.size() * p % 100 != 0)
			return serazene.get(q).X;
		return (serazene.get(q - 1).X + serazene.get(q).X) / 2;
	}

	public static float getXOdchylkaOdMedianu(Point point, ArrayList<Point> list) {
		return Math.abs(point.X - getXPercentil(list, 50));
	}

	public static ArrayList<Point> getXOdchylkyOdMedianu(ArrayList<Point> list) {
		float median = getXPercentil(list, 50);
		ArrayList<Point> odchylky = new ArrayList<Point>();
		for (Point p : list)
			odchylky.add(new Point(Math.abs(p.X - median), p.Y));
		return odchylky;
	}

	public static float getXmAD(ArrayList<Point> list) {
		return getXPercentil(getXOdchylkyOdMedianu(list), 50);
	}

	public static float getXMedianScore(Point point, ArrayList<Point> list) {
		// For 1, 2, 4, 8, 16: (16 - 4) / 3 = 4.
		return (point.X - getXPercentil(list, 50)) / getXmAD(list);
	}

	public static float getXDolniHradby(ArrayList<Point> list) {
		float dolni = getXPercentil(list, 25);
		// Inner fences lie 1.5 interquartile ranges beyond each quartile: with quartiles 2 and 8,
		// 2 - 9 = -7 and 8 + 9 = 17.
		return dolni - 1.5f * (getXPercentil(list, 75) - dolni);
	}

	public static float getXHorniHradby(ArrayList<Point> list) {
		float horni = getXPercentil(list, 75);
		return horni + 1.5f * (horni - getXPercentil(list, 25));
	}
}
