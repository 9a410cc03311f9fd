package unit;

import bounds.Bounds;

import coords.CharaPath;
import coords.Coords;

import gUI.Camera;
import gUI.Mover;
import gUI.PirateNinjaBoxerPanel;

import java.awt.Graphics2D;
import java.awt.Image;

import scenery.Scenery;

/**
 * Unit is the key moving person or thing type object, and in order to give them proper movement,
 * there is the Mover, which must be attached to an object of use in ID, then it can be set to have
 * move using path information.
 *
 */
//Extends ID
//Uses Mover
public class Unit extends ID implements Mover{

	/**
	 * Fixed at 10 and only read through getMoveLen.
	 */
	private double moveLen = 10; //Double, the standard length to move.

	
//Instances
	public Bounds bounda = null; //Bounds, initially null, can provide the outer limits to the hit detection
	public Coords placement; //Coords, the where of the Unit; the initial defining point, the upper-left.
	public Coords lastplacement; //Coords, the where of the Unit last; the initial defining point, the upper-left.
	/**
	 * The constructors fill path[0] with the start point, so a new Unit's path holds exactly one
	 * point.
	 */
	public Coords[] path = new Coords[1]; //Coords, the path that this character will follow, the first point being the beginning.
	private CharaPath nextpath; //CharaPath, the nextpath to use, such that it isn't calculated all the time.
	public int pathplace = 0; //Int, the where along the path the character is, starting out at 0;
	public int lastplace = -1; //Int, the last place along the path the character was, starting out at -1;
	public double width = 50; //Double, width in pixels, but that will be set by other forces.
	public double height = 100; //Double, height in pixels, but that will be set by other forces.
	public Image[] imagear = null;//Ending result, an array of Image objects
	public int imagearraynum = 0;//Int, the number of which image is current

//Initiation
	/**
	 * Constructor, using a Coords, a pair of Strings, and an array of Images
	 * @param startPlacement, Upper-Left spot to start from
	 * @param panel, the PirateNinjaBoxerPanel to work off of
	 * @param idR, String passed in to dictate unit
	 * @param idP, String passed in to dictate character/pet
	 * @param images, Image[], the picked image collection to use
	 */
	public Unit(Coords startPlacement, PirateNinjaBoxerPanel panel, String idR, String idP, Image[] images){
		super("Unit", idR, idP);
		placement = startPlacement;
		// placement, lastplacement and path[0] share one Coords object until move or unMove
		// replace them with copies.
		lastplacement = placement;
		path[0] = placement;
		imagear = images;
		// Constructors without images leave imagear null, which makes paintComponent draw a plain
		// box.
		bounda =  new Bounds(this, images);
	}
	
	/**
	 * Constructor, using just a Coords and a pair of Strings
	 * @param startPlacement, Upper-Left spot to start from
	 * @param panel, the PirateNinjaBoxerPanel to work off of
	 * @param idR, String passed in to dictate unit
	 * @param idP, String passed in to dictate character/pet
	 */
	public Unit(Coords startPlacement, PirateNinjaBoxerPanel panel, String idR, String idP){
		super("Unit", idR, idP);
		placement = startPlacement;
		lastplacement = placement;
		path[0] = placement;
		bounda =  new Bounds(this);
	}
	
	/**
	 * Constructor, using just a Coords, a pair of Strings, and an array of Images
	 * @param startPlacement, Upper-Left spot to start from
	 * @param idR, String passed in to dictate unit
	 * @param idP, String passed in to dictate character/pet
	 * @param images, Image[], the picked image collection to use
	 */
	public Unit(Coords startPlacement, String idR, String idP, Image[] images){
		super("Unit", idR, idP);
		placement = startPlacement;
		lastplacement = placement;
		path[0] = placement;
		imagear = images;
		bounda =  new Bounds(this, images);
	}
	
	/**
	 * Constructor, using just a Coords and a pair of Strings
	 * @param startPlacement, Upper-Left spot to start from
	 * @param idR, String passed in to dictate unit
	 * @param idP, String passed in to dictate character/pet
	 */
	public Unit(Coords startPlacement, String idR, String idP){
		super("Unit", idR, idP);
		placement = startPlacement;
		lastplacement = placement;
		path[0] = placement;
		bounda =  new Bounds(this);
	}
	
//Methodism
	/**
	 * Method for setting the path of moving objects, using doubles
	 * @param endX, double, final Coord
	 * @param endY, double, final Coord
	 * @param startX, double, starting Coord
	 * @param startY, double, starting Coord
	 * @param objects, Scenery[], objects to consider against
	 * @param viewer, Camera, what the player is in control of
	 */
	public void developPath(double endX, double endY, double startX, double startY, Scenery[] objects, Camera viewer){
		nextpath = new CharaPath(new Coords(startX, startY), new Coords(endX, endY), this);
		nextpath.checkPath(this, objects);
		// Resetting to 0 and -1 makes the next move start at path[0], as after construction.
		pathplace = 0;
		lastplace = -1;
		path = nextpath.getPath();
	}
	
	/**
	 * Method for setting the path of moving objects, using doubles
	 * @param endX, double, final Coord
	 * @param endY, double, final Coord
	 * @param startX, double, starting Coord
	 * @param startY, double, starting Coord
	 */
	public void developPath(double endX, double endY, double startX, double startY){
		nextpath = new CharaPath(new Coords(startX, startY), new Coords(endX, endY), this);
		pathplace = 0;
		lastplace = -1;
		path = nextpath.getPath();
		
		// Unlike the overload taking scenery, this one also jumps placement to a copy of the new
		// start point at once.
		placement = new Coords(path[0]);
	}
	
	/**
	 * This method returns the move length of this Unit
	 * @return A double, the length to move
	 */
	public double getMoveLen(){
		return moveLen;
	}

	/**
	 * This method moves the Unit one step forward along its path, stopping in place once the path runs out
	 */
	public void move(){
		// Copied before placement changes so the catch branch can restore it.
		lastplacement = new Coords(placement);
		try{
			placement = new Coords(path[pathplace].flattenGlobal());
			pathplace++;
			lastplace++;
		}
		catch(Exception e0){
			pathplace--;
			lastplace--;
			placement = new Coords(lastplacement);
			Coords[] toss = new Coords[1];
			toss[0] = placement;
			path = toss;
		}
		// placement becomes the bottom-right corner of the hit rectangle, e.g. placement (200,
		// 300) with a 50 by 100 rect puts its top-left at (150, 200).
		bounda.rect.setLocation((int) placement.getX() - bounda.rect.width, (int) placement.getY() - bounda.rect.height);
	}
	
	/**
	 * This method steps the Unit back to the path point before its current one, and the path place back by one
	 */
	public void unMove(){
		lastplacement = new Coords(placement);
		try{
			// After move has reached path[2], pathplace is 3: this gives path[1], then pathplace 2
			// and lastplace 1.
			placement = new Coords(path[pathplace - 2].flattenGlobal());
			pathplace--;
			lastplace = pathplace - 1;
		}
		catch(Exception e0){
			placement = new Coords(lastplacement);
			Coords[] toss = new Coords[1];
			toss[0] = placement;
			path = toss;
		}
		bounda.rect.setLocation((int) placement.getX() - bounda.rect.width, (int) placement.getY() - bounda.rect.height);
	}
	
	/**
	 * Repaints a Character
	 * @param g, The Graphics2D object used to draw, so it can be used in other parent objects
	 * @param panel, the PirateNinjaBoxerPanel, so it can be used in other parent objects
	 * @param images, Image[], the images to cycle through
	 * @param viewer, The Camera, or what the player is in control of
	 */
	public void paintComponent(Graphics2D g, PirateNinjaBoxerPanel panel, Image[] images, Camera viewer){
		
		int drawX = 10; //An int, just initialized to the bare minimum so I can just use it later as prescribed
		int drawY = 0; //An int, just initialized to the bare minimum so I can just use it later as prescribed
		
		if(panel.axesShow.getX() > 0){ //First, if the camera is behind from the right side...
			drawX = (int) placement.flattenGlobal().getX(); //Then, the x corrdinate's position is the flatx
			drawY = (int) placement.flattenGlobal().getY(); //Then, the y corrdinate's position is the flaty
		} else if(panel.axesShow.getX() < 0){ //Second, if the camera is behind from the left side...
			drawX = (int) (panel.farRight - placement.flattenGlobal().getX()); //Then, the x corrdinate's position is farright minus the flatx
			drawY = (int) placement.flattenGlobal().getY(); //Then, the y corrdinate's position is the flaty
		} else{ //Defaultly, the camera is looking straight on...
			drawX = (int) placement.flattenGlobal().getZ(); //Then, the x corrdinate's position is the flatz
			drawY = (int) placement.flattenGlobal().getY(); //Then, the y corrdinate's position is the flaty
		}
		
		// drawX and drawY are only used here: a 20 by 20 box centred on them when there are no
		// images.
		if(imagear == null){//If there aren't any images...
			g.drawRect(drawX - 10, drawY - 10, 20, 20);
			g.fillRect(drawX - 10, drawY - 10, 20, 20);
		} else if(imagear != null){
			// The images argument is drawn, while imagear only selects this branch; the image is
			// scaled to the hit rectangle and offset by the camera's far corner.
			g.drawImage(getImage(images), (int)(bounda.getLeftBound() - viewer.getFarX()), (int)(bounda.getUpBound() - viewer.getFarY()), bounda.rect.width, bounda.rect.height, panel);
		}
	}
	
	/**
	 * Advances to the next image, wrapping around at the end, and returns it
	 * @param images, Image[], the images to pick from
	 * @return An Image obtained
	 */
	public Image getImage(Image[] images){
		// The index advances before the read, so the image after the current one is returned, e.g.
		// with 3 images index 0 returns images[1] and index 2 wraps to images[0]. An empty array
		// makes images[0] throw.
		if(imagearraynum < images.length - 1){
			imagearraynum = imagearraynum + 1;
		} else{
			imagearraynum = 0;
		}
		return images[imagearraynum];
	}
}
