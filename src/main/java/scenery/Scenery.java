package scenery;

import bounds.Bounds;

import coords.Coords;

import gUI.Camera;
import gUI.PirateNinjaBoxerPanel;

import java.awt.Graphics2D;

import unit.ID;

/**
 * Scenery is used to give visible landmarks, uninhabitable places that may or may not be impassible.
 *
 */
public class Scenery extends ID{

	
//Instances
	public Bounds bounda = null; //Bounds, initially null, can provide the outer limits to the hit detection
	public Coords placement; //Coords, the where of Scenery; the initial defining point, the upper-left.
	public double width = 20; //Width in pixels
	public double height = 20; //Height in pixels
	
//Initiation
	/**
	 * Constructor, using a String and a Coords
	 * @param type
	 * @param location
	 */
	public Scenery(String type, Coords location){
		super("Scenery", "Non-moving", type);
		placement = location;
		// placement is assigned before Bounds(this), so the Scenery handed to Bounds already holds
		// its location.
		bounda =  new Bounds(this);
	}

	
//Methodism
	/**
	 * Repaints the Scenery
	 * @param g, the Graphics2D object to use, so it can be called from another object
	 * @param panel, the PirateNinjaBoxerPanel to use, so it can be used in another Object
	 * @param viewer, the Camera, or what the player is in control of
	 */
	public void paintComponent(Graphics2D g, PirateNinjaBoxerPanel panel, Camera viewer){
		
		
		
		int drawX = 10; //An int, just initialized to the bare minimum so I can just use it later as prescribed
		int drawY = 0; //An int, just initialized to the bare minimum so I can just use it later as prescribed
		
		// The sign of axesShow's x picks the projection: positive uses flattened x, negative
		// mirrors flattened x against farRight, zero uses flattened z.
		if(panel.axesShow.getX() > 0){ //First, if the camera is behind from the right side...
			drawX = (int) placement.flattenGlobal().getX(); //Then, the x corrdinate's position is the flatx
			drawY = (int) placement.flattenGlobal().getY(); //Then, the y corrdinate's position is the flaty
		} else if(panel.axesShow.getX() < 0){ //Second, if the camera is behind from the left side...
			// Mirrored across farRight, e.g. farRight 800 and flattened x 100 give drawX 700.
			drawX = (int) (panel.farRight - placement.flattenGlobal().getX()); //Then, the x corrdinate's position is farright minus the flatx
			drawY = (int) placement.flattenGlobal().getY(); //Then, the y corrdinate's position is the flaty
		} else{ //Defaultly, the camera is looking straight on...
			drawX = (int) placement.flattenGlobal().getZ(); //Then, the x corrdinate's position is the flatz
			drawY = (int) placement.flattenGlobal().getY(); //Then, the y corrdinate's position is the flaty
		}
		// equals is called on the literal, so a null iDP falls through to the last branch instead
		// of throwing.
		if("Ellipse".equals(iDP)){ //If the passed in thing is an ellipse...
			// Position is relative to the viewer, e.g. placement (120, 80) with viewer (100, 50)
			// draws at (20, 30); sizes are truncated to int.
			g.drawOval((int)(placement.getX() - viewer.getX()), (int)(placement.getY() - viewer.getY()), (int)(width), (int)(height)); //Then draw the oval
			g.fillOval((int)(placement.getX() - viewer.getX()), (int)(placement.getY() - viewer.getY()), (int)(width), (int)(height)); //Then fill the oval
		} else if("Square".equals(iDP)){ //If the passed in thing is a square...
			g.drawRect((int)(placement.getX() - viewer.getX()), (int)(placement.getY() - viewer.getY()), (int)(width), (int)(height)); //Then draw the rectangle
			g.fillRect((int)(placement.getX() - viewer.getX()), (int)(placement.getY() - viewer.getY()), (int)(width), (int)(height)); //Then fill the rectangle
		} else{ //Otherwise, a rectangle outline with a filled oval inside
			g.drawRect((int)(placement.getX() - viewer.getX()), (int)(placement.getY() - viewer.getY()), (int)(width), (int)(height)); //Then draw the rectangle
			g.fillOval((int)(placement.getX() - viewer.getX()), (int)(placement.getY() - viewer.getY()), (int)(width), (int)(height)); //Then fill the oval
		}
	}
}
