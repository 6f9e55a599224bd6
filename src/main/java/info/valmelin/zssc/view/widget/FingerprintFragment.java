/*
 * Shows a fingerprint prompt and reports the outcome to whichever parent fragment or activity
 * implements Callback. In onCreate the fragment removes itself when the device has no fingerprint
 * hardware or no enrolled fingerprints. onCreateView builds a FingerprintUiHelper bound to the
 * icon and status text. onResume starts scanning and onPause cancels it. The helper's callbacks
 * update the icon and text, then after a short delay call onAuthenticated or onError. The
 * mSelfCancelled flag separates the helper's own cancellation from real errors.
 */
package info.valmelin.zssc.view.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.Fragment;

import info.valmelin.zssc.R;

/**
 * 指纹视图
 */
public class FingerprintFragment extends Fragment {

    /**
     * Created in onCreateView. Views are created before onResume and onPause run, so those methods
     * can use it without a null check.
     */
    private FingerprintUiHelper mFingerprintUiHelper;

    public FingerprintFragment() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The removal is only scheduled by commit, so later lifecycle calls may still happen.
        // startListening repeats the availability check for that case.
        if (!isFingerprintAuthAvailable()) {
            if (getParentFragment() != null) {
                // A nested fragment belongs to its parent's child manager, so it must be removed
                // through that manager rather than the activity's.
                getParentFragment().getChildFragmentManager().beginTransaction().remove(FingerprintFragment.this).commit();
            } else {
                getActivity().getSupportFragmentManager().beginTransaction().remove(FingerprintFragment.this).commit();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_view_fingerprint, container, false);
        // FingerprintManagerCompat.from(getContext()) runs in the helper's constructor, so the
        // helper has to be built while the fragment is attached.
        mFingerprintUiHelper = new FingerprintUiHelper(
                view.findViewById(R.id.fingerprint_icon),
                view.findViewById(R.id.fingerprint_status));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mFingerprintUiHelper.startListening();
    }

    @Override
    public void onPause() {
        super.onPause();
        mFingerprintUiHelper.stopListening();
    }


    public static Fragment newInstance() {
        return new FingerprintFragment();
    }


    /**
     * Small helper class to manage text/icon around fingerprint authentication UI.
     */
    private class FingerprintUiHelper extends FingerprintManagerCompat.AuthenticationCallback {

        /**
         * Replaced by a new signal on each startListening. Set back to null once cancelled, so a
         * second stopListening does nothing.
         */
        private CancellationSignal mCancellationSignal;
        private final FingerprintManagerCompat mFingerprintManager;
        private final ImageView mIcon;
        private final TextView mErrorTextView;
        /**
         * Set just before this helper cancels, so the error callback caused by that cancellation
         * is ignored.
         */
        boolean mSelfCancelled;

        /**
         * Used both to reset the status text and as the delay before onError is reported.
         */
        static final long ERROR_TIMEOUT_MILLIS = 1200;
        static final long SUCCESS_DELAY_MILLIS = 1000;

        public FingerprintUiHelper(ImageView mIcon,
                                   TextView errorTextView) {
            mFingerprintManager = FingerprintManagerCompat.from(getContext());
            this.mIcon = mIcon;
            this.mErrorTextView = errorTextView;
        }

        public void startListening() {
            if (!isFingerprintAuthAvailable()) {
                return;
            }
            mCancellationSignal = new CancellationSignal();
            mSelfCancelled = false;
            // Uses no crypto object, flags 0 and no handler, so it only checks that an enrolled
            // finger matches.
            mFingerprintManager
                    .authenticate(null, 0, mCancellationSignal, this, null);
            mIcon.setImageResource(R.drawable.ic_fp_40px);
        }

        public void stopListening() {
            if (mCancellationSignal != null) {
                mSelfCancelled = true;
                mCancellationSignal.cancel();
                mCancellationSignal = null;
            }
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // Only real errors reach here. The message shows, and after 1200 ms onError notifies
            // the Callback. Help and failed events only show text and scanning continues.
            if (!mSelfCancelled) {
                showError(errString);
                mIcon.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onError();
                    }
                }, ERROR_TIMEOUT_MILLIS);
            }
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            showError(helpString);
        }

        @Override
        public void onAuthenticationFailed() {
            showError("无法识别");
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            // Drops any pending reset so the success text is not replaced by the scan prompt 1200
            // ms later.
            mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
            mErrorTextView.setTextColor(0xff009688);
            mErrorTextView.setText("指纹已识别");
            mIcon.setImageResource(R.drawable.ic_fingerprint_success);
            // The 1000 ms delay keeps the success icon visible before the Callback is told.
            mIcon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onAuthenticated();
                }
            }, SUCCESS_DELAY_MILLIS);
        }

        private void showError(CharSequence error) {
            mErrorTextView.setText(error);
            mErrorTextView.setTextColor(0xfff4511e);
            // Removing before reposting makes each new message restart the full 1200 ms window
            // instead of being cleared early by an older post.
            mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
            mErrorTextView.postDelayed(mResetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
            mIcon.setImageResource(R.drawable.ic_fingerprint_error);
        }

        /**
         * Restores the prompt text, grey colour and default icon after an error or help message.
         */
        Runnable mResetErrorTextRunnable = new Runnable() {
            @Override
            public void run() {
                mErrorTextView.setTextColor(0x42000000);
                mErrorTextView.setText("扫描指纹");
                mIcon.setImageResource(R.drawable.ic_fp_40px);
            }
        };
    }


    /**
     * 此设备是否支持指纹认证
     */
    public boolean isFingerprintAuthAvailable() {
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(getContext());
        // Both conditions are needed: hardware alone is not enough if no finger has been enrolled.
        return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }


    /**
     * 指纹认证成功
     */
    public void onAuthenticated() {
        // Does nothing when no parent fragment or activity implements Callback.
        Callback callback = getAssociateCallback();
        if (callback != null) {
            callback.onAuthenticated();
        }
    }

    /**
     * 指纹认证失败
     */
    public void onError() {
        Callback callback = getAssociateCallback();
        if (callback != null) {
            callback.onError();
        }
    }


    /**
     * 获取回调的对象，如果Fragment有父Fragment就是父Fragment，并且其父Fragment需实现本Fragment的回调接口;
     * 反之找则在Activity中找是否有实现本Fragment的回调接口,
     *
     * @return 父Fragment或者Activity,需要实现Callback接口
     */
    public Callback getAssociateCallback() {
        // A parent fragment takes precedence over the activity. Null is returned when neither
        // implements Callback.
        if ((getParentFragment() instanceof Callback)) {
            return (Callback) getParentFragment();
        } else if (getActivity() instanceof Callback) {
            return (Callback) getActivity();
        }
        return null;
    }


    public interface Callback {

        void onAuthenticated();

        void onError();

    }

}
