/*
 * An empty subclass that adds nothing to the inherited KeyValueStore behaviour.
 */
package app.model.parcel;

public class PrefsStore extends KeyValueStore {
}
