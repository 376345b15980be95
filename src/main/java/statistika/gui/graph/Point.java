/*
 * A mutable pair of floats, ordered by X and then by Y for sorting, min and max.
 */
package statistika.gui.graph;

public class Point implements Comparable<Point> {

	public float X;
	public float Y;

	public Point(float x, float y) {
		X = x;
		Y = y;
	}

	@Override
	public int compareTo(Point o) {
		int c = Float.compare(X, o.X);
		return c != 0 ? c : Float.compare(Y, o.Y);
	}
}
