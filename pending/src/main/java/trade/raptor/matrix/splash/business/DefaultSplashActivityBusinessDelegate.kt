package trade.raptor.matrix.splash.business

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import app.runtime.attribution.AttributionNotifier
import app.runtime.attribution.EventNotifier
import core.module.splash.config.SplashConfig
import StringTable.feature.common.module.lifecycle.ModuleLifecycle
import core.module.splash.service.attribution.impl.AttributionService
import calvaTor.fn.iynin.ininfS.request.EventRequest
import core.module.splash.service.request.Report
import sdk.core.module.main.common.StringDecoder

import com.qmuiteam.qmui.widget.QMUIProgressBar

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import ui.common.core.loading.page.LoadingBaseActivity
import ui.kit.common.activity.loading.databinding.LoadingActivityBinding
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
        DialogController.Provider.getInstance().create(activity, follow = {
            EventRequest().apply {
                setEventValue(StringDecoder.decode(""))

                setLabel(StringDecoder.decode(""))

            }.build().send()
            PrivacyAgreement.getInstance().agree(context)
            EventNotifier.notifyPrivacyAgreed()
            proceed()
        }, cancel = {
            EventRequest().apply {
                setEventValue(StringDecoder.decode(""))

                setLabel(StringDecoder.decode(""))

            }.build().send()
            PrivacyAgreement.getInstance().resetAgreement(context)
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

            setDuration((SystemClock.elapsedRealtime() - App.startTime).toInt())
        }.build().send()
        val privacyAgreement = PrivacyAgreement.getInstance()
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
            duration = SplashConfig.getInstance().getAttributionTime()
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
                    AttributionNotifier.notifyAttribution(UserAttribution.UNNATURAL)
                }
                UserAttribution.NATURAL -> {
                    AttributionService.getInstance().saveAttribution(context, UserAttribution.NATURAL)
                    AttributionNotifier.notifyAttribution(UserAttribution.NATURAL)
                }

                null -> {
                    // No attribution arrived before the progress finished: stop waiting and fall back to NATURAL
                    AttributionService.getInstance().removeListener(attributionListener)
                    AttributionService.getInstance().saveAttribution(context, UserAttribution.NATURAL)
                    AttributionNotifier.notifyAttribution(UserAttribution.NATURAL)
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
