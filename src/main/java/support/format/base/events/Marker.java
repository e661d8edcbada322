package support.format.base.events;

public interface Marker {
}
