/*
 * Carries Shopper messages over SMS on one port. A receiver thread waits for incoming texts,
 * turning need lists into an ImportForm and product lists into a SyncForm, while send opens a
 * short-lived connection per outgoing message. The receiver pauses after handing off each import
 * until importCompleted is called, so one import form is handled at a time. start and stop share
 * the server connection and running flag under the object's lock, and a receiver exits once its
 * connection has been closed or replaced.
 */
package midp.shopper;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.PushRegistry;
import javax.microedition.lcdui.Display;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class SmsCommunicator implements Communicator
{
	MessageConnection smsconn;
	/**
	 * Read at construction through Shopper.getInstance(), so the MIDlet instance must already be
	 * set.
	 */
	String smsPort = Shopper.getInstance().getAppProperty("SMS_PORT");
	/**
	 * True from the moment an import form is created until importCompleted; the receiver waits
	 * while it is set.
	 */
	boolean importing;
	boolean running;

	static final String DEFAULT_SMS_PORT = "12345";
    
	public SmsCommunicator()
	{
		if (smsPort == null) { 
			smsPort = DEFAULT_SMS_PORT;
		}
		String conn = "sms://:" + smsPort;
		try {
			smsconn = (MessageConnection)Connector.open(conn);
		} catch (IOException ex) {
			ex.printStackTrace();
		}

		// Register the connection with the push registry for incoming messages
		try {
			// The filter "*" accepts any sender. Registration failures are ignored and do not
			// affect the connection opened above.
			PushRegistry.registerConnection(conn, Shopper.getInstance().getClass().getName(), "*");
		} catch (ClassNotFoundException e) {
		} catch (IOException e) {
		}
	}


    public synchronized void start()
    {
        if (!running) {
            // stop() closes the connection, and the constructor may have failed to open it.
            if (smsconn == null) {
                try {
                    smsconn = (MessageConnection)Connector.open("sms://:" + smsPort);
                } catch (final Exception x) {
                    // The transport stays stopped, and the failure is shown once the caller is back
                    // at the main menu.
                    final Display display = Display.getDisplay(Shopper.getInstance());
                    display.callSerially(new Runnable() {
                        public void run() {
                            if (display.getCurrent() != Shopper.getInstance().actionList) {
                                display.callSerially(this);
                            } else {
                                Shopper.getInstance().criticalException(x);
                            }
                        }
                    });
                    return;
                }
            }
            running = true;
            // Each start launches a new receiver thread. A thread from an earlier start exits
            // because its captured connection no longer matches smsconn.
            new Thread(this).start();
        }
    }

    public synchronized void stop() {
        running = false;
        // Closing ends the receiver's wait for a message, so it exits.
        if (smsconn != null) {
            try {
                smsconn.close();
            } catch (IOException x) {}
            smsconn = null;
        }
    }

    public String name()
    {
        return "SMS";
    }

    /**
     * Sends on a new thread so the caller never blocks. Each message opens its own client
     * connection to the phone on the same port and closes it, and errors are only printed.
     */
    public void send(final String phone, final String message) {
        new Thread(
			new Runnable() {
				public void run() {
					MessageConnection smsconn = null;
					try
					{
						smsconn =
							(MessageConnection)Connector.open( "sms://" + phone + ':' + smsPort);
						TextMessage txtmessage = (TextMessage)smsconn.newMessage(MessageConnection.TEXT_MESSAGE);
						txtmessage.setPayloadText(message);
						smsconn.send(txtmessage);
					} catch (Throwable ex) {
						System.out.println("Send caught: ");
						ex.printStackTrace();
					}
					if (smsconn != null) {
						try
						{
							smsconn.close();
						} catch (java.io.IOException iex ) {
							System.out.println("Closing connection caught: ");
							iex.printStackTrace();
						}
					}
				}
            }).start();
	}

	/**
	 * Called when an import form is done, waking the receiver so it reads the next message.
	 */
	public synchronized void importCompleted() {
		importing = false;
		notify();
	}

	public void run() {
		// A receiver keeps to the connection it started with, and ends once stop() has closed it.
		MessageConnection conn = smsconn;
		while (running && conn == smsconn) {
			try {
				synchronized (this) {
					if (importing) {
						// Blocks until importCompleted notifies.
						wait();
					}
				}
			} catch (Exception x) {}
            
			Message message = null;
			try {
				message = conn.receive();
			} catch (IOException x) {
                // Closing the connection in stop makes receive throw, which is expected and not
                // printed.
                if (running && conn == smsconn) {
                    x.printStackTrace();
                }
			}
            // A null message after a failed receive, or a non-text message, is ignored.
            if (running && message instanceof TextMessage) {
                String body = ((TextMessage)message).getPayloadText();
				String sender = Shopper.getInstance().findSender(message.getAddress());
                int start;
				int end;
				if (body.startsWith("<s>\n")) {
					start = 4;
                    end = body.indexOf("</s>");
                    if (end < 0) {                        
                        System.out.println("Bad request format");
					} else {
						synchronized (this) {
							// Set before the form is created so the next loop pass waits for the
							// import to finish.
							importing = true;
						}
						String data = body.substring(start, end);
						new ImportForm(sender, data);
					}
				} else if (body.startsWith("<p>\n")) {
					start = 4;
					Vector lines = new Vector();
                    // Collects every line up to the </p> line, or up to the last newline if that
                    // marker is missing. The lines follow the format built by
                    // broadcastProductList.
                    while ((end = body.indexOf('\n', start)) >= 0) {
                        String line = body.substring(start, end);
                        start = end + 1;
                        if ("</p>".equals(line)) { 
                            break;
                        }
                        lines.addElement(line);
                    }
					synchronized(this) {
						importing = true;
					}
					new SyncForm(sender, lines);
				} else {
					System.out.println("Unexpected message body: " + body);
				}
			}
		}
	}
}
