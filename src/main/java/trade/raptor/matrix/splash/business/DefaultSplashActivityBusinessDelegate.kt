package trade.raptor.matrix.splash.business

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import app.runtime.attribution.AttributionNotifier
import app.runtime.attribution.EventNotifier
import StringTable.feature.common.service.AttributionService as SplashConfig
import StringTable.feature.common.module.lifecycle.ModuleLifecycle
import calvaTor.fn.iynin.ininfS.attribution.AttributionService
import calvaTor.fn.iynin.ininfS.request.EventRequest
import calvaTor.fn.iynin.ininfS.request.ErrorReport as Report
import sdk.core.module.main.common.StringDecoder

import com.qmuiteam.qmui.widget.QMUIProgressBar

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import ui.common.core.loading.page.LoadingBaseActivity
import ui.common.core.loading.page.databinding.LoadingBinding as LoadingActivityBinding
import ui.common.core.base.DialogController
import ui.common.core.base.PrivacyAgreement

import trade.component.runtime.UserAttribution

open class DefaultSplashActivityBusinessDelegate(private val activity: LoadingBaseActivity, private val onFinish: () -> Unit) : ModuleLifecycle {

    companion object factory : ModuleLifecycle.Factory {
        init {
            StringDecoder.decode("")
        }

        override fun create(activity: LoadingBaseActivity, onFinish: () -> Unit): ModuleLifecycle {
            return DefaultSplashActivityBusinessDelegate(activity, onFinish)
        }

        private fun onProgressUpdate(progressBar: QMUIProgressBar, delegate: DefaultSplashActivityBusinessDelegate, animation: ValueAnimator) {
            val progress = animation.animatedValue as Int
            progressBar.progress = progress
            if (progress >= 100) {
                delegate.progressComplete.compareAndSet(false, true)
                delegate.navigate(StringDecoder.decode(""))

            }
        }
    }


    private val applicationContextLazy = lazy {
        return@lazy activity.applicationContext
    }

    private val context
        get() = applicationContextLazy.value

    private val privacyDialogLazy = lazy {
        DialogController.Factory.PROVIDER.get().create(activity, {
            EventRequest().apply {
                setEventValue(StringDecoder.decode(""))

                setPlatform(StringDecoder.decode(""))

            }.build().send()
            PrivacyAgreement.HOLDER.get().agree(context)
            EventNotifier.INSTANCE.notifyChanged()
            proceed()
        }, {
            EventRequest().apply {
                setEventValue(StringDecoder.decode(""))

                setPlatform(StringDecoder.decode(""))

            }.build().send()
            PrivacyAgreement.HOLDER.get().resetAgreement(context)
            activity.finish()
        })
    }

    private val privacyDialog
        get() = privacyDialogLazy.value

    private val progressComplete = AtomicBoolean(false)

    private val attribution = AtomicReference<UserAttribution>()

    private val attributionListener: (UserAttribution) -> Unit = {
        attribution.set(it)
        navigate(StringDecoder.decode(""))
    }

    private var progressAnimator: ValueAnimator? = null

    private lateinit var binding: LoadingActivityBinding

    private fun saveAttributionAndFinish() {
        val attributionToSave = AttributionService.getInstance().getAttribution(context) ?: error(StringDecoder.decode(""))
        AttributionService.getInstance().commitAttribution(context, attributionToSave)
        onFinish()
        activity.finish()
    }

    override fun onCreate(binding: LoadingActivityBinding, savedInstanceState: Bundle?) {
        this.binding = binding
        Report().apply {
            setMessage(StringDecoder.decode(""))

            setLevel((SystemClock.elapsedRealtime() - App.startTime).toInt())
        }.build().send()
        val privacyAgreement = PrivacyAgreement.HOLDER.get()
        if (privacyAgreement.isPrivacyAgreementAgreed(context)) {
            proceed()
        } else {
            if (privacyDialog.isShowing()) {
                return
            }
            privacyDialog.setOnShowListener2(DialogInterface.OnShowListener {
                Report().apply {
                    setMessage(StringDecoder.decode(""))

                }.build().send()
            })
            privacyDialog.show()

        }
    }

    private fun startProgressAnimation() {
        val progressBar = binding.progressBar

        progressBar.visibility = View.VISIBLE
        val progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = SplashConfig.HOLDER.get().getAttributionTime()
        }.also {
            this.progressAnimator = it
        }


        progressBar.apply {
            setMaxValue(100)
            setType(2)
        }
        progressAnimator.addUpdateListener {
            onProgressUpdate(progressBar, this, it)
        }
        progressAnimator.start()
        AttributionService.getInstance().requestAttribution(context, attributionListener)


    }

    fun navigate(from: String) {
        if (progressComplete.get()) {
            when (attribution.get()) {
                UserAttribution.UNNATURAL -> {
                    AttributionService.getInstance().saveAttribution(context, UserAttribution.UNNATURAL)
                    AttributionNotifier.INSTANCE.notifyAttribution(UserAttribution.UNNATURAL)
                }
                UserAttribution.NATURAL -> {
                    AttributionService.getInstance().saveAttribution(context, UserAttribution.NATURAL)
                    AttributionNotifier.INSTANCE.notifyAttribution(UserAttribution.NATURAL)
                }

                null -> {
                    // No attribution arrived before the progress finished: stop waiting and fall back to NATURAL
                    AttributionService.getInstance().removeListener(attributionListener)
                    AttributionService.getInstance().saveAttribution(context, UserAttribution.NATURAL)
                    AttributionNotifier.INSTANCE.notifyAttribution(UserAttribution.NATURAL)
                }

                else -> return

            }
            saveAttributionAndFinish()

        } else {
            when (attribution.get()) {
                UserAttribution.UNNATURAL -> {
                    requireNotNull(progressAnimator) { StringDecoder.decode("") }.end()

                }
                UserAttribution.NATURAL -> {
                    requireNotNull(progressAnimator) { StringDecoder.decode("") }.end()


                }

                else -> {
                }

            }
        }

    }

    private fun proceed() {
        startProgressAnimation()
    }

    override fun onDestroy() {
        AttributionService.getInstance().removeListener(attributionListener)
        progressAnimator?.cancel()
        progressAnimator = null
    }

}
