package lorlalin;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.awt.image.ReplicateScaleFilter;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ILoader {
/*Image Loader/Modifier
*
*HOW-TO:
*no constructions, holds static methods for image importing, flipping, scaling, rotating
* to call methods: "ILoader.<method name>(<input values>);"
*
*Notes:
* all static methods, do not need to instantiate class
* used with Image and Graphics from java.awt
* image reading uses ImageIO from javax (IO errors are caught) */
	
	public static Image loader(String imageUrl){//imageIO for generalised image support
		Image image=null; //set holder
		try{//set try
			String imageName=imageUrl; //uses imageUrl as file name
			// Returns null both when reading throws and when ImageIO has no reader for the file's
			// format, so callers must check for null.
			image=ImageIO.read(new File(imageName));
		}
		catch(IOException ie){}; //IO errors leave the image null
		return image;//pass Image
	}
	
	/**
	 * Loads each name in order; the result has the same length, with null wherever a file failed
	 * to load.
	 */
	public static Image[] iL(String[] imageUrls){
		Image[] images=new Image[imageUrls.length];
		for(int i=0;i<images.length;i++){
			images[i]=loader(imageUrls[i]); //add to Images array
		}
		return images; //pass on
	}
	
	/**
	 * The image must already be loaded, since getWidth and getHeight return -1 while the size is
	 * unknown. Sizes are truncated, e.g. 100x50 with s1=1.5, s2=0.5 gives 150x25. Pixels are
	 * copied or dropped, with no smoothing.
	 */
	public static Image scaler(Image image,double s1,double s2,ImageObserver observer){
		// <x> and <y> sizes, s1 and s2 magnitudes, 
		ImageFilter filter=new ReplicateScaleFilter(
		     (int)(image.getWidth(observer)*(s1)), //scale <s1> modulated X size
		     (int)(image.getHeight(observer)*(s2)));//scale <s2> modulated Y size
		//[s1,s2] allow each axis to be scaled separately
		ImageProducer prod=new FilteredImageSource(image.getSource(),filter);
		//calls values from inputed <image> to make new image
		Image scaledImage = Toolkit.getDefaultToolkit().createImage(prod);
		//creates image from input image data
		return scaledImage;//pass Image
	}

	
	/**
	 * Mirrors every frame left to right. A frame that is null or whose pixels can't be grabbed
	 * stays null in the result.
	 */
	public static Image[] flip(Image[] images,ImageObserver observer){
		Image[] fimages = new Image[images.length];
		// do for all frames of images.
		for (int i=0;i<images.length;i++){
			try{ //failed frames stay null
				//get image data for individual fimage
				int widhtImage = images[i].getWidth(observer); //make dataholder, draw var. values, translate to method parameter
				int heightImage = images[i].getHeight(observer);
				int[] pixelsImage = new int[widhtImage*heightImage];
				//int width fimage, height, width is for 1D so h*w; pixelsImage is 1D no matter what
				//draw from input "image"
				PixelGrabber grabber = new PixelGrabber(images[i],
				     0, 0, widhtImage, heightImage,
				     pixelsImage, 0, widhtImage);
				//that velue is for 1D
				if (grabber.grabPixels() != true)throw new Exception();
				//does [colFlipPixels] for axis# 1
				pixelsImage = colFlipPixels(pixelsImage,widhtImage,heightImage);
				// creates source to feed to [mis]
				MemoryImageSource mis = new MemoryImageSource(
				     widhtImage, heightImage,pixelsImage,0, widhtImage);
				//create image from input image characteristics as recived from PixelGrabber
				fimages[i] = Toolkit.getDefaultToolkit().createImage(mis);
			} catch (Exception e) {}
		}
		return fimages;
	}
	/**
	 * Reverses each row of a row-major array, e.g. width 3 row {1,2,3} becomes {3,2,1}. Returns
	 * null when width*height differs from the array length.
	 */
	public static int[] colFlipPixels(int[] pixels,int width,int height){
		//pixels is 1D array not the original 2D. width and height must be set.
		 int[] newPixels  = null;
		 if (width*height == pixels.length){
		      newPixels = new int[width*height];
		      int newIndex = 0;
		      for(int y=0;y<height;y++){
		           for(int x=width-1;x>=0;x--){
		        	   //increment [newIndex]
		        	   //newIndex in parameter of array
		        	   //origional for 2D: newIndex = pixels[y][x]
		        	   //pixels[(width*y)+x] is reduced to single digit location
		      newPixels[newIndex++] = 
		           pixels[y*width+x];
		      
		           }
		      }
		 }
		 
		 return newPixels;
	}
	
	/**
	 * The rotation is concatenated after the translation, so points turn about (0,0) and are then
	 * moved to (x,y). Angle is in degrees; positive turns clockwise on screen, where y points
	 * down.
	 */
	public static AffineTransform dri(Graphics g,Image image,int x,int y,double angle){
		//Defines affine image transform and rotation angle. 
		//But it dose ^not^ apply it. used transform() in class for that.
		AffineTransform transform = new AffineTransform(); // ref. Affine Image Transform
		transform.setToTranslation(x,y);
		//"translation" - moves the origin to (x,y)
		transform.rotate(Math.toRadians(angle));
		//[.rotate] must use radian measure. [toRadians] converts degrees to radians
		return transform;
	}
}
