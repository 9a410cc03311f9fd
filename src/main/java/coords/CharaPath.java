package coords;

import java.awt.Rectangle;

import scenery.Scenery;

import unit.Unit;

/**
 * The path a unit walks: the line from start to end, sampled at the unit's move length.
 */
public class CharaPath extends Path {
	
	public CharaPath(Coords start, Coords end, Unit unit) {
		super(start, end);
		setPath(unit.getMoveLen());
	}
	
	/**
	 * Routes the path around the objects: each point inside an object's bounds (in x and y) moves
	 * to the nearest point outside them, keeping its z.
	 */
	public void checkPath(Unit unit, Scenery[] objects) {
		for (int i = 0; i < path.length; i++) {
			for (int a = 0; a < objects.length; a++) {
				Rectangle r = objects[a].bounda.rect;
				double x = path[i].getX();
				double y = path[i].getY();
				if (!r.contains(x, y)) continue;
				// Distances to just past each edge: left, right, up, down.
				double[] out = {x - r.x + 1, r.x + r.width - x, y - r.y + 1, r.y + r.height - y};
				int nearest = 0;
				for (int side = 1; side < out.length; side++) {
					if (out[side] < out[nearest]) nearest = side;
				}
				if (nearest == 0) path[i].changePart(r.x - 1, "x");
				else if (nearest == 1) path[i].changePart(r.x + r.width, "x");
				else if (nearest == 2) path[i].changePart(r.y - 1, "y");
				else path[i].changePart(r.y + r.height, "y");
			}
		}
	}
}
