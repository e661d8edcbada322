package trade.intelligence.scanning.matrix.scan.data;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AiResult implements Parcelable {
    public AiResult(RectF rect) {
        this(rect, -1.f);
    }

    public AiResult(RectF rect, float score) {
        this.rect0 = new RectF(rect);
    }

    public AiResult(Parcel in) {
        rect0 = in.readParcelable(RectF.class.getClassLoader());
    }

    public RectF getRect() {
        return rect0;
    }

    public RectF rect0;

    @Nullable
    public AiResult copy() {
        try {
            Parcel parcel = null;
            try {
                parcel = Parcel.obtain();
                parcel.writeParcelable(this, 0);
                parcel.setDataPosition(0);
                @SuppressWarnings({"unchecked", "IOStreamConstructor"}) AiResult cp = parcel.readParcelable(getClass().getClassLoader());
                return cp;
            } finally {
                if (parcel != null) {
                    parcel.recycle();
                }
            }
        } catch (Throwable tr) {
            return null;
        }
    }

    public static final Creator<AiResult> CREATOR = new Creator<AiResult>() {
        @Override
        public AiResult createFromParcel(Parcel parcel) {
            return new AiResult(parcel);
        }

        @Override
        public AiResult[] newArray(int size) {
            return new AiResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(rect0, flags);
    }

    @NonNull
    @Override
    public String toString() {
        return "";
    }
}
