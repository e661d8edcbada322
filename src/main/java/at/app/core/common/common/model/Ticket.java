/*
 * Holds a named, timestamped ticket with editable text and an active flag, and replaces null
 * strings with empty ones on the way in.
 */
package at.app.core.common.common.model;

public final class Ticket {

    public String text = "";
    public boolean active = false;
    public String name = "";
    public long timestamp;

    public Ticket(String name, long timestamp) {
        this.name = name != null ? name : "";
        this.timestamp = timestamp;
        // A new ticket always starts inactive.
        this.active = false;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String value) {
        // Null text is stored as an empty string, matching the field's initial value.
        this.text = value != null ? value : "";
    }

    public final boolean isActive() {
        return this.active;
    }

    public final void setActive(boolean value) {
        this.active = value;
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
