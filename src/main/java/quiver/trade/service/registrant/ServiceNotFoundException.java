package quiver.trade.service.registrant;

/** Thrown when no implementation of a service has been registered. */
public class ServiceNotFoundException extends RuntimeException {
    public ServiceNotFoundException(String message) {
        super(message);
    }
}
