/*
 * Tests the point types Coords and DCoords. It covers editing single parts with rollback and
 * reset, turning a point about each axis, flattening chains of origins, and origins that several
 * points share and that can be swapped for others.
 */
package coords;

import static org.junit.Assert.*;

import org.junit.Test;

public class CoordsTest {

	private static void assertAt(double x, double y, double z, Coords point) {
		assertEquals(x, point.getX(), 1e-9);
		assertEquals(y, point.getY(), 1e-9);
		assertEquals(z, point.getZ(), 1e-9);
	}

	@Test
	public void partsChangeAndOnlyTheLastChangeRollsBack() {
		Coords point = new Coords(1, 2, 3);
		// Starting from (1, 2, 3): x becomes 1 + 2 = 3, y becomes 2 × 3 = 6, z becomes 9. The part
		// name "X" is refused because the match is case-sensitive, and the point stays as it was.
		assertTrue(point.addToPart(2, "x"));
		assertTrue(point.multiplyToPart(3, "y"));
		assertTrue(point.changePart(9, "z"));
		assertFalse(point.addToPart(5, "X"));
		assertAt(3, 6, 9, point);
		assertTrue(point.changeAll(new Coords(7, 7, 7)));
		// Two rollbacks after changeAll return to (3, 6, 9), so the second rollback has nothing
		// further to undo.
		point.rollback();
		point.rollback();
		assertAt(3, 6, 9, point);
		// reset goes back to the values given at construction.
		point.reset();
		assertAt(1, 2, 3, point);
		assertFalse(point.changeAll(null));
	}

	@Test
	public void rotationTurnsAboutEachAxisFromTheOldValues() {
		Coords point = new Coords(0, 10, 0);
		// Each turn uses the values from before the turn: about x, (0, 10, 0) goes to (0, 0, 10);
		// about y it then goes to (10, 0, 0); about z it goes back to (0, 10, 0).
		assertTrue(point.rotateLocallyPart(90, "x"));
		assertAt(0, 0, 10, point);
		assertTrue(point.rotateLocallyPart(90, "y"));
		assertAt(10, 0, 0, point);
		assertTrue(point.rotateLocallyPart(90, "z"));
		assertAt(0, 10, 0, point);
		assertFalse(point.rotateLocallyPart(90, "h"));
	}

	@Test
	public void flattenAddsOneOriginAndFlattenGlobalTheWholeChain() {
		DCoords point = new DCoords(1, 2, 3, new DCoords(10, 20, 30, new Coords(100, 200, 300)));
		// flatten adds only the direct origin: 1 + 10 = 11. flattenGlobal adds the whole chain: 1
		// + 10 + 100 = 111. A plain Coords flattens to itself.
		assertAt(11, 22, 33, point.flatten());
		assertAt(111, 222, 333, point.flattenGlobal());
		assertAt(5, 5, 5, new Coords(5, 5, 5).flattenGlobal());
	}

	@Test
	public void originsAreSharedAndTransplantsKeepThePoint() {
		Coords origin = new Coords(10, 0, 0);
		DCoords a = new DCoords(2, 3, 0, origin);
		DCoords b = new DCoords(1, 1, 1, origin);
		a.changeOrign(new Coords(20, 0, 0));
		// a and b share one origin object, so changing a's origin through changeOrign moves b as
		// well: 20 + 1 = 21.
		assertAt(21, 1, 1, b.flatten());
		a.transplantOrignLocal(new DCoords(4, 0, 0, new Coords(1, 0, 0)));
		// a flattened to (22, 3, 0) before the move. Against the new origin (4, 0, 0) its local
		// part becomes 22 − 4 = 18, and flatten still gives 22.
		assertAt(18, 3, 0, a);
		assertAt(22, 3, 0, a.flatten());
		DCoords c = new DCoords(1, 1, 1, new DCoords(1, 1, 1, new Coords(5, 5, 5)));
		c.transplantOrignGlobal(new DCoords(2, 2, 2, new Coords(1, 1, 1)));
		// Before the transplant c sits at 1 + 1 + 5 = 7 on each axis. The test expects that global
		// 7 to be kept, with the local part reading zero afterwards.
		assertAt(0, 0, 0, c);
		assertAt(7, 7, 7, c.flattenGlobal());
	}
}
