/*
 * Drives the whole game through its Swing entry points. DSpaceCombat opens an X/Y window and a Z/Y
 * window, and their panels share one observable, one hero and one level. The tests feed clicks,
 * presses and key presses into those panels, tick the panels by calling move directly, and check
 * level changes, random layouts and the camera's limits. Every test starts from a fresh game and
 * ends by disposing every open frame.
 */
package gUI;

import static org.junit.Assert.*;

import coords.Coords;
import coords.DCoords;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import scenery.Scenery;

import unit.Enemy;
import unit.Unit;

/** The two programs and what a player does in a window, through the panels as the game joins them. */
public class GameTest {
	private DSpaceCombat game;
	private PirateNinjaBoxerPanel xy;
	private PirateNinjaBoxerPanel zy;

	@Before
	public void start() throws Exception {
		game = new DSpaceCombat();
		// The empty task returns only after the event-thread work queued while the windows were
		// built has run, so the panels are complete.
		SwingUtilities.invokeAndWait(() -> {});
		xy = game.appA.bP;
		zy = game.appB.bP;
	}

	@After
	public void close() {
		// Disposes every frame, including replay and next-level windows, so no window outlives its
		// test.
		for (Frame frame : Frame.getFrames()) frame.dispose();
	}

	private static void assertLevel(PirateNinjaBoxerPanel panel, int count) {
		// A level with this count has that many barriers and that many enemies, all placed, plus a
		// placed current unit. Level 1 gives 2 and level 2 gives 4.
		assertEquals(count, panel.barriers.length);
		assertEquals(count, panel.enemies.length);
		for (Scenery barrier : panel.barriers) assertNotNull(barrier.placement);
		for (Enemy enemy : panel.enemies) assertNotNull(enemy.placement);
		assertNotNull(panel.currentUseUnit.placement);
	}

	private static MouseEvent mouse(PirateNinjaBoxerPanel panel, int id, int x, int y) {
		// A single left-button click at (x, y) on the panel.
		return new MouseEvent(panel, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1);
	}

	/** On the event thread, as the game gets keys, so no window paints while a level is rebuilt. */
	private static void key(PirateNinjaBoxerPanel panel, int code) throws Exception {
		SwingUtilities.invokeAndWait(() -> panel.keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED)));
	}

	/** Enemies that patrol the far left column, out of the hero's sight. */
	private void calmEnemies() {
		for (int a = 0; a < xy.enemies.length; a++) {
			// The patrol from y 20 to y 100 at x 20 stays more than SIGHT (80) away from the hero
			// at x 340.
			xy.enemies[a] = new Enemy(new DCoords(20, 20, 20), "calm", new DCoords(20, 100, 20));
		}
	}

	@Test
	public void twoViewsShowOneSharedLevel() {
		assertEquals("Fortress Sneaker X/Y.", game.appA.getTitle());
		assertEquals("Fortress Sneaker Z/Y.", game.appB.getTitle());
		assertEquals(600, game.appB.getWidth());
		// Both views hold the same observable, which is how one view's changes reach the other.
		assertSame(xy.obsA, zy.obsA);
		assertNotNull(xy.aC);
		assertLevel(zy, 2);
	}

	@Test
	public void oneViewStartsAPlayableLevel() {
		PirateNinjaBoxerPanel one = new FortressSneaker("Fortress Sneaker.", 1).bP;
		assertNotNull(one.obsA);
		assertLevel(one, 2);
		// A second panel on the same frame builds its own level. Painting it into an off-screen
		// image checks that drawing works without a visible window.
		PirateNinjaBoxerPanel own = new PirateNinjaBoxerPanel(one._frame, 1);
		assertLevel(own, 2);
		own.paintComponent(new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
	}

	@Test
	public void layoutsUseEveryCellOfTheFieldAndNoneOutside() {
		Set<Double> seen = new HashSet<Double>();
		for (int a = 0; a < 100; a++) {
			CombatModel model = new CombatModel(100, 100, 100, 1);
			for (Scenery barrier : model.barriers) seen.add(barrier.placement.getY());
			for (Enemy enemy : model.enemies) seen.add(enemy.placement.getX());
		}
		// Over 100 random layouts, the barriers' y values and the enemies' x values together must
		// hit every cell centre, 20, 60, … 580 (15 cells of 40 on 600), and remove must empty the
		// set, so no value falls outside the grid.
		for (double at = 20; at < 600; at += 40) assertTrue(seen.remove(at));
		assertEquals(new HashSet<Double>(), seen);
	}

	@Test
	public void clickPutsTheHeroOnTheCellCentreInBothViews() {
		xy.mouseClicked(mouse(xy, MouseEvent.MOUSE_CLICKED, 95, 130));
		Coords at = zy.currentUseUnit.placement.flattenGlobal();
		// The click (95, 130) snaps to the centre of its 40-wide cell: 95 lies in 80–120, so 100;
		// 130 lies in 120–160, so 140. The Z/Y panel sees this because the hero is shared.
		assertEquals(100, at.getX(), 0);
		assertEquals(140, at.getY(), 0);
		zy.mouseClicked(mouse(zy, MouseEvent.MOUSE_CLICKED, 210, 50));
		at = xy.currentUseUnit.placement.flattenGlobal();
		// In the Z/Y view the horizontal axis is z: 210 snaps to 220 and 50 snaps to 60, while x
		// keeps 100.
		assertEquals(220, at.getZ(), 0);
		assertEquals(60, at.getY(), 0);
		assertEquals(100, at.getX(), 0);
	}

	@Test
	public void pressPlansAPathFromTheHeroAroundTheBarriers() {
		// The square at (400, 292) sits between the hero and the target. The ellipse is moved to
		// the far corner, out of the way.
		xy.barriers[0] = new Scenery("Square", new DCoords(400, 292));
		xy.barriers[1] = new Scenery("Ellipse", new DCoords(20, 20));
		Unit hero = xy.currentUseUnit;
		xy.mousePressed(mouse(xy, MouseEvent.MOUSE_PRESSED, 460, 300));
		// The path runs from the hero's x 340 to the pressed x 460 in 13 points, and none of them
		// lies inside the square.
		assertEquals(13, hero.path.length);
		assertEquals(340, hero.path[0].getX(), 0);
		assertEquals(460, hero.path[12].getX(), 0);
		for (Coords point : hero.path) {
			assertFalse(xy.barriers[0].bounda.rect.contains(point.getX(), point.getY()));
		}
	}

	@Test
	public void enterRunsTheClockAndEachTickStepsEveryUnit() throws Exception {
		key(xy, KeyEvent.VK_ENTER);
		// Enter starts the panel's timer, and a second Enter stops it.
		assertTrue(xy._timer.isRunning());
		key(xy, KeyEvent.VK_ENTER);
		assertFalse(xy._timer.isRunning());
		calmEnemies();
		Unit hero = xy.currentUseUnit;
		xy.move();
		// Without a path, a tick leaves the hero at x 340.
		assertEquals(340, hero.placement.getX(), 0);
		hero.developPath(340, 420, 340, 300);
		xy.move();
		xy.move();
		// Two ticks on the new path toward y 300 leave the hero at y 310. The calm enemy has
		// reached y 40 along its patrol.
		assertEquals(310, hero.placement.getY(), 0);
		assertEquals(40, xy.enemies[1].placement.getY(), 0);
	}

	@Test
	public void anEnemyInSightEndsTheGameAndEnterReplays() throws Exception {
		Unit hero = xy.currentUseUnit;
		Enemy enemy = xy.enemies[0];
		enemy.placement = new Coords(340 + 200, 300);
		// 200 away in x is beyond SIGHT.
		assertFalse(enemy.getView(xy));
		enemy.placement = new Coords(340 - 80, 300 + 40, 0);
		// 80 to the left and 40 below is within 80 on both axes, so the hero is seen.
		assertTrue(enemy.getView(xy));
		// Pins the enemy to its one point, so the tick keeps it in sight.
		enemy.path = new Coords[] {enemy.placement};
		enemy.pathplace = 0;
		FortressSneaker ended = game.appA;
		xy.move();
		key(xy, KeyEvent.VK_ENTER);
		// The tick with a hero in sight ends the game. Enter then disposes the old window and
		// replays level 1 with a new hero.
		assertFalse(ended.isDisplayable());
		PirateNinjaBoxerPanel replay = xy._frame.bP;
		assertEquals(1, replay.level);
		assertNotSame(hero, replay.currentUseUnit);
		assertLevel(replay, 2);
	}

	@Test
	public void escapeRestartsTheLevelInBothViews() throws Exception {
		Enemy[] before = zy.enemies;
		key(xy, KeyEvent.VK_ESCAPE);
		PirateNinjaBoxerPanel restarted = xy._frame.bP;
		assertNotSame(before, zy.enemies);
		// Escape rebuilds the level on a new panel, and the Z/Y view takes that panel's enemies.
		// The observer count staying at 2 shows the old panel is not still registered.
		assertSame(restarted.enemies, zy.enemies);
		assertLevel(zy, 2);
		assertEquals(2, xy.obsA.countObservers());
	}

	@Test
	public void reachingTheGoalThenEnterOpensTheNextLevel() throws Exception {
		// A one-point path to (550, 550) puts the hero on the goal after one tick.
		xy.currentUseUnit.path = new Coords[] {new Coords(550, 550)};
		xy.move();
		key(xy, KeyEvent.VK_ENTER);
		PirateNinjaBoxerPanel next = xy._frame.bP;
		assertEquals(2, next.level);
		// Level 2 doubles the field to 1200 and has four barriers and four enemies, shared with
		// the Z/Y view.
		assertEquals(1200, next.farRight);
		assertLevel(next, 4);
		assertSame(next.enemies, zy.enemies);
	}

	@Test
	public void cameraMovesByWholeUnitsInsideTheField() {
		Camera camera = new Camera(new Coords(0, 0), xy);
		camera.moveLeft();
		camera.moveUp();
		camera.moveRight();
		camera.moveDown();
		// Starting at (0, 0), moving left and up leaves the camera at 0, then moving right and
		// down steps it by 1 to (1, 1).
		assertEquals(1, camera.getX(), 0);
		assertEquals(1, camera.getY(), 0);
		camera = new Camera(new Coords(599, 598), xy);
		camera.moveRight();
		camera.moveDown();
		// At (599, 598), moving right and down leaves the camera where it was.
		assertEquals(599, camera.getX(), 0);
		assertEquals(598, camera.getY(), 0);
	}
}
