/*
 * Holds the top corner of a view in its own Coords built from the given placement and steps it one
 * unit at a time, bounded by zero on the left and top and by the panel's farRight and farDown on
 * the far sides.
 */
package gUI;

import coords.Coords;

import unit.ID;

public class Camera extends ID {
	public Coords viewTop;
	public PirateNinjaBoxerPanel aP;
	
	public Camera (Coords placement, PirateNinjaBoxerPanel panel) {
		super("Camera", "Camera", "Camera");
		this.viewTop = new Coords(placement);
		this.aP = panel;
	}
	
	public double getX () {
		return this.viewTop.getX(); 
	}
	
	public double getY () {
		return this.viewTop.getY();
	}
	
	public double getFarX () {
		// The far edge is 1 unit right of x and 2 below y, so with farRight 600, moveRight stops
		// once x reaches 599.
		return this.viewTop.getX() + 1;  
	}
	
	public double getFarY () {
		return this.viewTop.getY() + 2;
	}
	
	public void moveLeft() {
		// A step is refused once x is below 1, so x can go from 1 to 0 but not lower.
		if(getX() < 1) {
			return;
		}
		this.viewTop.addToPart(-1, "x");
	}
	
	public void moveRight() {
		if(getFarX() >= aP.farRight ) {
			return;
		}
		this.viewTop.addToPart(1,  "x");
	}
	
	public void moveDown() {
		if(getFarY() >= aP.farDown) {
			return;
		}
		this.viewTop.addToPart(1,  "y");
	}
	
	public void moveUp() {
		if(getY() < 1) {
			return;
		}
		this.viewTop.addToPart(-1,  "y");
	}
	
	
}
