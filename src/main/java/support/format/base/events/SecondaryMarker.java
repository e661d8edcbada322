package support.format.base.events;

public interface SecondaryMarker {
}
