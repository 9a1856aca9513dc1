// Stand-in for the Serialio modem library: the outcome of one Modem request. Types: 1 a message
// from the modem, 3 a ring, 5 the request succeeded.
package Serialio.modem;

public class ModemEvent {
    private final int request;
    private final int type;
    private final String message;

    public ModemEvent(int request, int type, String message) {
        this.request = request;
        this.type = type;
        this.message = message;
    }

    public int getEventRequest() {
        return request;
    }

    public int getEventType() {
        return type;
    }

    public String getEventMessage() {
        return message;
    }

    public String toString() {
        return "ModemEvent[request=" + request + ",type=" + type + ",message=" + message + "]";
    }
}
