/*
 * Asks for the microphone recording permission for PlayActivity. showAudioWithPermissionCheck runs
 * showAudio at once if the permission is granted, gives the activity a rationale request, or opens
 * the system prompt. The activity must pass its results to onRequestPermissionsResult, which
 * chooses showAudio, the never-ask-again handler or the denied handler.
 */
package com.example.vslibrary.acivity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PlayActivityPermissionsDispatcher {
    /**
     * Request code shared by both prompt paths; results with any other code are ignored.
     */
    private static final int REQUEST_SHOWAUDIO = 0;

    private static final String[] PERMISSION_SHOWAUDIO = new String[]{"android.permission.RECORD_AUDIO"};

    private PlayActivityPermissionsDispatcher() {
    }

    static void showAudioWithPermissionCheck(PlayActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWAUDIO)) {
            target.showAudio();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWAUDIO)) {
            // The activity can later proceed to the system prompt or cancel, which calls
            // onAudioDenied.
            target.showRationaleForAudio(new PlayActivityShowAudioPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWAUDIO, REQUEST_SHOWAUDIO);
        }
    }

    static void onRequestPermissionsResult(PlayActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWAUDIO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showAudio();
                } else {
                    // After a denial, no rationale means the user chose not to be asked again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWAUDIO)) {
                        target.onAudioNeverAskAgain();
                    } else {
                        target.onAudioDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class PlayActivityShowAudioPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a destroyed activity alive; both
         * callbacks do nothing once it is cleared.
         */
        private final WeakReference<PlayActivity> weakTarget;

        private PlayActivityShowAudioPermissionRequest(PlayActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PlayActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWAUDIO, REQUEST_SHOWAUDIO);
        }

        @Override
        public void cancel() {
            PlayActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.onAudioDenied();
        }
    }
}
