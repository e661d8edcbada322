package StringTable.app.core.ui.main;

import android.content.Context;

import sdk.core.module.main.common.StringDecoder;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

import quiver.trade.service.registrant.ServiceNotFoundException;

import app.core.service.registry.RegistryHolder;

import trade.intelligence.scanning.matrix.base.scan.ResultType;

public interface SessionService {
   SessionService.Provider provider = SessionService.Provider.instance;

   static SessionService getInstance() {
      return provider.getService();
   }

   static SessionService sharedInstance() {
      return provider.getService();
   }

   void attachToContext(Context ctx);

   void detachFromContext(Context ctx);

   String getSessionToken(Context ctx);

   void refreshSession(Context ctx);

   void resetSession(Context ctx);

   void pauseSession(Context ctx);

   void handleScanResult(ResultType payload);

   void startSession(Context ctx);

   void endSession(Context ctx);

   void logoutSession(Context ctx);

   void navigate(Context ctx);

   public static final class Provider {
      public static final SessionService.Provider instance = new SessionService.Provider();

      // Looks up the registered implementation under the registry lock; throws when none is registered.
      public final SessionService getService() {
         Lock lock = RegistryHolder.INSTANCE.getLock();
         lock.lock();

         SessionService service;
         try {
            Object candidate = RegistryHolder.INSTANCE.getRegistry().get(SessionService.class);
            service = candidate instanceof SessionService ? (SessionService)candidate : null;
         } finally {
            lock.unlock();
         }

         if (service != null) {
            return service;
         } else {
            String name = SessionService.class.getName();
            Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
            throw new ServiceNotFoundException(name);
         }
      }
   }
}
