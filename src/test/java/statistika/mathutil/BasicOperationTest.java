/*
 * Checks the percentile rule for whole and fractional q, the MAD, the median score and the fences
 * on one small sample. It also checks the signs of skewness and kurtosis for shaped samples and
 * the empty output for a null number.
 */
package statistika.mathutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import statistika.gui.graph.Point;

public class BasicOperationTest {

	/**
	 * Builds the list in reverse order, so the percentiles must sort it themselves; each Y is 1.
	 */
	private static ArrayList<Point> data(float... x) {
		ArrayList<Point> list = new ArrayList<Point>();
		for (int i = x.length - 1; i >= 0; i--)
			list.add(new Point(x[i], 1f));
		return list;
	}

	@Test
	public void percentilProCeleANeceleQ() {
		// n = 4: q = 1, 2, 3 are whole; n = 5: q = 1.25, 2.5, 3.75 are not.
		assertEquals(1.5f, BasicOperation.getXPercentil(data(1, 2, 4, 8), 25), 0f);
		// q = 2 is whole, so the 2nd and 3rd values are averaged: (2 + 4) / 2 = 3.
		assertEquals(3f, BasicOperation.getXPercentil(data(1, 2, 4, 8), 50), 0f);
		assertEquals(6f, BasicOperation.getXPercentil(data(1, 2, 4, 8), 75), 0f);
		// q = 1.25 is fractional, so the 2nd smallest value, 2, is returned.
		assertEquals(2f, BasicOperation.getXPercentil(data(1, 2, 4, 8, 16), 25), 0f);
		assertEquals(4f, BasicOperation.getXPercentil(data(1, 2, 4, 8, 16), 50), 0f);
		assertEquals(8f, BasicOperation.getXPercentil(data(1, 2, 4, 8, 16), 75), 0f);
	}

	@Test
	public void madAHradby() {
		// median 4, deviations 3, 2, 0, 4, 12: MAD 3; quartiles 2 and 8, fences -7 and 17
		ArrayList<Point> list = data(1, 2, 4, 8, 16);
		assertEquals(3f, BasicOperation.getXmAD(list), 0f);
		assertEquals(4f, BasicOperation.getXMedianScore(new Point(16, 1), list), 0f);
		assertEquals(-7f, BasicOperation.getXDolniHradby(list), 0f);
		assertEquals(17f, BasicOperation.getXHorniHradby(list), 0f);
	}

	@Test
	public void znamenkoSikmostiASpicatosti() {
		// A long right tail gives positive skewness, and a long left tail negative skewness.
		assertTrue(BasicOperation.getSikmost(data(1, 1, 1, 2, 10)).X > 0);
		assertTrue(BasicOperation.getSikmost(data(-10, 1, 1, 1, 2)).X < 0);
		// A tall peak with far tails gives positive excess kurtosis. Two equal clusters give
		// negative excess: deviations ±5, variance 30, and 625 / 900 - 3 < 0.
		assertTrue(BasicOperation.getSpicatost(data(0, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 10)).X > 0);
		assertTrue(BasicOperation.getSpicatost(data(0, 0, 0, 10, 10, 10)).X < 0);
	}

	@Test
	public void formatNumberNullJePrazdny() {
		assertEquals("", BasicOperation.formatNumber(null, "########0.00"));
	}
}
