/*
 * Keeps analytics records in the app's private files directory, each file holding one serialized
 * array of either StoredEvent or StoredLog. Reading a file deserializes it and then deletes it.
 * Saving or appending first reads the target that way, then rewrites it with the old records
 * followed by the new ones. The four sweep methods act only when hasStaleFile finds a matching
 * file other than the main one; they then drain every matching file into one combined file.
 */
package sdk.analytics.config.util;

import records.store.model.StoredEvent;
import records.store.model.StoredLog;

import sdk.core.module.main.common.StringDecoder;
import sdk.stats.core.report.EventReporter;
import sdk.core.api.SdkFacade;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventStore {
    /**
     * Drains StoredLog records from every file whose name contains the marker into the combined
     * file; mergeEvents does the same work.
     */
    public static void consolidateEvents() {
        File file = new File("" + SdkFacade.getContext().getFilesDir());
        List arrayList = new ArrayList();
        String[] list = file.list();
        if (hasStaleFile(list, StringDecoder.decode(""))) {
            for (int i = 0; i < list.length; i++) {
                // Null names and names without the marker are skipped. Each file read here is
                // deleted, so if the combined file's own name matches, its logs join this list and
                // the re-read inside appendEvents finds nothing.
                if (!(list[i] == null || !list[i].contains(StringDecoder.decode("")))) {
                    arrayList.addAll(readEvents(list[i]));
                }
            }
            // Example: if the combined file is not among the matches, already holds two logs, and
            // two matching files hold three each, it ends up with eight logs, its own two first.
            appendEvents(arrayList, FilePrefix.value() + StringDecoder.decode("") + StringDecoder.decode(""));
        }
    }

    /**
     * Returns true only when the merged array was written; a null or empty list writes nothing,
     * and any exception while writing is swallowed, both giving false.
     */
    public static boolean saveEvents(List<StoredEvent> list, String str) {
        boolean z = false;
        if (list != null && list.size() > 0) {
            List arrayList = new ArrayList();
            // This read deletes the current file, so the write below recreates it with the
            // existing events first.
            arrayList.addAll(readEventsList(str));
            arrayList.addAll(list);
            ObjectOutputStream objectOutputStream = null;
            try {
                // Mode 0 is Context.MODE_PRIVATE, which replaces the file instead of appending to
                // it.
                objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(SdkFacade.getContext().openFileOutput(str, 0)));
                StoredEvent[] events = new StoredEvent[arrayList.size()];
                arrayList.toArray(events);
                objectOutputStream.writeObject(events);
                z = true;
            } catch (Exception e) {
            } finally {
                if (objectOutputStream != null) {
                    try {
                        objectOutputStream.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        return z;
    }

    public static void mergeEvents() {
        File file = new File("" + SdkFacade.getContext().getFilesDir());
        List arrayList = new ArrayList();
        String[] list = file.list();
        if (hasStaleFile(list, StringDecoder.decode(""))) {
            for (int i = 0; i < list.length; i++) {
                if (!(list[i] == null || !list[i].contains(StringDecoder.decode("")))) {
                    arrayList.addAll(readEvents(list[i]));
                }
            }
            appendEvents(arrayList, FilePrefix.value() + StringDecoder.decode("") + StringDecoder.decode(""));
        }
    }

    /**
     * Returns the file's StoredLog records, or an empty list when the file is missing, unreadable
     * or too large; a missing file has size 0, so it reaches openFileInput and its
     * FileNotFoundException is caught.
     */
    public static List<StoredLog> readEvents(String str) {
        List list = new ArrayList();
        ObjectInputStream objectInputStream = null;
        File file = new File(SdkFacade.getContext().getFilesDir() + StringDecoder.decode("") + str);
        try {
            // files above 2 MB are reported and discarded unread
            if (getFileSize(file) > 2097152) {
                // Code 31 marks an oversized StoredLog file; readEventsList reports 30 for
                // StoredEvent files.
                EventReporter.reportCode(31);
                SdkFacade.getContext().deleteFile(str);
            } else {
                objectInputStream = new ObjectInputStream(SdkFacade.getContext().openFileInput(str));
                // Arrays.asList gives a fixed-size view, which callers here copy with addAll. A
                // ClassCastException from this cast is not among the caught types and propagates.
                list = Arrays.asList((StoredLog[]) objectInputStream.readObject());
                // The file is deleted only after a successful read, so a file whose
                // deserialization throws stays in place.
                SdkFacade.getContext().deleteFile(str);
            }
        } catch (FileNotFoundException e) {
        } catch (ClassNotFoundException e) {
        } catch (IOException e) {
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return list;
    }

    /**
     * Drains every matching StoredEvent file into the combined file through saveEvents;
     * flushEventsNow is identical.
     */
    public static void flushEvents() {
        File file = new File("" + SdkFacade.getContext().getFilesDir());
        List arrayList = new ArrayList();
        String[] list = file.list();
        if (hasStaleFile(list, StringDecoder.decode(""))) {
            for (int i = 0; i < list.length; i++) {
                if (!(list[i] == null || !list[i].contains(StringDecoder.decode("")))) {
                    arrayList.addAll(readEventsList(list[i]));
                }
            }
            saveEvents(arrayList, FilePrefix.value() + StringDecoder.decode("") + StringDecoder.decode(""));
        }
    }

    public static void flushEventsNow() {
        File file = new File("" + SdkFacade.getContext().getFilesDir());
        List arrayList = new ArrayList();
        String[] list = file.list();
        if (hasStaleFile(list, StringDecoder.decode(""))) {
            for (int i = 0; i < list.length; i++) {
                if (!(list[i] == null || !list[i].contains(StringDecoder.decode("")))) {
                    arrayList.addAll(readEventsList(list[i]));
                }
            }
            saveEvents(arrayList, FilePrefix.value() + StringDecoder.decode("") + StringDecoder.decode(""));
        }
    }

    /**
     * Same contract as readEvents for StoredEvent arrays, except that every exception, including a
     * failed cast, yields an empty list.
     */
    public static List<StoredEvent> readEventsList(String str) {
        List list = new ArrayList();
        ObjectInputStream objectInputStream = null;
        File file = new File(SdkFacade.getContext().getFilesDir() + StringDecoder.decode("") + str);
        try {
            // files above 2 MB are reported and discarded unread
            if (getFileSize(file) > 2097152) {
                EventReporter.reportCode(30);
                SdkFacade.getContext().deleteFile(str);
            } else {
                objectInputStream = new ObjectInputStream(SdkFacade.getContext().openFileInput(str));
                list = Arrays.asList((StoredEvent[]) objectInputStream.readObject());
                SdkFacade.getContext().deleteFile(str);
            }
        } catch (Exception e) {
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * A null or empty list leaves the file untouched and returns false; otherwise it does the same
     * read-then-rewrite as saveEvents, for StoredLog arrays.
     */
    public static boolean appendEvents(List<StoredLog> list, String str) {
        boolean z = false;
        ObjectOutputStream objectOutputStream = null;
        try {
            if (list != null) {
                if (list.size() > 0) {
                    List arrayList = new ArrayList();
                    arrayList.addAll(readEvents(str));
                    arrayList.addAll(list);
                    objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(SdkFacade.getContext().openFileOutput(str, 0)));
                    StoredLog[] logs = new StoredLog[arrayList.size()];
                    arrayList.toArray(logs);
                    objectOutputStream.writeObject(logs);
                    z = true;
                }
            }
        } catch (Exception e) {
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (Exception e) {
                }
            }
        }
        return z;
    }

    /**
     * True when some name contains str and differs from FilePrefix.value() followed by str. A
     * directory holding only that one name, or a null array, gives false.
     */
    public static boolean hasStaleFile(String[] strArr, String str) {
        if (strArr != null) {
            for (int i = 0; i < strArr.length; i++) {
                if (strArr[i].contains(str) && !strArr[i].equals(FilePrefix.value() + str)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Missing paths and directories count as size 0, so only regular files can exceed the size
     * limit.
     */
    public static long getFileSize(File file) {
        return (!file.exists() || !file.isFile()) ? 0 : file.length();
    }
}
