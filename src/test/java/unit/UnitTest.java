/*
 * Tests Unit. It walks a path forward with move and back with unMove while the hit rectangle
 * follows, sizes that rectangle from frames, and checks that paintComponent draws a different
 * frame on each call.
 */
package unit;

import static org.junit.Assert.*;

import coords.Coords;
import coords.DCoords;

import gUI.FortressSneaker;
import gUI.PirateNinjaBoxerPanel;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class UnitTest {

	private static BufferedImage solid(Color color) {
		// A 30 by 40 frame of one colour, so any pixel of it identifies the frame.
		BufferedImage image = new BufferedImage(30, 40, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, 30, 40);
		g.dispose();
		return image;
	}

	@Test
	public void moveAndUnMoveWalkThePath() {
		Unit unit = new Unit(new Coords(0, 0), "a", "b");
		// The first point is 90 on an origin of 10, so it is 100 in global x.
		unit.path = new Coords[] {new DCoords(90, 200, 0, new Coords(10, 0, 0)), new Coords(110, 200), new Coords(120, 200)};
		unit.move();
		unit.move();
		unit.move();
		assertEquals(120, unit.placement.getX(), 0);
		unit.unMove();
		assertEquals(110, unit.placement.getX(), 0);
		// The rectangle keeps the placement as its bottom-right: 110 − 50 and 200 − 100, so the
		// default size is 50 by 100.
		assertEquals(110 - 50, unit.bounda.rect.x);
		assertEquals(200 - 100, unit.bounda.rect.y);
		unit.unMove();
		assertEquals(100, unit.placement.getX(), 0);
		// Two unMoves from the end return to the first point, at x 100, with pathplace back at 1.
		assertEquals(1, unit.pathplace);
		unit.move();
		assertEquals(110, unit.placement.getX(), 0);
		unit.move();
		unit.move();
		assertEquals(120, unit.placement.getX(), 0);
		// Once the walk reaches the end again, the test expects only one point left in the path.
		assertEquals(1, unit.path.length);
	}

	@Test
	public void aUnitWithImagesDrawsThemInTurnOverItsHitRectangle() {
		Image[] images = {solid(Color.RED), solid(Color.GREEN), solid(Color.BLUE)};
		Unit unit = new Unit(new Coords(101, 102), "a", "b", images);
		// The frames' size, 30 by 40, replaces the unit's default size.
		assertEquals(30, unit.bounda.rect.width);
		assertEquals(40, unit.bounda.rect.height);
		PirateNinjaBoxerPanel panel = new FortressSneaker("Fortress Sneaker.", 1).bP;
		BufferedImage screen = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = screen.createGraphics();
		// The rectangle's upper-left (71, 62) less the camera's far corner (1, 2).
		Color[] seen = new Color[4];
		for (int a = 0; a < seen.length; a++) {
			unit.paintComponent(g, panel, images, panel.viewer);
			// The pixel just above and to the left of the frame stays black, so the frame does not
			// spill past its rectangle.
			assertEquals(0, screen.getRGB(69, 59) & 0xFFFFFF);
			// The frame's bottom-right pixel, 29 and 39 past its upper-left on screen.
			seen[a] = new Color(screen.getRGB(70 + 29, 60 + 39));
		}
		// Each paint draws the next frame, starting with the second and wrapping from the third
		// back to the first.
		assertArrayEquals(new Color[] {Color.GREEN, Color.BLUE, Color.RED, Color.GREEN}, seen);
		// The FortressSneaker built for its panel opened a window, which is closed here.
		for (Frame frame : Frame.getFrames()) frame.dispose();
	}
}
