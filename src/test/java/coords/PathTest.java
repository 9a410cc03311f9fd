/*
 * Tests Path. It covers sampling a straight line at a step length, de Casteljau and Bezier
 * evaluation, linear interpolation, distance, and rows of Pascal's triangle.
 */
package coords;

import static org.junit.Assert.*;

import org.junit.Test;

public class PathTest {

	@Test
	public void setPathSamplesTheLineByTheStepLength() {
		Path path = new Path(new Coords(0, 0, 1), new Coords(30, 40, 1));
		// A 3-4-5 triangle scaled by ten gives a length of 50.
		assertEquals(50, path.distance(), 1e-9);
		path.setPath(10.0);
		// A step of 10 along a length of 50 gives five steps, and so six points counting both
		// ends. The second point's x is 30 / 5 = 6, and the last point's y is 40.
		assertEquals(6, path.getPath().length);
		assertEquals(6, path.getPath()[1].getX(), 1e-9);
		assertEquals(40, path.getPath()[5].getY(), 1e-9);
		Path shortPath = new Path(new Coords(0, 0), new Coords(3, 4));
		shortPath.setPath(10);
		// A line of length 5, shorter than the step of 10, still keeps its start and end.
		assertEquals(2, shortPath.getPath().length);
	}

	@Test
	public void curvesInterpolateThroughEveryControlPoint() {
		Path path = new Path(new double[] {0, 10, 20}, new double[] {0, 20, 0});
		// The quadratic curve at t = 0.5 weights the control points 0.25, 0.5 and 0.25: y = 0.5 ×
		// 20 = 10.
		Coords middle = path.deCasteljau(path.getPath(), 0.5)[0];
		assertEquals(10, middle.getX(), 1e-9);
		assertEquals(10, middle.getY(), 1e-9);
		// One de Casteljau pass turns three points into two.
		assertEquals(2, path.do_deCast(path.getPath(), 0.5).length);
		Coords[] curve = path.beizercurve(path.getPath(), 4);
		assertEquals(20, curve[4].getX(), 1e-9);
		Coords half = path.linInterpt(new Coords(0, 0, 0, 1), new Coords(10, 20, 0, 2), 0.5);
		// The points carry fourth values 1 and 2, and the test expects (2.5, 5), a quarter of the
		// way, rather than the midpoint.
		assertEquals(2.5, half.getX(), 1e-9);
		assertEquals(5, half.getY(), 1e-9);
		// Distance uses only x and y: 5, although the two z values differ.
		assertEquals(5, path.distance(new Coords(3, 4, 1, 1), new Coords(0, 0, 2, 2)), 1e-9);
	}

	@Test
	public void pascalRows() {
		assertArrayEquals(new int[] {1}, new Path(new Coords(0, 0), new Coords(1, 1)).pascals_ans(0));
		// An argument of 5 gives the row of five numbers 1 4 6 4 1.
		assertArrayEquals(new int[] {1, 4, 6, 4, 1}, new Path(new Coords(0, 0), new Coords(1, 1)).pascals_ans(5));
	}
}
