package coords;

public class Path {
	private Coords[] firstpoints=new Coords[2];
	public Coords[] path;
	private double backgroundlayer=0;
	/**
	 * Points given without z are placed on layer 1, one above the background.
	 */
	private double defaultlayer=backgroundlayer+1;
	private double h=1;
	
	
	/**
	 * y must be at least as long as x; extra entries are ignored.
	 */
	public Path(int[] x, int[] y){
		Coords[] toss=new Coords[x.length];
		for(int i=0;i<x.length;i++) {
			toss[i]=new Coords(x[i],y[i],defaultlayer,h);
		}
		this.firstpoints=toss;
		this.path=firstpoints;
	}
	
	public Path(int[] x, int[] y,int[] z){
		Coords[] toss=new Coords[x.length];
		for(int i=0;i<x.length;i++) {
			toss[i]=new Coords(x[i],y[i],z[i],h);
		}
		this.firstpoints=toss;
		this.path=firstpoints;
	}
	
	public Path(int[] x, int[] y,int[] z,int h[]){
		Coords[] toss=new Coords[x.length];
		for(int i=0;i<x.length;i++) {
			toss[i]=new Coords(x[i],y[i],z[i],h[i]);
		}
		this.firstpoints=toss;
		this.path=firstpoints;
	}
	
	public Path(double[] x, double[] y){
		Coords[] toss=new Coords[x.length];
		for(int i=0;i<x.length;i++) {
			toss[i]=new Coords(x[i],y[i],defaultlayer,h);
		}
		this.firstpoints=toss;
		this.path=firstpoints;
	}
	
	public Path(double[] x, double[] y,double[] z){
		Coords[] toss=new Coords[x.length];
		for(int i=0;i<x.length;i++) {
			toss[i]=new Coords(x[i],y[i],z[i],h);
		}
		this.firstpoints=toss;
		this.path=firstpoints;
	}
	
	public Path(double[] x, double[] y,double[] z,double[] h){
		Coords[] toss=new Coords[x.length];
		for(int i=0;i<x.length;i++) {
			toss[i]=new Coords(x[i],y[i],z[i],h[i]);
		}
		this.firstpoints=toss;
		this.path=firstpoints;
	}
	
	public Path(int[][] coords){
		Coords[] toss=new Coords[coords.length];
		for(int i=0;i<coords.length;i++) {
			toss[i]=new Coords(coords[i]);
		}
		this.firstpoints=toss;
		this.path=firstpoints;
	}

	public Path(double[][] coords){
		Coords[] toss=new Coords[coords.length];
		for(int i=0;i<coords.length;i++) {
			toss[i]=new Coords(coords[i]);
		}
		this.firstpoints=toss;
		this.path=firstpoints;
	}

	public Path(Coords coords1,Coords coords2){
		firstpoints[0]=new Coords(coords1);
		firstpoints[1]=new Coords(coords2);
		// The points are copied, so later changes to the arguments don't affect the path. path
		// shares this array until setPath replaces it, and getPath returns it directly.
		this.path=firstpoints;
	}
	
	public Path(Coords[] coords) {
		Coords[] toss=new Coords[coords.length];
		for(int i=0;i<toss.length;i++) {
			toss[i]=new Coords(coords[i]);
		}
		this.firstpoints=toss;
		this.path=firstpoints;
	}
	
	public Coords[] getPath() {
		return this.path;
	}
	
	public void setPath(int usermoveLen) {
		// Steps are the total length divided by the step length, truncated: length 10 with step 3
		// gives 3 steps and 4 points. A result of 0 leaves path unchanged.
		int travTime=(int)(distance()/usermoveLen);
		if(travTime==0) return;
		this.path=beizercurve(firstpoints,travTime);
		System.out.println("Done");
	}
	
	public void setPath(double usermoveLen) {
		int travTime=(int)(distance()/usermoveLen);
		if(travTime==0) return;
		this.path=beizercurve(firstpoints,travTime);
	}
	
	/**
	 * Euclidean distance between two points, each component divided by its h
	 * */
	public double distance(Coords point1,Coords point2) {
		// Components are divided by h first, e.g. (3,4,1,1) to (0,0,1,1) gives 5; an h of 0 gives
		// an infinite or NaN distance.
		double x=Math.abs((point2.getX()/point2.getH())-(point1.getX()/point1.getH()));
		double y=Math.abs((point2.getY()/point2.getH())-(point1.getY()/point1.getH()));
		double z=Math.abs((point2.getZ()/point2.getH())-(point1.getZ()/point1.getH()));
		double dist=Math.sqrt((Math.pow(x,2))+(Math.pow(y,2))+(Math.pow(z,2)));
		return dist;
	}
	
	/**
	 * sums distance() over each pair of consecutive control points */
	public double distance() {
		// Zero when there are fewer than two control points.
		double total=0;
		for(int i=0;i<firstpoints.length-1;i++) {
			total+=distance(firstpoints[i],firstpoints[i+1]);
		}
		return total;
	}

	/** samples the Bezier curve of the points at steps+1 evenly spaced fractions */
	public Coords[] beizercurve(Coords[] points, int steps) {
		// steps must be positive (0 makes the fraction NaN) and points needs at least two entries.
		// Fractions run from 0 to 1, so the first and last samples are the end control points
		// divided by h.
		Coords[] npoints=new Coords[steps+1];
		for(int i=0;i<=steps;i++) {
			double fraction=(double)i/steps;//not floored
			npoints[i]=deCasteljau(points, fraction)[0];
		}
		return npoints;
	}

	/** repeats do_deCast recursively until a single point is left*/
	public Coords[] deCasteljau(Coords[] points,double fractionOfLen) {
		Coords[] current=do_deCast(points, fractionOfLen);
		while(current.length>1) current=deCasteljau(current, fractionOfLen);
		return current;
	}
	/** decasteljau step: interpolates each pair of neighbouring points */
	public Coords[] do_deCast(Coords[] points,double fractionOfLen) {
		// Each pass returns one point fewer, so n points take n-1 passes.
		Coords[] newa=new Coords[points.length-1];
		for(int i=0;i<(points.length-1);i++) {//"-1" for pointi+1!
			newa[i]=linInterpt(points[i],points[i+1],fractionOfLen);
		}
		return newa;
	}

	/** interpolate between points
	 * @param Coords point1: first point, 
	 * Coords point2: second point, 
	 * double fractionOfLen:fraction of size interpolated using div.pointCoord/h
	 * @return Coords (in new word) for point1+((point2-point1)*fractionOfLen) */
	public Coords linInterpt(Coords point1,Coords point2,double fractionOfLen) {
		// Example: (0,0,0,1) and (10,20,0,2) at 0.5: the second becomes (5,10,0), giving
		// (2.5,5,0). The result has h 1.
		double pointi=(1-fractionOfLen)*(point1.getX()/point1.getH())+fractionOfLen*(point2.getX()/point2.getH());
		double pointj=(1-fractionOfLen)*(point1.getY()/point1.getH())+fractionOfLen*(point2.getY()/point2.getH());
		double pointk=(1-fractionOfLen)*(point1.getZ()/point1.getH())+fractionOfLen*(point2.getZ()/point2.getH());
		return new Coords(pointi,pointj,pointk);
	}
	
	/**returns answer array for pascals value, according to n=base (n=0 input-noumber)*/
	public int[] pascals_ans(int row) {// rows 0 and 1 both give {1}
		int[] result= {1};
		if(row==0) return result;
		else for(int i=0;i<row-1;i++) result=pascals_increment(result);
		return result;
	}
	
	/**get the next pascals row out of the the array off integers and returns new array*/
	public int[] pascals_increment(int[] list) {
		// Each inner entry is the sum of the two above it, e.g. {1,2,1} becomes {1,3,3,1}.
		int[] pas=new int[list.length+1];//next row is one longer
		pas[0]=1;
		for(int instance=0;instance<list.length-1;instance++) {
			pas[instance+1]=list[instance]+list[instance+1];
		} pas[list.length]=1;
		return pas;
	}
}
