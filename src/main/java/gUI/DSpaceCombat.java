/*
 * Starts two windows on the Swing event thread that share one level-1 model whose hero base is at
 * 280, one window titled X/Y and one titled Z/Y.
 */
package gUI;

import javax.swing.SwingUtilities;

public class DSpaceCombat {

	public static DSpaceCombat dsc;
	public FortressSneaker appA;
	public FortressSneaker appB;
	private final int INIT_X = 280;
	private final int INIT_Y = 280;
	private final int INIT_Z = 280;
	
	/**
	 * This field initializer runs before the constructor body, so the model already exists when
	 * the frames are queued.
	 */
	public CombatModel obA = new CombatModel(INIT_X, INIT_Y, INIT_Z, 1);
	
	public DSpaceCombat () {
		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run() {
				appA = new FortressSneaker("Fortress Sneaker X/Y.",
											1, 1, 1, 0, obA);
				appB = new FortressSneaker("Fortress Sneaker Z/Y.",
											2, 0, 1, 1, obA);
			}
		});
	}
	public static void main(String[] args) {
		
		dsc = new DSpaceCombat ();
	}

}
