/*
 * Exchanges shopping lists with a relay server over HTTP. A polling thread started by start
 * repeatedly sends a GET with the user's phone in a From header, and opens a sync or import form
 * when a product or need list arrives; send POSTs a list to a To phone on a fresh thread. run,
 * sendMessage, stop and importCompleted all lock this object, so a send waits until the poller is
 * inside wait, and the importing flag pauses polling while a form is open.
 */
package midp.shopper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class HttpCommunicator implements Communicator { 
    String serverAddress;
	/**
	 * Set while an import or sync form opened by this transport is shown; polling makes no
	 * requests until importCompleted clears it.
	 */
	boolean importing;
	boolean running;
    boolean trace;
    Thread poller; // the thread of the last start(); one that it replaced ends when it wakes

    static final String DEFAULT_SERVER_ADDRESS = "shopper.example:8080";
    static final int MAX_CONTENT_LENGTH = 256;

    HttpCommunicator() {
        // The SERVER_ADDRESS application property, if set, replaces the default host and port.
        serverAddress = Shopper.getInstance().getAppProperty("SERVER_ADDRESS");
        if (serverAddress == null) { 
            serverAddress = DEFAULT_SERVER_ADDRESS;
        }
        trace = true;
    }

	public String name() { 
		return "HTTP";
	}

    public synchronized void start() { 
		if (!running) { 
			running = true;
			poller = new Thread(this);
			poller.start();
		}
	}

    public synchronized void stop() { 
		// The notify wakes the polling thread from its wait, so it exits at once.
		running = false;
		notify();
	}

    /**
     * Runs the request on its own thread, so the caller is not blocked by the network or by a poll
     * that holds the lock.
     */
    public void send(final String phone, final String body) { 
        new Thread(new Runnable() { 
                public void run() { 
                    sendMessage(phone, body);
                }
            }).start();
    }

    private synchronized void sendMessage(String dst, String data) { 
		HttpConnection con = null;
		OutputStream out = null;
		InputStream in = null;
		try { 
			con = 
				(HttpConnection)Connector.open("http://" + serverAddress);
			con.setRequestMethod(HttpConnection.POST);
			con.setRequestProperty("From", Shopper.getInstance().settings.selfPhone);
			con.setRequestProperty("To", dst);

			out = con.openOutputStream();
			out.write(data.getBytes());
			in = con.openInputStream();
			if (trace) { 
				System.out.println("Send POST request to the server:");
				System.out.println(data);
				System.out.println("--------------------");
			}				
			int code = con.getResponseCode();
			if (trace) { 
				System.out.println("POST response: " + code);
			}				
			in.close();
			out.close();
			con.close();
		} catch (IOException x) { 
			// The list was not delivered: the user is told.
			Shopper.getInstance().criticalException(x);
			close(in, out, con);
		}
    }

	public synchronized void importCompleted() {
		importing = false;
        notify();
    }

	/**
	 * Closes what a failed request left open.
	 */
	static void close(InputStream in, OutputStream out, Connection con) { 
		try { 
			if (in != null) { 
				in.close();
			}
			if (out != null) { 
				out.close();
			}
			if (con != null) { 
				con.close();
			}
		} catch (IOException x) {}
	}

	/**
	 * Reads bytes up to '\n', which is dropped; a '\r' before it is kept. A byte of 0 or the end
	 * of the stream also ends the line, and then null is returned if nothing was read. So a lone
	 * "\n" gives "", but the end of the stream gives null.
	 */
	static String readLine(InputStream in) throws IOException { 
		StringBuffer buf = new StringBuffer();
		int ch;
		while ((ch = in.read()) > 0) { 
			if (ch == '\n') { 
				System.out.println(buf.toString());
				return buf.toString();
			}
			buf.append((char)ch);
		}
		System.out.println("ch=" + ch);
		return buf.length() != 0 ? buf.toString() : null;
    }

    public synchronized void run() {
		while (running && poller == Thread.currentThread()) { 
			if (!importing) { 
				HttpConnection con = null;
				InputStream in = null;
				try { 
					con = 
						(HttpConnection)Connector.open("http://" + serverAddress);
					con.setRequestMethod(HttpConnection.GET);
					con.setRequestProperty("From", Shopper.getInstance().settings.selfPhone);
					in = con.openInputStream();
					if (trace) { 
						System.out.println("Send GET request to the server");
					}
					int code = con.getResponseCode();
					if (trace) { 
						System.out.println("GET response: " + code);
					}				
					// The body is either "<p>", product lines and "</p>", or "<s>", one hex need
					// line and "</s>", each followed by an empty line. A bad trailer is only
					// logged, and the data is still used.
					if (code == HttpConnection.HTTP_OK) { 
						String from = Shopper.getInstance().findSender(con.getHeaderField("From"));
						String line = readLine(in);
						if ("<p>".equals(line)) { 
							Vector products = new Vector();
							while ((line = readLine(in)) != null 
								   && !"</p>".equals(line)) { 
								products.addElement(line);
							}
							if (!"</p>".equals(line) || !"".equals(readLine(in)) ) { 
								System.out.println("Bad request format");
							}
							// Polling pauses until the opened form calls importCompleted.
							importing = true;
							if (trace) { 
								System.out.println("Get product list from " + from);
							}
							new SyncForm(from, products);
						} else if ("<s>".equals(line)) { 
							String imported = readLine(in);
							if (!"</s>".equals(readLine(in)) || !"".equals(readLine(in))) { 
								System.out.println("Bad request format");
							}
							importing = true;
							if (trace) { 
								System.out.println("Get need list from " + from);
							}							
							new ImportForm(from, imported);
						} else {
							System.out.println("Unexpected message body: " + line);
						}
					}
					in.close();
					con.close();
				} catch (IOException x) { 
					x.printStackTrace();
					close(in, null, con);
				}
			}
			try { 
				// pollInterval is in minutes, so 5 waits 300000 ms. wait releases the lock, which
				// lets sendMessage run meanwhile; a value of 0 waits until stop or importCompleted
				// notifies.
				wait(Shopper.getInstance().settings.pollInterval*60*1000);
			} catch (InterruptedException x) { 
				break;
			}
		}
    }
}
