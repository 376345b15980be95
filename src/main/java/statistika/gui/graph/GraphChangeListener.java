/*
 * Declares one callback method, taking no arguments and returning nothing, for implementers to be
 * notified through.
 */
package statistika.gui.graph;

public interface GraphChangeListener {

	void graphChange();
}
