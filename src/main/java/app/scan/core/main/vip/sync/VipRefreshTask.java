package app.scan.core.main.vip.sync;

import android.content.Context;

import app.scan.core.main.notifier.VipStateNotifier;
import sdk.core.module.main.service.model.SlotTimestamp;
import app.scan.core.main.vip.state.VipManager;
import app.sdk.core.base.pay.payment.StatsStore;

import background.BackgroundRunner;

import sdk.core.api.SdkFacade;
import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

import trade.intelligence.scanning.matrix.base.DisposableEventEntity;
import trade.intelligence.scanning.matrix.payment.api.VipRepo;

public final class VipRefreshTask {
   public static final VipRefreshTask INSTANCE = new VipRefreshTask();

   // set when the rights changed on the server (a refund); the next refresh then skips the eight-hour wait
   private static volatile boolean needRefresh;

   public static void setNeedRefresh(boolean need) {
       needRefresh = need;
   }

   public static final Unit doRefresh(boolean autoStart) {
       try {
           SlotTimestamp timestamp = VipRepo.INSTANCE.hasRightAndInterests();
           if (timestamp != null && timestamp.getSlot() == 1) {
               if (autoStart) {
                   // more than ten years left
                   if (timestamp.getTimestamp() - System.currentTimeMillis() > 315360000000L) {
                       VipManager.INSTANCE.setDebugMode(true);
                   }
                   EventBus.getDefault().post(new DisposableEventEntity());
                   StatsStore.INSTANCE.saveUpdateTime(timestamp.getTimestamp());
                   VipManager.INSTANCE.setVip(true);
               }
           } else if (timestamp != null && timestamp.getSlot() == 2) {
               VipManager.INSTANCE.setVip(false);
               StatsStore.INSTANCE.saveUpdateTime(0L);
               StatsStore.INSTANCE.saveCount(timestamp.getSlot());
           }
           StatsStore.INSTANCE.saveCheckTime(System.currentTimeMillis());
           VipStateNotifier notifier = VipStateNotifier.Companion.getInstance();
           Context context = SdkFacade.getContext();
           notifier.update(context, VipManager.INSTANCE.isVip());
           return Unit.INSTANCE;
       } catch (Exception e) {
           e.printStackTrace();
           return Unit.INSTANCE;
       }
   }

   public final void refresh(boolean force) {
        if (!force && !needRefresh) {
            long lastCheckTime = StatsStore.INSTANCE.getCheckTime();
            // skip when the last check is less than eight hours old
            if (System.currentTimeMillis() - lastCheckTime < 28800000) {
                return;
            }
        }
        needRefresh = false;
        BackgroundRunner.execute(() -> doRefresh(force));
    }
}
