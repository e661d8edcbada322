/*
 * Carries a snapshot of session data across a Parcel: task items, labels, entries, a version
 * number, a title, tags, bundles and key-value session items. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel is read back in the order
 * it was written. CREATOR is the entry point the platform uses to rebuild instances from a Parcel.
 */
package app.model.parcel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressLint("BanParcelableUsage")
public final class SessionState implements Parcelable {
    public static final Creator<SessionState> CREATOR = new Creator<SessionState>() {
        @Override
        public SessionState[] newArray(int size) {
            return new SessionState[size];
        }

        @Override
        public SessionState createFromParcel(Parcel source) {
            return new SessionState(source);
        }
    };
    public ArrayList<TaskItem> items;
    public ArrayList<String> labels;
    public SessionEntry[] entries;
    public int version;
    /**
     * These three defaults apply only to the no-argument constructor; the Parcel constructor
     * overwrites them with whatever was written, which may be null if a null list was written.
     */
    public String title = null;
    public ArrayList<String> tags = new ArrayList<>();
    public ArrayList<Bundle> bundles = new ArrayList<>();
    public ArrayList<KeyValueStore.SessionItem> sessionItems;

    public SessionState() {
    }

    /**
     * Reads items, labels, entries, version, title, tags, bundles and session items, which is
     * exactly the order writeToParcel writes them; any change on one side must be matched on the
     * other.
     */
    public SessionState(Parcel parcel) {
        items = parcel.createTypedArrayList(TaskItem.CREATOR);
        labels = parcel.createStringArrayList();
        entries = parcel.createTypedArray(SessionEntry.CREATOR);
        version = parcel.readInt();
        title = parcel.readString();
        tags = parcel.createStringArrayList();
        bundles = parcel.createTypedArrayList(Bundle.CREATOR);
        sessionItems = parcel.createTypedArrayList(KeyValueStore.SessionItem.CREATOR);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(items);
        parcel.writeStringList(labels);
        // The flags are passed on so each SessionEntry can adjust how it writes itself.
        parcel.writeTypedArray(entries, i);
        parcel.writeInt(version);
        parcel.writeString(title);
        parcel.writeStringList(tags);
        parcel.writeTypedList(bundles);
        parcel.writeTypedList(sessionItems);
    }
}
