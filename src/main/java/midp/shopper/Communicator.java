package midp.shopper;

/**
 * A message transport that the user picks in settings.
 */
public interface Communicator extends Runnable { 
	abstract String name(); // name of transport
	abstract void start();
	abstract void stop();
	abstract void send(String dst, String data);
	/**
	 * Called once the user has finished with an imported list.
	 */
	abstract void importCompleted();
}
