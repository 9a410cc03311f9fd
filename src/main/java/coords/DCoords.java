package coords;

public class DCoords extends Coords {
	
	/**Dependent Coordinate Points (for OOP Objects)<p>
	 * 
	 * has 5 components for points, one of which is an origin.
	 * useful for <i>mobiles</i> with structure of other points;
	 * they are to be <b>flattened</b> (see method) for accurate location outputs */
	
	protected Coords origin;
	
	public DCoords(int x, int y) {//sets value, NOT redirection
		super(x, y);
		// Each point gets its own zero origin rather than a shared one.
		this.origin=new Coords(0,0,0,1);
	}
	
	public DCoords(int x,int y, int z){ 
		super(x,y,z);
		this.origin=new Coords(0,0,0,1);
	}
	
	public DCoords(int x,int y,int z, int h){
		super(x,y,z,h);
		this.origin=new Coords(0,0,0,1);
	}
	
	public DCoords(double x, double y) {//sets value, NOT redirection
		super(x, y);
		this.origin=new Coords(0,0,0,1);
	}
	
	public DCoords(double x,double y, double z){ 
		super(x,y,z);
		this.origin=new Coords(0,0,0,1);
	}
	
	public DCoords(double x,double y,double z, double h){
		super(x,y,z,h);
		this.origin=new Coords(0,0,0,1);
	}
	
	public DCoords(int[] cords) {
		super(cords);
		this.origin=new Coords(0,0,0,1);
	}
	
	public DCoords(double[] cords) {
		super(cords);
		this.origin=new Coords(0,0,0,1);
	}
	
	public DCoords(Coords coo) {//sets value, NOT redirection
		super(coo);
		this.origin=new Coords(0,0,0,1);
	}
	
	
	public DCoords(int x, int y,Coords origin) {
		super(x, y);
		// Stores the reference, so several points can share one origin and all move when it
		// changes.
		this.origin=origin;
	}
	
	public DCoords(int x,int y, int z,Coords origin){ 
		super(x,y,z);
		this.origin=origin;
	}
	
	public DCoords(int x,int y,int z, int h,Coords origin){
		super(x,y,z,h);
		this.origin=origin;
	}
	
	public DCoords(double x, double y,Coords origin) {
		super(x, y);
		this.origin=origin;
	}
	
	public DCoords(double x,double y, double z,Coords origin){ 
		super(x,y,z);
		this.origin=origin;
	}
	
	public DCoords(double x,double y,double z, double h,Coords origin){
		super(x,y,z,h);
		this.origin=origin;
	}
	
	public DCoords(int[] cords,Coords origin) {
		super(cords);
		this.origin=origin;
	}
	
	public DCoords(double[] cords,Coords origin) {
		super(cords);
		this.origin=origin;
	}
	
	public DCoords(Coords coo,Coords origin) {
		super(coo);
		this.origin=origin;
	}
	/**change Origin; not the same as move local origin*/
	public void changeOrign(Coords origin) {
		// Copies values into the existing origin object instead of replacing it, so every point
		// sharing that object moves too.
		this.origin.changeAll(origin);
	}
	
	
	/**move orign while keeping values*/
	public void transplantOrignLocal(Coords Corigin) {

		// Example with plain Coords: local (2,3,0) on origin (10,0,0), moved to origin (4,0,0),
		// becomes local (8,3,0), keeping the flattened point at (12,3,0). h is set to 1.
		double newX=flatten().getX();
		double newY=flatten().getY();
		double newZ=flatten().getZ();
			
		newX=newX-Corigin.getX();
		newY=newY-Corigin.getY();
		newZ=newZ-Corigin.getZ();
		
		this.changeAll(new Coords(newX,newY,newZ,1));
		this.origin.changeAll(Corigin);

	}
	
	/**move orign while keeping resultant values*/
	public void transplantOrignGlobal(Coords Corigin) {
		
		double newX=flattenGlobal().getX();
		double newY=flattenGlobal().getY();
		double newZ=flattenGlobal().getZ();
		
		// The origin takes Corigin's local values and keeps its own origin chain.
		this.origin.changeAll(Corigin);
		newX=newX-this.origin.flattenGlobal().getX();
		newY=newY-this.origin.flattenGlobal().getY();
		newZ=newZ-this.origin.flattenGlobal().getZ();
		
		this.changeAll(new Coords(newX,newY,newZ,1));

	}
	/**edits orgin location local xyzh parts*/
	public void addToOrigin(double x,double y,double z,double h) {
			// Each call overwrites the origin's previous values, so a rollback on the origin
			// undoes only the h addition.
			this.origin.addToPart(x,"x");
			this.origin.addToPart(y,"y");
			this.origin.addToPart(z,"z");
			this.origin.addToPart(h,"h");
	}
	
	/**returns the coordinate offset by the direct origin*/
	@Override
	public Coords flatten() {
		// One level only: adds the origin's own x, y and z, not those of its origin; the origin's
		// h is ignored.
		Coords tf=new Coords(this.x,this.y,this.z,this.h);
		tf.addToPart(this.origin.x, "x");
		tf.addToPart(this.origin.y, "y");
		tf.addToPart(this.origin.z, "z");
		return tf;
	}
	
	/**returns the coordinate offset by the fully flattened origin chain*/
	@Override
	public Coords flattenGlobal() {
		Coords tfg=new  Coords(this.x,this.y,this.z,this.h);
		// Recurses through the origin chain until a plain Coords is reached; origins must not form
		// a cycle.
		Coords corr=this.origin.flattenGlobal();
		tfg.addToPart(corr.x,"x");
		tfg.addToPart(corr.y,"y");
		tfg.addToPart(corr.z,"z");
		return tfg;
	}
	
	/**returns the origin of this point*/
	@Override
	public Coords getOrigin() {
		return this.origin;
	}
	
}
