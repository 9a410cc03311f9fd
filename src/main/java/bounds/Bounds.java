package bounds;

import coords.Coords;

import java.awt.Image;
import java.awt.Rectangle;

import scenery.Scenery;

import unit.Unit;

/**
 * The hit rectangle of a goal, a Scenery or a Unit, in the x and y of its placement.
 */
public class Bounds {
	public Rectangle rect;
	
	/**
	 * A width by height rectangle with its upper-left at corner.
	 */
	public Bounds(Coords corner, int width, int height) {
		rect = new Rectangle((int) corner.getX(), (int) corner.getY(), width, height);
	}
	
	/**
	 * The scenery's width by height, with its placement as the upper-left.
	 */
	public Bounds(Scenery scenery) {
		this(scenery.placement, (int) scenery.width, (int) scenery.height);
	}
	
	/**
	 * The unit's width by height, with its placement as the bottom-right, as Unit.move places it.
	 */
	public Bounds(Unit unit) {
		this(unit, null);
	}
	
	/**
	 * As Bounds(Unit), but sized to the first image where its size is already known.
	 */
	public Bounds(Unit unit, Image[] images) {
		int width = (int) unit.width;
		int height = (int) unit.height;
		if (images != null && images.length > 0 && images[0] != null
				&& images[0].getWidth(null) > 0 && images[0].getHeight(null) > 0) {
			width = images[0].getWidth(null);
			height = images[0].getHeight(null);
		}
		rect = new Rectangle((int) unit.placement.getX() - width, (int) unit.placement.getY() - height, width, height);
	}
	
	public double getLeftBound() {
		return rect.getX();
	}
	
	public double getUpBound() {
		return rect.getY();
	}
}
