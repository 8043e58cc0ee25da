/*
 * Builds the array of transports that can be created on this device. Each class is loaded by name,
 * so a class that cannot be loaded does not stop the other.
 */
package midp.shopper;

public class CommunicatorFactory { 
    static public Communicator[] getCommunicators() { 
        Communicator sms = null;
    	try { 
            sms = (Communicator)Shopper.getClassObject("midp.shopper.SmsCommunicator").newInstance();
    	} catch(Exception x) { 
        	System.out.println("Failed to instantiate class SmsCommunicator");
    	}
        Communicator http = null;
		try { 
            http = (Communicator)Shopper.getClassObject("midp.shopper.HttpCommunicator").newInstance();
		} catch(Exception x) { 
            System.out.println("Failed to instantiate class HttpCommunicator");
        }
        // Failed ones are left out, so the array has zero to two entries, with SMS first when both
        // load.
        if (sms != null && http != null) { 
            return new Communicator[] { sms, http };
        } else if (sms != null) { 
            return new Communicator[] { sms };
        } else if (http != null) { 
            return new Communicator[] { http };
        } else { 
            return new Communicator[0];
        }
    }
}
