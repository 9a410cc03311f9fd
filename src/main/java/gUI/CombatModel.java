/*
 * Holds the fight state that the views share: one hero, 2^level enemies and barriers, and the
 * field size. newLevel builds all of it. moveLocallyPart, rotateLocallyPart and rollback change
 * only the hero's placement. Each of these methods ends by notifying observers and passes the hero
 * as the argument. The INIT values fix the hero's base position and the smallest x that barriers
 * must exceed.
 */
package gUI;

import coords.CharaPath;
import coords.Coords;
import coords.DCoords;

import java.util.Observable;

import scenery.Scenery;

import unit.Enemy;
import unit.Unit;

public class CombatModel extends Observable {
	public Unit currentUseUnit;
	public Unit[] heroes;
	public Enemy[] enemies;
	public Scenery[] barriers;
	public int farRight;
	public int farDown;
	public int level;
	private double INIT_X;
	private double INIT_Y;
	private double INIT_Z;
	
	public CombatModel (double INIT_X, double INIT_Y, double INIT_Z, int startLevel) {
		this.INIT_X = INIT_X;
		this.INIT_Y = INIT_Y;
		this.INIT_Z = INIT_Z;
		// The INIT fields must be set before this call, because newLevel reads them for the hero
		// and for the barrier loop.
		newLevel(startLevel);
	}
	
	/**
	 * (Re)builds one hero and 2^level enemies and barriers, then tells the observers; level 1 gives
	 * two of each on a 600 by 600 field.
	 */
	public void newLevel (int startLevel) {
		
	 Coords heroStart;
		// The hero's placement is three nested coordinate sets. The middle one is at INIT_X,
		// INIT_Y and INIT_Z, and roundGridPoint later reads that nesting back through getOrigin
		// and flattenGlobal.
		heroStart = new DCoords(20 * 3, 20, 100, 1,
									new DCoords(INIT_X, INIT_Y, INIT_Z ,1,
											new Coords(0, 0, 0, 1)));
		this.currentUseUnit = new Unit (heroStart, "a", "b");
		this.heroes = new Unit[1];
		this.heroes[0] = currentUseUnit;
		this.level = startLevel;
		// The field grows with the level. Level 2 gives 1200 by 1200 with 4 enemies and 4
		// barriers, and level 0 gives one of each on a field of size 0.
		this.farRight = 600 * this.level;
		this.farDown = 600 * this.level;
		this.enemies = new Enemy [(int)Math.pow(2, this.level)];
		this.barriers = new Scenery [(int)Math.pow(2, this.level)];
		for (int a = 0; a < barriers.length; a++) {
			double squareOrEllipse = Math.random();
			// Puts the value at a 40-unit cell center, from 20 to farRight - 20: a roll of 0.5 gives
			// (300 - 20) / 40 = 7, so 7 * 40 + 20 = 300.
			double randomX = Math.round((Math.random() * this.farRight - 20) / 40) * 40  + 20 ;
			// Barriers only go strictly right of the start x. INIT_X must be below the largest
			// reachable value (580 at level 1), or this loop cannot end.
			while (randomX <= INIT_X) {
				randomX = Math.round((Math.random() * this.farRight - 20) / 40) * 40 + 20;
			}
			double randomY = Math.round((Math.random() * this.farDown - 20) / 40) * 40 + 20;
			// Either branch is always taken for a roll in [0, 1), so every barrier slot is filled,
			// half as squares and half as ellipses on average.
			if(squareOrEllipse <= .5) {
				barriers[a] = new Scenery("Square", new DCoords(randomX, randomY));
			} else if (squareOrEllipse > .5) {
				barriers[a] = new Scenery("Ellipse", new DCoords(randomX, randomY));
			}
			
			
		}
		for (int a = 0; a < enemies.length; a++) {
			double randomX = Math.round((Math.random() * this.farRight - 20) / 40) * 40 + 20;
			double randomY = Math.round((Math.random() * this.farDown - 20) / 40) * 40 + 20;
			// Depth has no bound of its own, so z is drawn over farRight.
			double randomZ = Math.round((Math.random() * this.farRight - 20) / 40) * 40 + 20;
			double randomX2 = Math.round((Math.random() * this.farRight - 20) / 40) * 40 + 20;
			double randomY2 = Math.round((Math.random() * this.farDown - 20) / 40) * 40 + 20;
			double randomZ2 = Math.round((Math.random() * this.farRight - 20) / 40) * 40 + 20;
			CharaPath patrol = new CharaPath (new Coords(randomX, randomY, randomZ), new Coords(randomX2, randomY2, randomZ2), currentUseUnit);
			// The start point stays fixed, and only the end point is redrawn until checkPath, run
			// against the hero and the barriers, yields a path of at most 50 entries.
			patrol.checkPath(currentUseUnit, barriers);
			while (patrol.getPath().length > 50) {
				randomX2 = Math.round((Math.random() * this.farRight - 20) / 40) * 40 + 20;
				randomY2 = Math.round((Math.random() * this.farDown - 20) / 40) * 40 + 20;
				randomZ2 = Math.round((Math.random() * this.farRight - 20) / 40) * 40 + 20;
				patrol = new CharaPath (new DCoords(randomX, randomY, randomZ), new DCoords(randomX2, randomY2, randomZ2), currentUseUnit);
				patrol.checkPath(currentUseUnit, barriers);
			}
			enemies[a] = new Enemy(new DCoords (randomX, randomY, randomZ),
					"someEnemy: " + a,
					new DCoords(randomX2, randomY2, randomZ2)
					);
			
		}
		// Without setChanged, Observable.notifyObservers sends nothing.
		setChanged( );
		notifyObservers(currentUseUnit);
	}
	
	
	/**
	 * The value of aZ picks the plane. With 0, aX and aY move x and y. With 1, aX moves z and aY
	 * moves y, so (60, 20, 100) with aX 40 and aZ 1 becomes (60, 20, 140) before snapping. Any
	 * other aZ leaves the target at (0, 0, 0).
	 */
	void moveLocallyPart(int aX, int aY, int aZ) {
		System.out.println("About to update with movement:");
		double tX = 0;
		double tY = 0;
		double tZ = 0;
		if( aZ == 0) {
			tX = aX + currentUseUnit.placement.getX();
			tY = aY + currentUseUnit.placement.getY();
			tZ = currentUseUnit.placement.getZ();
				
		} else if ( aZ == 1) {
			tX = currentUseUnit.placement.getX();
			tY = aY + currentUseUnit.placement.getY();
			tZ = aX + currentUseUnit.placement.getZ();

		}
		currentUseUnit.placement.changeAll(new Coords(tX, tY, tZ, 1));
		roundGridPoint(currentUseUnit.placement);
		System.out.println("Updating:");
		setChanged( );

		notifyObservers(currentUseUnit);
		System.out.println("Should be updated movement");

	}


	void rotateLocallyPart(int i, String z) {
		System.out.println("About to update:");
		// The rotation itself happens inside placement, and the result is then snapped to the grid
		// like a move.
		currentUseUnit.placement.rotateLocallyPart(i, z);
		roundGridPoint(currentUseUnit.placement);
		System.out.println("Updating:");
		setChanged( );
		notifyObservers(currentUseUnit);
		System.out.println("Should be updated");
	}
	void rollback() {
		System.out.println("About to update:");
		// Unlike a move or a rotation, the restored placement is not snapped again.
		currentUseUnit.placement.rollback();
		System.out.println("Updating:");
		setChanged( );
		notifyObservers(currentUseUnit);
		System.out.println("Should be updated");
		
	}
	void roundGridPoint(Coords rounder) {
		//Snaps the coordinates to the 40-unit grid, makes them relative to the
		//current origin again, then moves them to the cell's center (1/2 a width, height, or depth)
		
		
		Coords flattened = rounder.flattenGlobal();
		double tx = flattened.getX();
		double ty = flattened.getY();
		double tz = flattened.getZ();
		System.out.println("Rounder X: " + tx);
		System.out.println("Rounder Y: " + ty);
		System.out.println("Rounder Z: " + tz);
		// The int cast truncates toward zero, so 75 becomes 40 but -10 becomes 0 rather than -40.
		tx = (int)(tx / 40) * 40;
		ty = (int)(ty / 40) * 40;
		tz = (int)(tz / 40) * 40;
		System.out.println("Rounder NX: " + tx);
		System.out.println("Rounder NY: " + ty);
		System.out.println("Rounder NX: " + tz);
		// The snapped value is global, so the origin's global position is subtracted to make it
		// relative to the origin again.
		Coords reOrient = rounder.getOrigin().flattenGlobal();
		tx -= reOrient.getX();
		ty -= reOrient.getY();
		tz -= reOrient.getZ();
		
		// With the origin at 0, a global 75 snaps to 40 and ends at the cell center 60.
		tx += 20;
		ty += 20;
		tz += 20;
		System.out.println("Rounder CX: " + tx);
		System.out.println("Rounder CY: " + ty);
		System.out.println("Rounder CX: " + tz);
		// The existing h is kept, and only x, y and z are replaced.
		rounder.changeAll(new Coords(tx, ty, tz, rounder.getH()));
		System.out.println("Rounder FX: " + rounder.getX());
		System.out.println("Rounder FY: " + rounder.getY());
		System.out.println("Rounder FZ: " + rounder.getZ());
		
	}
}
