package unit;

import coords.CharaPath;
import coords.Coords;

import gUI.PirateNinjaBoxerPanel;

/**
 * An enemy walks its patrol path from start to end and looks out for the panel's heroes.
 */
public class Enemy extends Unit {
	
	/**
	 * How far an enemy sees in x and in y: two grid cells.
	 */
	public static final double SIGHT = 80;
	
	public Enemy(Coords start, String name, Coords end) {
		super(start, "Enemy", name);
		path = new CharaPath(start, end, this).getPath();
	}
	
	/**
	 * True when a hero of the panel stands within SIGHT of this enemy in both x and y.
	 */
	public boolean getView(PirateNinjaBoxerPanel panel) {
		Coords seer = placement.flattenGlobal();
		for (int a = 0; a < panel.heroes.length; a++) {
			Coords seen = panel.heroes[a].placement.flattenGlobal();
			if (Math.abs(seen.getX() - seer.getX()) <= SIGHT && Math.abs(seen.getY() - seer.getY()) <= SIGHT) {
				return true;
			}
		}
		return false;
	}
}
