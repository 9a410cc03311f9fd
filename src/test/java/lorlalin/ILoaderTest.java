/*
 * Tests the ILoader image helpers on a temporary 3 by 2 PNG: loading with a missing path in the
 * list, scaling, mirroring pixels row by row, and the transform built by dri.
 */
package lorlalin;

import static org.junit.Assert.*;

import java.awt.Image;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.junit.Test;

public class ILoaderTest {

	private static int[] pixels(Image image, int width, int height) throws InterruptedException {
		int[] pixels = new int[width * height];
		// Grabs the pixels in rows of width and fails the test if the grab does not complete.
		assertTrue(new PixelGrabber(image, 0, 0, width, height, pixels, 0, width).grabPixels());
		return pixels;
	}

	@Test
	public void loadsScalesAndMirrorsFrames() throws Exception {
		BufferedImage picture = new BufferedImage(3, 2, BufferedImage.TYPE_INT_ARGB);
		picture.setRGB(0, 0, 3, 2, new int[] {1, 2, 3, 4, 5, 6}, 0, 3);
		File file = File.createTempFile("frame", ".png");
		file.deleteOnExit();
		ImageIO.write(picture, "png", file);
		Image[] images = ILoader.iL(new String[] {file.getPath(), file.getPath() + ".missing"});
		// A missing file gives a null entry while the other image still loads.
		assertNull(images[1]);
		assertEquals(3, images[0].getWidth(null));

		ImageIcon scaled = new ImageIcon(ILoader.scaler(images[0], 2, 0.5, null));
		assertEquals(6, scaled.getIconWidth());
		// Factors 2 and 0.5 scale 3 by 2 to 6 by 1.
		assertEquals(1, scaled.getIconHeight());

		Image[] flipped = ILoader.flip(new Image[] {images[0], null}, null);
		assertNull(flipped[1]);
		// Each row is reversed in place: 1 2 3 becomes 3 2 1, and 4 5 6 becomes 6 5 4. A null
		// frame stays null.
		assertArrayEquals(new int[] {3, 2, 1, 6, 5, 4}, pixels(flipped[0], 3, 2));
		// Three pixels cannot fill 2 by 2, so the result is null.
		assertNull(ILoader.colFlipPixels(new int[] {1, 2, 3}, 2, 2));
	}

	@Test
	public void driTurnsAboutTheOriginThenMovesThere() {
		Point2D point = ILoader.dri(null, null, 10, 20, 90).transform(new Point2D.Double(1, 0), null);
		assertEquals(10, point.getX(), 1e-9);
		// Turning (1, 0) by 90 degrees gives (0, 1), and moving by (10, 20) then gives (10, 21).
		assertEquals(21, point.getY(), 1e-9);
	}
}
