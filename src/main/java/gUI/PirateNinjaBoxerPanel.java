/*
 * Runs one level of a grid game: a timer calls move() on each tick, and paintComponent draws the
 * field, barriers, heroes and enemies through a camera. On each tick, a hero inside the goal
 * square sets complete, and an enemy whose view check returns true sets gameover. Either flag
 * stops the timer on the next tick and shows a message. Enter and Escape tear down this panel and
 * its frame, ask the shared CombatModel for a level, and open a new frame on the same model.
 * Panels registered as observers re-read the model's unit arrays in update().
 */
package gUI;

import bounds.Bounds;

import coords.Coords;
import coords.DCoords;

import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;

import scenery.Scenery;

import sounda.Sound;

import unit.Enemy;
import unit.Unit;

public class PirateNinjaBoxerPanel extends JPanel implements Mover, KeyListener, MouseListener, MouseMotionListener, Observer
{
	private static final long serialVersionUID = 3596988778581506192L;
public static PirateNinjaBoxerPanel aPa=null;
	
	/**
	 * INIT_X and INIT_Y are the start position given to the model and the hero, and INTERVAL is
	 * the delay given to the MoveTimer.
	 */
	private final int INIT_X = 100;
	private final int INIT_Y = 100;
	private final int INTERVAL = 100;
	public int cameraScroll = 10;// distance of camera scroll
	/**
	 * farRight and farDown are the field extent used by the grid, the goal square and the bound
	 * getters.
	 */
	public int farRight;
	public int farDown;
	public Camera viewer;
	public Unit currentUseUnit;
	public Unit [] heroes;
	public Enemy [] enemies;
	public Scenery [] barriers;
	public MoveTimer _timer;
	public Font text = new Font(null,Font.BOLD,18);
	/**
	 * Once either flag is true, move() stops the timer, paint shows its message, and Enter leaves
	 * this level.
	 */
	private boolean gameover=false;
	private boolean complete=false;
	public FortressSneaker _frame;
	public AudioClip aC;
	public int level;
	public Bounds bounda;
	public CombatModel obsA;
	public Coords axesShow=new Coords(0,0,0,1);//x-y, x-z, y-z flatten axes
	/**
	 * Unlike the other two constructors, this one never calls addObserver on the model it creates,
	 * so update() is not called for this panel.
	 */
	public PirateNinjaBoxerPanel(FortressSneaker frame, int newLevel)
	{
		_frame=frame;
		_frame.setTitle("Fortress Sneaker Level "+newLevel);
		setDoubleBuffered(true);
		_timer= new MoveTimer(INTERVAL, this);
		setSize(400, 400);
		level=newLevel;
		farRight=600*level;
		farDown=600*level;
		// The goal square is built 100 from the far corner, so at level 1 it starts at (500,500)
		// with size 100 by 100; move() tests hero positions against its rect.
		bounda=new Bounds(new Coords(farRight-100,farDown-100),100,100);
		heroes=new Unit[1];//1 unit
		// A model of its own lays out the enemies and barriers, whose counts double per level, e.g.
		// level 3 gives 8 of each; the field side is 600*level, so 1200 at level 2.
		obsA=new CombatModel(INIT_X, INIT_Y, 0, level);
		enemies=obsA.enemies;
		barriers=obsA.barriers;
		viewer=new Camera(new Coords(0,0),this);
		Coords heroStart= new DCoords(10,20,0,1,new DCoords(INIT_X,INIT_Y,0,1,new Coords(0,0,0,1)));
		currentUseUnit=
		new Unit(heroStart, this, "a", "b");
		heroes[0]=currentUseUnit;
		
		setBackground(Color.DARK_GRAY);
		addMouseListener(this);
		addMouseMotionListener(this);
		aC=Sound.getSound("pkmz.wav");
		repaint();
	}

	/**
	 * Rebuilds the panel around an existing model, taking the level, field size and unit arrays
	 * from it, and registers so later notifications refresh those arrays.
	 */
	public PirateNinjaBoxerPanel(FortressSneaker frame, int newLevel, CombatModel obs)
	{
		_frame=frame;
		setDoubleBuffered(true);
		_timer= new MoveTimer(INTERVAL, this);
		obsA =obs;
		obs.addObserver(this);
		setSize(400, 400);
		level=obsA.level;
		farRight=obsA.farRight;
		farDown=obsA.farDown;
		bounda=new Bounds(new Coords(farRight-100,farDown-100),100,100);
		viewer=new Camera(new Coords(0,0),this);
		currentUseUnit=obsA.currentUseUnit;
		heroes=obsA.heroes;
		barriers=obsA.barriers;
		enemies=obsA.enemies;
		setBackground(Color.DARK_GRAY);
		addMouseListener(this);
		addMouseMotionListener(this);
		aC=Sound.getSound("pkmz.wav");
		repaint();
	}

	
	/**
	 * Also sets axesShow from the given flags; mouseClicked uses it to choose the plane that a
	 * click acts in.
	 */
	public PirateNinjaBoxerPanel(FortressSneaker frame, int newLevel, int xAxis,int yAxis, int zAxis, CombatModel obs)
	{
		_frame=frame;
		setDoubleBuffered(true);
		_timer= new MoveTimer(INTERVAL, this);
		obsA=obs;
		obs.addObserver(this);
		axesShow=new Coords(xAxis,yAxis,zAxis,1); 
		setSize(400, 400);
		level=obsA.level;
		farRight=obsA.farRight;
		farDown=obsA.farDown;
		bounda=new Bounds(new Coords(farRight-100,farDown-100),100,100);
		viewer=new Camera(new Coords(0,0),this);
		currentUseUnit=obsA.currentUseUnit;
		heroes=obsA.heroes;
		barriers=obsA.barriers;
		enemies=obsA.enemies;
		setBackground(Color.DARK_GRAY);
		addMouseListener(this);
		addMouseMotionListener(this);
		aC=Sound.getSound("pkmz.wav");
		repaint();
	}
	public void move()
	{
		try
		{if(gameover||complete){_timer.stop();return;}
		for(int a=0;a<heroes.length;a++)
			{heroes[a].move();
			// Only the x and y of the placement are tested, so depth plays no part in reaching the
			// goal.
			if(bounda.rect.contains(heroes[a].placement.getX(), heroes[a].placement.getY()))
				{complete=true;aC.stop();
				}}
		for(int b=0;b<enemies.length; b++)
			{enemies[b].move();
			// The enemy's view check gets the whole panel and returns true when the level is lost.
			boolean alert=enemies[b].getView(this);
			if(alert){gameover=true;aC.stop();
			}
			}
 
		// Any exception ends the tick without a repaint, and is printed.
		repaint();}catch(Exception e){e.printStackTrace();
		};}
	public void paintComponent(Graphics aBrush)
	{
		super.paintComponent(aBrush);
		Graphics2D betterBrush=(Graphics2D)aBrush;
		betterBrush.setFont(text);
		betterBrush.setColor(Color.orange);

		
		// Lines are drawn every 40 pixels, from i=0 to farDown/40 inclusive, so at farDown 600
		// there are 16 lines each way; index 600/40/2 = 7 is drawn red. Both directions take their
		// count from farDown.
		for(int i=0;i<=farDown/40;i++)
		{
			if(i==farDown/40/2)
				betterBrush.setColor(Color.RED);
			else
				betterBrush.setColor(Color.orange);
			
			betterBrush.drawLine(0, i*40, farRight, i*40);
			betterBrush.drawLine(i*40, 0, i*40, farDown);
		}
		betterBrush.setColor(Color.YELLOW);
		// Barriers are drawn first, then heroes, then enemies, so later ones cover earlier ones.
		for(int a=0; a<barriers.length; a++)
		 {barriers[a].paintComponent(betterBrush, this, viewer);}
		betterBrush.setColor(Color.BLUE);
		for(int a=0;a<heroes.length;a++)
			 {heroes[a].paintComponent(betterBrush, this, heroes[a].imagear, viewer);
			 }
		betterBrush.setColor(Color.MAGENTA);
		for(int a=0; a<enemies.length; a++)
		 {enemies[a].paintComponent(betterBrush, this, enemies[a].imagear, viewer);
		 }
		
		if(gameover)
		{
			updateUI();
			repaint();
			betterBrush.setColor(Color.orange);
			// The x offset is width/2 - width/18 for the size-18 font, e.g. 200 - 22 = 178 at
			// width 400; the second line sits one font size lower.
			betterBrush.drawString("Game Over.", this.getWidth()/2-this.getWidth()/text.getSize(), this.getHeight()/2);
			betterBrush.drawString("Press 'Enter' to replay.", this.getWidth()/2-this.getWidth()/text.getSize(), this.getHeight()/2+text.getSize());
		}
		if(complete)
		{
			updateUI();
			repaint();
			betterBrush.setColor(Color.orange);
			betterBrush.drawString("Complete.", this.getWidth()/2-this.getWidth()/text.getSize(), this.getHeight()/2);
			betterBrush.drawString("Press 'Enter' to continue.", this.getWidth()/2-this.getWidth()/text.getSize(), this.getHeight()/2+text.getSize());
		}
	}
	/**
	 * Each bound is the panel's own position plus the field extent.
	 */
	public double getLeftBound() {return this.getX();} 
	public double getRightBound() {return this.getX() + farRight;} 
	public double getUpBound() {return this.getY();} 
	public double getLowBound() {return this.getY() + farDown;} 
	// Enter advances or replays the level, otherwise pauses/resumes; Escape restarts the level
	public void keyPressed(KeyEvent e)
	{	try{
		// Complete+Enter is tested before Escape, and Escape is tested before gameover+Enter. So
		// Escape restarts the level in every state, and Enter alone only toggles the timer.
		if( e.getKeyCode() == KeyEvent.VK_ENTER  && complete)
		{
				// Teardown runs before newLevel, and the new frame receives the same axis flags
				// and model. A NullPointerException anywhere here is silently dropped.
				readyforGarbageCollection();
				obsA.newLevel(level+1);
				_frame=new FortressSneaker("Fortress Sneaker Level", level+1, (int)axesShow.getX() ,(int)axesShow.getY(),(int)axesShow.getZ(), obsA);
			}
		else if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			readyforGarbageCollection();
			obsA.newLevel(level);
			_frame=new FortressSneaker("Fortress Sneaker Level", level, (int)axesShow.getX(),(int)axesShow.getY(),(int)axesShow.getZ(),obsA);
			}
		
		else if( e.getKeyCode() == KeyEvent.VK_ENTER  && gameover)
		{
				readyforGarbageCollection();
				obsA.newLevel(level);
				_frame=new FortressSneaker("Fortress Sneaker Level", level, (int)axesShow.getX() ,(int)axesShow.getY(),(int)axesShow.getZ(),obsA);
				return;
		}else if(e.getKeyCode() == KeyEvent.VK_ENTER){
		if(_timer.isRunning())
		_timer.stop();
		else
		_timer.start();
		return;}
	}catch(NullPointerException ex){;}
		}
	public void mousePressed(MouseEvent e)
	{
		try
		{
			// The camera offset is added to the click to get field coordinates. The path runs from
			// the unit's flattened position and is given the barriers.
			currentUseUnit.developPath((e.getX()+viewer.getX()), (e.getY()+viewer.getY()), currentUseUnit.placement.flattenGlobal().getX(), currentUseUnit.placement.flattenGlobal().getY(), barriers, viewer);
			repaint();	
		}catch(Exception argh){
		}
		}
	public void mouseMoved(MouseEvent e)
	{
	}

	/**
	 * Clears fields on every barrier and unit, stops and drops the timer, leaves the model's
	 * observers, removes listeners, and hides and disposes the frame before requesting a
	 * collection. The barrier and enemy objects are the ones held in the model's arrays, so they
	 * are cleared there too. Afterwards the panel holds no arrays, timer or frame and must not be
	 * ticked or painted.
	 */
	public void readyforGarbageCollection()
	{
		for(int a=0; a<barriers.length; a++)
			{
			barriers[a].placement=null;
			barriers[a].bounda=null;
			barriers[a].iD=null;
			barriers[a].iDP=null;
			barriers[a].iDR=null;
			}
		for(int b=0; b<heroes.length; b++)
			{
			heroes[b].placement=null;
			heroes[b].bounda=null;
			heroes[b].iD=null;
			heroes[b].iDP=null;
			heroes[b].iDR=null;
			heroes[b].imagear=null;
			heroes[b].lastplacement=null;
			heroes[b].path=null;
			}
		for(int c=0; c<enemies.length; c++)
			{
			enemies[c].placement=null;
			enemies[c].bounda=null;
			enemies[c].iD=null;
			enemies[c].iDP=null;
			enemies[c].iDR=null;
			enemies[c].imagear=null;
			enemies[c].lastplacement=null;
			enemies[c].path=null;
			}
		_timer.stop();
		_timer=null;
		obsA.deleteObserver(this);
		barriers=null;
		heroes=null;
		bounda=null;
		currentUseUnit=null;
		enemies=null;
		viewer=null;
		text=null;
		
		removeMouseListener(this);
		removeMouseMotionListener(this);
		
		aC=null;

		removeAll();
		
		_frame.setVisible(false);
		// The frame's bP key listener is detached before its reference is cleared.
		_frame.removeKeyListener(_frame.bP);_frame.bP=null;
		_frame.removeAll();
		
		_frame.dispose();
		
		_frame=null;		
		System.gc();
	}
	public void keyReleased(KeyEvent e){}
	public void keyTyped(KeyEvent e){}
	
	/**
	 * The click is scaled by the axis flags, and the unit's flattened position is then subtracted.
	 * With flags 1,1,0, a click at (150,90) and the unit at (100,60), the model gets (50,30) in
	 * plane 0. A nonzero z flag uses the y-z plane with z in place of x.
	 */
	public void mouseClicked(MouseEvent e){
			System.out.println("Will rotate:");
			int tempX=e.getX();
			int tempY=e.getY();
			if(axesShow.getZ()!=0){
				tempY*=axesShow.getY();//y axis
				tempX*=axesShow.getZ();//z axis
				tempX-=currentUseUnit.placement.flattenGlobal().getZ();
				tempY-=currentUseUnit.placement.flattenGlobal().getY();
				obsA.moveLocallyPart(tempX, tempY, 1);//1 yz
				}
			else{
				tempY*=axesShow.getY();//y axis
				tempX*=axesShow.getX();//x axis
				tempX-=currentUseUnit.placement.flattenGlobal().getX();
				tempY-=currentUseUnit.placement.flattenGlobal().getY();
				obsA.moveLocallyPart(tempX, tempY, 0);//0 xy
				}

			System.out.println("Should be moved:");
	}
	public void mouseEntered(MouseEvent e){
		}
	public void mouseExited(MouseEvent e){
		}
	public void mouseReleased(MouseEvent e){}
	public void mouseDragged(MouseEvent e)
	{
	}
	/**
	 * Only the unit and barrier references are re-read; level and field size stay as they were
	 * when the panel was built.
	 */
	public void update(Observable o, Object arg)
	//update when the observable does something notifyobservers()
	{	
			System.out.println("Has been picked up: "+level);
			
			currentUseUnit=obsA.currentUseUnit;
			heroes=obsA.heroes;
			barriers=obsA.barriers;
			enemies=obsA.enemies;
			System.out.println("Updated");
			repaint();
	}		

}
