package coords;

/**
 * Keeps the current point, the values it was built with (x0..h0, used by reset) and the values
 * before the last change (xr..hr, used by rollback). Until the first change the previous values
 * are all 0.
 */
public class Coords {
	/**Coordinate point with 4 components
	 * holds origin, final (or current) point, and ~previous point. the previous point is undefined in constructor */
	protected double x;
	protected double y;
	
	protected double x0;
	protected double y0;
	protected double z0;
	protected double h0;
	
	protected double xr;
	protected double yr;
	protected double zr;
	protected double hr;
	
	protected double z=0;// distance from origin
	protected double h=1; //holder for division/multiplication term
	/**
	 * z and h keep their field defaults 0 and 1, set before this body runs, so z0 is 0 and h0 is
	 * 1.
	 */
	public Coords(int x, int y) {//sets value, NOT redirection
		this.x=x;
		this.y=y;
		this.x0=x;
		this.y0=y;
		this.z0=z;
		this.h0=h;
	}
	
	public Coords(int x,int y, int z){ 
		this.x=x;
		this.y=y;
		this.z=z;
		this.x0=x;
		this.y0=y;
		this.z0=z;
		this.h0=h;
	}
	
	public Coords(int x,int y,int z, int h){
		this.x=x;
		this.y=y;
		this.z=z;
		this.h=h;
		
		this.x0=x;
		this.y0=y;
		this.z0=z;
		this.h0=h;
	}
	
	public Coords(double x, double y) {//sets value, NOT redirection
		this.x=x;
		this.y=y;
		this.x0=x;
		this.y0=y;
		this.z0=z;
		this.h0=h;
	}
	
	public Coords(double x,double y, double z){ 
		this.x=x;
		this.y=y;
		this.z=z;
		this.x0=x;
		this.y0=y;
		this.z0=z;
		this.h0=h;
	}
	
	public Coords(double x,double y,double z, double h){
		this.x=x;
		this.y=y;
		this.z=z;
		this.h=h;
		
		this.x0=x;
		this.y0=y;
		this.z0=z;
		this.h0=h;
	}
	
	/**
	 * Needs at least two entries; a third sets z, a fourth sets h, and any beyond are ignored.
	 */
	public Coords(int[] cords) {
		this.x=cords[0];
		this.y=cords[1];
		
		this.x0=x;
		this.y0=y;
		
		if (cords.length>2) {
			this.z=cords[2];
			if (cords.length>3) {
				this.h=cords[3];
			}
		}
		
		this.z0=z;
		this.h0=h;
	}
	
	public Coords(double[] cords) {
		this.x=cords[0];
		this.y=cords[1];
		
		this.x0=x;
		this.y0=y;
		
		if (cords.length>2) {
			this.z=cords[2];
			if (cords.length>3) {
				this.h=cords[3];
			}
		}
		
		this.z0=z;
		this.h0=h;
	}
	
	/**
	 * Copies only coo's current values; its original and previous values are not carried over.
	 */
	public Coords(Coords coo) {//sets value, NOT redirection
		this.x=coo.getX();
		this.y=coo.getY();
		this.z=coo.getZ();
		this.h=coo.getH();
		
		this.x0=x;
		this.y0=y;
		this.z0=z;
		this.h0=h;
	}
	
	
	public double getX(){
		return this.x;
	}
	public double getY(){
		return this.y;
	}
	public double getZ(){
		return this.z;
	}
	public double getH(){
		return this.h;//holder values
	}
	
	public double[] getCoords(){
		double[] coords={this.x,this.y,this.z,this.h};
		return coords;
	}
	
	/**add to part (x,y,z,h) - boolean for error checking*/
	public boolean addToPart(double addition,String part) {
		// The snapshot is taken before the part is checked, so an unknown or null part still
		// overwrites the previous values. Part names are matched exactly and in lower case.
		this.xr=this.x;
		this.yr=this.y;
		this.zr=this.z;
		this.hr=this.h;
		if("x".equals(part)) {
			this.x=this.x+addition;
			return true; 
		}
		else if("y".equals(part)) {
			this.y=this.y+addition;
			return true;
		}
		else if("z".equals(part)) {
			this.z=this.z+addition;
			return true;
		}
		else if("h".equals(part)) {	
			this.h=this.h+addition;
			return true;
		}
		else return false;//unknown part, no change
	}
	
	/**multiply part (x,y,z,h) - boolean for error checking*/
	public boolean multiplyToPart(double multiple,String part) {
		this.xr=this.x;
		this.yr=this.y;
		this.zr=this.z;
		this.hr=this.h;
		if("x".equals(part)) {
			this.x=this.x*multiple;
			return true;
		}
		else if("y".equals(part)) {
			this.y=this.y*multiple;
			return true;
		}
		else if("z".equals(part)) {
			this.z=this.z*multiple;
			return true;
		}
		else if("h".equals(part)) {
			this.h=this.h*multiple;
			return true;
		}
		else return false;
	}
	/**rotate Coord Variables (about local origin); angle in degrees, each term rounded to int*/
	public boolean rotateLocallyPart(double angle,String part) {
		// Each product is rounded to a whole number separately before the terms are combined; the
		// terms read the values from before the rotation (xr, yr, zr).
		this.xr=this.x;
		this.yr=this.y;
		this.zr=this.z;
		this.hr=this.h;
		if("x".equals(part)) {
			this.x=this.x;//None
			this.y=(int) Math.round( this.y * Math.cos(angle * (Math.PI / 180)))
								  - (int) Math.round( this.z * Math.sin(angle * (Math.PI / 180)));
			this.z= (int) Math.round( this.yr * Math.sin(angle * (Math.PI / 180)))
						      + (int) Math.round( this.z * Math.cos(angle * (Math.PI / 180)));
			return true;
		}
		else if("y".equals(part)) {
			this.x= (int) Math.round( this.x * Math.cos(angle * (Math.PI / 180)))
								    + (int) Math.round( this.z * Math.sin(angle * (Math.PI / 180)));
			this.y=this.y;//None
			this.z= (int) Math.round( this.z * Math.cos(angle * (Math.PI / 180)))
								    - (int) Math.round( this.xr * Math.sin(angle * (Math.PI / 180)));
			return true;
		}
		else if("z".equals(part)) {
			this.x= (int) Math.round( this.x * Math.cos(angle * (Math.PI / 180)))
								    - (int) Math.round( this.y * Math.sin(angle * (Math.PI / 180)));
			this.y= (int) Math.round( this.xr * Math.sin(angle * (Math.PI / 180)))
								    + (int) Math.round( this.y * Math.cos(angle * (Math.PI / 180)));
			this.z=this.z;//None

			System.out.println("Previous point: x; "+ xr + " y; "+yr +" z; "+zr);
			System.out.println("Current point: x; "+x+" y; " + y + " z; "+ z);
			return true;
		}
		return false;
	}
	
	public boolean rotateLocally(double xAngle,double yAngle,double zAngle) {
		// Saved so a NaN result can be undone, and so rollback afterwards undoes the whole
		// rotation, not just the last part.
		double xt=this.x;
		double yt=this.y;
		double zt=this.z;
		double ht=this.h;
		rotateLocallyPart(xAngle,"x");
		rotateLocallyPart(yAngle,"y");
		rotateLocallyPart(zAngle,"z");
		//x,y,z changes
		//if un-definable bad angle math can create ERROR!
		//check for Un-definable
		if(Double.isNaN(this.x) || Double.isNaN(this.y) || Double.isNaN(this.z)) {
			System.out.println("Need to fix NaN");
			this.x=xt;
			this.y=yt;
			this.z=zt;//reset changed values
			rotateLocallyPart(xAngle-2,"x");
			rotateLocallyPart(yAngle-2,"y");
			rotateLocallyPart(zAngle-2,"z");
		}
		
		this.xr=xt;
		this.yr=yt;
		this.zr=zt;
		this.hr=ht;
		return true;
	}

	public boolean changePart(double changeTo,String part) {
		this.xr=this.x;
		this.yr=this.y;
		this.zr=this.z;
		this.hr=this.h;
		if("x".equals(part)) {
			this.x=changeTo;
			return true;
		}
		else if("y".equals(part)) {
			this.y=changeTo;
			return true;
		}
		else if("z".equals(part)) {
			this.z=changeTo;
			return true;
		}
		else if("h".equals(part)) {
			this.h=changeTo;
			return true;
		}
		else return false;
	}
	
	/**coordinate point replacement*/
	public boolean changeAll(Coords next) {
		// With a null next the getter throws and false is returned, but the previous values are
		// already overwritten.
		try {
			this.xr=this.x;
			this.yr=this.y;
			this.zr=this.z;
			this.hr=this.h;//place current values in previous
			this.x=next.getX();
			this.y=next.getY();
			this.z=next.getZ();
			this.h=next.getH();
			return true;
		}
		catch(Exception e) {
			return false;
		}
	}
	/**
	 * Only one level: a second call gives the same values, since the previous values are not
	 * changed here.
	 */
	public boolean rollback() {
		try {
			this.x=this.xr;
			this.y=this.yr;
			this.z=this.zr;
			this.h=this.hr;
			return true;
		}
		catch(Exception e) {
			return false;
		}
	}
	/**resets to original*/
	public boolean reset() {
		try {
			this.x=this.x0;
			this.y=this.y0;
			this.z=this.z0;
			this.h=this.h0;
			return true;
		}
		catch(Exception e) {
			return false;
		}
	}
	
	/**returns the true coordinate; overridden by DCoords (Dependent Coordinates)*/
	public Coords flatten() {
		return this;
		//a plain Coords has no origin, so it is returned unchanged
	}
	
	/**returns the true coordinate; overridden by DCoords (Dependent Coordinates)*/
	public Coords flattenGlobal() {
		return this;
		//a plain Coords has no origin, so it is returned unchanged
	}
	
	/**
	 * A new object on every call, so changing it never moves this point.
	 */
	public Coords getOrigin() {
		return new Coords(0,0,0,1);
		//a plain Coords sits at the zero origin; overridden by DCoords
	}
}
