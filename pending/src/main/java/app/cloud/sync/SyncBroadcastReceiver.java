/*
 * Handles three broadcast actions that bring config changes into SyncState and CloudManager. The
 * first action reads rows for each key in the "ens" array at the serial number "eut" and lays any
 * "evs" updates for that key on top. It stores the read rows and all updates in SyncState, then
 * notifies CloudManager listeners once per key whose merged map is not empty. The second action
 * hands the intent to processIntent, which checks each switch row against CloudManager's switch
 * map and its version id. Depending on that id, it either notifies listeners when nothing is
 * stored under the backup key or removes the property. The third action removes one key from
 * SyncState and CloudManager.
 */
package app.cloud.sync;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import sdk.cloud.api.manager.CloudManager;
import tormeria.iicSat.iynin.config.SwitchKeys;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Triple;

import org.cloud.library.SwitchType;

import util.Pairs;
import util.collections.Maps;
import util.lang.checks.Checks;

@SuppressLint("LongLogTag")
public final class SyncBroadcastReceiver extends BroadcastReceiver {

    public static void processIntent(Intent intent) {
        // A missing "eut" extra reads from serial number 0.
        long serialNo = intent.getLongExtra("eut", 0L);
        CursorUtils cursorUtils = CursorUtils.instance;
        ProviderConfig.Holder instance = ProviderConfig.instance;
        Map<String, String> map = Collections.unmodifiableMap(
                CursorUtils.readRows(ProviderConfig.getUri(), serialNo));
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String str = entry.getKey();
            String value = entry.getValue();
            // Each row key is resolved to a switch; keys absent from the switch map are skipped.
            SwitchType switchType = SwitchKeys.resolve(str);
            CloudManager cloudManager = CloudManager.instance;
            if (CloudManager.getSwitchMap().containsKey(switchType)) {
                CloudManager manager = CloudManager.instance;
                Triple<Integer, String, String> triple = CloudManager.getSwitchMap().get(switchType);
                Integer versionId = triple != null ? triple.getFirst() : null;
                int versionIdMain = SwitchKeys.getVersionId();
                // The Integer is unboxed against an int here, so the values are compared, not the
                // object references.
                if (versionId != null && versionId == versionIdMain) {
                    String propertyName = triple.getSecond();
                    CursorUtils cursorUtils2 = CursorUtils.instance;
                    String backupKey = triple.getThird();
                    CharSequence backupText = CursorUtils.getText(backupKey);
                    // Only applied while no value is stored under the backup key
                    if (backupText == null || backupText.length() == 0) {
                        CloudManager manager2 = CloudManager.instance;
                        // The listener gets a one-entry map from backup key to row value: row
                        // "k"="v" with backup key "b" sends {b=v} under the property name.
                        Map<String, String> transformed = Maps.singletonMapOf(Pairs.pairOf(backupKey, value));
                        CloudManager.notifyListenersWithMap(propertyName, transformed);
                        Telemetry tel = Telemetry.instance;
                        Telemetry.logEvent(SwitchKeys.getVersionId(), propertyName, str + "=" + value);
                    }
                } else {
                    int versionIdAlt = SwitchKeys.getVersionIdAlt();
                    // When the id matches neither version, the row is ignored.
                    if (versionId != null && versionId == versionIdAlt) {
                        String propertyName = triple.getSecond();
                        CloudManager manager3 = CloudManager.instance;
                        CloudManager.removeKey(propertyName);
                        Telemetry tel = Telemetry.instance;
                        Telemetry.logEvent(SwitchKeys.getVersionIdAlt(), propertyName, "");
                    }
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Checks.areEqual("rZHHwSFSkLjtzBrGPRAdttYsJzCHkN", action)) {
            String[] keys = intent.getStringArrayExtra("ens");
            // Without the "ens" array nothing is read or stored.
            if (keys == null) return;

            Serializable rawSerializable = intent.getSerializableExtra("evs");

            // Anything other than a HashMap gives null. The cast does not check element types, so
            // list items of another type only fail with ClassCastException in the loop below.
            @SuppressWarnings("unchecked")
            HashMap<String, ArrayList<ValueUpdate.Item>> updates =
                    rawSerializable instanceof HashMap
                            ? (HashMap<String, ArrayList<ValueUpdate.Item>>) rawSerializable
                            : null;

            long serialNo = intent.getLongExtra("eut", 0L);
            Map<String, Map<String, String>> packets = new HashMap<>();
            Map<String, String> allIds = new HashMap<>();

            for (String key : keys) {
                CursorUtils cursorUtils = CursorUtils.instance;
                Map<String, String> remoteRows = Collections.unmodifiableMap(
                        CursorUtils.readRows(key, serialNo));
                // A copy is needed because remoteRows is unmodifiable; an update with the same
                // entry key replaces the read row.
                Map<String, String> merged = new HashMap<>(remoteRows);

                if (updates != null) {
                    ArrayList<ValueUpdate.Item> updateList = updates.get(key);
                    if (updateList != null) {
                        for (ValueUpdate.Item packet : updateList) {
                            merged.put(packet.key, packet.value);
                            // allIds gathers updates across all keys; if two keys carry the same
                            // entry key, the one later in the array wins.
                            allIds.put(packet.key, packet.value);
                        }
                    }
                }

                if (!merged.isEmpty()) {
                    packets.put(key, merged);
                }
                SyncState task = SyncState.instance;
                // Only the rows read from the cursor are stored here; the updates are stored once,
                // after the loop.
                SyncState.storeRows(remoteRows);
            }

            SyncState task = SyncState.instance;
            SyncState.storeUpdates(allIds);

            // Listeners are called only after SyncState holds the rows and updates for every key.
            for (Map.Entry<String, Map<String, String>> outer : packets.entrySet()) {
                String category = outer.getKey();
                Map<String, String> rows = outer.getValue();
                CloudManager manager = CloudManager.instance;
                CloudManager.notifyListenersWithMap(category, rows);
            }

        } else if (Checks.areEqual("yhfBseoAbzEEs", action)) {
            processIntent(intent);

        } else if (Checks.areEqual("ZZvUKhZdDlymtuVYSJtZVuvylRfTgOh", action)) {
            String key = intent.getStringExtra("ens");
            // A missing key becomes "", which skips SyncState but still passes "" to removeKey.
            if (key == null) key = "";

            SyncState manager = SyncState.instance;
            if (!TextUtils.isEmpty(key)) {
                SyncState.pendingNames.remove(key);
                // The observer is dropped from the map and unregistered only when one exists for
                // the key.
                if (SyncState.observers.get(key) != null) {
                    SyncState.observers.remove(key);
                    SyncState.removeObserver(key);
                }
            }

            CloudManager manager2 = CloudManager.instance;
            CloudManager.removeKey(key);
        }
    }
}
