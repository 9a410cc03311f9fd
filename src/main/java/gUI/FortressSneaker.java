/*
 * Opens a 600 by 600 window holding one panel, which also receives the window's key events. The
 * single-level constructor builds a private model with its hero base at 100. The other constructor
 * takes a shared model and the axis choices. Closing any window exits the whole program, so
 * closing either shared view ends both.
 */
package gUI;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class FortressSneaker extends JFrame{	//a frame works as a birds eye view, displaying the parts it has
	
	private static final long serialVersionUID = 8193361646614660812L;
	
	public PirateNinjaBoxerPanel bP;
	public PirateNinjaBoxerPanel bPa;
	
	public static FortressSneaker app;
	
	private final int INIT_X = 100;
	private final int INIT_Y = 100;
	private final int INIT_Z = 100;
	/**
	 * The one-view game: an X/Y view of a model of its own.
	 */
	public FortressSneaker (String title, int level) {
		super(title);

		setSize(600, 600);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		bP = new PirateNinjaBoxerPanel (this, level, 1, 1, 0, new CombatModel(INIT_X, INIT_Y, INIT_Z, level));
		add(bP);
		
		// Key presses reach the frame, which passes them to the panel, so the panel must be a
		// KeyListener.
		addKeyListener(bP);
		
		
		setVisible(true);
	
	}
	public FortressSneaker (String title
			, int level, int xAxis, int yAxis, int zAxis, CombatModel obA) {
		
			super(title);
			setSize (600, 600);
			setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			bP = new PirateNinjaBoxerPanel(this, level, xAxis, yAxis, zAxis, obA);
			
			add (bP);
			
			addKeyListener(bP);
			
			setVisible(true);
			repaint();
		
	}
	
	public static void main(String[] args) {
		
		// The frame is built on the event thread, as Swing components should be.
		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run() {
				app = new FortressSneaker("Fortress Sneaker.", 1);
				
			}
		});
		
		
	}
}
