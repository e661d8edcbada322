package app.client.core.shell.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import app.client.core.shell.feature.home.IdRes;
import app.client.core.shell.feature.home.LayoutRes;
import sdk.core.module.main.common.StringDecoder;

public final class ImageItemBinding implements androidx.viewbinding.ViewBinding {

    public final RoundedImageView image;

    public final FrameLayout root;

    public static ImageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static ImageItemBinding bind(View view) {
        int i = IdRes.image;
        RoundedImageView roundedImageView = view.findViewById(i);
        if (roundedImageView != null) {
            return new ImageItemBinding((FrameLayout) view, roundedImageView);
        }
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    public static ImageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(LayoutRes.imageItem, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public ImageItemBinding( FrameLayout root, RoundedImageView imageView) {
        this.root=root;
        this.image=imageView;
    }
}
