package gUI;

/**
 * Anything that takes one step each time a MoveTimer ticks.
 */
public interface Mover {
	void move();
}
