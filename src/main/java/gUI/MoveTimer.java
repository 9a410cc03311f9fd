package gUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * A Swing timer that calls its Mover's move() every interval (milliseconds) once started.
 */
public class MoveTimer extends Timer {
	private static final long serialVersionUID = 1L;

	public MoveTimer(int interval, final Mover mover) {
		super(interval, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				mover.move();
			}
		});
	}
}
