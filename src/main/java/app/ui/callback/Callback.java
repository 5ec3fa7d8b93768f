/*
 * Declares a single no-argument completion callback, onDone.
 */
package app.ui.callback;

public interface Callback {

	public void onDone();
	
}
