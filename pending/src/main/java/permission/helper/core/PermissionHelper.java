/*
 * Requests Android runtime permissions for a target object and reports results either through
 * PermissionCallback methods or through annotated methods run by AnnotationInvoker. A caller
 * chains create, setTarget and setPermissions, then calls request. request answers at once when
 * the SDK is below M or everything is already granted, and otherwise hands the request off. In the
 * service's own package the request goes to an activity, with the target parked in AppCache under
 * a request id. Other apps bind PermissionService and use a static IServerBinder, a bind counter
 * and a queue of requests made while binding is underway. A second group of methods opens a
 * settings screen chosen by Build.MANUFACTURER, falling back to the app detail page.
 */
package permission.helper.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.hercules.prm.IResultCallback;
import org.hercules.prm.IServerBinder;
import org.hercules.prm.PermissionService;

import compat.content.permission.SelfPermissionChecker;
import sdk.core.module.main.common.StringDecoder;
import tormeria.fnnii.iynin.marker.DelayMark;
import permission.helper.core.marker.ImmediateMark;
import tormeria.fnnii.iynin.marker.PriorityMark;
import tormeria.fnnii.iynin.marker.RetryMark;

public class PermissionHelper {
    /**
     * Used for permission checks and starting activities; binding and unbinding go through its
     * application context so the binding is not tied to an Activity.
     */
    public Context appContext;

    public String[] permissions;

    /**
     * When true, validatePermissions rejects more than one permission, and request may take the
     * prepare path based on permissions[0].
     */
    public boolean singleRequest = false;

    /**
     * When true and not everything is granted, request hands control to the target's onRationale
     * instead of dispatching a request.
     */
    public boolean showRationale = false;

    /**
     * Receives results, either as a PermissionCallback or as an object whose annotated methods
     * AnnotationInvoker calls.
     */
    public Object target;

    /**
     * Passed to AnnotationInvoker with every annotated call; no method here changes it, so it
     * stays 0 unless assigned from outside.
     */
    public int requestCode = 0;

    /**
     * Filled by cacheGrantedPermissions, only ever with true values, and never cleared, so
     * repeated request calls on one instance accumulate entries.
     */
    public HashMap<String, Boolean> grantedPermissions = new HashMap<>();

    /**
     * Set by dispatchRequest and used as the key for AppCache and for binder callback
     * registration; each dispatch overwrites it.
     */
    public long requestId = 0;

    /**
     * Shared by all instances: non-null means a live binding that later dispatches reuse. It is
     * cleared on disconnect or when bindCount falls to zero.
     */
    public static IServerBinder serverBinder = null;

    /**
     * Counts requests sent through the binder and still awaiting an answer. For example, two
     * requests raise it to 2, the first answer drops it to 1, and the second drops it to 0 and
     * unbinds.
     */
    public static AtomicInteger bindCount = new AtomicInteger(0);

    /**
     * True from bindService until onServiceConnected; while it is set, new requests are queued
     * rather than binding again.
     */
    public static volatile boolean bindingInProgress = false;
    public static ArrayList<PendingRequest> pendingRequests = new ArrayList<>();
    /**
     * Maps each queued request id to the resultCallback of the helper that queued it, so each
     * answer reaches its own target.
     */
    public static HashMap<Long, IResultCallback>callbacks=new HashMap<>();

    public PermissionHelper(Context context) {
        this.appContext = context;
    }

    public static PermissionHelper create(Context context) {
        return new PermissionHelper(context);
    }

    public PermissionHelper setTarget(Object target) {
        this.target = target;
        return this;
    }

    public PermissionHelper setPermissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * validatePermissions runs first so that a null or oversized array throws before any
     * permission is checked.
     */
    public void request() {
        validatePermissions();
        cacheGrantedPermissions();

        // Below Android M, permissions are granted at install time, so success is reported without
        // asking; exceptions thrown by the target's handler are swallowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                if (target instanceof PermissionCallback) {
                    ((PermissionCallback) target).onAllGranted(permissions);
                } else {
                    AnnotationInvoker.invokeAnnotatedStrings(target, requestCode, ImmediateMark.class, permissions);
                }
            } catch (Exception exception) {

            }
            return;
        }

        if (allGranted(permissions)) {
            try {
                if (target instanceof PermissionCallback) {
                    ((PermissionCallback) target).onAllGranted(permissions);
                } else {
                    AnnotationInvoker.invokeAnnotatedStrings(target, requestCode, ImmediateMark.class, permissions);
                }
            } catch (Exception exception) {


            }
        } else if (showRationale) {
            ((PermissionCallback) target).onRationale(new PrepareEvent() {
            });
        } else if (singleRequest && AnnotationInvoker.checkPermission(appContext, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            // With singleRequest set and the lone permission reported granted by
            // AnnotationInvoker, the target is told to prepare, through onPrepare or its RetryMark
            // method, and no request is sent.
            if (target instanceof PermissionCallback) {
                ((PermissionCallback) target).onPrepare(new PrepareEvent() {
                });
            } else {
                AnnotationInvoker.invokeAnnotatedEvent(target, requestCode, RetryMark.class, new PrepareEvent() {
                });
            }
        } else {
            // Every remaining case asks the user through the activity or the bound service.
            dispatchRequest();
        }
    }

    /**
     * Throws IllegalArgumentException for a null array, or for more than one entry under
     * singleRequest; an empty array passes.
     */
    public final void validatePermissions() {
        if (permissions == null)
            throw new IllegalArgumentException(StringDecoder.decode(""));
        if (singleRequest && permissions.length > 1)
            throw new IllegalArgumentException(StringDecoder.decode(""));
    }

    /**
     * A null or empty array leaves the map untouched.
     */
    public final void cacheGrantedPermissions() {
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                if (AnnotationInvoker.checkPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED) {
                    grantedPermissions.put(permission, true);
                }
            }
        }
    }

    /**
     * Returns true for null and for an empty array, because the loop never runs. It returns false
     * at the first permission whose check is -1 (PackageManager.PERMISSION_DENIED); for ["A","B"]
     * with only B denied, it returns false after checking B.
     */
    public final boolean allGranted(String[] permissions) {
        if (permissions == null)
            return true;
        for (String permission : permissions) {
            int result = SelfPermissionChecker.checkSelfPermission(appContext, permission);
            if (result == -1) {
                return false;
            }
        }
        return true;
    }

    public final void dispatchRequest() {
        // The id picks elapsedRealtimeNanos above API 17 and wall-clock milliseconds otherwise;
        // ids stay distinct only if the clock has advanced between dispatches.
        requestId = Build.VERSION.SDK_INT > 17 ? SystemClock.elapsedRealtimeNanos() : System.currentTimeMillis();

        // The target is stored in AppCache under requestId so the started activity can find it.
        // FLAG_ACTIVITY_NEW_TASK is needed because appContext need not be an Activity.
        if (isOwnPackage()) {
            AppCache.sharedInstance().put(requestId, target);
            Intent intent = new Intent();
            intent.setClass(appContext, ClassPool.serviceClass());
            intent.setPackage(appContext.getPackageName());
            intent.putExtra(AppCache.tag, requestId);
            intent.putExtra(AppCache.nameKey, permissions);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        } else {
            boolean isCached = (serverBinder != null);
            if (isCached) {
                try {
                    // The count rises before the callback is registered, so the releaseConnection
                    // call made on reply has a matching increment.
                    bindCount.incrementAndGet();
                    serverBinder.registerCallback(requestId, resultCallback);
                    serverBinder.requestpermission(requestId, permissions);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                boolean bindInProgress = bindingInProgress;
                if (bindInProgress) {
                    // Queued until the service connection is established
                    callbacks.put(requestId, resultCallback);
                    addPendingRequest(requestId, permissions);
                } else {
                    // The flag is set before bindService, so a second request made before the
                    // connection arrives joins the queue instead of binding twice.
                    bindingInProgress = true;
                    Intent it = new Intent();
                    it.setClass(appContext, PermissionService.class);
                    Bundle data = new Bundle();
                    // This instance's id and permissions travel only in the bind intent's extras;
                    // onServiceConnected registers its callback but does not call
                    // requestpermission for it.
                    data.putLong(AppCache.tag, requestId);
                    data.putStringArray(AppCache.nameKey, permissions);
                    it.putExtras(data);
                    appContext.getApplicationContext().bindService(it, connection, Context.BIND_AUTO_CREATE);
                }
            }
        }
    }

    public final boolean isOwnPackage() {
        if (appContext.getPackageName().equals(AnnotationInvoker.getServicePackage())) {
            return true;
        }
        return false;
    }

    /**
     * Each helper has its own stub, so answers from the service reach the target of the helper
     * that registered it.
     */
    public IResultCallback resultCallback = new IResultCallback.Stub() {
        @Override
        public void accept(String[] acceptData) {
            try {
                if (target instanceof PermissionCallback) {
                    // onAllGranted fires only when getCode returns 0; any other code suppresses
                    // the callback. releaseConnection runs afterwards either way.
                    if (((PermissionCallback) target).getCode() == 0) {
                        ((PermissionCallback) target).onAllGranted(acceptData);
                    }
                } else {
                    AnnotationInvoker.invokeAnnotatedStrings(target, requestCode, ImmediateMark.class, acceptData);
                }
            } catch (Exception exception) {
            }
            releaseConnection(PermissionHelper.this);
        }

        @Override
        public void deny(String[] denyData) {
            // Each returned permission is checked again and sorted by
            // AnnotationInvoker.checkPermission: a result of 1 counts as granted. For ["A","B"]
            // where only A returns 1, onGranted gets ["A"] and onDenied gets ["B"].
            ArrayList<String> isGranted = new ArrayList<>();
            ArrayList<String> isDeny = new ArrayList<>();
            int code=0;
            for (String value : denyData) {
                int result = AnnotationInvoker.checkPermission(appContext, value);
                if (result == 1) {
                    isGranted.add(value);
                } else {
                    isDeny.add(value);
                }
            }
            if (isGranted.size() != 0) {
                if (target instanceof PermissionCallback) {
                    ((PermissionCallback) target).onGranted(isGranted.toArray(new String[isGranted.size()]));
                    // A nonzero code read after onGranted suppresses onDenied for the same answer;
                    // annotated targets receive both PriorityMark and DelayMark calls
                    // unconditionally.
                    code=((PermissionCallback) target).getCode();
                } else {
                    AnnotationInvoker.invokeAnnotatedStrings(target, requestCode, PriorityMark.class, isGranted.toArray(new String[isGranted.size()]));
                }
            }

                if (isDeny.size() != 0) {
                    if (target instanceof PermissionCallback) {
                        if(code==0) {
                            ((PermissionCallback) target).onDenied(isDeny.toArray(new String[isDeny.size()]));
                        }
                    } else {
                        AnnotationInvoker.invokeAnnotatedStrings(target, requestCode, DelayMark.class, isDeny.toArray(new String[isDeny.size()]));
                    }
                }

            releaseConnection(PermissionHelper.this);
        }
    };

    public final void releaseService() {

        // Only the release that brings the count to zero unbinds and clears the shared binder;
        // earlier releases just decrement.
        if (bindCount.decrementAndGet() == 0) {
            appContext.getApplicationContext().unbindService(connection);
            serverBinder = null;
        }
    }

    /**
     * Decides whether a settings screen can be opened with startActivityForResult.
     */
    public final boolean isActivity(Context context) {
        return context instanceof Activity;
    }

    public static void releaseConnection(PermissionHelper o) {
        o.releaseService();
    }

    /**
     * Only the instance whose dispatch started the binding passes this connection to bindService,
     * so its onServiceConnected is the one that runs.
     */
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is stored statically and the flag cleared. This instance's request is
            // counted and its callback registered under its requestId, and then the queue is
            // flushed.
            serverBinder = IServerBinder.Stub.asInterface(service);
            try {
                bindingInProgress = false;
                bindCount.incrementAndGet();
                serverBinder.registerCallback(requestId, resultCallback);
                registerPendingRequests();
            } catch (RemoteException e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

            // With the binder null and bindingInProgress false, the next dispatch binds the
            // service again.
            serverBinder = null;
        }
    };

    /**
     * Each queued request is counted, given its callback and sent. A RemoteException is logged and
     * the loop moves to the next entry; both collections are then cleared.
     */
    public final void registerPendingRequests() {
        for (PendingRequest pending : pendingRequests) {
            try {
                bindCount.incrementAndGet();
                serverBinder.registerCallback(pending.requestId, callbacks.get(pending.requestId));
                serverBinder.requestpermission(pending.requestId, pending.permissions);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        callbacks.clear();
        pendingRequests.clear();
    }

    public final void addPendingRequest(long requestId, String[] permissions) {
        pendingRequests.add(new PendingRequest(requestId, permissions));
    }

    /**
     * Inner class pairing a queued request id with its permissions until the binder connects.
     */
    public class PendingRequest {
        public long requestId;
        public String[] permissions;

        public PendingRequest(long requestId, String[] permissions) {
            this.requestId = requestId;
            this.permissions = permissions;
        }
    }

    // Opens the permission settings screen matching the device manufacturer
    public void requestForManufacturer(Context context, int... requestCodes) {
        // The manufacturer is matched by exact, case-sensitive equals; any value that matches no
        // branch gets the app detail settings page.
        String keyword = Build.MANUFACTURER;
        String pkgName = context.getApplicationInfo().packageName;
        if (keyword.equals(StringDecoder.decode(""))) {
            startActivityByComponent(context, requestCodes, pkgName);
        } else if (keyword.equals(StringDecoder.decode(""))) {
            openSettingsFallbackB(context, requestCodes);
        } else if (keyword.equals(StringDecoder.decode(""))) {
            openSettingsFallbackC(context, requestCodes);
        } else if (keyword.equals(StringDecoder.decode(""))) {
            openSettingsFallbackD(context, requestCodes);
        } else if (keyword.equals(StringDecoder.decode(""))) {
            startPermissionActivity(context, requestCodes, pkgName);
        } else if (keyword.equals(StringDecoder.decode(""))) {
            startManufacturerSettings(context, requestCodes, pkgName);
        } else if (keyword.equals(StringDecoder.decode(""))) {
            Log.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            openSettingsFallbackA(context, requestCodes);
        } else if (keyword.equals(StringDecoder.decode(""))) {
            startActivityOrFallback(context, requestCodes, pkgName);
        } else if (keyword.equals(StringDecoder.decode(""))) {
            startComponentActivity(context, requestCodes, pkgName);
        } else {
            openAppDetailSettings(context, requestCodes);
        }
    }

    /**
     * These four variants all delegate straight to openAppDetailSettings.
     */
    public final void openSettingsFallbackA(Context context, int[] requestCodes) {
        openAppDetailSettings(context, requestCodes);
    }

    public final void openSettingsFallbackB(Context context, int[] requestCodes) {
        openAppDetailSettings(context, requestCodes);
    }

    public final void openSettingsFallbackC(Context context, int[] requestCodes) {
        openAppDetailSettings(context, requestCodes);
    }

    public final void openSettingsFallbackD(Context context, int[] requestCodes) {
        openAppDetailSettings(context, requestCodes);
    }

    /**
     * The package name serves as the intent action, with an explicit component. A result is
     * requested only from an Activity with exactly one request code, and any exception falls back
     * to the app detail page.
     */
    public final void startActivityByComponent(Context context, int[] requestCodes, String pkg) {
        try {
            Intent intent = new Intent(pkg);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
            intent.setComponent(comp);
            if (isActivity(context) && requestCodes.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestCodes[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailSettings(context, requestCodes);
        }
    }

    /**
     * Only ActivityNotFoundException triggers the fallback; any other exception from the launch
     * reaches the caller.
     */
    public final void startPermissionActivity(Context context, int[] requestCodes, String pkg) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addCategory(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), pkg);
            if (isActivity(context) && requestCodes.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestCodes[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            openAppDetailSettings(context, requestCodes);
        }
    }

    public final void startManufacturerSettings(Context context, int[] requestCodes, String pkg) {
        // A null brand from getSystemProperty matches no branch, since equals on a non-null string
        // with null is false, so the app detail page opens.
        String brand = getSystemProperty();
        Intent intent = new Intent();
        String oem = StringDecoder.decode("");
        if (oem.equals(brand) || StringDecoder.decode("").equals(brand)) {
            intent.setAction(StringDecoder.decode(""));
            intent.setClassName(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), pkg);
        } else if (StringDecoder.decode("").equals(brand) || StringDecoder.decode("").equals(brand) || StringDecoder.decode("").equals(brand)) {
            intent.setAction(StringDecoder.decode(""));
            intent.setClassName(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
            intent.putExtra(StringDecoder.decode(""), pkg);
        } else {
            openAppDetailSettings(context, requestCodes);
            return;
        }

        // The hint toast is shown before the launch, even if the launch then fails and the
        // fallback opens instead.
        try {
            Toast.makeText(
                    appContext,
                    appContext.getString(ResourceIds.settingsHint),
                    Toast.LENGTH_SHORT
            ).show();
            if (isActivity(context) && requestCodes.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestCodes[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            openAppDetailSettings(context, requestCodes);
        }
    }

    // Returns the first output line of the property command, or null on failure
    public final String getSystemProperty() {
        // If the process prints nothing, readLine yields null and so does this method; an
        // IOException is logged and also gives null.
        String propName = StringDecoder.decode("");
        String line;
        String tmp = null;
        BufferedReader input = null;
        try {
            Process p = Runtime.getRuntime().exec(StringDecoder.decode("") + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
            tmp = line;
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    // Closing an already closed BufferedReader has no effect, so this second close
                    // after the success path is harmless.
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return tmp;
    }

    public final void openAppDetailSettings(Context context, int... requestCodes) {
        Intent intent = new Intent(StringDecoder.decode(""));
        Uri uri = Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), null);
        intent.setData(uri);

        if (context instanceof Activity) {
            // Exactly one request code is used as given; none or several fall back to 152. For
            // example, {5} gives 5 and both {} and {5,6} give 152.
            int code = (requestCodes.length == 1 ? requestCodes[0] : 152);
            ((Activity) context).startActivityForResult(intent, code);
        } else {
            // Without an Activity there is no result to return, and the new-task flag is required
            // to start from a plain Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Same pattern as startActivityByComponent but without FLAG_ACTIVITY_NEW_TASK; exceptions are
     * logged before falling back.
     */
    public final void startActivityOrFallback(Context context, int[] requestCodes, String pkg) {
        try {
            Intent intent = new Intent(pkg);
            ComponentName comp = new ComponentName(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.setComponent(comp);
            if (isActivity(context) && requestCodes.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestCodes[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailSettings(context, requestCodes);
        }
    }

    /**
     * Same pattern again, except that exceptions fall back to the app detail page without being
     * logged.
     */
    public final void startComponentActivity(Context context, int[] requestCodes, String pkg) {
        try {
            Intent intent = new Intent(pkg);
            ComponentName comp = new ComponentName(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.setComponent(comp);
            if (isActivity(context) && requestCodes.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestCodes[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            openAppDetailSettings(context, requestCodes);
        }
    }
}
