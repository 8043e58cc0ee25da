/*
 * Message transport that can be started, stopped, send data, and resume polling after an import.
 */
package midp.shopper;

public interface Communicator extends Runnable { 
	String name(); // name of transport
	void start();
	void stop();
	void send(String dst, String data);
	void importCompleted();
}
