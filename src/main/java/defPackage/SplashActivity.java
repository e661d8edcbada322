package defPackage;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import calvaTor.fn.iynin.ininfS.request.ErrorReport;
import sdk.core.module.main.common.StringDecoder;
import app.scan.core.main.vip.databinding.GoodsItemBinding;
import app.scanner.module.core.ui.config.NetworkConfig;
import app.scanner.base.core.service.UserService;

import ui.common.core.base.BindingActivity;

public final class SplashActivity extends BindingActivity<GoodsItemBinding> {

    public final long totalDuration = NetworkConfig.INSTANCE.getTimeout();
    public final long startDelay = totalDuration / 3;

    public AnimatorSet animatorSet;

    public ObjectAnimator outroFadeOut;
    public ObjectAnimator outroFadeIn;
    public ObjectAnimator introFadeOut;
    public ObjectAnimator introFadeIn;

    public boolean finished = false;

    @Override
    public void onStop() {
        super.onStop();

        if (outroFadeOut != null) {
            outroFadeOut.cancel();
        }
        if (outroFadeIn != null) {
            outroFadeIn.cancel();
        }
        if (introFadeOut != null) {
            introFadeOut.cancel();
        }
        if (introFadeIn != null) {
            introFadeIn.cancel();
        }

        if (animatorSet != null) {
            animatorSet.pause();
        }

        if (animatorSet != null) {
            animatorSet.cancel();
        }

        if (animatorSet != null) {
            animatorSet.end();
        }

        animatorSet = null;
    }

    @Override
    public void onBindingReady(GoodsItemBinding viewBinding, Bundle savedInstanceState) {
        startOutroAnimation();

        viewBinding.goodsText.setOnClickListener(view -> onSkipClicked(SplashActivity.this, view));
    }

    @Override
    public GoodsItemBinding createBinding(LayoutInflater layoutInflater) {
        GoodsItemBinding binding = GoodsItemBinding.inflate(layoutInflater);
        return binding;
    }

    // First fade step; when it ends the second step runs, which then closes the splash.
    public final void startOutroAnimation() {
        ErrorReport report = new ErrorReport();
        report.setMessage(StringDecoder.decode(""));
        report.build().send();
        animatorSet = new AnimatorSet();
        outroFadeOut = ObjectAnimator.ofFloat(binding.scanHintFrame, StringDecoder.decode(""), 1f, 0f);
        outroFadeIn = ObjectAnimator.ofFloat(binding.scanStatusFrame, StringDecoder.decode(""), 0f, 1f);

        if (animatorSet != null) {
            animatorSet.playTogether(outroFadeOut, outroFadeIn);
        }

        if (animatorSet != null) {
            animatorSet.setDuration(500);
        }

        if (animatorSet != null) {
            animatorSet.setStartDelay(startDelay);
        }

        if (animatorSet != null) {
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ErrorReport report = new ErrorReport();
                    report.setMessage(StringDecoder.decode(""));
                    report.build().send();
                    onOutroEnd(SplashActivity.this);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }

        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    public final void startIntroAnimation() {
        animatorSet = new AnimatorSet();
        introFadeOut = ObjectAnimator.ofFloat(binding.scanStatusFrame, StringDecoder.decode(""), 1f, 0f);
        introFadeIn = ObjectAnimator.ofFloat(binding.scanResultFrame, StringDecoder.decode(""), 0f, 1f);

        if (animatorSet != null) {
            animatorSet.playTogether(introFadeOut, introFadeIn);
        }

        if (animatorSet != null) {
            animatorSet.setDuration(500);
        }

        if (animatorSet != null) {
            animatorSet.setStartDelay(startDelay);
        }

        if (animatorSet != null) {
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    onIntroAnimationEnd(SplashActivity.this);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }

        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    public final void finishSplash() {
        if (!finished) {
            UserService.LOCATOR.get().startLogin(this, 0);
            finish();
            finished = true;
        }
    }

    public static final void onOutroEnd(SplashActivity activity) {
        activity.startIntroAnimation();
    }

    public static final void onIntroAnimationEnd(SplashActivity activity) {
        activity.finishSplash();
    }

    public static final void onSkipClicked(SplashActivity activity, View view) {
        activity.finishSplash();
    }
}
